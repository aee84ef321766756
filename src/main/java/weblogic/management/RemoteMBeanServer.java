/*
 * Adds to the standard JMX MBeanServer the management calls its clients make. These cover creating
 * admin and configuration MBeans under typed WebLogicObjectName names, and handing a named managed
 * server localized clones of the configuration MBeans. They also tie config MBeans to admin
 * changes per managed server, manage Commo MBeans that are global or locally scoped, and give
 * asynchronous forms of setAttribute and invoke. Typed, proxy-based lookup goes through the
 * MBeanHome that getMBeanHome returns.
 */
package weblogic.management;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.commo.Commo;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.rmi.extensions.AsyncResult;

/**
 * The server's MBean server, with the management operations that its clients call besides the
 * standard ones.
 */
public interface RemoteMBeanServer extends MBeanServer {

  public MBeanHome getMBeanHome();

  public String getServerName();

  public DomainMBean getActiveDomain();

  /**
   * A clone of a configuration MBean, localized for the named server.
   */
  public Object getSerializable(String localServerName, ObjectName on)
      throws IOException, InstanceNotFoundException, ConfigurationException;

  /**
   * Localized clones of the configuration MBeans the named server depends on.
   */
  public List getMBeans(String localServerName)
      throws InstanceNotFoundException, ConfigurationException, RemoteException;

  /**
   * The MBeanHome forms take a domain and a ConfigurationMBean parent. This one instead takes a
   * location and the parent's object name, and hands back the new MBean's name rather than a
   * proxy.
   */
  public WebLogicObjectName createAdminMBean(String name, String type, String location,
                                             WebLogicObjectName parent)
      throws MBeanCreationException;

  public WebLogicObjectName createConfigurationMBean(String type) throws MBeanCreationException;

  public WebLogicObjectName createConfigurationMBean(String name, String type)
      throws MBeanCreationException;

  public WebLogicObjectName createConfigurationMBean(String name, String type,
                                                     WebLogicObjectName parent)
      throws MBeanCreationException;

  /**
   * Takes one whole list, whereas MBeanHome registers (admin name, config name) pairs against one
   * target server; removal here is keyed by the managed server's name alone.
   */
  public void registerAllConfigMBeansForAdminChanges(List commoMBeanList);

  public void unRegisterAllConfigMBeansForAdminChanges(String managedServerName);

  public void configureWebForManagedServer(String managedServerName) throws ConfigurationException;

  public List getGlobalCommoMBeans(boolean replicatedValues, boolean locallyScoped,
                                   String endpointInstanceID)
      throws InstanceNotFoundException, MalformedObjectNameException;

  public List getCommoMBeans(ObjectName globalRef)
      throws InstanceNotFoundException, MalformedObjectNameException, JMException;

  public List getLocallyScopedCommoMBeans();

  public String getSharedCommoMBeanRepositoryIdentifier(ObjectName genericGlobalRefId)
      throws MalformedObjectNameException;

  public void createCommoMBeanLocally(ObjectName name, Object mbean)
      throws InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException,
             NotCompliantMBeanException, JMException;

  public void updateLocallyScopedCommoMBeansList(Commo.Pair p, boolean forceReplace);

  public void updateCommoNotifications(List remoteCommoMBeans, MBeanHome home, Hashtable m,
                                       RemoteNotificationListener rnl)
      throws InstanceNotFoundException, JMException;

  public String private_debugPrintMBean(ObjectName objectName);

  /**
   * Declares the checked exceptions of MBeanServer.setAttribute plus RemoteException, but returns
   * an AsyncResult where setAttribute returns nothing.
   */
  public AsyncResult asyncSetAttribute(ObjectName name, Attribute attribute)
      throws InstanceNotFoundException, AttributeNotFoundException,
             InvalidAttributeValueException, MBeanException, ReflectionException, RemoteException;

  /**
   * Takes the same parameters as MBeanServer.invoke but returns an AsyncResult where invoke
   * returns the operation's result Object.
   */
  public AsyncResult asyncInvoke(ObjectName name, String operationName, Object[] params,
                                 String[] signature)
      throws InstanceNotFoundException, MBeanException, ReflectionException, RemoteException;
}
