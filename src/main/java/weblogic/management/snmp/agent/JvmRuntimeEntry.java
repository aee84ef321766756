/*
 * Holds one row of JVM runtime values for the SNMP agent: text fields are returned cut to each
 * column's maximum length, and integer fields are returned as stored. Until a setter replaces
 * them, the text fields hold placeholder strings equal to their own names and the integers hold 1.
 * Only the index has a validating setter, and it enforces the same 16-character limit its getter
 * applies.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JvmRuntimeEntry extends BaseTableEntry 
{
	/**
	 * These defaults are returned as if they were real values until they are overwritten.
	 */
	protected String jvmRuntimeIndex = "jvmRuntimeIndex";
	protected String jvmRuntimeObjectName = "jvmRuntimeObjectName";
	protected String jvmRuntimeType = "jvmRuntimeType";
	protected String jvmRuntimeName = "jvmRuntimeName";
	protected String jvmRuntimeParent = "jvmRuntimeParent";
	protected Integer jvmRuntimeHeapFreeCurrent = new Integer(1);
	protected Integer jvmRuntimeHeapSizeCurrent = new Integer(1);
	protected String jvmRuntimeJavaVersion = "jvmRuntimeJavaVersion";
	protected String jvmRuntimeJavaVendor = "jvmRuntimeJavaVendor";
	protected String jvmRuntimeOSName = "jvmRuntimeOSName";
	protected String jvmRuntimeOSVersion = "jvmRuntimeOSVersion";
	private BEA_WEBLOGIC_MIB  agentName;
	
	
	public JvmRuntimeEntry()
	{
		super();
	}

	/**
	 * Truncates to 16 characters; for example, a 20-character index returns its first 16.
	 */
	public String getJvmRuntimeIndex() throws AgentSnmpException
	{
		if (this.jvmRuntimeIndex.length() > 16)
		{
			return jvmRuntimeIndex.substring(0, 16);
		}
		return jvmRuntimeIndex;
	}

	/**
	 * Caps the value at 256 characters, the same limit the parent getter uses.
	 */
	public String getJvmRuntimeObjectName() throws AgentSnmpException
	{
		if (this.jvmRuntimeObjectName.length() > 256)
		{
			return jvmRuntimeObjectName.substring(0, 256);
		}
		return jvmRuntimeObjectName;
	}

	/**
	 * Type and name share a 64-character cap.
	 */
	public String getJvmRuntimeType() throws AgentSnmpException
	{
		if (this.jvmRuntimeType.length() > 64)
		{
			return jvmRuntimeType.substring(0, 64);
		}
		return jvmRuntimeType;
	}

	public String getJvmRuntimeName() throws AgentSnmpException
	{
		if (this.jvmRuntimeName.length() > 64)
		{
			return jvmRuntimeName.substring(0, 64);
		}
		return jvmRuntimeName;
	}

	public String getJvmRuntimeParent() throws AgentSnmpException
	{
		if (this.jvmRuntimeParent.length() > 256)
		{
			return jvmRuntimeParent.substring(0, 256);
		}
		return jvmRuntimeParent;
	}

	/**
	 * Returned without any range check or truncation, as is the heap size.
	 */
	public Integer getJvmRuntimeHeapFreeCurrent() throws AgentSnmpException
	{
		return jvmRuntimeHeapFreeCurrent;
	}

	public Integer getJvmRuntimeHeapSizeCurrent() throws AgentSnmpException
	{
		return jvmRuntimeHeapSizeCurrent;
	}

	/**
	 * The Java version, Java vendor, OS name and OS version getters share a 32-character cap.
	 */
	public String getJvmRuntimeJavaVersion() throws AgentSnmpException
	{
		if (this.jvmRuntimeJavaVersion.length() > 32)
		{
			return jvmRuntimeJavaVersion.substring(0, 32);
		}
		return jvmRuntimeJavaVersion;
	}

	public String getJvmRuntimeJavaVendor() throws AgentSnmpException
	{
		if (this.jvmRuntimeJavaVendor.length() > 32)
		{
			return jvmRuntimeJavaVendor.substring(0, 32);
		}
		return jvmRuntimeJavaVendor;
	}

	public String getJvmRuntimeOSName() throws AgentSnmpException
	{
		if (this.jvmRuntimeOSName.length() > 32)
		{
			return jvmRuntimeOSName.substring(0, 32);
		}
		return jvmRuntimeOSName;
	}

	public String getJvmRuntimeOSVersion() throws AgentSnmpException
	{
		if (this.jvmRuntimeOSVersion.length() > 32)
		{
			return jvmRuntimeOSVersion.substring(0, 32);
		}
		return jvmRuntimeOSVersion;
	}

	
	public void setAgentRef( BEA_WEBLOGIC_MIB name)
	{
		agentName = name;
	}
	
	/**
	 * Rejects a non-string var with genErr, then a null or out-of-range string with badValue.
	 * Lengths 1 to 16 are kept, so an empty index is refused while a 16-character one is stored
	 * whole.
	 */
	public void setJvmRuntimeIndex( SnmpVar obj) throws AgentSnmpException
	{
		if ( !( obj instanceof SnmpString) )
		{
			AgentUtil.throwGenErr();
		}
		String val = (String) obj.getVarObject();
		if ( val == null)
		{
			AgentUtil.throwBadValue();
		}
		if ( val.length() < 1 || val.length() > 16 )
		{
			AgentUtil.throwBadValue();
		}
		this.jvmRuntimeIndex = val;
	}


	
}
