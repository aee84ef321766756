package weblogic.jdbc.utils;

/**
 * A driver's description lacks what a connection needs (a URL of a required part left empty).
 */
public class JDBCDriverInfoException extends Exception {

  private static final long serialVersionUID = 1L;

  public JDBCDriverInfoException(String message) {
    super(message);
  }
}
