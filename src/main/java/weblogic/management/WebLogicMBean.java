package weblogic.management;

import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanRegistration;
import javax.management.NotificationBroadcaster;

import weblogic.management.configuration.ConfigurationException;

/**
 * The members every server MBean has, whether it is the implementation registered in the MBean
 * server or a proxy that forwards to it.
 */
public interface WebLogicMBean extends DynamicMBean, MBeanRegistration, NotificationBroadcaster {

  public String getName();

  public void setName(String name) throws InvalidAttributeValueException, ManagementException;

  public String getType();

  public WebLogicObjectName getObjectName();

  public WebLogicMBean getParent();

  public void setParent(WebLogicMBean parent) throws ConfigurationException;

  public boolean isCachingDisabled();

  public boolean isRegistered();
}
