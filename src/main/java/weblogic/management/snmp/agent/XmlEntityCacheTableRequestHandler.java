/*
 * Answers SNMP get, get-next and set requests for a table of XML entity cache rows held in the
 * inherited AgentTableModel tModelComplete, keyed by the instance part of the OID. Get and
 * get-next first pass this handler to ServerInfo.setConfigMBeansVector, then look rows up in
 * tModelComplete, so they see whatever rows that call leaves there. The row is found from the OID
 * suffix after the column sub-id. The shared four-argument processGetRequest then maps the column
 * to an entry getter and writes its value into the varbind. Set requests never change a row:
 * removal of an existing row and a write to any known column both end in no-access.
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

public final class XmlEntityCacheTableRequestHandler extends BaseTableRequestHandler
{

// COLUMNAR OBJECTS
    static final int XMLENTITYCACHEINDEX = 1;
    static final int XMLENTITYCACHEOBJECTNAME = 5;
    static final int XMLENTITYCACHETYPE = 10;
    static final int XMLENTITYCACHENAME = 15;
    static final int XMLENTITYCACHEPARENT = 20;
    static final int XMLENTITYCACHECACHEMEMORYSIZE = 25;
    static final int XMLENTITYCACHECACHEDISKSIZE = 30;
    static final int XMLENTITYCACHECACHETIMEOUTINTERVAL = 35;


    /**
     * An integer -1 in a set means row removal; a get on a missing row also writes it into the
     * varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Table prefix of ten sub-ids; a full columnar OID is this prefix, then a column sub-id, then
     * the row instance.
     */
    private static final int [] xmlEntityCacheTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 794, 1};

    public XmlEntityCacheTableRequestHandler(BEA_WEBLOGIC_MIB agent)
    {
        super();
        // Every lookup in this class goes through this model, so it must exist before any request
        // arrives.
        tModelComplete = new AgentTableModel( );
        this.agentName = agent;
    }

    /**
     * Returns the shared array itself, not a copy, so a caller that changes it changes the prefix
     * every handler uses.
     */
    public static int[] getXmlEntityCacheTableOidRep() {
        return xmlEntityCacheTableOidRep;
    }

    public int[] getOidRep() {
        return xmlEntityCacheTableOidRep;
    }

    /**
     * Builds a fresh array on each call, listing the eight columns in ascending sub-id order.
     */
    protected int[] getSubidList()
    {
        return new int[] {
			XMLENTITYCACHEINDEX,
			XMLENTITYCACHEOBJECTNAME,
			XMLENTITYCACHETYPE,
			XMLENTITYCACHENAME,
			XMLENTITYCACHEPARENT,
			XMLENTITYCACHECACHEMEMORYSIZE,
			XMLENTITYCACHECACHEDISKSIZE,
			XMLENTITYCACHECACHETIMEOUTINTERVAL
		                } ;
    }


    /**
     * Handles a get: it checks the OID length, finds the row by instance, and fails with
     * no-such-instance when the row or its value is missing.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException
    {
            // Set the properties" current instance
            agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        // oid received
        XmlEntityCacheEntry entry = null;
        int[] oid = (int[])snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetRequest ");
		// The byte marks the request kind; the set and get-next paths pass -93 and -95 instead.
		fireChangeEvent(createChangeEvent((byte) -96,
						       agentnode.getSubId(), snmpvarbind, oid));
		utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        // create the vectors through ServerInfo
        ServerInfo.setConfigMBeansVector(this, 1073741840, "XMLEntityCache", "weblogic.management.snmp.agent.XmlEntityCacheEntry", "xmlEntityCache");

        // Needs prefix, column and at least one instance sub-id: 10 + 2 = 12, so an OID that ends
        // at the column is refused.
        if(oid.length < (this.xmlEntityCacheTableOidRep.length + 2))
        {
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion() );
        }

        // The instance starts after the column, at position 11 of the OID.
        int[] instance = AgentUtil.getInstance(oid, xmlEntityCacheTableOidRep.length + 1);

        entry = (XmlEntityCacheEntry)tModelComplete.get(instance);

        // Position 10, just after the prefix, holds the requested column, e.g. 25 for the memory
        // size.
        int req = oid[xmlEntityCacheTableOidRep.length];
        if (entry == null)
        {
			// The -1 marker is written before the throw, so the varbind is not left holding the
			// request's old value.
			snmpvarbind.setVariable(new SnmpInt(REMOVE_ENTRY ) );
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion() );
        }

        processGetRequest(snmpvarbind, req, varbindrequestevent, entry);
        // Overwrites the OID set by the overload, this time with the instance parsed from the
        // request.
        snmpvarbind.setObjectID( AgentUtil.getColumnarOid( xmlEntityCacheTableOidRep, req, instance ) ) ;
        }


    /**
     * Shared by get and get-next: the first five columns are cast to String and the last three to
     * Integer before wrapping. A null from any getter ends in no-such-instance, which get-next
     * uses to skip rows.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, int req, VarBindRequestEvent varbindrequestevent, XmlEntityCacheEntry entry) throws AgentSnmpException
    {

	Object val = null;
	utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetRequest : req = " + req);
	switch(req)
	{
		case XMLENTITYCACHEINDEX :
		val = entry.getXmlEntityCacheIndex();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpString((String)val));
		break;
		case XMLENTITYCACHEOBJECTNAME :
		val = entry.getXmlEntityCacheObjectName();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpString((String)val));
		break;
		case XMLENTITYCACHETYPE :
		val = entry.getXmlEntityCacheType();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpString((String)val));
		break;
		case XMLENTITYCACHENAME :
		val = entry.getXmlEntityCacheName();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpString((String)val));
		break;
		case XMLENTITYCACHEPARENT :
		val = entry.getXmlEntityCacheParent();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpString((String)val));
		break;
		case XMLENTITYCACHECACHEMEMORYSIZE :
		val = entry.getXmlEntityCacheCacheMemorySize();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpInt((Integer)val));
		break;
		case XMLENTITYCACHECACHEDISKSIZE :
		val = entry.getXmlEntityCacheCacheDiskSize();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpInt((Integer)val));
		break;
		case XMLENTITYCACHECACHETIMEOUTINTERVAL :
		val = entry.getXmlEntityCacheCacheTimeoutInterval();
		if(val == null) {
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		snmpvarbind.setVariable(new SnmpInt((Integer)val));
		break;

		// A sub-id that names no column, such as 2, is reported as no such instance.
		default :
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion() );
	}
		// Uses the row's own stored instance, so on get-next the answer names the row actually
		// found, not the one asked for.
		snmpvarbind.setObjectID( AgentUtil.getColumnarOid( xmlEntityCacheTableOidRep, req, entry.getInstanceOID() ) );
	}


    /**
     * Handles a set: it resolves the row, treats -1 as a removal request, checks the index, then
     * refuses every column.
     */
    protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException
    {
            // Set the properties" current instance
            agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

        XmlEntityCacheEntry entry = null;
        // oid received
        int[] oid = (int[])snmpvarbind.getObjectID().toValue();

		utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte) -93,
						       agentnode.getSubId(), snmpvarbind, oid));
		utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

        if(oid.length < (this.xmlEntityCacheTableOidRep.length + 2))
        {
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion() );
        }

        int[] instance = AgentUtil.getInstance(oid, xmlEntityCacheTableOidRep.length + 1);
        entry = (XmlEntityCacheEntry)tModelComplete.get(instance);
        SnmpVar snmpvar = snmpvarbind.getVariable();

        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if (snmpvar instanceof SnmpInt && ((Integer) snmpvar.getVarObject()).intValue() == REMOVE_ENTRY)
		{
			// Removal of a row that does not exist returns with no error and no change.
			if (entry != null) {
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
			}
			return;
		}

        SnmpVar[] varray = new SnmpVar[1] ;


        // if indexes are set
        byte[] indexTypes = new byte[1];
        // OCTET STRING index
        indexTypes[0] = 4 ;
        // The instance must decode as one OCTET STRING index; a null result is reported as a bad
        // value.
        Object indexes = AgentUtil.resolveIndex( instance, indexTypes);
        if( indexes == null  )
        {
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null)
        {

            entry = new XmlEntityCacheEntry();

            // The agent reference and instance are set so this stand-alone row is complete for the
            // column switch below.
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }


        // The column comes from the agent node here, not from the OID as in the get path.
        int req = agentnode.getSubId();
	utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : req = " + req);
    	// Each known column answers no-access and an unknown sub-id no-such-instance; no setter on
    	// the entry is called on any path.
    	switch(req) {

		case XMLENTITYCACHEINDEX:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHEOBJECTNAME:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHETYPE:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHENAME:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHEPARENT:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHECACHEMEMORYSIZE:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHECACHEDISKSIZE:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		case XMLENTITYCACHECACHETIMEOUTINTERVAL:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
			break;

		default:
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion() );
			break;
        }
    }

    /**
     * Handles get-next: it finds the row after the requested instance and returns this column's
     * value from the first such row that has one.
     */
    protected void processGetNextRequest( SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException
    {
	utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetNextRequest ");
            // Set the properties" current instance
            agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        XmlEntityCacheEntry entry = null;
        // oid received
        int[] oid = (int[])snmpvarbind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95,
						       agentnode.getSubId(), snmpvarbind, oid));
		utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        // create the vectors through ServerInfo

        ServerInfo.setConfigMBeansVector(this, 1073741840, "XMLEntityCache", "weblogic.management.snmp.agent.XmlEntityCacheEntry", "xmlEntityCache");

        int[] instance = null;

        // An OID that stops at or before the column starts the walk from the first row in the
        // table.
        if ( (oid.length) < (this.xmlEntityCacheTableOidRep.length + 2) )
        {
            entry = (XmlEntityCacheEntry)tModelComplete.getFirstEntry();
        }
        else
        {
            instance = AgentUtil.getInstance(oid, xmlEntityCacheTableOidRep.length + 1);
            // Returns the row whose instance comes after the given one, so the requested row
            // itself is skipped.
            entry = (XmlEntityCacheEntry)tModelComplete.getNext(instance);
        }

        // A row whose value is null makes the overload throw, and the catch moves on to the next
        // row. With rows A, B and C where only B lacks a value, a request after A yields C.
        while (entry != null)
        {
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetNextRequest : entry is not null");
            try
            {

                // The column is the node's sub-id, so the walk stays within one column.
                processGetRequest(snmpvarbind, agentnode.getSubId(), varbindrequestevent, entry);
                break;
            }
            catch(AgentSnmpException asnmpexp)
            {
				entry = (XmlEntityCacheEntry)tModelComplete.getNextEntry(entry);
            }
        }

        // Reached when the table is empty or no later row has a value in this column.
        if (entry == null)
        {
			utils_2.debugPrintLow("XmlEntityCacheTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject( );
        }
    }

    /**
     * Deletes the row from the table model; any exception from the delete is swallowed, so a row
     * that was not in the table leaves no trace.
     */
    private void remove(XmlEntityCacheEntry entry)
    {
		try {
			tModelComplete.deleteRow(entry);

		} catch(Exception e) {
			// failures to delete the row are ignored
		}
    }
}
