package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <classloader-structure> element of a deployment descriptor.
 */
public interface ClassloaderStructureMBean extends XMLElementMBean {
  ModuleRefMBean[] getModuleRefs();
  void setModuleRefs(ModuleRefMBean[] value);
  void addModuleRef(ModuleRefMBean value);
  void removeModuleRef(ModuleRefMBean value);
  ClassloaderStructureMBean[] getClassloaderStructures();
  void setClassloaderStructures(ClassloaderStructureMBean[] value);
  void addClassloaderStructure(ClassloaderStructureMBean value);
  void removeClassloaderStructure(ClassloaderStructureMBean value);
}
