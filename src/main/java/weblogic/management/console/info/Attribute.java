package weblogic.management.console.info;

/**
 * An attribute of a bean as the console shows and sets it: its type and limits, its valid
 * values, its texts, and how it is read from and written to a bean. Attributes are registered
 * in the AttributeRegistry under their id, the bean class name "." the attribute name.
 */
public interface Attribute {

  public String getBeanClass();

  public String getName();

  public Class getType();

  public String getId();

  public boolean isSettable();

  public boolean isChangeable();

  public boolean isOrdered();

  public boolean isValids();

  public Valid[] getValids(Object target) throws Exception;

  public boolean isValidsExtensible();

  public void doSet(Object target, Object value) throws Exception;

  public Object doGet(Object target) throws Exception;

  public String getLabelId();

  public String getHelpTextId();

  public Number getMin();

  public Number getMax();

  public Object getDefault();

  public String getUnits();

  public String getDescription();

  public boolean isInternal();

  public boolean isDynamic();

  public boolean isEncrypted();

  public boolean isDeploymentDescriptor();

  public boolean isRequired();

  public boolean isDisplayName();

  /** Whether the value may be set on the target. */
  public boolean validate(Object value, Object target);

  /**
   * Finds the attribute of a bean class by its name, or makes it and registers it: "A.B" is the
   * attribute B of the bean that attribute A gives, "A+B" the values of A and B together,
   * "X$Child" and "X$Children" the MBean or MBeans of type X under the bean, "X$Parent" the MBean
   * of type X that the bean belongs to, "Xs@Y" the MBeans
   * of type X whose attribute Y is the bean, any other name the
   * property of the class read and written through its getter and setter.
   */
  public static final class Factory {

    private Factory() {
    }

    public static Attribute getInstance(String beanClass, String name) throws Exception {
      Attribute attr = AttributeRegistry.getInstance().getAttribute(beanClass + "." + name);
      if (attr != null) return attr;
      if (name.indexOf('+') != -1) return new ConcatenatedAttribute(beanClass, name);
      if (name.indexOf('.') != -1) return new CompositeAttribute(beanClass, name);
      if (name.indexOf('@') != -1) return new ReferringAttribute(beanClass, name);
      if (name.endsWith(ChildAttribute.CHILD) || name.endsWith(ChildAttribute.CHILDREN)) {
        return new ChildAttribute(beanClass, name);
      }
      if (name.endsWith(ParentAttribute.PARENT)) return new ParentAttribute(beanClass, name);
      return new ReflectingAttribute(beanClass, name);
    }
  }
}
