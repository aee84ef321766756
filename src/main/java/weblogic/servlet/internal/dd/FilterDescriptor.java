package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.UIMBean;

/**
 * The <filter> element: its values, read from and written back to XML.
 */
public class FilterDescriptor extends XMLElementMBeanDelegate implements FilterMBean {

  private UIMBean m_UIData;
  private String m_filterName;
  private String m_displayName;
  private String m_description;
  private String m_filterClass;
  private ParameterMBean[] m_initParams = new ParameterMBean[0];

  public UIMBean getUIData() {
    return m_UIData;
  }

  public void setUIData(UIMBean value) {
    UIMBean old = m_UIData;
    m_UIData = value;
    firePropertyChange("UIData", old, value);
  }

  public String getFilterName() {
    return m_filterName;
  }

  public void setFilterName(String value) {
    String old = m_filterName;
    m_filterName = value;
    firePropertyChange("filterName", old, value);
  }

  public String getDisplayName() {
    return m_displayName;
  }

  public void setDisplayName(String value) {
    String old = m_displayName;
    m_displayName = value;
    firePropertyChange("displayName", old, value);
  }

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getFilterClass() {
    return m_filterClass;
  }

  public void setFilterClass(String value) {
    String old = m_filterClass;
    m_filterClass = value;
    firePropertyChange("filterClass", old, value);
  }

  public ParameterMBean[] getInitParams() {
    return m_initParams;
  }

  public void setInitParams(ParameterMBean[] value) {
    ParameterMBean[] old = m_initParams;
    m_initParams = value == null ? new ParameterMBean[0] : value;
    firePropertyChange("initParams", old, m_initParams);
  }

  public void addInitParam(ParameterMBean value) {
    for (int i = 0; i < m_initParams.length; i++) {
      if (m_initParams[i] == value) {
        return;
      }
    }
    ParameterMBean[] a = new ParameterMBean[m_initParams.length + 1];
    System.arraycopy(m_initParams, 0, a, 0, m_initParams.length);
    a[m_initParams.length] = value;
    setInitParams(a);
  }

  public void removeInitParam(ParameterMBean value) {
    setInitParams((ParameterMBean[]) without(m_initParams, value, new ParameterMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<filter>\n");
    int in = indent + 2;
    if (getUIData() != null) sb.append(omitEmpty(((XMLElementMBean) getUIData()).toXML(in)));
    element(sb, in, "filter-name", getFilterName());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "description", getDescription());
    element(sb, in, "filter-class", getFilterClass());
    for (int i = 0; i < getInitParams().length; i++) if (getInitParams()[i] != null) sb.append(((XMLElementMBean) getInitParams()[i]).toXML(in));
    sb.append(indent(indent)).append("</filter>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("icon".equals(name)) {
      UIDescriptor c = new UIDescriptor();
      c.readXML(e);
      setUIData(c);
      return true;
    }
    if ("filter-name".equals(name)) {
      setFilterName(text(e));
      return true;
    }
    if ("display-name".equals(name)) {
      setDisplayName(text(e));
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("filter-class".equals(name)) {
      setFilterClass(text(e));
      return true;
    }
    if ("init-param".equals(name)) {
      ParameterDescriptor c = new ParameterDescriptor();
      c.readXML(e);
      addInitParam(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getUIData() != null) children.add(getUIData());
    children.addAll(java.util.Arrays.asList(getInitParams()));
    super.collectChildren(children);
  }

  public String descriptorKey() {
    return getFilterName();
  }
}
