package weblogic.servlet.jsp.stdtag;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "tagclass".
 */
public class Tagclass extends XmlElement implements Cloneable {

  public Tagclass(String name, AttributeList atts) throws SAXException {
    if (!name.equals("tagclass")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Tagclass() {
  }

  /**
   * Reads the attribute values from the attribute list.
   */
  public void initialize(String name, AttributeList atts) throws SAXException {

    if (atts.getValue("id") != null) {
        idValue = atts.getValue("id");
    }
    
    attributeValues.put("id", idValue);
  
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "tagclass";
  }

  //## The Attributes of the Tagclass.
  private String idValue  = ""; //the field that holds the id attribute
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Tagclass setIdAttribute(String id) { 
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Tagclass.
  public Tagclass  addDataElement(String str) {
    return (Tagclass)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }

}
