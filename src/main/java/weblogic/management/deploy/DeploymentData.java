package weblogic.management.deploy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;

/**
 * What a deployment request covers: the files of the application that changed (null: all of
 * them) and the targets, each with the modules deployed there (null: all the modules).
 */
public class DeploymentData implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String[] files;

  /** target name to module names, or to null for all the modules */
  private final Map targets = new HashMap();

  public DeploymentData(String[] files) {
    this.files = files;
  }

  public String[] getFiles() {
    return files;
  }

  /**
   * Adds a target with the modules to deploy there; null modules mean all. The modules of a
   * target named twice are merged.
   */
  public void addTarget(String target, String[] modules) {
    if (targets.containsKey(target)) {
      String[] old = (String[]) targets.get(target);
      if (old == null || modules == null) {
        targets.put(target, null);
        return;
      }
      String[] merged = new String[old.length + modules.length];
      System.arraycopy(old, 0, merged, 0, old.length);
      System.arraycopy(modules, 0, merged, old.length, modules.length);
      modules = merged;
    }
    targets.put(target, modules);
  }

  /**
   * Adds each target of the application's component of this name, with that component as its
   * module.
   */
  public void addTargetsForComponent(ApplicationMBean app, String componentName) {
    ComponentMBean[] components = app.getComponents();
    for (int i = 0; components != null && i < components.length; i++) {
      if (!components[i].getName().equals(componentName)) continue;
      TargetMBean[] t = components[i].getTargets();
      for (int k = 0; t != null && k < t.length; k++) {
        addTarget(t[k].getName(), new String[] { componentName });
      }
    }
  }

  /** The target names. */
  public String[] getTargets() {
    return (String[]) targets.keySet().toArray(new String[targets.size()]);
  }

  /** The modules to deploy on the target, null for all of them. */
  public String[] getModulesForTarget(String target) {
    return (String[]) targets.get(target);
  }

  public String toString() {
    StringBuffer b = new StringBuffer("DeploymentData{files=");
    if (files == null) {
      b.append("all");
    } else {
      b.append(java.util.Arrays.asList(files));
    }
    for (Iterator i = targets.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      String[] m = (String[]) e.getValue();
      b.append(", ").append(e.getKey()).append('=')
          .append(m == null ? "all" : java.util.Arrays.asList(m).toString());
    }
    return b.append('}').toString();
  }
}
