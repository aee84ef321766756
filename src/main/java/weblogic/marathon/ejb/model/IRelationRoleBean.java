/*
 * Accessors come in get/set pairs for the role name, multiplicity, source bean, CMR field name and
 * type, column maps, role map and key tables. isMany and the two conversion methods are read-only.
 * toRoleMBean and toWlRoleMBean return the role as an EJBRelationshipRoleMBean and a
 * WeblogicRelationshipRoleMBean.
 */
package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;

/**
 * One side of a relation between entity beans: its ejb-relationship-role (name, multiplicity,
 * source bean, CMR field) with the weblogic-relationship-role that maps it to columns.
 */
public interface IRelationRoleBean {

    String getRoleName();

    void setRoleName(String name);

    String getMultiplicity();

    void setMultiplicity(String multiplicity);

    boolean isMany();

    String getSourceEJBName();

    void setSourceEJBName(String name);

    String getCMRFieldName();

    void setCMRFieldName(String name);

    String getCMRFieldType();

    void setCMRFieldType(String type);

    /**
     * The column maps pair the columns of this role's foreign key with those of the target's key.
     */
    ColumnMapMBean[] getColumnMaps();

    void setColumnMaps(ColumnMapMBean[] maps);

    RelationshipRoleMapMBean getRelationshipRoleMap();

    void setRelationshipRoleMap(RelationshipRoleMapMBean map);

    String getForeignKeyTable();

    void setForeignKeyTable(String table);

    String getPrimaryKeyTable();

    void setPrimaryKeyTable(String table);

    EJBRelationshipRoleMBean toRoleMBean();

    WeblogicRelationshipRoleMBean toWlRoleMBean();
}
