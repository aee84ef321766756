/*
 * Joins one security role from web.xml with the principals assigned to it and its run-as
 * principal, so that a single bean can be edited as one row. Reads pass straight to the three
 * descriptor objects it holds. Each setter writes through to the matching object and then fires a
 * change event with the old and the new value. The constructor binds both assignments to the role.
 */
package weblogic.marathon.web.model;

import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webappext.RunAsRoleAssignmentMBean;
import weblogic.management.descriptors.webappext.SecurityRoleAssignmentMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.servlet.internal.dd.RunAsRoleAssignment;
import weblogic.servlet.internal.dd.SecurityRoleAssignment;
import weblogic.servlet.internal.dd.SecurityRoleDescriptor;

/**
 * A security role of a web application: its security-role of web.xml, with the principals it is
 * assigned to and the run-as principal from weblogic.xml.
 */
public class RoleCMBean extends BaseCMBean {

  /**
   * The role, its assignment and its run-as assignment are fixed at construction; the setters
   * below change their contents, never which objects are held.
   */
  private final SecurityRoleMBean role;
  private final SecurityRoleAssignmentMBean map;
  private final RunAsRoleAssignmentMBean runAs;

  /** A new role with its assignments bound to it. */
  public RoleCMBean() {
    // A null run-as makes the other constructor build a run-as assignment for the new role.
    this(new SecurityRoleDescriptor(), new SecurityRoleAssignment(), null);
  }

  public RoleCMBean(SecurityRoleMBean role, SecurityRoleAssignmentMBean map, RunAsRoleAssignmentMBean runAs) {
    this.role = role;
    this.map = map;
    // After this line runAs is never null, so the getters and setters below can call it without
    // checks.
    this.runAs = runAs != null ? runAs : new RunAsRoleAssignment(role);
    // The assignment is bound to this role only when it has no role yet, so an existing binding is
    // left as it is.
    if (map.getRole() == null) {
      map.setRole(role);
    }
  }

  public SecurityRoleMBean getRole() {
    return role;
  }

  public SecurityRoleAssignmentMBean getMap() {
    return map;
  }

  /** The run-as assignment, or null when the role has no run-as principal. */
  public RunAsRoleAssignmentMBean getRunAs() {
    // A run-as assignment with no principal name counts as absent here, even though the field
    // itself is always set.
    return runAs.getRunAsPrincipalName() == null ? null : runAs;
  }

  public String getRoleName() {
    return role.getRoleName();
  }

  public void setRoleName(String v) {
    String old = role.getRoleName();
    role.setRoleName(v);
    // The old value is read before the set, so the event carries both values.
    firePropertyChange("roleName", old, v);
  }

  public String getDescription() {
    return role.getDescription();
  }

  public void setDescription(String v) {
    String old = role.getDescription();
    // The stored value goes through convertString, while the event reports v as it was given.
    role.setDescription(convertString(v));
    firePropertyChange("description", old, v);
  }

  public String[] getPrincipalNames() {
    return map.getPrincipalNames();
  }

  public void setPrincipalNames(String[] v) {
    String[] old = map.getPrincipalNames();
    map.setPrincipalNames(v);
    firePropertyChange("principalNames", old, v);
  }

  public String getRunAsPrincipalName() {
    return runAs.getRunAsPrincipalName();
  }

  public void setRunAsPrincipalName(String v) {
    String old = runAs.getRunAsPrincipalName();
    runAs.setRunAsPrincipalName(convertString(v));
    firePropertyChange("runAsPrincipalName", old, v);
  }

  public String toString() {
    return getRoleName();
  }
}
