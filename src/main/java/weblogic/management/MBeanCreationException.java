/*
 * Checked failure to create an MBean, with or without a cause, adding nothing to
 * ManagementException.
 */
package weblogic.management;

/**
 * An MBean could not be created.
 */
public class MBeanCreationException extends ManagementException {

  private static final long serialVersionUID = 1L;

  public MBeanCreationException(String msg, Throwable cause) {
    super(msg, cause);
  }

  /**
   * The message becomes the cause's toString, or null.
   */
  public MBeanCreationException(Throwable cause) {
    super(cause);
  }

  public MBeanCreationException(String msg) {
    super(msg);
  }
}
