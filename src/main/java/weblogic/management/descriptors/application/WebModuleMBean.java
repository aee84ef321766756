package weblogic.management.descriptors.application;

public interface WebModuleMBean extends ModuleMBean {
}
