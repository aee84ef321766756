package weblogic.management.console.info;

import java.io.Serializable;

import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.utils.StringUtils;

/**
*  Base implementation of <code>Attribute</code>.
*  
*  Each instance registers itself in the system wide 
*  <code>AttributeRegistry</code> under its id
*  (beanClassName "." attributeName), so that other components can
*  look it up.
*  
*  @see Attribute
*  @see AttributeRegistry
*/
public abstract class BaseAttribute
    implements Attribute, Serializable
{
    private String mName;
    private String mBeanClass;
    private Class mType = null;
    protected boolean mIsDisplayName = false;
    
	/**
	 * Constructs a BaseAttribute.
	 *  
	 * @param beanClass fully qualified bean classname
	 * @param attributeName mbean attribute name
	 * @param type type class of this attribute
	 */
	public BaseAttribute(String beanClass,
						String attributeName,
						Class type)
	{
	    // An empty bean class passes; only the attribute name is checked for emptiness.
	    if (beanClass == null)
	    	throw new IllegalArgumentException("beanClass cannot be null.");
	    
	    if (attributeName == null)
	        throw new IllegalArgumentException("attributeName cannot be null.");
	    
	    if (StringUtils.isEmptyString(attributeName))
	        throw new IllegalArgumentException("attributeName cannot be empty.");
	    
	    if (type == null)
	    	throw new IllegalArgumentException("type cannot be null.");
	    
	    mName = attributeName;
	    mType = type;
	    mBeanClass = beanClass;
	    
	    //register attribute
	    AttributeRegistry.getInstance().register(this);
	}
    
   /**
    * @return <code>String</code> representing the canonical name of the mbean
    * this attribute is part of
    */
    public final String getBeanClass()
    {
        return mBeanClass;
    }
    
	/**
	 * @return <code>String</code> representing the name of this attribute
	 */
    public final String getName()
    {
        return mName;
    }

    /**
     * @return <code>Object</code> representing the class of this attribute
     */
    public final Class getType()
    {
        return mType;
    }
    
	public boolean isSettable() {return false;}
	
	/**
	 * Changeable follows settable unless a subclass overrides it.
	 */
	public boolean isChangeable() {return isSettable();}
	
	public boolean isOrdered() {return false;}
	
	public boolean isValids() {return false;}

	public Valid[] getValids(Object target) throws Exception {return null;}

	public boolean isValidsExtensible() {return false;}

	public void doSet(Object target, Object value) throws Exception {}
	
	public abstract Object doGet(Object target) throws Exception;
	
	/**
	 * @return i18n param id to text label for this attribute
	 */
	public String getLabelId()
	{
	    // Label key is the bean text key, ".label.", then the name; e.g. key "Server" and name
	    // "Port" give "Server.label.Port".
	    return new StringBuffer()
				.append(ConsoleUtils.getTextKeyFor(getBeanClass()))
                .append(".label.")
                .append(getName())
                .toString();
	}
	
    /**
     * Same layout as the label id but with ".help." in the middle.
     */
    public String getHelpTextId()
    {
        return new StringBuffer()
            .append(ConsoleUtils.getTextKeyFor(getBeanClass()))
            .append(".help.")
            .append(getName())
            .toString();
    }
    
    /**
     * @return <code>Number</code> representing the minimum value for this 
     * attribute; <code>null</code> if not applicable
	 */
	public Number getMin()
	{
        // Only integer types get a bound; floating-point, String and other types give null.
        Class type = getType();
        
        if (type.equals(int.class) || type.equals(Integer.class))
        {
            return new Integer(Integer.MIN_VALUE);
        }
        if (type.equals(long.class) || type.equals(Long.class))
        {
            return new Long(Long.MIN_VALUE);
        }
        if (type.equals(short.class) || type.equals(Short.class))
        {
            return new Short(Short.MIN_VALUE);
        }
        if (type.equals(byte.class) || type.equals(Byte.class))
        {
            return new Byte(Byte.MIN_VALUE);
        }
        return null;        
	}

    /**
     * @return <code>Number</code> representing the maximum value for this 
     * attribute; <code>null</code> if not applicable
     */
	public Number getMax()
	{
        // Mirrors getMin with the upper bound of each integer type.
        Class type = getType();
        
        if (type.equals(int.class) || type.equals(Integer.class))
        {
            return new Integer(Integer.MAX_VALUE);
        }
        if (type.equals(long.class) || type.equals(Long.class))
        {
			return new Long(Long.MAX_VALUE);
        }
        if (type.equals(short.class) || type.equals(Short.class))
        {
            return new Short(Short.MAX_VALUE);
        }
        if (type.equals(byte.class) || type.equals(Byte.class))
        {
            return new Byte(Byte.MAX_VALUE);
        }
        return null;        
	}
	
	/**
	 * @return null; default not implemented
	 */
	public Object getDefault(){return null;}
    
    /**
     * @return null; default not implemented
     */
    public String getUnits(){return null;}

    /**
     * @return null; default not implemented
     */
	public String getDescription(){return null;}
    
    /**
     * @return <code>false</code>
     */
	public boolean isInternal(){return false;}
	
    /**
     * @return <code>true</code>
     */
	public boolean isDynamic() {return true;}

    /**
     * @return <code>false</code>
     */
	public boolean isEncrypted() {return false;}

	/**
	 *  Returns <code>true</code> is defined as a 
	 *  deployment descriptor attribute in MBean info.
	 *
	 *  @return  <code>true</code> if this is a deployment attribute
	 */
	public boolean isDeploymentDescriptor()
	{
		ExtendedAttributeInfo info = getInfo();
		if (info != null)
			return info.isDeploymentDescriptor();
		return false;
	}

	/**
	 * Any failure to load the class or read its info yields null, so isDeploymentDescriptor
	 * reports false.
	 */
	private ExtendedAttributeInfo getInfo()
	{
		ExtendedAttributeInfo info = null;
		try
		{
			info = MBeans.getAttributeInfo(Class.forName(getBeanClass()),
			                               getName());
		}
		catch (Exception e)
		{
		}
		return info;
	}

    /**
     * @return <code>false</code>
     */
	public boolean isRequired() {return false;}

    /**
     * @return whether this attribute is used as the display name
     */
	public boolean isDisplayName() {return mIsDisplayName;}

    /**
     * @return fullyQualifiedClassName "." attributeName
     */
	public String getId()
	{
		// Must match the id used for registry lookups, e.g. "a.b.FooMBean" and "Port" give
		// "a.b.FooMBean.Port".
		return new StringBuffer()
			.append(this.getBeanClass())
			.append(".")
			.append(this.getName())
			.toString();
	}
	
    /**
     * @return <code>true</code>
     */
	public boolean validate(Object value, Object target)
	{
		return true;
	}

	public boolean equals(Object object)
	{
		try
		{
			// Equal means same runtime class, name and bean class; a null argument throws and
			// yields false.
			boolean answer =(object.getClass().equals(this.getClass()) &&
						                   ((Attribute)object).getName().equals(this.getName()) &&
						                   ((Attribute)object).getBeanClass().equals(this.getBeanClass()));
			return answer;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public void setIsDisplayName(boolean b)
	{
		mIsDisplayName = b;
	}
	
}
