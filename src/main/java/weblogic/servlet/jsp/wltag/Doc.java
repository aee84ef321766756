package weblogic.servlet.jsp.wltag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "doc" of the tag library format read by JsptaglibParser.
 */
public class Doc extends XmlElement {

  public Doc(String name, AttributeList atts) throws SAXException {
    if (!name.equals("doc")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  /**
   * Reads the attribute values from the attribute list.
   */
  public void initialize(String name, AttributeList atts) throws SAXException {
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "doc";
  }

}
