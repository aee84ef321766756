package weblogic.management;

import javax.management.Notification;

/**
 * A step of the deployment of an application on a server, as its Application MBean tells its
 * listeners: of the whole application (type weblogic.deployment.application, with a phase such
 * as preparing or activated) or of one module (type weblogic.deployment.module, with the
 * transition begin, end or failed between two states).
 */
public class DeploymentNotification extends Notification {

  private static final long serialVersionUID = 1L;

  public static final String APPLICATION = "weblogic.deployment.application";

  public static final String MODULE = "weblogic.deployment.module";

  private final String appName;
  private final String serverName;
  private final String moduleName;
  private final String phase;
  private final String currentState;
  private final String targetState;
  private final String taskId;

  /** A step of the application. */
  public DeploymentNotification(Object source, long sequence, String appName, String serverName,
                                String phase) {
    this(APPLICATION, source, sequence, appName, serverName, null, phase, null, null, null);
  }

  /** A transition of a module. */
  public DeploymentNotification(Object source, long sequence, String appName, String serverName,
                                String moduleName, String transition, String currentState,
                                String targetState, String taskId) {
    this(MODULE, source, sequence, appName, serverName, moduleName, transition, currentState,
         targetState, taskId);
  }

  private DeploymentNotification(String type, Object source, long sequence, String appName,
                                 String serverName, String moduleName, String phase,
                                 String currentState, String targetState, String taskId) {
    super(type, source, sequence, appName + " on " + serverName
          + (moduleName == null ? "" : ", module " + moduleName) + ": " + phase);
    this.appName = appName;
    this.serverName = serverName;
    this.moduleName = moduleName;
    this.phase = phase;
    this.currentState = currentState;
    this.targetState = targetState;
    this.taskId = taskId;
  }

  public String getAppName() {
    return appName;
  }

  public String getServerName() {
    return serverName;
  }

  public String getModuleName() {
    return moduleName;
  }

  /** The application's phase, or the module's transition (begin, end, failed). */
  public String getPhase() {
    return phase;
  }

  public String getCurrentState() {
    return currentState;
  }

  public String getTargetState() {
    return targetState;
  }

  public String getTaskId() {
    return taskId;
  }
}
