/*
 * Makes a web application module for a component that is a web application component, and makes
 * nothing in every other case.
 */
package weblogic.servlet.internal;

import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationInfo;
import weblogic.application.Module;
import weblogic.application.ModuleFactory;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * Makes the web application modules of the application containers.
 */
public class WebAppModuleFactory implements ModuleFactory {

  public Module createModule(String path, ComponentMBean component, String taskId,
                             ApplicationContext context, ApplicationInfo info) {
    // Another kind of component yields null here.
    if (!(component instanceof WebAppComponentMBean)) return null;
    return new WebAppModule(path, (WebAppComponentMBean) component, context, info);
  }

  public Module createModule(String path, XMLElementMBean element, String taskId,
                             ApplicationContext context, ApplicationInfo info) {
    // A module is never made from an XML element.
    return null;
  }
}
