package weblogic.marathon.ejb.utils;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.CMPFieldCMBean;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.model.IRelationRoleBean;
import weblogic.marathon.ejb.model.RelationCMBean;
import weblogic.marathon.ejb.model.RelationRoleBeanImpl;
import weblogic.marathon.ejb.model.RelationRoleCMBean;
import weblogic.marathon.ejb.panels.IRelationRoleEditor;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.old.model.Model;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.UIFactory;
import weblogic.utils.Debug;

/**
 * These are static helpers that keep the EJB relation descriptors and their WebLogic RDBMS
 * counterparts in step with the relation editor widgets.
 */
public class RelationUtils {
    static MarathonTextFormatter m_fmt = I18N.getTextFormatter();
    /**
     * This placeholder marks a foreign key column the user has not chosen yet. isMappingComplete
     * treats it as unmapped.
     */
    public static final String EMPTY_COLUMN = "<specify a column>";

    /**
     * Populates the list of CMR fields for one of the roles in the relation.
     * Sets all the fields and labels so the user is able to modify/create the CMR field.
     * @param ejbJar The <code>EJBJarCMBean</code>
     * @param role1 The role corresponding to the ejb for which the list of CMR fields will be populated
     * @param role2 The other role of the relation
     * @param ejbName The name of the ejb for which the list will be generated 
     * @param view The <code>IRelationRoleEditor</code> that presents the information
     */
    public static void fillCMRFields(EJBJarCMBean ejbJar, 
            IRelationRoleBean role1,
            IRelationRoleBean role2,
            String ejbName,
            IRelationRoleEditor view) {
        fillCMRFields(ejbJar, 
                  role1,
                  role2,
                  ejbName, 
                  view.getCMRFieldNameL(),
                  view.getCMRFieldNameCB(),
                  view.getCMRFieldTypeL(),
                  view.getCMRFieldTypeCB());
    }

    /**
     * Fills the CMR field name and CMR field type labels and combo boxes
     * @param ejbJar
     * @param role The role for which the CMR field is added
     * @param otherRole The other role; the type widgets are enabled only if it is many
     * @param ejbName is the name of the EJB for which the list of getters are being placed in nameCB.
     * @param cmrFieldLabel 
     * @param nameCB is the combobox in which the getters for ejbName will be populated.
     * @param cmrFieldTypeLabel
     * @param typeCB
     */
    public static void fillCMRFields(EJBJarCMBean ejbJar, 
            IRelationRoleBean role, 
            IRelationRoleBean otherRole,
            String ejbName,
            JLabel cmrFieldLabel,
            JComboBox nameCB,
            JLabel cmrFieldTypeLabel,
            JComboBox typeCB
            )
    {
        String cmrFieldName = role.getCMRFieldName();
        String cmrFieldType = role.getCMRFieldType();        
        cmrFieldLabel.setText(
                new StringBuffer().append(m_fmt.getCMRFieldFor())
                    .append(" ")
                    .append(ejbName)
                    .append(":").toString());

        // A CMR type, a collection type, is only meaningful when the other side is many, so the
        // type widgets are disabled otherwise.
        boolean many = otherRole.isMany();
        cmrFieldTypeLabel.setEnabled(many);
        typeCB.setEnabled(many);

        Debug.assertion(null != ejbJar);
        String[] getters = EJBUtils.getGetters(ejbJar, ejbName);
        // Items are appended without clearing, so calling this again on the same box adds
        // duplicates.
        for (int i = 0; i < getters.length; i++) {
            nameCB.addItem(getters[i]);
        }
        // Both boxes are reset to empty first, so a role without a stored name or type shows no
        // selection.
        typeCB.setSelectedItem("");
        nameCB.setSelectedItem("");
        if (null != cmrFieldName) {
            UIUtils.setComboBoxToItem(nameCB, cmrFieldName);
        }
        if (null != cmrFieldType) {
            UIUtils.setComboBoxToItem(typeCB, cmrFieldType);
        }
    }

    /**
     * Populates the mapping table for an ejb name with the pk fields for ejbName and the names of the columns
     * for a related ejb.
     * @param ejbJar
     * @param ownerEJBName is the name of the ejb whose pk fields will be added to the table's first column.
     * @param relatedEJBName is the name of the other ejb that corresponds to the same relation as ownerEJBName
     * @param columnMaps are the maps from ownerEJBName to the related ejb in the same relation
     * @param table the table with the mapping information
     * @param ejbDescriptor is the descriptor that contains all EJBs.
     * @param unusedName is unused.
     * @param tableName the auxiliary table name, or null
     * @return the combo box used as editor of the first column
     */
    public static JComboBox fillPKMappingTable(
            EJBJarCMBean ejbJar,
            String ownerEJBName,
            String relatedEJBName,
            ColumnMapMBean[] columnMaps,
            JTable table,
            EJBDescriptorMBean ejbDescriptor,
            String unusedName,
            String tableName
        ) 
    {
        JComboBox fkCB = UIFactory.getComboBox();
        if (null == table) {
            return fkCB;
        }
      
        DefaultTableModel tableModel;
        
        // An existing CMRMappingTableModel is reused and gains two more columns on each call; any
        // other model is replaced.
        if (table.getModel() instanceof CMRMappingTableModel) {
            tableModel = (CMRMappingTableModel)table.getModel();
        } else {
            tableModel = new CMRMappingTableModel();
        }
        tableModel.addColumn(new StringBuffer()
            .append(m_fmt.getPKFieldsFor())
            .append(" ")
            .append(ownerEJBName)
            .toString());

        // A null tableName means a plain foreign-key mapping. A table name means an auxiliary join
        // table, whose second-column editor is filled from that table's columns.
        if (null == tableName) { // Normal case
            tableModel.addColumn(new StringBuffer()
                .append(m_fmt.getColumnsFor())
                .append(" ")
                .append(relatedEJBName)
                .toString());
        } else {  // special case for m-n relations that are modeled using auxiliary tables
            tableModel.addColumn(new StringBuffer()
                .append(m_fmt.getColumnsIn())
                .append(" table ")
                .append(tableName)
                .toString());
        }

        Debug.assertion(null == columnMaps || columnMaps.length > 0, 
                new StringBuffer()
                .append("0 size mapping for relation between ")
                .append(ownerEJBName)
                .append(" and ")
                .append(relatedEJBName)
                .toString());

        // A null columnMaps passes the assertion above and returns here.
        if (null == table || null == columnMaps) {
            return fkCB;
        }
          
        for (int i = 0; i < columnMaps.length; i++) {
            Debug.assertion(null != columnMaps[i]);
            String keyColumn = columnMaps[i].getKeyColumn();
            String foreignKeyColumn = columnMaps[i].getForeignKeyColumn();
            replaceRow(tableModel, keyColumn, new Object[] {keyColumn, foreignKeyColumn});
        }
        // This requires at least one mapping row before the model is installed.
        Debug.assertion(tableModel.getRowCount() > 0);
        table.setModel(tableModel);
        fkCB.setEditable(true);

        CompositeMBeanDescriptor compositeDescriptor = MBeanUtils.findEJBByName(relatedEJBName, ejbDescriptor);
        populateComboBoxWithCMPFields(ejbJar, compositeDescriptor, fkCB);
        // Column 0 edits against the related EJB's CMP fields, the same list as the returned combo
        // box.
        table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(fkCB));

        JComboBox secondaryFKCB = new JComboBox();
        secondaryFKCB.setEditable(true);
        if (null == tableName) { // Normal case
            populateComboBoxWithCMPFields(ejbJar, compositeDescriptor, secondaryFKCB);
        } else { // special case for relations that are handled with aux. tables
            populateComboBoxWithColumns(ejbDescriptor, tableName, secondaryFKCB);
        }
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(secondaryFKCB));
        
        return fkCB;
    }
    public static JComboBox fillMappingWidgets(
                EJBJarCMBean ejbJar,
                IRelationRoleBean role, 
                IRelationRoleBean otherRole,
                JTable table, 
                EJBDescriptorMBean ejbDescriptor) 
    {
        return fillMappingWidgets(ejbJar, 
                role.getSourceEJBName(),
                otherRole.getSourceEJBName(),
                role.getColumnMaps(),
                table, 
                ejbDescriptor);
    }

    public static JComboBox fillMappingWidgets(
                EJBJarCMBean ejbJar,
                String ownerEJBName,
                String relatedEJBName,
                ColumnMapMBean[] columnMaps,
                JTable table, 
                EJBDescriptorMBean ejbDescriptor
        ) 
    {
        JComboBox fkCB = UIFactory.getComboBox();
        if (null == table || null == columnMaps) {
            return fkCB;
        }
        // This reuses the table's own model, which must be a DefaultTableModel, and adds one
        // column editor only.
        DefaultTableModel tableModel = (DefaultTableModel)table.getModel();
          
        for (int i = 0; i < columnMaps.length; i++) {
            String keyColumn = columnMaps[i].getKeyColumn();
            String foreignKeyColumn = columnMaps[i].getForeignKeyColumn();
            replaceRow(tableModel, keyColumn, new Object[] {keyColumn, foreignKeyColumn});
        }

        fkCB.setEditable(true);
        Model.getInstance();
        CompositeMBeanDescriptor compositeDescriptor = 
        MBeanUtils.findEJBByName(relatedEJBName, ejbDescriptor);
        populateComboBoxWithCMPFields(ejbJar, compositeDescriptor, fkCB);
        table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(fkCB));
        return fkCB;
    }


    public static ColumnMapMBean[] findMapping(
            EJBDescriptorMBean ejbDescriptor,
            String relationName, String roleName) 
    {
        // With create false the relation must already exist, or this dereferences null.
        WeblogicRDBMSRelationMBean relation = findWlRelationMBean(relationName, ejbDescriptor, false);
        WeblogicRelationshipRoleMBean[] weblogicRelationshipRoles = relation.getWeblogicRelationshipRoles();
        WeblogicRelationshipRoleMBean role = weblogicRelationshipRoles[0];
        // With a single role, that role is returned whatever roleName says. With two roles the
        // second is picked when the first name does not match.
        if (weblogicRelationshipRoles.length > 1) {
            if (!role.getRelationshipRoleName().equals(roleName)
                    && weblogicRelationshipRoles.length > 1) {
                role = relation.getWeblogicRelationshipRoles()[1];
            }
            Debug.assertion(null != role && role.getRelationshipRoleName().equals(roleName), 
                            new StringBuffer().append("Couldn't find a role '")
                            .append(roleName)
                            .append("' in relation '")
                            .append(relationName)
                            .append("'").toString());
        }
        Debug.assertion(null != role);
        ColumnMapMBean[] columnMaps = null;
        if (null != role.getRelationshipRoleMap()) {
            columnMaps = role.getRelationshipRoleMap().getColumnMaps();
        }
        return columnMaps;
    }

    public static WeblogicRDBMSJarMBean findJarThatContainsRelation(String relationName, EJBDescriptorMBean ejbDescriptor) {
        WeblogicRDBMSJarMBean[] jarMBeans = ejbDescriptor.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jarMBeans.length; i++) {
            WeblogicRDBMSRelationMBean[] relations = 
                jarMBeans[i].getWeblogicRDBMSRelations();
            for (int j = 0; j < relations.length; j++) {
                if (relations[j].getRelationName().equals(relationName)) {
                    // found it
                    return jarMBeans[i];
                }
            }
        }
        return null;
    }

    /**
     * Finds the <code>WeblogicRDBMSRelationMBean</code> that has <code>relationName</code>
     * as name. If it's not there and <code>create</code> is true it creates it and adds it
     * to the EJBDescriptor.
     * 
     * @param relationName The name of the relation
     * @return The <code>WeblogicRDBMSRelationMBean</code>, or null if it was not found and not created
     */
    public static WeblogicRDBMSRelationMBean findWlRelationMBean(String relationName, 
            EJBDescriptorMBean ejbDescriptor,
            boolean create) 
    {
        WeblogicRDBMSRelationMBean relation = null;
        WeblogicRDBMSJarMBean jar = null;
        WeblogicRDBMSJarMBean[] jarMBeans = ejbDescriptor.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jarMBeans.length; i++) {
            // The first jar is remembered so a new relation can be placed there. The break leaves
            // only the inner loop, so a later jar with the same relation name wins.
            if (null == jar) {
                jar = jarMBeans[i]; // the first one
            }
            // get the list of relations
            WeblogicRDBMSRelationMBean[] relations = 
                jarMBeans[i].getWeblogicRDBMSRelations();
            for (int j = 0; j < relations.length; j++) {
                if (relations[j].getRelationName().equals(relationName)) {
                    // found it
                    relation = relations[j];
                    break;
                }
            }
        }

        // A new relation starts with one placeholder role named "Role0".
        if (null == relation && create) {
            // need to create this relation, add it to the existing jar
            relation = new WeblogicRDBMSRelationMBeanImpl();
            relation.setRelationName(relationName);
            WeblogicRelationshipRoleMBean role = new WeblogicRelationshipRoleMBeanImpl();
            role.setRelationshipRoleName("Role0");
            relation.addWeblogicRelationshipRole(role);
            if (null == jar) {
                // need to add a jar
                jar = findOrCreateJar(ejbDescriptor);
            }

            jar.addWeblogicRDBMSRelation(relation);
        }

        return relation;
        
    }

    /** 
     * Finds an existing WeblogicRDBMSJarMBean in ejbDescriptor or creates new one
     * @param ejbDescriptor will be the parent of the jar MBean found or created
     * @return the jar MBean found or created
     */
    public static WeblogicRDBMSJarMBean findOrCreateJar(EJBDescriptorMBean ejbDescriptor) {
        // A new jar is built first, but it is only used and added when the descriptor has no jars;
        // otherwise the first existing jar is returned.
        WeblogicRDBMSJarMBean jar = new WeblogicRDBMSJarMBeanImpl();
        if (ejbDescriptor.getWeblogicRDBMSJar20MBeans().length > 0) {
            // we have at least one jar, reuse the first one for this relation
            jar = ejbDescriptor.getWeblogicRDBMSJar20MBeans()[0];
        } else {
            ejbDescriptor.addWeblogicRDBMSJar20MBean(jar);
        }

        return jar;
    }

    // Not implemented; leaves the combo box unchanged.
    public static void populateComboBoxWithColumns(EJBDescriptorMBean descriptor, 
                                                   String tableName,
                                                   JComboBox secondaryFKCB) {
    }

    public static void populateComboBoxWithCMPFields(EJBJarCMBean ejbJar, 
            CompositeMBeanDescriptor compositeDescriptor,
            JComboBox comboBox) 
    {
        // The related EJB's class must be resolvable in ejbJar, or the CMP field lookup fails.
        String[] cmpFields = EJBUtils.getCMPFields(EJBUtils.findClassInBean(ejbJar, 
                compositeDescriptor.getEJBClassName()));
        for (int i = 0; i < cmpFields.length; i++) {
            comboBox.addItem(cmpFields[i]);
        }
    }

    public static void populateComboBoxWithColumns(CompositeMBeanDescriptor compositeDescriptor, JComboBox comboBox) 
    {
        String[] columns = EJBUtils.getColumns(compositeDescriptor);
        for (int i = 0; i < columns.length; i++) {
            comboBox.addItem(columns[i]);
        }
    }

    /**
     * Logging utility to log information about relation model.
     * @param message
     */
    public static void ppp(String message) {
        // This writes to standard output with a class tag prefix.
        System.out.println(new StringBuffer()
                    .append("[RelationUtils] ")
                    .append(message).toString());
    }
    
    /**
     * Removes row that has <code>otherValue</code> as value of first column
     * and adds a new row <code>newValue</code> 
     * @param model
     * @param otherValue
     * @param newValue
     */
    private static void replaceRow(DefaultTableModel model, String otherValue, Object[] newValue) {
        // At most one row whose first column equals otherValue is removed. The new row is always
        // appended at the end, so the row order follows insertion order.
        for (int i = 0; i < model.getRowCount(); i++) {
            // A null cell in column 0 would throw here.
            if (model.getValueAt(i, 0).toString().equals(otherValue)) {
                model.removeRow(i);
                break;
            }
        }
        model.addRow(newValue);
    }

    /**
     * Verifies that the tables and combo boxes all have
     * selections/contents and that every primary key row
     * is mapped to a column name.
     * @param firstTableCB
     * @param secondTableCB only checked if isMany2Many
     * @param secondaryFKCB only checked if isMany2Many; may be null
     * @param isMany2Many if false the second and secondary combo boxes are not checked
     * @return true if the GUI is consistent as far as the user input (select val-or-key) 
     */
    public static boolean isMappingComplete(
            JComboBox firstTableCB,
            JComboBox secondTableCB, 
            JComboBox secondaryFKCB,
            JTable mappingTable1, 
            JTable mappingTable2,
            boolean isMany2Many)
    {
        boolean mappingComplete = true;
        boolean primaryFKSet = true;
    
        boolean secondFKSet = true;
        // This is an empty selection check. A selected item whose text is "" counts as unset, the
        // same as null.
        boolean firstFKSet = 
            (null != firstTableCB.getSelectedItem() && !"".equals(firstTableCB.getSelectedItem().toString()));
        // only mapping completness for the second table of a m-n
        if (isMany2Many) { 
            Object obj = secondTableCB.getSelectedItem();
            secondFKSet = (null != obj && !"".equals(obj.toString()));
        }
    
        if (isMany2Many && null != secondaryFKCB) {
            primaryFKSet = secondaryFKCB.getSelectedItem() != null 
                && !"".equals(secondaryFKCB.getSelectedItem().toString());
        }
         
        // make sure every value has been mapped to a column
    
        JTable[] mappingTables = {mappingTable1, mappingTable2};
        for (int i = 0; i < mappingTables.length; i++) {
            JTable table = mappingTables[i];
            if (null == table) {
                continue;
            }
            DefaultTableModel model = (DefaultTableModel)table.getModel();
            Debug.assertion(model.getRowCount() > 0, 
                    new StringBuffer().append("No rows in the mapping table ")
                        .append(i).toString());
            // A row counts as unmapped when column 1 is null, empty, or still shows the
            // EMPTY_COLUMN placeholder.
            for (int r = 0; r < model.getRowCount(); r++) {
                Object obj = model.getValueAt(r, 1);
                if (null == obj   
                        || null == obj.toString() 
                        || "".equals(obj.toString())
                        || EMPTY_COLUMN.equals(obj.toString()))
                    {
                        mappingComplete = false;
                    }
            }
        }
        
        // All checks must hold. For a non many-to-many relation, the second and secondary boxes
        // stay true.
        return firstFKSet && primaryFKSet && secondFKSet && mappingComplete;
    }

    
    public static WeblogicRelationshipRoleMBean findWlRole(EJBDescriptorMBean ejbDescriptor,
                                                           String relationName, String roleName,
                                                           boolean create) {
        WeblogicRelationshipRoleMBean role = null;
        WeblogicRDBMSRelationMBean relation = findWlRelationMBean(relationName, 
                                                                  ejbDescriptor, create);
        // With create false this assertion fails for an unknown relation before the roles are
        // read.
        Debug.assertion(null != relation, 
                        new StringBuffer()
                        .append("Couldn't find a relation named '")
                        .append(relationName)
                        .append("'").toString());
        WeblogicRelationshipRoleMBean[] roles = relation.getWeblogicRelationshipRoles();
        for (int i = 0; i < roles.length; i++) {
            if (null != roles[i] && roles[i].getRelationshipRoleName().equals(roleName)) {
                role = roles[i];
                break;
            }
        }
        // A role created here is returned without being added to the relation; the caller owns
        // attaching it.
        if (null == role && create) {
            role = new WeblogicRelationshipRoleMBeanImpl();
            role.setRelationshipRoleName(roleName);
        }
        return role;
    }

    public static EJBRelationMBean findRelationMBean(String relationName, 
            EJBDescriptorMBean ejbDescriptor, boolean create) 
    {
        return findRelationMBean(relationName, ejbDescriptor, create, null, null);
    }

    public static EJBRelationMBean findRelationMBean(String relationName, 
                                                     EJBDescriptorMBean ejbDescriptor,
                                                     boolean create,
                                                     IRelationRoleBean role0,
                                                     IRelationRoleBean role1) {
        EJBRelationMBean relation = null;
        EJBJarMBean ejbJarMBean = (EJBJarMBean)ejbDescriptor.getEJBJarMBean();
        // In case there are no relations at all
        if (null == ejbJarMBean.getRelationships()) {
            ejbJarMBean.setRelationships(new RelationshipsMBeanImpl());
        }
        EJBRelationMBean[] ejbRelations = ejbJarMBean.getRelationships().getEJBRelations();
        for (int i = 0; i < ejbRelations.length; i++) {    
            if (ejbRelations[i].getEJBRelationName().equals(relationName)) {
                relation = ejbRelations[i];
                break;
            }
        }

        // The relations array is copied into one slot larger, with the new relation last, and then
        // set back. This is needed because the MBean exposes only whole-array setters here.
        if (null == relation && create) {
            // there's no relation, but we got to create one
            relation = new EJBRelationMBeanImpl();
            relation.setEJBRelationName(relationName);
            EJBRelationMBean[] newRelations = new EJBRelationMBean[ejbRelations.length+1];
            int i;
            for (i = 0; i < ejbRelations.length; i++) {
                newRelations[i] = ejbRelations[i];
            }
            newRelations[i] = relation;

            // for now add two dummy EJBRelationshipRoleMBean because otherwise
            // access to the role is error prone
            if (null != role0) {
                relation.addEJBRelationshipRole(role0.toRoleMBean());
                relation.addEJBRelationshipRole(role1.toRoleMBean());
            } else { 
                // add dummy roles because RelationUtils will break with an
                // index out of bounds if we don't add them here and no one
                // else adds them.
                EJBRelationshipRoleMBean firstRole = new EJBRelationshipRoleMBeanImpl();
                firstRole.setEJBRelationshipRoleName("Role0");
                relation.addEJBRelationshipRole(firstRole);
                firstRole = new EJBRelationshipRoleMBeanImpl();
                firstRole.setEJBRelationshipRoleName("Role1");
                relation.addEJBRelationshipRole(firstRole);
            }

            // Later code indexes roles 0 and 1 directly, so both must exist before the relation is
            // published.
            Debug.assertion(relation.getEJBRelationshipRoles()[0] != null
                    && relation.getEJBRelationshipRoles()[1] != null);
            ejbJarMBean.getRelationships().setEJBRelations(newRelations);


            WeblogicRDBMSRelationMBean wlRelation = findWlRelationMBean(relationName, 
                                                                        ejbDescriptor, true);
            // assumes relations with two sides
            if (null != role0) {
                wlRelation.setWeblogicRelationshipRoles(null);
                wlRelation.addWeblogicRelationshipRole(role0.toWlRoleMBean());
                // The WebLogic relation gets role0 only, unless both roles have CMR fields, in
                // which case it also gets role1.
                if (null != role0.getCMRFieldName() && null != role1.getCMRFieldName()) {
                    wlRelation.addWeblogicRelationshipRole(role1.toWlRoleMBean());
                }
            }


        }

        return relation;
    }

    public static EJBRelationshipRoleMBean findRole(EJBDescriptorMBean ejbDescriptor, 
                                                    String relationName) {

        EJBRelationMBean[] ejbRelations = 
            ((EJBJarMBean)ejbDescriptor.getEJBJarMBean()).getRelationships().getEJBRelations();
        for (int i = 0; i < ejbRelations.length; i++) {
            EJBRelationshipRoleMBean firstRole = ejbRelations[i].getEJBRelationshipRoles()[0];
            if (null != firstRole && firstRole.getEJBRelationshipRoleName().equals(relationName)) {
                return firstRole;
            } else {
                if (ejbRelations[i].getEJBRelationshipRoles().length > 0) {
                    EJBRelationshipRoleMBean secondRole = ejbRelations[i].getEJBRelationshipRoles()[1];            
                    if (null != secondRole && secondRole.getEJBRelationshipRoleName().equals(relationName)) {
                        return secondRole;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates two <code>IRelationRoleBean</code> objects and returns them
     * in an array of two elements. If only one of the roles has multiplicity
     * many then role[0] will be the one with multiplicity many. 
     * @param ejbJar
     * @param relationName
     * @return the two roles of the relation
     */
    public static IRelationRoleBean[] createRolesForExistingRelation(
            EJBJarCMBean ejbJar,
            String relationName) 
    {
        Debug.assertion(null != relationName);
        IRelationRoleBean[] roles = createUnorderedRoles(ejbJar,
            null, null, null, null, relationName);
        orderRoles(roles);
        return roles;
    }

    /**
     * Creates two <code>IRelationRoleBean</code> objects and returns them
     * in an array of two elements. If only one of the roles has multiplicity
     * many then role[0] will be the one with multiplicity many. An incomplete
     * mapping is created for role[0], and also for role[1] if both are many.
     * @param ejbJar
     * @param relationName
     * @return the two roles of the relation
     */
    public static IRelationRoleBean[] createRolesForNewRelation(
            EJBJarCMBean ejbJar,
            String relationName, 
            String multiplicity0,
            String ejb0,
            String multiplicity1,
            String ejb1) 
    {
        Debug.assertion(null != relationName);
        IRelationRoleBean[] roles = createUnorderedRoles(ejbJar,
            multiplicity0, 
            ejb0, 
            multiplicity1,
            ejb1, 
            relationName);
        orderRoles(roles);
        // The mapping for roles[0] is keyed by the primary key fields of the other role's EJB.
        createIncompleteMapping(roles[0].toWlRoleMBean(), 
                ejbJar, 
                roles[1].getSourceEJBName());
        
        // Both sides get a placeholder mapping only for many-to-many. Otherwise only roles[0],
        // which is the many side after ordering, gets one.
        if ("many".equalsIgnoreCase(multiplicity0)
           && ("many".equalsIgnoreCase(multiplicity1)))
        {
            // create the second mapping ahead of time for many-many
            createIncompleteMapping(roles[1].toWlRoleMBean(), 
                    ejbJar, 
                    roles[0].getSourceEJBName());
        }
        
        return roles;
    }
    
    private static void orderRoles(IRelationRoleBean[] roles) {
        boolean role0Many = "many".equalsIgnoreCase(roles[0].getMultiplicity());
        boolean role1Many = role0Many 
            || "many".equalsIgnoreCase(roles[1].getMultiplicity());
        // role1Many is the OR of both sides, so it differs from role0Many only when role 0 is one
        // and role 1 is many. The swap therefore happens only in that case. For example, (One,
        // Many) becomes (Many, One), while (Many, One) and (Many, Many) keep their order.
        if (role1Many != role0Many && !role0Many) {
            IRelationRoleBean temp = roles[0];
            roles[0] = roles[1];
            roles[1] = temp;
        }
    }
    
    public static RelationshipRoleSourceMBean createSource(String ejbName) {
        RelationshipRoleSourceMBean source = new RelationshipRoleSourceMBeanImpl();
        source.setEJBName(ejbName);
        return source;
    }

    /**
     * Returns an array of two <code>IRelationRoleBean</code>.
     * @param ejbJar
     * @param multiplicity0 the multiplicity of the first <code>IRelationRoleBean</code> to be returned in the array.
     *    It must be "One" or "Many".
     * @param sourceEJB0 is the source EJB for the first IRelationRoleBean.
     * @param multiplicity1 the multiplicty of the second <code>IRelationRoleBean</code> to be returned in the array. 
     *    It must be "One" or "Many".
     * @param sourceEJB1 is the source EJB for the second IRelationRoleBean. 
     * @param relationName is the name of the relation to be mapped.
     * @return an array of two <code>IRelationRoleBean</code> objects.
     */
    public static IRelationRoleBean[] createUnorderedRoles(
        EJBJarCMBean ejbJar,
            String multiplicity0, 
            String sourceEJB0,
            String multiplicity1,
            String sourceEJB1, 
            String relationName) 
    {
        IRelationRoleBean[] roles = new IRelationRoleBean[2];
        EJBRelationMBean relation = 
            findRelationMBean(relationName,
                              ejbJar.getEJBDescriptor(),
                              /* do not create */false);
    
        // A relation built here is not added to the descriptor.
        if (null == relation) {
            // there's no relation, but we got to create one
            relation = new EJBRelationMBeanImpl();
            relation.setEJBRelationName(relationName);

            EJBRelationshipRoleMBean firstRole = new EJBRelationshipRoleMBeanImpl();
            firstRole.setEJBRelationshipRoleName("Role0");
            relation.addEJBRelationshipRole(firstRole);
            firstRole = new EJBRelationshipRoleMBeanImpl();
            firstRole.setEJBRelationshipRoleName("Role1");
            relation.addEJBRelationshipRole(firstRole);
        }

        // This assumes the relation has at least two roles, which holds for a relation created
        // just above.
        EJBRelationshipRoleMBean[] ejbRoles = relation.getEJBRelationshipRoles();
        if (null != multiplicity0) {
            ejbRoles[0].setMultiplicity(multiplicity0);
        }
        if (null != sourceEJB0) {
            ejbRoles[0].setRelationshipRoleSource(createSource(sourceEJB0));
        }
        if (null != multiplicity1) {
            ejbRoles[1].setMultiplicity(multiplicity1);
        }
        if (null != sourceEJB1) {
            ejbRoles[1].setRelationshipRoleSource(createSource(sourceEJB1));
        }
        
        for (int i = 0; i < 2; i++) {
            EJBRelationshipRoleMBean ejbRole = ejbRoles[i];
            String roleName = ejbRole.getEJBRelationshipRoleName();
            // With create true, a missing WebLogic relation is added to the descriptor. A missing
            // role is built but not attached to the relation.
            WeblogicRelationshipRoleMBean wlRole = 
                findWlRole(ejbJar.getEJBDescriptor(), relationName, roleName, true);
            upgradeRoleSyntax(wlRole);
        
            // When no source EJBs are given, the roles come from existing descriptors and use
            // RelationRoleBeanImpl. When sources are given, the relation is being edited and uses
            // RelationRoleCMBean.
            if (sourceEJB0 == null && sourceEJB1 == null) {
                // relation taken from the existing descriptors
                roles[i] = new RelationRoleBeanImpl(ejbJar, ejbRole, wlRole);
            } else {    
                // roles of a relation being edited
                roles[i] = new RelationRoleCMBean(ejbJar, ejbRole, wlRole);
            }
        }

        return roles;
    }
    
    /**
     * Placeholder for upgrading older role syntax; it only reads the role
     * and does not modify it.
     * @param role
     */
    private static void upgradeRoleSyntax(WeblogicRelationshipRoleMBean role) {
        RelationshipRoleMapMBean mapBean = new RelationshipRoleMapMBeanImpl();
        ColumnMapMBean[] columnMaps = null;
        if (null != role.getRelationshipRoleMap()) {
            columnMaps = role.getRelationshipRoleMap().getColumnMaps();
        }
        String relationshipName = role.getRelationshipRoleName();
    }

    public static IRelationRoleBean createRole(EJBJarCMBean ejbJar, String relationName, String roleName) {
        EJBDescriptorMBean ejbDescriptor = ejbJar.getEJBDescriptor();
        EJBRelationshipRoleMBean ejbRole = findRole(ejbDescriptor, roleName);
        WeblogicRelationshipRoleMBean wlRole   = findWlRole(ejbDescriptor, relationName,  roleName, true);
        WeblogicRDBMSRelationMBean wlRelation = findWlRelationMBean(relationName, ejbDescriptor, false);
        return new RelationRoleBeanImpl(ejbJar, ejbRole, wlRole);
    }


    public static IRelationRoleBean getTargetRole(IRelationRoleBean role,
            IRelationRoleBean otherRole) {
        IRelationRoleBean sourceRole = getSourceRole(role, otherRole);
        IRelationRoleBean targetRole = role;
        // Whichever role is not the source is the target. If both references are the same object,
        // the result is otherRole.
        if (sourceRole == targetRole) {
            targetRole = otherRole;
        }
        return targetRole;
    }
    
    public static IRelationRoleBean getSourceRole(IRelationRoleBean role, IRelationRoleBean otherRole) {
            
        IRelationRoleBean sourceRole = null;
    
        // The role with a CMR field and a partner without one is the source. When neither has
        // column maps, otherRole is picked. Otherwise the role with non-empty column maps is the
        // source, else otherRole. If role is null, the result is null.
        if (null != role && null != otherRole
            && null != role.getCMRFieldName()
            && null == otherRole.getCMRFieldName()) 
        {
            sourceRole = role;
        } else if (null != role && null != otherRole
            && null == role.getCMRFieldName()
            && null != otherRole.getCMRFieldName()) 
        {
            sourceRole = otherRole;
        } else if (null != role && null != otherRole 
            && null == role.getColumnMaps() 
            && null == otherRole.getColumnMaps()) 
        {
            // buggy descriptor (one-sided relation)
            sourceRole = otherRole;     
        } else if (null != role) {
            sourceRole = otherRole;
            ColumnMapMBean[] columnMaps = role.getColumnMaps();
            if (null != columnMaps && columnMaps.length > 0) {
                sourceRole = role;
            }
        }

        return sourceRole;
    }

    public static WeblogicRelationshipRoleMBean getTargetRole(WeblogicRelationshipRoleMBean role,
            WeblogicRelationshipRoleMBean otherRole) {
        WeblogicRelationshipRoleMBean sourceRole = getSourceRole(role, otherRole);
        WeblogicRelationshipRoleMBean targetRole = otherRole;
        // The target is the role that is not the source. When otherRole has a role map, the target
        // is role.
        if (sourceRole == otherRole) {
            targetRole = role;
        }
        return targetRole;
    }


    /**
     * Returns <code>otherRole</code> if it has a relationship role map,
     * otherwise <code>role</code>.
     * @param role
     * @param otherRole 
     */
    public static WeblogicRelationshipRoleMBean getSourceRole(WeblogicRelationshipRoleMBean role,
            WeblogicRelationshipRoleMBean otherRole) {

        WeblogicRelationshipRoleMBean sourceRole = role;
        if (null != otherRole.getRelationshipRoleMap()) {
            sourceRole = otherRole;
        }

        return sourceRole;
    }

    private static void addOrModifyMapping(IRelationRoleBean role, IRelationRoleBean otherRole,
            String pkField, String fkColumn) {
        // Role is checked before otherRole, so when both map pkField, the first role's map is the
        // one changed.
        IRelationRoleBean roleWithMapping = findRoleWithMapping(role, otherRole, pkField);
        Debug.assertion(null != roleWithMapping,
                new StringBuffer().append("Couldn't find a role that contains the mapping ")
                .append(pkField)
                .append(" ")
                .append(fkColumn)
                .toString());
        modifyMapping(roleWithMapping, pkField, fkColumn);
    }

    private static void modifyMapping(IRelationRoleBean role, String pkField, String fkColumn) {
        // A newly created map is not attached to the role, so the update only persists for maps
        // that were found.
        ColumnMapMBean columnMap = findOrCreateMappingForPKField(role, pkField, fkColumn);

        Debug.assertion(null != columnMap);
        
        // A ColumnMapMBean is compared with a String here, so for ordinary implementations the
        // condition is always true and the foreign key is always set.
        if (!columnMap.equals(columnMap.getKeyColumn())) {
            columnMap.setForeignKeyColumn(fkColumn);
        }
    }

    private static IRelationRoleBean findRoleWithMapping(IRelationRoleBean role,
                IRelationRoleBean otherRole, String pkField) 
    {
        IRelationRoleBean[] roles = {role, otherRole};

        for (int i = 0; i < roles.length; i++) 
        {
            if (null != roles[i]) {
                ColumnMapMBean map = findMappingForPKField(roles[i], pkField);
                if (null != map) {
                    return roles[i];
                }
            }
        }
        return null;   
    }
    
    /**
     * @param role
     * @param pkField
     * @return the column map whose key column is pkField, or null
     */
    public static ColumnMapMBean findMappingForPKField(IRelationRoleBean role, String pkField) 
    {
        ColumnMapMBean mapping = null;
        RelationshipRoleMapMBean relationshipRoleMap = role.toWlRoleMBean().getRelationshipRoleMap();
        if (null == relationshipRoleMap) {
            return mapping;
        }
        
        ColumnMapMBean[] columnMaps = relationshipRoleMap.getColumnMaps();
    
        for (int i = 0; i < columnMaps.length; i++) {
            // A column map with a null key column would throw here.
            if (columnMaps[i].getKeyColumn().equals(pkField)) {
                mapping = columnMaps[i];
                break;
            }
        }
    
        return mapping;
    }
    
    private static ColumnMapMBean findOrCreateMappingForPKField(IRelationRoleBean role, String pkField, String columnName) {
        ColumnMapMBean mapping = findMappingForPKField(role, pkField);
        if (null == mapping) {
            mapping = new ColumnMapMBeanImpl();
            mapping.setKeyColumn(pkField);
            mapping.setForeignKeyColumn(columnName);
        }
        return mapping;
    }

    public static void createIncompleteMapping(WeblogicRelationshipRoleMBean role, EJBJarCMBean ejbJar,
            String ejbName) 
    {
        RelationshipRoleMapMBean roleMapMBean = new RelationshipRoleMapMBeanImpl();
        String[] pkFields = EJBUtils.findPKFields(ejbJar, ejbName);
            ColumnMapMBean[] columnMaps = roleMapMBean.getColumnMaps();
            // The role map is new, so this branch sizes the array to one entry per primary key
            // field. For example, 2 PK fields give 2 maps, each keyed by a field with the
            // EMPTY_COLUMN placeholder as its column.
            if (null == columnMaps || columnMaps.length != pkFields.length) {
                columnMaps = new ColumnMapMBeanImpl[pkFields.length];
                roleMapMBean.setColumnMaps(columnMaps);
                roleMapMBean.setForeignKeyTable("<TBDRelationUtils:FKTable>");
                roleMapMBean.setPrimaryKeyTable("<TBDRelationUtils:PKTable>");
            }
            Debug.assertion(columnMaps.length == pkFields.length);
            for (int i = 0; i < columnMaps.length; i++) {
                columnMaps[i] = new ColumnMapMBeanImpl();
                columnMaps[i].setForeignKeyColumn(EMPTY_COLUMN);
                columnMaps[i].setKeyColumn(pkFields[i]);
            }
        
        roleMapMBean.setColumnMaps(columnMaps);
        Debug.assertion(columnMaps.length > 0);
            // Any existing role map on the role is replaced.
            role.setRelationshipRoleMap(roleMapMBean);
    }

    /**
     * Logging utility to dump role mapping information.
     * @param columnMaps
     * @param ownerEJBName
     */
    public static void dumpMapping(ColumnMapMBean[] columnMaps, String ownerEJBName) {
        ppp(new StringBuffer().append("===\nMAPPING FOR EJB:").append(ownerEJBName).toString());
        for (int i = 0; i < columnMaps.length; i++) {
            ppp(" pk:"+columnMaps[i].getKeyColumn()+" fk:"+columnMaps[i].getForeignKeyColumn());
        }
        ppp("===");
    }

       
    /**
     * Adds a new relation described by <code>relationBean</code> or,
     * if it already exists, modifies the multiplicity, mapping, or whatever else has changed.  
     * @param theRelationName the current name of the relation
     * @param ejbJar
     * @param relationBean the edited relation
     */
    public static void addOrModifyRelation(String theRelationName, 
            EJBJarCMBean ejbJar,
            IRelationBean relationBean) { 
    
        EJBDescriptorMBean ejbDescriptor = ejbJar.getEJBDescriptor();
        
        String roleAndName = relationBean.getSourceRole().getRoleName();
        String roleAndEJB = relationBean.getTargetRole().getRoleName();
    
        boolean isBothAnd = relationBean.getSourceRole().isMany() 
            && relationBean.getTargetRole().isMany();
    
        RelationCMBean foundRelationCMBean = 
            ejbJar.findRelation(relationBean.getRelationOriginalName(), false);
        boolean addingNewRelation = (null == foundRelationCMBean);
        EJBRelationMBean relationMBean;
        if (!addingNewRelation) {
            relationMBean = findRelationMBean(theRelationName, ejbDescriptor, false);
        } else {
            relationMBean = RelationUtils.findRelationMBean(
                theRelationName, 
                ejbDescriptor,
                /* create */ true
                );
        }
        String multiplicityBetween = "";
        String multiplicityAnd = "";
        // Indexes 0 and 1 are read directly. This relies on findRelationMBean having created both
        // roles for a new relation, and an existing relation must already have two.
        EJBRelationshipRoleMBean roleBetween0 = relationMBean.getEJBRelationshipRoles()[0];
        if ( null != roleBetween0) {
            multiplicityBetween = roleBetween0.getMultiplicity();
        }
        
        EJBRelationshipRoleMBean roleAnd0 = relationMBean.getEJBRelationshipRoles()[1];
        if ( null != roleAnd0) {
            multiplicityAnd = roleAnd0.getMultiplicity();
        }
        
        EJBRelationshipRoleMBean roleAnd = relationMBean.getEJBRelationshipRoles()[1];
        EJBRelationshipRoleMBean roleBetween = relationMBean.getEJBRelationshipRoles()[0];
        relationMBean.setEJBRelationName(relationBean.getRelationName());
        if (null != foundRelationCMBean) {
            foundRelationCMBean.setRelationName(relationBean.getRelationName());
        }

        roleAnd.setMultiplicity(relationBean.getMultiplicityAnd());
        roleAnd.setEJBRelationshipRoleName(roleAndEJB);
    
        {
            RelationshipRoleSourceMBean source = new RelationshipRoleSourceMBeanImpl();
            source.setEJBName(relationBean.getEJBAnd());
            roleAnd.setRelationshipRoleSource(source);
        }


        if (null != relationBean.getCMR2Name() && !"".equals(relationBean.getCMR2Name())) {
            CMRFieldMBean cmrField = new CMRFieldMBeanImpl(); 
            cmrField.setCMRFieldName(relationBean.getCMR2Name());
            String type = null;
            // The CMR type is kept only when the opposite role is many, because a collection type
            // applies only to a many side; otherwise it is set to null.
            if ("many".equalsIgnoreCase(relationBean.getMultiplicityBetween())) {
                type = relationBean.getCMR2Type();
            }
            cmrField.setCMRFieldType(type);
            roleAnd.setCMRField(cmrField);    
        }

        roleBetween.setMultiplicity(relationBean.getMultiplicityBetween());
        roleBetween.setEJBRelationshipRoleName(roleAndName);
        Debug.assertion(!roleBetween.getEJBRelationshipRoleName()
                        .equals(roleAnd.getEJBRelationshipRoleName()));

        {
            RelationshipRoleSourceMBean source = new RelationshipRoleSourceMBeanImpl();
            source.setEJBName(relationBean.getEJBBetween());
            roleBetween.setRelationshipRoleSource(source);
        }
        if (null != relationBean.getCMR1Name() && !"".equals(relationBean.getCMR1Name())) {
            CMRFieldMBean cmrField = new CMRFieldMBeanImpl(); 
            cmrField.setCMRFieldName(relationBean.getCMR1Name());
            String type = null;
            // This mirrors the "and" role: the type is kept only when the "and" side is many.
            if ("many".equalsIgnoreCase(relationBean.getMultiplicityAnd()))
                type = relationBean.getCMR1Type(); 
            cmrField.setCMRFieldType(type);
            roleBetween.setCMRField(cmrField);
        }
        
        WeblogicRDBMSRelationMBean wlRelation = findWlRelationMBean(theRelationName, 
                ejbDescriptor, true);
        // The first WebLogic role is kept and the list is then cleared, so only it survives; a
        // second role is re-added below only when the target role has column maps.
        WeblogicRelationshipRoleMBean wlRoleAnd = wlRelation.getWeblogicRelationshipRoles()[0];
        // Clearing the roles before re-adding them means stale mappings from a previous edit are
        // dropped; any role that is not re-added here is gone from the descriptor.
        wlRelation.setWeblogicRelationshipRoles(null);
        wlRelation.addWeblogicRelationshipRole(wlRoleAnd);
        wlRelation.setRelationName(relationBean.getRelationName());
        wlRelation.setTableName(relationBean.getTableName());
        // For many-to-many the kept role takes the target role name and the added role takes the
        // source name; otherwise the kept role takes the source name. Either way the two never
        // share a name.
        wlRoleAnd.setRelationshipRoleName(isBothAnd  ? roleAndEJB : roleAndName);
        ColumnMapMBean[] columnMapsBetween = relationBean.getSourceRole().getColumnMaps();
        ColumnMapMBean[] columnMapsAnd = relationBean.getTargetRole().getColumnMaps();
                    
        if (null == columnMapsBetween || 0 >= columnMapsBetween.length) {
            // no mapping for the source role
        } else {
            RelationshipRoleMapMBean roleMap = new RelationshipRoleMapMBeanImpl();
            roleMap.setColumnMaps(columnMapsBetween);
            wlRoleAnd.setRelationshipRoleMap(roleMap);    
        }
        
        
        WeblogicRelationshipRoleMBean wlRoleBetween = null;
        
        if (null != columnMapsAnd && columnMapsAnd.length > 0) {
            wlRoleBetween = new WeblogicRelationshipRoleMBeanImpl();
            wlRelation.addWeblogicRelationshipRole(wlRoleBetween);
            wlRoleBetween.setRelationshipRoleName(isBothAnd ? roleAndName : roleAndEJB);
            RelationshipRoleMapMBean roleMap = new RelationshipRoleMapMBeanImpl();
            roleMap.setColumnMaps(columnMapsAnd);
            wlRoleBetween.setRelationshipRoleMap(roleMap);
        }
        
        // For a unidirectional relation the "and" role loses its CMR field, even if one was set
        // from getCMR2Name() above.
        if (!relationBean.getBidirectional()) {
            roleAnd.setCMRField(null);
        }
    
        RelationCMBean relationToFire;
        if (addingNewRelation) {
            relationToFire = ejbJar.findRelation(relationBean.getRelationName(), true);
            // new relation!
        } else {
            // make sure this roleand and roleBetween are the actual beans
            relationToFire = foundRelationCMBean;
            // This rebinds the existing relation bean to the rebuilt MBeans. wlRoleBetween is null
            // when the target role has no column maps.
            foundRelationCMBean.initRoles(
                roleAnd, wlRoleAnd, 
                    roleBetween, wlRoleBetween);
        }
        // notify listeners that the relation changed
        relationToFire.firePropertyChange("RelationModified", null, new Boolean(true));
        
    } 

    
    /**
     * Creates a column map for each CMP field of <code>ejbName</code>,
     * with the field name as key column.
     * @param ejbJar
     * @param ejbName
     */
    public static ColumnMapMBean[] createColumnMapMBean(EJBJarCMBean ejbJar, String ejbName) {
        // This gives one map per CMP field with no foreign key column set. For example, 3 CMP
        // fields give 3 maps.
        CMPFieldCMBean[] cmpFields = MBeanUtils.findCMPFields(ejbJar, ejbName);
        ColumnMapMBean[] columnMaps = new ColumnMapMBean[cmpFields.length];
        for (int i = 0; i < cmpFields.length; i++) {
            columnMaps[i] = new ColumnMapMBeanImpl();
            columnMaps[i].setKeyColumn(cmpFields[i].getFieldName());
        }
        return columnMaps;
    }

    public static ColumnMapMBean[] createColumnMapMBeanWithPKFieldsOnly(EJBJarCMBean ejbJar, String ejbName) {
        // This is like createColumnMapMBean but limited to primary key fields; foreign key columns
        // stay unset.
        String[] pkFields = EJBUtils.findPKFields(ejbJar, ejbName);
        ColumnMapMBean[] columnMaps = new ColumnMapMBean[pkFields.length];
        for (int i = 0; i < pkFields.length; i++) {
            columnMaps[i] = new ColumnMapMBeanImpl();
            columnMaps[i].setKeyColumn(pkFields[i]);
        }
        return columnMaps;
    }

    
    /**
     * Prints the fields of this relation.
     * @param relation
     */
    private static void dumpRelation(IRelationBean relation) {
        ppp(new StringBuffer()
            .append("==== RELATION ")
            .append(relation.getRelationName()).toString());
        dumpRole(relation.getRole1());
        dumpRole(relation.getRole2());
        ppp(new StringBuffer()
            .append("==== END RELATION ")
            .append(relation.getRelationName()).toString());
    }
        
    private static void dumpRole(IRelationRoleBean role) {
        ppp(new StringBuffer()
            .append("   == ROLE ")
            .append(role.getRoleName()).toString());
        ppp(new StringBuffer()
            .append("        SOURCE ")
            .append(role.getSourceEJBName()).toString());
        ppp(new StringBuffer()
            .append("        CMR ")
            .append(role.getCMRFieldName())
            .append("(").append(role.getCMRFieldType())
            .append(")").toString());
        ppp(new StringBuffer()
            .append("        MULT ")
            .append(role.getMultiplicity())
                .toString());
    } 
}
