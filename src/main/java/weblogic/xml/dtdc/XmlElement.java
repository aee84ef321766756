package weblogic.xml.dtdc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Base of the element classes that the generated parsers build through their Handler: one
 * subclass per element, with a typed list and add method per child element and a field per
 * attribute. The base keeps what all of them share: the attribute values by name, the character
 * data, and every child (elements and data) in document order.
 */
public abstract class XmlElement {

  /** Attribute name to value, in the order the subclass puts them. */
  protected Map attributeValues = new LinkedHashMap();

  /** Every child in document order: sub elements and DataElements alike. */
  protected List subElements = new ArrayList();

  private List dataElements = new ArrayList();

  /** The name of the element this class stands for. */
  public abstract String getElementName();

  /** True where the element's content model is EMPTY. */
  public abstract boolean isEmpty();

  /** Reads the element's attributes from the list the parser hands to startElement. */
  public abstract void initialize(String name, AttributeList atts) throws SAXException;

  /** The character data of this element, as DataElements in document order. */
  public List getDataElements() {
    return dataElements;
  }

  /**
   * Adds a run of character data and returns this element, so that the subclasses' typed
   * addDataElement can cast the result back to their own type.
   */
  public XmlElement _addDataElement(String data) {
    DataElement de = new DataElement(data);
    dataElements.add(de);
    subElements.add(de);
    return this;
  }

  /**
   * The element written back as XML: its attributes that have a value, then its children in
   * document order.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append('<').append(getElementName());
    for (Iterator it = attributeValues.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      if (e.getValue() != null && ((String) e.getValue()).length() > 0) {
        sb.append(' ').append(e.getKey()).append("=\"").append(escape((String) e.getValue())).append('"');
      }
    }
    if (subElements.isEmpty()) {
      return sb.append("/>").toString();
    }
    sb.append('>');
    for (Iterator it = subElements.iterator(); it.hasNext();) {
      Object child = it.next();
      sb.append(child instanceof XmlElement ? "\n" : "").append(child);
    }
    if (!(subElements.get(subElements.size() - 1) instanceof DataElement)) {
      sb.append('\n');
    }
    return sb.append("</").append(getElementName()).append('>').toString();
  }

  static String escape(String s) {
    if (s == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
