package weblogic.management.internal;

import javax.management.Attribute;

/**
 * An attribute value of a server MBean. NULL_VALUE stands for null where a value must be given.
 */
public class WebLogicAttribute extends Attribute {

  private static final long serialVersionUID = 1L;

  public static final String NULL_VALUE = "weblogic.management.internal.WebLogicAttribute.NULL";

  public WebLogicAttribute(String name, Object value) {
    super(name, value);
  }
}
