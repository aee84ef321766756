package weblogic.servlet.jsp;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/**
 * How the page compiler turns a literal attribute value into the value a tag handler's setter
 * takes (JSP 1.2, 2.13.2), and the run-time half of the conversions made through a property
 * editor.
 */
public final class BeanUtils {

  private static final Class[] CONVERTIBLE = {
    String.class, Object.class, Boolean.TYPE, Boolean.class, Byte.TYPE, Byte.class,
    Character.TYPE, Character.class, Short.TYPE, Short.class, Integer.TYPE, Integer.class,
    Long.TYPE, Long.class, Float.TYPE, Float.class, Double.TYPE, Double.class
  };

  private BeanUtils() {
  }

  /** Whether the class, one of its superclasses or of their interfaces is the named type. */
  public static boolean implementsInterface(Class c, String name) {
    for (; c != null; c = c.getSuperclass()) {
      if (c.getName().equals(name)) return true;
      Class[] ifs = c.getInterfaces();
      for (int i = 0; i < ifs.length; i++) {
        if (implementsInterface(ifs[i], name)) return true;
      }
    }
    return false;
  }

  /** Whether a literal converts to the type by the rules of the specification. */
  public static boolean isStringConvertible(Class type) {
    for (int i = 0; i < CONVERTIBLE.length; i++) {
      if (CONVERTIBLE[i] == type) return true;
    }
    return false;
  }

  /**
   * The Java expression that gives the literal as the type.
   *
   * @param literal the value as a quoted Java string literal
   */
  public static String convert(Class type, String literal) {
    if (type == String.class || type == Object.class) return literal;
    if (type == Character.TYPE) return literal + ".charAt(0)";
    if (type == Character.class) return "new Character(" + literal + ".charAt(0))";
    String box = type.isPrimitive() ? wrapper(type).getName() : type.getName();
    String value = box + ".valueOf(" + literal + ")";
    return type.isPrimitive() ? value + "." + type.getName() + "Value()" : value;
  }

  private static Class wrapper(Class primitive) {
    for (int i = 2; i < CONVERTIBLE.length; i += 2) {
      if (CONVERTIBLE[i] == primitive) return CONVERTIBLE[i + 1];
    }
    throw new IllegalArgumentException(primitive.getName());
  }

  /**
   * The property editor that converts a literal to the type, as its class name, or null where
   * the type has none.
   */
  public static String complexConversion0(Class type, String value) {
    PropertyEditor pe = PropertyEditorManager.findEditor(type);
    return pe == null ? null : pe.getClass().getName();
  }

  /**
   * Sets a bean's property from text through a property editor: the one given, else the one the
   * bean info names for the property, else the one registered for its type.
   *
   * @param loader loads the editor class the bean info names; null for the bean's own loader
   */
  public static void doComplex(Object bean, String property, String value, PropertyEditor editor,
                               ClassLoader loader) throws javax.servlet.jsp.JspException {
    try {
      BeanInfo bi = Introspector.getBeanInfo(bean.getClass());
      PropertyDescriptor[] pds = bi.getPropertyDescriptors();
      for (int i = 0; i < pds.length; i++) {
        if (!pds[i].getName().equals(property) || pds[i].getWriteMethod() == null) continue;
        if (editor == null && pds[i].getPropertyEditorClass() != null) {
          Class ec = loader == null ? pds[i].getPropertyEditorClass()
                                    : loader.loadClass(pds[i].getPropertyEditorClass().getName());
          editor = (PropertyEditor) ec.getDeclaredConstructor().newInstance();
        }
        if (editor == null) editor = PropertyEditorManager.findEditor(pds[i].getPropertyType());
        if (editor == null) break;
        editor.setAsText(value);
        pds[i].getWriteMethod().invoke(bean, new Object[] {editor.getValue()});
        return;
      }
    } catch (Exception e) {
      throw new javax.servlet.jsp.JspException("cannot set property '" + property + "' to '" + value + "'", e);
    }
    throw new javax.servlet.jsp.JspException("no property editor for property '" + property + "' of "
                                             + bean.getClass().getName());
  }
}
