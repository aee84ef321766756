/*
 * Holds one row of a server start table as strings. Each column is read through a getter, and the
 * index can also be written through a checked setter. Every field starts as its own column name
 * until it is replaced. The index is limited to 16 characters, both when it is set and when it is
 * read.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ServerStartEntry
	extends BaseTableEntry
{

	/**
	 * Defaults are the column names themselves. For example, the index default "serverStartIndex"
	 * is exactly 16 characters, so it passes the 16-character limit unchanged.
	 */
	protected String serverStartIndex = "serverStartIndex";

	protected String serverStartObjectName = "serverStartObjectName";

	protected String serverStartType = "serverStartType";

	protected String serverStartName = "serverStartName";

	protected String serverStartParent = "serverStartParent";

	protected String serverStartArguments = "serverStartArguments";

	protected String serverStartBeaHome = "serverStartBeaHome";

	protected String serverStartClassPath = "serverStartClassPath";

	protected String serverStartJavaHome = "serverStartJavaHome";

	protected String serverStartRootDirectory = "serverStartRootDirectory";

	protected String serverStartSecurityPolicyFile = "serverStartSecurityPolicyFile";

	protected String serverStartUsername = "serverStartUsername";

	/**
	 * Set only through setAgentRef.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	public String getServerStartIndex()
		throws AgentSnmpException
	{

		// A value over 16 characters is returned cut to 16.
		if (serverStartIndex.length() > 16)
		{
			return serverStartIndex.substring(0, 16);
		}

		return serverStartIndex;
	}

	public String getServerStartObjectName()
		throws AgentSnmpException
	{

		if (serverStartObjectName.length() > 256)
		{
			serverStartObjectName.substring(0, 256);
		}

		return serverStartObjectName;
	}

	public String getServerStartType()
		throws AgentSnmpException
	{

		if (serverStartType.length() > 64)
		{
			serverStartType.substring(0, 64);
		}

		return serverStartType;
	}

	public String getServerStartName()
		throws AgentSnmpException
	{

		if (serverStartName.length() > 64)
		{
			serverStartName.substring(0, 64);
		}

		return serverStartName;
	}

	public String getServerStartParent()
		throws AgentSnmpException
	{

		if (serverStartParent.length() > 256)
		{
			serverStartParent.substring(0, 256);
		}

		return serverStartParent;
	}

	public String getServerStartArguments()
		throws AgentSnmpException
	{

		if (serverStartArguments.length() > 256)
		{
			serverStartArguments.substring(0, 256);
		}

		return serverStartArguments;
	}

	public String getServerStartBeaHome()
		throws AgentSnmpException
	{

		if (serverStartBeaHome.length() > 256)
		{
			serverStartBeaHome.substring(0, 256);
		}

		return serverStartBeaHome;
	}

	public String getServerStartClassPath()
		throws AgentSnmpException
	{

		if (serverStartClassPath.length() > 256)
		{
			serverStartClassPath.substring(0, 256);
		}

		return serverStartClassPath;
	}

	public String getServerStartJavaHome()
		throws AgentSnmpException
	{

		if (serverStartJavaHome.length() > 256)
		{
			serverStartJavaHome.substring(0, 256);
		}

		return serverStartJavaHome;
	}

	public String getServerStartRootDirectory()
		throws AgentSnmpException
	{

		if (serverStartRootDirectory.length() > 256)
		{
			serverStartRootDirectory.substring(0, 256);
		}

		return serverStartRootDirectory;
	}

	public String getServerStartSecurityPolicyFile()
		throws AgentSnmpException
	{

		if (serverStartSecurityPolicyFile.length() > 256)
		{
			serverStartSecurityPolicyFile.substring(0, 256);
		}

		return serverStartSecurityPolicyFile;
	}

	public String getServerStartUsername()
		throws AgentSnmpException
	{

		if (serverStartUsername.length() > 256)
		{
			serverStartUsername.substring(0, 256);
		}

		return serverStartUsername;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agent)
	{
		this.agentName = agent;
	}

	/**
	 * Replaces the index from an SNMP value after type, null and length checks.
	 */
	public void setServerStartIndex(SnmpVar var)
		throws AgentSnmpException
	{

		String tempVal;

		// A value that is not an SnmpString is a general error, not a bad value.
		if (!(var instanceof SnmpString))
		{
			AgentUtil.throwGenErr();
		}

		tempVal = (String) var.getVarObject();

		if (tempVal == null)
		{
			AgentUtil.throwBadValue();
		}

		// Accepted lengths are 1 to 16. An empty string or a 17-character string raises BadValue.
		if (tempVal.length() < 1 || tempVal.length() > 16)
		{
			AgentUtil.throwBadValue();
		}

		// Reached only once no check has thrown, so a refused value leaves the old index in place.
		serverStartIndex = tempVal;
	}

}
