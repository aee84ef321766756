package weblogic.management.descriptors.webapp;

/**
 * A tag library descriptor (TLD).
 */
public interface TLDMBean {

  String getJspVersion();

  TagMBean[] getTags();

  /** The validator of pages that use the library, or null. */
  ValidatorMBean getValidator();

  ListenerMBean[] getListeners();
}
