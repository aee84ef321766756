package weblogic.marathon.ejb.panels;

/**
 * The cache tab of the tuning panel; its errors are those of the cache elements.
 */
public class CachePanel extends BasePanel {

  String[] m_xmlElements = {
    "<concurrency-strategy>",
    "<cache-between-transactions>",
    "<max-beans-in-cache>",
    "<idle-timeout-seconds>",
    "<read-timeout-seconds>",
    "<cache-type>",
    "<entity-cache-name>",
    "<estimated-bean-size>",
  };

  public String[] getXMLElements(){ return m_xmlElements; }
  protected Object[] getValueKeys(String[] elements) { return new Object[]{}; }
}
