package weblogic.management.descriptors.application;

import weblogic.management.descriptors.XMLElementMBean;

public interface ModuleMBean extends XMLElementMBean {
}
