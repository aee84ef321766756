/*
 * Parses the running-managed-servers file into a DOM with the JAXP parser, then copies the root's
 * description and drsversion and each managed-server's fields into dd. Every process overload ends
 * in read. A file name becomes a File, a File becomes a stream that is closed afterwards, and a
 * stream or reader is wrapped as an InputSource. SAX and parser-configuration failures become
 * XMLParsingException carrying only the parser's message.
 */
package weblogic.management.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Reads the file of running managed servers in the format that
 * ManagedServerDescriptorWriter_WLS600 writes: a running-managed-servers element with an optional
 * description and drsversion and a managed-server element for each server.
 */
public final class ManagedServerDescriptorReader_WLS600 extends ManagedServerDescriptorReader {

  public void process(String filename)
      throws IOException, XMLParsingException, XMLProcessingException {
    process(new File(filename));
  }

  public void process(File file) throws IOException, XMLParsingException, XMLProcessingException {
    // The finally block closes the stream even when parsing throws.
    InputStream in = new FileInputStream(file);
    try {
      process(in);
    } finally {
      in.close();
    }
  }

  public void process(InputStream in)
      throws IOException, XMLParsingException, XMLProcessingException {
    read(new InputSource(in));
  }

  public void process(Reader in) throws IOException, XMLParsingException, XMLProcessingException {
    read(new InputSource(in));
  }

  private void read(InputSource source) throws IOException, XMLParsingException {
    Document doc;
    try {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      // the document type names the format; it is not fetched
      builder.setEntityResolver(new EntityResolver() {
        public InputSource resolveEntity(String publicId, String systemId) {
          // Every external entity, including the DTD the DOCTYPE names, resolves to empty input,
          // so parsing reads nothing beyond the given source.
          return new InputSource(new StringReader(""));
        }
      });
      doc = builder.parse(source);
    } catch (SAXException e) {
      throw new XMLParsingException(e.getMessage());
    } catch (javax.xml.parsers.ParserConfigurationException e) {
      throw new XMLParsingException(e.getMessage());
    }
    // description and drsversion are looked for only as direct children of the root. When one is
    // absent, its setter on dd is not called, so dd keeps whatever value it already had.
    Element root = doc.getDocumentElement();
    String description = text(root, "description");
    if (description != null) dd.setDescription(description);
    String drsVersion = text(root, "drsversion");
    if (drsVersion != null) dd.setDRSVersion(drsVersion);
    // getElementsByTagName searches all descendants in document order, not only direct children,
    // so a managed-server element nested deeper is read as well.
    NodeList servers = root.getElementsByTagName("managed-server");
    for (int i = 0; i < servers.getLength(); i++) {
      Element e = (Element) servers.item(i);
      ManagedServer ms = new ManagedServer();
      // A missing child element passes null to its setter. The port and the secure flag are passed
      // as the text read, with no conversion.
      ms.setServerName(text(e, "server-name"));
      ms.setListenAddress(text(e, "listen-address"));
      ms.setListenPort(text(e, "listen-port"));
      ms.setListenPortSecure(text(e, "is-listen-port-secure"));
      ms.setState(text(e, "state"));
      dd.addManagedServer(ms);
    }
  }

  /** The text of the first child element of that name, or null. */
  private static String text(Element parent, String name) {
    // Only direct children are checked and the first match wins. For example, with two server-name
    // elements, only the first one's text is returned.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
        // getTextContent joins the text of all descendants, so nested markup yields its text
        // without tags; the result is then trimmed.
        return n.getTextContent().trim();
      }
    }
    return null;
  }
}
