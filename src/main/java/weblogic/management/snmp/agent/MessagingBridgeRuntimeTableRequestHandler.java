/*
 * Answers SNMP get, get-next and set requests for the messaging bridge runtime table, whose rows
 * are MessagingBridgeRuntimeEntry objects held in the inherited table model. Get and get-next
 * first ask ServerInfo for the target server's row vector and, when that vector object has
 * changed, reload the table model from it, all under a lock on the handler. A get picks a row from
 * the instance part of the request OID and a column from the sub-identifier just after the table
 * OID, then returns that column's getter result as an SnmpString. Sets never change data: every
 * column answers no-access, and a removal marker on an existing row is refused in the same way.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

import java.util.Vector;

public class MessagingBridgeRuntimeTableRequestHandler extends BaseTableRequestHandler
{
        static final  int MESSAGINGBRIDGERUNTIMEINDEX = 1;
        static final  int MESSAGINGBRIDGERUNTIMEOBJECTNAME = 5;
        static final  int MESSAGINGBRIDGERUNTIMETYPE = 10;
        static final  int MESSAGINGBRIDGERUNTIMENAME = 15;
        static final  int MESSAGINGBRIDGERUNTIMEPARENT = 20;
        static final  int MESSAGINGBRIDGERUNTIMESTATE = 21;
        static final  int MESSAGINGBRIDGERUNTIMEDESCRIPTION = 22;

        /**
         * Table OID prefix. A full columnar OID is this prefix, then a column number, then the row
         * instance, so it must have at least two more sub-identifiers than this array.
         */
        private static final int[] messagingBridgeRuntimeTableOidRep = new int[] {1,3,6,1,4,1,140,625,354,1};

	/**
     	* returns the oidrepresentation of this class
     	* @return The OID of MessagingBridgeRuntimeTableRequestHandler
     	*
     	*/
     	public static int[] getMessagingBridgeRuntimeTableOidRep()
	{
		return messagingBridgeRuntimeTableOidRep;
	}

	public int[] getOidRep(){
		return messagingBridgeRuntimeTableOidRep;
	}

	/**
	 * Column numbers in declaration order. The numbering has gaps, so a sub-identifier such as 2
	 * or 7 falls to the default branch of the switches below.
	 */
	protected int[] getSubidList(){
		return new int[] {
                                MESSAGINGBRIDGERUNTIMEINDEX,
                                MESSAGINGBRIDGERUNTIMEOBJECTNAME,
                                MESSAGINGBRIDGERUNTIMETYPE,
                                MESSAGINGBRIDGERUNTIMENAME,
                                MESSAGINGBRIDGERUNTIMEPARENT,
                                MESSAGINGBRIDGERUNTIMESTATE,
                                MESSAGINGBRIDGERUNTIMEDESCRIPTION
                };
	} 
	/**
	 * Last row vector loaded into the table model. It is compared by reference, so the model is
	 * rebuilt only when ServerInfo hands back a different vector object.
	 */
	private Vector preVector= null;
        public MessagingBridgeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
                tModelComplete = new AgentTableModel();
                this.agentName = agentName;
        }

	/**
	 * Marker value. A set that carries SnmpInt -1 asks to delete the row, and a get on a missing
	 * row writes -1 into the varbind before failing.
	 */
	private static final int REMOVE_ENTRY = -1;
	
	/**
	 * Handles a get. After the shared refresh it requires the server to be up and the OID to be
	 * long enough, looks the row up by its instance, and hands the column number to the column
	 * switch. With this ten-element table prefix, oid[10] is the column (for example 15, the name
	 * column), and everything from position 11 onward is the instance.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node,VarBindRequestEvent evnt) throws AgentSnmpException{
		agentName.setPropertyRegistrationListener(evnt.getPropertyRegistrationListener());
    		MessagingBridgeRuntimeEntry entry = null;
    		int[] oid = (int[])var.getObjectID().toValue();
    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetRequest "); // NO I18N 
		// Listeners are notified before any lookup, so they see the request even when it later
		// fails. The byte differs by request kind: -96 here, -93 for set, and -95 for get-next.
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(),var, oid));

    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));// NO I18N 

		// The lock keeps the refresh, the table reload and the row lookup together, because
		// preVector and the table model are shared by every request on this handler.
		synchronized(this)
		{
			ServerInfo target = super.setTableVectorForServer(evnt);

       			// Passes the previous vector in and stores the result back on ServerInfo, so the
       			// next request for this server starts from it.
       			target.messagingBridgeRuntimeVector = target.getRuntimeMBeansVector(target.messagingBridgeRuntimeVector,
                    		1207959556,"MessagingBridgeRuntime", "weblogic.management.snmp.agent.MessagingBridgeRuntimeEntry","messagingBridgeRuntime"); // No I18N 
			
			if(preVector != target.messagingBridgeRuntimeVector)
			{
				setTableVector(target.messagingBridgeRuntimeVector);
				preVector = target.messagingBridgeRuntimeVector;
			}
				
    			if(!target.isServerUp())
    			{
	    			utils_2.debugPrintLow("MessagingBridgeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down"); // NO I18N 
        			AgentUtil.throwNoSuchInstance(evnt.getVersion());
    			}

    			// Fewer than prefix length plus two sub-identifiers means the OID carries no
    			// column and instance, as with a bare table or entry OID.
    			if (oid.length<messagingBridgeRuntimeTableOidRep.length+2){
        			AgentUtil.throwNoSuchInstance(evnt.getVersion()); 
    			}

    			int[] instance = AgentUtil.getInstance(oid, messagingBridgeRuntimeTableOidRep.length+1);
    				
    			entry = (MessagingBridgeRuntimeEntry) tModelComplete.get(instance);
    			// The column number is the first sub-identifier after the table prefix.
    			int req = oid[messagingBridgeRuntimeTableOidRep.length];
    			if (entry==null){
	    			var.setVariable(new SnmpInt(REMOVE_ENTRY));		
				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null"); // NO I18N 
        			AgentUtil.throwNoSuchInstance(evnt.getVersion());
    			}

			processGetRequest(var,req,evnt,entry);
			// Rebuilds the reply OID from the table prefix, the column and the instance taken from
			// the request.
			var.setObjectID(AgentUtil.getColumnarOid(messagingBridgeRuntimeTableOidRep, req, instance));
		}
	}

	/**
	 * Maps a column number to its getter and stores the result in the varbind as an SnmpString. A
	 * null value or an unknown column raises no-such-instance, which get-next catches in order to
	 * move on to the next row. Here the reply OID is built from the entry's own instance OID.
	 */
	protected void processGetRequest(SnmpVarBind var, int req ,VarBindRequestEvent evnt,MessagingBridgeRuntimeEntry entry)throws AgentSnmpException{

    		Object obj = null; 
		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetRequest : req = "+req); // NO I18N 

		switch(req){
			case MESSAGINGBRIDGERUNTIMEINDEX: 
				obj=entry.getMessagingBridgeRuntimeIndex();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			case MESSAGINGBRIDGERUNTIMEOBJECTNAME: 
				obj=entry.getMessagingBridgeRuntimeObjectName();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			case MESSAGINGBRIDGERUNTIMETYPE: 
				obj=entry.getMessagingBridgeRuntimeType();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			case MESSAGINGBRIDGERUNTIMENAME: 
				obj=entry.getMessagingBridgeRuntimeName();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			case MESSAGINGBRIDGERUNTIMEPARENT: 
				obj=entry.getMessagingBridgeRuntimeParent();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			case MESSAGINGBRIDGERUNTIMESTATE: 
				obj=entry.getMessagingBridgeRuntimeState();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			case MESSAGINGBRIDGERUNTIMEDESCRIPTION: 
				obj=entry.getMessagingBridgeRuntimeDescription();
				if(obj == null){
                			AgentUtil.throwNoSuchInstance(evnt.getVersion());
				} 
                obj = new SnmpString((String)(obj));
				var.setVariable((SnmpVar)obj);
				break;

			default :
				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default "); // NO I18N 
				AgentUtil.throwNoSuchInstance(evnt.getVersion());
                break;
		}
		// This runs only when a column matched, because every failing branch above throws first.
		var.setObjectID(AgentUtil.getColumnarOid(messagingBridgeRuntimeTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Handles a set without taking the lock or refreshing the table, so it checks the OID against
	 * whatever rows the last get or get-next loaded.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node,VarBindRequestEvent evnt)  throws AgentSnmpException{
		agentName.setPropertyRegistrationListener(evnt.getPropertyRegistrationListener());
    		MessagingBridgeRuntimeEntry entry = null;
    		int[] oid = (int[])var.getObjectID().toValue();
    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest "); // NO I18N 
		// Listeners hear about the set before any validation, exactly as they do for get.
		fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(),var, oid));

    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid)); // NO I18N 

    		// The same length rule as get: without a column and an instance there is nothing to
    		// address.
    		if (oid.length<messagingBridgeRuntimeTableOidRep.length+2){
        			AgentUtil.throwNoSuchInstance(evnt.getVersion()); 
    		}

    		int[] instance = AgentUtil.getInstance(oid, messagingBridgeRuntimeTableOidRep.length+1);
    		entry = (MessagingBridgeRuntimeEntry) tModelComplete.get(instance);
        	SnmpVar snmpVar = var.getVariable(); 

		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if((snmpVar instanceof SnmpInt) && ( ((Integer)(snmpVar.getVarObject())).intValue() == REMOVE_ENTRY))
		{
                        if(entry != null){
                                AgentUtil.throwNoAccess(evnt.getVersion());
                        }

                        // A removal marker on a row that is not present returns quietly, with no
                        // error and no change.
                        return;
                }

   		SnmpVar[] indexVar = new SnmpVar[1];
    		Object obj = null; 
    		byte[] indexType = new byte[1];
    		// The instance must resolve as a single index component of type 4, the SNMP
    		// octet-string tag. A null result means it does not parse that way and is reported as
    		// a bad value.
    		indexType[0] = 4;

    		if((obj = AgentUtil.resolveIndex(instance,indexType))==null){
       			utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");// NO I18N 
            		AgentUtil.throwBadValue("Rowstatus");
    		}

   		// A missing row is made for the column check only; it is not added to the table.
   		if (entry==null){
        		entry = new MessagingBridgeRuntimeEntry();
			entry.setAgentRef(agentName);
        		entry.setInstanceOID(instance);
    		}

    		// The column comes from the node's sub-identifier here, not from the request OID as it
    		// does in get.
    		int req = node.getSubId();
    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : req = "+req); // NO I18N 

    		// Every known column ends in no-access, so a set never reaches a setter, even for the
    		// index column whose entry setter exists. Unknown columns raise no-such-instance
    		// instead.
    		switch(req){
    			case MESSAGINGBRIDGERUNTIMEINDEX :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			case MESSAGINGBRIDGERUNTIMEOBJECTNAME :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			case MESSAGINGBRIDGERUNTIMETYPE :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			case MESSAGINGBRIDGERUNTIMENAME :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			case MESSAGINGBRIDGERUNTIMEPARENT :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			case MESSAGINGBRIDGERUNTIMESTATE :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			case MESSAGINGBRIDGERUNTIMEDESCRIPTION :
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); // NO I18N 
		     		AgentUtil.throwNoAccess(evnt.getVersion());
       				break;

    			default : 
     				utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default"); // NO I18N 
		     		AgentUtil.throwNoSuchInstance(evnt.getVersion());
                break;

    		}
	}

	/**
	 * Handles get-next. After the same refresh and server check as get, it starts at the first row
	 * when the OID names no instance, and otherwise at the row after the given instance. It then
	 * tries each following row in turn until one yields a value for the node's column.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node,VarBindRequestEvent evnt)  throws AgentSnmpException{

    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetNextRequest "); // NO I18N 
		agentName.setPropertyRegistrationListener(evnt.getPropertyRegistrationListener());
    		MessagingBridgeRuntimeEntry e = null;
    		int[] oid = (int[])var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(),var, oid));

    		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));// NO I18N 

		synchronized(this)
		{
			ServerInfo target = super.setTableVectorForServer(evnt);

       			target.messagingBridgeRuntimeVector = target.getRuntimeMBeansVector(target.messagingBridgeRuntimeVector,
                    		1207959556,"MessagingBridgeRuntime", "weblogic.management.snmp.agent.MessagingBridgeRuntimeEntry","messagingBridgeRuntime"); // No I18N 

			if(preVector != target.messagingBridgeRuntimeVector)
			{
				setTableVector(target.messagingBridgeRuntimeVector);
				preVector = target.messagingBridgeRuntimeVector;
			}
				
    			if(!target.isServerUp())
    			{
	    			utils_2.debugPrintLow("MessagingBridgeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down"); // NO I18N 
        			AgentUtil.throwNoSuchInstance(evnt.getVersion());
    			}

    			if (oid.length<messagingBridgeRuntimeTableOidRep.length+2){
        			// Short OID: begin the walk at the first row.
        			e = (MessagingBridgeRuntimeEntry) tModelComplete.getFirstEntry();
		    }
    		else{
		        // oid is reused from here on to hold only the instance part.
		        oid = AgentUtil.getInstance(oid,messagingBridgeRuntimeTableOidRep.length+1);
    		        e = (MessagingBridgeRuntimeEntry)tModelComplete.getNext(oid);
    		}
    	  	while(e!=null){ 
        		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetNextRequest : entry is not null"); // NO I18N 
			try
			{
	        		// On success the reply OID comes from this row's instance, so the manager's
	        		// next get-next continues after it.
	        		processGetRequest(var,node.getSubId(),evnt,e);
		        	return;
			}catch(AgentSnmpException agex)
			{
				// Any failure for this row, such as a null column value, moves on to the next row
				// rather than ending the walk.
				e = (MessagingBridgeRuntimeEntry) tModelComplete.getNextEntry(e);
			}
    	   	}

    		// Reached only after the rows run out, because the loop returns as soon as a row
    		// succeeds.
    		if(e==null){
        		utils_2.debugPrintLow("MessagingBridgeRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null"); // NO I18N 
        		AgentUtil.throwNoNextObject();
    		}
		}
	}


	private void remove(MessagingBridgeRuntimeEntry entry)
        {
                try{
                        tModelComplete.deleteRow(entry);
                }catch(Exception e){}
        }

}
