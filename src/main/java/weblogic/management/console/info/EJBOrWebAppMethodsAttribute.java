package weblogic.management.console.info;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.utils.MBeans;

/**
 * The resources of a component that a new security policy may be on: the EJBs of an EJB
 * component (each with all its methods, "name.*"), the URL patterns of a web application
 * (all of it, "/*").
 */
public class EJBOrWebAppMethodsAttribute extends ModelAttribute {

  public EJBOrWebAppMethodsAttribute(String componentClass) {
    super(componentClass, "Methods", String[].class);
    setChangeable(true);
  }

  public boolean isValids() {
    return true;
  }

  public Valid[] getValids(Object target) throws Exception {
    List values = new ArrayList();
    if (target instanceof EJBComponentMBean) {
      Collection ejbs = MBeans.getComponentElements((EJBComponentMBean) target);
      for (Iterator i = ejbs.iterator(); i.hasNext();) values.add(((EJBWrapper) i.next()).getName() + ".*");
    } else if (target instanceof WebAppComponentMBean) {
      values.add("/*");
    }
    return Valid.Factory.getValids(values);
  }

  public Object doGet(Object target) {
    return null;
  }
}
