/*
 * Answers SNMP requests for one MIB table whose rows are JdbcDataSourceFactoryEntry objects kept
 * in the inherited tModelComplete table model. Each request method first hands the event's
 * property registration listener to the agent and fires a change event tagged with the PDU type.
 * GET and GET-NEXT then call ServerInfo.setConfigMBeansVector before looking up rows. A cell OID
 * is the table entry OID, then a column sub-id, then the row instance; the column picks a String
 * getter on the entry, and the result goes back as an SnmpString. GET-NEXT walks rows in table
 * order within the requested column, while SET checks the index and then rejects every column.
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
 * Serves GET, GET-NEXT and SET for the JDBC data source factory table; every column is read-only,
 * so SET changes no row.
 */
public final class JdbcDataSourceFactoryTableRequestHandler extends BaseTableRequestHandler {

   
    /**
     * Column sub-ids of the table. The switches in processGetRequest and processSetRequest branch
     * on these values, and getSubidList returns the same nine in this order.
     */
    static final int JDBCDATASOURCEFACTORYINDEX             = 1;
    static final int JDBCDATASOURCEFACTORYOBJECTNAME        = 5;
    static final int JDBCDATASOURCEFACTORYTYPE              = 10;
    static final int JDBCDATASOURCEFACTORYNAME              = 15;
    static final int JDBCDATASOURCEFACTORYPARENT            = 20;
    static final int JDBCDATASOURCEFACTORYDRIVERCLASSNAME   = 25; 
    static final int JDBCDATASOURCEFACTORYFACTORYNAME       = 30;
    static final int JDBCDATASOURCEFACTORYURL               = 35;
    static final int JDBCDATASOURCEFACTORYUSERNAME          = 40;
    

    /**
     * Entry OID of the table, ten sub-ids long. In a request OID, position 10 is the column and
     * positions from 11 on are the row instance, so a cell OID has at least 12 sub-ids.
     */
    private static final int [] jdbcDataSourceFactoryTableOidRep = { 1,3,6,1,4,1,140,625,575,1 };
    /**
     * A SET whose value is the integer -1 asks to delete the row, and a GET on a missing row puts
     * -1 into the varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;

   /**
    * Each handler starts with its own empty table model. It keeps the agent so that entries built
    * in processSetRequest can be bound to it.
    */
   public JdbcDataSourceFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      tModelComplete = new AgentTableModel();
      this.agentName=agentName;
   }
	
   public static int[] getJdbcDataSourceFactoryTableOidRep() {
      return jdbcDataSourceFactoryTableOidRep;
   }

   public int[] getOidRep() {
      return getJdbcDataSourceFactoryTableOidRep();
   }
	
	/**
	 * Gives the nine column sub-ids in ascending order, the same set the request switches accept.
	 */
	protected int[] getSubidList() 
	{       
		return new int[]
		{
			JDBCDATASOURCEFACTORYINDEX , 
			JDBCDATASOURCEFACTORYOBJECTNAME , 
			JDBCDATASOURCEFACTORYTYPE ,
			JDBCDATASOURCEFACTORYNAME ,
			JDBCDATASOURCEFACTORYPARENT ,
			JDBCDATASOURCEFACTORYDRIVERCLASSNAME ,
			JDBCDATASOURCEFACTORYFACTORYNAME ,
			JDBCDATASOURCEFACTORYURL ,
			JDBCDATASOURCEFACTORYUSERNAME 	
		};
	}

  /**
   * Answers a GET for one cell. The OID must reach past the column into the instance, the row must
   * exist in the table model, and the column value must be non-null; if any of these fails,
   * NoSuchInstance is thrown. Example: a 15-sub-id OID whose sub-id at position 10 is 25 asks for
   * the driver class name of the row whose instance is the last four sub-ids.
   */
  protected void processGetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException
  {
    // Done first on every request, so the agent holds the listener of the event being served.
    agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
    int []  oidArr = (int[]) (varBind.getObjectID().toValue());

    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetRequest ");
    // -96 is the GET request PDU type
    fireChangeEvent(createChangeEvent((byte) -96,
      node.getSubId(),varBind, oidArr));

    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidArr));


  
    // Runs before any lookup in tModelComplete and passes this handler and the entry class name,
    // so any rows it loads are visible to the lookup below. processSetRequest does not make this
    // call.
    ServerInfo.setConfigMBeansVector(this, 1074003968, 
					     "JDBCDataSourceFactory",
													 "weblogic.management.snmp.agent.JdbcDataSourceFactoryEntry","jdbcDataSourceFactory");
    JdbcDataSourceFactoryEntry  entry  = null;
    int []     indexInstanceArray = null;
    // Fewer than 12 sub-ids means there is no instance part. A bare column OID of length 11 is an
    // example.
    if (oidArr.length < jdbcDataSourceFactoryTableOidRep.length + 2 )
    {
      AgentUtil.throwNoSuchInstance(e.getVersion());
    }
    else
    {
      indexInstanceArray = AgentUtil.getInstance(oidArr, jdbcDataSourceFactoryTableOidRep.length+1 );
      entry = (JdbcDataSourceFactoryEntry ) tModelComplete.get(indexInstanceArray);
    }
	
    // The column is read straight from the OID, right after the table entry OID. Short OIDs were
    // already sent to throwNoSuchInstance above.
    int req  = oidArr[jdbcDataSourceFactoryTableOidRep.length];
    if (entry == null )
    {
      varBind.setVariable(new SnmpInt (REMOVE_ENTRY ));

      utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(e.getVersion());
    }
    processGetRequest ( varBind, req , e, entry);
    varBind.setObjectID(AgentUtil.getColumnarOid(jdbcDataSourceFactoryTableOidRep, req, indexInstanceArray));
  }

  /**
   * Fills the varbind for one column of a known row. A null getter value throws NoSuchInstance
   * before anything is written, and processGetNextRequest uses that exception to skip the row. On
   * success the OID is set from the entry's own instance, so GET-NEXT answers with the OID of the
   * row it found, not the one it was asked for.
   */
  protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent e, JdbcDataSourceFactoryEntry entry) throws AgentSnmpException 
  {
    SnmpVar variable = null;
    String value = null; 
    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetRequest : req = " + req );

    switch (req) 
    {		
      case JDBCDATASOURCEFACTORYINDEX:
          value = entry.getJdbcDataSourceFactoryIndex();
         if (value == null)
         {
          AgentUtil.throwNoSuchInstance(e.getVersion());
         }
         variable = new SnmpString(value);
         varBind.setVariable(variable);
         break;
      case JDBCDATASOURCEFACTORYOBJECTNAME:
           value = entry.getJdbcDataSourceFactoryObjectName();
         if (value == null)
          {
            AgentUtil.throwNoSuchInstance(e.getVersion());
          }
         variable = new SnmpString(value);
         varBind.setVariable(variable);
         break;
      case JDBCDATASOURCEFACTORYTYPE:
         value = entry.getJdbcDataSourceFactoryType();
         if (value == null)
         {
            AgentUtil.throwNoSuchInstance(e.getVersion());
         }
         variable = new SnmpString(value);
         varBind.setVariable(variable);
         break;
      case JDBCDATASOURCEFACTORYNAME:
          value = entry.getJdbcDataSourceFactoryName();
          if (value == null)
          {
            AgentUtil.throwNoSuchInstance(e.getVersion());
          }
          variable = new SnmpString(value);
          varBind.setVariable(variable);
          break;
      case JDBCDATASOURCEFACTORYPARENT:
          value=entry.getJdbcDataSourceFactoryParent();
          if (value == null)
          {
             AgentUtil.throwNoSuchInstance(e.getVersion());
          }
          variable = new SnmpString(value);
         varBind.setVariable(variable);
         break;
      case JDBCDATASOURCEFACTORYDRIVERCLASSNAME:
          value =	entry.getJdbcDataSourceFactoryDriverClassName();
          if (value == null)
          {
             AgentUtil.throwNoSuchInstance(e.getVersion());
          }
          variable = new SnmpString(value);
          varBind.setVariable(variable);
          break;
      case JDBCDATASOURCEFACTORYFACTORYNAME:
          value=entry.getJdbcDataSourceFactoryFactoryName();
          if (value == null)
          {
             AgentUtil.throwNoSuchInstance(e.getVersion());
          }
          variable = new SnmpString(value);
          varBind.setVariable(variable);
          break;
      case JDBCDATASOURCEFACTORYURL:
          value=entry.getJdbcDataSourceFactoryURL();
          if (value == null)
          {
             AgentUtil.throwNoSuchInstance(e.getVersion());
          }
          variable = new SnmpString(value);
          varBind.setVariable(variable);
          break;
      case JDBCDATASOURCEFACTORYUSERNAME:
          value=entry.getJdbcDataSourceFactoryUserName();
          if (value == null)
            {
               AgentUtil.throwNoSuchInstance(e.getVersion());
            }
          variable = new SnmpString(value);
          varBind.setVariable(variable);
          break;
      // Any column sub-id that is not one of the nine constants, such as 2 or 41, ends here.
      default:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
         AgentUtil.throwNoSuchInstance(e.getVersion());
      }
  varBind.setObjectID(AgentUtil.getColumnarOid(jdbcDataSourceFactoryTableOidRep, req, entry.getInstanceOID()));
  }

  /**
   * Stores no value. A row-removal value returns quietly when no row exists and is refused when
   * one does. Otherwise, after the index check, each known column throws NoAccess and any other
   * sub-id throws NoSuchInstance.
   */
  protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent e ) throws AgentSnmpException 
  {

    agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
    JdbcDataSourceFactoryEntry  entry    = null;
    int []     oidArr   = (int[])(varBind.getObjectID().toValue());
    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest ");

    // -93 is the SET request PDU type
    fireChangeEvent(createChangeEvent((byte) -93,
      node.getSubId(),varBind, oidArr));

    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidArr));
    int [] indexInstanceArray = null;
    if (oidArr.length < jdbcDataSourceFactoryTableOidRep.length + 2 )
    {
      AgentUtil.throwNoSuchInstance(e.getVersion());
    }
    else
    {
      indexInstanceArray = AgentUtil.getInstance(oidArr, jdbcDataSourceFactoryTableOidRep.length+1 );
      entry = (JdbcDataSourceFactoryEntry) tModelComplete.get(indexInstanceArray);
    }

    SnmpVar var = varBind.getVariable();
    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if ((var instanceof SnmpInt) &&
      (((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) )
    {
      if (entry != null)   // entry already created
      {
        AgentUtil.throwNoAccess(e.getVersion());
      }
      // A removal request for a row that does not exist returns without error and leaves the table
      // as it is.
      return;
    }
    SnmpVar[] indices = new SnmpVar[1];

    // 4 is the OCTET STRING type of the index
    SnmpVar indexVar = AgentUtil.resolveIndex(indexInstanceArray,
      new byte[] {4});
    // The instance sub-ids must resolve as one OCTET STRING index. If they do not, the SET fails
    // with BadValue before any column check.
    if (indexVar == null)
    {
      utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // A missing row is made for the column check only; it is not added to the table.
    if (entry == null)   // if entry is null create a new entry
    {
      entry =  new JdbcDataSourceFactoryEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID ( indexInstanceArray);
    }

    // Here the column comes from the matched MIB node, not from the OID as in the GET path.
    int req=node.getSubId();
    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : req = " + req  );
    switch (req) {
       case JDBCDATASOURCEFACTORYINDEX:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYOBJECTNAME:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYTYPE:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYNAME:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYPARENT:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYDRIVERCLASSNAME:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYFACTORYNAME:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYURL:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       case JDBCDATASOURCEFACTORYUSERNAME:
          utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(e.getVersion());
          break;
       default:
         utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
         AgentUtil.throwNoSuchInstance(e.getVersion());
      }
  }

  /**
   * Finds the next filled cell in the same column. An OID with no instance part starts at the
   * first row; otherwise the walk starts at the row after the given instance. Rows whose value for
   * this column is null are passed over, and running past the last row throws NoNextObject.
   */
  protected void processGetNextRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException
  {

    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetNextRequest ");
    // Same order as in the other request methods: the listener is set before the change event
    // fires, so listeners are notified even if the lookup later fails.
    agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
    int []  oidArr = (int[]) (varBind.getObjectID().toValue());
    // -95 is the GET-NEXT request PDU type
    fireChangeEvent(createChangeEvent((byte) -95,
      node.getSubId(),varBind, oidArr));
    utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidArr));
    JdbcDataSourceFactoryEntry   entry  = null;
    int []     indexInstanceArray = null;

    
    ServerInfo.setConfigMBeansVector(this, 1074003968, 
             									"JDBCDataSourceFactory",
														"weblogic.management.snmp.agent.JdbcDataSourceFactoryEntry",
														"jdbcDataSourceFactory");

    if (oidArr.length < jdbcDataSourceFactoryTableOidRep.length + 2 )
    {
      entry = (JdbcDataSourceFactoryEntry) tModelComplete.getFirstEntry();
    }
    else
    {
       indexInstanceArray =  AgentUtil.getInstance(oidArr, jdbcDataSourceFactoryTableOidRep.length+1 );
      // The lookup is by the requested instance alone, so the instance need not match a stored
      // row. The row that follows it in table order is used.
      entry = (JdbcDataSourceFactoryEntry) tModelComplete.getNext(indexInstanceArray);
    }
    while(entry != null)
    {
      utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetNextRequest : entry is not null");
      try
      {
        // The column comes from node.getSubId(), so the walk never moves to another column. For
        // example, from the driver class name column (25) on the last row, it ends in NoNextObject
        // instead of going on to column 30.
        processGetRequest (varBind, node.getSubId(),e, entry);

        return;
      }
      catch(AgentSnmpException ex)
      {
         // Any AgentSnmpException from the read, not only NoSuchInstance, moves the walk on to the
         // following row.
         entry    = (JdbcDataSourceFactoryEntry) tModelComplete.getNextEntry(entry);
      }
    }
    if ( entry == null )
    {
       utils_2.debugPrintLow("JdbcDataSourceFactoryTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }
  private void remove(JdbcDataSourceFactoryEntry  entry )
  {
    try
    {
      tModelComplete.deleteRow(entry );
    }
    catch(Exception e)
    {
    }
  }
}
