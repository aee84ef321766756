package weblogic.servlet.jsp.stdtag;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "tag".
 */
public class Tag extends XmlElement implements Cloneable {

  /**
   * Only an element named "tag" is accepted; any other name throws a SAXException before
   * initialize runs.
   */
  public Tag(String name, AttributeList atts) throws SAXException {
    if (!name.equals("tag")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Tag() {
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
    return "tag";
  }

  //## The Attributes of the Tag.
  private String idValue  = ""; //the field that holds the id attribute
  /**
   * A null stored by setIdAttribute reads back as the empty string.
   */
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Tag setIdAttribute(String id) { 
     // The field and attributeValues are both updated so the two never disagree.
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Tag.
  public Tag  addDataElement(String str) {
    return (Tag)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }


  //## The list of name sub elements.
  private List nameSubElements = new ArrayList();
  /**
   * The live list is returned, not a copy, so changes through it bypass subElements.
   */
  public  List getNameElements() { return nameSubElements; }
  /**
   * Each add goes to both the typed list and the shared subElements list, so subElements keeps the
   * children of every kind in the order they were added. Adding the same element twice stores it
   * twice in both.
   */
  public  Tag addNameElement(Name el) { nameSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of bodycontent sub elements.
  private List bodycontentSubElements = new ArrayList();
  public  List getBodycontentElements() { return bodycontentSubElements; }
  public  Tag addBodycontentElement(Bodycontent el) { bodycontentSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of attribute sub elements.
  private List attributeSubElements = new ArrayList();
  public  List getAttributeElements() { return attributeSubElements; }
  public  Tag addAttributeElement(Attribute el) { attributeSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of info sub elements.
  private List infoSubElements = new ArrayList();
  public  List getInfoElements() { return infoSubElements; }
  public  Tag addInfoElement(Info el) { infoSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of teiclass sub elements.
  private List teiclassSubElements = new ArrayList();
  public  List getTeiclassElements() { return teiclassSubElements; }
  public  Tag addTeiclassElement(Teiclass el) { teiclassSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of tagclass sub elements.
  private List tagclassSubElements = new ArrayList();
  public  List getTagclassElements() { return tagclassSubElements; }
  public  Tag addTagclassElement(Tagclass el) { tagclassSubElements.add(el); subElements.add(el); return this; }

}
