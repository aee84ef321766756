package weblogic.jdbc.utils;

import java.io.Serializable;

/**
 * A connection property that a driver needs beyond the database, host, port, user and password:
 * its name, its default value and the value given for a connection.
 */
public class JDBCDriverAttribute implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String mName;
  private final String mDefaultValue;
  private String mValue;

  public JDBCDriverAttribute(String name, String defaultValue) {
    mName = name;
    mDefaultValue = defaultValue;
  }

  public String getName() {
    return mName;
  }

  public String getDefaultValue() {
    return mDefaultValue;
  }

  /** The value given, else the default. */
  public String getValue() {
    return mValue != null ? mValue : mDefaultValue;
  }

  public void setValue(String value) {
    mValue = value;
  }
}
