package weblogic.utils.expressions;

/** A selector that can't be evaluated against a message. */
public class ExpressionEvaluationException extends Exception {

  public ExpressionEvaluationException(String msg) {
    super(msg);
  }

  public ExpressionEvaluationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
