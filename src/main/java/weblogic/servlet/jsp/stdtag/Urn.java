package weblogic.servlet.jsp.stdtag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "urn", which takes no attributes.
 */
public class Urn extends XmlElement {

  public Urn(String name, AttributeList atts) throws SAXException {
    if (!name.equals("urn")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  /**
   * urn has no attributes to read.
   */
  public void initialize(String name, AttributeList atts) throws SAXException {
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "urn";
  }

}
