package weblogic.management.descriptors.webapp;

/**
 * One attribute of a tag.
 */
public interface AttributeMBean {

  String getName();

  boolean isRequired();

  /** Whether the value may be a request-time expression. */
  boolean isRtexpr();

  /** The Java type of the value, or null when none is declared. */
  String getType();
}
