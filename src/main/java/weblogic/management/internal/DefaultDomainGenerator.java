package weblogic.management.internal;

import java.io.File;

import javax.management.Attribute;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.xml.ConfigurationRepository;
import weblogic.management.internal.xml.PersistObject;
import weblogic.management.security.internal.CustomSecurityMBean;
import weblogic.version;

/**
 * Makes the configuration of a new domain when the server starts where there is none: the
 * Domain, which saves its configuration as it changes, its one Server listening on port 7001,
 * the domain's security settings and its default security realm. The MBeans are made in the admin MBean server; saving the repository then
 * writes them to the configuration file.
 */
public final class DefaultDomainGenerator {

  /** The listen port of the server of a new domain. */
  public static final int DEFAULT_LISTEN_PORT = 7001;

  private DefaultDomainGenerator() {
  }

  /**
   * The boot user and password are not written here: the realm's authenticator makes the boot
   * user of the first start its first administrator.
   *
   * @param configFile the configuration file that will hold the domain
   */
  public static void generate(File configFile, String domainName, String serverName,
                              String username, String password)
      throws ConfigurationException {
    Admin admin = Admin.getInstance();
    MBeanHome home = admin.getAdminMBeanHome();
    RemoteMBeanServer server = home.getMBeanServer();
    try {
      WebLogicMBean domain = home.createAdminMBean(domainName, "Domain", domainName);
      set(server, domain.getObjectName(), "ConfigurationVersion",
          version.getReleaseBuildVersion());
      set(server, domain.getObjectName(), "AutoConfigurationSaveEnabled", Boolean.TRUE);

      WebLogicMBean srv = home.createAdminMBean(serverName, "Server", domainName);
      set(server, srv.getObjectName(), "ListenPort", new Integer(DEFAULT_LISTEN_PORT));

      home.createAdminMBean(domainName, "SecurityConfiguration", domainName);
      WebLogicMBean security = home.createAdminMBean(domainName, "Security", domainName);

      ConfigurationRepository repository = Admin.getRepository();
      repository.add(domain.getObjectName());
      PersistObject securityNode = repository.add(security.getObjectName());
      CustomSecurityMBean.createDefaultRealm(securityNode);
    } catch (MBeanCreationException e) {
      throw new ConfigurationException("cannot make the domain " + domainName + " in "
                                       + configFile, e);
    }
  }

  private static void set(RemoteMBeanServer server, WebLogicObjectName name, String attribute,
                          Object value) throws ConfigurationException {
    try {
      server.setAttribute(name, new Attribute(attribute, value));
    } catch (Exception e) {
      throw new ConfigurationException("cannot set " + attribute + " of " + name, e);
    }
  }
}
