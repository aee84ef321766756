/*
 * Final page of the relation wizard: it shows a read-only summary of the relation model, hides
 * Next and wires Finish and Back. Finish writes the relation into the jar through RelationUtils,
 * passing its original name. For a new relation it also re-reads the jar's relations and fires
 * "RelationAdded"; in every case it marks the jar modified. Back opens the mapping page as a new
 * wizard on the same model, jar and panel, and carries over whether that page was cancelled.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.model.IRelationRoleBean;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.wizard.BaseWizard;

/**
 * The last step of the relation wizard: a summary of the relation; Finish puts it into the
 * descriptors (a new relation is added, an edited one changed), Back returns to the mapping.
 */
public class Relation3Wizard extends BaseWizard {

    private IRelationBean m_model;
    private EJBJarCMBean m_jar;
    private BasePanel m_basePanel;

    public Relation3Wizard(IRelationBean model, EJBJarCMBean jar, BasePanel basePanel, JFrame owner) {
        super(owner, "Relation", true, owner);
        m_model = model;
        m_jar = jar;
        m_basePanel = basePanel;
        JPanel p = new JPanel(new BorderLayout());
        // The summary is built once, here; it does not change if the model changes while the page
        // is open.
        JTextArea summary = new JTextArea(summary(), 10, 50);
        summary.setEditable(false);
        p.add(new JScrollPane(summary), BorderLayout.CENTER);
        initWizard(p);
        // Only Back and Finish act on this page.
        getNextButton().setVisible(false);
        getFinishButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                finish();
            }
        });
        getBackButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                back();
            }
        });
        pack();
    }

    private String summary() {
        StringBuffer sb = new StringBuffer();
        sb.append("Relation: ").append(m_model.getRelationName()).append('\n');
        role(sb, "Between", m_model.getEJBBetween(), m_model.getMultiplicityBetween(), m_model.getSourceRole());
        role(sb, "And", m_model.getEJBAnd(), m_model.getMultiplicityAnd(), m_model.getTargetRole());
        // The join table line appears only when the relation has a table name.
        if (m_model.getTableName() != null) {
            sb.append("Join table: ").append(m_model.getTableName()).append('\n');
        }
        sb.append(m_model.getBidirectional() ? "Bidirectional\n" : "Unidirectional\n");
        return sb.toString();
    }

    /**
     * Writes one role line; for example, ("And", "Order", "Many", null) gives "And: Order (Many)"
     * followed by a newline, and the field and type are appended only when the role has a CMR
     * field name.
     */
    private static void role(StringBuffer sb, String label, String ejb, String multiplicity, IRelationRoleBean r) {
        sb.append(label).append(": ").append(ejb).append(" (").append(multiplicity).append(")");
        if (r != null && r.getCMRFieldName() != null) {
            sb.append(", field ").append(r.getCMRFieldName());
            if (r.getCMRFieldType() != null) {
                sb.append(" : ").append(r.getCMRFieldType());
            }
        }
        sb.append('\n');
    }

    private void finish() {
        // Taken before the relation is written, so the branch below uses the state from before
        // addOrModifyRelation.
        boolean isNew = m_model.isNewRelation();
        RelationUtils.addOrModifyRelation(m_model.getRelationOriginalName(), m_jar, m_model);
        if (isNew) {
            m_jar.initRelations();
            m_jar.firePropertyChange("RelationAdded", null, m_model.getRelationName());
        }
        m_jar.setModified(true);
        // The page is only hidden here, not disposed.
        setVisible(false);
    }

    private void back() {
        Relation2Wizard w = new Relation2Wizard(m_model, m_jar, m_basePanel, getOwnerFrame());
        UIUtils.centerWindow(w);
        setVisible(false);
        w.setVisible(true);
        // The OR keeps this page cancelled once it is set, and adds a cancel from the page opened
        // by Back.
        wasCancelled |= w.wasCancelled();
    }
}
