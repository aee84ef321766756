/*
 * Answers SNMP GET, GET-NEXT and SET requests against JDBC Tx data source rows held in the
 * inherited table model tModelComplete, each row keyed by the instance arcs of the request OID. A
 * GET splits the OID into the table prefix, the column subid and the instance, looks up the row,
 * and hands it to the four-argument processGetRequest, whose column switch turns one field of the
 * row into an SNMP value. GET-NEXT reuses that switch on the row after the given instance, moving
 * on through later rows until one yields a value. Each handler first stores the event's property
 * registration listener in the shared agent reference and fires a change event. The GET paths also
 * call ServerInfo.setConfigMBeansVector before reading tModelComplete.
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
 * SNMP handler for the JDBC Tx data source table. It serves GET and GET-NEXT from rows in
 * tModelComplete and rejects every SET of a column with NoAccess, a SET of -1 on a row too.
 */
public final class JdbcTxDataSourceTableRequestHandler
    extends BaseTableRequestHandler
{
    //
    // Index Statics
    //
    
    static final int JDBCTXDATASOURCEINDEX = 1;
    /**
     * Column subids step by 5 after the index column 1. Each value is the arc that follows the
     * 10-arc table prefix in a request OID. getSubidList, both switches and getColumnarOid all
     * rely on these same numbers, so a column added here must be added in each of them.
     */
    static final int JDBCTXDATASOURCEOBJECTNAME = 5;
    static final int JDBCTXDATASOURCETYPE = 10;
    static final int JDBCTXDATASOURCENAME = 15;
    static final int JDBCTXDATASOURCEPARENT = 20;
    static final int JDBCTXDATASOURCEJNDINAME = 25;
    static final int JDBCTXDATASOURCEPOOLNAME = 30;
    static final int JDBCTXDATASOURCEENABLETWOPHASECOMMIT = 35;
    static final int JDBCTXDATASOURCETARGETS = 40;
    static final int JDBCTXDATASOURCEROWPREFETCHENABLED = 45;
    static final int JDBCTXDATASOURCEROWPREFETCHSIZE = 50;
    static final int JDBCTXDATASOURCESTREAMCHUNKSIZE = 55;
        
    //
    // oid defined in the defs file should be represented 
    // in the format given below. This maybe the subtree representing 
    // the table or the instance or the variable depending on the requirement. 
    //
    
    private static final int[] jdbcTxDataSourceTableOidRep =
        { 1, 3, 6, 1, 4, 1, 140, 625, 590, 1 };
                                                        
    //
    // Remove indicator
    //   
    
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty table model, so lookups find no rows until rows are put into
     * tModelComplete. agentRef becomes the shared agent whose property registration listener every
     * request handler overwrites.
     */
    public JdbcTxDataSourceTableRequestHandler(BEA_WEBLOGIC_MIB agentRef)
    {
        //Create the table model
        tModelComplete = new AgentTableModel();
        
        agentName = agentRef;
    }
    
    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes the
     * prefix that every handler method parses against.
     */
    public static int[] getJdbcTxDataSourceTableOidRep()
    {
        return jdbcTxDataSourceTableOidRep;
    }

    
    
    /**
     * Same array as the static accessor, so both report one prefix.
     */
    public int[] getOidRep()
    {
        return jdbcTxDataSourceTableOidRep;
    }

   
    /**
     * Lists the twelve column subids in column order, building a new array on each call.
     */
    protected int[] getSubidList()
    {
        int[] subidList = new int[]
        {
            JDBCTXDATASOURCEINDEX,
            JDBCTXDATASOURCEOBJECTNAME,
            JDBCTXDATASOURCETYPE,
            JDBCTXDATASOURCENAME,
            JDBCTXDATASOURCEPARENT,
            JDBCTXDATASOURCEJNDINAME,
            JDBCTXDATASOURCEPOOLNAME,
            JDBCTXDATASOURCEENABLETWOPHASECOMMIT,
            JDBCTXDATASOURCETARGETS,
            JDBCTXDATASOURCEROWPREFETCHENABLED,
            JDBCTXDATASOURCEROWPREFETCHSIZE,
            JDBCTXDATASOURCESTREAMCHUNKSIZE,
        };

        return subidList;
    }

    
   
    
    /**
     * Serves a GET for one varbind. The OID is read as 10 prefix arcs, then the column subid, then
     * the instance arcs. For example, the prefix followed by 15 and then 2.7 asks for the name
     * column of the row keyed 2.7.
     */
    protected void processGetRequest(
        SnmpVarBind varbind,
        AgentNode node, 
        VarBindRequestEvent vbre) throws AgentSnmpException
    {
        
        // set the property registration listener in the agent reference
        // to register a mbeaninfo property by the variable.
        agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());

        int[] oid = (int[]) varbind.getObjectID().toValue();
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetRequest ");
        fireChangeEvent(createChangeEvent
            ((byte) -96,node.getSubId(),varbind,oid));
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));  
                
        //check and populate mbeans information
        ServerInfo.setConfigMBeansVector(this,-2147483136,"JDBCTxDataSource","weblogic.management.snmp.agent.JdbcTxDataSourceEntry","jdbcTxDataSource");

    
        
        // A usable OID needs the 10 prefix arcs, one column arc and at least one instance arc. A
        // length under 12, such as the prefix plus only a column, has no row to look up.
        if (oid.length < jdbcTxDataSourceTableOidRep.length + 2)
        {
            AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }
        
        // The row key is taken from offset 11, past the prefix and the column arc.
        int[] instance = AgentUtil.getInstance(
            oid,
            jdbcTxDataSourceTableOidRep.length + 1);

        JdbcTxDataSourceEntry entry =
            (JdbcTxDataSourceEntry) tModelComplete.get(instance);
            
        // The column subid sits right after the prefix, at index 10.
        int req = oid[jdbcTxDataSourceTableOidRep.length];
            
        // A missing row ends the request with NoSuchInstance, after REMOVE_ENTRY has been written
        // into the varbind.
        if (entry == null)
        {
            varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
           	AgentUtil.throwNoSuchInstance(vbre.getVersion());
            
        }

        // The column switch also throws NoSuchInstance for an unknown column or a null field, so
        // no response OID is set in those cases.
        processGetRequest(varbind, req, vbre, entry);

        // Rebuilds the response OID from the prefix, the column and the requested instance.
        varbind.setObjectID(
            AgentUtil.getColumnarOid(jdbcTxDataSourceTableOidRep, req, instance));
        
    }
    
  
    
    /**
     * Copies one column of entry into the varbind and points the response OID at the entry's own
     * instance. String columns become SnmpString. The two-phase commit, prefetch and chunk size
     * columns become SnmpInt. A null field is reported as NoSuchInstance, and GET-NEXT relies on
     * that exception to skip the row.
     */
    protected void processGetRequest(
        SnmpVarBind varbind,
        int req,
        VarBindRequestEvent vbre,
        JdbcTxDataSourceEntry entry) throws AgentSnmpException
    {
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetRequest : req = " + req);
            
        switch (req)
        {
            case JDBCTXDATASOURCEINDEX:
                
                {
                    // Every string column follows this pattern: read the field, throw
                    // NoSuchInstance on null, otherwise wrap the value and store it in the
                    // varbind.
                    String var = entry.getJdbcTxDataSourceIndex();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceIndex = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceIndex);
                }
    
                    break;
            case JDBCTXDATASOURCEOBJECTNAME:
                
                {
                    String var = entry.getJdbcTxDataSourceObjectName();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceObjectName = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceObjectName);
                }
    
                    break;
            case JDBCTXDATASOURCETYPE:
                
                {
                    String var = entry.getJdbcTxDataSourceType();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceType = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceType);
                }
    
                    break;
            case JDBCTXDATASOURCENAME:
                
                {
                    String var = entry.getJdbcTxDataSourceName();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceName = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceName);
                }
    
                    break;
            case JDBCTXDATASOURCEPARENT:
                
                {
                    String var = entry.getJdbcTxDataSourceParent();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceParent = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceParent);
                }
    
                    break;
            case JDBCTXDATASOURCEJNDINAME:
                
                {
                    String var = entry.getJdbcTxDataSourceJNDIName();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceJNDIName = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceJNDIName);
                }
    
                    break;
            case JDBCTXDATASOURCEPOOLNAME:
                
                {
                    String var = entry.getJdbcTxDataSourcePoolName();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourcePoolName = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourcePoolName);
                }
    
                    break;
            case JDBCTXDATASOURCEENABLETWOPHASECOMMIT:
                
                {
                    // Integer columns get the same null check ahead of the conversion, so a
                    // missing value surfaces as an SNMP NoSuchInstance rather than a failure
                    // inside the conversion.
                    Integer var = entry.getJdbcTxDataSourceEnableTwoPhaseCommit();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpInt sa_jdbcTxDataSourceEnableTwoPhaseCommit = new SnmpInt(var);
                    varbind.setVariable(sa_jdbcTxDataSourceEnableTwoPhaseCommit);
                }
    
                    break;
            case JDBCTXDATASOURCETARGETS:
                
                {
                    String var = entry.getJdbcTxDataSourceTargets();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpString sa_jdbcTxDataSourceTargets = new SnmpString(var);
                    varbind.setVariable(sa_jdbcTxDataSourceTargets);
                }
    
                    break;
            case JDBCTXDATASOURCEROWPREFETCHENABLED:
                
                {
                    Integer var = entry.getJdbcTxDataSourceRowPrefetchEnabled();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpInt sa_jdbcTxDataSourceRowPrefetchEnabled = new SnmpInt(var);
                    varbind.setVariable(sa_jdbcTxDataSourceRowPrefetchEnabled);
                }
    
                    break;
            case JDBCTXDATASOURCEROWPREFETCHSIZE:
                
                {
                    Integer var = entry.getJdbcTxDataSourceRowPrefetchSize();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpInt sa_jdbcTxDataSourceRowPrefetchSize = new SnmpInt(var);
                    varbind.setVariable(sa_jdbcTxDataSourceRowPrefetchSize);
                }
    
                    break;
            case JDBCTXDATASOURCESTREAMCHUNKSIZE:
                
                {
                    Integer var = entry.getJdbcTxDataSourceStreamChunkSize();

                    if (var == null)
                    {
                        AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
    
                    SnmpInt sa_jdbcTxDataSourceStreamChunkSize = new SnmpInt(var);
                    varbind.setVariable(sa_jdbcTxDataSourceStreamChunkSize);
                }
    
                    break;
            // Any subid outside the column list, such as 2 or 60, names no column and is reported
            // as NoSuchInstance.
            default:
                
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(vbre.getVersion());
                
        }
        // Uses entry.getInstanceOID(), so on the GET-NEXT path the response names the row actually
        // read, not the instance that was requested.
        varbind.setObjectID(
            AgentUtil.getColumnarOid(
            jdbcTxDataSourceTableOidRep,
            req,
            entry.getInstanceOID()));
    }      
   
    /**
     * Has no effect: every column is refused, an integer value of -1 (row removal) on an
     * existing row too.
     */
    protected void processSetRequest(
        SnmpVarBind varbind,
        AgentNode node,
        VarBindRequestEvent vbre) throws AgentSnmpException
    {
        
        // set the property registration listener in the agent reference
        // to register a mbeaninfo property by the variable.
        agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());
        
        int[] oid = (int[]) varbind.getObjectID().toValue();
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent
            ((byte) -93,node.getSubId(),varbind,oid));
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        
        // Same 12-arc minimum as GET: without an instance there is no row to check.
        if (oid.length < jdbcTxDataSourceTableOidRep.length + 2)
        {
             AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }
        
        int[] instance = AgentUtil.getInstance(
            oid,
            jdbcTxDataSourceTableOidRep.length + 1);

        // entry stays null for an instance that has no row.
        JdbcTxDataSourceEntry entry =
             (JdbcTxDataSourceEntry) tModelComplete.get(instance);
     
        SnmpVar indexVar = null;
        
        boolean doRemove = false;
        
        SnmpVar var = varbind.getVariable();
        
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if (var instanceof SnmpInt)
        {
            // Only an SnmpInt equal to -1 marks a removal. Any other integer, or a value of
            // another SNMP type, goes on to the index and column checks.
            Integer val = (Integer) var.getVarObject();

            doRemove = (val.intValue() == REMOVE_ENTRY);
        }    
        
        // A removal aimed at an instance with no row returns without error and changes nothing.
        if (doRemove)
        {
             // removal is refused: every column is read-only

            if (entry != null)
            {
                AgentUtil.throwNoAccess(vbre.getVersion());    
            }

            return;
        }

        SnmpVar[] vars = new SnmpVar[1];
        
        // The instance arcs must resolve to a single index value of the type given in the byte
        // array. If they do not, the SET fails with BadValue before any column is looked at.
        indexVar = AgentUtil.resolveIndex(
            instance,
            new byte[]{4});
            
        if (indexVar == null)
        {
            utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        
        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null)
        {
            // The temporary entry gets the agent and instance that a real row would have.
            entry = new JdbcTxDataSourceEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
            
        // Unlike GET, the column comes from node.getSubId() rather than from the OID.
        int req = node.getSubId();
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : req = " + req);
		
    	// No case stores the incoming value. A known column ends in NoAccess and an unknown subid
    	// in NoSuchInstance, so neither entry nor the table is touched.
    	switch (req)
        {
            case JDBCTXDATASOURCEINDEX:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEOBJECTNAME:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCETYPE:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCENAME:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEPARENT:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEJNDINAME:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEPOOLNAME:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEENABLETWOPHASECOMMIT:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCETARGETS:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEROWPREFETCHENABLED:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCEROWPREFETCHSIZE:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            case JDBCTXDATASOURCESTREAMCHUNKSIZE:
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
   		        AgentUtil.throwNoAccess(vbre.getVersion());
                break;            
            // A subid with no column, for example 3, is reported as NoSuchInstance instead of
            // NoAccess.
            default:
                
                utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(vbre.getVersion());
                
        }    
    }

    /**
     * Finds the next row that has a value for the requested column, with the column taken from
     * node.getSubId(). With no instance in the OID the search starts at the first row; otherwise
     * it starts at the row that tModelComplete.getNext returns for the given instance. A row whose
     * column read throws is skipped via getNextEntry. If the table runs out first, NoNextObject is
     * thrown.
     */
    protected void processGetNextRequest(
        SnmpVarBind varbind,
        AgentNode node,
        VarBindRequestEvent vbre) throws AgentSnmpException
    {
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetNextRequest ");
        // set the property registration listener in the agent reference
        // to register a mbeaninfo property by the variable.
        agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());

        int[] oid = (int[]) varbind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent
            ((byte) -95,node.getSubId(),varbind,oid));
        utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        
        //check and populate mbeans information
        ServerInfo.setConfigMBeansVector(this,-2147483136,"JDBCTxDataSource","weblogic.management.snmp.agent.JdbcTxDataSourceEntry","jdbcTxDataSource");
    
        
        int[] instance = null;

        JdbcTxDataSourceEntry entry = null;
        

       
        // Example: an OID of the prefix plus only 15 has 11 arcs, so the search begins at the
        // first row of the table.
        if (oid.length < jdbcTxDataSourceTableOidRep.length + 2)
        {
            // No instance given; start from the first row
            entry = (JdbcTxDataSourceEntry) tModelComplete.getFirstEntry();
        }
        else
        {
            instance = AgentUtil.getInstance(
                oid,
                jdbcTxDataSourceTableOidRep.length + 1);

            // getNext looks up the row following the requested instance.
            entry = (JdbcTxDataSourceEntry) tModelComplete.getNext(instance);
        }
        
       
        // Example: with rows A, B and C, where B has a null pool name, a GET-NEXT on the pool name
        // column after A catches B's NoSuchInstance and answers from C.
        while (entry != null)
        {
            utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetNextRequest : entry is not null");
            try
            {
                processGetRequest(
                    varbind,
                    node.getSubId(),
                    vbre,
                    entry);
                // Leaving the loop with entry still set is what lets the check below pass.
                break;
            }
            catch (AgentSnmpException e)
            {
                // skip to the next row
                entry = (JdbcTxDataSourceEntry) tModelComplete.getNextEntry(entry);
            }
        }

        // entry is null only when the table was empty from the start point or every remaining row
        // failed the column read.
        if (entry == null)
        {
            utils_2.debugPrintLow("JdbcTxDataSourceTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }

    }

    
    /**
     * Deletes e from tModelComplete. Any exception from deleteRow is caught and dropped, so the
     * caller cannot tell whether the row was removed.
     */
    private void remove(JdbcTxDataSourceEntry e)
    {
        try
        {
            tModelComplete.deleteRow(e);
        }
        catch(Exception ex)
        {
        }
    }
}
