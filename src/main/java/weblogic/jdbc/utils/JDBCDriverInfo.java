package weblogic.jdbc.utils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One driver of the driver catalogue (lib/jdbcdrivers.xml): its vendor, its display name, its
 * class, the form of its URL with the defaults and the parts a connection requires, and the
 * values given for a connection (database, host, port, user, password and the driver's own
 * attributes).
 */
public class JDBCDriverInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String mVendor;
  private String mName;
  private String mDriverClassName;
  private String mURLPattern;
  private String mInstallURL;
  private String mDbmsNameDefault;
  private String mDbmsHostDefault;
  private String mDbmsPortDefault;
  private boolean mNameRequired = true;
  private boolean mHostNameRequired;
  private boolean mPortRequired;
  private boolean mUserNameRequired;
  private boolean mPassWordRequired;
  private final Map mUnknownRequiredDriverAttributes = new LinkedHashMap();

  private String mDbmsName;
  private String mDbmsHost;
  private String mDbmsPort;
  private String mUserName;
  private String mPassword;

  public String getDbmsVendor() {
    return mVendor;
  }

  public void setDbmsVendor(String vendor) {
    mVendor = vendor;
  }

  public String getName() {
    return mName;
  }

  public void setName(String name) {
    mName = name;
  }

  public String getDriverClassName() {
    return mDriverClassName;
  }

  public void setDriverClassName(String driverClassName) {
    mDriverClassName = driverClassName;
  }

  /** The URL with {host}, {port} and {database} standing for those values. */
  public String getURLPattern() {
    return mURLPattern;
  }

  public void setURLPattern(String pattern) {
    mURLPattern = pattern;
  }

  /** Where the driver can be had, for a driver this server does not hold. */
  public String getInstallURL() {
    return mInstallURL;
  }

  public void setInstallURL(String url) {
    mInstallURL = url;
  }

  public String getDbmsNameDefault() {
    return mDbmsNameDefault;
  }

  public void setDbmsNameDefault(String value) {
    mDbmsNameDefault = value;
  }

  public String getDbmsHostDefault() {
    return mDbmsHostDefault;
  }

  public void setDbmsHostDefault(String value) {
    mDbmsHostDefault = value;
  }

  public String getDbmsPortDefault() {
    return mDbmsPortDefault;
  }

  public void setDbmsPortDefault(String value) {
    mDbmsPortDefault = value;
  }

  public boolean isDbmsNameRequired() {
    return mNameRequired;
  }

  public void setDbmsNameRequired(boolean b) {
    mNameRequired = b;
  }

  public boolean isHostNameRequired() {
    return mHostNameRequired;
  }

  public void setHostNameRequired(boolean b) {
    mHostNameRequired = b;
  }

  public boolean isPortRequired() {
    return mPortRequired;
  }

  public void setPortRequired(boolean b) {
    mPortRequired = b;
  }

  public boolean isUserNameRequired() {
    return mUserNameRequired;
  }

  public void setUserNameRequired(boolean b) {
    mUserNameRequired = b;
  }

  public boolean isPassWordRequired() {
    return mPassWordRequired;
  }

  public void setPassWordRequired(boolean b) {
    mPassWordRequired = b;
  }

  /** The driver's own attributes by name (JDBCDriverAttribute values). */
  public Map getUnknownRequiredDriverAttributes() {
    return mUnknownRequiredDriverAttributes;
  }

  public void addUnknownRequiredDriverAttribute(JDBCDriverAttribute attribute) {
    mUnknownRequiredDriverAttributes.put(attribute.getName(), attribute);
  }

  public String getDbmsName() {
    return mDbmsName;
  }

  public void setDbmsName(String value) {
    mDbmsName = value;
  }

  public String getDbmsHost() {
    return mDbmsHost;
  }

  public void setDbmsHost(String value) {
    mDbmsHost = value;
  }

  public String getDbmsPort() {
    return mDbmsPort;
  }

  public void setDbmsPort(String value) {
    mDbmsPort = value;
  }

  public String getUserName() {
    return mUserName;
  }

  public void setUserName(String value) {
    mUserName = value;
  }

  public String getPassword() {
    return mPassword;
  }

  public void setPassword(String value) {
    mPassword = value;
  }

  /** Whether this server's class path holds the driver. */
  public boolean isDriverInClasspath() {
    try {
      Class.forName(mDriverClassName);
      return true;
    } catch (Throwable t) {
      return false;
    }
  }

  /** The name the console lists the driver by. */
  public String toString() {
    return mName;
  }
}
