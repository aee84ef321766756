package weblogic.management.console.actions.realm;

import weblogic.management.configuration.Acl;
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
 * A user, group or access control list of a realm of the older security model, by its class and
 * name, shown on its page (/domain/UserTable.jsp, Group.jsp, Acl.jsp); without a name, the page
 * makes a new one.
 */
public class RealmEntityAction extends RequestableActionSupport {

  private RealmMBean mRealm;
  private String mEntityClass;
  private String mEntityName;

  public RealmEntityAction() {
  }

  public RealmEntityAction(RealmMBean realm, Class entityClass) {
    mRealm = realm;
    mEntityClass = entityClass.getName();
  }

  public RealmEntityAction(RealmMBean realm, Object entity) {
    mRealm = realm;
    setEntity(entity);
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

  public void setEntityClass(String entityClass) {
    mEntityClass = entityClass;
  }

  public String getEntityName() {
    return mEntityName;
  }

  public void setEntityName(String name) {
    mEntityName = name;
  }

  /** Names the entity by its class and name. */
  protected void setEntity(Object entity) {
    if (entity instanceof User) mEntityClass = User.class.getName();
    else if (entity instanceof Group) mEntityClass = Group.class.getName();
    else if (entity instanceof Acl) mEntityClass = Acl.class.getName();
    mEntityName = entity instanceof Acl ? ((Acl) entity).getName()
      : entity instanceof java.security.Principal ? ((java.security.Principal) entity).getName() : null;
  }

  /** The realm's manager of its entities, or null when it has none. */
  protected RealmManager getManager() {
    return mRealm == null ? null : mRealm.manager();
  }

  /** The entity named, or null where it names none (a new one) or the realm lacks it. */
  public Object getEntity() {
    RealmManager manager = getManager();
    if (manager == null || mEntityName == null || mEntityClass == null) return null;
    if (mEntityClass.equals(User.class.getName())) return manager.getUser(mEntityName);
    if (mEntityClass.equals(Group.class.getName())) return manager.getGroup(mEntityName);
    return manager.getAcl(mEntityName);
  }

  /** The short name of the entity's class: User, Group or Acl. */
  protected String getEntityType() {
    return mEntityClass.substring(mEntityClass.lastIndexOf('.') + 1);
  }

  public Action perform(ActionContext context) {
    if (mRealm == null) return new ErrorAction("no realm specified.");
    if (mEntityClass == null) return new ErrorAction("no entity class specified.");
    if (getManager() == null) return new ErrorAction("The realm " + mRealm.getName() + " has no manager of its entities.");
    // a user of this realm has no page of its own: the user table is where it is changed
    return new ForwardAction("/domain/" + getEntityType() + (mEntityClass.equals(User.class.getName()) ? "Table" : "") + ".jsp");
  }
}
