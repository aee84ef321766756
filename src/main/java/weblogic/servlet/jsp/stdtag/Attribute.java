package weblogic.servlet.jsp.stdtag;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "attribute".
 */
public class Attribute extends XmlElement implements Cloneable {

  /**
   * Only an element named "attribute" is accepted; any other name throws before initialize runs,
   * so a wrong mapping fails at parse time.
   */
  public Attribute(String name, AttributeList atts) throws SAXException {
    if (!name.equals("attribute")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Attribute() {
  }

  /**
   * Reads the attribute values from the attribute list.
   */
  public void initialize(String name, AttributeList atts) throws SAXException {

    if (atts.getValue("id") != null) {
        idValue = atts.getValue("id");
    }
    
    // The id key is always written, even when absent from the list, so attributeValues holds the
    // empty default rather than no entry.
    attributeValues.put("id", idValue);
  
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "attribute";
  }

  //## The Attributes of the Attribute.
  private String idValue  = ""; //the field that holds the id attribute
  /**
   * A null set through setIdAttribute reads back as the empty string.
   */
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Attribute setIdAttribute(String id) { 
     // The field and attributeValues are both updated so the two never disagree.
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Attribute.
  public Attribute  addDataElement(String str) {
    return (Attribute)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }


  //## The list of rtexprvalue sub elements.
  private List rtexprvalueSubElements = new ArrayList();
  public  List getRtexprvalueElements() { return rtexprvalueSubElements; }
  /**
   * Each add goes to both the typed list and the shared subElements list, keeping subElements in
   * document order across all kinds.
   */
  public  Attribute addRtexprvalueElement(Rtexprvalue el) { rtexprvalueSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of name sub elements.
  private List nameSubElements = new ArrayList();
  public  List getNameElements() { return nameSubElements; }
  public  Attribute addNameElement(Name el) { nameSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of required sub elements.
  private List requiredSubElements = new ArrayList();
  public  List getRequiredElements() { return requiredSubElements; }
  public  Attribute addRequiredElement(Required el) { requiredSubElements.add(el); subElements.add(el); return this; }

}
