/*
 * Locates a transaction by the string form of its Xid among the JTA runtime MBeans of a list of
 * named servers. It then forwards to the transaction page or, when nothing matches, to
 * TransactionGoneAction. Only the Xid string and the server names are kept as plain fields. The
 * transaction object is transient and is looked up again on every perform, so the page sees its
 * state at request time.
 */
package weblogic.management.console.actions.mbean;

import java.util.Collection;
import java.util.Iterator;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.operation.TransactionGoneAction;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.JTARuntimeMBean;
import weblogic.management.runtime.JTATransaction;

/**
 * Shows a transaction of the running servers, found by its id on the servers it spans; one that
 * has ended meanwhile is told so.
 */
public class ViewJTATransactionAction extends RequestableActionSupport {

  private String mXidString;
  private String[] mServers;
  /**
   * Transient, so serialization skips it; it is set by the constructor and replaced on each
   * perform.
   */
  private transient JTATransaction mBean;

  public ViewJTATransactionAction() {
  }

  public ViewJTATransactionAction(JTATransaction transaction) {
    mBean = transaction;
    mXidString = transaction.getXid().toString();
    mServers = transaction.getServers();
  }

  public String getXidString() {
    return mXidString;
  }

  public void setXidString(String xid) {
    mXidString = xid;
  }

  public String[] getServers() {
    return mServers;
  }

  public void setServers(String[] servers) {
    mServers = servers;
  }

  public JTATransaction getBean() {
    return mBean;
  }

  /** The transaction's status, or null when it is not found any more. */
  public String getStatus() {
    return mBean == null ? null : mBean.getStatus();
  }

  /** The transaction of that id on one of the servers, or null. */
  static JTATransaction find(String[] servers, String xid) throws Exception {
    // Servers are searched in array order, and the first matching transaction is returned. A null
    // server array finds nothing.
    for (int s = 0; servers != null && s < servers.length; s++) {
      ServerMBean server = (ServerMBean) MBeans.getMBean(servers[s], "Server", MBeans.getActiveDomain());
      Collection runtimes = MBeans.getMBeansScopedBy(server, JTARuntimeMBean.class);
      for (Iterator i = runtimes.iterator(); i.hasNext();) {
        JTATransaction[] txs = ((JTARuntimeMBean) i.next()).getJTATransactions();
        for (int t = 0; txs != null && t < txs.length; t++) {
          // Matching compares Xid strings, since only the string form is kept between requests.
          if (txs[t].getXid().toString().equals(xid)) return txs[t];
        }
      }
    }
    return null;
  }

  public Action perform(ActionContext context) {
    try {
      mBean = find(mServers, mXidString);
    } catch (Exception e) {
      // A failed lookup is treated the same as a transaction that is not found.
      mBean = null;
    }
    if (mBean == null) return new TransactionGoneAction(mXidString);
    return new ForwardAction("/domain/JTATransaction.jsp");
  }
}
