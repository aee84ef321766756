/*
 * Holds the choices for a relation still being made: the two bean names, the two multiplicities
 * (defaulting to One and Many), a name and a table. The role objects are built lazily by
 * initializeNewRelation. getRole1 and getRole2 call it, and so do setMapping1, setMapping2 and the
 * source and target getters through them. It rebuilds the roles when the chosen beans differ from
 * theirs. Each setter records a change event. Bean and multiplicity setters also mark the object
 * dirty when the value really changes. The flag starts true and is cleared only through
 * setIsDirty.
 */
package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBeanImpl;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * A new relation that the relation wizard builds before it goes into the descriptors: the two
 * beans and multiplicities chosen first, then the roles made from them (initializeNewRelation),
 * their CMR fields and column mappings.
 */
public class RelationBeanImpl extends DeferredModel implements IRelationBean {

    private EJBJarCMBean m_jar;
    private String m_relationName;
    /**
     * Set from the first name given and kept through later renames.
     */
    private String m_originalName;
    private String m_ejbBetween;
    private String m_ejbAnd;
    private String m_multiplicityBetween = "One";
    private String m_multiplicityAnd = "Many";
    private String m_tableName;
    private RelationRoleBeanImpl m_role1;
    private RelationRoleBeanImpl m_role2;
    /**
     * Starts true, so a fresh relation reads as dirty before any edit.
     */
    private boolean m_dirty = true;

    public RelationBeanImpl(EJBJarCMBean jar) {
        m_jar = jar;
    }

    public String getRelationName() {
        return m_relationName;
    }

    public void setRelationName(String name) {
        // The event carries the raw new name, while the field keeps the converted one.
        addChangeEvent("RelationName", m_relationName, name);
        m_relationName = convertString(name);
        // Naming "Order-Customer" and then "Orders" leaves the original name "Order-Customer". If
        // conversion gives null, the original name stays unset.
        if (m_originalName == null) {
            m_originalName = m_relationName;
        }
    }

    public String getRelationOriginalName() {
        return m_originalName != null ? m_originalName : m_relationName;
    }

    public String getEJBBetween() {
        return m_ejbBetween;
    }

    public void setEJBBetween(String ejbName) {
        addChangeEvent("EJBBetween", m_ejbBetween, ejbName);
        // The |= keeps the flag set once raised; setting an equal value leaves the flag as it was.
        m_dirty |= !same(m_ejbBetween, ejbName);
        m_ejbBetween = ejbName;
    }

    public String getEJBAnd() {
        return m_ejbAnd;
    }

    public void setEJBAnd(String ejbName) {
        addChangeEvent("EJBAnd", m_ejbAnd, ejbName);
        m_dirty |= !same(m_ejbAnd, ejbName);
        m_ejbAnd = ejbName;
    }

    public String getMultiplicityBetween() {
        return m_multiplicityBetween;
    }

    public void setMultiplicityBetween(String multiplicity) {
        addChangeEvent("MultiplicityBetween", m_multiplicityBetween, multiplicity);
        m_dirty |= !same(m_multiplicityBetween, multiplicity);
        m_multiplicityBetween = multiplicity;
        // The role follows the field. Before the roles exist only the field changes, and
        // initializeNewRelation reads it when building them.
        if (m_role1 != null) {
            m_role1.setMultiplicity(multiplicity);
        }
    }

    public String getMultiplicityAnd() {
        return m_multiplicityAnd;
    }

    public void setMultiplicityAnd(String multiplicity) {
        addChangeEvent("MultiplicityAnd", m_multiplicityAnd, multiplicity);
        m_dirty |= !same(m_multiplicityAnd, multiplicity);
        m_multiplicityAnd = multiplicity;
        if (m_role2 != null) {
            m_role2.setMultiplicity(multiplicity);
        }
    }

    public String getCMR1Name() {
        // The CMR getters do not build the roles, so they read null until a role getter has run.
        return m_role1 == null ? null : m_role1.getCMRFieldName();
    }

    public String getCMR1Type() {
        return m_role1 == null ? null : m_role1.getCMRFieldType();
    }

    public String getCMR2Name() {
        return m_role2 == null ? null : m_role2.getCMRFieldName();
    }

    public String getCMR2Type() {
        return m_role2 == null ? null : m_role2.getCMRFieldType();
    }

    /** Bidirectional when both sides have a CMR field. */
    public boolean getBidirectional() {
        // An empty CMR name counts as none.
        return notEmpty(getCMR1Name()) && notEmpty(getCMR2Name());
    }

    public String getTableName() {
        return m_tableName;
    }

    public void setTableName(String table) {
        addChangeEvent("TableName", m_tableName, table);
        m_tableName = table;
    }

    public String getForeignKeyTable1() {
        return m_role1 == null ? null : m_role1.getForeignKeyTable();
    }

    public IRelationRoleBean getRole1() {
        // Builds or rebuilds the roles first, so the result reflects the current bean choices.
        initializeNewRelation();
        return m_role1;
    }

    public IRelationRoleBean getRole2() {
        initializeNewRelation();
        return m_role2;
    }

    public IRelationRoleBean getSourceRole() {
        return getRole1();
    }

    public IRelationRoleBean getTargetRole() {
        return getRole2();
    }

    public void setMapping1(RelationshipRoleMapMBean map) {
        getRole1().setRelationshipRoleMap(map);
    }

    public void setMapping2(RelationshipRoleMapMBean map) {
        getRole2().setRelationshipRoleMap(map);
    }

    public boolean isNewRelation() {
        return true;
    }

    /**
     * Makes the two roles from the beans and multiplicities, named "Between-And" and
     * "And-Between"; roles made before for other beans are made again.
     */
    public void initializeNewRelation() {
        // Only the bean names are compared; the multiplicity setters already push their values
        // into existing roles. A rebuild drops any CMR fields or mappings set on the old roles.
        if (m_role1 != null && same(m_role1.getSourceEJBName(), m_ejbBetween)
            && same(m_role2.getSourceEJBName(), m_ejbAnd)) {
            return;
        }
        // The first role has the "between" bean as its source, the second the "and" bean.
        m_role1 = new RelationRoleBeanImpl(m_jar, role(m_ejbBetween, m_ejbAnd, m_multiplicityBetween), null);
        m_role2 = new RelationRoleBeanImpl(m_jar, role(m_ejbAnd, m_ejbBetween, m_multiplicityAnd), null);
        // A default name comes only when no name was set and both beans are chosen. For example,
        // Order and Customer give "Order-Customer", with roles "Order-has-Customer" and
        // "Customer-has-Order".
        if (m_relationName == null && m_ejbBetween != null && m_ejbAnd != null) {
            setRelationName(m_ejbBetween + "-" + m_ejbAnd);
        }
    }

    /**
     * Builds a role element named "source-has-other", with the given multiplicity and the source
     * bean as its relationship-role-source.
     */
    private static EJBRelationshipRoleMBean role(String source, String other, String multiplicity) {
        EJBRelationshipRoleMBean r = new EJBRelationshipRoleMBeanImpl();
        r.setEJBRelationshipRoleName(source + "-has-" + other);
        r.setMultiplicity(multiplicity);
        RelationshipRoleSourceMBean s = new RelationshipRoleSourceMBeanImpl();
        s.setEJBName(source);
        r.setRelationshipRoleSource(s);
        return r;
    }

    public boolean isDirty() {
        return m_dirty;
    }

    public void setIsDirty(boolean dirty) {
        m_dirty = dirty;
    }

    private static boolean same(Object a, Object b) {
        // Null-safe equality; two nulls count as the same.
        return a == null ? b == null : a.equals(b);
    }

    private static boolean notEmpty(String s) {
        return s != null && s.length() > 0;
    }

    public String toString() {
        // String.valueOf gives the text "null" when no name is set yet.
        return String.valueOf(getRelationName());
    }
}
