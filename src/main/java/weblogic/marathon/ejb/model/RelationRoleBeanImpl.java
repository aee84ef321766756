/*
 * Holds one side of an EJB container-managed relationship as plain fields (role name,
 * multiplicity, CMR field, source bean, key tables and column maps), so it can be edited before
 * any descriptor MBeans exist. The constructor seeds these fields from an EJB role and, when one
 * is given, a WebLogic role whose role map is then shared by reference rather than copied. Each
 * setter records the old and new value through addChangeEvent before it stores the new one.
 * setMultiplicity can create default column maps. toWlRoleMBean builds a WebLogic role from the
 * fields on its first call when none was supplied.
 */
package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.utils.Debug;

public class RelationRoleBeanImpl extends DeferredModel implements IRelationRoleBean {
    // Values known at creation time
    // -----------------------------
    private String m_roleName = null;
    /**
     * Holds the column maps. When it is taken from the WebLogic role in the constructor, it is
     * that role's own map, so setColumnMaps writes straight into it.
     */
    private RelationshipRoleMapMBean m_relationshipRoleMap = null;
    private String m_multiplicity = null;

    // values known at later in the design process
    // -------------------------------------------
    private String m_cmrFieldName = null;
    private String m_cmrFieldType = null;
    private String m_sourceEJBName = null;
    private String m_foreignKeyTable = null;
    private String m_primaryKeyTable = null;

    // backptr to the actual data stores, these can
    // be null if the start object is a BeanImpl
    private EJBRelationshipRoleMBean m_role = null;
    private WeblogicRelationshipRoleMBean m_wlRole = null;
    /**
     * Needed by setMultiplicity to build default column maps for the source bean.
     */
    private EJBJarCMBean m_jar = null;

    // ------------------------------------------------------------------------
    // --
    // IRelationRoleBean implementation
    // --
    // ------------------------------------------------------------------------

    public void setColumnMaps(ColumnMapMBean[] columnMaps) {
        // setting column maps implies that you will be creating a
        // RelationrshipRole MBean
        addChangeEvent("ColumnMaps", getColumnMaps(), columnMaps);

        // The role map is created only once; later calls reuse it.
        if (null == m_relationshipRoleMap) {
            m_relationshipRoleMap = new RelationshipRoleMapMBeanImpl();
            // A weblogic role passed in gets the new map; when there is none, toWlRoleMBean
            // builds one later with the role name, tables and column maps.
            if (null != m_wlRole) {
                m_wlRole.setRelationshipRoleMap(m_relationshipRoleMap);
            }
        }

        // Runs on every call, so passing null stores null column maps on the existing role map
        // instead of removing the map.
        m_relationshipRoleMap.setColumnMaps(columnMaps);
    }

    /**
     * Returns null both when no role map exists and when the map holds no column maps;
     * setMultiplicity treats the two cases the same.
     */
    public ColumnMapMBean[] getColumnMaps() {
        ColumnMapMBean[] columnMaps = null;

        if (null != m_relationshipRoleMap) {
            columnMaps = m_relationshipRoleMap.getColumnMaps();
        }

        return columnMaps;
    }

    public void setRelationshipRoleMap(
        RelationshipRoleMapMBean roleMapBean) {
        addChangeEvent("RelationshipRoleMap",
            getRelationshipRoleMap(),
            roleMapBean);
        this.m_relationshipRoleMap = roleMapBean;
    }

    public RelationshipRoleMapMBean getRelationshipRoleMap() {
        return m_relationshipRoleMap;
    }

    public void setMultiplicity(String multiplicity) {
        // setting multiplicity implies that you will be creating a
        // RelationrshipRole MBean
        addChangeEvent("Multiplicity", getMultiplicity(), multiplicity);

        // Matches case-insensitively, so "Many" or "MANY" take this path while "One" skips it.
        // Column maps that already exist, from the WebLogic role or an earlier call, are left
        // untouched.
        if ("many".equalsIgnoreCase(multiplicity)) {
            if (null == getColumnMaps()) {
                // if there are no column map's and this is a many relation,
                //   we should create 1 by default for the source bean
                //   user can fix it if they choose.
                ColumnMapMBean[] columnMaps = RelationUtils.createColumnMapMBean(m_jar,
                                                                                 getSourceEJBName());

                // Goes through setColumnMaps, so a ColumnMaps change event is recorded after the
                // Multiplicity one and the role map is created if it is absent. m_multiplicity
                // still holds the old value during this call because it is assigned only
                // afterwards.
                setColumnMaps(columnMaps);
            }
        }
        this.m_multiplicity = multiplicity;
    }

    public String getMultiplicity() {
        return m_multiplicity;
    }

    public void setRoleName(String roleName) {
        addChangeEvent("RoleName", getRoleName(), roleName);
        this.m_roleName = roleName;
    }

    public String getRoleName() {
        return m_roleName;
    }

    public void setSourceEJBName(String sourceEJBName) {
        addChangeEvent("SourceEJBName", getSourceEJBName(), sourceEJBName);
        this.m_sourceEJBName = sourceEJBName;
    }

    public String getSourceEJBName() {
        return m_sourceEJBName;
    }

    public void setCMRFieldName(String cmrFieldName) {
        addChangeEvent("CMRFieldName", getCMRFieldName(), cmrFieldName);
        m_cmrFieldName = cmrFieldName;
    }

    public String getCMRFieldName() {
        return m_cmrFieldName;
    }

    public void setCMRFieldType(String cmrFieldType) {
        addChangeEvent("CMRFieldType", getCMRFieldType(), cmrFieldType);
        m_cmrFieldType = cmrFieldType;
    }

    public String getCMRFieldType() {
        return m_cmrFieldType;
    }

    public void setForeignKeyTable(String foreignKeyTable) {
        addChangeEvent("ForeignKeyTable", getForeignKeyTable(), foreignKeyTable);
        m_foreignKeyTable = foreignKeyTable;
    }

    public String getForeignKeyTable() {
        return m_foreignKeyTable;
    }

    public void setPrimaryKeyTable(String primaryKeyTable) {
        addChangeEvent("PrimaryKeyTable", getPrimaryKeyTable(), primaryKeyTable);
        m_primaryKeyTable = primaryKeyTable;
    }

    public String getPrimaryKeyTable() {
        return m_primaryKeyTable;
    }

    /**
     * Built only when no WebLogic role was supplied or built before; once it exists it is returned
     * as is, and later role name and table setters update only this object's fields.
     */
    public WeblogicRelationshipRoleMBean toWlRoleMBean() {
        if (null == m_wlRole) {
            m_wlRole = new WeblogicRelationshipRoleMBeanImpl();
            m_wlRole.setRelationshipRoleName(getRoleName());

            // construct the relationship role map if needed
            if (null != getColumnMaps()) {
                RelationshipRoleMapMBean roleMap = new RelationshipRoleMapMBeanImpl();
                roleMap.setForeignKeyTable(getForeignKeyTable());
                roleMap.setPrimaryKeyTable(getPrimaryKeyTable());
                roleMap.setColumnMaps(getColumnMaps());
                m_wlRole.setRelationshipRoleMap(roleMap);
            }
        }
        return m_wlRole;
    }

    /**
     * Returns the EJB role given to the constructor; nothing in this class builds one.
     */
    public EJBRelationshipRoleMBean toRoleMBean() {
        return m_role;
    }

    /**
     * Lower-cases before comparing, so "Many" counts as many, which matches the case-insensitive
     * test in setMultiplicity.
     */
    public boolean isMany() {
        return "many".equals(getMultiplicity().toLowerCase());
    }

    /**
     * Copies names, multiplicity and CMR values out of the given descriptors once. Only the role
     * map, when taken from wlRole, stays shared with them.
     */
    public RelationRoleBeanImpl(EJBJarCMBean jarCMBean,
        EJBRelationshipRoleMBean role,
        WeblogicRelationshipRoleMBean wlRole) {
        m_jar = jarCMBean;
        m_role = role;
        m_wlRole = wlRole;

        // ensure we and up with a valid tuple
        if (!((null == wlRole)
        || (null == role)
        || (null != wlRole
        && null != role
        && role.getEJBRelationshipRoleName().equals(wlRole.getRelationshipRoleName())))) {

            // Debug value
            String rolenames = "";

            // Reached only when both roles are given and their names differ, e.g. role "customer"
            // against WebLogic role "orders". The names are joined with no separator, giving
            // "customerorders" in the message.
            if (null != role && null != wlRole) {
                rolenames = role.getEJBRelationshipRoleName()
                        + wlRole.getRelationshipRoleName();
            }

            Debug.assertion(false,
                "Trying to create a role with names that don't match:"
                + rolenames);
        }

        // role is dereferenced from here on, so callers must pass a non-null EJB role.
        m_roleName = role.getEJBRelationshipRoleName();
        m_multiplicity = role.getMultiplicity();

        // The CMR field name and type stay null when the role has no CMR field.
        if (null != role.getCMRField()) {
            m_cmrFieldName = role.getCMRField().getCMRFieldName();
            m_cmrFieldType = role.getCMRField().getCMRFieldType();
        }

        m_sourceEJBName = (null != role.getRelationshipRoleSource()) ? role.getRelationshipRoleSource().getEJBName() : null;

        // The tables and the role map come only from a WebLogic role that already has a map.
        // Otherwise they stay null until they are set or until setColumnMaps creates the map.
        if (null != wlRole
        && null != wlRole.getRelationshipRoleMap()) {
            m_foreignKeyTable = wlRole.getRelationshipRoleMap().getForeignKeyTable();
            m_primaryKeyTable = wlRole.getRelationshipRoleMap().getPrimaryKeyTable();
            m_relationshipRoleMap = wlRole.getRelationshipRoleMap();
        }
    }

    private static void logMessage(String msg) {
        System.out.println("[RelationRoleBeanImpl] " + msg);
    }
}
