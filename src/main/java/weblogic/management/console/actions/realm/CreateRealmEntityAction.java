package weblogic.management.console.actions.realm;

import weblogic.management.configuration.RealmMBean;

/**
 * Shows the page that makes a new user, group or access control list of a realm of the older
 * security model.
 */
public class CreateRealmEntityAction extends RealmEntityAction {

  public CreateRealmEntityAction() {
  }

  public CreateRealmEntityAction(RealmMBean realm, Class entityClass) {
    super(realm, entityClass);
  }
}
