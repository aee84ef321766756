/*
 * Serves SNMP GET, GET-NEXT and SET requests for a table of JMS durable subscriber runtime rows.
 * Each row is a JMSDurableSubscriberRuntimeEntry held in the inherited table model tModelComplete
 * and keyed by its instance OID. GET and GET-NEXT first refresh the table under a lock: the server
 * info for the request supplies a vector of runtime entries, and the model is reloaded only when
 * that vector is a different object from the one last loaded. A request OID is read as the table
 * prefix, then a column subid, then the row instance. The per-column getter turns the entry's
 * value into an SnmpString or SnmpInt and rewrites the response OID. SET changes no value: every
 * column subid leads to a NoAccess or NoSuchInstance report, and a -1 integer sent to an absent
 * row returns early without one.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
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

/**
 * Keeps two pieces of state across requests: the inherited table model and the preVector
 * reference. Both are refreshed inside synchronized(this) blocks in the GET and GET-NEXT paths.
 */
public final class JMSDurableSubscriberRuntimeTableRequestHandler extends BaseTableRequestHandler 
{

	/**
	 * Table prefix OID, ten subids long. Its length is the offset used everywhere below: oid[10]
	 * is the column subid and the row instance starts at index 11.
	 */
	private static final int  []jMSDurableSubscriberRuntimeTableOidRep      = {1,3,6,1,4,1,140,625,460,1};
	/**
	 * Column subids run from 1 to 65 in steps of 5. The switches in processGetRequest and
	 * processSetRequest must list the same values, or a column falls to the default NoSuchInstance
	 * branch.
	 */
	static final  int JMSDURABLESUBSCRIBERRUNTIMEINDEX           =  1;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEOBJECTNAME           =  5;
	static final  int JMSDURABLESUBSCRIBERRUNTIMETYPE           =  10;
	static final  int JMSDURABLESUBSCRIBERRUNTIMENAME           =  15;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEPARENT           =  20;
	static final  int JMSDURABLESUBSCRIBERRUNTIMECLIENTID           =  25;
	static final  int JMSDURABLESUBSCRIBERRUNTIMESUBSCRIPTIONNAME           =  30;
	static final  int JMSDURABLESUBSCRIBERRUNTIMESELECTOR           =  35;
	static final  int JMSDURABLESUBSCRIBERRUNTIMENOLOCAL           =  40;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEACTIVE           =  45;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEMESSAGESPENDINGCOUNT           =  50;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEMESSAGESCURRENTCOUNT           =  55;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEBYTESPENDINGCOUNT           =  60;
	static final  int JMSDURABLESUBSCRIBERRUNTIMEBYTESCURRENTCOUNT           =  65;
	/**
	 * Sentinel integer: written into the varbind when a GET finds no row, and treated as a no-op
	 * SET on a row that does not exist.
	 */
	private static final int REMOVE_ENTRY = -1;
	/**
	 * Returns the static array itself rather than a copy, so writing into it would change the
	 * prefix seen by every request on this table.
	 */
	public static int[] getJMSDurableSubscriberRuntimeTableOidRep() {
		return jMSDurableSubscriberRuntimeTableOidRep;
	}

	/**
	 * Last runtime vector loaded into the table model. It is compared by reference, so the model
	 * is reset only when getRuntimeMBeansVector hands back a different Vector object, not when an
	 * existing one changes in place.
	 */
	private Vector preVector = null;

//--------------------------------------------------------------------------
//Constructor
//--------------------------------------------------------------------------

    
    public JMSDurableSubscriberRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
      // Starts with an empty model; rows appear only after the first GET or GET-NEXT loads the
      // runtime vector through setTableVector.
      tModelComplete = new AgentTableModel();
      this.agentName = agentName;

    }

//--------------------------------------------------------------------------
//getOidRep
//-------------------------------------------------------------------------- 
 	

    public int[] getOidRep()
    {
        // Same array as getJMSDurableSubscriberRuntimeTableOidRep, exposed through the inherited
        // instance method.
        return jMSDurableSubscriberRuntimeTableOidRep;

    }

//--------------------------------------------------------------------------
//getSubidList
//--------------------------------------------------------------------------  

    protected int[] getSubidList()
    {
      // All fourteen column subids in ascending order, matching the constants above.
      return new int[]{ JMSDURABLESUBSCRIBERRUNTIMEINDEX,JMSDURABLESUBSCRIBERRUNTIMEOBJECTNAME,JMSDURABLESUBSCRIBERRUNTIMETYPE,JMSDURABLESUBSCRIBERRUNTIMENAME,JMSDURABLESUBSCRIBERRUNTIMEPARENT,JMSDURABLESUBSCRIBERRUNTIMECLIENTID,JMSDURABLESUBSCRIBERRUNTIMESUBSCRIPTIONNAME,JMSDURABLESUBSCRIBERRUNTIMESELECTOR,JMSDURABLESUBSCRIBERRUNTIMENOLOCAL,JMSDURABLESUBSCRIBERRUNTIMEACTIVE,JMSDURABLESUBSCRIBERRUNTIMEMESSAGESPENDINGCOUNT,JMSDURABLESUBSCRIBERRUNTIMEMESSAGESCURRENTCOUNT,JMSDURABLESUBSCRIBERRUNTIMEBYTESPENDINGCOUNT,JMSDURABLESUBSCRIBERRUNTIMEBYTESCURRENTCOUNT};
    }
    
//--------------------------------------------------------------------------
//processGetRequest
//--------------------------------------------------------------------------
    
	protected void processGetRequest(SnmpVarBind varBind, AgentNode varbindNode ,VarBindRequestEvent event) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
        // Registers the request's listener on the agent before anything else, so entry getters
        // called later in this request see it.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JMSDurableSubscriberRuntimeEntry jMSDurableSubscriberRuntimeEntry=null;
		int[] oid = (int []) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest ");
        // Listeners are notified before the OID is validated, so they also see requests that go on
        // to fail with NoSuchInstance.
        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,varbindNode.getSubId(),varBind,oid));
        utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
		// An instance needs at least the prefix, a column subid and one instance subid, so the
		// minimum length is 10 + 2 = 12; anything shorter names no cell.
		if (oid.length<jMSDurableSubscriberRuntimeTableOidRep.length+2)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
		// Copies the subids from index 11 on; for a 14-subid OID with column 15 at index 10, the
		// instance is the last three subids.
		int[] instance = AgentUtil.getInstance(oid,jMSDurableSubscriberRuntimeTableOidRep.length + 1);
        // Looks up the row in the model as it stands before the refresh below.
        jMSDurableSubscriberRuntimeEntry=(JMSDurableSubscriberRuntimeEntry)tModelComplete.get(instance);
		synchronized(this)
      {
        // Resolves the server this request is aimed at; the returned ServerInfo carries that
        // server's cached runtime vector.
        ServerInfo sInfo = super.setTableVectorForServer(event);
         // Refreshes the vector of runtime entries for this table and stores it back on the
         // ServerInfo, so the next request starts from it.
         sInfo.jMSDurableSubscriberRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.jMSDurableSubscriberRuntimeVector, 1073742848,"JMSDurableSubscriberRuntime","weblogic.management.snmp.agent.JMSDurableSubscriberRuntimeEntry","jMSDurableSubscriberRuntime");
         // Reloads the model only when the vector object changed, which avoids rebuilding the
         // table on every request when the same vector is returned.
         if (preVector != sInfo.jMSDurableSubscriberRuntimeVector){
            setTableVector(sInfo.jMSDurableSubscriberRuntimeVector);
            preVector = sInfo.jMSDurableSubscriberRuntimeVector;
         }
         // A down server yields NoSuchInstance even if the model still holds rows from an earlier
         // load.
         if(!sInfo.isServerUp())
         {
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
      } //Synchronised ends here
		// The column subid sits right after the prefix, at index 10; with oid = prefix + {15, ...}
		// it is 15, the NAME column.
		int req=oid[jMSDurableSubscriberRuntimeTableOidRep.length];
		if(jMSDurableSubscriberRuntimeEntry==null)
		{
            // The -1 sentinel is placed in the varbind before the exception is raised for the
            // missing row.
            varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());
        }
		// Fills the varbind value from the column getter; that call also sets the response OID
		// from the entry's stored instance.
		processGetRequest(varBind,req,event,jMSDurableSubscriberRuntimeEntry);
		// Overwrites the response OID with the instance taken from the request, so a GET always
		// answers under the OID it was asked for.
		int []respOid=AgentUtil.getColumnarOid(jMSDurableSubscriberRuntimeTableOidRep,req,instance);
		varBind.setObjectID(respOid);
	}
    
    
//--------------------------------------------------------------------------
//processGetRequest
//-------------------------------------------------------------------------- 
	
	protected void processGetRequest(SnmpVarBind varBind,int req,VarBindRequestEvent event,JMSDurableSubscriberRuntimeEntry jMSDurableSubscriberRuntimeEntry) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{

			// Holds the getter result as Object so one null check covers both the String and the
			// Integer columns.
			Object ret_val=null;

		utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest : req = " + req);
		// Columns 1 through 35 are strings and 40 through 65 are integers. A null from any getter
		// is reported as NoSuchInstance rather than sent as an empty value.
		switch(req)
		  {
              case JMSDURABLESUBSCRIBERRUNTIMEINDEX :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeIndex();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEOBJECTNAME :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeObjectName();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMETYPE :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeType();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMENAME :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeName();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEPARENT :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeParent();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMECLIENTID :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeClientID();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMESUBSCRIPTIONNAME :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeSubscriptionName();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMESELECTOR :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeSelector();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpString((String) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMENOLOCAL :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeNoLocal();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  // The Integer cast depends on the entry getter returning an Integer for this
                  // column; any other type throws ClassCastException here rather than an SNMP
                  // error.
                  varBind.setVariable(new SnmpInt((Integer) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEACTIVE :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeActive();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpInt((Integer) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEMESSAGESPENDINGCOUNT :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeMessagesPendingCount();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpInt((Integer) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEMESSAGESCURRENTCOUNT :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeMessagesCurrentCount();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpInt((Integer) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEBYTESPENDINGCOUNT :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeBytesPendingCount();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpInt((Integer) ret_val));
                  break;
              case JMSDURABLESUBSCRIBERRUNTIMEBYTESCURRENTCOUNT :
                ret_val=jMSDurableSubscriberRuntimeEntry.getJMSDurableSubscriberRuntimeBytesCurrentCount();
                if(ret_val==null){
                  AgentUtil.throwNoSuchInstance(event.getVersion());
                  }
                  varBind.setVariable(new SnmpInt((Integer) ret_val));
                  break;

		    // Any subid not in the column list, such as 2 or 70, is reported as NoSuchInstance.
		    default:
                utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
		  }

		  // Builds prefix + column + the entry's own instance OID. In GET-NEXT this is the only
		  // OID set, so the response names the row that was actually found.
		  int []respOid=AgentUtil.getColumnarOid(jMSDurableSubscriberRuntimeTableOidRep,req,jMSDurableSubscriberRuntimeEntry.getInstanceOID());
		  varBind.setObjectID(respOid);
  }
    
    
//--------------------------------------------------------------------------
//processSetRequest
//--------------------------------------------------------------------------
		
		
	protected void processSetRequest(SnmpVarBind varBind,AgentNode varbindNode,VarBindRequestEvent event) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
        // Same setup as the GET path, but there is no table refresh here, so a SET is checked
        // against whatever the model last loaded.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JMSDurableSubscriberRuntimeEntry  jMSDurableSubscriberRuntimeEntry =null;
     	int[] oid = (int []) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,varbindNode.getSubId(),varBind,oid));
        utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
		// Same minimum length of 12 as for GET: prefix, column, and at least one instance subid.
		if (oid.length<jMSDurableSubscriberRuntimeTableOidRep.length+2)
        {
			 AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		
		int[] instance = AgentUtil.getInstance(oid,jMSDurableSubscriberRuntimeTableOidRep.length + 1);
        jMSDurableSubscriberRuntimeEntry=(JMSDurableSubscriberRuntimeEntry)tModelComplete.get(instance);
		// An integer value is inspected first because -1 has special meaning before any index or
		// column check.
		SnmpVar snmpVar=varBind.getVariable();
		int val=0;
		if (snmpVar instanceof SnmpInt)
        {
			val=((Integer)(snmpVar.getVarObject()));
			// A -1 on an existing row is refused with NoAccess. A -1 on a row that is not in the
			// model returns at once, so the request succeeds without changing anything.
			if (val== REMOVE_ENTRY)
            { 
				if(jMSDurableSubscriberRuntimeEntry!=null)
                {
                  AgentUtil.throwNoAccess(event.getVersion());
                }
                return;
			}
		}

		SnmpVar []savedValues = new SnmpVar[1];

		// the index is a single octet-string value
		if(AgentUtil.resolveIndex(instance, new byte[]{4}) == null)
        {
            // Reached when the instance cannot be parsed as one octet-string index; the request
            // fails with BadValue before any entry is built.
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row gets a fresh entry bound to the agent and to the requested instance.
		// Nothing in this method adds it to tModelComplete.
		if( jMSDurableSubscriberRuntimeEntry==null)
		{
			 jMSDurableSubscriberRuntimeEntry=new JMSDurableSubscriberRuntimeEntry();
			 jMSDurableSubscriberRuntimeEntry.setAgentRef(agentName);
 			 jMSDurableSubscriberRuntimeEntry.setInstanceOID(instance);
      }

      // Takes the column from the agent node rather than from the OID, unlike the GET path, which
      // reads oid[10].
      int req=varbindNode.getSubId();
      utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : req = " + req);
      // Every known column is read-only and answers NoAccess. The break statements follow calls
      // that report an error, so no case here changes the entry.
      switch(req)
      {
          case JMSDURABLESUBSCRIBERRUNTIMEINDEX :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEOBJECTNAME :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMETYPE :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMENAME :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEPARENT :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMECLIENTID :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMESUBSCRIPTIONNAME :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMESELECTOR :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMENOLOCAL :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEACTIVE :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEMESSAGESPENDINGCOUNT :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEMESSAGESCURRENTCOUNT :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEBYTESPENDINGCOUNT :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

          case JMSDURABLESUBSCRIBERRUNTIMEBYTESCURRENTCOUNT :
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

		// An unknown column subid is reported as NoSuchInstance rather than NoAccess.
		default:
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		}
   
    }
    
    
 //-------------------------------------------------------------------------
   // processGetNextRequest 
   //-------------------------------------------------------------------------

    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode varbindNode,VarBindRequestEvent event) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        // Unlike GET, the table refresh below runs before the row lookup, so the walk starts from
        // the freshly loaded model.
        utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JMSDurableSubscriberRuntimeEntry  jMSDurableSubscriberRuntimeEntry=null;
		int[] oid = (int []) varBind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG ,varbindNode.getSubId(),varBind,oid));

        utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

		// The same refresh and server-up check as in processGetRequest, guarded by the same lock.
		synchronized(this)
      {
        ServerInfo sInfo = super.setTableVectorForServer(event);
         sInfo.jMSDurableSubscriberRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.jMSDurableSubscriberRuntimeVector, 1073742848,"JMSDurableSubscriberRuntime","weblogic.management.snmp.agent.JMSDurableSubscriberRuntimeEntry","jMSDurableSubscriberRuntime");
         if (preVector != sInfo.jMSDurableSubscriberRuntimeVector){
            setTableVector(sInfo.jMSDurableSubscriberRuntimeVector);
            preVector = sInfo.jMSDurableSubscriberRuntimeVector;
         }
         if(!sInfo.isServerUp())
         {
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
      } //Synchronised ends here
        int []instance=null;
		// An OID holding only the prefix, or the prefix plus a column, names no row, so the walk
		// starts from the first entry in the model.
		if(oid.length<jMSDurableSubscriberRuntimeTableOidRep.length+2)
		{
       		jMSDurableSubscriberRuntimeEntry = ( JMSDurableSubscriberRuntimeEntry)tModelComplete.getFirstEntry();
		}
		else
       	{
             // For a full OID, getNext returns the row that follows the requested instance, so the
             // same instance is never returned twice.
             instance = AgentUtil.getInstance(oid,jMSDurableSubscriberRuntimeTableOidRep.length + 1);
         	 jMSDurableSubscriberRuntimeEntry =  ( JMSDurableSubscriberRuntimeEntry)tModelComplete.getNext(instance);
		}

		// Skips forward past rows whose value for this column cannot be read, until one succeeds
		// or the model runs out.
		while ( jMSDurableSubscriberRuntimeEntry!=null)
      {
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            try
      {
               // The column comes from the agent node, so a walk stays within one column. A
               // successful fill also sets the response OID to this entry's row, which ends the
               // request.
               processGetRequest(varBind,varbindNode.getSubId(),event, jMSDurableSubscriberRuntimeEntry);
               return;
      }
      catch(AgentSnmpException ase)
      {
         // Any AgentSnmpException, such as a null value for this column, moves on to the entry
         // after the one that failed.
         jMSDurableSubscriberRuntimeEntry =(JMSDurableSubscriberRuntimeEntry) tModelComplete.getNextEntry( jMSDurableSubscriberRuntimeEntry);
      }
    }
    if ( jMSDurableSubscriberRuntimeEntry==null)
      {
            utils_2.debugPrintLow("JMSDurableSubscriberRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            // Reached only once the loop has used up the model, so NoNextObject signals the end of
            // this column.
            AgentUtil.throwNoNextObject();
    }
  }
    
//-------------------------------------------------------------------------
// private void remove
// 
//-------------------------------------------------------------------------
    
  private void remove(JMSDurableSubscriberRuntimeEntry  jMSDurableSubscriberRuntimeEntry)
  {
    // Deletes the given row from the model; any exception from deleteRow is discarded, so a failed
    // delete leaves the row in place and reports nothing.
    try
    {
       tModelComplete.deleteRow(jMSDurableSubscriberRuntimeEntry);
      }
      catch(Exception e)
      { 
      }
    }

}
