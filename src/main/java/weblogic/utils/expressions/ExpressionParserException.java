package weblogic.utils.expressions;

/** A selector that isn't well formed. */
public class ExpressionParserException extends Exception {

  public ExpressionParserException(String msg) {
    super(msg);
  }
}
