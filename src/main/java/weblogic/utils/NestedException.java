package weblogic.utils;

/**
 * A checked exception that carries the exception that caused it; its message and stack trace
 * include the nested one.
 */
public class NestedException extends Exception {

  public NestedException() {
    super();
  }

  public NestedException(String msg) {
    super(msg);
  }

  public NestedException(Throwable nested) {
    super(nested);
  }

  public NestedException(String msg, Throwable nested) {
    super(msg, nested);
  }

  public Throwable getNestedException() {
    return getCause();
  }
}
