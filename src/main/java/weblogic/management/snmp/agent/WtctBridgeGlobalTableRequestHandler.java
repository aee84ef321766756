/*
 * Answers SNMP GET, GET-NEXT and SET requests for one MIB table by mapping request OIDs onto rows
 * held in the inherited table model, `tModelComplete`, whose row objects are
 * `WtctBridgeGlobalEntry` instances. For every request, the handler first installs the request's
 * property registration listener on the shared agent object and fires a change event. Only then
 * does it split the OID into table prefix, column subId and row instance. GET and GET-NEXT also
 * call `ServerInfo.setConfigMBeansVector` before reading the model. Both funnel into the per-entry
 * `processGetRequest`, which turns one column of one row into an `SnmpString` or `SnmpInt` and
 * rewrites the varbind's OID. Every column is read-only through SET, so writes end in an SNMP
 * error.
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

/**
 * Final table handler whose row lookup, column dispatch and error reporting all go through the
 * fields and helpers it inherits from `BaseTableRequestHandler`, such as `tModelComplete`,
 * `agentName`, `fireChangeEvent` and `createChangeEvent`.
 */
public final class WtctBridgeGlobalTableRequestHandler extends BaseTableRequestHandler {

    // Primary keys of this table
    static final int WTCTBRIDGEGLOBALINDEX = 1;

    // Column subIds
    static final int WTCTBRIDGEGLOBALOBJECTNAME = 5;
    /**
     * Column subIds rise in steps of five from the object-name column. `getSubidList` and both
     * switch statements must stay in step with these values, or a column will be unreachable or
     * report `noSuchInstance`.
     */
    static final int WTCTBRIDGEGLOBALTYPE = 10;
    static final int WTCTBRIDGEGLOBALNAME = 15;
    static final int WTCTBRIDGEGLOBALPARENT = 20;
    static final int WTCTBRIDGEGLOBALALLOWNONSTANDARDTYPES = 25;
    static final int WTCTBRIDGEGLOBALDEFAULTREPLYDELIVERYMODE = 30;
    static final int WTCTBRIDGEGLOBALDELIVERYMODEOVERRIDE = 35;
    static final int WTCTBRIDGEGLOBALJMSFACTORY = 40;
    static final int WTCTBRIDGEGLOBALJMSTOTUXPRIORITYMAP = 45;
    static final int WTCTBRIDGEGLOBALJNDIFACTORY = 50;
    /**
     * `RETRIES`, `RETRYDELAY` and `TIMEOUT` are the only columns reported as `SnmpInt`. Every
     * other column, the index included, is reported as `SnmpString`.
     */
    static final int WTCTBRIDGEGLOBALRETRIES = 55;
    static final int WTCTBRIDGEGLOBALRETRYDELAY = 60;
    static final int WTCTBRIDGEGLOBALTIMEOUT = 65;
    static final int WTCTBRIDGEGLOBALTRANSACTIONAL = 70;
    static final int WTCTBRIDGEGLOBALTUXERRORQUEUE = 75;
    static final int WTCTBRIDGEGLOBALTUXFACTORY = 80;
    static final int WTCTBRIDGEGLOBALTUXTOJMSPRIORITYMAP = 85;
    static final int WTCTBRIDGEGLOBALUSERID = 90;
    static final int WTCTBRIDGEGLOBALWLSERRORDESTINATION = 95;

    // to store the Oid of the table.
    private static final int[] wtctBridgeGlobalTableOidRep = {1,3,6,1,4,1,140,625,805,1};

    // Integer value of a SET request that asks to remove a row
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty `AgentTableModel`, so no row is visible until entries are added to
     * `tModelComplete`. The agent reference is kept because each request installs its listener on
     * it, and because rows built during SET are tied to it.
     */
    public WtctBridgeGlobalTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }
    /**
     * Hands out the shared static array itself rather than a copy, so callers must not modify it,
     * or every handler's idea of the table OID changes with it.
     */
    public static int[] getWtctBridgeGlobalTableOidRep() {
        return wtctBridgeGlobalTableOidRep;
    }
    /**
     * Instance-level access to the same shared OID array, used where the handler is reached
     * through its base type.
     */
    public int[] getOidRep() {
        return wtctBridgeGlobalTableOidRep;
    }

    // Gives out SubId List for this table.
    protected int[] getSubidList() {
        // Builds a fresh array on each call, with the index subId first and then the columns in
        // ascending order. A new column needs an entry here as well as a constant.
        return new int[]{ 
            WTCTBRIDGEGLOBALINDEX,
            WTCTBRIDGEGLOBALOBJECTNAME,
            WTCTBRIDGEGLOBALTYPE,
            WTCTBRIDGEGLOBALNAME,
            WTCTBRIDGEGLOBALPARENT,
            WTCTBRIDGEGLOBALALLOWNONSTANDARDTYPES,
            WTCTBRIDGEGLOBALDEFAULTREPLYDELIVERYMODE,
            WTCTBRIDGEGLOBALDELIVERYMODEOVERRIDE,
            WTCTBRIDGEGLOBALJMSFACTORY,
            WTCTBRIDGEGLOBALJMSTOTUXPRIORITYMAP,
            WTCTBRIDGEGLOBALJNDIFACTORY,
            WTCTBRIDGEGLOBALRETRIES,
            WTCTBRIDGEGLOBALRETRYDELAY,
            WTCTBRIDGEGLOBALTIMEOUT,
            WTCTBRIDGEGLOBALTRANSACTIONAL,
            WTCTBRIDGEGLOBALTUXERRORQUEUE,
            WTCTBRIDGEGLOBALTUXFACTORY,
            WTCTBRIDGEGLOBALTUXTOJMSPRIORITYMAP,
            WTCTBRIDGEGLOBALUSERID,
            WTCTBRIDGEGLOBALWLSERRORDESTINATION
        }; 
    }

    // Method to process GET request primitives when they are called by entry

    protected void processGetRequest(SnmpVarBind varBind,AgentNode currentNode, VarBindRequestEvent requestInfo) throws AgentSnmpException {

        // Done before anything can throw, so agent-side code reached during this request sees this
        // request's listener, not one left over from an earlier request.
        agentName.setPropertyRegistrationListener(requestInfo.getPropertyRegistrationListener());   
         
        WtctBridgeGlobalEntry entry = null;
        // Full requested OID as plain ints. Position 10 holds the column, and positions 11 onward
        // hold the row instance.
        int[] objectIdValue = (int[])varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetRequest ");
        // The change event is fired before any validation, so listeners are told about requests
        // that later fail with `noSuchInstance`.
        fireChangeEvent(createChangeEvent((byte) -96,currentNode.getSubId(),varBind,objectIdValue));
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(objectIdValue));

        // Called on GET and GET-NEXT before the model is read. SET does not call it, so a SET
        // looks rows up in whatever state the model already holds.
        ServerInfo.setConfigMBeansVector(this, 1090519040, "WTCtBridgeGlobal", "weblogic.management.snmp.agent.WtctBridgeGlobalEntry", "wtctBridgeGlobal");  

        // The table OID has 10 components, so at least 12 are needed: one for the column and at
        // least one for the instance. For example, `1.3.6.1.4.1.140.625.805.1.15.7` has length 12,
        // column 15 and instance `{7}`, while the 11-component `...805.1.15` is rejected here.
        if (objectIdValue.length < wtctBridgeGlobalTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(requestInfo.getVersion());

        // Takes the components starting at position 11, just past the column subId, as the row key
        // for the model lookup.
        int[] instance = AgentUtil.getInstance(objectIdValue , wtctBridgeGlobalTableOidRep.length+1);
        entry = (WtctBridgeGlobalEntry)tModelComplete.get(instance);
        // Column subId read straight from the OID. SET takes it from `currentNode` instead.
        int req = objectIdValue[wtctBridgeGlobalTableOidRep.length];

        // The -1 value is written into the varbind before the throw. The code relies on
        // `throwNoSuchInstance` actually throwing, since falling through would pass a null entry
        // to the per-entry method.
        if (entry == null) {
            varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance ( requestInfo.getVersion() );
        }

        // Fills in the value for the chosen column. That method also sets the OID from the entry's
        // stored instance, and the next line overwrites it with one built from the parsed
        // instance.
        processGetRequest ( varBind, req , requestInfo , entry );
        // Rebuilds the columnar OID from table prefix, column and instance. In the example above,
        // that yields `...805.1.15.7` again.
        varBind.setObjectID ( AgentUtil.getColumnarOid( wtctBridgeGlobalTableOidRep , req ,instance ) );
    }


    // Method to process GET request primitive for a specific entry

    protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent requestInfo, WtctBridgeGlobalEntry entry) throws AgentSnmpException {

        // Shared by GET and by each GET-NEXT probe. Any `AgentSnmpException` thrown here is what
        // makes GET-NEXT skip a row.
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetRequest : req = "+req);
        // Each case follows the same rule: a null value from the entry means the cell is absent
        // and is reported as `noSuchInstance` rather than as an empty string.
        switch ( req ) {
        case WTCTBRIDGEGLOBALINDEX:
           {
              // The index is readable as an ordinary column, even though it is also the row key.
              String wtctBridgeGlobalIndex = entry.getWtctBridgeGlobalIndex();
              if(wtctBridgeGlobalIndex == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalIndex));
              break;
           }

        case WTCTBRIDGEGLOBALOBJECTNAME:
           {
              String wtctBridgeGlobalObjectName = entry.getWtctBridgeGlobalObjectName();
              if(wtctBridgeGlobalObjectName == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalObjectName));
              break;
           }

        case WTCTBRIDGEGLOBALTYPE:
           {
              String wtctBridgeGlobalType = entry.getWtctBridgeGlobalType();
              if(wtctBridgeGlobalType == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalType));
              break;
           }

        case WTCTBRIDGEGLOBALNAME:
           {
              String wtctBridgeGlobalName = entry.getWtctBridgeGlobalName();
              if(wtctBridgeGlobalName == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalName));
              break;
           }

        case WTCTBRIDGEGLOBALPARENT:
           {
              String wtctBridgeGlobalParent = entry.getWtctBridgeGlobalParent();
              if(wtctBridgeGlobalParent == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalParent));
              break;
           }

        case WTCTBRIDGEGLOBALALLOWNONSTANDARDTYPES:
           {
              String wtctBridgeGlobalAllowNonStandardTypes = entry.getWtctBridgeGlobalAllowNonStandardTypes();
              if(wtctBridgeGlobalAllowNonStandardTypes == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalAllowNonStandardTypes));
              break;
           }

        case WTCTBRIDGEGLOBALDEFAULTREPLYDELIVERYMODE:
           {
              String wtctBridgeGlobalDefaultReplyDeliveryMode = entry.getWtctBridgeGlobalDefaultReplyDeliveryMode();
              if(wtctBridgeGlobalDefaultReplyDeliveryMode == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalDefaultReplyDeliveryMode));
              break;
           }

        case WTCTBRIDGEGLOBALDELIVERYMODEOVERRIDE:
           {
              String wtctBridgeGlobalDeliveryModeOverride = entry.getWtctBridgeGlobalDeliveryModeOverride();
              if(wtctBridgeGlobalDeliveryModeOverride == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalDeliveryModeOverride));
              break;
           }

        case WTCTBRIDGEGLOBALJMSFACTORY:
           {
              String wtctBridgeGlobalJmsFactory = entry.getWtctBridgeGlobalJmsFactory();
              if(wtctBridgeGlobalJmsFactory == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalJmsFactory));
              break;
           }

        case WTCTBRIDGEGLOBALJMSTOTUXPRIORITYMAP:
           {
              String wtctBridgeGlobalJmsToTuxPriorityMap = entry.getWtctBridgeGlobalJmsToTuxPriorityMap();
              if(wtctBridgeGlobalJmsToTuxPriorityMap == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalJmsToTuxPriorityMap));
              break;
           }

        case WTCTBRIDGEGLOBALJNDIFACTORY:
           {
              String wtctBridgeGlobalJndiFactory = entry.getWtctBridgeGlobalJndiFactory();
              if(wtctBridgeGlobalJndiFactory == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalJndiFactory));
              break;
           }

        case WTCTBRIDGEGLOBALRETRIES:
           {
              // The null check must come before the `SnmpInt` constructor, because the `Integer`
              // is unboxed there and a null would raise a `NullPointerException` instead of an
              // SNMP error.
              Integer wtctBridgeGlobalRetries = entry.getWtctBridgeGlobalRetries();
              if(wtctBridgeGlobalRetries == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpInt(wtctBridgeGlobalRetries ));
              break;
           }

        case WTCTBRIDGEGLOBALRETRYDELAY:
           {
              Integer wtctBridgeGlobalRetryDelay = entry.getWtctBridgeGlobalRetryDelay();
              if(wtctBridgeGlobalRetryDelay == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpInt(wtctBridgeGlobalRetryDelay ));
              break;
           }

        case WTCTBRIDGEGLOBALTIMEOUT:
           {
              Integer wtctBridgeGlobalTimeout = entry.getWtctBridgeGlobalTimeout();
              if(wtctBridgeGlobalTimeout == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpInt(wtctBridgeGlobalTimeout ));
              break;
           }

        case WTCTBRIDGEGLOBALTRANSACTIONAL:
           {
              // Reported as text like the other flag-style columns, not as an SNMP integer or
              // truth value.
              String wtctBridgeGlobalTransactional = entry.getWtctBridgeGlobalTransactional();
              if(wtctBridgeGlobalTransactional == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalTransactional));
              break;
           }

        case WTCTBRIDGEGLOBALTUXERRORQUEUE:
           {
              String wtctBridgeGlobalTuxErrorQueue = entry.getWtctBridgeGlobalTuxErrorQueue();
              if(wtctBridgeGlobalTuxErrorQueue == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalTuxErrorQueue));
              break;
           }

        case WTCTBRIDGEGLOBALTUXFACTORY:
           {
              String wtctBridgeGlobalTuxFactory = entry.getWtctBridgeGlobalTuxFactory();
              if(wtctBridgeGlobalTuxFactory == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalTuxFactory));
              break;
           }

        case WTCTBRIDGEGLOBALTUXTOJMSPRIORITYMAP:
           {
              String wtctBridgeGlobalTuxToJmsPriorityMap = entry.getWtctBridgeGlobalTuxToJmsPriorityMap();
              if(wtctBridgeGlobalTuxToJmsPriorityMap == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalTuxToJmsPriorityMap));
              break;
           }

        case WTCTBRIDGEGLOBALUSERID:
           {
              String wtctBridgeGlobalUserId = entry.getWtctBridgeGlobalUserId();
              if(wtctBridgeGlobalUserId == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalUserId));
              break;
           }

        case WTCTBRIDGEGLOBALWLSERRORDESTINATION:
           {
              String wtctBridgeGlobalWlsErrorDestination = entry.getWtctBridgeGlobalWlsErrorDestination();
              if(wtctBridgeGlobalWlsErrorDestination == null)
                  AgentUtil.throwNoSuchInstance(requestInfo.getVersion());
              varBind.setVariable( new SnmpString(wtctBridgeGlobalWlsErrorDestination));
              break;
           }

        // An unknown column subId fails for every row. In GET-NEXT this exhausts the table and
        // ends in `noNextObject`.
        default:
           {
              utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
              AgentUtil.throwNoSuchInstance ( requestInfo.getVersion() );
           }
        }
        // Uses the OID stored on the entry, so a GET-NEXT answer carries the OID of the row
        // actually found, not the one that was asked for.
        varBind.setObjectID ( AgentUtil.getColumnarOid( wtctBridgeGlobalTableOidRep , req , entry.getInstanceOID() ) );
    }

    // processSetRequest
    protected void processSetRequest(SnmpVarBind varBind, AgentNode currentNode, VarBindRequestEvent requestInfo) throws AgentSnmpException {

        // Same ordering as GET: the listener is installed before validation or the change event.
        agentName.setPropertyRegistrationListener(requestInfo.getPropertyRegistrationListener());   
         
        WtctBridgeGlobalEntry entry = null;
        int [] objectIdValue = (int[])varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest ");
        // Fired before the length check and before the remove test, so listeners see SETs that are
        // later refused.
        fireChangeEvent(createChangeEvent((byte) -93,currentNode.getSubId(),varBind,objectIdValue));
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(objectIdValue));

        // Same minimum of 12 OID components as GET, needed so that the instance extraction below
        // has at least one component to work with.
        if (objectIdValue.length < wtctBridgeGlobalTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(requestInfo.getVersion());

        int[] instance = AgentUtil.getInstance(objectIdValue , wtctBridgeGlobalTableOidRep.length+1);
        entry = (WtctBridgeGlobalEntry)tModelComplete.get(instance);
        // The raw value being written. Only its type and integer content are inspected, in the
        // remove test.
        SnmpVar value = varBind.getVariable();

        // An integer -1 is treated as a row-removal request. On an existing row it is refused with
        // `noAccess`. On a missing row the method returns without error, which is the one path
        // where SET completes normally.
        if ((value instanceof SnmpInt) && (((Integer)value.getVarObject()).intValue() == REMOVE_ENTRY)) {
            if(entry != null)
                AgentUtil.throwNoAccess(requestInfo.getVersion());
            return;
        }      

        SnmpVar[] indvars = new SnmpVar[1];

        // The row index must resolve as an octet string
        SnmpVar indexVar = AgentUtil.resolveIndex(instance,new byte[] {
            4
        });
        // An instance that does not resolve as a single octet-string index is rejected with
        // `badValue`, before any entry is created.
        if(indexVar == null) {
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }


        // For an unknown instance, a detached entry is built and bound to the agent and instance
        // OID. It is not inserted into `tModelComplete` here.
        if (entry == null) {
            entry = new WtctBridgeGlobalEntry();
            entry.setAgentRef ( agentName );
            entry.setInstanceOID( instance );
        }

        // SET takes the column from the registered node, while GET reads it from position 10 of
        // the OID.
        int req = currentNode.getSubId();
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : req = "+req);
        // Every listed column refuses writes with `noAccess`, and unknown columns get
        // `noSuchInstance`. Past the remove test, every SET ends in an exception.
        switch ( req ) {
        case WTCTBRIDGEGLOBALINDEX:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          // The `break` after each throw helper keeps the switch well formed for the compiler,
          // which cannot see that the helper never returns.
          break;

        case WTCTBRIDGEGLOBALOBJECTNAME:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALTYPE:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALNAME:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALPARENT:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALALLOWNONSTANDARDTYPES:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALDEFAULTREPLYDELIVERYMODE:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALDELIVERYMODEOVERRIDE:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALJMSFACTORY:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALJMSTOTUXPRIORITYMAP:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALJNDIFACTORY:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALRETRIES:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALRETRYDELAY:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALTIMEOUT:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALTRANSACTIONAL:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALTUXERRORQUEUE:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALTUXFACTORY:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALTUXTOJMSPRIORITYMAP:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALUSERID:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        case WTCTBRIDGEGLOBALWLSERRORDESTINATION:
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess ( requestInfo.getVersion() );
          break;

        default:
           {
              utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
              AgentUtil.throwNoSuchInstance ( requestInfo.getVersion() );
           }
        }

    }

    // processGetNextRequest

    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode currentNode, VarBindRequestEvent requestInfo) throws AgentSnmpException {
        // Finds the first row, in model order, after the requested instance whose cell in the
        // requested column is present.
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetNextRequest ");

        // Set before anything can throw, as in GET and SET, so that the agent sees this request's
        // listener.
        agentName.setPropertyRegistrationListener(requestInfo.getPropertyRegistrationListener());  
         
        int [] objectIdValue = (int[])varBind.getObjectID().toValue();

        // Fired with the OID as received, before any row is chosen.
        fireChangeEvent(createChangeEvent((byte) -95,currentNode.getSubId(),varBind,objectIdValue));
        utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(objectIdValue));

        // Refreshes the configuration data before the model is walked, matching the GET path.
        ServerInfo.setConfigMBeansVector(this, 1090519040, "WTCtBridgeGlobal", "weblogic.management.snmp.agent.WtctBridgeGlobalEntry", "wtctBridgeGlobal");  

        int [] instance = null;
        WtctBridgeGlobalEntry firstEntry = null;
        // An OID naming only the table or the table and a column, such as the 11-component
        // `...805.1.15`, starts the walk at the first row.
        if (objectIdValue.length < wtctBridgeGlobalTableOidRep.length + 2)
        {
            firstEntry = (WtctBridgeGlobalEntry) tModelComplete.getFirstEntry ();
        }
        else
        {
            // Otherwise the walk starts at the row following the parsed instance in the model's
            // ordering, so the requested row itself is never returned.
            instance = AgentUtil.getInstance( objectIdValue , wtctBridgeGlobalTableOidRep.length + 1 );
            firstEntry = (WtctBridgeGlobalEntry) tModelComplete.getNext( instance );
        }
        // Skip entries that have no value for the requested column
        while (firstEntry != null)
        {
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetNextRequest : entry is not null");
            try
            {
                // The column comes from `currentNode`. On success, the varbind already holds the
                // value and the found row's OID, so the loop stops.
                processGetRequest(varBind,currentNode.getSubId(),requestInfo,firstEntry);
                break;
            }
            catch (AgentSnmpException e)
            {
                // A missing value or an unknown column moves the walk to the following row, so
                // rows without that cell are passed over silently.
                firstEntry = (WtctBridgeGlobalEntry) tModelComplete.getNextEntry (firstEntry);
            }
        }
        // Reached when the table has no later row with a value in this column, including when the
        // table is empty.
        if (firstEntry == null)
        {
            utils_2.debugPrintLow("WtctBridgeGlobalTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            // Signals that this table holds no next object for the request.
            AgentUtil.throwNoNextObject();
        }
    }
    /**
     * Deletes the row from the table model. Any exception from `deleteRow`, such as one for a row
     * that is not present, is swallowed, so callers get no sign that the removal failed.
     */
    private void remove (WtctBridgeGlobalEntry entry)
    {
        try {
            tModelComplete.deleteRow(entry);
        }
        catch (Exception e) {} 
    }    
}
