package weblogic.management.internal;

import java.security.AccessController;
import java.security.PrivilegedAction;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ConfigurationException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.time.common.Schedulable;
import weblogic.time.common.Triggerable;

/**
 * Saves the configuration when it changed. Each change of an admin MBean raises the
 * configuration level; the trigger writes the configuration file when the level differs from
 * the one it last saved. It saves as the server itself, whichever thread fires it.
 */
public final class SaveDomainTrigger implements Triggerable {

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private static long configLevel = 0;

  private final MBeanHome adminHome;

  private long savedLevel;

  public SaveDomainTrigger(MBeanHome adminHome) {
    this.adminHome = adminHome;
    this.savedLevel = getConfigLevel();
  }

  public static synchronized void incrementConfigLevel() {
    configLevel++;
  }

  public static synchronized long getConfigLevel() {
    return configLevel;
  }

  public synchronized void trigger(Schedulable schedulable) {
    final long level = getConfigLevel();
    if (level == savedLevel || Admin.getRepository() == null) return;
    SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
      public Object run() {
        try {
          Admin.getRepository().save();
          savedLevel = level;
        } catch (ConfigurationException e) {
          ManagementLogger.logInternalErrorPersistingObject(adminHome.getDomainName(),
                                                            "the configuration", e);
        }
        return null;
      }
    });
  }
}
