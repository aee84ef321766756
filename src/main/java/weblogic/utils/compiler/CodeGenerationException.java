package weblogic.utils.compiler;

/**
 * A template could not be expanded.
 */
public class CodeGenerationException extends Exception {

  public CodeGenerationException(String msg) {
    super(msg);
  }

  public CodeGenerationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
