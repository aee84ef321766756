package weblogic.servlet.jsp.stdtag;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the root element "taglib".
 */
public class Taglib extends XmlElement implements Cloneable {

  /**
   * Only an element named "taglib" is accepted; any other name throws a SAXException before
   * initialize runs.
   */
  public Taglib(String name, AttributeList atts) throws SAXException {
    if (!name.equals("taglib")) {
      throw new SAXException(
          "Attempt to construct a " + this.getClass().getName() +
          " with a " + name + " element");
    }
    initialize(name, atts);
  }

  public Taglib() {
  }

  /**
   * Reads the attribute values from the attribute list.
   */
  public void initialize(String name, AttributeList atts) throws SAXException {

    if (atts.getValue("xmlns") != null) {
        xmlnsValue = atts.getValue("xmlns");
    }
    
    // The xmlns key is always written; when the list has no xmlns the field default is recorded,
    // so attributeValues never lacks it.
    attributeValues.put("xmlns", xmlnsValue);

    if (atts.getValue("id") != null) {
        idValue = atts.getValue("id");
    }
    
    // The id key is likewise always written, defaulting to the empty string when absent.
    attributeValues.put("id", idValue);
  
  }

  //## Methods common to all elements.
  public boolean isEmpty() {
    return false;
  }

  public String getElementName() {
    return "taglib";
  }

  //## The Attributes of the Taglib.
  private String xmlnsValue  = "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd"; //the field that holds the xmlns attribute
  /**
   * A null stored by setXmlnsAttribute reads back as the empty string, not as the field default.
   */
  public String getXmlnsAttribute  () { return (xmlnsValue==null)?(""):(xmlnsValue); }
  public Taglib setXmlnsAttribute(String xmlns) { 
     // The field and attributeValues are both updated so the two never disagree.
     xmlnsValue = xmlns;
     attributeValues.put("xmlns", xmlnsValue);
     return this;
  }
  private String idValue  = ""; //the field that holds the id attribute
  /**
   * A null stored by setIdAttribute reads back as the empty string.
   */
  public String getIdAttribute  () { return (idValue==null)?(""):(idValue); }
  public Taglib setIdAttribute(String id) { 
     idValue = id;
     attributeValues.put("id", idValue);
     return this;
  }


  //## The Data Elements of the Taglib.
  public Taglib  addDataElement(String str) {
    return (Taglib)super._addDataElement(str);
  }

  public Object clone() throws CloneNotSupportedException {
     return super.clone();
  }


  //## The list of info sub elements.
  private List infoSubElements = new ArrayList();
  /**
   * The live list is returned, not a copy, so changes through it bypass subElements.
   */
  public  List getInfoElements() { return infoSubElements; }
  /**
   * Each add goes to both the typed list and the shared subElements list, so subElements keeps all
   * children in the order added across every kind.
   */
  public  Taglib addInfoElement(Info el) { infoSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of uri sub elements.
  private List uriSubElements = new ArrayList();
  public  List getUriElements() { return uriSubElements; }
  public  Taglib addUriElement(Uri el) { uriSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of shortname sub elements.
  private List shortnameSubElements = new ArrayList();
  public  List getShortnameElements() { return shortnameSubElements; }
  public  Taglib addShortnameElement(Shortname el) { shortnameSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of tlibversion sub elements.
  private List tlibversionSubElements = new ArrayList();
  public  List getTlibversionElements() { return tlibversionSubElements; }
  public  Taglib addTlibversionElement(Tlibversion el) { tlibversionSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of jspversion sub elements.
  private List jspversionSubElements = new ArrayList();
  public  List getJspversionElements() { return jspversionSubElements; }
  public  Taglib addJspversionElement(Jspversion el) { jspversionSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of urn sub elements.
  private List urnSubElements = new ArrayList();
  public  List getUrnElements() { return urnSubElements; }
  public  Taglib addUrnElement(Urn el) { urnSubElements.add(el); subElements.add(el); return this; }
  
  //## The list of tag sub elements.
  private List tagSubElements = new ArrayList();
  public  List getTagElements() { return tagSubElements; }
  /**
   * Nothing limits how many of each child are added; repeated elements are kept in both lists.
   */
  public  Taglib addTagElement(Tag el) { tagSubElements.add(el); subElements.add(el); return this; }

}
