package weblogic.management.descriptors.ejb20;

/**
 * The <assembly-descriptor> element of a deployment descriptor.
 */
public interface AssemblyDescriptorMBean extends weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean {
  ExcludeListMBean getExcludeList();
  void setExcludeList(ExcludeListMBean value);
}
