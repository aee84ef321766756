/*
 * Checks that the chosen destination server is one of the migratable target's candidate servers,
 * then sets it as the target's UserPreferredServer attribute through JMX, saves the active domain
 * and returns the target's edit dialog. The target and the destination are set through the
 * constructor or the setters before perform runs. A missing target or destination, a server that
 * is not a candidate, or any exception along the way returns an ErrorAction instead of the dialog.
 */
package weblogic.management.console.actions.mbean;

import javax.management.Attribute;

import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;

/**
 * Moves a migratable target to another of its candidate servers: the server chosen becomes the
 * one the target's services run on (its user preferred server), saved in the configuration;
 * then the target is shown again.
 */
public class DoStartMigrationAction extends RequestableActionSupport {

  private MigratableTargetMBean mMigratableTarget;
  private boolean mJTA;
  private ServerMBean mDestinationServer;

  public DoStartMigrationAction() {
  }

  public DoStartMigrationAction(MigratableTargetMBean target, boolean jta) {
    mMigratableTarget = target;
    mJTA = jta;
  }

  public MigratableTargetMBean getMigratableTarget() {
    return mMigratableTarget;
  }

  public void setMigratableTarget(MigratableTargetMBean target) {
    mMigratableTarget = target;
  }

  public boolean isJTA() {
    return mJTA;
  }

  public void setJTA(boolean jta) {
    mJTA = jta;
  }

  public ServerMBean getDestinationServer() {
    return mDestinationServer;
  }

  public void setDestinationServer(ServerMBean server) {
    mDestinationServer = server;
  }

  public Action perform(ActionContext context) {
    if (mMigratableTarget == null) return new ErrorAction("no migratable target specified.");
    if (mDestinationServer == null) return new ErrorAction("no destination server specified.");
    try {
      // Candidates are matched by name, not by object identity, so a destination MBean that is a
      // different instance from the candidate entry still counts; a null candidate array leaves
      // candidate false and gives the error below.
      ServerMBean[] candidates = mMigratableTarget.getAllCandidateServers();
      boolean candidate = false;
      for (int i = 0; candidates != null && i < candidates.length; i++) {
        candidate |= candidates[i].getName().equals(mDestinationServer.getName());
      }
      if (!candidate) {
        return new ErrorAction("The server " + mDestinationServer.getName() + " is no candidate of "
                               + mMigratableTarget.getName() + ".");
      }
      // The preferred server is set before the domain is saved, so the saved configuration holds
      // it; if either call throws, the catch returns an ErrorAction and the edit dialog is not
      // shown.
      mMigratableTarget.setAttribute(new Attribute("UserPreferredServer", mDestinationServer));
      MBeans.saveDomain(MBeans.getActiveDomain());
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    // Only reached after a successful save, so the dialog shows the target with its new preferred
    // server.
    return new EditMBeanAction(mMigratableTarget);
  }
}
