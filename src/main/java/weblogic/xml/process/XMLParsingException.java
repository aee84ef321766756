package weblogic.xml.process;

import weblogic.utils.NestedException;

/** A document that isn't well-formed or valid. */
public class XMLParsingException extends NestedException {

  public XMLParsingException(String msg) {
    super(msg);
  }

  public XMLParsingException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
