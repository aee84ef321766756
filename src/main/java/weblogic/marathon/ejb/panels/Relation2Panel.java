/*
 * Swing panel that edits one role of an EJB container-managed relationship: role name, CMR field
 * name and type, join table and the key-to-column mapping tables. Construction with a model lays
 * out the widgets, adding a join-table row and a second mapping table only when both roles are
 * "many". It then fills them from the relation model through RelationUtils and binds each combo
 * box to a model property through the BasePanel. The chooser button lists database tables from the
 * relation's connection pool and offers the chosen table's columns as cell editors in the mapping
 * tables. Table edits set a modified flag, and checkIfMappingWasModified turns the rows of the
 * mapping tables back into ColumnMap beans on the source and target roles.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.model.IRelationRoleBean;
import weblogic.marathon.ejb.utils.MBeanUtils;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.IBaseCMBean;
import weblogic.marathon.server.ServerData;
import weblogic.marathon.server.TablesDialog;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.db.Column;
import weblogic.tools.db.Database;
import weblogic.tools.db.Table;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.UIFactory;
import weblogic.utils.Debug;

/**
 * Acts as a TableModelListener, routing every table event to onValueChanged.
 */
public class Relation2Panel extends JPanel implements TableModelListener,
        IRelationRoleEditor {
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    private boolean m_addedListener = false;
    private EJBJarCMBean m_jar = null;
    /**
     * Relation being edited; when null the panel stays empty and isManyToMany returns false.
     */
    private IRelationBean m_model = null;
    /**
     * Receives the combo-box bindings in initUIWithModel, so it must be non-null whenever the
     * model is.
     */
    private BasePanel m_basePanel = null;
    /**
     * Set by every onValueChanged call, including the one made from init, and read by
     * checkIfMappingWasModified to decide whether to rebuild the column maps.
     */
    private boolean m_mappingWasModified = false;

    // ////////////////////////////////////////////////////////////////////////
    // Components
    JPanel m_cmrP = null;
    /**
     * Field initializers run top to bottom, so m_fmt is already set when these labels are built.
     */
    JLabel m_roleNameL = UIFactory.getMandatoryLabel(m_fmt.getRoleName());
    JComboBox m_roleNameCB = UIFactory.getComboBox();
    JLabel m_cmrFieldNameL = UIFactory.getMandatoryLabel(m_fmt.getCMRField());
    JComboBox m_cmrFieldNameCB = UIFactory.getComboBox();

    JPanel m_multiP = null;
    JLabel m_foreignKeyTableL = UIFactory.getLabel(m_fmt.getForeignKeyTable());
    JComboBox m_foreignKeyTableCB = UIFactory.getComboBox();

    /**
     * Holds the CMR type and join-table row, added to the layout only for many-to-many relations.
     */
    JPanel m_manyManyP = null;
    JLabel m_cmrFieldTypeL = UIFactory.getLabel(m_fmt.getCMRFieldType());
    JComboBox m_cmrFieldTypeCB = UIFactory.getComboBox();
    JLabel m_tableNameL = UIFactory.getMandatoryLabel(m_fmt.getTableName());
    JComboBox m_tableNameCB = UIFactory.getComboBox();
    JButton m_tableNameB = UIFactory.getChooser();

    JScrollPane m_mappingSP = new JScrollPane();
    JTable m_mappingT = new JTable();
    JScrollPane m_mapping2SP = new JScrollPane();
    JTable m_mapping2T = new JTable();

    // Constructors..
    public Relation2Panel(JFrame parentF, String title, boolean modal) {
        init();
    }

    public Relation2Panel() {
        // Chains to the three-argument constructor with a null model, so nothing is laid out.
        this(null, null, null);
    }

    /**
     * Stores all three collaborators before init, since the layout, the fill and the listener
     * bindings read them.
     */
    public Relation2Panel(IRelationBean model, EJBJarCMBean jar,
            BasePanel basePanel) {
        m_model = model;
        m_jar = jar;
        m_basePanel = basePanel;
        this.init();
    }

    /**
     * Left empty because all widgets are built and filled in the constructor.
     */
    public void onFirstExpose() {}

    // Builds the UI and updates the enabled state of the widgets
    private void init() {
        // The layout needs the relation's multiplicities, so without a model (the frame and
        // no-argument constructors) the panel stays empty, as the wizard's frame constructor does.
        if (null == m_model)
            return;
        modelToUI();
        // Runs with a null event so the CMR field type widgets get their enabled state before any
        // table edit happens.
        onValueChanged(null);
    }

    /**
     * These accessors expose the widgets to code that is handed this panel, such as
     * RelationUtils.fillCMRFields in initUIWithModel.
     */
    public JLabel getCMRFieldNameL() {
        return m_cmrFieldNameL;
    }

    public JComboBox getCMRFieldNameCB() {
        return m_cmrFieldNameCB;
    }

    public JLabel getCMRFieldTypeL() {
        return m_cmrFieldTypeL;
    }

    public JComboBox getCMRFieldTypeCB() {
        return m_cmrFieldTypeCB;
    }

    public JComboBox getTableNameCB() {
        return m_tableNameCB;
    }

    public JScrollPane getMappingSP() {
        return m_mappingSP;
    }

    public JScrollPane getMapping2SP() {
        return m_mapping2SP;
    }

    public JTable getMappingT() {
        return m_mappingT;
    }

    public JTable getMapping2T() {
        return m_mapping2T;
    }

    /**
     * Builds and lays out the widgets, reading only the roles' multiplicities from the model,
     * which isManyToMany needs to pick the size and the parts to add.
     */
    private void initUIWithoutModel() {
        Debug.assertion(null != m_model);
        // Many-to-many needs extra height for the join-table row and the second mapping table:
        // 400x400 against 400x250.
        if (this.isManyToMany()) {
            setPreferredSize(new Dimension(400, 400));
        }
        else {
            setPreferredSize(new Dimension(400, 250));
        }

        m_cmrP = UIUtils.createKeyValuePanel(new JComponent[] { m_roleNameL,
                m_roleNameCB, m_cmrFieldNameL, m_cmrFieldNameCB });

        // The box places the chooser button right after the table-name combo in the same value
        // cell.
        Box tableNameBox = Box.createHorizontalBox();
        tableNameBox.add(m_tableNameCB);
        tableNameBox.add(m_tableNameB);
        m_manyManyP = UIUtils.createKeyValuePanel(new JComponent[] {
                m_cmrFieldTypeL, m_cmrFieldTypeCB, m_tableNameL, tableNameBox });

        m_multiP = UIUtils.createKeyValuePanel(new JComponent[] {
                m_foreignKeyTableL, m_foreignKeyTableCB });

        // Resolves the connection pool named in the jar's descriptor for the relation's first
        // bean, then lets the user pick one of that pool's tables.
        m_tableNameB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String poolName = MBeanUtils.findConnectionPoolName(m_jar
                        .getEJBDescriptor(), m_model.getEJBBetween());
                // A missing pool name and a pool unknown to ServerData both end in the same error
                // dialog.
                if (poolName != null) {
                    JDBCConnectionPoolMBean pool = ServerData.getInstance()
                            .findConnectionPool(poolName);
                    if (pool != null) {
                        Database db = new Database(pool);
                        TablesDialog td = new TablesDialog(db);
                        UIUtils.centerWindow(td, getLocation(), getSize());
                        td.setVisible(true);
                        // if user canceled the dialog -- do absolutely nothing
                        Object value = td.getValue();
                        if (null != value) {
                            // The dialog's value is read once setVisible returns and is cast to
                            // Table, so the dialog must yield Table objects.
                            Table table = (Table)value;
                            String tableName = table.getName();
                            UIUtils.setComboBoxToItem(m_tableNameCB, tableName);

                            JTable mappingTables[] = { m_mappingT, m_mapping2T };

                            // update the column editors of the mapping tables
                            for (int i = 0; i < mappingTables.length; i++) {
                                if (null != mappingTables[i]) {
                                    // Each mapping table gets a freshly filled combo box; column 1
                                    // holds the value that createMapping stores as the foreign key
                                    // column, so only that column is offered the chosen table's
                                    // column names.
                                    JComboBox columnsCB = UIFactory
                                            .getComboBox();
                                    for (Iterator it = table.getColumns(); it
                                            .hasNext();) {
                                        columnsCB.addItem(((Column)it.next())
                                                .getName());
                                    }

                                    TableColumn tc = mappingTables[i]
                                            .getColumnModel().getColumn(1);

                                    tc.setCellEditor(new DefaultCellEditor(
                                            columnsCB));
                                }
                            }
                        }
                    }
                    else {
                        JOptionPane.showMessageDialog(MainApp.getInstance()
                                .getFrame(), m_fmt
                                .getIncorrectConnectionPool(poolName), m_fmt
                                .getErrorCannotFindConnectionPool(),
                                JOptionPane.ERROR_MESSAGE);
                    }
                }
                else {
                    JOptionPane.showMessageDialog(MainApp.getInstance()
                            .getFrame(), m_fmt
                            .getIncorrectConnectionPool(poolName), m_fmt
                            .getErrorCannotFindConnectionPool(),
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        // Keeps each mapping table's first header and relabels the second with the localized
        // columns-in text followed by " table " and the selected name, e.g. " table ORDERS".
        m_tableNameCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String bean1 = m_model.getEJBBetween();
                String bean2 = m_model.getEJBAnd();
                String selected = (String)m_tableNameCB.getSelectedItem();

                // Modify column names...
                JTable mappingTables[] = { m_mappingT, m_mapping2T };
                for (int i = 0; i < mappingTables.length; i++) {
                    // Both tables must hold a DefaultTableModel here or the cast throws;
                    // m_mapping2T is relabeled even when it is not in the layout.
                    DefaultTableModel model = (DefaultTableModel)mappingTables[i]
                            .getModel();
                    model.setColumnIdentifiers(new Object[] {
                            model.getColumnName(0),
                            m_fmt.getColumnsIn() + " table " + selected });
                }
            }
        });

        // Fill the CMR field types first...
        m_cmrFieldTypeCB.addItem("java.util.Collection");
        m_cmrFieldTypeCB.addItem("java.util.Set");
        m_cmrFieldTypeCB.setSelectedItem("");
        m_cmrFieldTypeCB.setEditable(false);

        // The first mapping table is always shown; the second is put in its scroll pane only in
        // the many-to-many branch below.
        m_mappingSP.getViewport().add(m_mappingT);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(m_cmrP);

        Debug.assertion(null != m_model);
        if (this.isManyToMany()) {
            this.add(m_manyManyP);
        }

        // The order of the add calls sets the vertical order: role and CMR panel, join-table
        // panel, first mapping table, then the second.
        add(UIUtils.padComponentHorizontally(m_mappingSP));
        if (this.isManyToMany()) {
            add(Box.createVerticalStrut(10));
            add(this.padComponent(m_mapping2SP, BoxLayout.X_AXIS));
            m_mapping2SP.getViewport().add(m_mapping2T);
        }
        add(Box.createVerticalStrut(10));
    }

    /**
     * Wraps c between two 10-pixel horizontal struts, so the padding is only horizontal and the
     * helper is used with X_AXIS.
     */
    private Box padComponent(JComponent c, int orientation) {
        Box box = new Box(orientation);
        box.add(Box.createHorizontalStrut(10));
        box.add(c);
        box.add(Box.createHorizontalStrut(10));
        return box;
    }

    // Initialize component's values from the model.
    private void modelToUI() {
        // Layout comes first because initUIWithModel fills the combos and mapping tables that
        // initUIWithoutModel places; the null check always passes here, since init has already
        // returned on a null model.
        this.initUIWithoutModel();
        if (null != m_model)
            initUIWithModel();
    }

    /**
     * Fills the first mapping table from the source role's column maps, or from the target role's
     * when many-to-many, and in that case also fills the second table from the other role with the
     * bean names reversed. initUIWithModel passes role2's EJB as bean1, so for a relation from A
     * (source) to B (target) the first fill gets (B, A) and the second (A, B).
     */
    private void initPKWidgets(String bean1, String bean2, String selected) {
        ColumnMapMBean[] columnMaps1 = m_model.getSourceRole().getColumnMaps();
        ColumnMapMBean[] columnMaps2 = m_model.getTargetRole().getColumnMaps();

        if (this.isManyToMany()) {
            ColumnMapMBean temp[] = columnMaps1;
            columnMaps1 = columnMaps2;
            columnMaps2 = temp;
        }

        // Requires a non-empty array; a null array throws on .length.
        Debug.assertion(columnMaps1.length > 0);
        // fill the table with the primary key mapping of the first bean
        RelationUtils.fillPKMappingTable(m_jar, bean1, bean2, columnMaps1,
                m_mappingT, m_jar.getEJBDescriptor(), m_jar.getJarFileName(),
                selected);

        // Fill the secondary mapping source column names...
        if (this.isManyToMany()) {
            Debug.assertion(null != columnMaps2, "No mapping for role "
                    + m_model.getTargetRole().getRoleName());
            RelationUtils.fillPKMappingTable(m_jar,
                    bean2,
                    bean1,
                    columnMaps2,
                    m_mapping2T,
                    m_jar.getEJBDescriptor(),
                    m_jar.getJarFileName(),
                    selected);
        }
    }

    // Initialize values for:
    // 1) foreign key table and role name
    // 2) column mapping tables and join table name
    // 3) CMR fields
    private void initUIWithModel() {
        IRelationRoleBean role2 = m_model.getTargetRole();
        IRelationRoleBean role1 = m_model.getSourceRole();
        String bean1 = role1.getSourceEJBName();
        String bean2 = role2.getSourceEJBName();
        String selectedItem = m_model.getTableName();
        // The foreign key widgets are enabled only when the relation names a foreign key table; a
        // null name leaves them disabled and the combo unset.
        boolean being = null != m_model.getForeignKeyTable1();
        m_foreignKeyTableL.setEnabled(being);
        m_foreignKeyTableCB.setEnabled(being);
        if (being) {
            UIUtils.setComboBoxToItem(m_foreignKeyTableCB, m_model
                    .getForeignKeyTable1());
        }

        UIUtils.setComboBoxToItem(m_roleNameCB, role1.getRoleName());
        // The bean names are passed in reverse order; see initPKWidgets.
        this.initPKWidgets(bean2, bean1, selectedItem);
        if (this.isManyToMany()) {
            // The join table name is shown only for many-to-many, the only case whose layout holds
            // its combo.
            UIUtils.setComboBoxToItem(m_tableNameCB, selectedItem);
        }

        // Fill the CMR field names
        RelationUtils.fillCMRFields(m_jar, role1, role2, bean1, this);

        //
        // Add ActionListeners to the components
        //
        m_basePanel.addChangeListener(m_tableNameCB,
                m_model,
                "TableName",
                "TableName");
        // Each combo is bound to its properties only after it holds the model's value; the
        // role-name combo binds to role1 itself rather than to the relation.
        m_basePanel.addChangeListener(m_roleNameCB,
                (IBaseCMBean)role1,
                "Role1Name",
                "RoleName");
        m_basePanel.addChangeListener(m_cmrFieldNameCB,
                m_model,
                "CMR2Name",
                "CMR1Name");
        m_basePanel.addChangeListener(m_cmrFieldTypeCB,
                m_model,
                "CMR2Type",
                "CMR1Type");
        m_basePanel.addChangeListener(m_foreignKeyTableCB,
                m_model,
                "ForeignKeyTable1",
                "ForeignKeyTable1");
    }

    /**
     * Every table event, whatever its kind, marks the mapping as modified.
     */
    public void tableChanged(TableModelEvent e) {
        this.onValueChanged(e);
    }

    /**
     * Reads the first length rows, taking column 0 as the key column and column 1 as the foreign
     * key column; the table needs at least length rows with non-null cells, or getValueAt or
     * toString throws. Example: the single row (ID, ORDER_ID) with length 1 gives one map with key
     * ID and foreign key ORDER_ID.
     */
    private ColumnMapMBean[] createMapping(TableModel tm, int length) {
        ColumnMapMBean[] mappingList = new ColumnMapMBean[length];
        for (int i = 0; i < mappingList.length; i++) {
            String c1Val = tm.getValueAt(i, 0).toString();
            String c2Val = tm.getValueAt(i, 1).toString();
            mappingList[i] = new ColumnMapMBeanImpl();
            mappingList[i].setForeignKeyColumn(c2Val);
            mappingList[i].setKeyColumn(c1Val);
        }
        return mappingList;
    }

    /**
     * When flagged, replaces the source role's maps with ones built from m_mappingT, sized by the
     * role's current map count so that extra rows are ignored. The target role gets the same
     * treatment from m_mapping2T only when it already has maps.
     */
    private void checkIfMappingWasModified() {
        if (m_mappingWasModified) {
            int length = m_model.getSourceRole().getColumnMaps().length;
            ColumnMapMBean[] mapping1 = createMapping(m_mappingT.getModel(),
                    length);
            m_model.getSourceRole().setColumnMaps(mapping1);

            if (null != m_mapping2T
                    && null != m_model.getTargetRole().getColumnMaps()) {
                length = m_model.getTargetRole().getColumnMaps().length;
                ColumnMapMBean[] mapping2 = createMapping(m_mapping2T
                        .getModel(), length);
                m_model.getTargetRole().setColumnMaps(mapping2);
            }
        }
    }

    // Marks the mapping as modified and enables the CMR field type widgets
    // only when the first role is "many".
    private void onValueChanged(TableModelEvent e) {
        // The flag is set before the model check, so even the call made during init with a null
        // event marks the mapping modified.
        m_mappingWasModified = true;
        if (null != m_model) {
            Debug.assertion(null != m_model.getSourceRole().getMultiplicity());
            boolean hasManyCMRFields = m_model.getRole1().isMany();
            m_cmrFieldTypeCB.setEnabled(hasManyCMRFields);
            m_cmrFieldTypeL.setEnabled(hasManyCMRFields);
        }
    }

    /**
     * True only when the model and both roles exist and both roles are many; one-to-many gives
     * false, as does a missing model.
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

    /**
     * Prefixes console output with the class name.
     */
    private static void printMessage(String s) {
        System.out.println("[Relation2Panel] " + s);
    }

}
