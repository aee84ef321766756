package weblogic.marathon.ejb.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp11.BaseWeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.utils.classfile.ClassFileBean;
import weblogic.utils.classfile.FieldBean;
import weblogic.utils.classfile.MethodBean;

/**
 * What the EJB panels read from the beans' classes and descriptors: container-managed fields
 * (the abstract getters of a bean class), primary key fields, the columns a bean is mapped to and
 * the JNDI names of a jar.
 */
public class EJBUtils {

    private EJBUtils() {
    }

    /** The class of the jar by its name, or null when the jar does not hold it. */
    public static ClassFileBean findClassInBean(EJBJarCMBean jar, String className) {
        if (jar == null || className == null || jar.getCFLoader() == null) {
            return null;
        }
        try {
            return jar.getCFLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The container-managed fields of a bean class: one for each abstract getter without
     * parameters ("getName" gives "name"). None for a null class.
     */
    public static String[] getCMPFields(ClassFileBean cf) {
        if (cf == null) {
            return new String[0];
        }
        Set names = new LinkedHashSet();
        MethodBean[] ms = cf.getPublicMethods();
        for (int i = 0; i < ms.length; i++) {
            MethodBean m = ms[i];
            String n = m.getName();
            if (m.isAbstract() && n.startsWith("get") && n.length() > 3
                && (m.getParams() == null || m.getParams().length == 0)) {
                names.add(Character.toLowerCase(n.charAt(3)) + n.substring(4));
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    /** The fields of the named bean's class that abstract getters stand for (CMP and CMR). */
    public static String[] getGetters(EJBJarCMBean jar, String ejbName) {
        EnterpriseBeanMBean bean = findBean(jar, ejbName);
        if (bean == null) {
            return new String[0];
        }
        return getCMPFields(findClassInBean(jar, bean.getEJBClass()));
    }

    /**
     * The primary key fields of an entity bean: its prim-key-field, or else the public fields of
     * its primary key class. None when the bean or its class is unknown.
     */
    public static String[] findPKFields(EJBJarCMBean jar, String ejbName) {
        EnterpriseBeanMBean bean = findBean(jar, ejbName);
        if (!(bean instanceof EntityMBean)) {
            return new String[0];
        }
        EntityMBean e = (EntityMBean) bean;
        if (e.getPrimkeyField() != null && e.getPrimkeyField().length() > 0) {
            return new String[] {e.getPrimkeyField()};
        }
        ClassFileBean pk = findClassInBean(jar, e.getPrimKeyClass());
        if (pk == null) {
            return new String[0];
        }
        FieldBean[] fs = pk.getFields();
        String[] result = new String[fs.length];
        for (int i = 0; i < fs.length; i++) {
            result[i] = fs[i].getName();
        }
        return result;
    }

    /** The columns the bean's container-managed fields are mapped to, in their order. */
    public static String[] getColumns(CompositeMBeanDescriptor cmbd) {
        List result = new ArrayList();
        BaseWeblogicRDBMSBeanMBean rdbms = cmbd == null ? null : cmbd.getRDBMSBean();
        if (rdbms instanceof WeblogicRDBMSBeanMBean) {
            TableMapMBean[] tms = ((WeblogicRDBMSBeanMBean) rdbms).getTableMaps();
            for (int i = 0; tms != null && i < tms.length; i++) {
                FieldMapMBean[] fms = tms[i].getFieldMaps();
                for (int j = 0; fms != null && j < fms.length; j++) {
                    if (fms[j].getDBMSColumn() != null && !result.contains(fms[j].getDBMSColumn())) {
                        result.add(fms[j].getDBMSColumn());
                    }
                }
            }
        } else if (rdbms instanceof weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean) {
            weblogic.management.descriptors.cmp11.FieldMapMBean[] fms =
                ((weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean) rdbms).getFieldMaps();
            for (int j = 0; fms != null && j < fms.length; j++) {
                if (fms[j].getDBMSColumn() != null && !result.contains(fms[j].getDBMSColumn())) {
                    result.add(fms[j].getDBMSColumn());
                }
            }
        }
        return (String[]) result.toArray(new String[result.size()]);
    }

    /** The JNDI names (remote and local) the beans of the jar are bound to. */
    public static String[] getJNDINames(EJBDescriptorMBean desc) {
        Set names = new LinkedHashSet();
        WeblogicEJBJarMBean wl = desc == null ? null : desc.getWeblogicEJBJarMBean();
        WeblogicEnterpriseBeanMBean[] beans = wl == null ? null : wl.getWeblogicEnterpriseBeans();
        for (int i = 0; beans != null && i < beans.length; i++) {
            if (beans[i].getJNDIName() != null) {
                names.add(beans[i].getJNDIName());
            }
            if (beans[i].getLocalJNDIName() != null) {
                names.add(beans[i].getLocalJNDIName());
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    private static EnterpriseBeanMBean findBean(EJBJarCMBean jar, String ejbName) {
        if (jar == null || ejbName == null || jar.getEJBDescriptor() == null
            || jar.getEJBDescriptor().getEJBJarMBean() == null) {
            return null;
        }
        EnterpriseBeanMBean[] beans =
            CompositeMBeanDescriptor.getEnterpriseBeans(jar.getEJBDescriptor().getEJBJarMBean());
        for (int i = 0; i < beans.length; i++) {
            if (ejbName.equals(beans[i].getEJBName())) {
                return beans[i];
            }
        }
        return null;
    }
}
