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

  private Boolean mEncrypted;
  private Boolean mRequired;

  /** Whether the attribute names its object where the object is shown. */
  public void setDisplayName(boolean b) {
    setIsDisplayName(b);
  }

  /** Whether the attribute's value is a secret, shown masked. */
  public void setEncrypted(boolean b) {
    mEncrypted = Boolean.valueOf(b);
  }

  public boolean isEncrypted() {
    return mEncrypted != null ? mEncrypted.booleanValue() : super.isEncrypted();
  }

  /** Whether a form must be given a value of the attribute. */
  public void setRequired(boolean b) {
    mRequired = Boolean.valueOf(b);
  }

  public boolean isRequired() {
    return mRequired != null ? mRequired.booleanValue() : super.isRequired();
  }
}
