package weblogic.management.console.actions.log;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.logging.LogSearchCriteria;

/**
 * The log viewer: the messages of a server's log (this server's unless given) that the search
 * criteria choose (the query of the criteria, else the user's default ones).
 */
public class ViewLogAction extends RequestableActionSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/logviewer/view.jsp");

  private ServerMBean mServer;
  private String mQuery;

  public ViewLogAction() {
  }

  public ViewLogAction(ServerMBean server, String query) {
    mServer = server;
    mQuery = query;
  }

  public ServerMBean getMBean() {
    return mServer != null ? mServer : MBeans.getAdminServer();
  }

  public void setMBean(ServerMBean server) {
    mServer = server;
  }

  /** The search criteria as a query (LogSearchCriteria.buildQueryString). */
  public String getQuery() {
    return mQuery;
  }

  public void setQuery(String query) {
    mQuery = query;
  }

  public LogSearchCriteria getLogSearchCriteria() {
    LogSearchCriteria c = mQuery != null ? LogSearchCriteria.buildCriteria(mQuery) : new LogSearchCriteria();
    if (c.getHostServer() == null) c.setHostServer(getMBean().getName());
    return c;
  }

  public Action perform(ActionContext context) {
    if (mQuery == null) {
      LogSearchCriteria d = Helpers.preferences(context.getPageContext()).getDefaultLogSearchCriteria();
      if (d != null) mQuery = d.buildQueryString();
    }
    return FORWARD;
  }
}
