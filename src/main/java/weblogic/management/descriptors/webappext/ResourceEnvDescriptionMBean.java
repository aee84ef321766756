/*
 * Declares an element type that adds no members to XMLElementMBean.
 */
package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

public interface ResourceEnvDescriptionMBean extends XMLElementMBean {
}
