/*
 * Declares an XML element bean type that adds no members beyond XMLElementMBean.
 */
package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

public interface SessionParamMBean extends XMLElementMBean {
}
