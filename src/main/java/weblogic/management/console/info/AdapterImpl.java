/*
 * Gives subclasses a name and an MBean interface name fixed at construction and answers only for
 * that exact class. It names a DynamicMBean through MBeans.getDisplayName and anything else by
 * String.valueOf, and accepts any posted values, so a subclass overrides only what it names or
 * checks differently.
 */
package weblogic.management.console.info;

import javax.management.DynamicMBean;
import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Base of the adapters: MBeans named by their display name, nothing checked.
 */
public abstract class AdapterImpl implements Adapter {

  protected final String mName;
  protected final String mObjectClassName;

  protected AdapterImpl(String name, String objectClassName) {
    mName = name;
    mObjectClassName = objectClassName;
  }

  public String getName() {
    return mName;
  }

  public String getObjectClassName() {
    return mObjectClassName;
  }

  public Adapter getAdapterFor(Object target) {
    return this;
  }

  public Adapter getAdapterForClass(String clazz) {
    // Exact match of the class name only: a null or any other name gives null.
    return mObjectClassName.equals(clazz) ? this : null;
  }

  public String getDisplayName(Object object, PageContext pageContext) {
    // A null object is no DynamicMBean, so it comes back as the string "null".
    return object instanceof DynamicMBean ? MBeans.getDisplayName((DynamicMBean) object, pageContext)
                                          : String.valueOf(object);
  }

  public void validateCreateParameters(String uri, DynamicMBean mbean, PageContext pageContext) {
  }

  public void validateEditParameters(String uri, DynamicMBean childMBean, DynamicMBean mbean,
                                     PageContext pageContext) {
  }

  /** The posted value of the attribute of the class (uri), or null. */
  protected Object getParameter(ServletRequest request, String uri, String attributeName) {
    // The id is uri "." attributeName turned into a control parameter, as ControlInfo.getHtmlName
    // does; for example, uri "X" and name "Y" read the parameter of "X.Y".
    return request.getParameter(ConsoleUtils.getControlParamForAttribute(uri + "." + attributeName));
  }
}
