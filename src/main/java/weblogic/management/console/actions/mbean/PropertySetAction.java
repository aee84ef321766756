package weblogic.management.console.actions.mbean;

import java.util.Properties;

import weblogic.management.console.actions.RequestableAction;

/**
 * An action that collects values of attributes (by attribute id: bean class "." attribute name)
 * before it puts them into effect (an MBean it creates, the steps of an assistant).
 */
public interface PropertySetAction extends RequestableAction {

  public String getAttribute(String key);

  /** The values of an attribute that has several. */
  public String[] getAttributeArray(String key);

  public void setAttribute(String key, String value);

  public Properties getAttributes();

  public void setAttributes(Properties attributes);
}
