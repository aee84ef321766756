package weblogic.management.descriptors.weblogic;

/**
 * The <stateful-session-cache> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface StatefulSessionCacheMBean {
  int getMaxBeansInCache();
  void setMaxBeansInCache(int value);
  int getIdleTimeoutSeconds();
  void setIdleTimeoutSeconds(int value);
  String getCacheType();
  void setCacheType(String value);
}
