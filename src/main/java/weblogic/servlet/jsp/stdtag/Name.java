package weblogic.servlet.jsp.stdtag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "name".
 */
public class Name extends XmlElement implements Cloneable {

  /**
   * Only an element named "name" is accepted; any other name throws a SAXException before
   * initialize runs.
   */
  public Name(String name, AttributeList atts) throws SAXException {
    if (!name.equals("name")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Name() {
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
    return "name";
  }

  //## The Attributes of the Name.
  private String idValue  = ""; //the field that holds the id attribute
  /**
   * A null stored by setIdAttribute reads back as the empty string.
   */
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Name setIdAttribute(String id) { 
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Name.
  public Name  addDataElement(String str) {
    return (Name)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }

}
