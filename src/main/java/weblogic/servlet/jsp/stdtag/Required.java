package weblogic.servlet.jsp.stdtag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "required".
 */
public class Required extends XmlElement implements Cloneable {

  /**
   * Only an element named "required" is accepted; any other name throws a SAXException before
   * initialize runs.
   */
  public Required(String name, AttributeList atts) throws SAXException {
    if (!name.equals("required")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Required() {
  }

  /**
   * Reads the attribute values from the attribute list.
   */
  public void initialize(String name, AttributeList atts) throws SAXException {

    if (atts.getValue("id") != null) {
        idValue = atts.getValue("id");
    }
    
    // The id key is always written, so an absent id still shows up as the empty default in
    // attributeValues.
    attributeValues.put("id", idValue);
  
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "required";
  }

  //## The Attributes of the Required.
  private String idValue  = ""; //the field that holds the id attribute
  /**
   * A null stored by setIdAttribute reads back as the empty string.
   */
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Required setIdAttribute(String id) { 
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Required.
  public Required  addDataElement(String str) {
    return (Required)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }

}
