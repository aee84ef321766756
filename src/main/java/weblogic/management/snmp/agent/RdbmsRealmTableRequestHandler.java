/*
 * Serves SNMP GET, GET-NEXT and SET requests for a table of RDBMS realm rows held in the inherited
 * tModelComplete model, under table OID 1.3.6.1.4.1.140.625.788.1. A request OID is read as the
 * table OID, then a column sub-id, then the row instance. GET finds the row by instance, and the
 * four-argument processGetRequest turns one column of it into an SnmpString. GET-NEXT walks rows,
 * either from the first or from the one after the given instance, reusing that column method until
 * a row answers. SET never changes anything: every known column is refused with noAccess. GET and
 * GET-NEXT call ServerInfo.setConfigMBeansVector before reading the model.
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

// Helper class for the RDBMSRealmTable table
public final class RdbmsRealmTableRequestHandler  extends BaseTableRequestHandler {

  /**
   * Column sub-ids of the table; the value right after the table OID in a request selects one,
   * e.g. 25 selects the realm class name column.
   */
  static final int RDBMSREALMINDEX   = 1;
  static final int RDBMSREALMOBJECTNAME   = 5;
  static final int RDBMSREALMTYPE   = 10;
  static final int RDBMSREALMNAME   = 15;
  static final int RDBMSREALMPARENT   = 20;
  static final int RDBMSREALMREALMCLASSNAME   = 25;
  static final int RDBMSREALMDATABASEDRIVER   = 30;
  static final int RDBMSREALMDATABASEURL   = 35;

  // + enterprise.x.140.625.788.1
  private static final int rdbmsRealmTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 788, 1 };
	 /**
	  * An integer that, written to any column, asks processSetRequest to remove the row; GET also
	  * puts it in the varbind when a row is missing.
	  */
	 private static final int REMOVE_ENTRY = -1;

  /**
   * Returns the shared array itself rather than a copy.
   */
  public static int[] getRdbmsRealmTableOidRep() { return rdbmsRealmTableOidRep; }

  public int[] getOidRep() { return rdbmsRealmTableOidRep; }

  /**
   * Lists every column sub-id in ascending order, building a new array on each call.
   */
  protected int[] getSubidList() { return new int[]{ RDBMSREALMINDEX, RDBMSREALMOBJECTNAME, RDBMSREALMTYPE, RDBMSREALMNAME, RDBMSREALMPARENT, RDBMSREALMREALMCLASSNAME, RDBMSREALMDATABASEDRIVER, RDBMSREALMDATABASEURL }; }

  // Constructor

  public RdbmsRealmTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
	 // The model starts empty; every request method looks rows up in it by instance OID.
	 tModelComplete = new AgentTableModel();
	 this.agentName = agentName;
  }


  /**
   * Answers a GET for one cell: it checks the OID length, finds the row by instance and hands the
   * column to the four-argument overload. It then rewrites the varbind's OID from the request's
   * own column and instance.
   */
  protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {

	 // Passes the event's listener to the agent before anything else, as each request method here
	 // does.
	 agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
	 RdbmsRealmEntry rdbmsRealmEntry = null;

	 // use the OID to know the rowselected
	 int[] oid = (int[])snmpvarbind.getObjectID().toValue();

	 utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetRequest ");
 
        // The change event is fired before any check, so listeners also see requests that later
        // fail with noSuchInstance.
        fireChangeEvent(createChangeEvent((byte) -96 , agentnode.getSubId() , snmpvarbind , oid));

	 utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

	 // Called on every GET before the row lookup below, with this handler as the first argument.
	 ServerInfo.setConfigMBeansVector (this, 
				 1073741826,
				 "RDBMSRealm", 
				 "weblogic.management.snmp.agent.RdbmsRealmEntry",
				 "rdbmsRealm");

	 // A cell OID needs the 10 table sub-ids, one column sub-id and at least one instance sub-id,
	 // so anything shorter than 12 sub-ids is refused.
	 if (oid.length < rdbmsRealmTableOidRep.length + 2)
	   AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());

	 // The instance is taken starting at offset 11, just past the column sub-id; e.g. for
	 // table.15.a.b the column is 15 and the instance is a.b.
	 int instance[] = AgentUtil.getInstance (oid, rdbmsRealmTableOidRep.length + 1);

	 // Get the entry with the corresponding OID to retrieve the value from
	 rdbmsRealmEntry = (RdbmsRealmEntry)tModelComplete.get(instance);

	 // The sub-id right after the table OID picks the column; e.g. 35 selects the database URL.
	 int gotRequest = oid[rdbmsRealmTableOidRep.length];

	 if(rdbmsRealmEntry == null) {
		// Puts -1, the value SET reads as a removal request, into the varbind before
		// noSuchInstance is raised.
		snmpvarbind.setVariable(new SnmpInt(REMOVE_ENTRY));
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	 }

	 // Reached only with a row found; the overload raises noSuchInstance for a null value or an
	 // unknown column.
	 processGetRequest (snmpvarbind, gotRequest, varbindrequestevent, rdbmsRealmEntry);

	 snmpvarbind.setObjectID(AgentUtil.getColumnarOid(rdbmsRealmTableOidRep, gotRequest, instance));

  }


  /**
   * Fills the varbind with one column of the given row as an SnmpString. The column is passed in,
   * so GET-NEXT can reuse this for any row. A null attribute, or a column outside the eight
   * constants, raises noSuchInstance before setVariable runs. The method then sets the varbind OID
   * from the row's stored instance, which is how a GET-NEXT response names the row it found.
   */
  protected void processGetRequest(SnmpVarBind snmpvarbind, int gotrequest, VarBindRequestEvent varbindrequestevent, RdbmsRealmEntry rdbmsRealmEntry) throws AgentSnmpException {

    utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetRequest : req = " + gotrequest);
	 switch(gotrequest) {

	 case RDBMSREALMINDEX:
		String rdbmsRealmIndex = null;
		rdbmsRealmIndex = rdbmsRealmEntry.getRdbmsRealmIndex();

		if(rdbmsRealmIndex == null) {
		  AgentUtil.throwNoSuchInstance ( varbindrequestevent.getVersion());
	} 

                snmpvarbind.setVariable(new SnmpString (rdbmsRealmIndex));

					   break;
					   case RDBMSREALMOBJECTNAME:
					   		String rdbmsRealmObjectName = null;
							rdbmsRealmObjectName = rdbmsRealmEntry.getRdbmsRealmObjectName();
							if (rdbmsRealmObjectName == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmObjectName));

					   break;
					   case RDBMSREALMTYPE:
					   		String rdbmsRealmType = null;
							rdbmsRealmType = rdbmsRealmEntry.getRdbmsRealmType();
							if (rdbmsRealmType == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmType));

					   break;
					   case RDBMSREALMNAME:
					   		String rdbmsRealmName = null;
							rdbmsRealmName = rdbmsRealmEntry.getRdbmsRealmName();
							if (rdbmsRealmName == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmName));

					   break;
					   case RDBMSREALMPARENT:
					   		String rdbmsRealmParent = null;
							rdbmsRealmParent = rdbmsRealmEntry.getRdbmsRealmParent();
							if (rdbmsRealmParent == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmParent));

					   break;
					   case RDBMSREALMREALMCLASSNAME:
					   		String rdbmsRealmRealmClassName = null;
							rdbmsRealmRealmClassName = rdbmsRealmEntry.getRdbmsRealmRealmClassName();
							if (rdbmsRealmRealmClassName == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmRealmClassName));

					   break;
					   case RDBMSREALMDATABASEDRIVER:
					   		String rdbmsRealmDatabaseDriver = null;
							rdbmsRealmDatabaseDriver = rdbmsRealmEntry.getRdbmsRealmDatabaseDriver();
							if (rdbmsRealmDatabaseDriver == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmDatabaseDriver));

					   break;
					   case RDBMSREALMDATABASEURL:
					   		String rdbmsRealmDatabaseURL = null;
							rdbmsRealmDatabaseURL = rdbmsRealmEntry.getRdbmsRealmDatabaseURL();
							if (rdbmsRealmDatabaseURL == null) {
								AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
							} 
							
							snmpvarbind.setVariable (new SnmpString (rdbmsRealmDatabaseURL));

					   break;
				// Any other sub-id, e.g. 2, has no attribute in this table.
				default:
					   utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
					   AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
	 }

	 // Set the OID of this column
	 snmpvarbind.setObjectID(AgentUtil.getColumnarOid(rdbmsRealmTableOidRep, gotrequest, rdbmsRealmEntry.getInstanceOID()));

  }



  /**
   * Handles SET. After the same OID length check and row lookup as GET, it treats an integer -1 as
   * a removal request and requires the instance to resolve as one OCTET STRING index. It then
   * refuses the column with noAccess.
   */
  protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {

    agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
    RdbmsRealmEntry rdbmsRealmEntry = null;
    // use the OID to know the rowselected
    int[] oid = (int[])snmpvarbind.getObjectID().toValue();


    utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest ");

    // Fired before validation, as in GET.
    fireChangeEvent(createChangeEvent((byte) -93 , agentnode.getSubId() , snmpvarbind , oid));

    utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

    if ( oid.length < rdbmsRealmTableOidRep.length + 2)
       AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());

    int instance[] = AgentUtil.getInstance (oid, rdbmsRealmTableOidRep.length + 1);

    // Get the entry with the corresponding OID to retrieve the value from
    rdbmsRealmEntry = (RdbmsRealmEntry)tModelComplete.get(instance);

    // Setting any column of a row to the integer -1 (delete that row) is refused. If the row does
    // not exist, the request still returns without error.
    SnmpVar remCode = snmpvarbind.getVariable();

    if(remCode instanceof SnmpInt) {
      // An SnmpInt value is read as an Integer; any value other than -1 falls through to the index
      // and column checks.
      if(((Integer)remCode.getVarObject()).intValue() == REMOVE_ENTRY) {
         if(rdbmsRealmEntry!=null) {
             AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
         }
         // Returning here leaves both the varbind and the table unchanged when the row is absent.
         return;
      }
    }

    SnmpVar indexVar = null;
    // the index is a single OCTET STRING (type 4)
    if ((indexVar = AgentUtil.resolveIndex (instance,
                               new byte[] { 4 })) == null) {
       utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
       // A malformed instance ends the request with badValue before any column is looked at.
       AgentUtil.throwBadValue ("Rowstatus");
    }

    // A missing row is made for the column check only; it is not added to the table.
    if(rdbmsRealmEntry == null) {

             rdbmsRealmEntry = new RdbmsRealmEntry();
				

				rdbmsRealmEntry.setAgentRef(agentName);
						// Storing the Entry's OID
				rdbmsRealmEntry.setInstanceOID (instance);
    }

    // Unlike GET, the column here comes from the tree node's sub-id rather than from the OID.
    int gotRequest = agentnode.getSubId();
    utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : req = " + gotRequest);
	 // Every column of this table is read-only, so a SET only ever ends in noAccess or
	 // noSuchInstance.
	 switch(gotRequest) {
	 case RDBMSREALMINDEX:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMOBJECTNAME:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMTYPE:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMNAME:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMPARENT:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMREALMCLASSNAME:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMDATABASEDRIVER:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 case RDBMSREALMDATABASEURL:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
       break;
	 // A sub-id that is not in the table gives noSuchInstance rather than noAccess.
	 default:
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance (varbindrequestevent.getVersion());
	 }
  }




  /**
   * Handles GET-NEXT. A request without a full instance starts at the first row; otherwise it
   * starts at the row after the given instance. Each row is tried with the node's column. A row
   * whose value is null raises an exception that is caught, and the walk moves on, so rows lacking
   * that column are skipped.
   */
  protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {
    utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetNextRequest ");

    agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
    RdbmsRealmEntry rdbmsRealmEntry = null;

    // use the OID to know the rowselected
    int[] oid = (int[])snmpvarbind.getObjectID().toValue();

        fireChangeEvent(createChangeEvent((byte) -95 , agentnode.getSubId() , snmpvarbind , oid));

    utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

    // Called before the model is walked, with the same arguments as in GET.
    ServerInfo.setConfigMBeansVector (this, 
				 1073741826,
				 "RDBMSRealm", 
				 "weblogic.management.snmp.agent.RdbmsRealmEntry",
				 "rdbmsRealm");

    int index[] = null;
    // E.g. an OID of the table plus a column only (11 sub-ids) starts at the first row.
    if ( oid.length < rdbmsRealmTableOidRep.length + 2)
       rdbmsRealmEntry = (RdbmsRealmEntry)tModelComplete.getFirstEntry ();
    else {

       index = AgentUtil.getInstance (oid, rdbmsRealmTableOidRep.length + 1);

       // Gets the next row after the instance in model order, or null when none follows, which
       // skips the loop.
       rdbmsRealmEntry = (RdbmsRealmEntry)tModelComplete.getNext(index);
	}

	// get the next element in tModel
	while(rdbmsRealmEntry != null) {
		utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetNextRequest : entry is not null");
		// On success the varbind holds the value and the row's OID, and the method returns at
		// once.
		try {
			// repeat the steps done in processGetRequest
			processGetRequest (snmpvarbind, agentnode.getSubId(), varbindrequestevent, rdbmsRealmEntry);
		return;
	} catch(AgentSnmpException nsiException) {
		// repeat with the next entry
		rdbmsRealmEntry = (RdbmsRealmEntry)tModelComplete.getNextEntry (rdbmsRealmEntry);
	}
  }
  // entry is null so return with the corresponding error
  if(rdbmsRealmEntry == null) {
	 // The loop exits only when no row is left, so reaching here means no row after the start has
	 // a value for this column.
	 utils_2.debugPrintLow("RdbmsRealmTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
	 AgentUtil.throwNoNextObject();
}
  }

  /**
   * Deletes a row from the model; any exception from deleteRow is caught and dropped, so callers
   * see no failure.
   */
  private void remove(RdbmsRealmEntry e) {
	 	try {
			tModelComplete.deleteRow(e);
		   } catch(Exception e1) {
		}
  } // End of remove
} // end of RdbmsRealmTableRequestHandler ..
