/*
 * Holds one parsed textlist element, which carries no attributes. The constructor rejects any
 * other element name, and addDataElement returns the result of _addDataElement typed as Textlist.
 */
package weblogic.management.console.catalog.generated.catalog;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

public class
Textlist
  extends XmlElement
  implements Cloneable
{
  public
  Textlist(String type, AttributeList attrsList)
    throws SAXException
  {
    if (type.equals("textlist") != true) {
      throw new SAXException("Attempt to construct a " +
                             this.getClass().getName() +
                             " with a " + type + " element");
    }
    initialize(type, attrsList);
  }
  
  /**
   * Has no body because textlist declares no attributes to copy.
   */
  public void initialize(String type, AttributeList attrsList)
    throws SAXException
  {
  }
  
  public
  Textlist()
  {
  }
  
  public
  boolean
  isEmpty()
  {
    return false; 
  }
  
  public
  String
  getElementName()
  {
    return "textlist";
  }
  
  public
  Textlist
  addDataElement(String dataElement)
  {
    return (Textlist)this._addDataElement(dataElement);
  }

  public
  Object
  clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}
