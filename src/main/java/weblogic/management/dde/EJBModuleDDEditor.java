package weblogic.management.dde;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;

/**
 * The editor of the deployment descriptors of an EJB module: the names of its beans, read from
 * the module's ejb-jar descriptor (its enterprise beans: entities, sessions and message-driven
 * beans).
 */
public class EJBModuleDDEditor extends ModuleDDEditor {

  private final EJBDescriptorMBean ejbDD;

  public EJBModuleDDEditor(EJBDescriptorMBean ejbDD, EJBComponentMBean component) {
    super(ejbDD, component);
    this.ejbDD = ejbDD;
  }

  /** The module's descriptors. */
  public EJBDescriptorMBean getEJBDescriptor() {
    return ejbDD;
  }

  /** The names of the module's beans, in the descriptor's order. */
  public List getEJBNames() {
    List names = new ArrayList();
    Object jar = call(ejbDD, "getEJBJarMBean");
    Object beans = call(jar, "getEnterpriseBeans");
    String[] kinds = { "getEntities", "getSessions", "getMessageDrivens" };
    for (int k = 0; k < kinds.length; k++) {
      Object list = call(beans, kinds[k]);
      for (int i = 0; list != null && list.getClass().isArray() && i < Array.getLength(list); i++) {
        Object name = call(Array.get(list, i), "getEJBName");
        if (name != null) names.add(name);
      }
    }
    return names;
  }

  /** "Entity", "Session" or "MessageDriven": the kind of the named bean, or null. */
  public String getEJBType(String ejbName) {
    Object beans = call(call(ejbDD, "getEJBJarMBean"), "getEnterpriseBeans");
    String[] kinds = { "getEntities", "getSessions", "getMessageDrivens" };
    String[] types = { "Entity", "Session", "MessageDriven" };
    for (int k = 0; k < kinds.length; k++) {
      Object list = call(beans, kinds[k]);
      for (int i = 0; list != null && list.getClass().isArray() && i < Array.getLength(list); i++) {
        if (ejbName.equals(call(Array.get(list, i), "getEJBName"))) return types[k];
      }
    }
    return null;
  }

  private static Object call(Object target, String getter) {
    if (target == null) return null;
    try {
      Method m = target.getClass().getMethod(getter, new Class[0]);
      return m.invoke(target, new Object[0]);
    } catch (Exception e) {
      return null;
    }
  }
}
