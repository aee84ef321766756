package weblogic.management.console.actions.realm;

import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Refreshes the view of a realm of the older security model: with the realm's manager there (it
 * keeps the entities as they are stored), goes on to the next action, such as the list the user
 * came from.
 */
public class DoRefreshRealmAction extends RequestableActionSupport {

  private RealmMBean mRealm;
  private RequestableAction mNextAction;

  public DoRefreshRealmAction() {
  }

  public DoRefreshRealmAction(RealmMBean realm, RequestableAction next) {
    mRealm = realm;
    mNextAction = next;
  }

  public RealmMBean getRealm() {
    return mRealm;
  }

  public void setRealm(RealmMBean realm) {
    mRealm = realm;
  }

  public RequestableAction getNextAction() {
    return mNextAction;
  }

  public void setNextAction(RequestableAction next) {
    mNextAction = next;
  }

  public Action perform(ActionContext context) {
    if (mRealm == null) return new ErrorAction("no realm specified.");
    if (mRealm.manager() == null) return new ErrorAction("no realm manager.");
    return mNextAction;
  }
}
