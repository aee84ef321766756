package weblogic.management;

import java.util.Set;

/**
 * Hears of the state transitions of the modules of an application container (states 0
 * unprepared, 1 prepared, 2 active).
 */
public interface ApplicationContainerCallback {

  public void beginTransition(String moduleName, int oldState, int newState);

  public void endTransition(String moduleName, int oldState, int newState);

  public void failedTransition(String moduleName, int oldState, int newState);

  /** The names of the modules that were redeployed with a new class loader. */
  public void notifySecurityServiceCallback(Set moduleNames);
}
