package weblogic.servlet.jsp.wltag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "dw_valid" of the tag library format read by JsptaglibParser.
 */
public class DwValid extends XmlElement {

  public DwValid(String name, AttributeList atts) throws SAXException {
    if (!name.equals("dw_valid")) {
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
    if (atts.getValue("value") != null) {
      valueValue = atts.getValue("value");
    }
    attributeValues.put("value", valueValue);
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return true;
  }

  public String getElementName() {
    return "dw_valid";
  }

  //## The Attributes of the DwValid.
  private String valueValue = "";
  public String getValueAttribute() { return (valueValue==null)?(""):(valueValue); }

}
