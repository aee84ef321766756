package weblogic.management;

/**
 * A redeployment would reload a class loader that modules outside the request share.
 */
public class InvalidRedeployRequestException extends ApplicationException {

  private static final long serialVersionUID = 1L;

  public InvalidRedeployRequestException(String msg) {
    super(msg);
  }
}
