package weblogic.ejb20;

import weblogic.utils.NestedException;

/**
 * An EJB's descriptors do not fit together (a bean without its server descriptor, for example).
 */
public class WLDeploymentException extends NestedException {

  public WLDeploymentException(String msg) {
    super(msg);
  }

  public WLDeploymentException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
