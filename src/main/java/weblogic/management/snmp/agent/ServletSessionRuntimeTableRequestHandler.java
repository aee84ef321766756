/*
 * Serves SNMP GET, GETNEXT and SET requests for a read-only table of servlet session runtime rows.
 * Each request first registers the request's property listener on the agent and fires a change
 * event. GET and GETNEXT then, under a lock on this handler, reload the server's row vector and
 * rebuild the table model only when that vector object has changed. They refuse the request while
 * the server is down, locate a row in tModelComplete by the OID's instance part, and pass it to
 * the column-based processGetRequest, which maps a column number to an entry getter. SET stores no
 * value; each of its branches ends in a silent return or a call that raises an SNMP error.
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

/**
 * Keeps shared state across requests: tModelComplete holds the current rows, keyed by instance
 * OID, and preVector records which vector they were built from.
 */
public final class ServletSessionRuntimeTableRequestHandler extends BaseTableRequestHandler {

    

    /**
     * Column sub-identifiers, spaced five apart; an OID's column part, or the node's sub-id, is
     * matched against these in every switch below.
     */
    static final int SERVLETSESSIONRUNTIMEINDEX = 1;

    static final int SERVLETSESSIONRUNTIMEOBJECTNAME = 5;

    static final int SERVLETSESSIONRUNTIMETYPE = 10;

    static final int SERVLETSESSIONRUNTIMENAME = 15;

    static final int SERVLETSESSIONRUNTIMEPARENT = 20;

    static final int SERVLETSESSIONRUNTIMETIMELASTACCESSED = 25;

    static final int SERVLETSESSIONRUNTIMEMAINATTRIBUTE = 30;


    /**
     * Table prefix of ten sub-identifiers. A full column OID is this prefix, then the column at
     * index 10, then the instance from index 11 on, so the minimum valid length is 10 + 2 = 12.
     */
    private static final int servletSessionRuntimeTableOidRep[] = {1,3,6,1,4,1,140,625,390,1};
  
  /**
   * On GET this value is written into a missing row's varbind before NoSuchInstance is raised; on
   * SET an integer value equal to it is treated as a row-removal request.
   */
  private static final int REMOVE_ENTRY = -1 ;
  /**
   * Compared by reference only, so the table is rebuilt just when getRuntimeMBeansVector hands
   * back a different Vector object, not when the same object's contents change.
   */
  private Vector preVector= null;

    

    /**
     * Starts with an empty table model; rows appear only after the first GET or GETNEXT loads the
     * server's vector.
     */
    public ServletSessionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agent) {

        tModelComplete = new AgentTableModel();

        this.agentName = agent;

    }

    

    public static int[] getServletSessionRuntimeTableOidRep() {

        return servletSessionRuntimeTableOidRep;

    }

    

    public int[] getOidRep() {

        return servletSessionRuntimeTableOidRep;

    }

    

    /**
     * Builds a new array on each call, listing the columns in ascending order.
     */
    protected int[] getSubidList() {

        int sub[] = new int[7];

        sub[0] = SERVLETSESSIONRUNTIMEINDEX;

        sub[1] = SERVLETSESSIONRUNTIMEOBJECTNAME;

        sub[2] = SERVLETSESSIONRUNTIMETYPE;

        sub[3] = SERVLETSESSIONRUNTIMENAME;

        sub[4] = SERVLETSESSIONRUNTIMEPARENT;

        sub[5] = SERVLETSESSIONRUNTIMETIMELASTACCESSED;

        sub[6] = SERVLETSESSIONRUNTIMEMAINATTRIBUTE;

        return sub;

    }

    

    /**
     * Resolves an exact OID to one row and column, or raises NoSuchInstance for a down server, a
     * short OID, a missing row or a null column value.
     */
    protected void processGetRequest(SnmpVarBind var, AgentNode node,VarBindRequestEvent req) throws AgentSnmpException {
 
        agentName.setPropertyRegistrationListener(req.
                                                       getPropertyRegistrationListener());
        SnmpVar returnVar = null;

        int[] oid = (int[]) var.getObjectID().toValue();

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +
                "processGetRequest ");

        // -96 is the GET request PDU type
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), var, oid));

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +
                "processGetRequest : " + "oid = " + utils_2.intArrayToString(oid));
     // The refresh of the vector, the table model and preVector happens as one step so that a
     // concurrent GET or GETNEXT cannot see a half-rebuilt table.
     synchronized(this) {
          ServerInfo heNode = super.setTableVectorForServer(req);
        heNode.servletSessionRuntimeVector=heNode.getRuntimeMBeansVector( heNode.servletSessionRuntimeVector,
        -2080374784, "ServletSessionRuntime","weblogic.management.snmp.agent.ServletSessionRuntimeEntry", "servletSessionRuntime" );
       if(preVector != heNode.servletSessionRuntimeVector){
        setTableVector(heNode.servletSessionRuntimeVector);
			preVector = heNode.servletSessionRuntimeVector; 
        }
   
     // Checked after the refresh, so the vector is still reloaded even when the request is then
     // refused.
     if(! heNode.isServerUp()) {
           utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +"processGetRequest : " + "Throwing NoSuchInstance -> server is down");
           AgentUtil.throwNoSuchInstance(req.getVersion());              
        }

        // Rejects OIDs that stop at the column or before it; a 12-element OID passes, an
        // 11-element one does not.
        if(oid.length < servletSessionRuntimeTableOidRep.length +2) {
        AgentUtil.throwNoSuchInstance(req.getVersion());

        }

        

        // For a 13-element OID, elements 11 and 12 form the instance used as the row key.
        int[] instance = AgentUtil.getInstance(oid,servletSessionRuntimeTableOidRep.length+1);

        ServletSessionRuntimeEntry entry =

                (ServletSessionRuntimeEntry)tModelComplete.get(instance);

        // The column is read from the OID here, whereas SET and GETNEXT take it from
        // node.getSubId().
        int col = oid[servletSessionRuntimeTableOidRep.length];

        if(entry == null) {
  
           // The varbind is given -1 before the exception, so the caller sees that value alongside
           // NoSuchInstance.
           returnVar = new SnmpInt(REMOVE_ENTRY);
           var.setVariable(returnVar);
           utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +"processGetRequest : " +    
            "Throwing NoSuchInstance -> entry is null");


            AgentUtil.throwNoSuchInstance(req.getVersion());

        }

        processGetRequest(var,col,req,entry);
	  // Overwrites the OID the overload set from entry.getInstanceOID() with one built from the
	  // requested instance.
	  var.setObjectID(com.adventnet.snmp.snmp2.agent.AgentUtil.getColumnarOid(
                                                           servletSessionRuntimeTableOidRep,
                                                                  col,instance));

    }
}

    /**
     * Shared by GET and GETNEXT: fills the varbind from one entry getter chosen by col and sets
     * its OID from the entry's own instance OID. A null column value or an unknown column raises
     * NoSuchInstance, which GETNEXT catches in order to move on to the next row.
     */
    protected void processGetRequest(SnmpVarBind var, int col,VarBindRequestEvent req,ServletSessionRuntimeEntry entry) throws AgentSnmpException {


	   utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +"processGetRequest : " + "req = "  + col);
	   switch(col) {

		case SERVLETSESSIONRUNTIMEINDEX: {

			String indexInstanceName = entry.getServletSessionRuntimeIndex();

			if( indexInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(indexInstanceName));

			} break;

		case SERVLETSESSIONRUNTIMEOBJECTNAME: {

			String objectNameInstanceName = entry.getServletSessionRuntimeObjectName();

			if( objectNameInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(objectNameInstanceName));

			} break;

		case SERVLETSESSIONRUNTIMETYPE: {

			String typeInstanceName = entry.getServletSessionRuntimeType();

			if( typeInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(typeInstanceName));

			} break;

		case SERVLETSESSIONRUNTIMENAME: {

			String nameInstanceName = entry.getServletSessionRuntimeName();

			if( nameInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(nameInstanceName));

			} break;

		case SERVLETSESSIONRUNTIMEPARENT: {

			String parentInstanceName = entry.getServletSessionRuntimeParent();

			if( parentInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(parentInstanceName));

			} break;

		case SERVLETSESSIONRUNTIMETIMELASTACCESSED: {

			String timeLastAccessedInstanceName = entry.getServletSessionRuntimeTimeLastAccessed();

			if( timeLastAccessedInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(timeLastAccessedInstanceName));

			} break;

		case SERVLETSESSIONRUNTIMEMAINATTRIBUTE: {

			String mainAttributeInstanceName = entry.getServletSessionRuntimeMainAttribute();

			if( mainAttributeInstanceName == null) {

				AgentUtil.throwNoSuchInstance(req.getVersion());

			}

			var.setVariable(new SnmpString(mainAttributeInstanceName));

			} break;

		default: {

			utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +  "processGetRequest : "
                                + "Throwing NoSuchInstance -> default ");

			AgentUtil.throwNoSuchInstance(req.getVersion());

                    }

	 }
	// Using the entry's instance rather than the request's matters for GETNEXT, where the reply
	// must name the row that was actually found.
	var.setObjectID(com.adventnet.snmp.snmp2.agent.AgentUtil.getColumnarOid(
                                                           servletSessionRuntimeTableOidRep,
                                                                  col,entry.getInstanceOID()));

 }

    /**
     * Handles SET. Any value on a known column is refused with NoAccess, since every column is
     * read-only, an integer value of REMOVE_ENTRY on an existing row too.
     */
    protected void processSetRequest(SnmpVarBind var, AgentNode node,VarBindRequestEvent req) throws AgentSnmpException {
       
        // Unlike GET, SET does not refresh the table, so it checks against whatever rows the last
        // GET or GETNEXT loaded.
        agentName.setPropertyRegistrationListener(req.
                                                             getPropertyRegistrationListener());

        int[] oid = (int[]) var.getObjectID().toValue();

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +  "processSetRequest ");

        // -93 is the SET request PDU type
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), var, oid));

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " + "processSetRequest : " + "oid = " + utils_2.intArrayToString(oid));
        if(oid.length < servletSessionRuntimeTableOidRep.length +2) {

            AgentUtil.throwNoSuchInstance(req.getVersion());

        }

        int[] instance = AgentUtil.getInstance(oid,servletSessionRuntimeTableOidRep.length+1);
        ServletSessionRuntimeEntry entry = (ServletSessionRuntimeEntry)tModelComplete.get(instance);
        SnmpVar value = null;
        value = var.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if (value instanceof SnmpInt && ((Integer) value.getVarObject()).intValue() == REMOVE_ENTRY) {
          // When no row exists, a removal request is accepted silently, because the branch returns
          // without an error.
          if(entry != null)
            AgentUtil.throwNoAccess(req.getVersion());
    
          return; 
        }

       //try to get the value associated with indexVar variable
       //since this is a ROWSTATUS variable and index is defined
       //as SnmpString

       SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] {4});

       //if index value is null, we cannot do anything

       if (indexVar == null) {
           utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : "+ "processSetRequest : " + "Throwing BadValue -> indexVar is null");
           AgentUtil.throwBadValue("Rowstatus");

       }
       

        // A missing row is made for the column check only; it is not added to the table.
        if(entry == null) {
           
           // A missing row is given the agent and instance so that the column switch can run; the
           // entry is not stored anywhere.
           entry = new ServletSessionRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);

        } 
        
        

        // The column comes from the node, so an unknown node sub-id reaches the default branch and
        // gets NoSuchInstance rather than NoAccess.
        int col = node.getSubId();

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "req = " + col);

        switch(col) {

		case SERVLETSESSIONRUNTIMEINDEX:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;

		case SERVLETSESSIONRUNTIMEOBJECTNAME:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;

		case SERVLETSESSIONRUNTIMETYPE:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;

		case SERVLETSESSIONRUNTIMENAME:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;

		case SERVLETSESSIONRUNTIMEPARENT:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;

		case SERVLETSESSIONRUNTIMETIMELASTACCESSED:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;

		case SERVLETSESSIONRUNTIMEMAINATTRIBUTE:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoAccess -> No Access for variable");

			AgentUtil.throwNoAccess(req.getVersion());

			break;		default:

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processSetRequest : " + "Throwing NoSuchInstance -> default");

            AgentUtil.throwNoSuchInstance(req.getVersion());

        }

    }

    

    /**
     * Finds the first row after the given OID whose value in the node's column is not null, and
     * answers with that row's value and OID. It raises NoNextObject when the rows run out.
     */
    protected void processGetNextRequest(SnmpVarBind var, AgentNode node,VarBindRequestEvent req) throws AgentSnmpException {

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processGetNextRequest ");
        agentName.setPropertyRegistrationListener( req.getPropertyRegistrationListener());

        int[] oid = (int[]) var.getObjectID().toValue();

        // -95 is the GETNEXT request PDU type
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), var, oid));

        utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processGetNextRequest : " + "oid = " + utils_2.intArrayToString(oid));

             synchronized(this) {
            ServerInfo heNode = super.setTableVectorForServer(req);
        heNode.servletSessionRuntimeVector=heNode.getRuntimeMBeansVector( heNode.servletSessionRuntimeVector,
            -2080374784, "ServletSessionRuntime","weblogic.management.snmp.agent.ServletSessionRuntimeEntry", "servletSessionRuntime" );
		if(preVector != heNode.servletSessionRuntimeVector) {
			setTableVector(heNode.servletSessionRuntimeVector);
			preVector = heNode.servletSessionRuntimeVector;
		}
     if(! heNode.isServerUp()) {
           utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +"processGetNextRequest : " + "Throwing NoSuchInstance -> server is down");
           AgentUtil.throwNoSuchInstance(req.getVersion());              
        }

        ServletSessionRuntimeEntry entry = null;
        int instance[] = null;


        // A short OID, such as the bare table prefix or the prefix plus column, starts the walk at
        // the table's first row.
        if(oid.length < servletSessionRuntimeTableOidRep.length +2) {

           entry = (ServletSessionRuntimeEntry)tModelComplete.getFirstEntry();

        } else {
           instance = AgentUtil.getInstance(oid,servletSessionRuntimeTableOidRep.length+1);

           entry = (ServletSessionRuntimeEntry)tModelComplete.getNext(instance);

        }
	// Rows whose getter returns null raise NoSuchInstance inside processGetRequest; these are
	// skipped until one row answers or the table ends.
	while(entry != null) {
           utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

            "processGetNextRequest : " + "entry is not null");

            try {
	
	    processGetRequest(var,node.getSubId(),req,entry);
	   
            return;
	   } catch(AgentSnmpException e) {

              entry = (ServletSessionRuntimeEntry)tModelComplete.getNextEntry(entry);
              continue;
	   }
	}

        // Reached only once the loop has run past the last entry, so entry is always null here.
        if(entry == null) {

            utils_2.debugPrintLow("ServletSessionRuntimeTableRequestHandler : " +

                "processGetNextRequest : " + "Throwing NoNextObject -> Entry is null");

            AgentUtil.throwNoNextObject();

        }
        }
    }

 /**
  * Exceptions from deleteRow are swallowed, so a row that is absent or fails to delete leaves no
  * trace for the caller.
  */
 private void remove(ServletSessionRuntimeEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    }
    catch (Exception e) {
      // ignore
    }
  }
}
