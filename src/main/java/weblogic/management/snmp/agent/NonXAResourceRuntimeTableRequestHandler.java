/*
 * Serves one SNMP table whose rows come from a server's runtime MBean vector and whose six columns
 * are all read as strings. GET and GETNEXT first refresh that vector through ServerInfo under this
 * handler's lock, and reload the table model only when a different Vector object comes back. They
 * then find the row by the instance subids that follow the column subid. GETNEXT reuses the
 * column-level GET to try each following row until one yields a value. SET never changes a row:
 * every path ends in a refusal or, for removal of an absent row, a silent return.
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

public class NonXAResourceRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    /**
     * Column subids, found in the request OID right after the table OID, that is at oid[10]; the
     * gaps between the values are kept as they are.
     */
    static final  int NONXARESOURCERUNTIMEINDEX = 1;
    static final  int NONXARESOURCERUNTIMEOBJECTNAME = 5;
    static final  int NONXARESOURCERUNTIMETYPE = 10;
    static final  int NONXARESOURCERUNTIMENAME = 15;
    static final  int NONXARESOURCERUNTIMEPARENT = 20;
    static final  int NONXARESOURCERUNTIMENONXARESOURCENAME = 21;

    /**
     * Table OID of 10 subids, so a full request OID holds the column at index 10 and the row
     * instance from index 11 onward.
     */
    private static final int[] nonXAResourceRuntimeTableOidRep = {1,3,6,1,4,1,140,625,356,1} ;

    /**
     * Hands out the shared array itself, so a caller that writes into it would change the OID used
     * by every lookup here.
     */
    public  static int[] getNonXAResourceRuntimeTableOidRep() {
        return nonXAResourceRuntimeTableOidRep;
            }

    public int[] getOidRep()
    {
        return nonXAResourceRuntimeTableOidRep;
    }

    /**
     * Builds a fresh array on each call, listing the columns in ascending subid order.
     */
    protected int[] getSubidList() {
    int[] subidlist = {
                        NONXARESOURCERUNTIMEINDEX , NONXARESOURCERUNTIMEOBJECTNAME , NONXARESOURCERUNTIMETYPE , NONXARESOURCERUNTIMENAME , NONXARESOURCERUNTIMEPARENT , NONXARESOURCERUNTIMENONXARESOURCENAME
                      };
    return subidlist;
         }

    /**
     * Written into the varbind when a GET misses its row, and read on SET as a row-removal
     * request.
     */
    private final static int REMOVE_ENTRY = -1;


    /**
     * The last vector passed to setTableVector, compared by reference only; a new setTableVector
     * call happens only when ServerInfo returns a different Vector object.
     */
    private Vector preVector = null;

    /**
     * The table model starts empty; rows arrive from the runtime MBean vector on the first GET or
     * GETNEXT.
     */
    public NonXAResourceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        // tModelComplete and agentName are inherited fields, since neither is declared in this
        // class.
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }  /*  End of Constructor */

    // Handles a GET request for a column of this table
    protected void processGetRequest(SnmpVarBind varBind,
                                     AgentNode node,
                                     VarBindRequestEvent event)
    throws AgentSnmpException {

        // The listener is registered on the agent before any lookup, so it is in place even for
        // requests that later fail.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        NonXAResourceRuntimeEntry entry = null;
        int colindex = -1;
        int[] oid = (int[])varBind.getObjectID().toValue();

        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest ");
        // The change event fires before the server, length and row checks, so listeners also see
        // requests that end in NoSuchInstance.
        fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(), varBind, oid));

        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

        // The vector refresh, the preVector swap and the row lookup share this handler's lock with
        // GETNEXT, so a reload cannot interleave with another lookup.
        synchronized(this){ /* begin synchronized */

           ServerInfo servInfo = super.setTableVectorForServer(event);
           // The result is stored back so ServerInfo keeps whichever vector it returned, and the
           // reference test below then decides whether to reload.
           servInfo.nonXAResourceRuntimeVector = servInfo.getRuntimeMBeansVector(servInfo.nonXAResourceRuntimeVector, 1207959560, "NonXAResourceRuntime", "weblogic.management.snmp.agent.NonXAResourceRuntimeEntry", "NonXAResourceRuntime");
                if(preVector != servInfo.nonXAResourceRuntimeVector)
                    {
                        setTableVector(servInfo.nonXAResourceRuntimeVector);
                        preVector = servInfo.nonXAResourceRuntimeVector;
                    }

           // The server-down check runs after the refresh, so the table model may already be
           // reloaded when NoSuchInstance is raised.
           if (!servInfo.isServerUp()) {
           utils_2.debugPrintLow("NonXAResourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
           AgentUtil.throwNoSuchInstance(event.getVersion());
            }

           // Needs at least table, column and one instance subid: with the 10-subid table OID, an
           // oid of length 11 such as table plus 15 is rejected, and length 12 such as table plus
           // 15 plus 3 passes.
           if(oid.length < nonXAResourceRuntimeTableOidRep.length+2){
                AgentUtil.throwNoSuchInstance(event.getVersion());
           }

           int[] inst = AgentUtil.getInstance(oid,nonXAResourceRuntimeTableOidRep.length+1);
           entry=(NonXAResourceRuntimeEntry)tModelComplete.get(inst);
           // For table plus 15 plus 3, colindex is 15 (the NAME column) and inst is {3}.
           colindex =  oid[nonXAResourceRuntimeTableOidRep.length];

            if (entry==null) {
                // The -1 marker is written into the varbind before NoSuchInstance is raised.
                varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // Raises NoSuchInstance if the column is unknown or the row's value for it is null.
            processGetRequest(varBind, colindex,event,entry);
            // Resets the OID from the requested instance, replacing the one the column method
            // built from the entry's stored instance OID.
            varBind.setObjectID(AgentUtil.getColumnarOid(nonXAResourceRuntimeTableOidRep,colindex,inst));

        }/* end synchronized */
    } /* end processGetRequest */

    /**
     * Fills the varbind's value and OID for one column of a given row; every failure is an
     * AgentSnmpException, which GETNEXT treats as "skip this row".
     */
    protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent event, NonXAResourceRuntimeEntry nonXAResourceRuntimeEntry)
    throws AgentSnmpException  {
        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : req = "+req);
        switch (req) {
            case NONXARESOURCERUNTIMEINDEX :
            String nonXAResourceRuntimeIndex = nonXAResourceRuntimeEntry.getNonXAResourceRuntimeIndex();
            // A null value counts as a missing cell rather than an empty string; the same rule
            // holds for each column below.
            if(nonXAResourceRuntimeIndex==null)AgentUtil.throwNoSuchInstance(event.getVersion());
            varBind.setVariable(new SnmpString(nonXAResourceRuntimeIndex));
            break;
            case NONXARESOURCERUNTIMEOBJECTNAME :
            String nonXAResourceRuntimeObjectName = nonXAResourceRuntimeEntry.getNonXAResourceRuntimeObjectName();
            if(nonXAResourceRuntimeObjectName==null)AgentUtil.throwNoSuchInstance(event.getVersion());
            varBind.setVariable(new SnmpString(nonXAResourceRuntimeObjectName));
            break;
            case NONXARESOURCERUNTIMETYPE :
            String nonXAResourceRuntimeType = nonXAResourceRuntimeEntry.getNonXAResourceRuntimeType();
            if(nonXAResourceRuntimeType==null)AgentUtil.throwNoSuchInstance(event.getVersion());
            varBind.setVariable(new SnmpString(nonXAResourceRuntimeType));
            break;
            case NONXARESOURCERUNTIMENAME :
            String nonXAResourceRuntimeName = nonXAResourceRuntimeEntry.getNonXAResourceRuntimeName();
            if(nonXAResourceRuntimeName==null)AgentUtil.throwNoSuchInstance(event.getVersion());
            varBind.setVariable(new SnmpString(nonXAResourceRuntimeName));
            break;
            case NONXARESOURCERUNTIMEPARENT :
            String nonXAResourceRuntimeParent = nonXAResourceRuntimeEntry.getNonXAResourceRuntimeParent();
            if(nonXAResourceRuntimeParent==null)AgentUtil.throwNoSuchInstance(event.getVersion());
            varBind.setVariable(new SnmpString(nonXAResourceRuntimeParent));
            break;
            case NONXARESOURCERUNTIMENONXARESOURCENAME :
            String nonXAResourceRuntimeNonXAResourceName = nonXAResourceRuntimeEntry.getNonXAResourceRuntimeNonXAResourceName();
            if(nonXAResourceRuntimeNonXAResourceName==null)AgentUtil.throwNoSuchInstance(event.getVersion());
            varBind.setVariable(new SnmpString(nonXAResourceRuntimeNonXAResourceName));
            break;
            // Any subid not listed among the six columns has no cell in any row.
            default :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // The OID comes from the entry's own instance, so a GETNEXT reply names the row actually
        // found, not the one asked for.
        varBind.setObjectID(AgentUtil.getColumnarOid(nonXAResourceRuntimeTableOidRep, req, nonXAResourceRuntimeEntry.getInstanceOID()));
    }

    // Handles a SET request for a column of this table
    protected void processSetRequest(SnmpVarBind varBind,AgentNode node, VarBindRequestEvent event)
    throws AgentSnmpException{

        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        NonXAResourceRuntimeEntry entry = null;
        int[] oid = (int[])varBind.getObjectID().toValue();

        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest ");
        // Unlike GET and GETNEXT, this path takes no lock and does no vector refresh; it works on
        // whatever the table model already holds.
        fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(), varBind, oid));

        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
        // Same length rule as GET: table, column and at least one instance subid.
        if(oid.length < nonXAResourceRuntimeTableOidRep.length+2)	{
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] inst = AgentUtil.getInstance(oid,nonXAResourceRuntimeTableOidRep.length+1);
        entry=(NonXAResourceRuntimeEntry)tModelComplete.get(inst);

        SnmpVar variable = varBind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if(variable instanceof SnmpInt && ((Integer)variable.getVarObject()).intValue() == REMOVE_ENTRY){
            // For a row that does not exist, the -1 request returns with no error, so removing an
            // absent row is a no-op.
            if(entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }
            return ;
        }

        SnmpVar[] list = new SnmpVar[1];
        // The instance must resolve against the given index type list, otherwise BadValue is
        // raised with "Rowstatus" as its text.
        if(AgentUtil.resolveIndex(inst,new byte[]{4}) == null)  {
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row is made for the column check only; it is not added to the table.
        if(entry == null){
           //adding variables
           NonXAResourceRuntimeEntry temp = new NonXAResourceRuntimeEntry();
           temp.setAgentRef(agentName);
           temp.setInstanceOID(inst);
        }

        // The column is taken from the node's subid here, not from oid[10].
        int subId = node.getSubId();
        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : req = "+subId);

        // Every known column answers NoAccess and an unknown subid answers NoSuchInstance, so no
        // SET that reaches this switch stores a value.
        switch (subId) {
            case NONXARESOURCERUNTIMEINDEX :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            case NONXARESOURCERUNTIMEOBJECTNAME :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            case NONXARESOURCERUNTIMETYPE :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            case NONXARESOURCERUNTIMENAME :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            case NONXARESOURCERUNTIMEPARENT :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            case NONXARESOURCERUNTIMENONXARESOURCENAME :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            default :
            utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    } /* end processSetRequest */


    protected void processGetNextRequest(SnmpVarBind varBind,AgentNode node, VarBindRequestEvent event)
    throws AgentSnmpException {
        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest ");

        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        NonXAResourceRuntimeEntry entry = null;
        int[] oid = (int[])varBind.getObjectID().toValue();
        // The event is fired before the lock is taken, as in GET.
        fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(), varBind, oid));

        utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

        synchronized(this) { /*begin synchronized*/

             ServerInfo servInfo = super.setTableVectorForServer(event);

             // Same refresh-and-swap as in GET, so a GETNEXT also sees the latest vector before
             // stepping.
             servInfo.nonXAResourceRuntimeVector = servInfo.getRuntimeMBeansVector(servInfo.nonXAResourceRuntimeVector, 1207959560, "NonXAResourceRuntime", "weblogic.management.snmp.agent.NonXAResourceRuntimeEntry", "NonXAResourceRuntime");
                if(preVector != servInfo.nonXAResourceRuntimeVector)
                    {
                        setTableVector(servInfo.nonXAResourceRuntimeVector);
                        preVector = servInfo.nonXAResourceRuntimeVector;
                    }
           if (!servInfo.isServerUp()) {
           utils_2.debugPrintLow("NonXAResourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
           AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            int[] oid1=null;
            int[] inst1=null;

            // An OID with no instance part, such as the table OID alone or table plus a column
            // (length 10 or 11), starts the walk at the first row.
            if(oid.length < nonXAResourceRuntimeTableOidRep.length+2){
                entry = (NonXAResourceRuntimeEntry)tModelComplete.getFirstEntry();
            }else {
                // The instance after the column subid is the starting point; getNext gives the row
                // that follows it in table model order, even if that instance itself is absent.
                inst1 = AgentUtil.getInstance(oid,nonXAResourceRuntimeTableOidRep.length+1);
                oid1 = inst1;
                entry=(NonXAResourceRuntimeEntry)tModelComplete.getNext(oid1);
            }

            // Skip entries that cannot answer for this column
            while(entry!=null) {
                utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try{

                    // The column comes from the node's subid; on success the varbind already
                    // carries the value and the found row's OID.
                    processGetRequest(varBind,node.getSubId(),event,entry);
                    break;
                }catch(AgentSnmpException ex1){

                    // Any exception from the column method moves on one row: if row A's value for
                    // column 20 is null, row B is tried next, and so on to the end.
                    entry=(NonXAResourceRuntimeEntry)tModelComplete.getNextEntry(entry);
                }
            }
            // Reached when the table is empty or no remaining row has a value for this column.
            if ( entry == null ) {
                utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }

        } /*end synchronized*/
    } /*end processGetNextRequest*/

    /**
     * Deletes the row from the table model and discards any exception the model raises.
     */
    private void remove(NonXAResourceRuntimeEntry entry){
        try{
            tModelComplete.deleteRow(entry);
        }catch(Exception ex){

        }
    }

} /* End of Class */
