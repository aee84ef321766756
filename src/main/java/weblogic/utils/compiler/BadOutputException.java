package weblogic.utils.compiler;

/** An output that a generator can't write. */
public class BadOutputException extends CodeGenerationException {

  public BadOutputException(String msg) {
    super(msg);
  }
}
