package weblogic.xml.process;

import weblogic.utils.NestedException;

/** No processor can be had for a document. */
public class ProcessorFactoryException extends NestedException {

  public ProcessorFactoryException(String msg) {
    super(msg);
  }

  public ProcessorFactoryException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
