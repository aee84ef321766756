/*
 * Keeps a jar's security roles as pairs: a security-role bean from the standard descriptor and the
 * role assignment with the same role name from the WebLogic descriptor. getRoles builds fresh Role
 * wrappers on every call. setRoles writes a whole edited list back, replacing both the role array
 * and the assignment array. A Role edits its own beans and reports each change both on itself and
 * on the enclosing bean. Role equality rests on the identity of the wrapped role bean, so wrappers
 * from separate getRoles calls still compare equal.
 */
package weblogic.marathon.ejb.model;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.SecurityRoleMBean;
import weblogic.management.descriptors.ejb11.SecurityRoleMBeanImpl;
import weblogic.management.descriptors.weblogic.SecurityRoleAssignmentMBean;
import weblogic.management.descriptors.weblogic.SecurityRoleAssignmentMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.EJBJarCMBean;

/**
 * The security roles of a jar: each security-role of the assembly-descriptor with the principals
 * the security-role-assignment of weblogic-ejb-jar.xml gives it.
 */
public class SecurityCMBean extends BaseCMBean {

    /**
     * Property name of the event that setRoles fires; the event carries the old and the new Role
     * arrays.
     */
    public static final String ROLES = "SecurityRoles";

    private EJBJarCMBean m_jar;

    public SecurityCMBean(EJBJarCMBean jar) {
        m_jar = jar;
    }

    public EJBJarCMBean getEJBJar() {
        return m_jar;
    }

    /**
     * Both helpers give null while the jar has no descriptor, which getRoles and findAssignment
     * check for before reading.
     */
    private EJBJarMBean std() {
        return m_jar.getEJBDescriptor() == null ? null : m_jar.getEJBDescriptor().getEJBJarMBean();
    }

    private WeblogicEJBJarMBean wl() {
        return m_jar.getEJBDescriptor() == null ? null : m_jar.getEJBDescriptor().getWeblogicEJBJarMBean();
    }

    /** The roles, one model bean for each security-role. */
    public Role[] getRoles() {
        List l = new ArrayList();
        // With no descriptor, no assembly-descriptor or no roles, the loop never runs and the
        // result is an empty array, not null.
        AssemblyDescriptorMBean ad = std() == null ? null : std().getAssemblyDescriptor();
        SecurityRoleMBean[] rs = ad == null ? null : ad.getSecurityRoles();
        for (int i = 0; rs != null && i < rs.length; i++) {
            // Each wrapper gets the first assignment with the same name, or null when the role has
            // no assignment yet.
            l.add(new Role(rs[i], findAssignment(rs[i].getRoleName())));
        }
        return (Role[]) l.toArray(new Role[l.size()]);
    }

    /** The roles the role grid holds: new ones are added, those left out removed. */
    public void setRoles(Role[] roles) {
        // Read before any write so the event can carry the list as it was.
        Role[] old = getRoles();
        AssemblyDescriptorMBean ad = std().getAssemblyDescriptor();
        if (ad == null) {
            ad = new AssemblyDescriptorMBeanImpl();
            std().setAssemblyDescriptor(ad);
        }
        // The descriptor's roles become exactly the given ones, in the given order, so a role left
        // out of the array is dropped.
        SecurityRoleMBean[] rs = new SecurityRoleMBean[roles.length];
        List assignments = new ArrayList();
        for (int i = 0; i < roles.length; i++) {
            rs[i] = roles[i].role;
            // An assignment with no principals is not written, so a role whose principals were
            // cleared loses its assignment; assignments of removed roles also go, since only the
            // given roles contribute.
            if (roles[i].assignment != null && roles[i].assignment.getPrincipalNames() != null
                && roles[i].assignment.getPrincipalNames().length > 0) {
                assignments.add(roles[i].assignment);
            }
        }
        ad.setSecurityRoles(rs);
        // The WebLogic assignment array is replaced as a whole, and only when that descriptor
        // exists.
        if (wl() != null) {
            wl().setSecurityRoleAssignments((SecurityRoleAssignmentMBean[])
                assignments.toArray(new SecurityRoleAssignmentMBean[assignments.size()]));
        }
        firePropertyChange(ROLES, old, roles);
    }

    /** The names of the roles. */
    public String[] getRoleNames() {
        Role[] rs = getRoles();
        String[] n = new String[rs.length];
        for (int i = 0; i < rs.length; i++) {
            // Entries follow descriptor order and are null for a role without a name.
            n[i] = rs[i].getRoleName();
        }
        return n;
    }

    private SecurityRoleAssignmentMBean findAssignment(String role) {
        SecurityRoleAssignmentMBean[] as = wl() == null ? null : wl().getSecurityRoleAssignments();
        for (int i = 0; as != null && i < as.length; i++) {
            // A null role name matches nothing; the first assignment with an equal name wins.
            if (role != null && role.equals(as[i].getRoleName())) {
                return as[i];
            }
        }
        return null;
    }

    /** A role for the grid; a new one is added by setRoles. */
    public Role createRole() {
        // The role is not in the descriptor until it is passed to setRoles; principals set before
        // then stay on the wrapper until that call.
        return new Role(new SecurityRoleMBeanImpl(), null);
    }

    /** One security role with its principals. */
    public class Role extends BaseCMBean {

        /**
         * Package-visible so setRoles can read the wrapped beans; assignment stays null until
         * principals are given.
         */
        SecurityRoleMBean role;
        SecurityRoleAssignmentMBean assignment;

        public Role() {
            this(new SecurityRoleMBeanImpl(), null);
        }

        Role(SecurityRoleMBean role, SecurityRoleAssignmentMBean assignment) {
            this.role = role;
            this.assignment = assignment;
        }

        public String getRoleName() {
            return role.getRoleName();
        }

        public void setRoleName(String name) {
            String old = getRoleName();
            role.setRoleName(convertString(name));
            // The assignment is renamed with the role because getRoles and findAssignment pair
            // them by name.
            if (assignment != null) {
                assignment.setRoleName(role.getRoleName());
            }
            changed("<role-name>", old, name);
        }

        public String getDescription() {
            return role.getDescription();
        }

        public void setDescription(String d) {
            String old = getDescription();
            role.setDescription(convertString(d));
            changed("<description>", old, d);
        }

        /** The principals, separated by commas. */
        public String getPrincipals() {
            // Joined with a comma and a space, so {"a","b"} gives "a, b"; with no assignment the
            // result is an empty string.
            String[] ps = assignment == null ? null : assignment.getPrincipalNames();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; ps != null && i < ps.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(ps[i]);
            }
            return sb.toString();
        }

        public void setPrincipals(String s) {
            String old = getPrincipals();
            // Commas, spaces and tabs all separate names, so "a, b c" gives {"a","b","c"}; null is
            // read as empty.
            StringTokenizer st = new StringTokenizer(s == null ? "" : s, ", \t");
            String[] ps = new String[st.countTokens()];
            for (int i = 0; i < ps.length; i++) {
                ps[i] = st.nextToken();
            }
            if (assignment == null) {
                // With nothing to set and no assignment, no assignment is made and no event fires.
                if (ps.length == 0) {
                    return;
                }
                assignment = new SecurityRoleAssignmentMBeanImpl();
                assignment.setRoleName(getRoleName());
                // The new assignment goes into the descriptor only when the role is already there
                // and has no assignment under that name; for a role not yet written, setRoles adds
                // it later.
                if (wl() != null && findAssignment(getRoleName()) == null && isKnown()) {
                    wl().addSecurityRoleAssignment(assignment);
                }
            }
            // With an existing assignment, an empty text leaves an empty principal array, which
            // setRoles then drops.
            assignment.setPrincipalNames(ps);
            // The new value is the re-joined text, so "a,b" is reported as "a, b".
            changed("<principal-name>", old, getPrincipals());
        }

        private boolean isKnown() {
            // Compares the role bean by identity against freshly built wrappers.
            Role[] rs = SecurityCMBean.this.getRoles();
            for (int i = 0; i < rs.length; i++) {
                if (rs[i].role == role) {
                    return true;
                }
            }
            return false;
        }

        private void changed(String prop, Object old, Object value) {
            // Fired on both, so listeners of a single role and listeners of the whole role list
            // both see the edit.
            firePropertyChange(prop, old, value);
            SecurityCMBean.this.firePropertyChange(prop, old, value);
        }

        public boolean equals(Object o) {
            // Compares the identity of the wrapped bean, not its name: two roles with the same
            // name differ, while wrappers from separate getRoles calls are equal.
            return o instanceof Role && ((Role) o).role == role;
        }

        public int hashCode() {
            // Hashes the same identity that equals compares, so the two stay consistent.
            return System.identityHashCode(role);
        }

        public String toString() {
            // Shown in the grid; null for an unnamed role.
            return getRoleName();
        }
    }
}
