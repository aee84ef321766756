package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <assembly-descriptor> element: its values, read from and written back to XML.
 */
public class AssemblyDescriptorMBeanImpl extends weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl implements AssemblyDescriptorMBean {

  private ExcludeListMBean m_excludeList;

  public ExcludeListMBean getExcludeList() {
    return m_excludeList;
  }

  public void setExcludeList(ExcludeListMBean value) {
    ExcludeListMBean old = m_excludeList;
    m_excludeList = value;
    firePropertyChange("excludeList", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<assembly-descriptor>\n");
    int in = indent + 2;
    for (int i = 0; i < getSecurityRoles().length; i++) if (getSecurityRoles()[i] != null) sb.append(((XMLElementMBean) getSecurityRoles()[i]).toXML(in));
    for (int i = 0; i < getMethodPermissions().length; i++) if (getMethodPermissions()[i] != null) sb.append(((XMLElementMBean) getMethodPermissions()[i]).toXML(in));
    for (int i = 0; i < getContainerTransactions().length; i++) if (getContainerTransactions()[i] != null) sb.append(((XMLElementMBean) getContainerTransactions()[i]).toXML(in));
    if (getExcludeList() != null) sb.append(((XMLElementMBean) getExcludeList()).toXML(in));
    sb.append(indent(indent)).append("</assembly-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("method-permission".equals(name)) {
      MethodPermissionMBeanImpl c = new MethodPermissionMBeanImpl();
      c.readXML(e);
      addMethodPermission(c);
      return true;
    }
    if ("exclude-list".equals(name)) {
      ExcludeListMBeanImpl c = new ExcludeListMBeanImpl();
      c.readXML(e);
      setExcludeList(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getExcludeList() != null) children.add(getExcludeList());
    super.collectChildren(children);
  }
}
