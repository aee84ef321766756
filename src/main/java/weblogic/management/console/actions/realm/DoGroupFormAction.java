/*
 * Creates the group first when none is named, so the later steps always have a group to change.
 * Names typed into the form are split by names() and added; checked boxes are removed. Each name
 * is resolved to a user or group by the realm manager before it is added or removed.
 */
package weblogic.management.console.actions.realm;

import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;

/**
 * Applies a group's form of a realm of the older security model: makes the group where it is new
 * (NewName), adds the users and groups named (AddUsers, AddGroups, separated by commas) and
 * removes those checked (RemoveUser, RemoveGroup); then shows the group.
 */
public class DoGroupFormAction extends RealmEntityAction {

  public DoGroupFormAction() {
  }

  public DoGroupFormAction(RealmMBean realm, Group group) {
    super(realm, Group.class);
    if (group != null) setEntity(group);
  }

  public Action perform(ActionContext context) {
    RealmManager manager = getManager();
    if (manager == null) return new ErrorAction("no realm manager.");
    ServletRequest request = context.getPageContext().getRequest();
    try {
      // Null here means the action names no group, so a new one is made from NewName and recorded,
      // which lets the final edit action find it.
      Group group = (Group) getEntity();
      if (group == null) {
        group = manager.createGroup(request.getParameter("NewName"));
        setEntity(group);
      }
      // The text field holds a list such as "alice, bob", which gives the tokens alice and bob;
      // each is looked up as a user.
      for (StringTokenizer t = names(request.getParameter("AddUsers")); t.hasMoreTokens();) {
        group.addMember(manager.getUser(t.nextToken()));
      }
      for (StringTokenizer t = names(request.getParameter("AddGroups")); t.hasMoreTokens();) {
        group.addMember(manager.getGroup(t.nextToken()));
      }
      // getParameterValues returns null when no box is checked, so the loop guard skips the loop
      // instead of failing.
      String[] users = request.getParameterValues("RemoveUser");
      for (int i = 0; users != null && i < users.length; i++) group.removeMember(manager.getUser(users[i]));
      String[] groups = request.getParameterValues("RemoveGroup");
      for (int i = 0; groups != null && i < groups.length; i++) group.removeMember(manager.getGroup(groups[i]));
    } catch (Exception e) {
      // An exception stops the remaining steps; members added or removed before it stay changed.
      return new ErrorAction(e);
    }
    return new EditRealmEntityAction(getRealm(), getEntity());
  }

  /**
   * Splits on commas and spaces, and StringTokenizer skips empty tokens, so "a,,b" gives a and b.
   * A missing parameter gives no tokens at all.
   */
  static StringTokenizer names(String list) {
    return new StringTokenizer(list == null ? "" : list, ", ");
  }
}
