package weblogic.management.deploy.internal;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the deployer on a server: the state transitions of the modules of the
 * applications it deploys. Each log method logs one message of the DeployerRuntimeLogLocalizer
 * catalog and returns its ID; each ...Loggable method returns the message unlogged.
 */
public class DeployerRuntimeLogger {

  private static final String LOCALIZER_CLASS = "weblogic.i18n.DeployerRuntimeLogLocalizer";

  public static String logStartTransition(String app, String module, String oldState,
                                          String newState, String server) {
    MessageLogger.log("149050", new Object[] { app, module, oldState, newState, server },
                      LOCALIZER_CLASS);
    return "149050";
  }

  public static String logSuccessfulTransition(String app, String module, String oldState,
                                               String newState, String server) {
    MessageLogger.log("149051", new Object[] { app, module, oldState, newState, server },
                      LOCALIZER_CLASS);
    return "149051";
  }

  public static String logFailedTransition(String app, String module, String oldState,
                                           String newState, String server) {
    MessageLogger.log("149052", new Object[] { app, module, oldState, newState, server },
                      LOCALIZER_CLASS);
    return "149052";
  }

  public static Loggable logAddCompatErrorLoggable(String app, String server) {
    return new Loggable("149053", new Object[] { app, server }, LOCALIZER_CLASS);
  }

  public static String logTrace(String message, Throwable t) {
    MessageLogger.log("149054", new Object[] { message, t }, LOCALIZER_CLASS);
    return "149054";
  }
}
