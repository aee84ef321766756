package weblogic.management.descriptors;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The base of the MBeans that stand for the elements of a deployment descriptor. The MBean
 * server keeps such MBeans with the configuration MBeans, by type.
 */
public abstract class XMLElementMBeanDelegate implements XMLElementMBean, java.io.Serializable {

  private String name;
  private String encoding;
  private transient PropertyChangeSupport changeSupport;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The character encoding the descriptor file declares; UTF-8 when it declares none. */
  public String getEncoding() {
    return encoding == null ? "UTF-8" : encoding;
  }

  public void setEncoding(String encoding) {
    this.encoding = encoding;
  }

  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    if (changeSupport == null) {
      changeSupport = new PropertyChangeSupport(this);
    }
    changeSupport.addPropertyChangeListener(listener);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    if (changeSupport != null) {
      changeSupport.removePropertyChangeListener(listener);
    }
  }

  /** Tells the listeners that a value changed; nothing is told when old and new are equal. */
  protected void firePropertyChange(String property, Object oldValue, Object newValue) {
    PropertyChangeSupport cs = changeSupport;
    if (cs != null) {
      cs.firePropertyChange(property, oldValue, newValue);
    }
  }

  /** The element and its children as XML, each line indented by indent spaces. */
  public abstract String toXML(int indent);

  /** The key under which other elements refer to this one (a servlet's name ...), or null. */
  public String descriptorKey() {
    return null;
  }

  public String toString() {
    String key = descriptorKey();
    return key != null ? key : super.toString();
  }

  // ------------------------------------------------------------------ reading

  /** Reads the children of the element into this bean; elements it does not know are skipped. */
  public void readXML(Element e) {
    readChildren(e, "");
  }

  /** Hands each child element to readElement under the name prefix + its tag name. */
  protected void readChildren(Element e, String prefix) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        readElement(prefix + ((Element) n).getTagName(), (Element) n);
      }
    }
  }

  /** Reads one child element; false when this bean has no value of that name. */
  protected boolean readElement(String name, Element e) {
    return false;
  }

  /** The child beans, for walks over the whole descriptor. */
  protected void collectChildren(List children) {
  }

  /** Sets the values that refer to other elements by name, once the whole descriptor is read. */
  protected void resolveReferences(List index) {
  }

  /**
   * Resolves the references by name of the given descriptors (web.xml and weblogic.xml of one
   * application, for example) among all their elements.
   */
  public static void resolveAll(XMLElementMBeanDelegate[] roots) {
    List all = new ArrayList();
    for (int i = 0; i < roots.length; i++) {
      if (roots[i] != null) {
        collect(roots[i], all);
      }
    }
    for (int i = 0; i < all.size(); i++) {
      ((XMLElementMBeanDelegate) all.get(i)).resolveReferences(all);
    }
  }

  private static void collect(XMLElementMBeanDelegate d, List all) {
    all.add(d);
    List kids = new ArrayList();
    d.collectChildren(kids);
    for (int i = 0; i < kids.size(); i++) {
      if (kids.get(i) instanceof XMLElementMBeanDelegate) {
        collect((XMLElementMBeanDelegate) kids.get(i), all);
      }
    }
  }

  /** The first element of the index of the given type whose key is name, or null. */
  protected static Object find(List index, Class type, String name) {
    for (int i = 0; i < index.size(); i++) {
      XMLElementMBeanDelegate d = (XMLElementMBeanDelegate) index.get(i);
      if (type.isInstance(d) && name.equals(d.descriptorKey())) {
        return d;
      }
    }
    return null;
  }

  /** The name a reference is written with: the key of the element it points at. */
  protected static String refName(Object target, String unresolved) {
    if (target instanceof XMLElementMBeanDelegate) {
      return ((XMLElementMBeanDelegate) target).descriptorKey();
    }
    return unresolved;
  }

  /** The trimmed text of an element. */
  protected static String text(Element e) {
    return e.getTextContent().trim();
  }

  /** True for "true" in any case; the descriptors write True and False. */
  protected static boolean bool(String s) {
    return "true".equalsIgnoreCase(s.trim());
  }

  protected static int integer(String s) {
    return Integer.parseInt(s.trim());
  }

  /** A copy of the array with o appended, of the type of proto. */
  protected static Object[] with(Object[] a, Object o, Object[] proto) {
    List l = new ArrayList(Arrays.asList(a));
    l.add(o);
    return l.toArray(proto);
  }

  /** A copy of the array without o, of the type of proto. */
  protected static Object[] without(Object[] a, Object o, Object[] proto) {
    List l = new ArrayList(Arrays.asList(a));
    l.remove(o);
    return l.toArray(proto);
  }

  /** An element kept as read, for content the beans do not edit. */
  protected static String raw(Element e) {
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter w = new StringWriter();
      t.transform(new DOMSource(e), new StreamResult(w));
      return w.toString();
    } catch (TransformerException te) {
      throw new IllegalStateException(te.toString());
    }
  }

  /** A kept element written back at the given indentation. */
  protected static String reindent(String xml, int indent) {
    return indent(indent) + xml.trim() + "\n";
  }

  // ------------------------------------------------------------------ writing

  protected static String indent(int n) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < n; i++) {
      sb.append(' ');
    }
    return sb.toString();
  }

  protected static String xmlHeader(String encoding) {
    return "<?xml version=\"1.0\" encoding=\"" + (encoding == null ? "UTF-8" : encoding) + "\"?>\n\n";
  }

  protected static String bool(boolean b) {
    return b ? "True" : "False";
  }

  /** Writes one element holding text; a null value writes nothing. */
  protected static void element(StringBuffer sb, int indent, String name, String value) {
    if (value == null) {
      return;
    }
    sb.append(indent(indent)).append('<').append(name).append('>');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '&': sb.append("&amp;"); break;
      default: sb.append(c);
      }
    }
    sb.append("</").append(name).append(">\n");
  }

  /** Writes the content of a group element (such as pool-params) when there is any. */
  protected static void wrap(StringBuffer sb, int indent, String name, StringBuffer content) {
    if (content.length() > 0) {
      sb.append(indent(indent)).append('<').append(name).append(">\n");
      sb.append(content);
      sb.append(indent(indent)).append("</").append(name).append(">\n");
    }
  }

  /** An element written without children, such as an icon with no files, is left out. */
  protected static String omitEmpty(String xml) {
    return xml.indexOf("\n") == xml.lastIndexOf("\n", xml.length() - 2) ? "" : xml;
  }

  // ------------------------------------------------------------------ parsing

  /**
   * Reads a descriptor document. The DTD it names is taken from the DTDs that ship with the
   * server, never fetched. With validate, a document that breaks its DTD raises a
   * DescriptorValidationException listing each fault with its line; a document that is not
   * well formed always raises one.
   */
  public static Document load(InputStream in, String systemId, boolean validate)
    throws IOException, DescriptorValidationException {
    DescriptorEntityResolver resolver = new DescriptorEntityResolver();
    final List errors = new ArrayList();
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setValidating(validate);
      f.setIgnoringComments(true);
      DocumentBuilder b = f.newDocumentBuilder();
      b.setEntityResolver(resolver);
      b.setErrorHandler(new ErrorHandler() {
        public void warning(SAXParseException e) {
        }
        public void error(SAXParseException e) {
          errors.add(e);
        }
        public void fatalError(SAXParseException e) throws SAXException {
          errors.add(e);
          throw e;
        }
      });
      InputSource src = new InputSource(in);
      src.setSystemId(systemId);
      Document d = b.parse(src);
      if (!resolver.isKnown()) {
        // a DTD the server does not ship cannot be checked against
        errors.clear();
      }
      if (!errors.isEmpty()) {
        throw new DescriptorValidationException(systemId, errors, d);
      }
      return d;
    } catch (SAXException e) {
      if (errors.isEmpty() && e instanceof SAXParseException) {
        errors.add(e);
      } else if (errors.isEmpty()) {
        errors.add(new SAXParseException(e.getMessage(), null, systemId, -1, -1));
      }
      throw new DescriptorValidationException(systemId, errors, null);
    } catch (ParserConfigurationException e) {
      throw new IOException(e.toString());
    }
  }

  /** The root element of a document held in a string, read without validation. */
  protected static Element parse(String xml) {
    try {
      return load(new ByteArrayInputStream(xml.getBytes("UTF-8")), "descriptor", false).getDocumentElement();
    } catch (IOException e) {
      throw new IllegalStateException(e.toString());
    } catch (DescriptorValidationException e) {
      throw new IllegalStateException(e.getMessage());
    }
  }
}
