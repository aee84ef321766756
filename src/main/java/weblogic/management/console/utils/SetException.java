package weblogic.management.console.utils;

import weblogic.management.console.info.Attribute;

/**
 * A value that could not be set on an attribute of a bean (a value the attribute's type does not
 * read, or that the bean refused); the form shows it beside the attribute's control.
 */
public class SetException extends Exception {

  private final Object mBean;
  private Attribute mAttribute;
  private String mParam;

  public SetException(Object bean, Attribute attribute, Exception cause) {
    super(attribute.getName() + ": " + message(cause), cause);
    mBean = bean;
    mAttribute = attribute;
  }

  public SetException(Object bean, String param, Exception cause) {
    super(param + ": " + message(cause), cause);
    mBean = bean;
    mParam = param;
  }

  private static String message(Exception cause) {
    if (cause instanceof NumberFormatException) {
      return "not a number (" + cause.getMessage() + ")";
    }
    return String.valueOf(cause.getMessage() != null ? cause.getMessage() : cause);
  }

  public Object getBean() {
    return mBean;
  }

  /** The attribute, or null where the request parameter named none. */
  public Attribute getAttribute() {
    return mAttribute;
  }

  public String getParam() {
    return mParam;
  }
}
