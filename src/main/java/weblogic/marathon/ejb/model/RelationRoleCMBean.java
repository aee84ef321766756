/*
 * Presents one side of an EJB container-managed relationship as a live view over its descriptor
 * MBeans. Getters read and setters write straight through the EJB role and the WebLogic role held
 * from construction, so nothing is deferred. Missing sub-objects, namely the WebLogic role map and
 * the CMR field, are created on first write and attached to their parent role. Among the setters
 * only setMultiplicity fires a property change, and propertyChange passes incoming events onward.
 * toEJBRelationshipRoleMBean and toWLRelationshipRoleMBean build detached copies, while
 * toRoleMBean and toWlRoleMBean return the backing MBeans themselves.
 */
package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.utils.Debug;

public class RelationRoleCMBean extends BaseCMBean implements PropertyChangeListener, Cloneable, IRelationRoleBean {
    // Descriptor
    private CMRFieldMBean m_cmrField = null;
    private EJBDescriptorMBean m_descriptor = null;
    private EJBRelationshipRoleMBean m_role;
    /**
     * WebLogic side of the role. The role-map, table and column-map setters, and the table
     * getters, dereference it without a null check, so it must be non-null for them.
     */
    private WeblogicRelationshipRoleMBean m_wlRole;

    // BaseCMBean
    private EJBJarCMBean m_jar = null;

    // Notification types
    public final static String MAPPING = "mapping";
    /**
     * Property name that setMultiplicity passes to firePropertyChange.
     */
    public final static String MULTIPLICITY = "multiplicity";

    // END: Notification types

    public RelationRoleCMBean(EJBJarCMBean jar,
        EJBRelationshipRoleMBean role,
        WeblogicRelationshipRoleMBean wlRole) {
        init(jar, role, wlRole);
    }

    /**
     * Used only by clone, which fills the fields itself without running init.
     */
    private RelationRoleCMBean() {
        super();
    }

    // To satisfy interface.
    public Object clone() {
        // Shallow copy: the clone shares the descriptor, both roles and the CMR field with this
        // bean, so writes through either bean change the same MBeans.
        RelationRoleCMBean clonedBean = new RelationRoleCMBean();

        clonedBean.m_descriptor = this.m_descriptor;
        clonedBean.m_role = this.m_role;
        clonedBean.m_wlRole = this.m_wlRole;
        clonedBean.m_cmrField = this.m_cmrField;

        return clonedBean;
    }

    private void init(EJBJarCMBean jar,
        EJBRelationshipRoleMBean role,
        WeblogicRelationshipRoleMBean wlRole) {
        // jar must be non-null, since it is dereferenced here before the assertion below.
        m_descriptor = jar.getEJBDescriptor();
        m_role = role;
        m_wlRole = wlRole;

        // Set reference to corresponding BaseCMBeans.
        m_jar = jar;

        Debug.assertion(null != m_jar);


        // Seeds the cached CMR field from the role. It stays null when the role has none, and the
        // name and type setters then create one on demand.
        if (null != m_role.getCMRField()) {
            String name = m_role.getCMRField().getCMRFieldName();
            String type = m_role.getCMRField().getCMRFieldType();
            m_cmrField = m_role.getCMRField();
        }
    }

    public ColumnMapMBean[] getColumnMaps() {
        ColumnMapMBean[] columnMaps = null;

        if ((null != m_wlRole) && (null != m_wlRole.getRelationshipRoleMap())) {
            columnMaps = m_wlRole.getRelationshipRoleMap().getColumnMaps();
        }

        return columnMaps;
    }

    public void setColumnMaps(ColumnMapMBean[] columnMaps) {
        // Creates and attaches an empty role map on first use, so the column maps land in the
        // WebLogic role itself.
        if (null == m_wlRole.getRelationshipRoleMap()) {
            m_wlRole.setRelationshipRoleMap(new RelationshipRoleMapMBeanImpl());
        }

        m_wlRole.getRelationshipRoleMap().setColumnMaps(columnMaps);
    }

    public void setRelationshipRoleMap(
        RelationshipRoleMapMBean roleMapBean) {
        // Replaces the map outright, so the foreign and primary key tables are then read from the
        // new map.
        m_wlRole.setRelationshipRoleMap(roleMapBean);
    }

    public RelationshipRoleMapMBean getRelationshipRoleMap() {
        return m_wlRole.getRelationshipRoleMap();
    }

    public WeblogicRelationshipRoleMBean getWlRole() {
        return m_wlRole;
    }

    public String getMultiplicity() {
        return m_role.getMultiplicity();
    }

    public void setMultiplicity(String multiplicity) {
        // Fires before the role changes, with the current value as the old value, so listeners run
        // while getMultiplicity still returns the old one.
        firePropertyChange(MULTIPLICITY, getMultiplicity(), multiplicity);
        m_role.setMultiplicity(multiplicity);
    }

    /**
     * Keeps the cache and the role pointing at the same field object.
     */
    public void setCMRField(CMRFieldMBean cmrField) {
        m_cmrField = cmrField;
        // just set the CMRField in the Role
        m_role.setCMRField(cmrField);
    }

    public String getRoleName() {
        return m_role.getEJBRelationshipRoleName();
    }

    public void setRoleName(String roleName) {
        m_role.setEJBRelationshipRoleName(roleName);
    }

    /**
     * Requires the role to have a relationship role source, because the name is read through it
     * with no null check.
     */
    public String getSourceEJBName() {
        return m_role.getRelationshipRoleSource().getEJBName();
    }

    public void setSourceEJBName(String sourceEJBName) {
        m_role.getRelationshipRoleSource().setEJBName(sourceEJBName);
    }

    public boolean isMany() {
        return "many".equals(getMultiplicity().toLowerCase());
    }

    /**
     * Read from the role itself rather than from the cached m_cmrField that the name and type
     * getters use.
     */
    public CMRFieldMBean getCMRField() {
        return m_role.getCMRField();
    }

    public String getCMRFieldName() {
        String name = null;

        if (null != m_cmrField) {
            name = m_cmrField.getCMRFieldName();
        }

        return name;
    }

    /**
     * Whichever of setCMRFieldName or setCMRFieldType runs first creates an empty CMR field and
     * attaches it to the role; the other then fills the same object.
     */
    public void setCMRFieldName(String name) {
        if (null == m_cmrField) {
            m_cmrField = new CMRFieldMBeanImpl();
            m_role.setCMRField(m_cmrField);
        }

        m_cmrField.setCMRFieldName(name);
    }

    public String getCMRFieldType() {
        String type = null;

        if (null != m_cmrField) {
            type = m_cmrField.getCMRFieldType();
        }

        return type;
    }

    public void setCMRFieldType(String type) {
        if (null == m_cmrField) {
            m_cmrField = new CMRFieldMBeanImpl();
            m_role.setCMRField(m_cmrField);
        }

        m_cmrField.setCMRFieldType(type);
    }

    public String getForeignKeyTable() {
        String foreignKeyTable = null;

        if (null != m_wlRole.getRelationshipRoleMap()) {
            foreignKeyTable = m_wlRole.getRelationshipRoleMap().getForeignKeyTable();
        }

        return foreignKeyTable;
    }

    /**
     * Like setColumnMaps, creates the role map on demand so that the table is stored in the
     * WebLogic role.
     */
    public void setForeignKeyTable(String foreignKeyTable) {
        RelationshipRoleMapMBean mapBean = m_wlRole.getRelationshipRoleMap();

        if (null == mapBean) {
            mapBean = new RelationshipRoleMapMBeanImpl();
            m_wlRole.setRelationshipRoleMap(mapBean);
        }

        mapBean.setForeignKeyTable(foreignKeyTable);
    }

    public String getPrimaryKeyTable() {
        String primaryKeyTable = null;

        if (null != m_wlRole.getRelationshipRoleMap()) {
            primaryKeyTable = m_wlRole.getRelationshipRoleMap().getPrimaryKeyTable();
        }

        return primaryKeyTable;
    }

    public void setPrimaryKeyTable(String primaryKeyTable) {
        RelationshipRoleMapMBean mapBean = m_wlRole.getRelationshipRoleMap();

        if (null == mapBean) {
            mapBean = new RelationshipRoleMapMBeanImpl();
            m_wlRole.setRelationshipRoleMap(mapBean);
        }

        mapBean.setPrimaryKeyTable(primaryKeyTable);
    }

    // return the backing WlRelationshipRole MBean, directly linked to this CMBean
    public WeblogicRelationshipRoleMBean toWlRoleMBean() {
    
        return m_wlRole;
    }

    public EJBRelationshipRoleMBean toRoleMBean() {
    
        return m_role;
    }

    public EJBJarCMBean getJarCMBean() {
        return m_jar;
    }

    /**
     * Builds a detached copy with a new role, a new relationship role source and, when one is
     * present, a new CMR field carrying the same name and type. Edits to the copy do not reach the
     * backing role.
     */
    public EJBRelationshipRoleMBean toEJBRelationshipRoleMBean() {
        EJBRelationshipRoleMBean role = new EJBRelationshipRoleMBeanImpl();

        role.setEJBRelationshipRoleName(getRoleName());
        role.setMultiplicity(getMultiplicity());

        RelationshipRoleSourceMBean relationshipRoleSource = new RelationshipRoleSourceMBeanImpl();

        relationshipRoleSource.setEJBName(getSourceEJBName());
        role.setRelationshipRoleSource(relationshipRoleSource);

        CMRFieldMBean cmrField = getCMRField();

        if (null != cmrField) {
            CMRFieldMBean newField = new CMRFieldMBeanImpl();

            newField.setCMRFieldName(cmrField.getCMRFieldName());
            newField.setCMRFieldType(cmrField.getCMRFieldType());

            role.setCMRField(newField);
        }
        
        return role;
    }

    /**
     * Builds a detached WebLogic role named after this role and copies each column map's foreign
     * key and key columns into new objects. For example, two maps in give two fresh maps out, in
     * the same order.
     */
    public WeblogicRelationshipRoleMBean toWLRelationshipRoleMBean() {
        WeblogicRelationshipRoleMBean wlRelationshipRole = new WeblogicRelationshipRoleMBeanImpl();

        wlRelationshipRole.setRelationshipRoleName(getRoleName());

        ColumnMapMBean[] columnMaps = getColumnMaps();

        if (null != columnMaps) {
            ColumnMapMBean[] newColumnMaps = new ColumnMapMBean[columnMaps.length];
            ColumnMapMBean relationshipRoleColumnMap = null;

            for (int i = 0; i < columnMaps.length; i++) {
                relationshipRoleColumnMap = new ColumnMapMBeanImpl();

                ColumnMapMBean newColumnMap = new ColumnMapMBeanImpl();

                newColumnMap.setForeignKeyColumn(columnMaps[i].getForeignKeyColumn());
                newColumnMap.setKeyColumn(columnMaps[i].getKeyColumn());
                newColumnMaps[i] = newColumnMap;
            }

            // A role map is attached only when the source has column maps; otherwise the copy
            // carries the role name alone.
            RelationshipRoleMapMBean newRoleMap = new RelationshipRoleMapMBeanImpl();

            wlRelationshipRole.setRelationshipRoleMap(newRoleMap);
            newRoleMap.setForeignKeyTable("[TODO:RelationRoleCMBean]");
            newRoleMap.setPrimaryKeyTable("[TODO:RelationRoleCMBean]");
            newRoleMap.setColumnMaps(newColumnMaps);
            newRoleMap.setColumnMaps(newColumnMaps);
        }

        return wlRelationshipRole;
    }

    // -------------------------------------------------------
    // --
    // -- Listen to changes to the PropertyChangeListener
    // --
    // -------------------------------------------------------

    public void propertyChange(PropertyChangeEvent evt) {
        // The property change events bubbles up the tree...
        firePropertyChange(evt);
    }

    /**
     * Returns the same object as toWlRoleMBean and getWlRole.
     */
    public WeblogicRelationshipRoleMBean getRoleMBean() {
        return m_wlRole;
    }

    private static void logMessage(String msg) {
        System.out.println("[RelationRoleCMBean] " + msg);
    }

    /**
     * Yields text such as "[Role:order from:Order cmr:customer mult:One]", with " <not defined>"
     * in the cmr slot when no CMR field is cached.
     */
    public String toDebug() {
        String cmr = (null != m_cmrField)
                ? m_cmrField.getCMRFieldName()
                : " <not defined>";

        return "[Role:" + getRoleName() + " from:" + getSourceEJBName()
                + " cmr:" + cmr
                + " mult:" + getMultiplicity() + "]";
    }

}
