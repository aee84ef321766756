package weblogic.management.console.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;

/**
 * Turns the string values of request parameters into values of a type and back: numbers,
 * booleans, strings, MBeans (by object name), actions (by path), Properties (key=value lines)
 * and arrays of these. A value that does not read as its type throws, so that it is refused.
 */
public final class ParamConverter {

  private ParamConverter() {
  }

  public static Object paramsToValue(String[] params, Class type) throws Exception {
    if (type.isArray() && type != char[].class) {
      Class component = type.getComponentType();
      List values = new ArrayList();
      for (int i = 0; params != null && i < params.length; i++) {
        if (params[i] == null) continue;
        // a text area (or a target list) holds one value a line, as the dialogs' controls write a list
        String[] lines = params[i].split("\r?\n");
        for (int j = 0; j < lines.length; j++) {
          if (lines[j].trim().length() == 0) continue;
          values.add(component == String.class ? lines[j] : paramToValue(lines[j].trim(), component));
        }
      }
      Object array = Array.newInstance(component, values.size());
      for (int i = 0; i < values.size(); i++) {
        Array.set(array, i, values.get(i));
      }
      return array;
    }
    if (type == Properties.class) {
      Properties p = new Properties();
      for (int i = 0; params != null && i < params.length; i++) {
        String[] lines = toTextfieldList(new String[] {params[i]});
        for (int j = 0; lines != null && j < lines.length; j++) {
          int eq = lines[j].indexOf('=');
          if (eq > 0) p.setProperty(lines[j].substring(0, eq).trim(), lines[j].substring(eq + 1).trim());
        }
      }
      return p;
    }
    String value = params == null || params.length == 0 ? null : params[0];
    return paramToValue(value, type);
  }

  private static Object paramToValue(String value, Class type) throws Exception {
    if (type == String.class || type == Object.class) return value;
    if (value == null) return null;
    if (type == char[].class) return value.toCharArray();
    String v = value.trim();
    if (type == Integer.TYPE || type == Integer.class) return Integer.valueOf(v);
    if (type == Long.TYPE || type == Long.class) return Long.valueOf(v);
    if (type == Short.TYPE || type == Short.class) return Short.valueOf(v);
    if (type == Byte.TYPE || type == Byte.class) return Byte.valueOf(v);
    if (type == Double.TYPE || type == Double.class) return Double.valueOf(v);
    if (type == Float.TYPE || type == Float.class) return Float.valueOf(v);
    if (type == Boolean.TYPE || type == Boolean.class) {
      if (v.length() == 0) return Boolean.FALSE;
      return Boolean.valueOf(v.equalsIgnoreCase("true") || v.equalsIgnoreCase("on"));
    }
    if (type == Character.TYPE || type == Character.class) {
      if (v.length() != 1) throw new IllegalArgumentException("Not a character: " + value);
      return Character.valueOf(v.charAt(0));
    }
    if (v.length() == 0) return null;
    if (ObjectName.class.isAssignableFrom(type)) return new WebLogicObjectName(v);
    if (DynamicMBean.class.isAssignableFrom(type) && isModelMBean(v)) {
      return new DynamicMBeanWrapper(new javax.management.ObjectName(v));
    }
    if (DynamicMBean.class.isAssignableFrom(type) || WebLogicMBean.class.isAssignableFrom(type)) {
      return MBeans.getMBean(new WebLogicObjectName(v));
    }
    if (RequestableAction.class.isAssignableFrom(type)) {
      return ActionUtils.pathToAction(v);
    }
    if (type == LWTableData.class) {
      // the provider's object name, the name and the resource id, one a line
      String[] parts = v.split("\n", -1);
      return new LWTableData(new DynamicMBeanWrapper(new javax.management.ObjectName(parts[0])), parts[1], null,
                             parts.length > 2 && parts[2].length() > 0 ? parts[2] : null);
    }
    if (type == Class.class) return Class.forName(v);
    throw new IllegalArgumentException("Cannot convert to " + type.getName() + ": " + value);
  }

  /** Whether the name is that of a model MBean (a custom or security MBean) of the server. */
  private static boolean isModelMBean(String name) {
    try {
      return weblogic.management.Admin.getInstance().getAdminMBeanHome().getMBeanServer()
        .getMBeanInfo(new javax.management.ObjectName(name)) instanceof javax.management.modelmbean.ModelMBeanInfo;
    } catch (Exception e) {
      return false;
    }
  }

  /** The parameter values of a value: an array gives one string a member, null none. */
  public static String[] valueToParams(Object value, String charset) throws Exception {
    if (value == null) return null;
    if (value instanceof Properties) {
      Properties p = (Properties) value;
      List l = new ArrayList();
      for (Enumeration e = p.propertyNames(); e.hasMoreElements();) {
        String key = (String) e.nextElement();
        l.add(key + "=" + p.getProperty(key));
      }
      return (String[]) l.toArray(new String[l.size()]);
    }
    if (value.getClass().isArray() && !(value instanceof char[])) {
      int n = Array.getLength(value);
      String[] out = new String[n];
      for (int i = 0; i < n; i++) {
        out[i] = valueToParam(Array.get(value, i), charset);
      }
      return out;
    }
    return new String[] {valueToParam(value, charset)};
  }

  private static String valueToParam(Object value, String charset) throws Exception {
    if (value == null) return "";
    if (value instanceof char[]) return new String((char[]) value);
    if (value instanceof WebLogicMBean) return ((WebLogicMBean) value).getObjectName().toString();
    if (value instanceof RequestableAction) {
      RequestableAction a = (RequestableAction) value;
      if (a.getCharset() == null) a.setCharset(charset);
      return ActionUtils.actionToPath(a);
    }
    if (value instanceof DynamicMBeanWrapper) return ((DynamicMBeanWrapper) value).getObjectName().toString();
    if (value instanceof LWTableData) {
      LWTableData row = (LWTableData) value;
      return valueToParam(row.getProvider(), charset) + "\n" + row.getName() + "\n"
        + (row.getResourceid() == null ? "" : row.getResourceid());
    }
    if (value instanceof DynamicMBean) {
      Object on = ((DynamicMBean) value).getAttribute("ObjectName");
      return String.valueOf(on);
    }
    if (value instanceof Class) return ((Class) value).getName();
    return String.valueOf(value);
  }

  /** The lines of text areas: each value split at line ends (and ";"), trimmed, blanks left out. */
  public static String[] toTextfieldList(String[] values) {
    if (values == null) return null;
    List l = new ArrayList();
    for (int i = 0; i < values.length; i++) {
      if (values[i] == null) continue;
      StringTokenizer st = new StringTokenizer(values[i], "\r\n;");
      while (st.hasMoreTokens()) {
        String s = st.nextToken().trim();
        if (s.length() > 0) l.add(s);
      }
    }
    return (String[]) l.toArray(new String[l.size()]);
  }
}
