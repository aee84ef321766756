/*
 * Builds one RoleCMBean per security role in the standard descriptor. Each role is paired with its
 * weblogic security-role assignment, matched by object identity, and its run-as assignment,
 * matched by equals; a new empty assignment is made where none is found. The constructor first
 * makes sure both descriptors exist on the TopDescriptor, then updateXML writes the combined roles
 * back as three parallel arrays. setRoles swaps in a new array and, only when it differs element
 * by element, rewrites the descriptors, notifies the module and fires a "roles" event to listeners
 * registered on this node.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webappext.RunAsRoleAssignmentMBean;
import weblogic.management.descriptors.webappext.SecurityRoleAssignmentMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.web.model.RoleCMBean;
import weblogic.marathon.web.panels.RolePanel;
import weblogic.servlet.internal.dd.RunAsRoleAssignment;
import weblogic.servlet.internal.dd.SecurityRoleAssignment;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.tools.ui.BeanGrid;

/**
 * This node shows the security roles of a web application and keeps the
 * standard and weblogic descriptors in sync with them.
 */
public class RolesNode extends MainAppNode {

    /**
     * Holds the standard and weblogic descriptors that this node reads at construction and
     * rewrites in updateXML.
     */
    TopDescriptor top;
    BeanGrid grid;
    /**
     * Combined view of the roles; index i here becomes index i of each array that updateXML
     * writes.
     */
    RoleCMBean[] roles;
    /**
     * Serves only listeners added through this node's add/remove methods; the module is notified
     * separately in setRoles.
     */
    PropertyChangeSupport pcs;


    public RolesNode(TopDescriptor top, MainAppTree tree) {
	super(tree, null, top);
	setAllowsChildren(false);
        pcs = new PropertyChangeSupport(this);
        this.top = top;

        // A missing descriptor is created and attached here, so the later reads, findRunAs and
        // updateXML never see a null descriptor.
        WebAppDescriptor std = top.getStandard();
        if (std == null) {
            std = new WebAppDescriptor();
            top.setStandard(std);
        }
        WLWebAppDescriptor wls = top.getWeblogic();
        if (wls == null) {
            wls = new WLWebAppDescriptor();
            top.setWeblogic(wls);
        }
        List l = new ArrayList();
        SecurityRoleMBean[] roles = std.getSecurityRoles();
        SecurityRoleAssignmentMBean[] assigns = wls.getSecurityRoleAssignments();

        // A null role array skips the loop, leaving the node with an empty roles array.
        for (int i = 0;roles != null && i < roles.length; i++) {
            SecurityRoleAssignmentMBean a = null;
            SecurityRoleMBean role = roles[i];
            for (int j=0;assigns != null && j < assigns.length;j++) {
                // Matching is by reference, so an assignment whose role is equal to this role but
                // is a different object is not picked up, and a fresh assignment is created
                // instead.
                if (role == assigns[j].getRole()) {
                    a = assigns[j];
                    break;
                }
            }
            if (a == null) {
                // The new assignment is not yet in the weblogic descriptor; updateXML below adds
                // it.
                a = new SecurityRoleAssignment();
                a.setRole(role);
            }
            // Unlike the assignment lookup above, the run-as lookup matches roles with equals.
            RunAsRoleAssignmentMBean ra = findRunAs(role);
            if (ra == null)
                ra = new RunAsRoleAssignment(role);
            l.add(new RoleCMBean(role, a, ra));
        }

        this.roles = new RoleCMBean[l.size()];
        l.toArray(this.roles); 
        // Rewrites the descriptors so each role has one entry in each array. For example, 3 roles
        // with 1 existing assignment leave 3 assignments afterwards, and assignments that matched
        // no role are no longer written.
        updateXML();
    }

    public void addPropertyChangeListener(PropertyChangeListener aListener) {
        pcs.addPropertyChangeListener(aListener);
    }

    public void removePropertyChangeListener(PropertyChangeListener aListener) {
        pcs.removePropertyChangeListener(aListener);
    }
    
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
    }

    //************************************************************
    // Accessors
    //************************************************************

    public RoleCMBean[] getRoles() { return roles; }

    public void setRoles(RoleCMBean[] roles) { 

        // The old array is kept so it can be compared with the new one and passed as the event's
        // old value.
        RoleCMBean[] temp = this.roles;
        this.roles = roles;
        // comp treats arrays with the same length and pairwise-equal elements as unchanged; in
        // that case nothing is rewritten or fired.
        if (!comp(temp, roles)) {
            updateXML();
            PropertyChangeEvent pce = new PropertyChangeEvent(this, "roles", 
                                                           temp, roles);
            // The module is told before the listeners registered on this node.
            module().propertyChange(pce);
            pcs.firePropertyChange(pce);
        }
    }

    // returns all the "roles"
    public SecurityRoleMBean[] getSimpleRoles() {

        // Callers get an empty array, never null, when there are no roles.
        if (roles == null)
            return new SecurityRoleMBean[0];
        SecurityRoleMBean[] simple = new SecurityRoleMBean[roles.length];
        for (int i=0;i<roles.length;i++)
            simple[i] = roles[i].getRole();
        return simple;
    }

    public JComponent getComponent() {

        // The grid is built on the first call and then reused.
        if (grid != null) {
            return grid;
        }
        grid = new BeanGrid(roles, GRID_DATA, new RolePanel());
        grid.setParentInfo(this, "roles");
        grid.setEditable(false);
        return grid;
    }

    /**
     * Rebuilds the role, security-role-assignment and run-as arrays from the RoleCMBeans and
     * replaces the existing descriptor arrays wholesale.
     */
    private void updateXML() {
        List simpleRoles = new ArrayList();
        List mapRoles = new ArrayList();
        List runAsRoles = new ArrayList();

        WebAppDescriptor std = top.getStandard();
        WLWebAppDescriptor wls = top.getWeblogic();

        // update the xml data models from the new values in the cmbeans
        for (int i=0; roles != null && i<roles.length;i++) {
            // Registration is repeated on every update, so beans that arrive through setRoles also
            // report their changes to this node.
            roles[i].addPropertyChangeListener(this);
            simpleRoles.add(roles[i].getRole());
            mapRoles.add(roles[i].getMap());
            runAsRoles.add(roles[i].getRunAs());
        }
        SecurityRoleMBean[] s = new SecurityRoleMBean[simpleRoles.size()];
        simpleRoles.toArray(s);
        std.setSecurityRoles(s);

        SecurityRoleAssignmentMBean[] m = 
                            new SecurityRoleAssignmentMBean[mapRoles.size()];
        mapRoles.toArray(m);
        wls.setSecurityRoleAssignments(m);

        RunAsRoleAssignmentMBean[] ra = 
                            new RunAsRoleAssignmentMBean[runAsRoles.size()];
        runAsRoles.toArray(ra);
        wls.setRunAsRoleAssignments(ra);
    }

    //******************************************************************
    // CLASS INTERNAL METHODS 
    //******************************************************************

    private static final String[][] GRID_DATA = {
        {"roleName", fmt.getRoleName(), "roleName"
        },
        {"principalNames", 
                        fmt.getWebRoleMappingPrincipalNames(), "principalNames"
        },
        {"runAsPrincipalName", 
                        fmt.getRunAsPrincipal(), "runAsPrincipalName"
        },
        {"description", 
                        fmt.getDescription(), "description"
        }
    };

    public String toString() {
        return fmt.getSecurityRoles();
    }

    /**
     * Returns the first run-as assignment whose security role equals the given role, or null when
     * there is no array or no match.
     */
    private RunAsRoleAssignmentMBean findRunAs(SecurityRoleMBean role) {

        RunAsRoleAssignmentMBean[] runAsRoles = 
                        top.getWeblogic().getRunAsRoleAssignments();
        if (runAsRoles == null)
            return null;

        for (int i = 0; i < runAsRoles.length; i++)
            if (role.equals(runAsRoles[i].getSecurityRole()))
                return runAsRoles[i];

        return null;
    }

    /**
     * True for the same reference, or for equal lengths with pairwise-equal elements; one null
     * side gives false. For example, [r1, r2] against a copy [r1, r2] is true, and [r1] against
     * [r1, r2] is false.
     */
    private boolean comp(RoleCMBean[] a, RoleCMBean[] b) {
        if (a == b) {
            return true;
        }
        if ((a == null) || (b == null)) {
            return false;
        }
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (!a[i].equals(b[i])) {
                return false;
            }
        }
        return true;
    }
}
