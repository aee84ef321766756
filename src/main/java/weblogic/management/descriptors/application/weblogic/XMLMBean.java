package weblogic.management.descriptors.application.weblogic;

/**
 * The <xml> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface XMLMBean {
}
