package weblogic.servlet.jsp.wltag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "dw_translator" of the tag library format read by JsptaglibParser.
 */
public class DwTranslator extends XmlElement {

  public DwTranslator(String name, AttributeList atts) throws SAXException {
    if (!name.equals("dw_translator")) {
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
    return "dw_translator";
  }

  //## The Attributes of the DwTranslator.
  private String typeValue = "";
  public String getTypeAttribute() { return (typeValue==null)?(""):(typeValue); }

}
