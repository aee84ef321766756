package weblogic.servlet.jsp.wltag;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "attribute" of the tag library format read by JsptaglibParser.
 */
public class Attribute extends XmlElement {

  public Attribute(String name, AttributeList atts) throws SAXException {
    if (!name.equals("attribute")) {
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
    if (atts.getValue("type") != null) {
      typeValue = atts.getValue("type");
    }
    attributeValues.put("type", typeValue);
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "attribute";
  }

  //## The Attributes of the Attribute.
  private String nameValue = "";
  public String getNameAttribute() { return (nameValue==null)?(""):(nameValue); }

  private String typeValue = "";
  public String getTypeAttribute() { return (typeValue==null)?(""):(typeValue); }

  //## The list of doc sub elements.
  private List docSubElements = new ArrayList();
  public List getDocElements() { return docSubElements; }
  public Attribute addDocElement(Doc el) { docSubElements.add(el); subElements.add(el); return this; }

  //## The list of dw_valid sub elements.
  private List dwValidSubElements = new ArrayList();
  public List getDwValidElements() { return dwValidSubElements; }
  public Attribute addDwValidElement(DwValid el) { dwValidSubElements.add(el); subElements.add(el); return this; }

}
