package weblogic.management.mbeans.custom;

import java.io.File;

import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.dde.EJBModuleDDEditor;
import weblogic.management.internal.BootStrap;
import weblogic.utils.jars.VirtualJarFactory;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The implementation of a EJBComponent MBean.
 */
public class EJBComponent extends Component {

  private static final long serialVersionUID = 1L;

  public EJBComponent(String name) {
    super(name);
  }

  /** Whether the module's descriptors can be edited: they can be read. */
  public boolean isDDEditingEnabled() {
    return getEJBModuleDDEditor() != null;
  }

  /** The editor of the descriptors of the module, read from its jar; null where they can't be. */
  public EJBModuleDDEditor getEJBModuleDDEditor() {
    EJBComponentMBean self = (EJBComponentMBean) mbean;
    ApplicationMBean app = getApplication();
    if (app == null || app.getPath() == null || self.getURI() == null) return null;
    try {
      VirtualJarFile jar = VirtualJarFactory.createVirtualJar(
          new File((File) BootStrap.apply(app.getPath()), self.getURI()));
      try {
        return new EJBModuleDDEditor(EJBDescriptorMBeanUtils.createDescriptorFromJarFile(jar),
                                     self);
      } finally {
        jar.close();
      }
    } catch (Exception e) {
      return null;
    }
  }
}
