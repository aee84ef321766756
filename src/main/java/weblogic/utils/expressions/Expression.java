package weblogic.utils.expressions;

/** A parsed message selector. */
public interface Expression {

  /** True if the message matches; false when it doesn't or the outcome is unknown. */
  boolean evaluate(Object message) throws ExpressionEvaluationException;
}
