package weblogic.management.descriptors.weblogic;

/**
 * The <entity-cache> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EntityCacheMBean {
  int getMaxBeansInCache();
  void setMaxBeansInCache(int value);
  int getIdleTimeoutSeconds();
  void setIdleTimeoutSeconds(int value);
  int getReadTimeoutSeconds();
  void setReadTimeoutSeconds(int value);
  String getConcurrencyStrategy();
  void setConcurrencyStrategy(String value);
  boolean getCacheBetweenTransactions();
  void setCacheBetweenTransactions(boolean value);
}
