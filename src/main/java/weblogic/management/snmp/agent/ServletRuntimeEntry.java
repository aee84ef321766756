/*
 * Holds the values of one row of a servlet runtime table for the agent to read. Each field starts
 * with a placeholder, a string equal to the field's own name or an Integer of 1, until a setter or
 * subclass replaces it. String getters cap their result at a column width of 16, 64 or 256
 * characters; Integer getters return the field as it is. Only the index has a setter, which checks
 * type and length before storing the value.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
The Entry class that represents a ServletRuntimeEntry Object
*/

public final class ServletRuntimeEntry extends BaseTableEntry
{
	/**
	 * String defaults are non-null, so the getters' length checks cannot fail on a fresh entry.
	 */
	protected String servletRuntimeIndex = "servletRuntimeIndex";
	protected String servletRuntimeObjectName = "servletRuntimeObjectName";
	protected String servletRuntimeType = "servletRuntimeType";
	protected String servletRuntimeName = "servletRuntimeName";
	protected String servletRuntimeParent = "servletRuntimeParent";
	protected String servletRuntimeServletName = "servletRuntimeServletName";
	/**
	 * Counter and timing columns start at 1 and have no setter here.
	 */
	protected Integer servletRuntimeReloadTotalCount = new Integer(1);
	protected Integer servletRuntimeInvocationTotalCount = new Integer(1);
	protected Integer servletRuntimePoolMaxCapacity = new Integer(1);
	protected Integer servletRuntimeExecutionTimeTotal = new Integer(1);
	protected Integer servletRuntimeExecutionTimeHigh = new Integer(1);
	protected Integer servletRuntimeExecutionTimeLow = new Integer(1);
	protected Integer servletRuntimeExecutionTimeAverage = new Integer(1);
	protected String servletRuntimeServletPath = "servletRuntimeServletPath";
	protected String servletRuntimeContextPath = "servletRuntimeContextPath";
	protected String servletRuntimeUrl = "servletRuntimeUrl";
	/**
	 * Set through setAgentRef.
	 */
	private BEA_WEBLOGIC_MIB agentName;
	public ServletRuntimeEntry ()
	{
		super();
	}

	public String getServletRuntimeIndex()
		throws AgentSnmpException
	{
		
		// Values over 16 characters are cut to their first 16, so a 20-character index is returned
		// as its first 16 characters; shorter values come back unchanged.
		if(servletRuntimeIndex.length() >16)
			return (servletRuntimeIndex.substring(0,16));
		return (servletRuntimeIndex);
	}

	public String getServletRuntimeObjectName()
		throws AgentSnmpException
	{
		
		// The object name, and likewise parent, servlet path, context path and URL, are capped at
		// 256 characters.
		if(servletRuntimeObjectName.length() >256)
			return (servletRuntimeObjectName.substring(0,256));
		return (servletRuntimeObjectName);
	}

	public String getServletRuntimeType()
		throws AgentSnmpException
	{
		
		// Type, name and servlet name share a 64-character cap.
		if(servletRuntimeType.length() >64)
			return (servletRuntimeType.substring(0,64));
		return (servletRuntimeType);
	}

	public String getServletRuntimeName()
		throws AgentSnmpException
	{
		
		if(servletRuntimeName.length() >64)
			return (servletRuntimeName.substring(0,64));
		return (servletRuntimeName);
	}

	public String getServletRuntimeParent()
		throws AgentSnmpException
	{
		
		if(servletRuntimeParent.length() >256)
			return (servletRuntimeParent.substring(0,256));
		return (servletRuntimeParent);
	}

	public String getServletRuntimeServletName()
		throws AgentSnmpException
	{
		
		if(servletRuntimeServletName.length() >64)
			return (servletRuntimeServletName.substring(0,64));
		return (servletRuntimeServletName);
	}

	public Integer getServletRuntimeReloadTotalCount()
		throws AgentSnmpException
	{
		
		
		// No truncation or range check applies to Integer columns.
		return (servletRuntimeReloadTotalCount);
	}

	public Integer getServletRuntimeInvocationTotalCount()
		throws AgentSnmpException
	{
		
		
		return (servletRuntimeInvocationTotalCount);
	}

	public Integer getServletRuntimePoolMaxCapacity()
		throws AgentSnmpException
	{
		
		
		return (servletRuntimePoolMaxCapacity);
	}

	public Integer getServletRuntimeExecutionTimeTotal()
		throws AgentSnmpException
	{
		
		
		return (servletRuntimeExecutionTimeTotal);
	}

	public Integer getServletRuntimeExecutionTimeHigh()
		throws AgentSnmpException
	{
		
		
		return (servletRuntimeExecutionTimeHigh);
	}

	public Integer getServletRuntimeExecutionTimeLow()
		throws AgentSnmpException
	{
		
		
		return (servletRuntimeExecutionTimeLow);
	}

	public Integer getServletRuntimeExecutionTimeAverage()
		throws AgentSnmpException
	{
		
		
		return (servletRuntimeExecutionTimeAverage);
	}

	public String getServletRuntimeServletPath()
		throws AgentSnmpException
	{
		
		if(servletRuntimeServletPath.length() >256)
			return (servletRuntimeServletPath.substring(0,256));
		return (servletRuntimeServletPath);
	}

	public String getServletRuntimeContextPath()
		throws AgentSnmpException
	{
		
		if(servletRuntimeContextPath.length() >256)
			return (servletRuntimeContextPath.substring(0,256));
		return (servletRuntimeContextPath);
	}

	public String getServletRuntimeUrl()
		throws AgentSnmpException
	{
		
		if(servletRuntimeUrl.length() >256)
			return (servletRuntimeUrl.substring(0,256));
		return (servletRuntimeUrl);
	}

		/**
		* Sets the Agent reference for the ServletRuntimeTable
		**/
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName=agentName;
	}


	/**
	 * Accepts only an SnmpString: any other SnmpVar raises a general error, not a bad value.
	 */
	public void setServletRuntimeIndex(SnmpVar value)
		throws AgentSnmpException
	{
		//Get the varObject value of the SnmpVar Instance	
		if(!(value instanceof SnmpString))
		AgentUtil.throwGenErr();

		// A null string is reported as a bad value.
		String stringValue=(String)value.getVarObject();
		if(stringValue==null)
		AgentUtil.throwBadValue();
		// Length must be 1 to 16, the same width the getter caps at: an empty string or a
		// 17-character one is rejected, while 1 and 16 characters pass.
		if(stringValue.length()<1 || stringValue.length()> 16)
		AgentUtil.throwBadValue();
		// Stored only after every check passes, so a rejected value leaves the previous index in
		// place.
		servletRuntimeIndex=stringValue;
	}
}
