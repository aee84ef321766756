/*
 * Serves SNMP get, set and get-next requests for a table of EJB component runtime rows. Each row
 * is an EjbComponentRuntimeEntry held in the inherited tModelComplete, and each column value is a
 * string. Get and get-next first refresh the row vector for the server named by the request, under
 * the handler's lock. They then split the request OID into the table prefix, a column sub-id and a
 * row instance. Both reads end in the four-argument processGetRequest, which picks the column
 * value and rewrites the response OID. Sets never store a value: each known column is refused with
 * no-access, and the marker value -1 gets its own handling.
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

public final class EjbComponentRuntimeTableRequestHandler extends BaseTableRequestHandler {

	final static int          EJBCOMPONENTRUNTIMEINDEX  =1;
	final static int          EJBCOMPONENTRUNTIMEOBJECTNAME  =5;
	final static int          EJBCOMPONENTRUNTIMETYPE  =10;
	final static int          EJBCOMPONENTRUNTIMENAME  =15;
	final static int          EJBCOMPONENTRUNTIMEPARENT  =20;
	final static int          EJBCOMPONENTRUNTIMESTATUS  =25;
	final static int          EJBCOMPONENTRUNTIMEBEANS  =30;
	final static int          EJBCOMPONENTRUNTIMEDEPLOYMENTNAME  =35;
	final static int          EJBCOMPONENTRUNTIMEEJBCOMPONENT  =40;
	final static int          EJBCOMPONENTRUNTIMEEJBHOMES  =45;
	/**
	 * Table OID prefix of ten components; the minimum request length and the column position are
	 * both computed from this length.
	 */
	private static final int[] ejbComponentRuntimeTableOidRep={1,3,6,1,4,1,140,625,140,1};
	/**
	 * Marker value: a get on a missing row writes it into the varbind, and a set carrying this
	 * integer on a missing row returns without error.
	 */
	private static final int REMOVE_ENTRY=-1;

	public EjbComponentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
		// The model starts empty and is filled through setTableVector the first time a get or
		// get-next sees the server's vector.
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the same array instance as getOidRep, so every caller shares one array.
	 */
	public static int[] getEjbComponentRuntimeTableOidRep() {
		return ejbComponentRuntimeTableOidRep;
	}

	public int[] getOidRep() {
		return ejbComponentRuntimeTableOidRep;
	}

	/**
	 * Lists the ten column sub-ids in ascending order, matching the cases of the get switch.
	 */
	protected int[] getSubidList() {
		 return new int[] { EJBCOMPONENTRUNTIMEINDEX,EJBCOMPONENTRUNTIMEOBJECTNAME,EJBCOMPONENTRUNTIMETYPE,EJBCOMPONENTRUNTIMENAME,EJBCOMPONENTRUNTIMEPARENT,EJBCOMPONENTRUNTIMESTATUS,EJBCOMPONENTRUNTIMEBEANS,EJBCOMPONENTRUNTIMEDEPLOYMENTNAME,EJBCOMPONENTRUNTIMEEJBCOMPONENT,EJBCOMPONENTRUNTIMEEJBHOMES};

	}

	/**
	 * Vector last passed to setTableVector, compared by reference so the model is reloaded only
	 * when ServerInfo returns a different vector object; read and written only inside
	 * synchronized(this).
	 */
	private Vector preVector = null;    

	/* occurs at get time*/
	protected void processGetRequest(SnmpVarBind varBind,AgentNode child ,VarBindRequestEvent event) throws AgentSnmpException {    

		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		EjbComponentRuntimeEntry entry = null;
		int[] oid = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest ");
		// Listeners are notified before any lookup, so they see the request even when it later
		// fails with NoSuchInstance.
		fireChangeEvent(createChangeEvent((byte) -96, child.getSubId(), varBind, oid));
           
		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

		// The lock covers the refresh and the row lookup together, so a concurrent get or get-next
		// cannot swap the table vector between the two steps.
		synchronized(this) {
     
                        
			ServerInfo currentServerInfo = super.setTableVectorForServer(event);

			currentServerInfo.ejbComponentRuntimeVector = currentServerInfo.getRuntimeMBeansVector(currentServerInfo.ejbComponentRuntimeVector,-2147483640,"EJBComponentRuntime","weblogic.management.snmp.agent.EjbComponentRuntimeEntry","ejbComponentRuntime");

			// An unchanged vector reference skips the reload of the model.
			if(preVector!= currentServerInfo.ejbComponentRuntimeVector) {
				this.setTableVector(currentServerInfo.ejbComponentRuntimeVector);
				preVector = currentServerInfo.ejbComponentRuntimeVector;
			}
			// Checked after the refresh, so the vector is stored on the ServerInfo even when the
			// server is down and the get fails.
			if(!currentServerInfo.isServerUp()){
				utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}


			// Needs the prefix, a column sub-id and at least one instance sub-id; with the
			// ten-component prefix the OID must have at least 12 components, as prefix.15.3 does.
			if(oid.length < (ejbComponentRuntimeTableOidRep.length+1+1)){
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

			// The instance is everything after the column, from position 11 on; for prefix.15.3 it
			// is {3}.
			int[] instance = AgentUtil.getInstance(oid, ejbComponentRuntimeTableOidRep.length+1);

               
			entry = (EjbComponentRuntimeEntry)tModelComplete.get(instance);
			// The column sub-id sits right after the prefix at position 10; for prefix.15.3 it is
			// 15, the name column.
			int req = oid[ejbComponentRuntimeTableOidRep.length];
			
			if (entry == null)
			{
				
				// The varbind is marked with -1 before NoSuchInstance is raised for an unknown
				// row.
				varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}


			processGetRequest(varBind, req ,event, entry); 
			// Rebuilds the response OID from the requested instance, after the inner call has set
			// it from the entry's stored instance.
			varBind.setObjectID(AgentUtil.getColumnarOid(ejbComponentRuntimeTableOidRep,req,instance));
		}
	}

	/**
	 * Puts column req of entry into the varbind as an SnmpString; a null value or an unknown
	 * column raises NoSuchInstance, which get-next relies on to skip that row.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int req , VarBindRequestEvent event,EjbComponentRuntimeEntry entry) throws AgentSnmpException {

		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch ( req )	{

		case EJBCOMPONENTRUNTIMEINDEX:{  
			String value = entry.getEjbComponentRuntimeIndex( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEOBJECTNAME:{  
			String value = entry.getEjbComponentRuntimeObjectName( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMETYPE:{  
			String value = entry.getEjbComponentRuntimeType( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMENAME:{  
			String value = entry.getEjbComponentRuntimeName( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEPARENT:{  
			String value = entry.getEjbComponentRuntimeParent( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMESTATUS:{  
			String value = entry.getEjbComponentRuntimeStatus( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEBEANS:{  
			String value = entry.getEjbComponentRuntimeBeans( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEDEPLOYMENTNAME:{  
			String value = entry.getEjbComponentRuntimeDeploymentName( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEEJBCOMPONENT:{  
			String value = entry.getEjbComponentRuntimeEjbComponent( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEEJBHOMES:{  
			String value = entry.getEjbComponentRuntimeEjbHomes( ); 
			if( value  == null )
				AgentUtil.throwNoSuchInstance(event.getVersion()) ;
			varBind.setVariable( new SnmpString( value ) ) ;
			break;
		}

		default: utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				 AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Uses the entry's own instance OID, which matters for get-next because the row answered
		// differs from the one the request named.
		varBind.setObjectID(AgentUtil.getColumnarOid(ejbComponentRuntimeTableOidRep,req,entry.getInstanceOID()));
	}

	/* occurs at set time*/
	protected void processSetRequest(SnmpVarBind varBind,AgentNode child ,VarBindRequestEvent event) throws AgentSnmpException {    

		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		EjbComponentRuntimeEntry entry = null ;
		int[] oid = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest ");
		// Same change-event step as get, but with the set code; this path neither refreshes the
		// table vector nor takes the lock.
		fireChangeEvent(createChangeEvent((byte) -93, child.getSubId(), varBind, oid));

		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

		// Same length rule as get: prefix, column and at least one instance sub-id.
		if(oid.length < (ejbComponentRuntimeTableOidRep.length+1+1)){
		     AgentUtil.throwNoSuchInstance(event.getVersion());
		    }

		   int[] instance = AgentUtil.getInstance(oid, ejbComponentRuntimeTableOidRep.length+1);

		entry = (EjbComponentRuntimeEntry)tModelComplete.get(instance);

		SnmpVar setVar =varBind.getVariable();
		// Remove marker: -1 on an existing row is refused with no-access, while on a missing row
		// the set returns quietly.
		if( setVar instanceof SnmpInt && ((Integer)setVar.getVarObject()).intValue()==REMOVE_ENTRY){
		  if (entry != null)
	    	  AgentUtil.throwNoAccess(event.getVersion());
		  return;
		}


		SnmpVar [] indexVars = new SnmpVar[1];
		// Decodes the instance as a single index of the type tagged 4; if it cannot be decoded,
		// the set is rejected as a bad value.
		SnmpVar indexVar = AgentUtil.resolveIndex(instance,new byte[] { 4 });
		if(indexVar==null) {
			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row gets a new entry bound to the agent and to this instance; the switch below
		// still decides the outcome of the set.
		if (entry == null)
		{
			entry = new EjbComponentRuntimeEntry();
			entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);

		}

                
                // The column comes from the tree node here, not from the OID as in get.
                int req =child.getSubId();
		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : req = "+req);
		// Every column case calls throwNoAccess, so no column value is written; an unknown column
		// raises NoSuchInstance.
		switch ( req )	{

		case EJBCOMPONENTRUNTIMEINDEX:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEOBJECTNAME:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMETYPE:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMENAME:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEPARENT:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMESTATUS:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEBEANS:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEDEPLOYMENTNAME:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEEJBCOMPONENT:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		case EJBCOMPONENTRUNTIMEEJBHOMES:{     // String

			utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion()) ;
			break;
		}

		default: utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				 AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	}

	/* occurs at getNext time*/
	protected void processGetNextRequest(SnmpVarBind varBind,AgentNode child ,VarBindRequestEvent event) throws AgentSnmpException {
		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetNextRequest ");

		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		int[] oid = (int[])varBind.getObjectID().toValue();
		// Same change-event step as get, with the get-next code.
		fireChangeEvent(createChangeEvent((byte) -95, child.getSubId(), varBind, oid));

		utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

		synchronized(this) {


			ServerInfo currentServerInfo = super.setTableVectorForServer(event);

			// Same refresh as in get, so get and get-next see the same row set.
			currentServerInfo.ejbComponentRuntimeVector = currentServerInfo.getRuntimeMBeansVector(currentServerInfo.ejbComponentRuntimeVector,-2147483640,"EJBComponentRuntime","weblogic.management.snmp.agent.EjbComponentRuntimeEntry","ejbComponentRuntime");

			if(preVector!= currentServerInfo.ejbComponentRuntimeVector) {
				this.setTableVector(currentServerInfo.ejbComponentRuntimeVector);
				preVector = currentServerInfo.ejbComponentRuntimeVector;
			}
			if(!currentServerInfo.isServerUp()){
				utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}


			EjbComponentRuntimeEntry e1 =null;
			// An OID with no instance part, such as prefix.15, starts at the first row; otherwise
			// the walk starts at the row after the given instance.
			if(oid.length < (ejbComponentRuntimeTableOidRep.length+1+1)){
				e1 = (EjbComponentRuntimeEntry)tModelComplete.getFirstEntry();
			} else{

				int[] instance = AgentUtil.getInstance(oid, ejbComponentRuntimeTableOidRep.length+1);
				e1 = (EjbComponentRuntimeEntry)tModelComplete.getNext(instance);
			}

			// Walks rows in model order until one has a non-null value for this column; if rows 1
			// and 2 hold null for it, the answer comes from row 3.
			while (e1 != null)
			{

				utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					// The column is the node's sub-id, so the walk stays within one column; a
					// failing row's exception is dropped and the next row is tried.
					processGetRequest(varBind, child.getSubId() , event,e1);
					return;
				} catch(AgentSnmpException snmpex) {}

				e1 = (EjbComponentRuntimeEntry)tModelComplete.getNextEntry(e1);
			}
			// Reached only after the walk runs out of rows, and reports the end of the column.
			if (e1 == null) {
				utils_2.debugPrintLow("EjbComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}

/* occurs at setTime*/
private void remove(EjbComponentRuntimeEntry entry) {
     // Any exception from deleting the row is caught and dropped, so the caller gets no sign of a
     // failed delete.
     try {
           tModelComplete.deleteRow(entry);
     } catch( Exception e ) {
         // ignored
     }
}

}
