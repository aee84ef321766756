/*
 * Names the three home-clustering descriptor elements this panel covers, and gives an empty set of
 * value keys for them.
 */
package weblogic.marathon.ejb.panels;

public class ClusterPanel extends BasePanel {

  String[] m_xmlElements = {
    "<home-is-clusterable>",
    "<home-load-algorithm>",
    "<home-call-router-class-name>",
  };

  public String[] getXMLElements(){ return m_xmlElements; }
  protected Object[] getValueKeys(String[] elements) { return new Object[]{}; }
}
