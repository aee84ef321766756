package weblogic.utils;

/** Thrown where a source text (a page, a template, a descriptor) can't be parsed. */
public class ParsingException extends NestedException {

  public ParsingException() {
    super();
  }

  public ParsingException(String msg) {
    super(msg);
  }

  public ParsingException(Throwable nested) {
    super(nested);
  }

  public ParsingException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
