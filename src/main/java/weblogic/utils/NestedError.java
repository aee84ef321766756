package weblogic.utils;

/** An error that carries the exception that caused it. */
public class NestedError extends Error {

  public NestedError(String msg) {
    super(msg);
  }

  public NestedError(String msg, Throwable nested) {
    super(msg, nested);
  }

  public Throwable getNested() {
    return getCause();
  }
}
