package weblogic.marathon.model;

/**
 * A local EJB reference as the editor edits it: the ejb-local-ref element and its JNDI name.
 */
public interface ILocalEJBRefBean {

  String getEJBLocalRefName();

  String getEJBRefType();

  String getLocalHome();

  String getLocal();

  String getEJBLink();

  String getJNDIName();
}
