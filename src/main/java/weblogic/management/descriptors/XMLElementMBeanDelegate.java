package weblogic.management.descriptors;

/**
 * The base of the MBeans that stand for the elements of a deployment descriptor. The MBean
 * server keeps such MBeans with the configuration MBeans, by type.
 */
public abstract class XMLElementMBeanDelegate {
}
