package weblogic.management.console.info;

import java.util.Date;

/**
 * An attribute held as milliseconds since 1970 and shown as a date; 0 or less is no date.
 */
public class LongAsDateAttribute extends ReflectingAttribute {

  public LongAsDateAttribute(String beanClass, String attributeName) {
    super(beanClass, attributeName);
  }

  public Object doGet(Object target) throws Exception {
    Object v = super.doGet(target);
    if (v instanceof Number) {
      long t = ((Number) v).longValue();
      return t <= 0 ? null : new Date(t);
    }
    return v;
  }
}
