/*
 * Holds one parsed text element. The constructor rejects any element name other than text,
 * initialize copies the id attribute into idValue and the attributeValues map, and setIdAttribute
 * keeps the two in step.
 */
package weblogic.management.console.catalog.generated.catalog;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

public class
Text
  extends XmlElement
  implements Cloneable
{
  public
  Text(String type, AttributeList attrsList)
    throws SAXException
  {
    if (type.equals("text") != true) {
      throw new SAXException("Attempt to construct a " +
                             this.getClass().getName() +
                             " with a " + type + " element");
    }
    initialize(type, attrsList);
  }
  
  public void initialize(String type, AttributeList attrsList)
    throws SAXException
  {
    {
      // If id is absent, the current idValue ("" on a new instance) is still written to the map.
      if(attrsList.getValue("id") != null)
        idValue = attrsList.getValue("id");
      attributeValues.put("id",idValue);
    }
  }
  
  public
  Text()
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
    return "text";
  }
  
  private String idValue = "";
  public
  String
  getIdAttribute()
  {
    // setIdAttribute(null) is accepted, and callers then still get "".
    return idValue == null ? "" : idValue;
  }
  
  public
  Text
  setIdAttribute(String idValue)
  {
    this.idValue = idValue;
    attributeValues.put("id",this.idValue);
    return this;
    }
  
    
  public
  Text
  addDataElement(String dataElement)
  {
    return (Text)this._addDataElement(dataElement);
  }

  public
  Object
  clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}
