package weblogic.management.descriptors.application.weblogic.jdbc;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <prepared-statement> element of a deployment descriptor.
 */
public interface PreparedStatementMBean extends XMLElementMBean {
  boolean getProfilingEnabled();
  void setProfilingEnabled(boolean value);
  int getCacheSize();
  void setCacheSize(int value);
}
