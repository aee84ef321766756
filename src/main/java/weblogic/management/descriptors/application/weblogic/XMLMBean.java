package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <xml> element of a deployment descriptor.
 */
public interface XMLMBean extends XMLElementMBean {
}
