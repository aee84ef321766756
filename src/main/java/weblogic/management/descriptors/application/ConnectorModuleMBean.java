package weblogic.management.descriptors.application;

/**
 * A resource adapter module of application.xml.
 */
public interface ConnectorModuleMBean extends ModuleMBean {
}
