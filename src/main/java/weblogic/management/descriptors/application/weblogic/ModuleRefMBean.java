package weblogic.management.descriptors.application.weblogic;

/**
 * The <module-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ModuleRefMBean {
  String getModuleUri();
  void setModuleUri(String value);
}
