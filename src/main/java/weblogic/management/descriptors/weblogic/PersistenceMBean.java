package weblogic.management.descriptors.weblogic;

/**
 * The <persistence> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface PersistenceMBean {
  String getIsModifiedMethodName();
  void setIsModifiedMethodName(String value);
  boolean getDelayUpdatesUntilEndOfTx();
  void setDelayUpdatesUntilEndOfTx(boolean value);
  boolean getFindersLoadBean();
  void setFindersLoadBean(boolean value);
  PersistenceUseMBean getPersistenceUse();
  void setPersistenceUse(PersistenceUseMBean value);
}
