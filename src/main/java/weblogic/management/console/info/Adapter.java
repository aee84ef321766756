package weblogic.management.console.info;

import javax.management.DynamicMBean;
import javax.servlet.jsp.PageContext;

/**
 * What the console does differently for the MBeans of one type: how it names one, and what it
 * checks in the values posted to create or change one.
 */
public interface Adapter {

  public String getName();

  /** The class (an MBean interface) whose MBeans it is for. */
  public String getObjectClassName();

  /** The adapter for the object: this one, or a more particular one it knows. */
  public Adapter getAdapterFor(Object target);

  public Adapter getAdapterForClass(String clazz);

  public String getDisplayName(Object object, PageContext pageContext);

  public void validateCreateParameters(String uri, DynamicMBean mbean, PageContext pageContext)
    throws IllegalArgumentException;

  public void validateEditParameters(String uri, DynamicMBean childMBean, DynamicMBean mbean,
                                     PageContext pageContext) throws IllegalArgumentException;
}
