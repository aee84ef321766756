package weblogic.management.descriptors;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.xml.sax.SAXParseException;

import weblogic.xml.process.XMLProcessingException;

/**
 * A deployment descriptor that is not well formed or breaks its DTD: each fault with its line.
 */
public class DescriptorValidationException extends XMLProcessingException {

  private final String file;
  private final List errors;
  private final transient Document document;

  public DescriptorValidationException(String file, List errors, Document document) {
    super(message(file, errors));
    this.file = file;
    this.errors = new ArrayList(errors);
    this.document = document;
  }

  /** The descriptor's file name. */
  public String getFile() {
    return file;
  }

  /** The faults, as SAXParseExceptions in document order. */
  public List getErrors() {
    return errors;
  }

  /** The document as read despite its faults, or null when it is not well formed. */
  public Document getDocument() {
    return document;
  }

  private static String message(String file, List errors) {
    StringBuffer sb = new StringBuffer();
    sb.append(file).append(": ").append(errors.size()).append(errors.size() == 1 ? " error" : " errors");
    for (int i = 0; i < errors.size(); i++) {
      SAXParseException e = (SAXParseException) errors.get(i);
      sb.append("\n  line ").append(e.getLineNumber()).append(": ").append(e.getMessage());
    }
    return sb.toString();
  }
}
