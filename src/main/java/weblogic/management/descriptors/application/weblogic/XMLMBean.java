package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <xml> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface XMLMBean extends XMLElementMBean {
}
