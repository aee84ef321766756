/*
 * Resolves a dotted path into a chain of attributes once, when the object is built. Each segment
 * is looked up with Attribute.Factory on the type of the segment before it. A read or write first
 * walks the leading attributes from the given target and stops at a null, then applies the last
 * attribute. Most metadata comes from that last attribute, but name, bean class and id keep the
 * declared full path, and the object registers itself in AttributeRegistry.
 */
package weblogic.management.console.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import weblogic.management.console.utils.Helpable;
import weblogic.utils.StringUtils;

/**
*  Implementation of an <code>Attribute</code> for which the real value 
*  is obtained by walking an object tree.  The name is a "." separated
*  path of attributes; all but the last attribute lead to the real target,
*  on which the last attribute is read or written.
*/
final
public class CompositeAttribute
    extends AttributeSupport
    implements Attribute, Serializable, Helpable
{
 
    private static final String DELIMITER = ".";
    
    /**
     * Holds the leading attributes in path order; the final one is kept apart in mLastAttribute.
     */
    private List mAttributes;
    private Attribute mLastAttribute;
    /**
     * The full path and starting bean class are kept as given, so getName and getId report the
     * whole path, not the last segment.
     */
    private String mDeclaredName;
    private String mDeclaredBeanClass;
        
    CompositeAttribute(String beanClass, String fullName)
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
        // StringTokenizer skips empty segments, so "A..B" resolves like "A.B", and a name made
        // only of dots leaves mLastAttribute null.
        StringTokenizer tokenizer = new StringTokenizer(fullName, DELIMITER);
    	String token = null;
    	while (tokenizer.hasMoreElements())
    	{
    		token = tokenizer.nextToken();
    		
        	// resolve the attribute on the current bean class; its type is the next bean class
            mLastAttribute = Attribute.Factory.getInstance(beanClass, token);
            
            // For "Parent.Name", Parent is resolved on the declared class, and the class name of
            // its type becomes the bean class for resolving Name.
            beanClass = mLastAttribute.getType().getName();
            	
            if (tokenizer.hasMoreElements())
            {
            	//only want to add objects to the path (all but last attribute)
            	mAttributes.add(mLastAttribute);
            }
    	}
        
        // Reached only after every segment resolves; if the factory throws, the exception
        // propagates and this composite is not registered.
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
        return mLastAttribute.getType();
    }
    
    public Object getDefault()
    {
        return mLastAttribute.getDefault();
    }
    
	public boolean isSettable()
    {
        return mLastAttribute.isSettable();
    }
    
    public boolean isChangeable()
    {
        return mLastAttribute.isChangeable();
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
	 * Never the display name, whatever the last attribute reports.
	 */
	public boolean isDisplayName() {return false;}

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
    	// If any step of the walk gives null, the set is skipped without error.
    	target = getRealTarget(target);
    	if (target != null)
    		mLastAttribute.doSet(target, value);
    }
	
	public Object doGet(Object target)
	    throws Exception
	{
    	target = getRealTarget(target);
    	if (target != null)
    		return mLastAttribute.doGet(target);
    	else
    		return null;
    }
    
    public String getHelpPath() 
	{ 
    	// Help comes only from a last attribute that is Helpable; otherwise the result is null.
    	if (mLastAttribute instanceof Helpable)
    	{
    		return ((Helpable)mLastAttribute).getHelpPath();
    	}
    	else
    	{
    		return null;
    	}
    }
    
    private final Object getRealTarget(Object target)
     throws Exception
     {
		//walk the tree
		for (int i = 0; i < mAttributes.size(); i++)
		{
			// Each leading attribute reads from the current target to give the next one: for
			// "A.B.C", target becomes A of the target, then B of that, and C is left to the
			// caller.
			target = ((Attribute)mAttributes.get(i)).doGet(target);
			if (target == null)
				break;
		}
		
		return target;		
     }
	     
}
