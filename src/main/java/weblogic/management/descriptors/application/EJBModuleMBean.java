package weblogic.management.descriptors.application;

/**
 * An EJB module of application.xml.
 */
public interface EJBModuleMBean extends ModuleMBean {
}
