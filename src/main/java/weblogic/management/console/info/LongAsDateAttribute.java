package weblogic.management.console.info;

import java.util.Date;

/**
 * An attribute held as milliseconds since 1970 (a name as Attribute.Factory reads it, such as
 * ServerRuntime$Child.ActivationTime) and shown as a date; 0 or less is no date.
 */
public class LongAsDateAttribute extends BaseAttribute {

  private transient Attribute mValue;

  public LongAsDateAttribute(String beanClass, String attributeName) {
    super(beanClass, attributeName + "#date", Date.class);
  }

  private Attribute getValueAttribute() throws Exception {
    if (mValue == null) {
      String name = getName();
      mValue = Attribute.Factory.getInstance(getBeanClass(), name.substring(0, name.length() - 5));
    }
    return mValue;
  }

  public String getLabelId() {
    try {
      return getValueAttribute().getLabelId();
    } catch (Exception e) {
      return super.getLabelId();
    }
  }

  public Object doGet(Object target) throws Exception {
    Object v = getValueAttribute().doGet(target);
    if (v instanceof Number) {
      long t = ((Number) v).longValue();
      return t <= 0 ? null : new Date(t);
    }
    return v;
  }
}
