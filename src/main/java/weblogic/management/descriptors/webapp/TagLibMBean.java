package weblogic.management.descriptors.webapp;

/**
 * A taglib entry of a web application's deployment descriptor.
 */
public interface TagLibMBean {

  /** Where the TLD is: a path in the application, or a jar holding META-INF/taglib.tld. */
  String getLocation();
}
