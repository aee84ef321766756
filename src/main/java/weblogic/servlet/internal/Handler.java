package weblogic.servlet.internal;

import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the uri element of a tag library descriptor, the URI pages name the library by. The
 * DTD a descriptor names is not fetched.
 */
class Handler extends DefaultHandler {

  private final StringBuffer text = new StringBuffer();
  private boolean inUri;
  private String uri;

  /** The uri of the descriptor last read, or null where it had none. */
  String getUriValue() {
    return uri;
  }

  /** Forgets the descriptor read, before the next. */
  void recycle() {
    uri = null;
    inUri = false;
    text.setLength(0);
  }

  public InputSource resolveEntity(String publicId, String systemId) {
    return new InputSource(new StringReader(""));
  }

  public void startElement(String ns, String local, String qName, Attributes atts) {
    inUri = uri == null && "uri".equals(qName);
    text.setLength(0);
  }

  public void characters(char[] ch, int start, int length) {
    if (inUri) text.append(ch, start, length);
  }

  public void endElement(String ns, String local, String qName) {
    if (inUri) {
      uri = text.toString().trim();
      inUri = false;
    }
  }
}
