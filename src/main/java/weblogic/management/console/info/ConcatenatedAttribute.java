/*
 * Splits the declared name on "+" and resolves every piece against the same declared bean class,
 * rather than walking a path. A read applies each piece to the one target and joins the non-null
 * results with "." in name order. Writes always throw, and both settable and changeable report
 * false. The type is String, the attribute always claims to be the display name, and other
 * metadata comes from the last piece. The instance registers itself in AttributeRegistry under its
 * declared class and full name.
 */
package weblogic.management.console.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import weblogic.management.console.utils.Helpable;
import weblogic.utils.StringUtils;

/**
*  Implementation of <code>Attribute</code> which can be constructed 
*  with the name of another attribute; the value of this attribute is a 
*  concatenation of the values of its (possibly many) attributes.
*  The delimiters used for groups or elements in the name are defined 
*  by members in this class.
*/
final
public class ConcatenatedAttribute
    extends AttributeSupport
    implements Attribute, Serializable, Helpable
{
    /**
     * Separates values in the joined result; it plays no part in parsing the name.
     */
    private static final String COMPOSITE_ELEMENT_DELIMITER = ".";
    /**
     * Separates attribute names in the declared name, as in "First+Last".
     */
    private static final String CONCATENATED_ELEMENT_DELIMITER = "+";
    
    private List mAttributes;
    private Attribute mLastAttribute;
    private String mDeclaredName;
    private String mDeclaredBeanClass;
        
    ConcatenatedAttribute(String beanClass, String fullName)
        throws Exception
    {    
    	if (beanClass == null)
    		throw new IllegalArgumentException("beanClass cannot be null.");
        
        if (fullName == null)
    		throw new IllegalArgumentException("fullName cannot be null.");
        
        if (StringUtils.isEmptyString(fullName))
    		throw new IllegalArgumentException("fullName cannot be empty.");
        
        mDeclaredName = fullName;
        mDeclaredBeanClass = beanClass;
        
        mAttributes =  new ArrayList();
        // The tokenizer skips empty pieces, so "A++B" gives two attributes, and a name made only
        // of "+" leaves mLastAttribute null.
        StringTokenizer tokenizer = new StringTokenizer(fullName, CONCATENATED_ELEMENT_DELIMITER);
    	String token = null;
    	while (tokenizer.hasMoreElements())
    	{
    		token = tokenizer.nextToken();
    		
            //every element is resolved against the declared bean class
        	mLastAttribute = Attribute.Factory.getInstance(mDeclaredBeanClass, token);
            	
            if (tokenizer.hasMoreElements())
            {
            	//only want to add name elements to the concatenated path (all but last attribute)
            	mAttributes.add(mLastAttribute);
            }
    	}
        
        AttributeRegistry.getInstance().register(this);
    }
    
    public String getName()
    {
        return mDeclaredName;
    }
    
    public String getBeanClass()
    {
        return mDeclaredBeanClass;
    }
    
    public Class getType()
    {
        return String.class;
    }
    
    public Object getDefault()
    {
        return mLastAttribute.getDefault();
    }
    
	public boolean isSettable()
    {
        //concatenated values cannot be set
        return false;
    }
    
    public boolean isChangeable()
    {
        //concatenated values cannot be set
        return false;
    }
	
	public boolean isValids()
    {
        return mLastAttribute.isValids();
    }
    
	public Valid[] getValids(Object target)
		throws Exception
    {
        return mLastAttribute.getValids(target);
    }
	
	public String getLabelId()
    {
        return mLastAttribute.getLabelId();
    } 
    
	public String getHelpTextId()
    {
        return mLastAttribute.getHelpTextId();
    }
    
	public Number getMax()
    {
        return mLastAttribute.getMax();
	}
    
	public Number getMin()
    {
        return mLastAttribute.getMin();
	}
    
	public String getUnits()
    {
        return mLastAttribute.getUnits();
	}
    
	public String getDescription()
    {
        return mLastAttribute.getDescription();
	}
    
	public boolean isInternal()
    {
        return mLastAttribute.isInternal();
	}
    
	public boolean isDynamic()
    {
        return mLastAttribute.isDynamic();
	}
    
	public boolean isRequired()
    {
        return mLastAttribute.isRequired();
    }
    
	public boolean isEncrypted()
    {
        return mLastAttribute.isEncrypted();
	}
    
	public boolean isOrdered()
    {
        return mLastAttribute.isOrdered();
	}
	
	/**
	 * Always true, whatever the parts are.
	 */
	public boolean isDisplayName() {return true;}

	public String getId() 
	{
		return new StringBuffer()
			.append(getBeanClass())
			.append(".")
			.append(getName())
			.toString();
	}
		        
    public void doSet(Object target, Object value)
	    throws Exception
	{
    	// Throws on every call, so callers must check isSettable, which reports false, before
    	// attempting a set.
    	throw new Exception("Cannot do set on Concatenated Attribute.");
    }
	
	public Object doGet(Object target)
	    throws Exception
	{
    	// Stays null until some piece gives a non-null value, so a read where every piece is null
    	// returns null, not an empty string.
    	String concatenatedValue = null;
    	Object value = null;
    	
		//walk head before diving in to group to get data from the last attribute
		for (int i = 0; i < mAttributes.size(); i++)
		{
			value = ((Attribute)mAttributes.get(i)).doGet(target);
			// Null values are dropped without leaving an empty slot: values "a", null and "c" join
			// to "a.c".
			if (value != null)
			{
				if (concatenatedValue == null)
					concatenatedValue = value.toString();
				else
					concatenatedValue = new StringBuffer()
											.append(concatenatedValue)
											.append(COMPOSITE_ELEMENT_DELIMITER)
											.append(value.toString())
											.toString();
			}
		}
		
		// The last piece is read from the same target and appended after the others.
		value = mLastAttribute.doGet(target);
		if (value != null)
		{
			if (concatenatedValue == null)
				concatenatedValue = value.toString();
			else
				concatenatedValue = new StringBuffer()
										.append(concatenatedValue)
										.append(COMPOSITE_ELEMENT_DELIMITER)
										.append(value.toString())
										.toString();
		}
		
		return concatenatedValue;
    }
    
    public String getHelpPath() 
	{ 
    	// For an MBeanAttribute last piece, the page name is built from this attribute's bean
    	// class and the last piece's name. The 20 dropped characters are the
    	// "weblogic.management." prefix, so weblogic.management.x.FooMBean with Name gives
    	// popup/x_FooMBean_Name.html. Other classes keep their full name with dots turned into
    	// underscores.
    	if (mLastAttribute instanceof MBeanAttribute)
    	{
    		//help page named after the bean class and the last attribute
    		StringBuffer path = new StringBuffer("popup/");
    		
    		String beanClass = getBeanClass();
    		if (beanClass.startsWith("weblogic.management."))
    			path.append(beanClass.substring(20).replace('.', '_'));
    		else
    			path.append(beanClass.replace('.', '_'));
    		    		
    		path.append("_");
    		path.append(mLastAttribute.getName());
    		path.append(".html");
    		return path.toString();
    	}
    	else if (mLastAttribute instanceof Helpable)
    	{
    		return ((Helpable)mLastAttribute).getHelpPath();
    	}
    	else
    	{
    		return null;
    	}
    }
    
    public boolean equals(Object object)
	{
		try
		{
			// Matches only another object of the same class with the same declared name and bean
			// class; a null argument throws inside the try and gives false.
			return object.getClass().equals(getClass()) &&
						 ((Attribute)object).getName().equals(getName()) &&
						 ((Attribute)object).getBeanClass().equals(getBeanClass());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	     
}
