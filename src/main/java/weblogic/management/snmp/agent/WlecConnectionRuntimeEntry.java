/*
 * Holds one row of the WLEC connection runtime table as plain fields: seven string columns and
 * five integer columns. The table request handler reads each column through its own getter from
 * its get switch. Only the index column has a setter, and it checks type, null and length before
 * storing. The agent reference passed to setAgentRef is kept in a private field of the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/*
 * Row of the WLEC connection runtime table.
 */

	public final class WlecConnectionRuntimeEntry extends BaseTableEntry {

	/**
	 * String columns start out holding their own column name, so a row that was never filled still
	 * yields non-null text; the handler treats a null result as no such instance, so these
	 * defaults keep each string column readable.
	 */
	protected String wlecConnectionRuntimeIndex = "wlecConnectionRuntimeIndex";
	protected String wlecConnectionRuntimeObjectName = "wlecConnectionRuntimeObjectName";
	protected String wlecConnectionRuntimeType = "wlecConnectionRuntimeType";
	protected String wlecConnectionRuntimeName = "wlecConnectionRuntimeName";
	protected String wlecConnectionRuntimeParent = "wlecConnectionRuntimeParent";
	protected String wlecConnectionRuntimeAddress = "wlecConnectionRuntimeAddress";
	protected String wlecConnectionRuntimeLastAccessTime = "wlecConnectionRuntimeLastAccessTime";
	/**
	 * Integer columns start at 1; the getters return these boxed values as stored, and the handler
	 * wraps each one in an SnmpInt.
	 */
	protected Integer wlecConnectionRuntimeAlive = new Integer(1);
	protected Integer wlecConnectionRuntimeRequestCount = new Integer(1);
	protected Integer wlecConnectionRuntimePendingRequestCount = new Integer(1);
	protected Integer wlecConnectionRuntimeErrorCount = new Integer(1);
	protected Integer wlecConnectionRuntimeInTransaction = new Integer(1);

	/**
	 * Assigned through setAgentRef when the handler builds a new row on its set path.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Each string getter returns the stored field; if the handler gets a null back, it answers
	 * with no such instance for that column.
	 */
	public String getWlecConnectionRuntimeIndex() throws AgentSnmpException {
	if ( wlecConnectionRuntimeIndex.length() > 16 ) { String temp = wlecConnectionRuntimeIndex.substring(0,16);
														return wlecConnectionRuntimeIndex;
													 }
		                                             else	
														{return wlecConnectionRuntimeIndex;}
	    										  }

	public String getWlecConnectionRuntimeObjectName() throws AgentSnmpException {
	if ( wlecConnectionRuntimeObjectName.length() > 256 ) { String temp = wlecConnectionRuntimeObjectName.substring(0,256);
														return wlecConnectionRuntimeObjectName;
													 }
		                                             else	
														{return wlecConnectionRuntimeObjectName;}
	    										  }

	public String getWlecConnectionRuntimeType() throws AgentSnmpException {
	if ( wlecConnectionRuntimeType.length() > 64 ) { String temp = wlecConnectionRuntimeType.substring(0,64);
														return wlecConnectionRuntimeType;
													 }
		                                             else	
														{return wlecConnectionRuntimeType;}
	    										  }

	public String getWlecConnectionRuntimeName() throws AgentSnmpException {
	if ( wlecConnectionRuntimeName.length() > 64 ) { String temp = wlecConnectionRuntimeName.substring(0,64);
														return wlecConnectionRuntimeName;
													 }
		                                             else	
														{return wlecConnectionRuntimeName;}
	    										  }

	public String getWlecConnectionRuntimeParent() throws AgentSnmpException {
	if ( wlecConnectionRuntimeParent.length() > 256 ) { String temp = wlecConnectionRuntimeParent.substring(0,256);
														return wlecConnectionRuntimeParent;
													 }
		                                             else	
														{return wlecConnectionRuntimeParent;}
	    										  }

	public String getWlecConnectionRuntimeAddress() throws AgentSnmpException {
	if ( wlecConnectionRuntimeAddress.length() > 256 ) { String temp = wlecConnectionRuntimeAddress.substring(0,256);
														return wlecConnectionRuntimeAddress;
													 }
		                                             else	
														{return wlecConnectionRuntimeAddress;}
	    										  }

	public String getWlecConnectionRuntimeLastAccessTime() throws AgentSnmpException {
	if ( wlecConnectionRuntimeLastAccessTime.length() > 32 ) { String temp = wlecConnectionRuntimeLastAccessTime.substring(0,32);
														return wlecConnectionRuntimeLastAccessTime;
													 }
		                                             else	
														{return wlecConnectionRuntimeLastAccessTime;}
	    										  }

	/**
	 * Integer getters return the boxed field unchanged; a null here would make the handler report
	 * no such instance for that column.
	 */
	public Integer getWlecConnectionRuntimeAlive() throws AgentSnmpException { return wlecConnectionRuntimeAlive; }

	public Integer getWlecConnectionRuntimeRequestCount() throws AgentSnmpException { return wlecConnectionRuntimeRequestCount; }

	public Integer getWlecConnectionRuntimePendingRequestCount() throws AgentSnmpException { return wlecConnectionRuntimePendingRequestCount; }

	public Integer getWlecConnectionRuntimeErrorCount() throws AgentSnmpException { return wlecConnectionRuntimeErrorCount; }

	public Integer getWlecConnectionRuntimeInTransaction() throws AgentSnmpException { return wlecConnectionRuntimeInTransaction; }

	 /**
	  * The handler calls this right after construction on its set path, before setting the
	  * instance OID.
	  */
	 public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
     this.agentName=agent;
	 }
	/**
	 * Checks run in order: a value that is not an SnmpString fails as a general error; a null
	 * value, or a length outside 1 to 16, fails as a bad value. Only a value that passes every
	 * check reaches the assignment. Example: a 17-character string fails the length test and
	 * leaves the old index in place, and an empty string fails the same way.
	 */
	public void setWlecConnectionRuntimeIndex(SnmpVar var) throws AgentSnmpException {
	if (!(var instanceof SnmpString)) {
						 AgentUtil.throwGenErr();
	}
	// The cast relies on the SnmpString check above having already rejected any other value type.
	String val = (String)var.getVarObject();
	if (val == null) {
						 AgentUtil.throwBadValue();
	}
	if (val.length() < 1 || val.length() > 16) {
						 AgentUtil.throwBadValue();
	}
	this.wlecConnectionRuntimeIndex = val;
	}
}
