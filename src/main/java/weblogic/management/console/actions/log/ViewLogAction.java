/*
 * Drives the log viewer page. Besides the server, the only state is a query string. Each criteria
 * property is read by parsing that query into LogSearchCriteria, and written by parsing it,
 * changing one field and rebuilding the query. As a result a link carries only the server and the
 * query, binding a form updates the query one setter at a time, and perform fills in a missing
 * query from the user's saved default before forwarding to the view page.
 */
package weblogic.management.console.actions.log;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.RequestParams;
import weblogic.management.console.utils.MBeans;
import weblogic.management.logging.LogSearchCriteria;
import weblogic.utils.StringUtils;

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
    // A null server means the admin server, which is fetched again on each call.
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
    // The criteria are parsed afresh on every call, and changes to them reach this action only
    // through setCriteria, which rebuilds mQuery.
    LogSearchCriteria c = mQuery != null ? LogSearchCriteria.buildCriteria(mQuery) : new LogSearchCriteria();
    // A query without a host server gets this action's server, so any query that a setter rebuilds
    // from these criteria has the host set.
    if (c.getHostServer() == null) c.setHostServer(getMBean().getName());
    return c;
  }

  /** The criteria's properties that the customize form edits; they are views of the query. */
  private static final String[] CRITERIA = {"columns", "servers", "subsystems", "severities", "users",
                                            "subString", "since", "maxMessages", "ongoing", "forward"};

  /** Only the server and the query travel in a link. */
  public void getParams(RequestParams params) throws Exception {
    super.getParams(params);
    // Removing these names leaves the query as the only carrier of the criteria in a link, so they
    // are not sent twice.
    for (int i = 0; i < CRITERIA.length; i++) params.remove(CRITERIA[i]);
  }

  private void setCriteria(LogSearchCriteria c) {
    // Every setter ends here: the whole query is rebuilt from the changed criteria, so setters
    // called one after another add up.
    mQuery = c.buildQueryString();
  }

  public String[] getColumns() {
    return getLogSearchCriteria().getColumns();
  }

  public void setColumns(String[] columns) {
    LogSearchCriteria c = getLogSearchCriteria();
    c.setColumns(columns);
    setCriteria(c);
  }

  public ServerMBean[] getServers() {
    String[] names = getLogSearchCriteria().getServers();
    List servers = new ArrayList();
    // A null list of names gives an empty array.
    for (int i = 0; names != null && i < names.length; i++) {
      try {
        // Each name is looked up as a Server MBean in the domain of this action's server; a failed
        // lookup is skipped, so the array can be shorter than the list of names.
        servers.add(MBeans.getMBean(names[i], "Server", MBeans.getDomainFor(getMBean())));
      } catch (Exception e) {
        // a server the domain no longer has
      }
    }
    return (ServerMBean[]) servers.toArray(new ServerMBean[servers.size()]);
  }

  public void setServers(ServerMBean[] servers) {
    LogSearchCriteria c = getLogSearchCriteria();
    String[] names = null;
    // A null or empty array clears the server filter by storing null names.
    if (servers != null && servers.length > 0) {
      names = new String[servers.length];
      for (int i = 0; i < servers.length; i++) names[i] = servers[i].getName();
    }
    c.setServers(names);
    setCriteria(c);
  }

  public String[] getSubsystems() {
    return getLogSearchCriteria().getSubsystems();
  }

  public void setSubsystems(String[] subsystems) {
    LogSearchCriteria c = getLogSearchCriteria();
    // An empty array is stored as null.
    c.setSubsystems(subsystems != null && subsystems.length == 0 ? null : subsystems);
    setCriteria(c);
  }

  public String[] getSeverities() {
    return getLogSearchCriteria().getSeverities();
  }

  public void setSeverities(String[] severities) {
    LogSearchCriteria c = getLogSearchCriteria();
    // Null is stored as an empty array, the opposite of setSubsystems, which turns an empty array
    // into null.
    c.setSeverities(severities == null ? new String[0] : severities);
    setCriteria(c);
  }

  /** The users, separated by commas. */
  public String getUsers() {
    String[] users = getLogSearchCriteria().getUsers();
    return users == null ? null : StringUtils.join(users, ",");
  }

  public void setUsers(String users) {
    LogSearchCriteria c = getLogSearchCriteria();
    // The text is split with the delimiters ", "; an empty or null string clears the users.
    c.setUsers(StringUtils.isEmptyString(users) ? null : StringUtils.splitCompletely(users, ", "));
    setCriteria(c);
  }

  public String getSubString() {
    return getLogSearchCriteria().getSubString();
  }

  public void setSubString(String s) {
    LogSearchCriteria c = getLogSearchCriteria();
    // An empty or null string is stored as null.
    c.setSubString(StringUtils.isEmptyString(s) ? null : s);
    setCriteria(c);
  }

  /** How far back the messages go, in milliseconds; null for all of them. */
  public Long getSince() {
    long start = getLogSearchCriteria().getStartTime();
    // The value is kept as an absolute start time and turned back into an age relative to now, so
    // it grows between calls: 3600000 set at time T reads as 3600000 plus the time since T. A
    // negative start gives null.
    return start < 0 ? null : new Long(System.currentTimeMillis() - start);
  }

  public void setSince(Long since) {
    LogSearchCriteria c = getLogSearchCriteria();
    // -1 marks no start time, which getSince reads back as null.
    c.setStartTime(since == null ? -1 : System.currentTimeMillis() - since.longValue());
    setCriteria(c);
  }

  public int getMaxMessages() {
    return getLogSearchCriteria().getMaxMessages();
  }

  public void setMaxMessages(int max) {
    LogSearchCriteria c = getLogSearchCriteria();
    c.setMaxMessages(max);
    setCriteria(c);
  }

  public boolean isOngoing() {
    return getLogSearchCriteria().isOnGoing();
  }

  public void setOngoing(boolean ongoing) {
    LogSearchCriteria c = getLogSearchCriteria();
    c.setOnGoing(ongoing);
    setCriteria(c);
  }

  public boolean isForward() {
    return getLogSearchCriteria().isForward();
  }

  public void setForward(boolean forward) {
    LogSearchCriteria c = getLogSearchCriteria();
    c.setForward(forward);
    setCriteria(c);
  }

  public Action perform(ActionContext context) {
    // Only a missing query is filled in. With no saved default it stays null, and
    // getLogSearchCriteria then builds criteria for this server alone.
    if (mQuery == null) {
      LogSearchCriteria d = Helpers.preferences(context.getPageContext()).getDefaultLogSearchCriteria();
      if (d != null) mQuery = d.buildQueryString();
    }
    return FORWARD;
  }
}
