package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeListener;

import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;

/**
 * A relation between two entity beans as the relation wizard edits it: "between" one bean
 * (role 1, the source role) "and" another (role 2, the target role), with the multiplicity and
 * CMR field of each side and the join table of a many-to-many relation.
 */
public interface IRelationBean {

    String getRelationName();

    void setRelationName(String name);

    /** The name the relation had when editing began (a new relation: its first name). */
    String getRelationOriginalName();

    String getEJBBetween();

    void setEJBBetween(String ejbName);

    String getEJBAnd();

    void setEJBAnd(String ejbName);

    String getMultiplicityBetween();

    void setMultiplicityBetween(String multiplicity);

    String getMultiplicityAnd();

    void setMultiplicityAnd(String multiplicity);

    String getCMR1Name();

    String getCMR1Type();

    String getCMR2Name();

    String getCMR2Type();

    boolean getBidirectional();

    String getTableName();

    void setTableName(String table);

    String getForeignKeyTable1();

    IRelationRoleBean getRole1();

    IRelationRoleBean getRole2();

    IRelationRoleBean getSourceRole();

    IRelationRoleBean getTargetRole();

    void setMapping1(RelationshipRoleMapMBean map);

    void setMapping2(RelationshipRoleMapMBean map);

    boolean isNewRelation();

    /** Makes the roles of a new relation from the beans and multiplicities chosen. */
    void initializeNewRelation();

    boolean isDirty();

    void setIsDirty(boolean dirty);

    void firePropertyChange(String name, Object oldValue, Object newValue);

    void addPropertyChangeListener(PropertyChangeListener l);

    void removePropertyChangeListener(PropertyChangeListener l);
}
