/*
 * Holds one row of the JMS template table as plain fields, and JmsTemplateTableRequestHandler
 * reads them through the getters to answer SNMP requests. Each string field starts as its own
 * column name and each Integer field starts at 1. Only the index has a setter, which checks the
 * SNMP value before storing it. The index getter caps its result at 16 characters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/** This class is used to represent one entry (row) in the table
* and also provides access methods to access each and every
* coulmn objects in that table
*
*/

public class JmsTemplateEntry extends BaseTableEntry 
{
	// Declaration of the Table Specific Indexing Objects
	protected String jmsTemplateIndex = "jmsTemplateIndex";
	/**
	 * These columns have getters but no setters, so they keep their placeholder text unless code
	 * in this package assigns the fields directly.
	 */
	protected String jmsTemplateObjectName = "jmsTemplateObjectName";
	protected String jmsTemplateType = "jmsTemplateType";
	protected String jmsTemplateName = "jmsTemplateName";

	// Declaration of the Indexing Objects for Weblogic
	protected String jmsTemplateParent = "jmsTemplateParent";

	// Declaration of the Table Column Fields
	protected Integer jmsTemplateBytesPagingEnabled = new Integer(1);
	/**
	 * The paging flags are returned as stored and encoded as SnmpInt by the handler.
	 */
	protected Integer jmsTemplateMessagesPagingEnabled = new Integer(1);

	/**
	 * The handler calls setAgentRef on each entry it builds for a SET.
	 */
	private BEA_WEBLOGIC_MIB agentName;
	public void setAgentRef(BEA_WEBLOGIC_MIB agentObj)
	{
		agentName = agentObj;
	}
 
	/**
	 * Returns at most the first 16 characters, the same limit setJmsTemplateIndex enforces. A
	 * value set through the setter therefore comes back unchanged. A 20-character value assigned
	 * directly to the field would come back as its first 16 characters.
	 */
	public String getJmsTemplateIndex()  throws AgentSnmpException
	{
		if(jmsTemplateIndex.length() > 16) {
			return jmsTemplateIndex.substring(0, 16);
		}
		return jmsTemplateIndex;
	}

	/**
	 * Checks run in order: a non-SnmpString value gives genErr, a null payload gives badValue, and
	 * a length outside 1 to 16 gives badValue. The field changes only when every check passes. An
	 * empty string or a 17-character string is refused and the old index is kept.
	 */
	public void setJmsTemplateIndex(SnmpVar value) throws AgentSnmpException {
		if (!(value instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}
		String val = (String) value.getVarObject();
		if(val == null) {
			AgentUtil.throwBadValue();
		}
		if((val.length() < 1) || (val.length() > 16)) {
			AgentUtil.throwBadValue();
		}
		jmsTemplateIndex = val;
	}

	public String getJmsTemplateObjectName()  throws AgentSnmpException
	{
		if(jmsTemplateObjectName.length() > 256) {
			jmsTemplateObjectName.substring(0, 256);
		}
		return jmsTemplateObjectName;
	}

	public String getJmsTemplateType()  throws AgentSnmpException
	{
		if(jmsTemplateType.length() > 64) {
			jmsTemplateType.substring(0, 64);
		}
		return jmsTemplateType;
	}

	public String getJmsTemplateName()  throws AgentSnmpException
	{
		if(jmsTemplateName.length() > 64) {
			jmsTemplateName.substring(0, 64);
		}
		return jmsTemplateName;
	}

	public String getJmsTemplateParent()  throws AgentSnmpException
	{
		if(jmsTemplateParent.length() > 256) {
			jmsTemplateParent.substring(0, 256);
		}
		return jmsTemplateParent;
	}

	/**
	 * Returns the stored Integer directly and never throws, despite the declared
	 * AgentSnmpException.
	 */
	public Integer getJmsTemplateBytesPagingEnabled()  throws AgentSnmpException
	{
		return jmsTemplateBytesPagingEnabled;
	}

	public Integer getJmsTemplateMessagesPagingEnabled()  throws AgentSnmpException
	{
		return jmsTemplateMessagesPagingEnabled;
	}



}
