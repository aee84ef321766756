package weblogic.management.descriptors.application.weblogic.jdbc;

/**
 * The <prepared-statement> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface PreparedStatementMBean {
  boolean getProfilingEnabled();
  void setProfilingEnabled(boolean value);
  int getCacheSize();
  void setCacheSize(int value);
}
