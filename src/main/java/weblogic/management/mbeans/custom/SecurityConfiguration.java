package weblogic.management.mbeans.custom;

import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.internal.CustomSecurityMBean;

/**
 * The implementation of the domain's SecurityConfiguration MBean: its realms are the security
 * MBeans that the domain's Security element holds.
 */
public final class SecurityConfiguration extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 1L;

  public SecurityConfiguration(String name) {
    super(name);
  }

  public RealmMBean[] findRealms() {
    return CustomSecurityMBean.findRealms();
  }

  public RealmMBean findDefaultRealm() {
    return CustomSecurityMBean.findDefaultRealm();
  }

  public RealmMBean findRealm(String realmName) {
    return CustomSecurityMBean.findRealm(realmName);
  }
}
