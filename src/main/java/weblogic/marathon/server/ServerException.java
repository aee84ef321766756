package weblogic.marathon.server;

import weblogic.utils.NestedException;

/** This class wraps Exceptions that will be thrown by the Application Server.
 */
public class ServerException extends NestedException
{
  /**
   * The cause passed in is returned again by getNestedException, which ServerWizard inspects to
   * choose its error text.
   */
  public ServerException (Throwable t) {
    super(t);
  }

}
