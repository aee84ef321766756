/*
 * Answers SNMP get, get-next and set requests for one table of JVM runtime rows, held as
 * JvmRuntimeEntry objects in an AgentTableModel. Get and get-next first refresh the row vector for
 * the server named in the request through ServerInfo, and reload the model only when a different
 * vector object comes back. Both read paths fail with no-such-instance while that server is down.
 * A request OID is split into a column number, the sub-identifier right after the table prefix,
 * and a row instance, everything after it, and both read paths share the per-column lookup in the
 * four-argument processGetRequest. Set requests change no row.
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
 * This class defines a Request Handler for JvmRuntime
 */
public final class JvmRuntimeTableRequestHandler
    extends BaseTableRequestHandler {

    //Constants for the columns of JvmRuntime
    static final int JVMRUNTIMEINDEX =                 1;
    /**
     * Column sub-identifiers after the index step by five from 5 to 50; the same values are the
     * case labels in the get and set switches and the entries in getSubidList.
     */
    static final int JVMRUNTIMEOBJECTNAME =            5;
    static final int JVMRUNTIMETYPE =                  10;
    static final int JVMRUNTIMENAME =                  15;
    static final int JVMRUNTIMEPARENT =                20;
    static final int JVMRUNTIMEHEAPFREECURRENT =       25;
    static final int JVMRUNTIMEHEAPSIZECURRENT =       30;
    static final int JVMRUNTIMEJAVAVERSION =           35;
    static final int JVMRUNTIMEJAVAVENDOR =            40;
    static final int JVMRUNTIMEOSNAME =                45;
    static final int JVMRUNTIMEOSVERSION =             50;

    /**
     * Table prefix of ten sub-identifiers, so the column number sits at index 10 of a request OID
     * and the row instance starts at index 11. A valid cell OID therefore has at least twelve
     * elements, for example the prefix, then 25, then 3 names the free-heap column of row {3}.
     */
    private static final int[] jvmRuntimeTableOidRep =
        { 1, 3, 6, 1, 4, 1, 140, 625, 340, 1 } ;

    /**
     * Integer a set request carries to ask for a row's removal; the get path also writes it into
     * the varbind before failing on a missing row.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Vector last loaded into the table model, compared by identity with the one ServerInfo
     * returns. Starting at null forces a load on the first get or get-next, and later requests
     * reload only when the vector object itself changes.
     */
    private Vector preVector = null;

    /**
     * Constructor for JvmRuntimeTableRequestHandler
     * @param agentName BEA_WEBLOGIC_MIB instance to access the adaptor ref
     */
    public JvmRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        // The model is inherited and stays empty until the first get or get-next calls
        // setTableVector.
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the same array instance that all OID arithmetic in this handler uses, not a copy.
     */
    public static int[] getJvmRuntimeTableOidRep()
    {
        return jvmRuntimeTableOidRep;
    }

    /**
     * Same shared prefix array as the static accessor, exposed through the instance method.
     */
    public int[] getOidRep()
    {
        return jvmRuntimeTableOidRep;
    }

    /**
     * Builds a fresh array each call, listing every column in ascending order.
     */
    protected int[] getSubidList()
    {
        return new int[] { JVMRUNTIMEINDEX,
                           JVMRUNTIMEOBJECTNAME,
                           JVMRUNTIMETYPE,
                           JVMRUNTIMENAME,
                           JVMRUNTIMEPARENT,
                           JVMRUNTIMEHEAPFREECURRENT,
                           JVMRUNTIMEHEAPSIZECURRENT,
                           JVMRUNTIMEJAVAVERSION,
                           JVMRUNTIMEJAVAVENDOR,
                           JVMRUNTIMEOSNAME,
                           JVMRUNTIMEOSVERSION };
    }

    /**
     * Single-cell get. The column is read from the OID, not from the node, and the row is looked
     * up by the exact instance. Any gap (server down, short OID, missing row, null column value)
     * ends in a no-such-instance exception from AgentUtil rather than a return.
     */
    protected void processGetRequest(SnmpVarBind var, AgentNode node,
                                        VarBindRequestEvent pduEvent)
    throws AgentSnmpException {

        // The request's registration listener is handed to the MIB instance before any lookup
        // runs.
        agentName.setPropertyRegistrationListener(
                                pduEvent.getPropertyRegistrationListener());

        JvmRuntimeEntry entry = null;
        int[] oid = (int[])var.getObjectID().toValue();

        //Now create the ChangeEvent and fire it
        utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetRequest ");
        // The change event is fired before the lock and before any validation, so it is raised
        // even for requests that then fail.
        fireChangeEvent(createChangeEvent((byte) -96,
                                        node.getSubId(), var, oid));

        utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : " +
                                "processGetRequest : oid = "+
                                utils_2.intArrayToString(oid));

        // Refresh, reload and lookup run under the handler's lock, so preVector and the model stay
        // in step when requests arrive together.
        synchronized(this) {

            //Get the JvmRuntime Vector for this server
            //and update the entries for JvmRuntimeEntry

               ServerInfo sInfo = super.setTableVectorForServer(pduEvent);

               // The current vector is passed in and the result stored back, so ServerInfo may
               // hand back the same object or a new one.
               sInfo.jvmRuntimeVector =
                   sInfo.getRuntimeMBeansVector(sInfo.jvmRuntimeVector,
                                -2145386496,
                                "JVMRuntime",
                                "weblogic.management.snmp.agent.JvmRuntimeEntry",
                                "jvmRuntime");

               // Identity, not equality: a vector object that was changed in place is not reloaded
               // here.
               if (preVector != sInfo.jvmRuntimeVector) {
                   setTableVector(sInfo.jvmRuntimeVector);
                   preVector = sInfo.jvmRuntimeVector;
               }

               //Check if the server is up
               if(!sInfo.isServerUp()) {
                   utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : " +
                                           "processGetRequest : Throwing " +
                                           "NoSuchInstance -> " +
                                           "server is down");
                   AgentUtil.throwNoSuchInstance(pduEvent.getVersion());
               }

           // With the ten-element prefix, an OID shorter than twelve has no column or no instance;
           // for example the prefix plus 25 alone is rejected.
           if (oid.length < jvmRuntimeTableOidRep.length+2)
                AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

           // Everything from index 11 on is the instance key used for the model lookup.
           int[] instance = AgentUtil.getInstance(oid,
                (jvmRuntimeTableOidRep.length+1));

           entry = (JvmRuntimeEntry)tModelComplete.get(instance);
           // Index 10 holds the column, for example 30 for current heap size.
           int req = oid[jvmRuntimeTableOidRep.length];

           if (entry == null) {
                   // The varbind is given REMOVE_ENTRY before the exception, so whatever reads the
                   // varbind after the failure sees -1.
                   var.setVariable(new SnmpInt(REMOVE_ENTRY));
                   utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : " +
                       "processGetRequest : Throwing NoSuchInstance -> " +
                       "entry is null");
                   AgentUtil.throwNoSuchInstance(pduEvent.getVersion());
        }

        // Fills the value; this call also fails if the column's value is null or the column is
        // unknown.
        processGetRequest(var, req, pduEvent, entry);
        // Rebuilds the response OID from the request's own instance array; the inner method set it
        // from the entry's stored instance OID first.
        var.setObjectID(AgentUtil.getColumnarOid(jvmRuntimeTableOidRep,
                                              req, instance));
        }
    }

    /**
     * Per-column lookup shared by get and get-next: the matching getter is read, string values are
     * wrapped in SnmpString and integer values in SnmpInt, and a null value or an unknown column
     * throws no-such-instance. Get-next catches that exception to skip to the next row. The
     * response OID is built from the entry's stored instance, so get-next reports the row actually
     * found.
     */
    protected void processGetRequest(SnmpVarBind var, int req,
                                        VarBindRequestEvent pduEvent,
                                        JvmRuntimeEntry entry)
    throws AgentSnmpException {

    utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : " +
                            "processGetRequest : req = "+req);

    switch(req) {

                case JVMRUNTIMEINDEX:

                        String jvmRuntimeIndex = entry.getJvmRuntimeIndex();
                        // A null column value counts as an absent cell, not an empty string.
                        if(jvmRuntimeIndex == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeIndex));
                        break;

                case JVMRUNTIMEOBJECTNAME:

                        String jvmRuntimeObjectName = entry.getJvmRuntimeObjectName();
                        if(jvmRuntimeObjectName == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeObjectName));
                        break;

                case JVMRUNTIMETYPE:

                        String jvmRuntimeType = entry.getJvmRuntimeType();
                        if(jvmRuntimeType == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeType));
                        break;

                case JVMRUNTIMENAME:

                        String jvmRuntimeName = entry.getJvmRuntimeName();
                        if(jvmRuntimeName == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeName));
                        break;

                case JVMRUNTIMEPARENT:

                        String jvmRuntimeParent = entry.getJvmRuntimeParent();
                        if(jvmRuntimeParent == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeParent));
                        break;

                case JVMRUNTIMEHEAPFREECURRENT:

                        // The heap figures come back as Integer objects and are checked for null
                        // before they are wrapped.
                        Integer jvmRuntimeHeapFreeCurrent = entry.getJvmRuntimeHeapFreeCurrent();
                        if(jvmRuntimeHeapFreeCurrent == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpInt(jvmRuntimeHeapFreeCurrent));
                        break;

                case JVMRUNTIMEHEAPSIZECURRENT:

                        Integer jvmRuntimeHeapSizeCurrent = entry.getJvmRuntimeHeapSizeCurrent();
                        if(jvmRuntimeHeapSizeCurrent == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpInt(jvmRuntimeHeapSizeCurrent));
                        break;

                case JVMRUNTIMEJAVAVERSION:

                        String jvmRuntimeJavaVersion = entry.getJvmRuntimeJavaVersion();
                        if(jvmRuntimeJavaVersion == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeJavaVersion));
                        break;

                case JVMRUNTIMEJAVAVENDOR:

                        String jvmRuntimeJavaVendor = entry.getJvmRuntimeJavaVendor();
                        if(jvmRuntimeJavaVendor == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeJavaVendor));
                        break;

                case JVMRUNTIMEOSNAME:

                        String jvmRuntimeOSName = entry.getJvmRuntimeOSName();
                        if(jvmRuntimeOSName == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeOSName));
                        break;

                case JVMRUNTIMEOSVERSION:

                        String jvmRuntimeOSVersion = entry.getJvmRuntimeOSVersion();
                        if(jvmRuntimeOSVersion == null)
                            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

                        var.setVariable(new SnmpString(jvmRuntimeOSVersion));
                        break;


            default:
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                "processGetRequest : Throwing "+
                "NoSuchInstance -> default ");
                // Reached for column numbers outside the eleven listed, for example 2 or 55.
                AgentUtil.throwNoSuchInstance(pduEvent.getVersion());
            }
        // Built from entry.getInstanceOID(), so with get-next the OID names the row that supplied
        // the value.
        var.setObjectID(AgentUtil.getColumnarOid(jvmRuntimeTableOidRep,
                                              req, entry.getInstanceOID()));
    }

    /**
     * Every column is read-only. No write succeeds but the REMOVE_ENTRY marker on a missing row,
     * which does nothing.
     */
    protected void processSetRequest(SnmpVarBind var, AgentNode node,
                                        VarBindRequestEvent pduEvent)
    throws AgentSnmpException {

        // Same listener handoff as the read paths, done before any check.
        agentName.setPropertyRegistrationListener(
                                    pduEvent.getPropertyRegistrationListener());
        // Unlike get and get-next, this path neither takes the lock nor refreshes the row vector,
        // so it checks the model as last loaded.
        JvmRuntimeEntry entry = null;
        int[] oid = (int[])var.getObjectID().toValue();
           int req;
           utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processSetRequest ");
        //Now create the ChangeEvent and fire it
        fireChangeEvent(createChangeEvent((byte) -93,
                                        node.getSubId(), var, oid));

        utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                                "processSetRequest : oid = "+
                                utils_2.intArrayToString(oid));

        // Same twelve-element minimum as in get; shorter OIDs fail before any row lookup.
        if (oid.length < jvmRuntimeTableOidRep.length+2)
            AgentUtil.throwNoSuchInstance(pduEvent.getVersion());

           int[] instance = AgentUtil.getInstance(oid,
            (jvmRuntimeTableOidRep.length+1));
           entry = (JvmRuntimeEntry)tModelComplete.get(instance);

           // The incoming value is checked first, so a -1 integer is handled before the index or
           // column is examined.
           SnmpVar var2 = var.getVariable();
           // An integer -1 (row removal) on an existing row is refused: every column is read-only.
           if ((var2 instanceof SnmpInt)
               && (((Integer)var2.getVarObject()).intValue()== REMOVE_ENTRY)) {
            if (entry != null) {
                AgentUtil.throwNoAccess(pduEvent.getVersion());
            }
           return;
           }

           SnmpVar[] row2 = new SnmpVar[1];
           // A null result from resolving the instance as the table index fails with bad value
           // before any column is checked.
           Object indexVar2 = AgentUtil.resolveIndex(instance,
                                new byte[] {4});

           if(indexVar2 == null) {
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                                                "processSetRequest : Throwing "+
                                                "BadValue -> indexVar is null");
                AgentUtil.throwBadValue( "Rowstatus" );
           }
        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null) {

                //create the row if not present
                entry = new  JvmRuntimeEntry();
                entry.setAgentRef(agentName);
                entry.setInstanceOID(instance);
            }

        // The column comes from the node here, not from the OID as in get.
        req = node.getSubId();
        utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                                        "processSetRequest : req = "+req);

        // Every listed column answers no-access, so no set of a column value gets past this
        // switch.
        switch(req) {

            case JVMRUNTIMEINDEX:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEOBJECTNAME:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMETYPE:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMENAME:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEPARENT:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEHEAPFREECURRENT:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEHEAPSIZECURRENT:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEJAVAVERSION:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEJAVAVENDOR:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEOSNAME:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;

            case JVMRUNTIMEOSVERSION:

                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                    "processSetRequest : Throwing NoAccess -> "+
                    "No Access for variable");
                AgentUtil.throwNoAccess(pduEvent.getVersion());
                break;


            // Column numbers outside the eleven listed get no-such-instance instead of no-access.
            default:
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                "processSetRequest : Throwing "+
                "NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(pduEvent.getVersion());
            }
    }

    /**
     * Get-next walks the rows in model order within one column, the node's sub-identifier. It
     * returns the first row whose value for that column is non-null, and throws no-next-object
     * when none is left. The refresh, reload and server-down steps match the single get.
     */
    protected void processGetNextRequest(SnmpVarBind var, AgentNode node,
                                        VarBindRequestEvent pduEvent)
    throws AgentSnmpException {

           utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : processGetNextRequest ");
           agentName.setPropertyRegistrationListener(
                    pduEvent.getPropertyRegistrationListener());
           JvmRuntimeEntry entry = null;
           int[] instance = null;
           int[] oid = (int[])var.getObjectID().toValue();

        //Now create the ChangeEvent and fire it
        fireChangeEvent(createChangeEvent((byte) -95,
                                        node.getSubId(), var, oid));

        utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                                "processGetNextRequest : oid = "+
                                utils_2.intArrayToString(oid));

        // The lock covers the refresh and the whole row walk, so the model cannot be reloaded
        // midway through a traversal.
        synchronized(this) {

           ServerInfo sInfo = super.setTableVectorForServer(pduEvent);

               sInfo.jvmRuntimeVector =
                   sInfo.getRuntimeMBeansVector(sInfo.jvmRuntimeVector,
                                -2145386496,
                                "JVMRuntime",
                                "weblogic.management.snmp.agent.JvmRuntimeEntry",
                                "jvmRuntime");

           if (preVector != sInfo.jvmRuntimeVector) {
               setTableVector(sInfo.jvmRuntimeVector);
               preVector = sInfo.jvmRuntimeVector;
           }

               //Check if the server is up
               if(!sInfo.isServerUp()) {
                   utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : " +
                                           "processGetNextRequest : Throwing " +
                                           "NoSuchInstance -> " +
                                           "server is down");
                   AgentUtil.throwNoSuchInstance(pduEvent.getVersion());
               }

           // An OID with no full instance, for example the prefix plus 25 alone, starts from the
           // first row.
           if (oid.length < jvmRuntimeTableOidRep.length+2)
                entry = (JvmRuntimeEntry)tModelComplete.getFirstEntry();
           else {
                instance = AgentUtil.getInstance(oid,
                          (jvmRuntimeTableOidRep.length+1));
                // Otherwise the walk starts at the row after the given instance, so the named row
                // itself is never returned.
                entry = (JvmRuntimeEntry)tModelComplete.getNext(instance);
           }

           // Each row is tried with the same column. A row whose value is null raises
           // no-such-instance inside processGetRequest, which is swallowed here so the walk moves
           // on.
           while (entry != null) {
            utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : " +
               "processGetNextRequest : entry is not null");
                        try {
                        processGetRequest(var, node.getSubId(), pduEvent, entry);
                        // On success the varbind already holds the value and the found row's OID.
                        return;
                        }
                            catch (AgentSnmpException ex) {
                        //Ignore it and proceed further
                        }
                // Advances from the row just tried, not from the request instance.
                entry =(JvmRuntimeEntry)tModelComplete.getNextEntry(entry);
            }

            // The loop exits only by return or when entry becomes null, so this branch means no
            // later row had a value for this column.
            if (entry == null) {
                utils_2.debugPrintLow("JvmRuntimeTableRequestHandler : "+
                "processGetNextRequest : Throwing NoNextObject -> "+
                "Entry is null");
                AgentUtil.throwNoNextObject() ;
           }
        }

    }

    /**
     * Deletes the row from the model; any exception from the model is swallowed, so a failed
     * delete leaves the row in place without telling the caller.
     */
    private void remove(JvmRuntimeEntry entry) {

           try{
            tModelComplete.deleteRow(entry);
        }
        catch(Exception ex) {
            //Ignore it.
        }
    }

}
