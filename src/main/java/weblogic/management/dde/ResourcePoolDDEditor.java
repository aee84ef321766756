package weblogic.management.dde;

import java.io.IOException;
import java.util.Properties;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.resourcepool.ConnectionCheckParamsMBean;
import weblogic.management.descriptors.resourcepool.SizeParamsMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * The editor of the settings that every resource pool descriptor has: its size (initial and
 * maximum capacity, increment, shrinking) and the checks of its resources. The subclass finds
 * the pool's elements in its descriptor and names the files a redeployment carries.
 */
public abstract class ResourcePoolDDEditor extends ModuleDDEditor {

  public static final String INITIAL_CAPACITY = "initialCapacity";
  public static final String MAX_CAPACITY = "maxCapacity";
  public static final String CAPACITY_INCREMENT = "capacityIncrement";
  public static final String SHRINKING_ENABLED = "shrinkingEnabled";
  public static final String SHRINK_PERIOD_MINUTES = "shrinkPeriodMinutes";
  public static final String CHECK_ON_RESERVE = "checkOnReserveEnabled";
  public static final String CHECK_ON_RELEASE = "checkOnReleaseEnabled";

  /** The changes made since the last redeployment, by property name; the subclass's too. */
  final Properties changes = new Properties();

  protected ResourcePoolDDEditor(TopLevelDescriptorMBean dd, ComponentMBean component) {
    super(dd, component);
  }

  /** The pool's size element, or null when the descriptor has none. */
  abstract SizeParamsMBean getSizeParamsDD() throws ManagementException;

  /** The pool's check element, or null when the descriptor has none. */
  abstract ConnectionCheckParamsMBean getConnectionCheckParamsDD() throws ManagementException;

  /** The descriptor files a redeployment of the pool carries, relative to the application. */
  abstract String[] getDDFiles();

  public int getInitialCapacity() throws ManagementException {
    return size().getInitialCapacity();
  }

  public void setInitialCapacity(int n) throws ManagementException {
    size().setInitialCapacity(n);
    changed(INITIAL_CAPACITY, String.valueOf(n));
  }

  public int getMaxCapacity() throws ManagementException {
    return size().getMaxCapacity();
  }

  public void setMaxCapacity(int n) throws ManagementException {
    size().setMaxCapacity(n);
    changed(MAX_CAPACITY, String.valueOf(n));
  }

  public int getCapacityIncrement() throws ManagementException {
    return size().getCapacityIncrement();
  }

  public void setCapacityIncrement(int n) throws ManagementException {
    size().setCapacityIncrement(n);
    changed(CAPACITY_INCREMENT, String.valueOf(n));
  }

  public boolean getShrinkingEnabled() throws ManagementException {
    return size().getShrinkingEnabled();
  }

  public void setShrinkingEnabled(boolean b) throws ManagementException {
    size().setShrinkingEnabled(b);
    changed(SHRINKING_ENABLED, String.valueOf(b));
  }

  public int getShrinkPeriodMinutes() throws ManagementException {
    return size().getShrinkPeriodMinutes();
  }

  public void setShrinkPeriodMinutes(int n) throws ManagementException {
    size().setShrinkPeriodMinutes(n);
    changed(SHRINK_PERIOD_MINUTES, String.valueOf(n));
  }

  public boolean getCheckOnReserveEnabled() throws ManagementException {
    return check().getCheckOnReserveEnabled();
  }

  public void setCheckOnReserveEnabled(boolean b) throws ManagementException {
    check().setCheckOnReserveEnabled(b);
    changed(CHECK_ON_RESERVE, String.valueOf(b));
  }

  public boolean getCheckOnReleaseEnabled() throws ManagementException {
    return check().getCheckOnReleaseEnabled();
  }

  public void setCheckOnReleaseEnabled(boolean b) throws ManagementException {
    check().setCheckOnReleaseEnabled(b);
    changed(CHECK_ON_RELEASE, String.valueOf(b));
  }

  /**
   * Writes the edited descriptor and redeploys the pool's component with the descriptor files
   * and the list of the changes.
   */
  public DeploymentTaskRuntimeMBean dynamicDDUpdate()
      throws IOException, ManagementException {
    Properties props = (Properties) changes.clone();
    DeploymentTaskRuntimeMBean task = dynamicDDUpdate(props, getDDFiles());
    changes.clear();
    return task;
  }

  private SizeParamsMBean size() throws ManagementException {
    SizeParamsMBean s = getSizeParamsDD();
    if (s == null) throw new ManagementException("the pool's descriptor has no size parameters");
    return s;
  }

  private ConnectionCheckParamsMBean check() throws ManagementException {
    ConnectionCheckParamsMBean c = getConnectionCheckParamsDD();
    if (c == null) throw new ManagementException("the pool's descriptor has no check parameters");
    return c;
  }

  private void changed(String property, String value) {
    changes.setProperty(getComponentMBean().getName() + "." + property, value);
  }
}
