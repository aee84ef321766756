/*
 * Stores the entity class as a full class name and derives its short name both for the table page
 * path and for the realm method that lists the entities. getIterator finds that method by
 * reflection and turns whatever it returns into an iterator.
 */
package weblogic.management.console.actions.realm;

import java.util.Iterator;

import weblogic.management.configuration.RealmMBean;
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
    // Only the class name is kept, so the class can also be set as a string through
    // setEntityClass.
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

  /** The entities of the realm of that class. */
  public Iterator getIterator() {
    // Short name after the last dot: "weblogic.management.configuration.User" gives "User".
    // Without a dot, lastIndexOf is -1 and the whole string is used.
    String type = mEntityClass.substring(mEntityClass.lastIndexOf('.') + 1);
    try {
      // Calls a public method with no arguments named from the short name, such as listUsers,
      // listGroups or listAcls, on the realm's runtime class.
      Object list = mRealm.getClass().getMethod("list" + type + "s", new Class[0]).invoke(mRealm, new Object[0]);
      if (list instanceof Iterator) return (Iterator) list;
      if (list instanceof java.util.Collection) return ((java.util.Collection) list).iterator();
      if (list instanceof java.util.Enumeration) return java.util.Collections.list((java.util.Enumeration) list).iterator();
    } catch (Exception e) {
    }
    // Reached when the method is missing or throws, or when it returns null or some other type;
    // the table then shows no rows.
    return java.util.Collections.EMPTY_LIST.iterator();
  }

  public Action perform(ActionContext context) {
    if (mRealm == null) return new ErrorAction("no realm specified.");
    String type = mEntityClass.substring(mEntityClass.lastIndexOf('.') + 1);
    // The table page is named from the short name, for example /domain/UserTable.jsp.
    return new ForwardAction("/domain/" + type + "Table.jsp");
  }
}
