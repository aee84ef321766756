/*
 * Wraps one method-permission as an array of method elements and an array of role names, and shows
 * both to an editor as comma-separated text. setRoles parses new text into role names and writes
 * them to the permission the owning bean finds for this object. It then fires the change both on
 * this object and on the bean. equals and hashCode both go through key(), a sorted set of tagged
 * method and role strings, so the order of methods or roles and any duplicates among them do not
 * affect equality.
 */
package weblogic.marathon.ejb.model;

import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.TreeSet;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodPermissionMBean;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.model.BaseCMBean;

/**
 * A method-permission: the roles that may call a set of methods. Two permissions with the same
 * methods and roles are equal, whatever their order.
 */
public class MethodPermissionCMBean extends BaseCMBean {

    private CompositeMBeanDescriptor m_cmbd;
    private BaseEJBCMBean m_ejb;
    private MethodMBean[] m_methods;
    private String[] m_roles;

    public MethodPermissionCMBean(CompositeMBeanDescriptor cmbd, BaseEJBCMBean ejb,
                                  MethodMBean[] methods, String[] roles) {
        m_cmbd = cmbd;
        m_ejb = ejb;
        // Null arrays become empty ones, so every loop and length read below works without a null
        // check.
        m_methods = methods == null ? new MethodMBean[0] : methods;
        m_roles = roles == null ? new String[0] : roles;
    }

    public EJBMethod[] getMethodsArray() {
        EJBMethod[] r = new EJBMethod[m_methods.length];
        for (int i = 0; i < r.length; i++) {
            r[i] = new EJBMethod(m_methods[i]);
        }
        return r;
    }

    public String[] getRolesArray() {
        return m_roles;
    }

    /** The methods, "ejb.name(params)" separated by commas. */
    public String getMethods() {
        // For example, two methods give "Order.getTotal(), Order.setTotal(int)", with no separator
        // after the last one.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_methods.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            EJBMethod m = new EJBMethod(m_methods[i]);
            sb.append(m.getEJBName()).append('.').append(m.toStringMethodAndParams());
        }
        return sb.toString();
    }

    /** The roles separated by commas. */
    public String getRoles() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_roles.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(m_roles[i]);
        }
        return sb.toString();
    }

    /** New roles (separated by commas or blanks) for the permission in the descriptor. */
    public void setRoles(String roles) {
        String old = getRoles();
        // Looked up while m_roles still holds the old roles, because equals and hashCode of this
        // object depend on them.
        MethodPermissionMBean mp = m_ejb.getMethodPermission(this);
        // Commas, blanks and tabs all split, and runs of them give no empty names: "a, b  c" gives
        // [a, b, c]. Null or blank text gives an empty array.
        StringTokenizer st = new StringTokenizer(roles == null ? "" : roles, ", \t");
        String[] r = new String[st.countTokens()];
        for (int i = 0; i < r.length; i++) {
            r[i] = st.nextToken();
        }
        m_roles = r;
        // With no permission found in the descriptor, only this object's roles change, but both
        // events still fire.
        if (mp != null) {
            mp.setRoleNames(r);
        }
        firePropertyChange("<role-name>", old, getRoles());
        m_ejb.firePropertyChange("<role-name>", old, getRoles());
    }

    /**
     * The "m:" and "r:" prefixes keep a method and a role with the same text apart. A method's
     * entry includes its interface, so the same signature on two interfaces counts twice.
     */
    private TreeSet key() {
        TreeSet s = new TreeSet();
        EJBMethod[] ms = getMethodsArray();
        for (int i = 0; i < ms.length; i++) {
            s.add("m:" + ms[i].getEJBName() + "." + ms[i].toStringMethodAndParams() + ":" + ms[i].getMethodIntf());
        }
        for (int i = 0; i < m_roles.length; i++) {
            s.add("r:" + m_roles[i]);
        }
        return s;
    }

    public boolean equals(Object o) {
        return o instanceof MethodPermissionCMBean && key().equals(((MethodPermissionCMBean) o).key());
    }

    public int hashCode() {
        return key().hashCode();
    }

    public String toString() {
        // Methods as text, then the roles in list form, such as "Order.getTotal() [admin, clerk]".
        return getMethods() + " " + Arrays.asList(m_roles);
    }
}
