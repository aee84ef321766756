package weblogic.management.console.actions.realm;

import java.util.Iterator;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Lists the users, groups or ACLs of a realm of the older security model.
 */
public class ListRealmEntitiesAction extends RequestableActionSupport {

  private RealmMBean mRealm;
  private String mEntityClass;

  public ListRealmEntitiesAction() {
  }

  public ListRealmEntitiesAction(RealmMBean realm, Class entityClass) {
    mRealm = realm;
    mEntityClass = entityClass.getName();
  }

  public RealmMBean getRealm() {
    return mRealm;
  }

  public void setRealm(RealmMBean realm) {
    mRealm = realm;
  }

  public String getEntityClass() {
    return mEntityClass;
  }

  public void setEntityClass(String c) {
    mEntityClass = c;
  }

  /** The entities of the realm of that class, as its manager lists them. */
  public Iterator getIterator() {
    RealmManager manager = mRealm.manager();
    if (mEntityClass.equals(User.class.getName())) return manager.listUsers();
    if (mEntityClass.equals(Group.class.getName())) return manager.listGroups();
    return manager.listAcls();
  }

  public Action perform(ActionContext context) {
    if (mRealm == null) return new ErrorAction("no realm specified.");
    String type = mEntityClass.substring(mEntityClass.lastIndexOf('.') + 1);
    return new ForwardAction("/domain/" + type + "Table.jsp");
  }
}
