package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.CharsetMappingMBean;
import weblogic.management.descriptors.webappext.CharsetParamsMBean;
import weblogic.management.descriptors.webappext.InputCharsetDescriptorMBean;

/**
 * The <charset-params> element: its values, read from and written back to XML.
 */
public class CharsetParams extends XMLElementMBeanDelegate implements CharsetParamsMBean {

  private InputCharsetDescriptorMBean[] m_inputCharsets = new InputCharsetDescriptorMBean[0];
  private CharsetMappingMBean[] m_charsetMappings = new CharsetMappingMBean[0];

  public InputCharsetDescriptorMBean[] getInputCharsets() {
    return m_inputCharsets;
  }

  public void setInputCharsets(InputCharsetDescriptorMBean[] value) {
    InputCharsetDescriptorMBean[] old = m_inputCharsets;
    m_inputCharsets = value == null ? new InputCharsetDescriptorMBean[0] : value;
    firePropertyChange("inputCharsets", old, m_inputCharsets);
  }

  public void addInputCharset(InputCharsetDescriptorMBean value) {
    for (int i = 0; i < m_inputCharsets.length; i++) {
      if (m_inputCharsets[i] == value) {
        return;
      }
    }
    InputCharsetDescriptorMBean[] a = new InputCharsetDescriptorMBean[m_inputCharsets.length + 1];
    System.arraycopy(m_inputCharsets, 0, a, 0, m_inputCharsets.length);
    a[m_inputCharsets.length] = value;
    setInputCharsets(a);
  }

  public void removeInputCharset(InputCharsetDescriptorMBean value) {
    setInputCharsets((InputCharsetDescriptorMBean[]) without(m_inputCharsets, value, new InputCharsetDescriptorMBean[0]));
  }

  public CharsetMappingMBean[] getCharsetMappings() {
    return m_charsetMappings;
  }

  public void setCharsetMappings(CharsetMappingMBean[] value) {
    CharsetMappingMBean[] old = m_charsetMappings;
    m_charsetMappings = value == null ? new CharsetMappingMBean[0] : value;
    firePropertyChange("charsetMappings", old, m_charsetMappings);
  }

  public void addCharsetMapping(CharsetMappingMBean value) {
    for (int i = 0; i < m_charsetMappings.length; i++) {
      if (m_charsetMappings[i] == value) {
        return;
      }
    }
    CharsetMappingMBean[] a = new CharsetMappingMBean[m_charsetMappings.length + 1];
    System.arraycopy(m_charsetMappings, 0, a, 0, m_charsetMappings.length);
    a[m_charsetMappings.length] = value;
    setCharsetMappings(a);
  }

  public void removeCharsetMapping(CharsetMappingMBean value) {
    setCharsetMappings((CharsetMappingMBean[]) without(m_charsetMappings, value, new CharsetMappingMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<charset-params>\n");
    int in = indent + 2;
    for (int i = 0; i < getInputCharsets().length; i++) if (getInputCharsets()[i] != null) sb.append(((XMLElementMBean) getInputCharsets()[i]).toXML(in));
    for (int i = 0; i < getCharsetMappings().length; i++) if (getCharsetMappings()[i] != null) sb.append(((XMLElementMBean) getCharsetMappings()[i]).toXML(in));
    sb.append(indent(indent)).append("</charset-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("input-charset".equals(name)) {
      InputCharsetDescriptor c = new InputCharsetDescriptor();
      c.readXML(e);
      addInputCharset(c);
      return true;
    }
    if ("charset-mapping".equals(name)) {
      CharsetMapping c = new CharsetMapping();
      c.readXML(e);
      addCharsetMapping(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getInputCharsets()));
    children.addAll(java.util.Arrays.asList(getCharsetMappings()));
    super.collectChildren(children);
  }
}
