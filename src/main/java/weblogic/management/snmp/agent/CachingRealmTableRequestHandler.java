/*
 * Serves SNMP get, get-next and set requests for one MIB table whose rows are CachingRealmEntry
 * objects held in an AgentTableModel, each cell addressed by the ten-subid table OID, then a
 * column subid, then the row's index subids. Get and get-next first call
 * ServerInfo.setConfigMBeansVector for CachingRealm entries, then look a row up in tModelComplete
 * and pass it to a shared column switch that copies one attribute into the varbind as a string or
 * an integer and points the varbind OID at that cell. Get-next walks rows in model order and skips
 * rows that have no value for the requested column. Set requests check the row index, but every
 * listed column answers with no-access. Each entry point first hands the request's
 * property-registration listener to the agent and fires a change event tagged with the SNMP PDU
 * type.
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

public final class CachingRealmTableRequestHandler
    extends BaseTableRequestHandler
{
     /**
      * Column subids of the table entry, spaced five apart from 1 to 135, 28 in all; each selects
      * one case in the get and set switches. Columns 1 to 25 are served as strings and columns 30
      * to 135 as integers.
      */
     static final int CACHINGREALMINDEX = 1;

     static final int CACHINGREALMOBJECTNAME = 5;

     static final int CACHINGREALMTYPE = 10;

     static final int CACHINGREALMNAME = 15;

     static final int CACHINGREALMPARENT = 20;

     static final int CACHINGREALMBASICREALM = 25;

     static final int CACHINGREALMCACHECASESENSITIVE = 30;

     static final int CACHINGREALMACLCACHEENABLE = 35;

     static final int CACHINGREALMAUTHENTICATIONCACHEENABLE = 40;

     static final int CACHINGREALMGROUPCACHEENABLE = 45;

     static final int CACHINGREALMPERMISSIONCACHEENABLE = 50;

     static final int CACHINGREALMUSERCACHEENABLE = 55;

     static final int CACHINGREALMACLCACHESIZE = 60;

     static final int CACHINGREALMAUTHENTICATIONCACHESIZE = 65;

     static final int CACHINGREALMPERMISSIONGROUPSIZE = 70;

     static final int CACHINGREALMPERMISSIONCACHESIZE = 75;

     static final int CACHINGREALMUSERCACHESIZE = 80;

     static final int CACHINGREALMACLCACHETTLPOSITIVE = 85;

     static final int CACHINGREALMGROUPCACHETTLPOSITIVE = 90;

     static final int CACHINGREALMPERMISSIONCACHETTLPOSITIVE = 95;

     static final int CACHINGREALMAUTHENTICATIONCACHETTLPOSITIVE = 100;

     static final int CACHINGREALMUSERCACHETTLPOSITIVE = 105;

     static final int CACHINGREALMACLCACHETTLNEGATIVE = 110;

     static final int CACHINGREALMGROUPCACHETTLNEGATIVE = 115;

     static final int CACHINGREALMAUTHENTICATIONCACHETTLNEGATIVE = 120;

     static final int CACHINGREALMPERMISSIONCACHETTLNEGATIVE = 125;

     static final int CACHINGREALMUSERCACHETTLNEGATIVE = 130;

     static final int CACHINGREALMGROUPMEMBERSHIPCACHETTL = 135;


    /**
     * Table OID prefix. Its length of 10 fixes the layout every handler relies on: the column
     * subid sits at index 10 of a request OID and the row index starts at index 11.
     */
    private static final int cachingRealmTableOidRep[] = { 1, 3, 6,  1, 4, 1, 140, 625, 784, 1 };

    // A set request with this integer value asks to delete the row
    private static final int REMOVE_ENTRY = -1;


    /**
     * Starts with an empty row model. agentName is the agent object whose property-registration
     * listener each request updates and which new entries are given as their agent reference.
     */
    public CachingRealmTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete  = new AgentTableModel();
        this.agentName  = agentName;
    }


    /**
     * Returns the shared array itself rather than a copy, so a caller that writes into it changes
     * the prefix every handler in this class checks and builds OIDs from.
     */
    public static int[] getCachingRealmTableOidRep()
    {
        return cachingRealmTableOidRep;
    }


    /**
     * Same shared array as the static accessor, exposed through the instance method.
     */
    public int[] getOidRep()
    {
        return cachingRealmTableOidRep;
    }

    /**
     * Builds a new array on each call holding all 28 column subids in ascending order, the same
     * set the get and set switches handle.
     */
    protected int[] getSubidList()
    {
        return new int[] { CACHINGREALMINDEX,  CACHINGREALMOBJECTNAME,  CACHINGREALMTYPE,  CACHINGREALMNAME,  CACHINGREALMPARENT,  CACHINGREALMBASICREALM,  CACHINGREALMCACHECASESENSITIVE,  CACHINGREALMACLCACHEENABLE,  CACHINGREALMAUTHENTICATIONCACHEENABLE, CACHINGREALMGROUPCACHEENABLE,  CACHINGREALMPERMISSIONCACHEENABLE,  CACHINGREALMUSERCACHEENABLE,  CACHINGREALMACLCACHESIZE,  CACHINGREALMAUTHENTICATIONCACHESIZE,  CACHINGREALMPERMISSIONGROUPSIZE,  CACHINGREALMPERMISSIONCACHESIZE,  CACHINGREALMUSERCACHESIZE,  CACHINGREALMACLCACHETTLPOSITIVE, CACHINGREALMGROUPCACHETTLPOSITIVE,  CACHINGREALMPERMISSIONCACHETTLPOSITIVE,  CACHINGREALMAUTHENTICATIONCACHETTLPOSITIVE,  CACHINGREALMUSERCACHETTLPOSITIVE,  CACHINGREALMACLCACHETTLNEGATIVE,  CACHINGREALMGROUPCACHETTLNEGATIVE,  CACHINGREALMAUTHENTICATIONCACHETTLNEGATIVE, CACHINGREALMPERMISSIONCACHETTLNEGATIVE,  CACHINGREALMUSERCACHETTLNEGATIVE,  CACHINGREALMGROUPMEMBERSHIPCACHETTL  };
    }

    /**
     * Resolves a get on one cell: checks the OID is long enough, splits it into column and row
     * index, finds the row in tModelComplete, and lets the column switch fill the value.
     */
    protected void processGetRequest( SnmpVarBind snmpvarbind,AgentNode agentnode, VarBindRequestEvent req) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener( req.getPropertyRegistrationListener());
        // The full requested OID as ints, for example the ten prefix subids, then column 15, then
        // the row index.
        int[] dest = ( int[] ) snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetRequest ");
        // The byte -96 is 0xA0, the SNMP GetRequest PDU type, so listeners can tell a get from a
        // get-next (-95) or a set (-93).
        fireChangeEvent(createChangeEvent( (byte) -96, 
                agentnode.getSubId(), snmpvarbind, dest ));
        utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString( dest ));
        // Runs before tModelComplete is read, passing this handler and the entry class name; the
        // integer constant is passed through as given.
        ServerInfo.setConfigMBeansVector( this, -2013265920, "CachingRealm", "weblogic.management.snmp.agent.CachingRealmEntry", "cachingRealm");
        // Needs at least 12 subids: 10 for the prefix, 1 for the column and at least 1 for the row
        // index. A shorter OID names no cell and is rejected.
        if( dest.length < cachingRealmTableOidRep.length+2 ) AgentUtil.throwNoSuchInstance( req.getVersion());
        // Takes the subids from index 11 onward as the row index. For a 13-subid OID this gives a
        // two-subid index.
        int[] dest1 = AgentUtil.getInstance( dest, cachingRealmTableOidRep.length+1 );
        // Rows are keyed by their index subids, so the same array later rebuilds the cell OID.
        CachingRealmEntry de = (CachingRealmEntry) tModelComplete.get( dest1 );
        // The column is read from the OID itself, at the position right after the prefix.
        int col = dest[ cachingRealmTableOidRep.length ];
        // A missing row ends the request with no-such-instance; the varbind gets -1 first, the
        // same value a set uses to ask for row removal.
        if( de == null ) {
            snmpvarbind.setVariable( new SnmpInt( REMOVE_ENTRY ));
            utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance( req.getVersion());
        }
        // Delegates to the column switch, which throws no-such-instance if the row has no value
        // for this column.
        processGetRequest( snmpvarbind, col, req, de );
        // Rebuilds the answer OID from prefix, column and requested index; the row was found under
        // dest1, so this names the same cell the switch already set.
        snmpvarbind.setObjectID( AgentUtil.getColumnarOid( cachingRealmTableOidRep, col, dest1 ));
    }



    /**
     * Shared by get and get-next: reads one attribute of entry for column col, stores it in the
     * varbind, then points the varbind OID at that cell using the entry's own instance OID. A null
     * attribute or an unknown column throws no-such-instance, which get-next relies on to skip a
     * row.
     */
    protected void processGetRequest( SnmpVarBind snmpvarbind, int col, VarBindRequestEvent req, CachingRealmEntry entry) throws AgentSnmpException
    {
        Object value        = null;
        utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetRequest : req = " + col );
        // Each case assigns value inside its null check, so the cast below only runs on a non-null
        // value.
        switch( col ) {
             // Cases from here through column 25 return String attributes wrapped as SnmpString.
             case CACHINGREALMINDEX:
if( ( value = entry.getCachingRealmIndex()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpString( (String) value ));

            break;
             case CACHINGREALMOBJECTNAME:
if( ( value = entry.getCachingRealmObjectName()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpString( (String) value ));

            break;
             case CACHINGREALMTYPE:
if( ( value = entry.getCachingRealmType()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpString( (String) value ));

            break;
             case CACHINGREALMNAME:
if( ( value = entry.getCachingRealmName()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpString( (String) value ));

            break;
             case CACHINGREALMPARENT:
if( ( value = entry.getCachingRealmParent()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpString( (String) value ));

            break;
             case CACHINGREALMBASICREALM:
if( ( value = entry.getCachingRealmBasicRealm()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpString( (String) value ));

            break;
             // Cases from here through column 135 return Integer attributes wrapped as SnmpInt;
             // the getter's result is cast, so it must really be an Integer.
             case CACHINGREALMCACHECASESENSITIVE:
if( ( value = entry.getCachingRealmCacheCaseSensitive()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMACLCACHEENABLE:
if( ( value = entry.getCachingRealmACLCacheEnable()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMAUTHENTICATIONCACHEENABLE:
if( ( value = entry.getCachingRealmAuthenticationCacheEnable()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMGROUPCACHEENABLE:
if( ( value = entry.getCachingRealmGroupCacheEnable()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMPERMISSIONCACHEENABLE:
if( ( value = entry.getCachingRealmPermissionCacheEnable()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMUSERCACHEENABLE:
if( ( value = entry.getCachingRealmUserCacheEnable()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMACLCACHESIZE:
if( ( value = entry.getCachingRealmACLCacheSize()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMAUTHENTICATIONCACHESIZE:
if( ( value = entry.getCachingRealmAuthenticationCacheSize()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMPERMISSIONGROUPSIZE:
if( ( value = entry.getCachingRealmPermissionGroupSize()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMPERMISSIONCACHESIZE:
if( ( value = entry.getCachingRealmPermissionCacheSize()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMUSERCACHESIZE:
if( ( value = entry.getCachingRealmUserCacheSize()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMACLCACHETTLPOSITIVE:
if( ( value = entry.getCachingRealmACLCacheTTLPositive()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMGROUPCACHETTLPOSITIVE:
if( ( value = entry.getCachingRealmGroupCacheTTLPositive()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMPERMISSIONCACHETTLPOSITIVE:
if( ( value = entry.getCachingRealmPermissionCacheTTLPositive()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMAUTHENTICATIONCACHETTLPOSITIVE:
if( ( value = entry.getCachingRealmAuthenticationCacheTTLPositive()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMUSERCACHETTLPOSITIVE:
if( ( value = entry.getCachingRealmUserCacheTTLPositive()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMACLCACHETTLNEGATIVE:
if( ( value = entry.getCachingRealmACLCacheTTLNegative()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMGROUPCACHETTLNEGATIVE:
if( ( value = entry.getCachingRealmGroupCacheTTLNegative()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMAUTHENTICATIONCACHETTLNEGATIVE:
if( ( value = entry.getCachingRealmAuthenticationCacheTTLNegative()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMPERMISSIONCACHETTLNEGATIVE:
if( ( value = entry.getCachingRealmPermissionCacheTTLNegative()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMUSERCACHETTLNEGATIVE:
if( ( value = entry.getCachingRealmUserCacheTTLNegative()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             case CACHINGREALMGROUPMEMBERSHIPCACHETTL:
if( ( value = entry.getCachingRealmGroupMembershipCacheTTL()) == null )  {
AgentUtil.throwNoSuchInstance( req.getVersion());
}
snmpvarbind.setVariable( new SnmpInt( (Integer) value ));

            break;
             // Any subid not among the 28 columns, such as 2 or 136, has no cell in this table.
             default:
                utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance( req.getVersion());
        }
        // Uses entry.getInstanceOID() rather than the request OID, so in get-next the answer names
        // the row actually found, not the one asked about.
        snmpvarbind.setObjectID( AgentUtil.getColumnarOid( cachingRealmTableOidRep, col, entry.getInstanceOID()));
    }


    /**
     * Handles a set on one cell. A set of integer -1 on a missing row is accepted and does
     * nothing; on an existing row it is refused with no-access. Any other value is checked against
     * the row index and then refused by the column switch.
     */
    protected void processSetRequest( SnmpVarBind snmpvarbind,AgentNode agentnode, VarBindRequestEvent req) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener( req.getPropertyRegistrationListener());
        int[] dest = ( int[] ) snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest ");
        // The byte -93 is 0xA3, the SNMP SetRequest PDU type.
        fireChangeEvent(createChangeEvent( (byte) -93, 
                agentnode.getSubId(), snmpvarbind, dest ));
        utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString( dest ));
        // The same 12-subid minimum as get: prefix, column and at least one index subid.
        if( dest.length < cachingRealmTableOidRep.length+2 ) AgentUtil.throwNoSuchInstance( req.getVersion());
        int[] dest1 = AgentUtil.getInstance( dest, cachingRealmTableOidRep.length+1 );
        // May be null; whether the row exists decides both the removal branch and whether a fresh
        // entry is built below.
        CachingRealmEntry de = (CachingRealmEntry) tModelComplete.get( dest1 );
        SnmpVar snmpvar = snmpvarbind.getVariable();
        // Only an SnmpInt whose value object is -1 takes this branch; a -1 sent as any other SNMP
        // type falls through to the column checks.
        if( ( snmpvar instanceof SnmpInt ) && ( ((Integer) snmpvar.getVarObject()).intValue() == REMOVE_ENTRY )) {
            // An existing row cannot be removed through this handler, so the request is refused;
            // with no row there is nothing to remove and the set returns without error.
            if( de != null ) AgentUtil.throwNoAccess(req.getVersion());
            return;
        }
        SnmpVar oid1[]      = new SnmpVar[1];
        // The single type code 4 matches the ASN.1 OCTET STRING tag, so the row index is read as
        // one string, the same type the index column returns on get.
        SnmpVar snmpvar1    = AgentUtil.resolveIndex( dest1, new byte[] { 4 } );
        // An index that cannot be read this way is rejected as a bad value before any entry is
        // built.
        if( snmpvar1 == null ) {
            utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue( "Rowstatus");
        }
        // A row not yet in the model gets a fresh entry carrying the agent reference and the
        // requested index as its instance OID.
        if( de == null ) {
            de = new CachingRealmEntry();
            de.setAgentRef( agentName );
            de.setInstanceOID( dest1 );
        }
        // Unlike get, the column comes from the agent node that received the varbind, not from the
        // OID.
        int col = agentnode.getSubId();
        utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : req = " + col );
        // Every one of the 28 column cases throws no-access, so no set request writes an
        // attribute; subids outside the list get no-such-instance instead.
        switch( col ) {
             case CACHINGREALMINDEX:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMOBJECTNAME:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMTYPE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMNAME:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMPARENT:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMBASICREALM:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMCACHECASESENSITIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMACLCACHEENABLE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMAUTHENTICATIONCACHEENABLE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMGROUPCACHEENABLE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMPERMISSIONCACHEENABLE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMUSERCACHEENABLE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMACLCACHESIZE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMAUTHENTICATIONCACHESIZE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMPERMISSIONGROUPSIZE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMPERMISSIONCACHESIZE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMUSERCACHESIZE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMACLCACHETTLPOSITIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMGROUPCACHETTLPOSITIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMPERMISSIONCACHETTLPOSITIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMAUTHENTICATIONCACHETTLPOSITIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMUSERCACHETTLPOSITIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMACLCACHETTLNEGATIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMGROUPCACHETTLNEGATIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMAUTHENTICATIONCACHETTLNEGATIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMPERMISSIONCACHETTLNEGATIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMUSERCACHETTLNEGATIVE:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             case CACHINGREALMGROUPMEMBERSHIPCACHETTL:
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
AgentUtil.throwNoAccess( req.getVersion());

            break;
             // A column subid not handled above, for example 3, is reported as no-such-instance
             // rather than no-access.
             default:
                utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance( req.getVersion());
        }
    }

    /**
     * Finds the next cell in the requested column: starts at the first row or at the row after the
     * given index, and skips forward over rows whose value for that column is absent.
     */
    protected void processGetNextRequest( SnmpVarBind snmpvarbind,AgentNode agentnode, VarBindRequestEvent req) throws AgentSnmpException {
utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetNextRequest ");
 agentName.setPropertyRegistrationListener( req.getPropertyRegistrationListener());
 int[] dest = ( int[] ) snmpvarbind.getObjectID().toValue();
 // The byte -95 is 0xA1, the SNMP GetNextRequest PDU type.
 fireChangeEvent(createChangeEvent( (byte) -95, 
                agentnode.getSubId(), snmpvarbind, dest ));
 utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString( dest ));
 CachingRealmEntry de       = null;
 // Made before the model is read, as in get, with the same arguments.
 ServerInfo.setConfigMBeansVector( this, -2013265920, "CachingRealm", "weblogic.management.snmp.agent.CachingRealmEntry", "cachingRealm");
 // An OID of the table, or the table plus a column, carries no row index, so the walk starts from
 // the model's first row.
 if( dest.length < cachingRealmTableOidRep.length+2 ) {
 de = (CachingRealmEntry)tModelComplete.getFirstEntry();
 } else {
 // With an index present the walk starts strictly after it; getNext receives the index even if no
 // row has exactly that key.
 int[] dest1 = AgentUtil.getInstance( dest, cachingRealmTableOidRep.length+1 );
 de = (CachingRealmEntry) tModelComplete.getNext( dest1 );
 }
 // Skip entries that have no value for the requested column
 while ( de != null ) {
 utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetNextRequest : entry is not null");
 try {
 // The column comes from the agent node. For example, if rows A, B and C exist and B has a null
 // name, a get-next on A's name column skips B and answers with C's name and OID.
 processGetRequest( snmpvarbind, agentnode.getSubId(), req, de );
 // The first row that yields a value ends the walk; the varbind already holds that cell's value
 // and OID.
 break; 
 } catch( AgentSnmpException ex ) {
 // Any AgentSnmpException from the switch, not only a null attribute, moves the walk on to the
 // following row.
 de = (CachingRealmEntry)tModelComplete.getNextEntry( de );
 }
 }
 // Reached when the model is empty or every remaining row lacks the column, so the agent is told
 // this column has no further cells.
 if( de == null ) {
 utils_2.debugPrintLow( "CachingRealmTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
 AgentUtil.throwNoNextObject();
 }
}



    /**
     * Deletes a row from tModelComplete; any exception the model raises, such as for a row it does
     * not hold, is caught and ignored, so the call never fails.
     */
    private void remove( CachingRealmEntry de )
    {
        try {
            tModelComplete.deleteRow( de );
        } catch (Exception e) {}        // Really, nothing to do here
    }
}
