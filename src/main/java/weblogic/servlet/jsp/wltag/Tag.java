package weblogic.servlet.jsp.wltag;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Class for the element "tag" of the tag library format read by JsptaglibParser.
 */
public class Tag extends XmlElement {

  public Tag(String name, AttributeList atts) throws SAXException {
    if (!name.equals("tag")) {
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
    if (atts.getValue("class") != null) {
      classValue = atts.getValue("class");
    }
    attributeValues.put("class", classValue);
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
    return "tag";
  }

  //## The Attributes of the Tag.
  private String classValue = "";
  public String getClassAttribute() { return (classValue==null)?(""):(classValue); }

  private String nameValue = "";
  public String getNameAttribute() { return (nameValue==null)?(""):(nameValue); }

  private String typeValue = "";
  public String getTypeAttribute() { return (typeValue==null)?(""):(typeValue); }

  //## The list of doc sub elements.
  private List docSubElements = new ArrayList();
  public List getDocElements() { return docSubElements; }
  public Tag addDocElement(Doc el) { docSubElements.add(el); subElements.add(el); return this; }

  //## The list of dw_translator sub elements.
  private List dwTranslatorSubElements = new ArrayList();
  public List getDwTranslatorElements() { return dwTranslatorSubElements; }
  public Tag addDwTranslatorElement(DwTranslator el) { dwTranslatorSubElements.add(el); subElements.add(el); return this; }

  //## The list of attribute sub elements.
  private List attributeSubElements = new ArrayList();
  public List getAttributeElements() { return attributeSubElements; }
  public Tag addAttributeElement(Attribute el) { attributeSubElements.add(el); subElements.add(el); return this; }

}
