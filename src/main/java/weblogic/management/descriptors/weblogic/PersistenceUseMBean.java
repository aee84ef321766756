package weblogic.management.descriptors.weblogic;

/**
 * The <persistence-use> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface PersistenceUseMBean {
  String getTypeIdentifier();
  void setTypeIdentifier(String value);
  String getTypeVersion();
  void setTypeVersion(String value);
  String getTypeStorage();
  void setTypeStorage(String value);
}
