package weblogic.utils;

/** Thrown where the server finds a state that its code holds to be impossible. */
public class AssertionError extends NestedError {

  public AssertionError() {
    super("Assertion violated");
  }

  public AssertionError(String msg) {
    super(msg);
  }

  public AssertionError(Throwable nested) {
    super("Assertion violated", nested);
  }

  public AssertionError(String msg, Throwable nested) {
    super(msg, nested);
  }
}
