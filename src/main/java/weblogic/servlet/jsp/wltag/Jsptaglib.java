package weblogic.servlet.jsp.wltag;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "jsptaglib" of the tag library format read by JsptaglibParser.
 */
public class Jsptaglib extends XmlElement {

  public Jsptaglib(String name, AttributeList atts) throws SAXException {
    if (!name.equals("jsptaglib")) {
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
    if (atts.getValue("name") != null) {
      nameValue = atts.getValue("name");
    }
    attributeValues.put("name", nameValue);
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "jsptaglib";
  }

  //## The Attributes of the Jsptaglib.
  private String nameValue = "";
  public String getNameAttribute() { return (nameValue==null)?(""):(nameValue); }

  //## The list of tag sub elements.
  private List tagSubElements = new ArrayList();
  public List getTagElements() { return tagSubElements; }
  public Jsptaglib addTagElement(Tag el) { tagSubElements.add(el); subElements.add(el); return this; }

}
