package weblogic.xml.process;

/** An element path for which a processor has no instructions. */
public class InvalidPathException extends XMLProcessingException {

  public InvalidPathException(String msg) {
    super(msg);
  }
}
