/*
 * Serves SNMP get, get-next and set requests for a table of COM rows, each row a ComEntry held in
 * tModelComplete and keyed by the instance part of the OID. A request OID is split into the table
 * prefix, one column sub-ID and the instance. The get path looks up the row and hands it, with the
 * column, to a per-column switch that writes the value into the varbind. Get-next walks rows from
 * the model, reusing that switch and skipping rows whose value is missing. Sets are checked
 * against the same columns, but no path changes a row.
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

public final class ComTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column sub-IDs, placed right after the table prefix in an OID; they are not consecutive and
     * 40 is not one of them, so a request for column 40 ends in the default branches.
     */
    static final int COMINDEX                              = 1;
    static final int COMOBJECTNAME                         = 5;
    static final int COMTYPE                               = 10;
    static final int COMNAME                               = 15;
    static final int COMPARENT                             = 20;
    static final int COMNTAUTHHOST                         = 25;
    static final int COMAPARTMENTTHREADED                  = 30;
    static final int COMMEMORYLOGGINGENABLED               = 35;
    static final int COMNATIVEMODEENABLED                  = 45;
    static final int COMPREFETCHENUMS                      = 50;
    static final int COMVERBOSELOGGINGENABLED              = 55;
    /**
     * Table entry OID prefix of ten sub-IDs; a full column OID is this prefix, then a column
     * sub-ID, then the row's instance sub-IDs.
     */
    private static final int[] comTableOidRep = {1,3,6,1,4,1,140,625,512,1};
    // An integer set to this value asks to delete the addressed row
    private static final int REMOVE_ENTRY = -1;

    /**
     * The row model starts empty; rows are looked up by instance OID.
     */
    public ComTableRequestHandler (BEA_WEBLOGIC_MIB agentName) {
    // tModelComplete and agentName are inherited fields read by every request method; agentName
    // also gets the event's registration listener on each request.
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
    }

    /**
     * Hands out the array itself, not a copy, so a caller writing into it changes the prefix that
     * every request method parses against.
     */
    public static int[] getComTableOidRep() {
    return comTableOidRep;
    }

    public int[] getOidRep() {
    return comTableOidRep;
    }

    /**
     * Builds a new array on each call, with the eleven column sub-IDs in ascending order.
     */
    protected int[] getSubidList() {
        int[] subids = {COMINDEX, COMOBJECTNAME, COMTYPE, COMNAME, COMPARENT, COMNTAUTHHOST, COMAPARTMENTTHREADED, COMMEMORYLOGGINGENABLED, COMNATIVEMODEENABLED, COMPREFETCHENUMS, COMVERBOSELOGGINGENABLED};
        return subids;
    }

    /**
     * Answers a get: the OID must carry a column and at least one instance sub-ID past the prefix,
     * i.e. 12 sub-IDs with the 10-long prefix; oid[10] names the column and the sub-IDs from
     * position 11 on are the row key. For an OID of 13 sub-IDs with oid[10] = 15, the row keyed by
     * oid[11..12] is read for its name column.
     */
    protected void processGetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    ComEntry currentEntry = null;
    int[] oid = (int[])varBind.getObjectID().toValue();

    utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest ");
    // The change event is fired before any check, so listeners also see requests that are later
    // refused.
    fireChangeEvent ( createChangeEvent((byte) -96,node.getSubId(),varBind,oid) ); 

    utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));

       ServerInfo.setConfigMBeansVector(this,1073807360,"COM","weblogic.management.snmp.agent.ComEntry","com");

    // The AgentUtil throw calls end the request by throwing AgentSnmpException, so a short OID
    // never reaches the array reads below.
    if (oid.length < (comTableOidRep.length+2))
        AgentUtil.throwNoSuchInstance(event.getVersion());

    int[] instance = (AgentUtil.getInstance(oid,comTableOidRep.length+1));

    currentEntry = (ComEntry)  tModelComplete.get(instance);  

        ServerInfo.setConfigMBeansVector(this,1073807360,"COM","weblogic.management.snmp.agent.ComEntry","com");

    int req = oid[comTableOidRep.length];
    if (currentEntry == null)
    {
        // The varbind gets -1 before the throw, so on a missing row it holds that value rather
        // than the one the request carried.
        varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    // The inner method sets the OID from the entry's stored instance; it is then set again here
    // from the instance parsed out of the request.
    processGetRequest(varBind, req, event, currentEntry);
   varBind.setObjectID(AgentUtil.getColumnarOid(comTableOidRep,req,instance));

    }

    /**
     * Writes one column of entry into varBind: columns 1 through 25 are sent as SnmpString, 30
     * through 55 as SnmpInt. A null value, or a sub-ID not in the switch, throws NoSuchInstance,
     * and get-next relies on that throw to skip a row. The getters return Object, so a value of
     * the other type would fail its cast with ClassCastException rather than raise an SNMP error.
     */
    protected void processGetRequest (SnmpVarBind varBind, int req, VarBindRequestEvent event, ComEntry entry) throws AgentSnmpException {

    utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest : req = "+req);

    switch(req) {
            case COMINDEX:
                {
                    Object comindex = entry.getComIndex();
                    if (comindex == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpString((String)comindex));
                    break;
                }
            case COMOBJECTNAME:
                {
                    Object comobjectname = entry.getComObjectName();
                    if (comobjectname == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpString((String)comobjectname));
                    break;
                }
            case COMTYPE:
                {
                    Object comtype = entry.getComType();
                    if (comtype == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpString((String)comtype));
                    break;
                }
            case COMNAME:
                {
                    Object comname = entry.getComName();
                    if (comname == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpString((String)comname));
                    break;
                }
            case COMPARENT:
                {
                    Object comparent = entry.getComParent();
                    if (comparent == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpString((String)comparent));
                    break;
                }
            case COMNTAUTHHOST:
                {
                    Object comntauthhost = entry.getComNTAuthHost();
                    if (comntauthhost == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpString((String)comntauthhost));
                    break;
                }
            case COMAPARTMENTTHREADED:
                {
                    Object comapartmentthreaded = entry.getComApartmentThreaded();
                    if (comapartmentthreaded == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpInt((Integer)comapartmentthreaded));
                    break;
                }
            case COMMEMORYLOGGINGENABLED:
                {
                    Object commemoryloggingenabled = entry.getComMemoryLoggingEnabled();
                    if (commemoryloggingenabled == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpInt((Integer)commemoryloggingenabled));
                    break;
                }
            case COMNATIVEMODEENABLED:
                {
                    Object comnativemodeenabled = entry.getComNativeModeEnabled();
                    if (comnativemodeenabled == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpInt((Integer)comnativemodeenabled));
                    break;
                }
            case COMPREFETCHENUMS:
                {
                    Object comprefetchenums = entry.getComPrefetchEnums();
                    if (comprefetchenums == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpInt((Integer)comprefetchenums));
                    break;
                }
            case COMVERBOSELOGGINGENABLED:
                {
                    Object comverboseloggingenabled = entry.getComVerboseLoggingEnabled();
                    if (comverboseloggingenabled == null)
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    varBind.setVariable(new SnmpInt((Integer)comverboseloggingenabled));
                    break;
                }

            default:

                 utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");

                AgentUtil.throwNoSuchInstance(event.getVersion());
        }

    // Only reached when a value was written, so the OID names the requested column and the entry's
    // own instance.
    varBind.setObjectID(AgentUtil.getColumnarOid(comTableOidRep,req,entry.getInstanceOID()));

    }

    /**
     * Handles a set. Every set is refused, since every column is read-only, an integer value of -1
     * (delete the addressed row) too, even when aimed at a string column.
     */
    protected void processSetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    SnmpVar vb = null;
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    ComEntry currentEntry = null;
    int[] oid = (int[])varBind.getObjectID().toValue();

    utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest ");

    // The event is fired before the length and row checks, as in the get path.
    fireChangeEvent ( createChangeEvent((byte) -93,node.getSubId(),varBind,oid) );

    utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));

    // Same length rule as get: prefix, column and at least one instance sub-ID.
    if (oid.length < (comTableOidRep.length+2))
        AgentUtil.throwNoSuchInstance(event.getVersion());

    // The table index is a single OCTET STRING
    byte indexDataType[] = {4};

    int[] instance = (AgentUtil.getInstance(oid,comTableOidRep.length+1));

    currentEntry = (ComEntry) tModelComplete.get(instance);  

    SnmpVar varbind = varBind.getVariable();

    // Only an integer payload can carry the removal value; strings and other types go straight to
    // the index check.
    if (varbind instanceof SnmpInt) {
            Object obj = varbind.getVarObject();
            int val = ((Integer)obj).intValue();
            // An integer -1 (row removal) on an existing row is refused: every column is read-only.
            if (val == REMOVE_ENTRY)
            {
                if (currentEntry != null)
                    AgentUtil.throwNoAccess(event.getVersion());
                // A -1 aimed at a row that does not exist returns with no error and no change.
                return;
            }
    }

    // Parses the instance as one OCTET STRING; a null result means the sub-IDs do not form such an
    // index, and it is reported as a bad value.
    vb = AgentUtil.resolveIndex(instance,indexDataType);

    if (vb == null)
    {
        utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");

        AgentUtil.throwBadValue("Rowstatus");
    }


    // A missing row is made for the column check only; it is not added to the table.
    if (currentEntry == null)
    {

        // The new row gets the agent and instance like a stored one, but since every column branch
        // below throws, it is dropped when the method ends.
        currentEntry = new ComEntry();
        currentEntry.setAgentRef(agentName);
        currentEntry.setInstanceOID(instance);

    }


    // The column comes from the node's sub-ID here, not from oid[10] as in get.
    int req = node.getSubId();

    utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : req = "+req);

    // Each listed column throws NoAccess and any other sub-ID throws NoSuchInstance, so no branch
    // stores a value; the break lines follow a throw and are not reached.
    switch(req) {
            case COMINDEX:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMOBJECTNAME:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMTYPE:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMNAME:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMPARENT:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMNTAUTHHOST:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMAPARTMENTTHREADED:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMMEMORYLOGGINGENABLED:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMNATIVEMODEENABLED:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMPREFETCHENUMS:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            case COMVERBOSELOGGINGENABLED:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

                AgentUtil.throwNoAccess(event.getVersion());
                break;

            default:

                utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");

                AgentUtil.throwNoSuchInstance(event.getVersion());
        }

    }

    /**
     * Answers a get-next for the column the node names. An OID shorter than the prefix plus two,
     * such as the bare column OID of 11 sub-IDs, starts at the first row; otherwise the search
     * starts at the row after the key taken from position 11.
     */
    protected void processGetNextRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {

    utils_2.debugPrintLow("ComTableRequestHandler : processGetNextRequest ");

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    ComEntry currentEntry = null;
    int[] oid = (int[])varBind.getObjectID().toValue();

    fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),varBind,oid));

    utils_2.debugPrintLow("ComTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));

        ServerInfo.setConfigMBeansVector(this,1073807360,"COM","weblogic.management.snmp.agent.ComEntry","com");
    // The same configuration call as in get runs before the model is read.
    if (oid.length < comTableOidRep.length+2)
        currentEntry = (ComEntry) tModelComplete.getFirstEntry();
    else 
    {
            int[] intReturn=null;
            intReturn = AgentUtil.getInstance(oid,comTableOidRep.length+1);

            currentEntry = (ComEntry) tModelComplete.getNext(intReturn);

    }

    // Skip entries whose column cannot be read
    while(true) {
    if (currentEntry !=null) {
        utils_2.debugPrintLow("ComTableRequestHandler : processGetNextRequest : entry is not null");
        try {
                   // A row whose value is null makes processGetRequest throw; the exception is
                   // caught and the walk moves on, so only rows with a value in this column are
                   // returned.
                   processGetRequest(varBind,node.getSubId(),event,currentEntry);
                    break;
             } catch (AgentSnmpException ae) {
                currentEntry = (ComEntry)  tModelComplete.getNextEntry(currentEntry);
             }
        }
    else break;
    }
     // Reached with null when the model is empty or every remaining row lacks a value in this
     // column.
     if (currentEntry == null)
    {
        utils_2.debugPrintLow("ComTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");

        AgentUtil.throwNoNextObject();
    }

    }
    /**
     * Deletes entry from the model; any exception from deleteRow is discarded, so a failed delete
     * goes unreported.
     */
    private void remove(ComEntry entry)    {
    try {
        tModelComplete.deleteRow(entry);
    } catch (Exception e) {  }
    }
}
