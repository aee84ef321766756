package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.MaxCacheSizeMBean;

/**
 * The <max-cache-size> element: its values, read from and written back to XML.
 */
public class MaxCacheSizeDescriptor extends XMLElementMBeanDelegate implements MaxCacheSizeMBean {

  private Integer m_bytes;
  private Integer m_megabytes;

  public int getBytes() {
    return m_bytes == null ? 0 : m_bytes.intValue();
  }

  public void setBytes(int value) {
    Integer old = m_bytes;
    m_bytes = Integer.valueOf(value);
    firePropertyChange("bytes", old, m_bytes);
  }

  /** Whether bytes was given (read or set). */
  public boolean isBytesSet() {
    return m_bytes != null;
  }

  public int getMegabytes() {
    return m_megabytes == null ? 0 : m_megabytes.intValue();
  }

  public void setMegabytes(int value) {
    Integer old = m_megabytes;
    m_megabytes = Integer.valueOf(value);
    firePropertyChange("megabytes", old, m_megabytes);
  }

  /** Whether megabytes was given (read or set). */
  public boolean isMegabytesSet() {
    return m_megabytes != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<max-cache-size>\n");
    int in = indent + 2;
    if (isBytesSet()) element(sb, in, "bytes", String.valueOf(getBytes()));
    if (isMegabytesSet()) element(sb, in, "megabytes", String.valueOf(getMegabytes()));
    sb.append(indent(indent)).append("</max-cache-size>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("bytes".equals(name)) {
      setBytes(integer(text(e)));
      return true;
    }
    if ("megabytes".equals(name)) {
      setMegabytes(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
