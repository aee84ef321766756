/*
 * Walks a distributed destination through choosing its targets: each request builds a new instance
 * at the next or previous step, carrying the destination, cluster and server choices forward, and
 * perform reads what the previous page posted before forwarding to the page of the current step.
 * Reaching COMMIT writes the configuration: a physical queue or topic and a member for each chosen
 * server that has a JMS server, then the targets, then a domain save. The cluster question is
 * skipped when the domain has no clusters.
 */
package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.JMSDistributedDestinationMBean;
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;

/**
 * Targets a distributed destination (/domain/jms_dd_target_wizard/): the cluster (where the
 * domain has some), then its servers (or one server), then a confirmation; done, the
 * destination gets a member on a JMS server of each server chosen (a physical queue or topic of
 * the destination's name made there) and the cluster or the servers as its targets.
 */
public class JMSDDTargetWizardAction extends RequestableActionSupport {

  /**
   * The first three step values double as indexes into PAGES; COMMIT has no page and makes perform
   * call commit.
   */
  public static final int ASK_CLUSTER = 0;
  public static final int ASK_SERVERS = 1;
  public static final int CONFIRM = 2;
  public static final int COMMIT = 3;

  /**
   * The order must match the step constants, since perform indexes this array by mStep.
   */
  private static final String[] PAGES = {
    "/domain/jms_dd_target_wizard/ask_cluster.jsp",
    "/domain/jms_dd_target_wizard/ask_servers.jsp",
    "/domain/jms_dd_target_wizard/confirm.jsp",
  };

  private DynamicMBean mDestination;
  private int mStep = ASK_CLUSTER;
  private DynamicMBean mCluster;
  /**
   * Server names as posted by the ask_servers form, resolved to ServerMBeans only in commit.
   */
  private String[] mServers;

  public JMSDDTargetWizardAction() {
  }

  public JMSDDTargetWizardAction(JMSDistributedDestinationMBean destination) {
    mDestination = destination;
  }

  /**
   * Copies the choices into a new action at the given step; the servers array is shared, not
   * cloned.
   */
  private JMSDDTargetWizardAction(JMSDDTargetWizardAction other, int step) {
    mDestination = other.mDestination;
    mCluster = other.mCluster;
    mServers = other.mServers;
    mStep = step;
  }

  /** Whether the distributed destination has members. */
  public static boolean hasMembers(JMSDistributedDestinationMBean destination) {
    // Any exception while reading the attribute, or a value that is not an array, counts as having
    // no members.
    try {
      Object members = destination.getAttribute("Members");
      return members instanceof Object[] && ((Object[]) members).length > 0;
    } catch (Exception e) {
      return false;
    }
  }

  public JMSDistributedDestinationMBean getDestination() {
    return (JMSDistributedDestinationMBean) mDestination;
  }

  public void setDestination(JMSDistributedDestinationMBean destination) {
    mDestination = destination;
  }

  public int getStep() {
    return mStep;
  }

  public void setStep(int step) {
    mStep = step;
  }

  public DynamicMBean getCluster() {
    return mCluster;
  }

  public void setCluster(DynamicMBean cluster) {
    mCluster = cluster;
  }

  public ClusterMBean getClusterMBean() {
    return (ClusterMBean) mCluster;
  }

  public String[] getServers() {
    return mServers;
  }

  public void setServers(String[] servers) {
    mServers = servers;
  }

  public Collection getAvailableClusters() throws Exception {
    return MBeans.sort(MBeans.getClusters());
  }

  /** The servers of the cluster chosen, or of the domain. */
  public Collection getAvailableServers() throws Exception {
    // With no cluster chosen (the question was skipped or the blank choice was posted), the
    // servers of the whole domain are offered.
    return MBeans.sort(mCluster != null ? MBeans.getServersFor((ClusterMBean) mCluster)
                       : MBeans.getServersFor(MBeans.getActiveDomain()));
  }

  /** The step after this one (the form of this step posts its choice to it). */
  public JMSDDTargetWizardAction getNextAction() {
    // From CONFIRM (2) this gives COMMIT (3), which perform treats as the commit.
    return new JMSDDTargetWizardAction(this, mStep + 1);
  }

  public JMSDDTargetWizardAction getBackAction() {
    // Clamped at the first step: from ASK_CLUSTER, max(0, -1) gives 0.
    return new JMSDDTargetWizardAction(this, Math.max(ASK_CLUSTER, mStep - 1));
  }

  public Action perform(ActionContext context) {
    if (mDestination == null) return new ErrorAction("no destination.");
    javax.servlet.ServletRequest request = context.getPageContext().getRequest();
    try {
      // With no clusters the step moves from 0 to 1, so the ask_servers page is shown at once.
      if (mStep == ASK_CLUSTER && MBeans.getClusters().isEmpty()) mStep = ASK_SERVERS;
      // The ask_cluster form posts its choice to the ASK_SERVERS step; an empty name clears the
      // cluster, so the domain's servers are listed instead.
      if (mStep == ASK_SERVERS && request.getParameter("cluster") != null) {
        String name = request.getParameter("cluster");
        mCluster = name.length() == 0 ? null : MBeans.getMBean(name, "Cluster", MBeans.getActiveDomain().getName());
      }
      // The ask_servers form posts to CONFIRM; if the parameter is absent, the choice carried over
      // by the copy constructor is kept.
      if (mStep == CONFIRM && request.getParameterValues("servers") != null) {
        mServers = request.getParameterValues("servers");
      }
      // Steps 0 to 2 only forward to their page; any step of 3 or more falls through to commit.
      if (mStep < COMMIT) return new ForwardAction(PAGES[mStep]);
      commit();
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    // Reloading the navigation lets it show the destination's new members.
    EditMBeanAction done = new EditMBeanAction(mDestination);
    done.setReloadNav(true);
    return done;
  }

  private void commit() throws Exception {
    // Whether the destination is a queue decides the MBean types created and the attribute that
    // links each member to its physical destination.
    boolean queue = mDestination instanceof JMSDistributedQueueMBean;
    String name = MBeans.getDisplayNameFor(mDestination);
    Collection targets = new ArrayList();
    // Every chosen server becomes a target, but a server without a JMS server gets no member.
    for (int i = 0; mServers != null && i < mServers.length; i++) {
      ServerMBean server = (ServerMBean) MBeans.getMBean(mServers[i], "Server", MBeans.getActiveDomain().getName());
      targets.add(server);
      DynamicMBean jmsServer = jmsServerOf(server);
      if (jmsServer == null) continue;
      // For destination DQ1 and JMS server JMS1 this gives DQ1@JMS1, used as the name of both the
      // physical destination and the member.
      String memberName = name + "@" + MBeans.getDisplayNameFor(jmsServer);
      // The physical destination is created under the JMS server, and the member is created under
      // the distributed destination.
      DynamicMBean physical = MBeans.createMBean(memberName, queue
        ? "weblogic.management.configuration.JMSQueueMBean" : "weblogic.management.configuration.JMSTopicMBean", jmsServer);
      DynamicMBean member = MBeans.createMBean(memberName, queue
        ? "weblogic.management.configuration.JMSDistributedQueueMemberMBean"
        : "weblogic.management.configuration.JMSDistributedTopicMemberMBean", mDestination);
      member.setAttribute(new javax.management.Attribute(queue ? "JMSQueue" : "JMSTopic", physical));
      // The signature string names the member interface, so the queue and topic cases call
      // different addMember operations.
      mDestination.invoke("addMember", new Object[] {member}, new String[] {
        queue ? "weblogic.management.configuration.JMSDistributedQueueMemberMBean"
        : "weblogic.management.configuration.JMSDistributedTopicMemberMBean"});
    }
    // A chosen cluster replaces the server list as the only target; members were still made on the
    // chosen servers' JMS servers above.
    if (mCluster != null) {
      targets.clear();
      targets.add(mCluster);
    }
    ((DeploymentMBean) mDestination).setTargets((TargetMBean[]) targets.toArray(new TargetMBean[targets.size()]));
    // Saved only after the members and targets are all set; an exception before this line leaves
    // the domain unsaved.
    MBeans.saveDomain(MBeans.getActiveDomain());
  }

  /** A JMS server targeted to the server, or null. */
  private static DynamicMBean jmsServerOf(ServerMBean server) throws Exception {
    // Returns the first JMS server found in the domain whose targets include a server with the
    // same name.
    Collection jmsServers = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), "weblogic.management.configuration.JMSServerMBean");
    for (Iterator i = jmsServers.iterator(); i.hasNext();) {
      DeploymentMBean jms = (DeploymentMBean) i.next();
      TargetMBean[] t = jms.getTargets();
      for (int k = 0; t != null && k < t.length; k++) {
        if (t[k].getName().equals(server.getName())) return jms;
      }
    }
    return null;
  }
}
