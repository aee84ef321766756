package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <transaction-descriptor> element: its values, read from and written back to XML.
 */
public class TransactionDescriptorMBeanImpl extends XMLElementMBeanDelegate implements TransactionDescriptorMBean {

  private Integer m_transTimeoutSeconds;

  public int getTransTimeoutSeconds() {
    return m_transTimeoutSeconds == null ? 0 : m_transTimeoutSeconds.intValue();
  }

  public void setTransTimeoutSeconds(int value) {
    Integer old = m_transTimeoutSeconds;
    m_transTimeoutSeconds = Integer.valueOf(value);
    firePropertyChange("transTimeoutSeconds", old, m_transTimeoutSeconds);
  }

  /** Whether trans-timeout-seconds was given (read or set). */
  public boolean isTransTimeoutSecondsSet() {
    return m_transTimeoutSeconds != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<transaction-descriptor>\n");
    int in = indent + 2;
    if (isTransTimeoutSecondsSet()) element(sb, in, "trans-timeout-seconds", String.valueOf(getTransTimeoutSeconds()));
    sb.append(indent(indent)).append("</transaction-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("trans-timeout-seconds".equals(name)) {
      setTransTimeoutSeconds(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
