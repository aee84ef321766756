package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.ClassloaderStructureMBean;
import weblogic.management.descriptors.application.weblogic.ModuleRefMBean;

/**
 * The <classloader-structure> element: its values, read from and written back to XML.
 */
public class ClassloaderStructureDescriptor extends XMLElementMBeanDelegate implements ClassloaderStructureMBean {

  private ModuleRefMBean[] m_moduleRefs = new ModuleRefMBean[0];
  private ClassloaderStructureMBean[] m_classloaderStructures = new ClassloaderStructureMBean[0];

  public ModuleRefMBean[] getModuleRefs() {
    return m_moduleRefs;
  }

  public void setModuleRefs(ModuleRefMBean[] value) {
    ModuleRefMBean[] old = m_moduleRefs;
    m_moduleRefs = value == null ? new ModuleRefMBean[0] : value;
    firePropertyChange("moduleRefs", old, m_moduleRefs);
  }

  public void addModuleRef(ModuleRefMBean value) {
    for (int i = 0; i < m_moduleRefs.length; i++) {
      if (m_moduleRefs[i] == value) {
        return;
      }
    }
    ModuleRefMBean[] a = new ModuleRefMBean[m_moduleRefs.length + 1];
    System.arraycopy(m_moduleRefs, 0, a, 0, m_moduleRefs.length);
    a[m_moduleRefs.length] = value;
    setModuleRefs(a);
  }

  public void removeModuleRef(ModuleRefMBean value) {
    setModuleRefs((ModuleRefMBean[]) without(m_moduleRefs, value, new ModuleRefMBean[0]));
  }

  public ClassloaderStructureMBean[] getClassloaderStructures() {
    return m_classloaderStructures;
  }

  public void setClassloaderStructures(ClassloaderStructureMBean[] value) {
    ClassloaderStructureMBean[] old = m_classloaderStructures;
    m_classloaderStructures = value == null ? new ClassloaderStructureMBean[0] : value;
    firePropertyChange("classloaderStructures", old, m_classloaderStructures);
  }

  public void addClassloaderStructure(ClassloaderStructureMBean value) {
    for (int i = 0; i < m_classloaderStructures.length; i++) {
      if (m_classloaderStructures[i] == value) {
        return;
      }
    }
    ClassloaderStructureMBean[] a = new ClassloaderStructureMBean[m_classloaderStructures.length + 1];
    System.arraycopy(m_classloaderStructures, 0, a, 0, m_classloaderStructures.length);
    a[m_classloaderStructures.length] = value;
    setClassloaderStructures(a);
  }

  public void removeClassloaderStructure(ClassloaderStructureMBean value) {
    setClassloaderStructures((ClassloaderStructureMBean[]) without(m_classloaderStructures, value, new ClassloaderStructureMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<classloader-structure>\n");
    int in = indent + 2;
    for (int i = 0; i < getModuleRefs().length; i++) if (getModuleRefs()[i] != null) sb.append(((XMLElementMBean) getModuleRefs()[i]).toXML(in));
    for (int i = 0; i < getClassloaderStructures().length; i++) if (getClassloaderStructures()[i] != null) sb.append(((XMLElementMBean) getClassloaderStructures()[i]).toXML(in));
    sb.append(indent(indent)).append("</classloader-structure>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("module-ref".equals(name)) {
      ModuleRefDescriptor c = new ModuleRefDescriptor();
      c.readXML(e);
      addModuleRef(c);
      return true;
    }
    if ("classloader-structure".equals(name)) {
      ClassloaderStructureDescriptor c = new ClassloaderStructureDescriptor();
      c.readXML(e);
      addClassloaderStructure(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getModuleRefs()));
    children.addAll(java.util.Arrays.asList(getClassloaderStructures()));
    super.collectChildren(children);
  }
}
