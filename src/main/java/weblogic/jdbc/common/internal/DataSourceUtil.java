package weblogic.jdbc.common.internal;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Sets the properties of a vendor's data source (a javax.sql.DataSource or XADataSource bean)
 * from connection properties: each property through the bean's setter of that name
 * (setUser for "user"), converted to the setter's type. Properties without a setter are left.
 */
public final class DataSourceUtil {

  private DataSourceUtil() {
  }

  public static void initProps(String poolName, Object dataSource, Properties props) throws Exception {
    if (props == null) return;
    Method[] methods = dataSource.getClass().getMethods();
    for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
      String name = (String) e.nextElement();
      String value = props.getProperty(name);
      String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (int i = 0; i < methods.length; i++) {
        Method m = methods[i];
        if (!m.getName().equalsIgnoreCase(setter) || m.getParameterTypes().length != 1) continue;
        Object arg = convert(value, m.getParameterTypes()[0]);
        if (arg == null) continue;
        m.invoke(dataSource, new Object[] {arg});
        break;
      }
    }
  }

  private static Object convert(String value, Class type) {
    if (type == String.class) return value;
    try {
      if (type == Integer.TYPE || type == Integer.class) return Integer.valueOf(value.trim());
      if (type == Long.TYPE || type == Long.class) return Long.valueOf(value.trim());
      if (type == Short.TYPE || type == Short.class) return Short.valueOf(value.trim());
      if (type == Boolean.TYPE || type == Boolean.class) return Boolean.valueOf(value.trim());
    } catch (NumberFormatException e) {
      return null;
    }
    return null;
  }
}
