/*
 * Builds a connection URL by running fill three times on the driver's pattern, for the database,
 * then the host, then the port, and builds properties from the user name and the unknown required
 * attributes. Both methods read the same driver description and throw JDBCDriverInfoException when
 * a required value is missing.
 */
package weblogic.jdbc.utils;

import java.util.Iterator;
import java.util.Properties;

/**
 * The URL and the connection properties of a driver, made from the values given for a
 * connection: the driver's URL pattern with {database}, {host} and {port} filled in; the user and
 * the driver's own attributes as properties.
 */
public class JDBCURLHelper {

  private final JDBCDriverInfo mInfo;

  public JDBCURLHelper(JDBCDriverInfo info) {
    mInfo = info;
  }

  public String getURL() throws JDBCDriverInfoException {
    String url = mInfo.getURLPattern();
    if (url == null) throw new JDBCDriverInfoException("no URL for " + mInfo);
    url = fill(url, "{database}", mInfo.getDbmsName(), mInfo.isDbmsNameRequired(), "database");
    url = fill(url, "{host}", mInfo.getDbmsHost(), mInfo.isHostNameRequired(), "host");
    return fill(url, "{port}", mInfo.getDbmsPort(), mInfo.isPortRequired(), "port");
  }

  public Properties getProperties() throws JDBCDriverInfoException {
    Properties props = new Properties();
    String user = mInfo.getUserName();
    if (user != null && user.length() > 0) {
      props.setProperty("user", user);
    } else if (mInfo.isUserNameRequired()) {
      throw new JDBCDriverInfoException("no user for " + mInfo);
    }
    for (Iterator i = mInfo.getUnknownRequiredDriverAttributes().values().iterator(); i.hasNext();) {
      JDBCDriverAttribute a = (JDBCDriverAttribute) i.next();
      // Attributes whose value is null are left out of the properties.
      if (a.getValue() != null) props.setProperty(a.getName(), a.getValue());
    }
    return props;
  }

  private String fill(String url, String part, String value, boolean required, String what)
    throws JDBCDriverInfoException {
    // A pattern without the placeholder comes back unchanged, so a required value is not checked
    // in that case.
    if (url.indexOf(part) < 0) return url;
    if (value == null || value.trim().length() == 0) {
      if (required) throw new JDBCDriverInfoException("no " + what + " for " + mInfo);
      value = "";
    }
    StringBuffer sb = new StringBuffer();
    int from = 0;
    for (int i = url.indexOf(part); i >= 0; i = url.indexOf(part, from)) {
      sb.append(url.substring(from, i)).append(value.trim());
      from = i + part.length();
    }
    return sb.append(url.substring(from)).toString();
  }
}
