package weblogic.management.descriptors.webappext;

/**
 * The <url-match-map> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface URLMatchMapMBean {
  String getClassName();
  void setClassName(String value);
}
