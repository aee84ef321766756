package weblogic.management.commo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanAttributeInfo;

/**
 * The conversions between the values of custom MBean attributes and their text in the XML files
 * the loader reads and the dumper writes: arrays as their elements separated by commas, other
 * values as their own text; a value is read back with the constructor of its type that takes a
 * string.
 */
public abstract class AbstractDumpLoadUtility {

  /**
   * True when the value's text reads back as an equal value of the attribute's type.
   */
  public static boolean isStringConvertible(Object value, ModelMBeanAttributeInfo type)
      throws JMException {
    if (value == null) return true;
    try {
      Object back = getTypedValue(type, getAttributeStringFromValue(value));
      if (value.getClass().isArray()) {
        return back != null && back.getClass().isArray()
            && Array.getLength(back) == Array.getLength(value);
      }
      return value.equals(back);
    } catch (JMException e) {
      return false;
    }
  }

  public static String getAttributeStringFromValue(Object value) throws MBeanException {
    if (value == null) return null;
    if (value.getClass().isArray()) {
      StringBuffer b = new StringBuffer();
      for (int i = 0; i < Array.getLength(value); i++) {
        if (i > 0) b.append(',');
        b.append(getAttributeStringFromValue(Array.get(value, i)));
      }
      return b.toString();
    }
    return value.toString();
  }

  /**
   * The value of the attribute's type that the text stands for.
   */
  public static Object getTypedValue(ModelMBeanAttributeInfo attribute, String text)
      throws JMException {
    String type = attribute.getType();
    try {
      return typed(type, text);
    } catch (JMException e) {
      throw e;
    } catch (Exception e) {
      throw new CommoOperationsException(e, "\"" + text + "\" is not a value of "
                                         + attribute.getName() + " (" + type + ")");
    }
  }

  private static Object typed(String type, String text) throws Exception {
    if (text == null) return null;
    if (type.endsWith("[]") || type.startsWith("[")) {
      String component = type.endsWith("[]") ? type.substring(0, type.length() - 2)
          : Commo.loadClass(type).getComponentType().getName();
      List items = new ArrayList();
      StringTokenizer t = new StringTokenizer(text, ",");
      while (t.hasMoreTokens()) items.add(typed(component, t.nextToken().trim()));
      Class c = Commo.loadClass(component);
      Object array = Array.newInstance(c, items.size());
      for (int i = 0; i < items.size(); i++) Array.set(array, i, items.get(i));
      return array;
    }
    if (type.equals("java.lang.String")) return text;
    if (type.equals("int") || type.equals("java.lang.Integer")) return Integer.valueOf(text.trim());
    if (type.equals("long") || type.equals("java.lang.Long")) return Long.valueOf(text.trim());
    if (type.equals("boolean") || type.equals("java.lang.Boolean")) {
      return Boolean.valueOf(text.trim());
    }
    if (type.equals("short") || type.equals("java.lang.Short")) return Short.valueOf(text.trim());
    if (type.equals("byte") || type.equals("java.lang.Byte")) return Byte.valueOf(text.trim());
    if (type.equals("double") || type.equals("java.lang.Double")) {
      return Double.valueOf(text.trim());
    }
    if (type.equals("float") || type.equals("java.lang.Float")) return Float.valueOf(text.trim());
    if (type.equals("char") || type.equals("java.lang.Character")) {
      return new Character(text.length() == 0 ? (char) 0 : text.charAt(0));
    }
    if (type.equals("javax.management.ObjectName")) return new ObjectName(text);
    return Commo.loadClass(type).getConstructor(new Class[] { String.class })
        .newInstance(new Object[] { text });
  }
}
