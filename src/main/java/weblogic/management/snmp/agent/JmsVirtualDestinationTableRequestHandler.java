/*
 * Serves SNMP GET, SET and GET-NEXT for a six-column table of JMS virtual destination rows held in
 * tModelComplete and keyed by instance OID. Each request splits the varbind OID into the 10-sub-id
 * table prefix, a column sub-id and the instance part, fires a change event, and then looks up the
 * row. GET and GET-NEXT share one per-column reader, which fills the varbind and rewrites its OID
 * to table.column.instance. GET-NEXT walks the rows in table order but stays in one column. SET
 * resolves the row and its index, then refuses each known column with NoAccess, so no SET path
 * writes a column value.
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

public final class JmsVirtualDestinationTableRequestHandler
    extends BaseTableRequestHandler
{

    // Static Initialization
    static final int JMSVIRTUALDESTINATIONINDEX    = 1;
    /**
     * Column sub-ids, spaced by five. GET matches them against oid[10], while SET and GET-NEXT
     * match them against the node's sub-id; getSubidList lists the same six.
     */
    static final int JMSVIRTUALDESTINATIONOBJECTNAME    = 5;
    static final int JMSVIRTUALDESTINATIONTYPE    = 10;
    static final int JMSVIRTUALDESTINATIONNAME    = 15;
    static final int JMSVIRTUALDESTINATIONPARENT    = 20;
    static final int JMSVIRTUALDESTINATIONJNDINAME    = 25;

    /**
     * Its length of 10 fixes every offset below: the column sub-id sits at oid[10] and the
     * instance starts at offset 11.
     */
    private static final int[] jmsVirtualDestinationTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 682, 1 };
    /**
     * A SET carrying this integer asks to delete the row, and a GET on a missing row writes it into
     * the varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;

    // Constructor
    public JmsVirtualDestinationTableRequestHandler(BEA_WEBLOGIC_MIB aName)
    {
      // The table model starts empty; the handlers in this class only read rows from it by
      // instance OID.
      tModelComplete = new AgentTableModel();
      agentName = aName;
      return;
    }

    // Public  Methods

    public static int[] getJmsVirtualDestinationTableOidRep()
    {
      // Callers receive the shared array itself, not a copy, so writing into it would shift every
      // lookup in this class.
      return jmsVirtualDestinationTableOidRep;
    }

    public int[] getOidRep()
    {
      return jmsVirtualDestinationTableOidRep;
    }

    protected int[] getSubidList()
    {
        // Gives the six columns in ascending order, the same set that both switch statements
        // handle.
        return new int[]  {
            JMSVIRTUALDESTINATIONINDEX,
            JMSVIRTUALDESTINATIONOBJECTNAME,
            JMSVIRTUALDESTINATIONTYPE,
            JMSVIRTUALDESTINATIONNAME,
            JMSVIRTUALDESTINATIONPARENT,
            JMSVIRTUALDESTINATIONJNDINAME,
       };
    }

    /**
     * Resolves the row from the instance part and the column from oid[10], then hands both to the
     * per-column reader.
     */
    protected void processGetRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException {
        // The listener is registered before anything else, so the agent has it for the whole
        // request, including the change event.
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        JmsVirtualDestinationEntry entry = null;
        int[] oid = (int[]) varbind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetRequest ");
        // The first byte marks the kind of request: -96 here, -93 in SET and -95 in GET-NEXT.
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varbind, oid));
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetRequest : oid = " +utils_2.intArrayToString(oid));
        // Runs on every GET before the row lookup, so anything it does to the table takes effect
        // before tModelComplete.get.
        ServerInfo.setConfigMBeansVector(this,1075838976,"JMSVirtualDestination","weblogic.management.snmp.agent.JmsVirtualDestinationEntry","jmsVirtualDestination");
        // A full instance OID needs at least 12 sub-ids: 10 for the table, 1 for the column and at
        // least 1 for the instance. An OID ending at the column, such as table.15, fails here.
        if(oid.length <  jmsVirtualDestinationTableOidRep.length+ 1 +1)  {
            AgentUtil.throwNoSuchInstance(e.getVersion());
        }
        // Asks AgentUtil for the sub-ids from offset 11 onward. For table.15.3.7 the instance part
        // is {3, 7}.
        int[] instancePart = AgentUtil.getInstance(oid, jmsVirtualDestinationTableOidRep.length+1);
        entry = (JmsVirtualDestinationEntry)tModelComplete.get(instancePart);
        // For table.15.3.7 this reads 15, which selects the name column.
        int req = oid[jmsVirtualDestinationTableOidRep.length];
        if(entry == null)  {
            varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(e.getVersion());
        }
        processGetRequest(varbind, req, e, entry);
        // Sets the reply OID again, this time from the requested instance part rather than from
        // the entry's stored instance OID.
        varbind.setObjectID(AgentUtil.getColumnarOid(jmsVirtualDestinationTableOidRep, req, instancePart));
    }

    /**
     * Reads one column of one row. When the attribute is null or the column is unknown it throws
     * NoSuchInstance, and GET-NEXT catches that to skip to the next row.
     */
    protected void processGetRequest(SnmpVarBind varbind, int req, VarBindRequestEvent e, JmsVirtualDestinationEntry entry) throws AgentSnmpException {
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetRequest : req = " +req);

        switch ( req )
         {
         case JMSVIRTUALDESTINATIONINDEX  :
            {
                String val = entry.getJmsVirtualDestinationIndex();
                if(val == null)  {
                    AgentUtil.throwNoSuchInstance(e.getVersion());
                }
                varbind.setVariable(new SnmpString(val));
            }
            break;
         case JMSVIRTUALDESTINATIONOBJECTNAME  :
            {
                String val = entry.getJmsVirtualDestinationObjectName();
                if(val == null)  {
                    AgentUtil.throwNoSuchInstance(e.getVersion());
                }
                varbind.setVariable(new SnmpString(val));
            }
            break;
         case JMSVIRTUALDESTINATIONTYPE  :
            {
                String val = entry.getJmsVirtualDestinationType();
                if(val == null)  {
                    AgentUtil.throwNoSuchInstance(e.getVersion());
                }
                varbind.setVariable(new SnmpString(val));
            }
            break;
         case JMSVIRTUALDESTINATIONNAME  :
            {
                String val = entry.getJmsVirtualDestinationName();
                if(val == null)  {
                    AgentUtil.throwNoSuchInstance(e.getVersion());
                }
                varbind.setVariable(new SnmpString(val));
            }
            break;
         case JMSVIRTUALDESTINATIONPARENT  :
            {
                String val = entry.getJmsVirtualDestinationParent();
                if(val == null)  {
                    AgentUtil.throwNoSuchInstance(e.getVersion());
                }
                varbind.setVariable(new SnmpString(val));
            }
            break;
         case JMSVIRTUALDESTINATIONJNDINAME  :
            {
                // The JNDI name column is read as an Integer and sent as an SnmpInt, unlike the
                // five string columns above it.
                Integer val = entry.getJmsVirtualDestinationJNDIName();
                if(val == null)  {
                    AgentUtil.throwNoSuchInstance(e.getVersion());
                }
                varbind.setVariable(new SnmpInt(val));
            }
            break;
         default :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(e.getVersion());
        }
        // Uses the entry's own instance OID, so in GET-NEXT the varbind moves on to the row that
        // actually answered.
        varbind.setObjectID(AgentUtil.getColumnarOid(jmsVirtualDestinationTableOidRep, req, entry.getInstanceOID()));
    }

    /**
     * Every column refuses the write, the row removal on an existing row too.
     */
    protected void processSetRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        JmsVirtualDestinationEntry entry = null;
        int[] oid = (int[]) varbind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest ");
        // The change event fires before the OID length is checked, so malformed SET requests are
        // reported too.
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varbind, oid));
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : oid = " +utils_2.intArrayToString(oid));
        // Uses the same 12-sub-id minimum as GET, so an OID with no instance part is rejected
        // before any row lookup.
        if(oid.length <  jmsVirtualDestinationTableOidRep.length + 1 +1)  {
            AgentUtil.throwNoSuchInstance(e.getVersion());
        }
        int[] instancePart = AgentUtil.getInstance(oid, jmsVirtualDestinationTableOidRep.length+1);
        entry = (JmsVirtualDestinationEntry )tModelComplete.get(instancePart);
        SnmpVar snmpvar = varbind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if( snmpvar instanceof SnmpInt && ((Integer)snmpvar.getVarObject()).intValue() == REMOVE_ENTRY)
        {
           if(entry != null)
           {
             AgentUtil.throwNoAccess(e.getVersion());
           }

           // A removal aimed at a row that does not exist returns without error and changes
           // nothing.
           return;
        }
        SnmpVar[] indices = new SnmpVar[1];
        SnmpVar indexVar;
        // The instance part must resolve as a single index of type code 4. If it does not, the
        // request fails as a bad value named "Rowstatus" before any column is checked.
        if( (indexVar =AgentUtil.resolveIndex(instancePart, new byte[ ] {4})) == null ) {
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is made for the column check only; it is not added to the table.
        if(entry == null)  {
            entry = new JmsVirtualDestinationEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instancePart);
        }
        // The column comes from the node's sub-id, not from the OID.
        int req = node.getSubId();
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : req = " +req);

        // Each known column ends in NoAccess and an unknown sub-id ends in NoSuchInstance, so the
        // temporary entry is never written or stored.
        switch ( req )
         {
         case JMSVIRTUALDESTINATIONINDEX  :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
         case JMSVIRTUALDESTINATIONOBJECTNAME  :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
         case JMSVIRTUALDESTINATIONTYPE  :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
         case JMSVIRTUALDESTINATIONNAME  :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
         case JMSVIRTUALDESTINATIONPARENT  :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
         case JMSVIRTUALDESTINATIONJNDINAME  :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
         default :
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(e.getVersion());
         }
    }

    /**
     * Finds the row after the requested instance in the node's column and returns the first row
     * whose value in that column is not null.
     */
    protected void processGetNextRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException {
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        JmsVirtualDestinationEntry entry = null;
        int[] oid = (int[]) varbind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varbind, oid));
        utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetNextRequest : oid = " +utils_2.intArrayToString(oid));
        // As in GET, this call comes before any table access, so the walk below sees whatever it
        // leaves in the table.
        ServerInfo.setConfigMBeansVector(this,1075838976,"JMSVirtualDestination","weblogic.management.snmp.agent.JmsVirtualDestinationEntry","jmsVirtualDestination");
        // An OID with no instance part, such as table.15, starts the walk at the first row of the
        // table.
        if(oid.length <  jmsVirtualDestinationTableOidRep.length + 1 + 1)
        {
          entry = (JmsVirtualDestinationEntry)tModelComplete.getFirstEntry();
        }
        else  {
            int[] instancePart = AgentUtil.getInstance(oid, jmsVirtualDestinationTableOidRep.length+1);
            // Otherwise the walk starts at the row that follows the given instance in table order,
            // not at that row itself.
            entry = (JmsVirtualDestinationEntry)tModelComplete.getNext(instancePart);
        }
        // Example: rows A, B and C, with a request at table.15.A. If B has a null name, its
        // exception is caught and C is tried; if C answers, the reply OID becomes table.15.C.
        while(entry != null)  {
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetNextRequest : entry is not null");
            try  {
                processGetRequest(varbind,node.getSubId(), e, entry);
                return;
            }catch(AgentSnmpException ex)  {
                // Any AgentSnmpException from the reader, not only NoSuchInstance, makes the walk
                // skip that row.
                entry =(JmsVirtualDestinationEntry) tModelComplete.getNextEntry(entry);
            }
        }
        // Reached only after the loop has run past the last row without an answer, so the whole
        // column yielded nothing.
        if(entry == null)  {
            utils_2.debugPrintLow("JmsVirtualDestinationTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }

    // Private  methods

    /**
     * Called by processSetRequest to remove a row when it detects a
     * value of REMOVE_ENTRY in the Rowstatus varbind.
     */
    private void remove(JmsVirtualDestinationEntry entry)
    {
      // Exceptions from deleteRow are caught and dropped, so this method never tells its caller
      // whether the row was removed.
      try
      {
        tModelComplete.deleteRow(entry);
      }
      catch(Exception e)
      {
      }
    }
}
