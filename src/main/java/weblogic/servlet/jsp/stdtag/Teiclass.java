package weblogic.servlet.jsp.stdtag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "teiclass".
 */
public class Teiclass extends XmlElement implements Cloneable {

  /**
   * Only an element named "teiclass" is accepted; any other name throws a SAXException before
   * initialize runs.
   */
  public Teiclass(String name, AttributeList atts) throws SAXException {
    if (!name.equals("teiclass")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Teiclass() {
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
    return "teiclass";
  }

  //## The Attributes of the Teiclass.
  private String idValue  = ""; //the field that holds the id attribute
  /**
   * A null stored by setIdAttribute reads back as the empty string.
   */
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Teiclass setIdAttribute(String id) { 
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Teiclass.
  public Teiclass  addDataElement(String str) {
    return (Teiclass)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }

}
