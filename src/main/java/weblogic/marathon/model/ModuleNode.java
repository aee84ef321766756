package weblogic.marathon.model;

/**
 * A tree node that stands for a module.
 */
public interface ModuleNode {

  ModuleCMBean getModule();
}
