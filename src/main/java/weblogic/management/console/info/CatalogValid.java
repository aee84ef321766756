package weblogic.management.console.info;

import java.io.Serializable;

import weblogic.management.console.catalog.Catalog;

/**
*  Implementation of a <code>Valid</code> which uses a label id for which
*  there is a corresponding entry in the catalog.
*/
final
public class CatalogValid
    implements Valid, Serializable
{
    
    /**
     * The label is not stored as text; it is looked up in a catalog each time getLabel is called.
     */
    private String mLabelId = null;
    private Object mValue = null;
    
    /**
     * Constructs a <code>Valid</code> using the given value 
     * and i18n param id to display for its label.
     *   
     * @param value real value of the label
     * @param labelId id associated in the catalog for this label's value
     */
    CatalogValid(Object value, String labelId)
    {
        mValue = value;
        mLabelId = labelId;
    }
    
    public Object getValue()
    {
        return mValue;
    }
    
    /**
     * Passing a null catalog throws.
     */
    public String getLabel(Catalog catalog)
    {
        return catalog.getText(mLabelId);
    }
    
}
