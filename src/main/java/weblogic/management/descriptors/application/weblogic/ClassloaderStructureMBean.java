package weblogic.management.descriptors.application.weblogic;

/**
 * The <classloader-structure> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ClassloaderStructureMBean {
  ModuleRefMBean[] getModuleRefs();
  void setModuleRefs(ModuleRefMBean[] value);
  void addModuleRef(ModuleRefMBean value);
  void removeModuleRef(ModuleRefMBean value);
  ClassloaderStructureMBean[] getClassloaderStructures();
  void setClassloaderStructures(ClassloaderStructureMBean[] value);
  void addClassloaderStructure(ClassloaderStructureMBean value);
  void removeClassloaderStructure(ClassloaderStructureMBean value);
}
