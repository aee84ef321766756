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
 * Serves the jmsServerTable over SNMP: gets and get-nexts are answered from JmsServerEntry rows
 * held in tModelComplete, and every column is read-only to sets, also to a set whose value is
 * the REMOVE_ENTRY integer.
 */
public final class JmsServerTableRequestHandler
  extends BaseTableRequestHandler
{
  // columns of jmsServerTable
  static final int JMSSERVERINDEX		=  1; 
  /**
   * Column subids run in steps of five, so a request subid between two of them (say 7) matches no
   * case and ends in NoSuchInstance.
   */
  static final int JMSSERVEROBJECTNAME	=  5; 
  static final int JMSSERVERTYPE		= 10; 
  static final int JMSSERVERNAME		= 15; 
  static final int JMSSERVERPARENT		= 20; 
  static final int JMSSERVERTARGETS		= 25; 
  static final int JMSSERVERSESSIONPOOLS= 30; 
  static final int JMSSERVERDESTINATIONS= 35; 
  static final int JMSSERVERSTORE		= 40; 
  static final int JMSSERVERBYTESMAXIMUM= 45; 
  static final int JMSSERVERBYTESTHRESHOLDHIGH    = 50; 
  static final int JMSSERVERBYTESTHRESHOLDLOW     = 55; 
  static final int JMSSERVERMESSAGESMAXIMUM       = 60; 
  static final int JMSSERVERMESSAGESTHRESHOLDHIGH = 65; 
  static final int JMSSERVERMESSAGESTHRESHOLDLOW  = 70; 

  /* Specify the OID of this tRequestHandler. The last number (.1) denotes the 
   * replication of the first column of jmsServerTable Table under 
   * jmsServerEntry under jmsServerTable. The corresponding method to 
   * access this OID is getJmsServerTableOidRep().
   */
  private static final int[] jmsServerTableOidRep = { 1,3,6,1,4,1,140,625,660,1 };

  // Flag to determine whether to remove the entry or not.
  private static final int REMOVE_ENTRY = -1;

  /**
   * tModelComplete starts empty; rows appear only through setConfigMBeansVector on a get or
   * get-next, or through a set on an unknown index.
   */
  public JmsServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    tModelComplete = new AgentTableModel();
    // Initialize agent reference in the handler to pass it on to the table entries later
    this.agentName = agentName;
  }

  /*
   * Returns the OID of the jmsServerTable.
   */
  public static int[] getJmsServerTableOidRep(){ 
	// Callers receive the shared array itself, so writing into it changes the table OID for every
	// handler.
	return jmsServerTableOidRep; 
  }

  /*
   * Returns the table OID.
   */
  public int[] getOidRep() {
	return jmsServerTableOidRep;
  }

  /*
   * This method contains the primary indexes and the columns in the jmsServerTable.
   */
  protected int[] getSubidList() {
    // Order follows the columns of the table; a new column needs a constant, an entry here and a
    // case in each switch.
    return new int[] { 
	  JMSSERVERINDEX,
	  JMSSERVEROBJECTNAME,
	  JMSSERVERTYPE,
	  JMSSERVERNAME,
	  JMSSERVERPARENT,
	  JMSSERVERTARGETS,
	  JMSSERVERSESSIONPOOLS,
	  JMSSERVERDESTINATIONS,
	  JMSSERVERSTORE,
	  JMSSERVERBYTESMAXIMUM,
	  JMSSERVERBYTESTHRESHOLDHIGH,
	  JMSSERVERBYTESTHRESHOLDLOW,
	  JMSSERVERMESSAGESMAXIMUM,
	  JMSSERVERMESSAGESTHRESHOLDHIGH,
	  JMSSERVERMESSAGESTHRESHOLDLOW,
	};
  }

  /* 
   * This is invoked when the view handler is registered as a request handler
   * for a table OID.
   */
  protected void processGetRequest(SnmpVarBind varBind,
								   AgentNode node,
								   VarBindRequestEvent event)
	throws AgentSnmpException
  {
    // The listener is handed to the agent before anything else so entries built during this
    // request can reach it.
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    JmsServerEntry entry = null;

    // A full instance OID is the table OID, one column subid, then at least one index subid, hence
    // the length test against table length plus two.
    int[] oid = (int[])varBind.getObjectID().toValue();
    utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetRequest ");

    // in order to trap the event
    fireChangeEvent(this.createChangeEvent((byte) -96, node.getSubId(), varBind, oid));

    utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetRequest : oid = "+
						  utils_2.intArrayToString(oid));

	// set the MBean vector first
	ServerInfo.setConfigMBeansVector(this, 
									 -2147479552,
									 "JMSServer",
									 "weblogic.management.snmp.agent.JmsServerEntry",
									 "jmsServer");

	
	// Build the instance OID and use it get the corresponding entry
    if (oid.length < jmsServerTableOidRep.length+2) {
	  // instance oid is less than the minimum for jmsServer test
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    // The index starts after the table OID and the column subid; with a ten-element table OID that
    // is from position 11 onward.
    int[] instanceOid = AgentUtil.getInstance(oid, jmsServerTableOidRep.length+1);
	// Lookup happens after the MBean vector is refreshed, so a row for a JMS server gone since the
	// last request is not returned.
	entry = (JmsServerEntry) tModelComplete.get(instanceOid);

    // get the column subid in order to find which jmsServer var to query
    int req = oid[jmsServerTableOidRep.length];

	// common code to check that the entry is not null
    if(entry == null) {
	  // set the return value to remove and leave
      varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
      // The REMOVE_ENTRY value set just above stays in the varbind while NoSuchInstance is thrown.
      utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetRequest : "+
	  						"Throwing NoSuchInstance -> entry is null");
      // This call throws, so the delegated processing below runs only with a non-null entry.
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

	// defer remaining processing to the other method
    processGetRequest(varBind, req, event, entry);

	// reset the instance OID directly
	varBind.setObjectID(AgentUtil.getColumnarOid(jmsServerTableOidRep, req, instanceOid));
  }

  // ==============================================================================
  // Code commonly used during the getrequest process/iterate
  // ==============================================================================
  protected void processGetRequest(SnmpVarBind varBind,
								   int req,
								   VarBindRequestEvent event,
								   JmsServerEntry entry)
	throws AgentSnmpException
  {
	// Only one of these two is filled, depending on whether the column is a string or an integer.
	Integer intValue1 = null;
	String  strValue1 = null;

    utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetRequest : req = "+ req);
	
    // A null value from the entry counts as a missing instance, not an empty string or zero, so
    // get-next can skip that row.
    switch(req) {
	case JMSSERVERINDEX: {
	  strValue1 = entry.getJmsServerIndex();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVEROBJECTNAME: {
	  strValue1 = entry.getJmsServerObjectName();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERTYPE: {
	  strValue1 = entry.getJmsServerType();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERNAME: {
	  strValue1 = entry.getJmsServerName();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERPARENT: {
	  strValue1 = entry.getJmsServerParent();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERTARGETS: {
	  strValue1 = entry.getJmsServerTargets();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERSESSIONPOOLS: {
	  strValue1 = entry.getJmsServerSessionPools();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERDESTINATIONS: {
	  strValue1 = entry.getJmsServerDestinations();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERSTORE: {
	  strValue1 = entry.getJmsServerStore();
	  if(strValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpString(strValue1));
	  break;
	}

    case JMSSERVERBYTESMAXIMUM: {
	  intValue1 = entry.getJmsServerBytesMaximum();
	  if(intValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpInt(intValue1));
	  break;
	}

    case JMSSERVERBYTESTHRESHOLDHIGH: {
	  intValue1 = entry.getJmsServerBytesThresholdHigh();
	  if(intValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpInt(intValue1));
	  break;
	}

    case JMSSERVERBYTESTHRESHOLDLOW: {
	  intValue1 = entry.getJmsServerBytesThresholdLow();
	  if(intValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpInt(intValue1));
	  break;
	}

    case JMSSERVERMESSAGESMAXIMUM: {
	  intValue1 = entry.getJmsServerMessagesMaximum();
	  if(intValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpInt(intValue1));
	  break;
	}

    case JMSSERVERMESSAGESTHRESHOLDHIGH: {
	  intValue1 = entry.getJmsServerMessagesThresholdHigh();
	  if(intValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpInt(intValue1));
	  break;
	}

    case JMSSERVERMESSAGESTHRESHOLDLOW: {
	  intValue1 = entry.getJmsServerMessagesThresholdLow();
	  if(intValue1 == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	  varBind.setVariable(new SnmpInt(intValue1));
	  break;
	}

      // Unknown column subids also end up here, which lets get-next move past a row instead of
      // failing the whole walk.
      default: {
        utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetRequest : " +
							  "Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
	}

    // Set the index in the OID
    varBind.setObjectID(AgentUtil.getColumnarOid(jmsServerTableOidRep,
												 req,
												 entry.getInstanceOID()));
  }

  
  /**
   * Every column is read-only, so a set fails with NoAccess and leaves the table as it was.
   */
  protected void processSetRequest(SnmpVarBind varBind,
								   AgentNode node,
								   VarBindRequestEvent event)
	throws AgentSnmpException
  {
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    JmsServerEntry entry = null;

    int[] oid = (int[])varBind.getObjectID().toValue();
	
    utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest ");

    // in order to trap the event
    fireChangeEvent(this.createChangeEvent((byte) -93, node.getSubId(), varBind, oid));

    utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : oid = "+
						  utils_2.intArrayToString(oid));
	// Get the index now
    if (oid.length < jmsServerTableOidRep.length+2) {
	  // instance oid less than minimum for jmsServer
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // Same split as for a get: positions after table OID plus column subid form the row index.
    int[] instanceIndex = AgentUtil.getInstance(oid, jmsServerTableOidRep.length+1);

    // Use the index to get the entry from the tModelComplete
    entry = (JmsServerEntry) tModelComplete.get(instanceIndex);

    // Get passed var
    SnmpVar var = varBind.getVariable();
    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if(var instanceof SnmpInt &&
	   ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) {
      // Removing an index that has no row is silently accepted.
      if(entry != null) {
        AgentUtil.throwNoAccess(event.getVersion());
      }
      // The removal check comes before index resolution.
      return;
    }
	
    /*
     * Resolve the index from the instance OID, then add an entry
     * for it to the tModel if there is none yet.
     */
    SnmpVar  varArr[] = new SnmpVar[1];
    // A single-element type array means the index is resolved as one value of type code 4.
    byte[] indexTypeArr = new byte[1];

    // We now have to supply the index values
    indexTypeArr[0] = 4;

    // Now extract the index
    Object indexVar = AgentUtil.resolveIndex(instanceIndex, indexTypeArr);

    // If could not get one the value is bad
    if(indexVar == null) {
      utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing BadValue -> indexVar is null");
      // An index that cannot be resolved is reported as a bad value on the row status, before any
      // row is added.
      AgentUtil.throwBadValue("Rowstatus");
    } else {
      // A missing row is made for the column check only; it is not added to the table.
      if(entry == null) {
		entry = new JmsServerEntry();
		entry.setAgentRef(agentName);
		entry.setInstanceOID(instanceIndex);
      }
    }
    
    // Get the request from the node
    int req = node.getSubId();

	// The column comes from the node subid here rather than from the OID, unlike the get path.
	utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : req = "+ req);
	switch(req) {
	case JMSSERVERINDEX: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVEROBJECTNAME: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERTYPE: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERNAME: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERPARENT: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERTARGETS: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERSESSIONPOOLS: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERDESTINATIONS: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERSTORE: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERBYTESMAXIMUM: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERBYTESTHRESHOLDHIGH: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERBYTESTHRESHOLDLOW: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERMESSAGESMAXIMUM: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERMESSAGESTHRESHOLDHIGH: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    case JMSSERVERMESSAGESTHRESHOLDLOW: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
	  AgentUtil.throwNoAccess(event.getVersion());
	  break;
	}

    default: {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processSetRequest : " +
							"Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	
	}
    // Never reached, since every switch branch throws.
    return;
  }

  /*
   * This is invoked when the view handler is registered as a request handler
   * for a table OID.
   */

  /* The tModel is used to get the next entry directly only if the index
   * for that entry has been passed; otherwise the first entry is used.
   */
  protected void processGetNextRequest(SnmpVarBind varBind,
									   AgentNode node,
									   VarBindRequestEvent event)
	throws AgentSnmpException
  {
    // An OID shorter than table length plus two, such as the bare table or column, starts the walk
    // at the first row; otherwise the walk continues after the given index.
    utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetNextRequest " );

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsServerEntry entry = null;

    int[] oid = (int[])varBind.getObjectID().toValue();

    // in order to trap the event
    fireChangeEvent(this.createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
    
    utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetNextRequest : oid = "+
						  utils_2.intArrayToString(oid));

	// set the MBean vector first
	ServerInfo.setConfigMBeansVector(this, 
									 -2147479552,
									 "JMSServer",
									 "weblogic.management.snmp.agent.JmsServerEntry",
									 "jmsServer");

	// Get the first or next entry with the index
	int[] instanceIndex = null;
	// instanceIndex stays null on this branch and is not used afterwards.
	if(oid.length < jmsServerTableOidRep.length + 2) {
	  entry = (JmsServerEntry) tModelComplete.getFirstEntry();
	} else {
	  instanceIndex = AgentUtil.getInstance(oid, jmsServerTableOidRep.length + 1);
	  entry = (JmsServerEntry) tModelComplete.getNext(instanceIndex);
	}

	/* Process the getNext request.
	 * It is possible that one or more entries in the MBean model
	 * have an error. For those we iterate until there are no more
	 * entries in the model, or the entry is successfully returned.
	 */ 
	while(entry != null) {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetNextRequest : " +
							"entry is not null");
	  try {
		// The column is taken from the node, so the walk stays in one column and moves row by row.
		processGetRequest(varBind, node.getSubId(), event, entry);
		break;
	  } catch(AgentSnmpException agentSnmpExc) {
		// A row that fails for this column (null value or unknown column) is skipped and the next
		// row is tried.
		entry = (JmsServerEntry) tModelComplete.getNextEntry(entry);
	  }
	}

	// Either the table was empty or every remaining row failed, so the walk leaves this column.
	if(entry == null) {
	  utils_2.debugPrintLow("JmsServerTableRequestHandler : processGetNextRequest : " +
							"Throwing NoNextObject -> Entry is null");
	  AgentUtil.throwNoNextObject();
	}

  }
  
  /**
   * Any failure while deleting a row is swallowed, so a removal set always completes without an
   * error.
   */
  private void remove(JmsServerEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    } catch(Exception ex) {
    }
  }
}
