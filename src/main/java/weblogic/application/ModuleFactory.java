package weblogic.application;

import weblogic.management.configuration.ComponentMBean;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * Makes the modules of one kind for an application container; null when the component or
 * descriptor element is not of its kind.
 */
public interface ModuleFactory {

  public Module createModule(String path, ComponentMBean component, String taskId,
                             ApplicationContext context, ApplicationInfo info)
      throws ModuleException;

  public Module createModule(String path, XMLElementMBean element, String taskId,
                             ApplicationContext context, ApplicationInfo info)
      throws ModuleException;
}
