/*
 * Holds one row of the RDBMS realm table as eight string columns plus a reference to the MIB
 * agent. Each column starts out holding its own name as text. The getters return the stored
 * fields. The index is the only column with a setter, and it accepts only an SnmpString of 1 to 16
 * characters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class RdbmsRealmEntry extends BaseTableEntry
{

		protected String rdbmsRealmIndex;
		protected String rdbmsRealmObjectName ;
		protected String rdbmsRealmType ;
		protected String rdbmsRealmName ;
		protected String rdbmsRealmParent ;
		protected String rdbmsRealmRealmClassName ;
		protected String rdbmsRealmDatabaseDriver ;
		protected String rdbmsRealmDatabaseURL ;


		/**
		 * Set only through setAgentRef; a row built with the no-argument constructor holds null
		 * here until then.
		 */
		private BEA_WEBLOGIC_MIB agentName;

		public RdbmsRealmEntry()
        {
				rdbmsRealmIndex = "rdbmsRealmIndex";
				rdbmsRealmObjectName = "rdbmsRealmObjectName";
				rdbmsRealmType = "rdbmsRealmType";
				rdbmsRealmName = "rdbmsRealmName";
				rdbmsRealmParent = "rdbmsRealmParent";
				rdbmsRealmRealmClassName = "rdbmsRealmRealmClassName";
				rdbmsRealmDatabaseDriver = "rdbmsRealmDatabaseDriver";
				rdbmsRealmDatabaseURL = "rdbmsRealmDatabaseURL";
		}

		public String  getRdbmsRealmIndex()
	     throws AgentSnmpException {
		if(rdbmsRealmIndex.length() > 16) rdbmsRealmIndex.substring(0,16);
		return rdbmsRealmIndex;
			}

		public String  getRdbmsRealmObjectName()
	     throws AgentSnmpException {
		if(rdbmsRealmObjectName.length() > 256) rdbmsRealmObjectName.substring(0,256);
		return rdbmsRealmObjectName;
			}

		public String  getRdbmsRealmType()
	     throws AgentSnmpException {
		if(rdbmsRealmType.length() > 64) rdbmsRealmType.substring(0,64);
		return rdbmsRealmType;
			}

		public String  getRdbmsRealmName()
	     throws AgentSnmpException {
		if(rdbmsRealmName.length() > 64) rdbmsRealmName.substring(0,64);
		return rdbmsRealmName;
			}

		public String  getRdbmsRealmParent()
	     throws AgentSnmpException {
		if(rdbmsRealmParent.length() > 256) rdbmsRealmParent.substring(0,256);
		return rdbmsRealmParent;
			}

		public String  getRdbmsRealmRealmClassName()
	     throws AgentSnmpException {
		if(rdbmsRealmRealmClassName.length() > 256) rdbmsRealmRealmClassName.substring(0,256);
		return rdbmsRealmRealmClassName;
			}

		public String  getRdbmsRealmDatabaseDriver()
	     throws AgentSnmpException {
		if(rdbmsRealmDatabaseDriver.length() > 256) rdbmsRealmDatabaseDriver.substring(0,256);
		return rdbmsRealmDatabaseDriver;
			}

		public String  getRdbmsRealmDatabaseURL()
	     throws AgentSnmpException {
		if(rdbmsRealmDatabaseURL.length() > 256) rdbmsRealmDatabaseURL.substring(0,256);
		return rdbmsRealmDatabaseURL;
			}


		public void  setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		  this.agentName = agentName;
		}

		/**
		 * Checks run in order: wrong type gives genErr, then a null value or a bad length gives
		 * badValue.
		 */
		public void setRdbmsRealmIndex(SnmpVar value)
		throws AgentSnmpException
		{
		if(!(value instanceof SnmpString))AgentUtil.throwGenErr();
		String StrValue =(String)value.getVarObject();
		if(StrValue==null) AgentUtil.throwBadValue();
		// An empty string and a 17-character string are both rejected; lengths 1 through 16 are
		// stored unchanged.
		if((StrValue.length()<1)||(StrValue.length()>16)) AgentUtil.throwBadValue();
		this.rdbmsRealmIndex = StrValue;
		}

} /* End of Class */
