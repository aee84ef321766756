package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Comparator;

import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * A relation of the jar: its ejb-relation of ejb-jar.xml with the weblogic-rdbms-relation of
 * the CMP descriptor, by name. The first role is the one "between", the second the one "and".
 */
public class RelationCMBean extends BaseCMBean implements IRelationBean, PropertyChangeListener {

    private static final Comparator COMPARATOR = new Comparator() {
        public int compare(Object a, Object b) {
            String x = ((RelationCMBean) a).getRelationName();
            String y = ((RelationCMBean) b).getRelationName();
            return (x == null ? "" : x).compareTo(y == null ? "" : y);
        }
    };

    private EJBJarCMBean m_jar;
    private String m_name;
    private String m_originalName;
    private RelationRoleCMBean m_role1;
    private RelationRoleCMBean m_role2;
    private boolean m_dirty;

    public RelationCMBean(EJBJarCMBean jar, String name) {
        m_jar = jar;
        m_name = name;
        m_originalName = name;
        EJBRelationMBean rel = relation();
        EJBRelationshipRoleMBean[] roles = rel == null ? null : rel.getEJBRelationshipRoles();
        if (roles != null && roles.length > 0) {
            initRoles(roles.length > 1 ? roles[1] : null, null, roles[0], null);
        }
    }

    public static Comparator getComparator() {
        return COMPARATOR;
    }

    private EJBRelationMBean relation() {
        try {
            return RelationUtils.findRelationMBean(m_name, m_jar.getEJBDescriptor(), false);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private WeblogicRDBMSRelationMBean wlRelation() {
        try {
            return RelationUtils.findWlRelationMBean(m_name, m_jar.getEJBDescriptor(), false);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Binds the relation to its roles: the "and" role and the "between" role, each with the
     * weblogic role of the same name (a given one, one of the relation, or a new one).
     */
    public void initRoles(EJBRelationshipRoleMBean roleAnd, WeblogicRelationshipRoleMBean wlRoleAnd,
                          EJBRelationshipRoleMBean roleBetween, WeblogicRelationshipRoleMBean wlRoleBetween) {
        if (m_role1 != null) {
            m_role1.removePropertyChangeListener(this);
        }
        if (m_role2 != null) {
            m_role2.removePropertyChangeListener(this);
        }
        WeblogicRelationshipRoleMBean[] given = {wlRoleAnd, wlRoleBetween};
        m_role1 = roleBetween == null ? null
            : new RelationRoleCMBean(m_jar, roleBetween, wlRole(roleBetween, given));
        m_role2 = roleAnd == null ? null
            : new RelationRoleCMBean(m_jar, roleAnd, wlRole(roleAnd, given));
        if (m_role1 != null) {
            m_role1.addPropertyChangeListener(this);
        }
        if (m_role2 != null) {
            m_role2.addPropertyChangeListener(this);
        }
    }

    private WeblogicRelationshipRoleMBean wlRole(EJBRelationshipRoleMBean role,
                                                 WeblogicRelationshipRoleMBean[] given) {
        String n = role.getEJBRelationshipRoleName();
        for (int i = 0; i < given.length; i++) {
            if (given[i] != null && n != null && n.equals(given[i].getRelationshipRoleName())) {
                return given[i];
            }
        }
        WeblogicRDBMSRelationMBean wl = wlRelation();
        WeblogicRelationshipRoleMBean[] rs = wl == null ? null : wl.getWeblogicRelationshipRoles();
        for (int i = 0; rs != null && i < rs.length; i++) {
            if (n != null && n.equals(rs[i].getRelationshipRoleName())) {
                return rs[i];
            }
        }
        WeblogicRelationshipRoleMBean r = new WeblogicRelationshipRoleMBeanImpl();
        r.setRelationshipRoleName(n);
        return r;
    }

    public String getRelationName() {
        return m_name;
    }

    public void setRelationName(String name) {
        name = convertString(name);
        String old = m_name;
        if (name == null || name.equals(old)) {
            return;
        }
        EJBRelationMBean rel = relation();
        WeblogicRDBMSRelationMBean wl = wlRelation();
        if (rel != null) {
            rel.setEJBRelationName(name);
        }
        if (wl != null) {
            wl.setRelationName(name);
        }
        m_name = name;
        m_originalName = name;
        firePropertyChange("RelationName", old, name);
    }

    public String getRelationOriginalName() {
        return m_originalName;
    }

    public String getEJBBetween() {
        return m_role1 == null ? null : m_role1.getSourceEJBName();
    }

    public void setEJBBetween(String ejbName) {
        if (m_role1 != null) {
            String old = getEJBBetween();
            m_role1.setSourceEJBName(ejbName);
            changed("EJBBetween", old, ejbName);
        }
    }

    public String getEJBAnd() {
        return m_role2 == null ? null : m_role2.getSourceEJBName();
    }

    public void setEJBAnd(String ejbName) {
        if (m_role2 != null) {
            String old = getEJBAnd();
            m_role2.setSourceEJBName(ejbName);
            changed("EJBAnd", old, ejbName);
        }
    }

    public String getMultiplicityBetween() {
        return m_role1 == null ? null : m_role1.getMultiplicity();
    }

    public void setMultiplicityBetween(String m) {
        if (m_role1 != null) {
            String old = getMultiplicityBetween();
            m_role1.setMultiplicity(m);
            changed("MultiplicityBetween", old, m);
        }
    }

    public String getMultiplicityAnd() {
        return m_role2 == null ? null : m_role2.getMultiplicity();
    }

    public void setMultiplicityAnd(String m) {
        if (m_role2 != null) {
            String old = getMultiplicityAnd();
            m_role2.setMultiplicity(m);
            changed("MultiplicityAnd", old, m);
        }
    }

    public String getCMR1Name() {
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

    public boolean getBidirectional() {
        return getCMR1Name() != null && getCMR2Name() != null;
    }

    public String getTableName() {
        WeblogicRDBMSRelationMBean wl = wlRelation();
        return wl == null ? null : wl.getTableName();
    }

    public void setTableName(String table) {
        WeblogicRDBMSRelationMBean wl = wlRelation();
        if (wl != null) {
            String old = wl.getTableName();
            wl.setTableName(convertString(table));
            changed("TableName", old, table);
        }
    }

    public String getForeignKeyTable1() {
        return m_role1 == null ? null : m_role1.getForeignKeyTable();
    }

    public IRelationRoleBean getRole1() {
        return m_role1;
    }

    public IRelationRoleBean getRole2() {
        return m_role2;
    }

    public IRelationRoleBean getSourceRole() {
        return m_role1;
    }

    public IRelationRoleBean getTargetRole() {
        return m_role2;
    }

    public void setMapping1(RelationshipRoleMapMBean map) {
        if (m_role1 != null) {
            m_role1.setRelationshipRoleMap(map);
            changed(RelationRoleCMBean.MAPPING, null, map);
        }
    }

    public void setMapping2(RelationshipRoleMapMBean map) {
        if (m_role2 != null) {
            m_role2.setRelationshipRoleMap(map);
            changed(RelationRoleCMBean.MAPPING, null, map);
        }
    }

    public boolean isNewRelation() {
        return false;
    }

    public void initializeNewRelation() {
    }

    public boolean isDirty() {
        return m_dirty;
    }

    public void setIsDirty(boolean dirty) {
        m_dirty = dirty;
    }

    /** Takes the relation out of the descriptors. */
    public void delete() {
        m_jar.removeRelation(this);
        firePropertyChange("RelationDeleted", m_name, null);
    }

    /** A change of a role is a change of the relation. */
    public void propertyChange(PropertyChangeEvent evt) {
        firePropertyChange(new PropertyChangeEvent(this, evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()));
    }

    private void changed(String prop, Object old, Object value) {
        m_dirty = true;
        firePropertyChange(prop, old, value);
    }

    public void cleanup() {
        super.cleanup();
        if (m_role1 != null) {
            m_role1.removePropertyChangeListener(this);
        }
        if (m_role2 != null) {
            m_role2.removePropertyChangeListener(this);
        }
    }

    public String toString() {
        return m_name;
    }
}
