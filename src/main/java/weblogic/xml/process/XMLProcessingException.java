package weblogic.xml.process;

import weblogic.utils.NestedException;

/** A document that can't be processed into objects, or objects that can't be written out. */
public class XMLProcessingException extends NestedException {

  public XMLProcessingException(String msg) {
    super(msg);
  }

  public XMLProcessingException(Throwable nested) {
    super(nested);
  }

  public XMLProcessingException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
