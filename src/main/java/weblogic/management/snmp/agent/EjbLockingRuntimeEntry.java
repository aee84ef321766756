/*
 * Holds the column values of one table row, trimming text columns to a maximum length when they
 * are read and returning count columns as Integer objects. Text fields start with their own column
 * name and counts start at 1 until a subclass or a setter replaces them. Only the index column has
 * a setter taking an SNMP value, which checks the value's type and a length of 1 to 16 before
 * storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EjbLockingRuntimeEntry extends BaseTableEntry
{

		/**
		 * Defaults are the column names themselves, so an unfilled row reports these strings as
		 * values.
		 */
		protected String  ejbLockingRuntimeIndex=	"ejbLockingRuntimeIndex";
		protected String  ejbLockingRuntimeObjectName=	"ejbLockingRuntimeObjectName";
		protected String  ejbLockingRuntimeType=	"ejbLockingRuntimeType";
		protected String  ejbLockingRuntimeName=	"ejbLockingRuntimeName";
		protected String  ejbLockingRuntimeParent=	"ejbLockingRuntimeParent";
		protected String  ejbLockingRuntimeLockEntriesCurrentCount=	"ejbLockingRuntimeLockEntriesCurrentCount";
		/**
		 * The three Integer count columns default to 1.
		 */
		protected  Integer   ejbLockingRuntimeLockManagerAccessCount= new Integer(1);
		protected  Integer   ejbLockingRuntimeTimeOutTotalCount= new Integer(1);
		protected  Integer   ejbLockingRuntimeWaiterTotalCount= new Integer(1);
		private BEA_WEBLOGIC_MIB agentName;

		/**
		 * Each text getter truncates its field in place to the column limit and returns it, so the
		 * stored value is shortened for good on first read; e.g. a 20-character index keeps its
		 * first 16 characters. Limits are 16 for index and lock-entries count, 256 for object name
		 * and parent, and 64 for type and name.
		 */
		public String getEjbLockingRuntimeIndex() throws AgentSnmpException {if(ejbLockingRuntimeIndex.length()>16) ejbLockingRuntimeIndex = ejbLockingRuntimeIndex.substring(0,16); return ejbLockingRuntimeIndex;}
		public String getEjbLockingRuntimeObjectName() throws AgentSnmpException {if(ejbLockingRuntimeObjectName.length()>256) ejbLockingRuntimeObjectName = ejbLockingRuntimeObjectName.substring(0,256); return ejbLockingRuntimeObjectName;}
		public String getEjbLockingRuntimeType() throws AgentSnmpException {if(ejbLockingRuntimeType.length()>64) ejbLockingRuntimeType = ejbLockingRuntimeType.substring(0,64); return ejbLockingRuntimeType;}
		public String getEjbLockingRuntimeName() throws AgentSnmpException {if(ejbLockingRuntimeName.length()>64) ejbLockingRuntimeName = ejbLockingRuntimeName.substring(0,64); return ejbLockingRuntimeName;}
		public String getEjbLockingRuntimeParent() throws AgentSnmpException {if(ejbLockingRuntimeParent.length()>256) ejbLockingRuntimeParent = ejbLockingRuntimeParent.substring(0,256); return ejbLockingRuntimeParent;}
		/**
		 * This count column is held as text with a 16-character limit, unlike the three Integer
		 * counts below.
		 */
		public String getEjbLockingRuntimeLockEntriesCurrentCount() throws AgentSnmpException {if(ejbLockingRuntimeLockEntriesCurrentCount.length()>16) ejbLockingRuntimeLockEntriesCurrentCount = ejbLockingRuntimeLockEntriesCurrentCount.substring(0,16); return ejbLockingRuntimeLockEntriesCurrentCount;}
		/**
		 * Integer counts are returned as stored, with no range check.
		 */
		public Integer getEjbLockingRuntimeLockManagerAccessCount() throws AgentSnmpException {return ejbLockingRuntimeLockManagerAccessCount;}
		public Integer getEjbLockingRuntimeTimeOutTotalCount() throws AgentSnmpException {return ejbLockingRuntimeTimeOutTotalCount;}
		public Integer getEjbLockingRuntimeWaiterTotalCount() throws AgentSnmpException {return ejbLockingRuntimeWaiterTotalCount;}


	   	public void setAgentRef(BEA_WEBLOGIC_MIB agent) { agentName = agent; }


                /**
                 * A non-string value raises a general error, while a null value or a length
                 * outside 1 to 16 raises bad value; e.g. a 17-character string is refused and a
                 * 16-character one is stored.
                 */
                public void setEjbLockingRuntimeIndex(SnmpVar value)throws AgentSnmpException  {
                        if(!(value instanceof SnmpString)) AgentUtil.throwGenErr();
                        String stringvalue = (String)value.getVarObject();
                        // The null check comes first so that length() below is never called on
                        // null.
                        if(stringvalue==null) AgentUtil.throwBadValue();
                        if(stringvalue.length()< 1 || (stringvalue.length()) > 16 )
                                AgentUtil.throwBadValue();
                        ejbLockingRuntimeIndex = stringvalue;
                }

}
