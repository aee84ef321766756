/*
 * Finds one bean's elements across a jar's descriptors by its ejb-name and presents them together.
 * ejb-jar.xml supplies its class, interfaces, kind and env entries, and weblogic-ejb-jar.xml its
 * JNDI names. The RDBMS element is looked up afresh on each call, searching CMP 2.0 jars before
 * CMP 1.1 ones. Renaming and deleting change every descriptor in which the bean appears, so the
 * composite stays consistent only if all changes go through it.
 */
package weblogic.ejb20.deployer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import weblogic.ejb20.WLDeploymentException;
import weblogic.management.descriptors.cmp11.BaseWeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;

/**
 * One enterprise bean seen through all the descriptors of its jar: its element of ejb-jar.xml,
 * of weblogic-ejb-jar.xml and, for a CMP entity, of its RDBMS descriptor.
 */
public class CompositeMBeanDescriptor {

  private final EJBDescriptorMBean ejbDescriptor;
  private final EnterpriseBeanMBean bean;
  /**
   * Never null once built, because the constructor throws when weblogic-ejb-jar.xml has no
   * matching element.
   */
  private final WeblogicEnterpriseBeanMBean wlBean;

  public CompositeMBeanDescriptor(EnterpriseBeanMBean bean, EJBDescriptorMBean ejbDescriptor)
    throws WLDeploymentException {
    this.bean = bean;
    this.ejbDescriptor = ejbDescriptor;
    // This is null when the jar has no weblogic-ejb-jar.xml or no element there names this bean.
    this.wlBean = findWlBean(ejbDescriptor.getWeblogicEJBJarMBean(), bean.getEJBName());
    if (wlBean == null) {
      throw new WLDeploymentException("The EJB " + bean.getEJBName()
        + " has no weblogic-enterprise-bean in weblogic-ejb-jar.xml");
    }
  }

  public CompositeMBeanDescriptor(String ejbName, EJBDescriptorMBean ejbDescriptor)
    throws WLDeploymentException {
    // findBean runs before the delegated constructor and throws if ejb-jar.xml has no bean of that
    // name.
    this(findBean(ejbDescriptor, ejbName), ejbDescriptor);
  }

  private static EnterpriseBeanMBean findBean(EJBDescriptorMBean d, String ejbName)
    throws WLDeploymentException {
    EnterpriseBeanMBean[] beans = getEnterpriseBeans(d.getEJBJarMBean());
    for (int i = 0; i < beans.length; i++) {
      // Names match exactly and the first match wins. A null ejbName throws NullPointerException
      // here.
      if (ejbName.equals(beans[i].getEJBName())) {
        return beans[i];
      }
    }
    throw new WLDeploymentException("No EJB named " + ejbName + " in ejb-jar.xml");
  }

  private static WeblogicEnterpriseBeanMBean findWlBean(WeblogicEJBJarMBean wl, String ejbName) {
    if (wl == null) {
      return null;
    }
    WeblogicEnterpriseBeanMBean[] beans = wl.getWeblogicEnterpriseBeans();
    for (int i = 0; i < beans.length; i++) {
      // Unlike findBean, this tolerates a null name and then simply finds nothing.
      if (ejbName != null && ejbName.equals(beans[i].getEJBName())) {
        return beans[i];
      }
    }
    return null;
  }

  /** The session, entity and message-driven beans of an ejb-jar.xml, in that order. */
  public static EnterpriseBeanMBean[] getEnterpriseBeans(EJBJarMBean jar) {
    List l = new ArrayList();
    // A null jar or a missing enterprise-beans element gives an empty array.
    EnterpriseBeansMBean beans = jar == null ? null : jar.getEnterpriseBeans();
    if (beans != null) {
      l.addAll(Arrays.asList(beans.getSessions()));
      l.addAll(Arrays.asList(beans.getEntities()));
      // Only the EJB 2.0 type of enterprise-beans can hold message-driven beans, so an EJB 1.1 jar
      // contributes sessions and entities only.
      if (beans instanceof weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) {
        l.addAll(Arrays.asList(((weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) beans).getMessageDrivens()));
      }
    }
    return (EnterpriseBeanMBean[]) l.toArray(new EnterpriseBeanMBean[0]);
  }

  public EJBDescriptorMBean getEJBDescriptor() {
    return ejbDescriptor;
  }

  /** The bean's element of ejb-jar.xml. */
  public EnterpriseBeanMBean getBean() {
    return bean;
  }

  /** The bean's element of weblogic-ejb-jar.xml. */
  public WeblogicEnterpriseBeanMBean getWlBean() {
    return wlBean;
  }

  /** The bean's element of its RDBMS descriptor (CMP 2.0 or 1.1), or null. */
  public BaseWeblogicRDBMSBeanMBean getRDBMSBean() {
    String name = getEJBName();
    weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] jars20 =
      ejbDescriptor.getWeblogicRDBMSJar20MBeans();
    // A null array of 2.0 jars is skipped by the loop test. A bean named in both kinds of jar gets
    // its 2.0 element.
    for (int i = 0; jars20 != null && i < jars20.length; i++) {
      weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean[] beans = jars20[i].getWeblogicRDBMSBeans();
      for (int j = 0; j < beans.length; j++) {
        if (name.equals(beans[j].getEJBName())) {
          return beans[j];
        }
      }
    }
    weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] jars11 =
      ejbDescriptor.getWeblogicRDBMSJarMBeans();
    for (int i = 0; jars11 != null && i < jars11.length; i++) {
      weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean[] beans = jars11[i].getWeblogicRDBMSBeans();
      for (int j = 0; j < beans.length; j++) {
        if (name.equals(beans[j].getEJBName())) {
          return beans[j];
        }
      }
    }
    return null;
  }

  public String getEJBName() {
    return bean.getEJBName();
  }

  /** Renames the bean in every descriptor that names it. */
  public void setEJBName(String name) {
    // The RDBMS element is found by the current name, so it must be looked up before the rename.
    // Afterwards getRDBMSBean would no longer match it.
    BaseWeblogicRDBMSBeanMBean rdbms = getRDBMSBean();
    bean.setEJBName(name);
    wlBean.setEJBName(name);
    // A bean with no RDBMS element fails both tests, and only two descriptors are renamed.
    if (rdbms instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) {
      ((weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) rdbms).setEJBName(name);
    } else if (rdbms instanceof weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean) {
      ((weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean) rdbms).setEJBName(name);
    }
  }

  public String getEJBClassName() {
    return bean.getEJBClass();
  }

  public String getJNDIName() {
    return wlBean.getJNDIName();
  }

  public String getLocalJNDIName() {
    return wlBean.getLocalJNDIName();
  }

  /** The remote home interface, or null for a bean without one. */
  public String getHomeInterfaceName() {
    // A message-driven bean is neither entity nor session, so it gets null here, as in
    // getRemoteInterfaceName.
    if (bean instanceof EntityMBean) {
      return ((EntityMBean) bean).getHome();
    }
    if (bean instanceof SessionMBean) {
      return ((SessionMBean) bean).getHome();
    }
    return null;
  }

  /** The remote interface, or null for a bean without one. */
  public String getRemoteInterfaceName() {
    if (bean instanceof EntityMBean) {
      return ((EntityMBean) bean).getRemote();
    }
    if (bean instanceof SessionMBean) {
      return ((SessionMBean) bean).getRemote();
    }
    return null;
  }

  public boolean isEntity() {
    return bean instanceof EntityMBean;
  }

  public boolean isSession() {
    return bean instanceof SessionMBean;
  }

  public boolean isMessageDriven() {
    return bean instanceof MessageDrivenMBean;
  }

  /** The bean's env-entry elements. */
  public Collection getAllEnvironmentEntries() {
    // The list is a fresh copy, so adding to or removing from it leaves the bean's env entries
    // unchanged.
    return new ArrayList(Arrays.asList(bean.getEnvEntries()));
  }

  /** Removes the bean from every descriptor of its jar. */
  public void delete() {
    // As in setEJBName, the RDBMS element is found before anything is removed.
    BaseWeblogicRDBMSBeanMBean rdbms = getRDBMSBean();
    EnterpriseBeansMBean beans = ejbDescriptor.getEJBJarMBean().getEnterpriseBeans();
    if (bean instanceof EntityMBean) {
      beans.removeEntity((EntityMBean) bean);
    } else if (bean instanceof SessionMBean) {
      beans.removeSession((SessionMBean) bean);
    } else if (bean instanceof MessageDrivenMBean) {
      ((weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) beans).removeMessageDriven((MessageDrivenMBean) bean);
    }
    ejbDescriptor.getWeblogicEJBJarMBean().removeWeblogicEnterpriseBean(wlBean);
    weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] jars20 =
      ejbDescriptor.getWeblogicRDBMSJar20MBeans();
    // The type test comes first in the condition, so jars20 is read only when the RDBMS element
    // came from a 2.0 jar, and the array was therefore non-null. The element is removed from every
    // such jar.
    for (int i = 0; rdbms instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean && i < jars20.length; i++) {
      jars20[i].removeWeblogicRDBMSBean((weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) rdbms);
    }
    weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] jars11 =
      ejbDescriptor.getWeblogicRDBMSJarMBeans();
    for (int i = 0; rdbms instanceof weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean && i < jars11.length; i++) {
      jars11[i].removeWeblogicRDBMSBean((weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean) rdbms);
    }
  }
}
