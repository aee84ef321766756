package weblogic.management.console.info;

/**
 * An attribute of a page's own model object (an action or a helper bean) of a type the page
 * states: read and written through the object's getter and setter.
 */
public class ModelAttribute extends ReflectingAttribute {

  public ModelAttribute(String beanClass, String attributeName, Class type) {
    super(beanClass, attributeName, type);
  }

  public boolean isSettable() {
    return true;
  }

  private Boolean mChangeable;
  private Object mDefault;
  private Boolean mValids;

  public void setChangeable(boolean b) {
    mChangeable = Boolean.valueOf(b);
  }

  public boolean isChangeable() {
    return mChangeable != null ? mChangeable.booleanValue() : super.isChangeable();
  }

  /** The value a control of the attribute starts with. */
  public void setDefault(Object value) {
    mDefault = value;
  }

  public Object getDefault() {
    return mDefault != null ? mDefault : super.getDefault();
  }

  /** Whether the attribute's values are chosen from a list (getValids). */
  public void setValids(boolean b) {
    mValids = Boolean.valueOf(b);
  }

  public boolean isValids() {
    return mValids != null ? mValids.booleanValue() : super.isValids();
  }
}
