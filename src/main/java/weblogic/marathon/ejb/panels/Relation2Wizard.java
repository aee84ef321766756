/*
 * Hosts a Relation2Panel as one step of a relationship wizard and controls when the user may leave
 * that step. The model constructor builds the panel and registers this wizard as a listener on the
 * panel's mapping tables and combo boxes. Each change runs onValueChanged, which enables Next only
 * when RelationUtils reports the mapping complete. Back and Next first copy the mapping tables
 * into the model as new role maps, then hide this dialog, show the Relation1Wizard or
 * Relation3Wizard step, and add that step's cancellation to this one's flag. cleanup removes the
 * listeners this class added.
 */
package weblogic.marathon.ejb.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBeanImpl;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.wizard.BaseWizard;
import weblogic.utils.Debug;

public class Relation2Wizard extends BaseWizard implements TableModelListener {
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    /**
     * Keeps the panel listeners from being registered more than once.
     */
    private boolean m_addedListener = false;
    private EJBJarCMBean m_jar = null;
    private IRelationBean m_model = null;
    private BasePanel m_basePanel = null;
    /**
     * Set by every onValueChanged call, so Back and Next write the mapping whenever they run after
     * construction.
     */
    private boolean m_mappingWasModified = false;

    // ////////////////////////////////////////////////////////////////////////
    // Components
    Relation2Panel m_cmrP = null;
    JButton m_backB = null;
    JButton m_nextB = null;
    JButton m_cancelB = null;
    /**
     * The listeners are kept in fields so cleanup can remove exactly these instances.
     */
    ActionListener nullOutValueListener;
    ActionListener nextListener;
    ActionListener cancelListener;
    ActionListener backListener;

    // Constructors..
    public Relation2Wizard(JFrame parentF, String title, boolean modal,
                            JFrame frame) {
        // Builds only the dialog; the panel and buttons that cleanup and onValueChanged use are
        // created by the model constructor alone.
        super(parentF, title, modal, frame);
    }

    public Relation2Wizard(JFrame parentF) {
        this(parentF, "", false, parentF);
    }

    public Relation2Wizard(IRelationBean model, EJBJarCMBean jar,
            BasePanel basePanel, JFrame parentF) {
        this(parentF, "", false, parentF);
        UIUtils.centerWindow(this);
        // The fields are set before modelToUI because the panel is built from them;
        // onValueChanged(null) runs last so Next starts in the right enabled state.
        m_model = model;
        m_jar = jar;
        m_basePanel = basePanel;
        modelToUI();
        onValueChanged(null);
    }

    /**
     * Requires the model constructor to have run. Removing the type and table name listeners when
     * they were never added (not many-to-many) leaves Swing's listener lists unchanged.
     */
    public void cleanup() {
        m_cmrP.getMappingT().getModel().removeTableModelListener(this);
        if (m_cmrP.getMapping2T() != null)
            m_cmrP.getMapping2T().getModel().removeTableModelListener(this);
        m_cmrP.getCMRFieldNameCB().removeActionListener(nullOutValueListener);
        m_cmrP.getCMRFieldTypeCB().removeActionListener(nullOutValueListener);
        m_cmrP.getTableNameCB().removeActionListener(nullOutValueListener);
        m_backB.removeActionListener(backListener);
        m_nextB.removeActionListener(nextListener);
        m_cancelB.removeActionListener(cancelListener);
    }
    
    private void initUIWithoutModel() {
        this.setTitle(m_fmt.getRelation2());
        m_cmrP = new Relation2Panel(m_model, m_jar, m_basePanel);
        if (!m_addedListener) {
            m_addedListener = true;
            nullOutValueListener = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Each change may affect whether the Next button
                    // should be enabled or not.
                    onValueChanged(null);
                }
            };
            // The CMR field name is always watched; the type and table name combo boxes are
            // watched only for many-to-many, where the panel lays them out.
            m_cmrP.getCMRFieldNameCB().addActionListener(nullOutValueListener);
            m_cmrP.getMappingT().getModel().addTableModelListener(this);
            if (null != m_cmrP.getMapping2T()) {
                m_cmrP.getMapping2T().getModel().addTableModelListener(this);
            }
            if (this.isManyToMany()) {
                m_cmrP.getCMRFieldTypeCB().addActionListener(nullOutValueListener);
                m_cmrP.getTableNameCB().addActionListener(nullOutValueListener);
            }
        }

        // The buttons are fetched only after initWizard installs the panel.
        this.initWizard(m_cmrP);
        m_backB = this.getBackButton();
        m_nextB = this.getNextButton();
        m_cancelB = this.getCancelButton();
        // With Finish hidden, this step is left only through Back, Next or Cancel.
        this.getFinishButton().setVisible(false);
        m_backB.addActionListener(backListener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Relation2Wizard.this.backB_actionPerformed(evt);
            }
        });
        m_cancelB.addActionListener(cancelListener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Relation2Wizard.this.cancelB_actionPerformed(evt);
            }
        });
        m_nextB.addActionListener(nextListener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Relation2Wizard.this.nextB_actionPerformed(evt);
            }
        });

        // Sizes the dialog to the panel's preferred size, which is 400x400 or 400x250.
        this.pack();
    }

    private void modelToUI() {
        this.initUIWithoutModel();
    }

    public void tableChanged(TableModelEvent e) {
        this.onValueChanged(e);
    }

    /**
     * Unlike the panel's version, a null foreign key cell becomes an empty string, so the row
     * ("ID", null) gives key "ID" and foreign key "". Only the key cell must be non-null.
     */
    private ColumnMapMBean[] createMapping(TableModel tm, int length) {
        ColumnMapMBean[] mappingList = new ColumnMapMBean[length];
        for (int i = 0; i < mappingList.length; i++) {
            Object c1Val = tm.getValueAt(i, 0);
            Object c2Val = tm.getValueAt(i, 1);
            Debug.assertion(null != c1Val);
            String k = c1Val.toString();
            String fk = (null != c2Val) ? c2Val.toString() : "";
            mappingList[i] = new ColumnMapMBeanImpl();
            mappingList[i].setKeyColumn(k);
            mappingList[i].setForeignKeyColumn(fk);
        }
        return mappingList;
    }

    private void checkIfMappingWasModified() {
        if (m_mappingWasModified) {
            JTable mappingT = m_cmrP.getMappingT();
            JTable mapping2T = m_cmrP.getMapping2T();

            ColumnMapMBean[] mapping2 = m_model.getTargetRole().getColumnMaps();
            ColumnMapMBean[] mapping1 = m_model.getSourceRole().getColumnMaps();

            // This swap mirrors the panel's initPKWidgets, so mapping1 has the row count of the
            // array that filled m_mappingT.
            if (this.isManyToMany()) {
                ColumnMapMBean temp[] = mapping1;
                mapping1 = mapping2;
                mapping2 = temp;
            }
            // With no maps on that side, the other side's array is used for the first table, and
            // Role1's maps become the second array.
            if (null == mapping1) {
                mapping1 = mapping2;
                mapping2 = m_model.getRole1().getColumnMaps();
            }
            Debug.assertion(null != mapping1);
            // Exactly mapping1.length rows are read from the first table; any rows beyond that are
            // ignored.
            ColumnMapMBean[] fks1 = createMapping(mappingT.getModel(),
                    mapping1.length);
            RelationshipRoleMapMBean map1 = new RelationshipRoleMapMBeanImpl();
            map1.setColumnMaps(fks1);
            m_model.setMapping1(map1);

            // The second map is written only for many-to-many relations, and only when its row
            // count is known.
            if (this.isManyToMany() && null != mapping2) {
                ColumnMapMBean[] fks2 = createMapping(mapping2T.getModel(),
                        mapping2.length);
                RelationshipRoleMapMBean map2 = new RelationshipRoleMapMBeanImpl();
                map2.setColumnMaps(fks2);
                m_model.setMapping2(map2);
            }
        }
    }

    /**
     * Writes s to standard output, prefixed with the wizard's tag.
     */
    private static void printMessage(String s) {
        System.out.println("[R2Wizard] " + s);
    }

    /**
     * Saves the mapping, hides this step and shows the previous step. Its cancellation is ORed
     * into this wizard's flag, so once set the flag stays set.
     */
    void backB_actionPerformed(ActionEvent evt) {
        this.checkIfMappingWasModified();
        Relation1Wizard wizard = Relation1Wizard.getWizard(this
                .getOwnerFrame(), "Relation", true, m_model, m_jar,
                m_basePanel, null, false);
        UIUtils.centerWindow(wizard);
        this.setVisible(false);
        wizard.setVisible(true);
        this.wasCancelled |= wizard.wasCancelled();
    }

    /**
     * Saves the mapping, then shows the Relation3Wizard step for the same model and adds that
     * step's cancellation to this one's flag.
     */
    void nextB_actionPerformed(ActionEvent evt) {
        this.checkIfMappingWasModified();
        Relation3Wizard wizard = new Relation3Wizard(m_model, m_jar,
                m_basePanel, this.getOwnerFrame());
        UIUtils.centerWindow(wizard);
        this.setVisible(false);

        wizard.setVisible(true);
        this.wasCancelled |= wizard.wasCancelled();
    }

    /**
     * Marks the wizard cancelled and hides it without writing the mapping.
     */
    void cancelB_actionPerformed(ActionEvent evt) {
        this.wasCancelled = true;
        this.setVisible(false);
    }

    void cmrFieldCB_actionPerformed(ActionEvent evt) {
        this.onValueChanged(null);
    }

    void cmrFieldTypeCB_actionPerformed(ActionEvent evt) {
        this.onValueChanged(null);
    }

    // When a change in the table occurs then the next button should be enabled
    // only when all columns for each row have values in them.
    private void onValueChanged(TableModelEvent e) {
        m_mappingWasModified = true;
        // The assertion needs a model whose source role has a multiplicity; with no model, oldMult
        // stays null and the assertion fails.
        String oldMult = null;
        if (null != m_model) {
            oldMult = m_model.getSourceRole().getMultiplicity();
        }
        boolean enable;
        Debug.assertion(null != oldMult);
        // The second mapping table is checked only for many-to-many relations.
        enable = RelationUtils.isMappingComplete(m_cmrP.getCMRFieldNameCB(),
                m_cmrP.getCMRFieldTypeCB(), m_cmrP.getTableNameCB(), m_cmrP
                        .getMappingT(),
                this.isManyToMany() ? m_cmrP.getMapping2T() : null, this
                        .isManyToMany());

        // only enable this button if **all** of the fields of each row has a
        // value in it
        m_nextB.setEnabled(enable);

        // Uses the same rule as the panel, so the CMR field type widgets are enabled only when
        // Role1 is many.
        boolean hasManyCMRFields = m_model.getRole1().isMany();

        m_cmrP.getCMRFieldTypeCB().setEnabled(hasManyCMRFields);
        m_cmrP.getCMRFieldTypeL().setEnabled(hasManyCMRFields);
    }

    /**
     * False when the model or either role is missing; otherwise true only when both roles are
     * many.
     */
    private boolean isManyToMany() {
        boolean isManyToMany = (null != m_model && null != m_model.getRole1() && null != m_model
                .getRole2());
        if (isManyToMany) {
            isManyToMany = (m_model.getRole1().isMany() && m_model.getRole2()
                    .isMany());
        }
        return isManyToMany;
    }
}
