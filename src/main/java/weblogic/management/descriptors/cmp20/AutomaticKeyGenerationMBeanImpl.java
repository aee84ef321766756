package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <automatic-key-generation> element: its values, read from and written back to XML.
 */
public class AutomaticKeyGenerationMBeanImpl extends XMLElementMBeanDelegate implements AutomaticKeyGenerationMBean {

  private String m_generatorType;
  private String m_generatorName;
  private Integer m_keyCacheSize;

  public String getGeneratorType() {
    return m_generatorType;
  }

  public void setGeneratorType(String value) {
    String old = m_generatorType;
    m_generatorType = value;
    firePropertyChange("generatorType", old, value);
  }

  public String getGeneratorName() {
    return m_generatorName;
  }

  public void setGeneratorName(String value) {
    String old = m_generatorName;
    m_generatorName = value;
    firePropertyChange("generatorName", old, value);
  }

  public int getKeyCacheSize() {
    return m_keyCacheSize == null ? 0 : m_keyCacheSize.intValue();
  }

  public void setKeyCacheSize(int value) {
    Integer old = m_keyCacheSize;
    m_keyCacheSize = Integer.valueOf(value);
    firePropertyChange("keyCacheSize", old, m_keyCacheSize);
  }

  /** Whether key-cache-size was given (read or set). */
  public boolean isKeyCacheSizeSet() {
    return m_keyCacheSize != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<automatic-key-generation>\n");
    int in = indent + 2;
    element(sb, in, "generator-type", getGeneratorType());
    element(sb, in, "generator-name", getGeneratorName());
    if (isKeyCacheSizeSet()) element(sb, in, "key-cache-size", String.valueOf(getKeyCacheSize()));
    sb.append(indent(indent)).append("</automatic-key-generation>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("generator-type".equals(name)) {
      setGeneratorType(text(e));
      return true;
    }
    if ("generator-name".equals(name)) {
      setGeneratorName(text(e));
      return true;
    }
    if ("key-cache-size".equals(name)) {
      setKeyCacheSize(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
