package weblogic.management.console.actions.realm;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;

/**
 * Shows a user, group or access control list of a realm of the older security model.
 */
public class EditRealmEntityAction extends RealmEntityAction {

  public EditRealmEntityAction() {
  }

  public EditRealmEntityAction(RealmMBean realm, Object entity) {
    super(realm, entity);
  }

  public void setGroup(Group group) {
    setEntity(group);
  }
}
