package weblogic.management;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBean;

/**
 * An application deployed on this server, as the deployer drives it in two phases: its
 * components are prepared, then activated; deactivated, then rolled back; the application is
 * finally removed. Callbacks hear of each module's transitions.
 */
public interface ApplicationContainer {

  public String getName();

  public ApplicationMBean getMBean();

  public void prepare(String taskId, ApplicationMBean application, String[] delta)
      throws ApplicationException;

  public void prepare(String taskId, ComponentMBean[] components, String[] delta)
      throws ApplicationException;

  public void activate() throws ApplicationException;

  public void activate(ComponentMBean[] components) throws ApplicationException;

  public void deactivate() throws ApplicationException;

  public void deactivate(ComponentMBean[] components) throws ApplicationException;

  public void rollback() throws ApplicationException;

  public void rollback(ComponentMBean[] components) throws ApplicationException;

  public void stop() throws ApplicationException;

  public void stop(ComponentMBean[] components) throws ApplicationException;

  public void remove() throws ApplicationException;

  public ApplicationDescriptorMBean getApplicationDescriptor();

  public TopLevelDescriptorMBean getDescriptorRoot(String relativeModulePath);

  public int registerCallback(ApplicationContainerCallback callback);

  public boolean deregisterCallback(int key);
}
