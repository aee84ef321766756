package weblogic.management.descriptors.ejb11;

/**
 * The <session> element of a deployment descriptor.
 */
public interface SessionMBean extends EnterpriseBeanMBean {
  String getHome();
  void setHome(String value);
  String getRemote();
  void setRemote(String value);
  String getSessionType();
  void setSessionType(String value);
  String getTransactionType();
  void setTransactionType(String value);
}
