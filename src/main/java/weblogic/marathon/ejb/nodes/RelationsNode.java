/*
 * Shows the relations between a jar's entity beans in a read-only grid with its own Add, Edit and
 * Remove buttons. The panel is built on first request. The grid reloads from the jar after every
 * wizard run, every removal and every relation event the node hears as a listener of the jar. Add
 * and Edit both open the relation wizard, and uncancelled runs and removals mark the jar modified.
 * cleanup unregisters the listener the constructor added.
 */
package weblogic.marathon.ejb.nodes;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import weblogic.marathon.I18N;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.model.RelationBeanImpl;
import weblogic.marathon.ejb.model.RelationCMBean;
import weblogic.marathon.ejb.panels.BasePanel;
import weblogic.marathon.ejb.panels.Relation1Wizard;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.tools.ui.BeanGrid;

/**
 * The node of the relations between the jar's entity beans: a list of them with buttons to add
 * one (the relation wizard), edit the chosen one, or remove it.
 */
public class RelationsNode extends MainAppNode {

    private EJBJarCMBean m_jar;
    private JPanel m_panel;
    private BeanGrid m_grid;

    public RelationsNode(EJBJarCMBean jar, MainAppTree tree) {
        super(tree, null, jar);
        m_jar = jar;
        // A leaf: relations appear only in the grid, not as child nodes.
        setAllowsChildren(false);
        // Paired with the removal in cleanup; without it the node would keep receiving the jar's
        // events.
        jar.addPropertyChangeListener(this);
    }

    private RelationCMBean[] relations() {
        RelationCMBean[] r = m_jar.getRelations();
        // A null from the jar becomes an empty array, so the grid always gets an array.
        return r == null ? new RelationCMBean[0] : r;
    }

    public JComponent getComponent() {
        // Built once; later calls only refresh the grid.
        if (m_panel == null) {
            m_panel = new JPanel(new BorderLayout(6, 6));
            m_panel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
            m_grid = new BeanGrid(relations(), new String[][] {
                { "relationName", "Relation", "relationName" },
                { "EJBBetween", "Between", "EJBBetween" },
                { "multiplicityBetween", "Multiplicity", "multiplicityBetween" },
                { "EJBAnd", "And", "EJBAnd" },
                { "multiplicityAnd", "Multiplicity", "multiplicityAnd" } }, null);
            // Editing goes through the wizard only, so in-place editing and the grid's own buttons
            // are turned off.
            m_grid.setEditable(false);
            m_grid.setButtonsVisible(false);
            m_panel.add(m_grid, BorderLayout.CENTER);
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
            JButton add = new JButton("Add...");
            JButton edit = new JButton("Edit...");
            JButton remove = new JButton("Remove");
            buttons.add(add);
            buttons.add(edit);
            buttons.add(remove);
            m_panel.add(buttons, BorderLayout.SOUTH);
            add.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Passes a new, empty relation bean, and isNew tells the wizard it is an
                    // addition.
                    edit(new RelationBeanImpl(m_jar), true);
                }
            });
            edit.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object r = m_grid.getSelectedBean();
                    // With nothing selected the button does nothing.
                    if (r != null) {
                        edit((IRelationBean) r, false);
                    }
                }
            });
            remove.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object r = m_grid.getSelectedBean();
                    // Only a RelationCMBean is deleted; any other selected bean is left as it is.
                    if (r instanceof RelationCMBean) {
                        ((RelationCMBean) r).delete();
                        m_jar.setModified(true);
                        refresh();
                    }
                }
            });
        }
        // Refreshed on every request, so a panel shown again reflects changes made in the
        // meantime.
        refresh();
        return m_panel;
    }

    private void edit(IRelationBean relation, boolean isNew) {
        // The frame holding the panel becomes the wizard's owner; it is null when the panel has no
        // frame ancestor.
        JFrame f = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, m_panel);
        Relation1Wizard w = Relation1Wizard.getWizard(f, I18N.getTextFormatter().getRelations(), true,
                                                      relation, m_jar, new BasePanel() { }, f, isNew);
        w.setVisible(true);
        // The jar is marked modified only when the wizard was not cancelled, but the grid reloads
        // either way.
        if (!w.wasCancelled()) {
            m_jar.setModified(true);
        }
        refresh();
    }

    private void refresh() {
        // Before the panel is built there is no grid and nothing to reload.
        if (m_grid != null) {
            m_grid.setBeans(relations());
        }
    }

    /** A relation was added: the list shows it. */
    public void onRelationAdded(String name) {
        refresh();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        String n = evt.getPropertyName();
        // Only these three events reload the grid; others are ignored.
        if ("RelationAdded".equals(n) || "RelationDeleted".equals(n) || "RelationModified".equals(n)) {
            refresh();
        }
    }

    public void cleanup() {
        if (m_jar != null) {
            m_jar.removePropertyChangeListener(this);
        }
        super.cleanup();
    }

    public String toString() {
        return I18N.getTextFormatter().getRelations();
    }
}
