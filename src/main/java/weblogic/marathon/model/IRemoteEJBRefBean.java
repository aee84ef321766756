package weblogic.marathon.model;

/**
 * A remote EJB reference as the editor edits it: the ejb-ref element and its JNDI name.
 */
public interface IRemoteEJBRefBean {

  String getEJBRefName();

  void setEJBRefName(String name);

  String getEJBRefType();

  void setEJBRefType(String type);

  String getHome();

  void setHome(String home);

  String getRemote();

  void setRemote(String remote);

  String getEJBLink();

  void setEJBLink(String link);

  String getJNDIName();

  void setJNDIName(String jndiName);
}
