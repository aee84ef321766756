/*
 * Forces an outcome on a transaction by calling the force commit or rollback operations of the JTA
 * runtime MBeans on named servers, then shows a notice page. The global flag chooses both the
 * operation variant and the servers: all of them when global, at most the first otherwise.
 * isCommit picks commit or rollback, so one loop serves both outcomes. perform fills in the notice
 * text and continue label, and the notice page reads them afterward; both are transient.
 */
package weblogic.management.console.actions.operation;

import java.util.Collection;
import java.util.Iterator;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.HomeAction;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.JTARuntimeMBean;

/**
 * Forces the commit of a transaction: on the servers it spans (global), or on the first of them
 * only (local), through their transaction runtime.
 */
public class CommitTransactionAction extends RequestableActionSupport implements NoticeAction {

  private String[] mServers;
  private String mXidString;
  private boolean mGlobal;
  private transient String mNoticeText;
  private transient String mContinueLabel;

  public CommitTransactionAction() {
  }

  public CommitTransactionAction(String[] servers, String xid, boolean global) {
    mServers = servers;
    mXidString = xid;
    mGlobal = global;
  }

  public String[] getServers() {
    return mServers;
  }

  public void setServers(String[] servers) {
    mServers = servers;
  }

  public String getXidString() {
    return mXidString;
  }

  public void setXidString(String xid) {
    mXidString = xid;
  }

  public boolean isGlobal() {
    return mGlobal;
  }

  public void setGlobal(boolean global) {
    mGlobal = global;
  }

  public String getNoticeText() {
    return mNoticeText;
  }

  public String getContinueLabel() {
    return mContinueLabel;
  }

  /**
   * Continuing from the notice leads to the home page.
   */
  public RequestableAction getContinueAction() {
    return new HomeAction();
  }

  public boolean isNavReloadNeeded() {
    return false;
  }

  public String getTitleText() {
    return mNoticeText;
  }

  /** Whether this action commits; the rollback action says no. */
  protected boolean isCommit() {
    return true;
  }

  public Action perform(ActionContext context) {
    Catalog catalog = Helpers.catalog(context.getPageContext());
    try {
      // Number of servers visited. Three servers give 3 when global and 1 when local, and a null
      // or empty array gives 0. With 0, nothing is forced but the notice still reports the
      // outcome.
      int count = mServers == null ? 0 : (mGlobal ? mServers.length : Math.min(1, mServers.length));
      for (int s = 0; s < count; s++) {
        ServerMBean server = (ServerMBean) MBeans.getMBean(mServers[s], "Server", MBeans.getActiveDomain());
        Collection runtimes = MBeans.getMBeansScopedBy(server, JTARuntimeMBean.class);
        for (Iterator i = runtimes.iterator(); i.hasNext();) {
          JTARuntimeMBean jta = (JTARuntimeMBean) i.next();
          if (isCommit()) {
            // Every JTA runtime scoped by the server gets the call, not only the first.
            if (mGlobal) jta.forceGlobalCommit(mXidString); else jta.forceLocalCommit(mXidString);
          } else {
            if (mGlobal) jta.forceGlobalRollback(mXidString); else jta.forceLocalRollback(mXidString);
          }
        }
      }
    } catch (Exception e) {
      // The first failure stops the loop: servers handled before it keep their forced outcome, and
      // no notice text is set.
      return new ErrorAction(e);
    }
    // The message key follows isCommit, and the Xid string is its format argument.
    mNoticeText = catalog.getFormattedText(isCommit() ? "JTATransaction.committed" : "JTATransaction.rolledback",
                                           mXidString);
    mContinueLabel = catalog.getText("notice.continue");
    return NoticeAction.FORWARD;
  }
}
