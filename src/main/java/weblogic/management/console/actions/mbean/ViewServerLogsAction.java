/*
 * Asks the node manager of a server's machine for one of three logs, chosen by an index into
 * LOG_TYPES. It keeps the file returned and forwards to a page that reads it through getLog.
 * perform must run before getLog, since only perform sets the file. The file is transient, so it
 * is dropped when the action is serialized.
 */
package weblogic.management.console.actions.mbean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows a log of a managed server that its machine's node manager keeps: the node manager's
 * output for the server (0), the server's output (1) or its error output (2).
 */
public class ViewServerLogsAction extends RequestableActionSupport {

  /**
   * Indexes 0, 1 and 2 pick the log type name passed to the node manager, so whichLog must lie in
   * 0..2.
   */
  private static final String[] LOG_TYPES = { "NM_output", "WL_output", "WL_error" };

  private ServerMBean mServer;
  private int mWhichLog;
  private transient File mFile;

  public ViewServerLogsAction() {
  }

  public ViewServerLogsAction(ServerMBean server, int whichLog) {
    mServer = server;
    mWhichLog = whichLog;
  }

  public ServerMBean getServer() {
    return mServer;
  }

  public void setServer(ServerMBean server) {
    mServer = server;
  }

  public int getWhichLog() {
    return mWhichLog;
  }

  public void setWhichLog(int whichLog) {
    mWhichLog = whichLog;
  }

  /** The text of the log the node manager gave. */
  public Reader getLog() throws Exception {
    // With no file set, whether perform has not run yet or the node manager gave none, the page
    // gets empty text.
    if (mFile == null) return new StringReader("");
    return new InputStreamReader(new FileInputStream(mFile));
  }

  public Action perform(ActionContext context) {
    if (mServer == null) return new ErrorAction("no server specified.");
    // A whichLog of 3 or -1, for example, gives an error page before the array is indexed.
    if (mWhichLog < 0 || mWhichLog >= LOG_TYPES.length) return new ErrorAction("no such log: " + mWhichLog);
    MachineMBean machine = mServer.getMachine();
    if (machine == null) return new ErrorAction("The server " + mServer.getName() + " has no machine.");
    try {
      mFile = machine.lookupNodeManagerRuntime().getLogs(mServer, LOG_TYPES[mWhichLog]);
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return new ForwardAction("/domain/view_server_log.jsp");
  }
}
