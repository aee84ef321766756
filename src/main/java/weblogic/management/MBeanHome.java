package weblogic.management;

import java.util.List;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.ObjectName;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;

/**
 * Typed access to the MBeans of one MBean server: lookups return objects that implement the
 * MBean's own interface.
 */
public interface MBeanHome {

  public static final String LOCAL_JNDI_NAME = "weblogic.management.home.localhome";

  public static final String ADMIN_JNDI_NAME = "weblogic.management.adminhome";

  public static final String MBEAN_SERVER_JNDI_NAME = "weblogic.management.server";

  public WebLogicMBean getMBean(ObjectName objectName) throws InstanceNotFoundException;

  public WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException;

  /** The MBean of this name and type of the domain, held for the server named by location. */
  public WebLogicMBean getMBean(String name, String type, String domain, String location)
      throws InstanceNotFoundException;

  public WebLogicMBean getMBean(String name, String type, String domain)
      throws InstanceNotFoundException;

  public WebLogicMBean getAdminMBean(String name, String type) throws InstanceNotFoundException;

  public WebLogicMBean getAdminMBean(String name, String type, String domain)
      throws InstanceNotFoundException;

  /**
   * The Config copy of a configuration MBean held for this server; the type is the full type,
   * for example ServerConfig.
   */
  public WebLogicMBean getConfigurationMBean(String name, String type)
      throws InstanceNotFoundException;

  public WebLogicMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException;

  public Set getMBeansByType(String type);

  public Set getMBeansByType(String type, String domain);

  public Set getAllMBeans();

  /** The MBeans of the domain (null for every domain) that are of the class or interface. */
  public Set getMBeansByClass(Class klass, String domain);

  public Set getAllMBeans(String domain);

  public WebLogicMBean createAdminMBean(String name, String type, String domain)
      throws MBeanCreationException;

  public WebLogicMBean createAdminMBean(String name, String type, String domain,
                                        ConfigurationMBean parent)
      throws MBeanCreationException;

  public WebLogicMBean findOrCreateAdminMBean(String name, String type, String domain)
      throws MBeanCreationException;

  public WebLogicMBean findOrCreateAdminMBean(String name, String type, String domain,
                                              ConfigurationMBean parent)
      throws MBeanCreationException;

  public void deleteMBean(ObjectName objectName)
      throws InstanceNotFoundException, MBeanRegistrationException;

  public void deleteMBean(WebLogicMBean mbean)
      throws InstanceNotFoundException, MBeanRegistrationException;

  public RemoteMBeanServer getMBeanServer();

  public DomainMBean getActiveDomain();

  public String getDomainName();

  /**
   * Forgets the proxy kept for a name, so that the next lookup builds a new one.
   */
  public void removeFromProxyCache(ObjectName objectName);

  /**
   * Pairs of (admin name, config name): changes to each admin MBean are copied to the config
   * MBean held by the given server.
   */
  public void registerConfigMBeansForAdminChanges(List pairs, RemoteMBeanServer server);

  public void unRegisterConfigMBeansForAdminChanges(List pairs, String serverName);

  /** Creates the configuration MBean of this name held for this server; the type is the full type, for example NodeManagerConfig. */
  public WebLogicMBean createConfigurationMBean(String name, String type) throws MBeanCreationException;
}
