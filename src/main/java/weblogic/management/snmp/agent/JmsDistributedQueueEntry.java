/*
 * Holds the column values of one distributed-queue table row, with agent access through
 * setAgentRef. Each string field starts out equal to its own column name and the forward delay
 * starts at 1 until a setter replaces it. The getters return the stored fields, and the index
 * setter checks type and length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JmsDistributedQueueEntry extends BaseTableEntry   {



	protected String  jmsDistributedQueueIndex= "jmsDistributedQueueIndex";
	protected String  jmsDistributedQueueObjectName= "jmsDistributedQueueObjectName";
	protected String  jmsDistributedQueueType= "jmsDistributedQueueType";
	protected String  jmsDistributedQueueName= "jmsDistributedQueueName";
	protected String  jmsDistributedQueueParent= "jmsDistributedQueueParent";
	/**
	 * Forward delay defaults to 1; no setter for it appears here.
	 */
	protected Integer  jmsDistributedQueueForwardDelay= new Integer(1);


	/**
	 * Set through setAgentRef; nothing shown here reads it.
	 */
	private BEA_WEBLOGIC_MIB agentName;


			public JmsDistributedQueueEntry() {
		}

			public String getJmsDistributedQueueIndex() throws AgentSnmpException {
		String temp = jmsDistributedQueueIndex;
		if (temp.length() > 16) {
			temp.substring(0,16);
		}
		return jmsDistributedQueueIndex;
	}
			public String getJmsDistributedQueueObjectName() throws AgentSnmpException {
		String temp = jmsDistributedQueueObjectName;
		if (temp.length() > 256) {
			temp.substring(0,256);
		}
		return jmsDistributedQueueObjectName;
	}
			public String getJmsDistributedQueueType() throws AgentSnmpException {
		String temp = jmsDistributedQueueType;
		if (temp.length() > 64) {
			temp.substring(0,64);
		}
		return jmsDistributedQueueType;
	}
			public String getJmsDistributedQueueName() throws AgentSnmpException {
		String temp = jmsDistributedQueueName;
		if (temp.length() > 64) {
			temp.substring(0,64);
		}
		return jmsDistributedQueueName;
	}
			public String getJmsDistributedQueueParent() throws AgentSnmpException {
		String temp = jmsDistributedQueueParent;
		if (temp.length() > 256) {
			temp.substring(0,256);
		}
		return jmsDistributedQueueParent;
	}
			public Integer getJmsDistributedQueueForwardDelay() throws AgentSnmpException {
		return jmsDistributedQueueForwardDelay;
	}

	public void setAgentRef (BEA_WEBLOGIC_MIB adapter) {
		agentName = adapter;
	}

			/**
			 * A value that is not an SnmpString gives GenErr; a null or a length outside 1 to 16
			 * gives BadValue, so "" and a 17-character string are refused. The field changes only
			 * after all checks pass, so a refused set keeps the old index.
			 */
			public void setJmsDistributedQueueIndex(SnmpVar var) throws AgentSnmpException {

		if (  !(var instanceof SnmpString)  ) {
			AgentUtil.throwGenErr();
		}

		String value=null;

		value = (String) var.getVarObject();
		if (value == null) {
			AgentUtil.throwBadValue();
		}

		int length = value.length();

		if ((length < 1) || (length > 16) ){
			AgentUtil.throwBadValue();
		}

		jmsDistributedQueueIndex= value;
	}

		}
