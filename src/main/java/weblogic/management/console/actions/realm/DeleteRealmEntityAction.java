/*
 * Looks up the named entity through the realm's manager and removes it by its runtime type. It
 * then returns a list action for the same entity class, rebuilt from the class name stored as a
 * string.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmManager;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;

/**
 * Removes a user, group or access control list from a realm of the older security model, then
 * lists the entities of its class.
 */
public class DeleteRealmEntityAction extends RealmEntityAction {

  public DeleteRealmEntityAction() {
  }

  /**
   * Lets a group be given directly; setEntity records its class and name.
   */
  public void setGroup(Group group) {
    setEntity(group);
  }

  public Action perform(ActionContext context) {
    RealmManager manager = getManager();
    if (manager == null) return new ErrorAction("no realm manager.");
    Object entity = getEntity();
    // The entity is null when no name is set or the realm has no entity of that class and name.
    if (entity == null) return new ErrorAction("No " + getEntityType() + " " + getEntityName());
    // Anything that is neither a User nor a Group is treated as an Acl.
    if (entity instanceof User) manager.removeUser((User) entity);
    else if (entity instanceof Group) manager.removeGroup((Group) entity);
    else manager.removeAcl((Acl) entity);
    try {
      // The removal has already happened when this runs, so a class name that does not load gives
      // an error page even though the entity is gone.
      return new ListRealmEntitiesAction(getRealm(), Class.forName(getEntityClass()));
    } catch (ClassNotFoundException e) {
      return new ErrorAction(e);
    }
  }
}
