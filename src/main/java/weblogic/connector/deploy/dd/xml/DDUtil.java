package weblogic.connector.deploy.dd.xml;

import weblogic.management.DeploymentException;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.management.descriptors.connector.MapConfigPropertyMBean;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;

/**
 * Keeps a resource adapter's descriptor consistent.
 */
public final class DDUtil {

  private DDUtil() {
  }

  /**
   * Applies the values of the server-specific descriptor to the configuration properties of the
   * resource adapter's descriptor: each mapped property sets the value of the adapter's property
   * of that name. A mapped property that the adapter does not declare is an error.
   */
  public static void updateConfig(ConnectorDescriptorMBean descriptor)
      throws DeploymentException {
    RAMBean ra = descriptor.getRAMBean();
    WeblogicRAMBean wl = descriptor.getWeblogicRAMBean();
    if (ra == null || wl == null) {
      throw new DeploymentException("the connector descriptor lacks its ra.xml or its server part");
    }
    ConfigPropertyMBean[] props = ra.getConfigProperties();
    MapConfigPropertyMBean[] maps = wl.getMapConfigProperties();
    for (int i = 0; maps != null && i < maps.length; i++) {
      ConfigPropertyMBean p = find(props, maps[i].getConfigPropertyName());
      if (p == null) {
        throw new DeploymentException("the resource adapter has no config property "
                                      + maps[i].getConfigPropertyName());
      }
      p.setConfigPropertyValue(maps[i].getConfigPropertyValue());
    }
  }

  private static ConfigPropertyMBean find(ConfigPropertyMBean[] props, String name) {
    for (int i = 0; props != null && i < props.length; i++) {
      if (props[i].getConfigPropertyName() != null
          && props[i].getConfigPropertyName().equals(name)) {
        return props[i];
      }
    }
    return null;
  }
}
