/*
 * Models a parsed catalog element: the constructor rejects any other element name, and text and
 * textlist children are recorded both in their own typed lists and in the inherited subElements
 * list, which keeps their combined order. Attributes are ignored, since initialize does nothing.
 */
package weblogic.management.console.catalog.generated.catalog;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * This class implements an Element Object builder for the &lt;catalog&gt;
 * tag, which may hold &lt;text&gt; and &lt;textlist&gt; sub-elements.
 */
public class Catalog extends XmlElement
                             implements Cloneable 
{

  public Catalog( String elementName, AttributeList attrs ) throws SAXException
  {
    // The name check is exact and case sensitive.
    if (!elementName.equals( "catalog" ))
      throw new SAXException( "Attempt to construct a " + this.getClass().getName() + " with a " + elementName + " element");

    initialize( elementName, attrs );
  }
  


    /**
     * Skips the element-name check and initialize.
     */
    public    Catalog()
    {
    }


    public    void      initialize( String elementName, AttributeList attrs ) throws SAXException
    {
        
    }

    public boolean isEmpty()
    {
        // Reports non-empty even when no children were added.
        return false;
    }

    public String  getElementName()
    {
        return "catalog";
    }

    public Catalog   addDataElement( java.lang.String data )
    {
        return (Catalog) super._addDataElement(data);
    }


   public Object clone() throws CloneNotSupportedException {

      return super.clone();
    }
        
		/**
		 * The getter returns this live list, so children added to it directly never reach
		 * subElements.
		 */
		private List textlistSubElements = new ArrayList();
		public List getTextlistElements() {
			return textlistSubElements;
		}

		public Catalog addTextlistElement(
			Textlist textlist) {

			// Each child is added to its typed list and to subElements, and this is returned so
			// calls can be chained.
			textlistSubElements.add(textlist);

			subElements.add(textlist);

			return this;
		}
        
		private List textSubElements = new ArrayList();
		public List getTextElements() {
			return textSubElements;
		}

		public Catalog addTextElement(
			Text text) {

			textSubElements.add(text);

			subElements.add(text);

			return this;
		}
        
}
