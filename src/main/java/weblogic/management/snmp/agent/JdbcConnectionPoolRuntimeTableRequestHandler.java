/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table whose rows are
 * JdbcConnectionPoolRuntimeEntry objects kept in the inherited model tModelComplete. GET and
 * GET-NEXT first refresh the row vector for the server the request targets, under a lock on the
 * handler, and reload the model only when that vector object has changed. They then read the
 * column sub-id that follows the table OID and the row instance after it. One shared method turns
 * a single column of a single entry into an SNMP value for both GET and GET-NEXT. SET stores no
 * value and always ends in an error or a silent return.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpCounter;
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
 * Each request method starts the same way: it registers the request's property listener on the
 * agent and fires a change event carrying the PDU type, the node's sub-id, the varbind and the raw
 * OID. Only then does it parse the OID.
 */
public  class JdbcConnectionPoolRuntimeTableRequestHandler	extends BaseTableRequestHandler {

  
  /**
   * These are the column sub-ids as they appear in a request OID, directly after the table OID.
   * They run in steps of five up to 60, then in steps of one from 61 to 71. Any other sub-id
   * reaches the default branch of the switch statements below.
   */
  static final int JDBCCONNECTIONPOOLRUNTIMEINDEX	=	1;
  static final int JDBCCONNECTIONPOOLRUNTIMEOBJECTNAME	=	5;
  static final int JDBCCONNECTIONPOOLRUNTIMETYPE	=	10;
  static final int JDBCCONNECTIONPOOLRUNTIMENAME	=	15;
  static final int JDBCCONNECTIONPOOLRUNTIMEPARENT	=	20;
  static final int JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT	=	25;
  static final int JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONCURRENTCOUNT	=	30;
  static final int JDBCCONNECTIONPOOLRUNTIMEVERSIONJDBCDRIVER	=	35;
  static final int JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT	=	40;
  static final int JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONHIGHCOUNT	=	45;
  static final int JDBCCONNECTIONPOOLRUNTIMEWAITSECONDSHIGHCOUNT	=	50;
  static final int JDBCCONNECTIONPOOLRUNTIMECONNECTIONSTOTALCOUNT	=	55;
  static final int JDBCCONNECTIONPOOLRUNTIMEMAXCAPACITY	=	60;
  static final int JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSAVERAGECOUNT	=	61;
  static final int JDBCCONNECTIONPOOLRUNTIMECONNECTIONDELAYTIME	=	62;
  static final int JDBCCONNECTIONPOOLRUNTIMECONNECTIONLEAKPROFILECOUNT	=	63;
  static final int JDBCCONNECTIONPOOLRUNTIMECURRCAPACITY	=	64;
  static final int JDBCCONNECTIONPOOLRUNTIMEFAILURESTORECONNECTCOUNT	=	65;
  static final int JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMAVAILABLE	=	66;
  static final int JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMUNAVAILABLE	=	67;
  static final int JDBCCONNECTIONPOOLRUNTIMELEAKEDCONNECTIONCOUNT	=	68;
  static final int JDBCCONNECTIONPOOLRUNTIMENUMAVAILABLE	=	69;
  static final int JDBCCONNECTIONPOOLRUNTIMENUMUNAVAILABLE	=	70;
  static final int JDBCCONNECTIONPOOLRUNTIMESTATEMENTPROFILECOUNT	=	71;
  
  /**
   * This is the table's OID prefix, ten sub-ids long. Request OIDs are parsed by position against
   * its length, so index 10 holds the column and the row instance starts at index 11.
   */
  private static final int jdbcConnectionPoolRuntimeTableOidRep [] = {1, 3, 6, 1, 4, 1, 140, 625, 190, 1};

  /**
   * Returns the array itself, not a copy, so a caller that writes into it changes the prefix that
   * every request in this class parses against.
   */
  public static int[] getJdbcConnectionPoolRuntimeTableOidRep() {
    return jdbcConnectionPoolRuntimeTableOidRep;
  }

  /**
   * Returns the same shared array as the static getter, to satisfy the base handler's per-instance
   * lookup.
   */
  public int[] getOidRep() {
    return jdbcConnectionPoolRuntimeTableOidRep;
  }

  /**
   * Lists all 24 column sub-ids in ascending order, 13 spaced by five and 11 consecutive ones. A
   * fresh array is built on each call, so callers may keep or change it freely.
   */
  protected int[] getSubidList () {
    return (new int [] {JDBCCONNECTIONPOOLRUNTIMEINDEX, JDBCCONNECTIONPOOLRUNTIMEOBJECTNAME, JDBCCONNECTIONPOOLRUNTIMETYPE, JDBCCONNECTIONPOOLRUNTIMENAME, JDBCCONNECTIONPOOLRUNTIMEPARENT, JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT, JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONCURRENTCOUNT, JDBCCONNECTIONPOOLRUNTIMEVERSIONJDBCDRIVER, JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT, JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONHIGHCOUNT, JDBCCONNECTIONPOOLRUNTIMEWAITSECONDSHIGHCOUNT, JDBCCONNECTIONPOOLRUNTIMECONNECTIONSTOTALCOUNT, JDBCCONNECTIONPOOLRUNTIMEMAXCAPACITY, JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSAVERAGECOUNT, JDBCCONNECTIONPOOLRUNTIMECONNECTIONDELAYTIME, JDBCCONNECTIONPOOLRUNTIMECONNECTIONLEAKPROFILECOUNT, JDBCCONNECTIONPOOLRUNTIMECURRCAPACITY, JDBCCONNECTIONPOOLRUNTIMEFAILURESTORECONNECTCOUNT, JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMAVAILABLE, JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMUNAVAILABLE, JDBCCONNECTIONPOOLRUNTIMELEAKEDCONNECTIONCOUNT, JDBCCONNECTIONPOOLRUNTIMENUMAVAILABLE, JDBCCONNECTIONPOOLRUNTIMENUMUNAVAILABLE, JDBCCONNECTIONPOOLRUNTIMESTATEMENTPROFILECOUNT});
  }
  
  /**
   * The marker value -1. GET writes it into the varbind just before reporting a missing row, and
   * SET treats an integer value of -1 as a request to remove the row.
   */
  private static final int REMOVE_ENTRY = -1;

	/**
	 * Holds the last vector handed to setTableVector. It is compared by reference, not by content,
	 * and only inside synchronized(this), so the model is rebuilt only when the server info holds
	 * a different Vector object.
	 */
	private Vector preVector = null;
	
  /**
   * Starts with an empty model that is filled on the first GET or GET-NEXT. The agent reference is
   * kept for the listener registration in each request method and for entries created by SET.
   */
  public JdbcConnectionPoolRuntimeTableRequestHandler( BEA_WEBLOGIC_MIB agentName) {
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }
  
  /**
   * Answers a GET for one cell. It refreshes the rows, splits the OID into column and instance,
   * looks the instance up, and delegates the value lookup to the per-entry overload.
   */
  protected void processGetRequest(SnmpVarBind smb, 
				   AgentNode c,
				   VarBindRequestEvent requestEvent) 
    throws AgentSnmpException {
     
    // This registration is done before any parsing or error, so even a rejected request updates
    // the agent's listener.
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    
    JdbcConnectionPoolRuntimeEntry t = null;
    int oid [] = (int [])(smb.getObjectID().toValue());

	 	utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetRequest ");

		// GET request PDU type
		fireChangeEvent(createChangeEvent((byte) -96,c.getSubId(), smb, oid));

    
	 	utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
    
    
    ServerInfo serverInfo=null;
    // The refresh of the server's vector, the swap of the model and preVector, and the lookup all
    // happen under one lock. This keeps two GET or GET-NEXT calls from interleaving a reload of
    // the model with another call's row lookup.
    synchronized(this)  {
			serverInfo = super.setTableVectorForServer(requestEvent);
			
			// The vector returned here replaces the one stored on the server info and is the sole
			// source of rows for this table. The previous vector is passed in so the call can
			// reuse or replace it.
			serverInfo.jdbcConnectionPoolRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jdbcConnectionPoolRuntimeVector, -2147483392, "JDBCConnectionPoolRuntime", "weblogic.management.snmp.agent.JdbcConnectionPoolRuntimeEntry", "jdbcConnectionPoolRuntime");
			// This runs setTableVector only when a new Vector object arrived, so repeated requests
			// against an unchanged vector skip rebuilding the model.
			if(preVector != serverInfo.jdbcConnectionPoolRuntimeVector) {	
				this.setTableVector(serverInfo.jdbcConnectionPoolRuntimeVector);
				preVector = serverInfo.jdbcConnectionPoolRuntimeVector;
			}
			// The server-state check comes after the refresh. A down server therefore still
			// updates preVector, but the request ends with no-such-instance.
			if(!serverInfo.isServerUp())  {
	    		utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
	    	AgentUtil.throwNoSuchInstance(requestEvent.getVersion());	
	 		}
    	// With the ten-element table OID, at least 12 sub-ids are needed: the column at index 10
    	// and at least one instance sub-id. For example, table OID plus 25 plus 3 has length 12
    	// and passes, while table OID plus 25 alone has length 11 and is rejected.
    	if (oid.length  < (jdbcConnectionPoolRuntimeTableOidRep.length + 2)) 
     	 AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
      

    	// The row instance follows the table oid and the column sub-id.
    	int instance [] = AgentUtil.getInstance(oid, (jdbcConnectionPoolRuntimeTableOidRep.length + 1));

    	// A null result means no row has this exact instance. Lookup is by the full instance
    	// array, not by a prefix.
    	t = (JdbcConnectionPoolRuntimeEntry)tModelComplete.get(instance);
    	int req = oid[jdbcConnectionPoolRuntimeTableOidRep.length];
    	if(t != null)  {
      	processGetRequest(smb, req, requestEvent, t);
      	// This rebuilds the varbind OID from the instance the request named, replacing the OID the
      	// inner call set from the entry's own instance OID. For example, column 25 and instance 3
      	// yield table OID plus 25 plus 3.
      	smb.setObjectID(AgentUtil.getColumnarOid(jdbcConnectionPoolRuntimeTableOidRep, req, instance));
      	return;
    	}
    	// The -1 marker is placed in the varbind before the exception, so the varbind carries it
    	// when the error propagates.
    	smb.setVariable(new SnmpInt(REMOVE_ENTRY));
    		utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
     	AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
  	}
  }

 
  /**
   * Fills the varbind with one column of entry t. String columns become SnmpString, the leak
   * profile count becomes SnmpCounter from a Long, and the other counts become SnmpInt from an
   * Integer. A null value or an unknown column throws AgentSnmpException, which GET-NEXT catches
   * to move on to the next entry.
   */
  protected void processGetRequest( SnmpVarBind smb, 
				 int req, 
				 VarBindRequestEvent requestEvent,
				 JdbcConnectionPoolRuntimeEntry t) 
    throws AgentSnmpException{ 
    
    // This is typed Object because each getter returns a different wrapper type. The cast in each
    // case must match that getter's type, or a ClassCastException escapes instead of an SNMP
    // error.
    Object val = null;
    
      utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetRequest : req = "+req);
      
    switch (req)
    {
// The index column is served as a string, like the other text columns.
case JDBCCONNECTIONPOOLRUNTIMEINDEX : {
	val = t.getJdbcConnectionPoolRuntimeIndex();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpString((String)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEOBJECTNAME : {
	val = t.getJdbcConnectionPoolRuntimeObjectName();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpString((String)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMETYPE : {
	val = t.getJdbcConnectionPoolRuntimeType();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpString((String)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMENAME : {
	val = t.getJdbcConnectionPoolRuntimeName();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpString((String)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEPARENT : {
	val = t.getJdbcConnectionPoolRuntimeParent();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpString((String)val));
	}
	break;
// Integer columns are unboxed into SnmpInt. A null value never reaches the cast because of the
// check just before it.
case JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeActiveConnectionsCurrentCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONCURRENTCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeWaitingForConnectionCurrentCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEVERSIONJDBCDRIVER : {
	val = t.getJdbcConnectionPoolRuntimeVersionJDBCDriver();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpString((String)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeActiveConnectionsHighCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONHIGHCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeWaitingForConnectionHighCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEWAITSECONDSHIGHCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeWaitSecondsHighCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMECONNECTIONSTOTALCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeConnectionsTotalCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEMAXCAPACITY : {
	val = t.getJdbcConnectionPoolRuntimeMaxCapacity();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSAVERAGECOUNT : {
	val = t.getJdbcConnectionPoolRuntimeActiveConnectionsAverageCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMECONNECTIONDELAYTIME : {
	val = t.getJdbcConnectionPoolRuntimeConnectionDelayTime();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMECONNECTIONLEAKPROFILECOUNT : {
	val = t.getJdbcConnectionPoolRuntimeConnectionLeakProfileCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				// This is the only column served as a counter, and it needs a Long, not an
				// Integer, from its getter.
				smb.setVariable(new SnmpCounter((Long)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMECURRCAPACITY : {
	val = t.getJdbcConnectionPoolRuntimeCurrCapacity();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEFAILURESTORECONNECTCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeFailuresToReconnectCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMAVAILABLE : {
	val = t.getJdbcConnectionPoolRuntimeHighestNumAvailable();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMUNAVAILABLE : {
	val = t.getJdbcConnectionPoolRuntimeHighestNumUnavailable();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMELEAKEDCONNECTIONCOUNT : {
	val = t.getJdbcConnectionPoolRuntimeLeakedConnectionCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMENUMAVAILABLE : {
	val = t.getJdbcConnectionPoolRuntimeNumAvailable();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMENUMUNAVAILABLE : {
	val = t.getJdbcConnectionPoolRuntimeNumUnavailable();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;
case JDBCCONNECTIONPOOLRUNTIMESTATEMENTPROFILECOUNT : {
	val = t.getJdbcConnectionPoolRuntimeStatementProfileCount();
	if (val == null)
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
				smb.setVariable(new SnmpInt((Integer)val));
	}
	break;

// A column sub-id outside the 24 listed ones lands here. Under GET-NEXT, that makes every entry
// throw, so the walk ends with no-next-object.
default: {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
	AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
		}
    }
    // The OID comes from the entry's own instance OID, not from the request. GET-NEXT depends on
    // this to report the row that actually answered.
    smb.setObjectID(AgentUtil.getColumnarOid(jdbcConnectionPoolRuntimeTableOidRep, req, t.getInstanceOID()));
  }

  /**
   * Handles a SET. It does not refresh the rows and takes no lock, so it sees the model as the
   * last GET or GET-NEXT left it.
   */
  protected void processSetRequest(SnmpVarBind smb, 
				   AgentNode c,
				   VarBindRequestEvent requestEvent) 
    throws AgentSnmpException
  {
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    
    JdbcConnectionPoolRuntimeEntry t = null;
    int oid [] = (int [])(smb.getObjectID().toValue());
		  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest ");

		// SET request PDU type
		fireChangeEvent(createChangeEvent((byte) -93,c.getSubId(), smb, oid));

    	utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
    
    // This is the same 12-sub-id minimum as in GET.
    if (oid.length  < (jdbcConnectionPoolRuntimeTableOidRep.length + 2)) 
      AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
    // From here on, oid holds only the row instance. The column is read from the node's sub-id
    // instead.
    oid = AgentUtil.getInstance(oid, (jdbcConnectionPoolRuntimeTableOidRep.length + 1));
    t = (JdbcConnectionPoolRuntimeEntry)tModelComplete.get(oid);
    SnmpVar v = smb.getVariable();
    Integer newv = null;
    // Only integer values are checked for the remove marker. Any other value type goes straight to
    // index resolution.
    if (v instanceof SnmpInt) {
      newv = ((Integer)v.getVarObject());
      int vi = newv.intValue();
      // A -1 aimed at an existing row is refused as no-access. Aimed at a missing row, it returns
      // without error and leaves the varbind untouched.
      if (vi == REMOVE_ENTRY) {
	// remove: refused, every column is read-only
	if (t != null) {
	  AgentUtil.throwNoAccess(requestEvent.getVersion());
	}
	return;
      }
    }
	SnmpVar val[] = new SnmpVar[1];
	// The instance is resolved against a one-element index type list. A null result rejects the
	// SET with a bad-value error naming Rowstatus, before any column check.
	Object indexVar = AgentUtil.resolveIndex(oid, new byte [] {4});
	if(indexVar == null) {
	    	utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
	  AgentUtil.throwBadValue("Rowstatus");
	}
      
    // A missing row gets a fresh entry bound to the agent and the requested instance. It is not
    // added to tModelComplete, and every branch below throws, so the entry lives only for this
    // call.
    if (t == null) {
     	t = new JdbcConnectionPoolRuntimeEntry(); 
			t.setAgentRef(agentName);
      t.setInstanceOID(oid);
    }

    // Unlike GET, which reads the column from the OID, SET takes the column from the node.
    int req = c.getSubId();
      utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : req = "+req);
    switch (req)
    {
// Every known column, starting with this one, refuses the write with no-access. A new writable
// column would need its own branch that assigns the value to t.
case JDBCCONNECTIONPOOLRUNTIMEINDEX : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEOBJECTNAME : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMETYPE : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMENAME : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEPARENT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONCURRENTCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEVERSIONJDBCDRIVER : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEWAITINGFORCONNECTIONHIGHCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEWAITSECONDSHIGHCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMECONNECTIONSTOTALCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEMAXCAPACITY : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSAVERAGECOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMECONNECTIONDELAYTIME : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMECONNECTIONLEAKPROFILECOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMECURRCAPACITY : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEFAILURESTORECONNECTCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMAVAILABLE : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMEHIGHESTNUMUNAVAILABLE : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMELEAKEDCONNECTIONCOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMENUMAVAILABLE : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMENUMUNAVAILABLE : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }
case JDBCCONNECTIONPOOLRUNTIMESTATEMENTPROFILECOUNT : {
	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(requestEvent.getVersion());
	break;
	     }

      // An unknown column reports no-such-instance rather than no-access.
      default: 
	  		utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
    }
  }

  /**
   * Answers a GET-NEXT within one column. It starts from the first row or from the row after the
   * given instance, and keeps walking until an entry yields a value.
   */
  protected void processGetNextRequest(SnmpVarBind smb, 
				       AgentNode c,
				       VarBindRequestEvent requestEvent)
    throws AgentSnmpException
  {

	  utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetNextRequest ");
    
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    
    int oid [] = (int [])(smb.getObjectID().toValue());

		// GETNEXT request PDU type
		fireChangeEvent(createChangeEvent((byte) -95,c.getSubId(), smb, oid));


      utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
    
    ServerInfo serverInfo=null;
    synchronized(this)  {
			serverInfo = super.setTableVectorForServer(requestEvent);

			// The refresh matches GET exactly, so whichever request comes first leaves the model
			// current.
			serverInfo.jdbcConnectionPoolRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jdbcConnectionPoolRuntimeVector, -2147483392, "JDBCConnectionPoolRuntime", "weblogic.management.snmp.agent.JdbcConnectionPoolRuntimeEntry", "jdbcConnectionPoolRuntime");
			if(preVector != serverInfo.jdbcConnectionPoolRuntimeVector) {	
				this.setTableVector(serverInfo.jdbcConnectionPoolRuntimeVector);
				preVector = serverInfo.jdbcConnectionPoolRuntimeVector;
			}
			if(!serverInfo.isServerUp())  {
					utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
			}
	
			JdbcConnectionPoolRuntimeEntry entry = null;
			// This is the number of sub-ids taken by the table OID and the column, 11 here. The
			// instance starts right after them.
			int oidLen = (jdbcConnectionPoolRuntimeTableOidRep.length + 1);

			// A request shorter than 12 sub-ids names no instance, so the walk starts at the first
			// row. For example, table OID plus 25 begins from the first entry of column 25.
			if (oid.length < oidLen+1) 
	 			entry= (JdbcConnectionPoolRuntimeEntry)tModelComplete.getFirstEntry();
	 		else  {
				// This takes the sub-ids from index 11 onward as the current instance. The model
				// then returns the entry ordered after it, never the same one.
				int oidForIndex[] = AgentUtil.getInstance(oid, oidLen);
				entry= (JdbcConnectionPoolRuntimeEntry)tModelComplete.getNext(oidForIndex);
   		}


    	// An entry whose value is null throws inside the inner GET and is skipped. The walk stays
    	// in the same column, and a successful call leaves the varbind holding that entry's value
    	// and OID.
    	while((entry) != null) {
	  			utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : entry is not null");    
      		try {
				// The column comes from the node's sub-id, not from the request OID. This also
				// covers requests shorter than 12 sub-ids, which have no instance part.
				processGetRequest(smb, c.getSubId(), requestEvent, entry);
				break;
      		}
      		catch (AgentSnmpException ex) {
				entry = (JdbcConnectionPoolRuntimeEntry)tModelComplete.getNextEntry(entry);
      		}
    	}
    	// If no entry after the start point has a value in this column, the request ends with
    	// no-next-object.
    	if ( (entry) == null) {
								utils_2.debugPrintLow("JdbcConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");    
		AgentUtil.throwNoNextObject();
    	}
  	}
  }
  
  /**
   * Deletes one row from the model. Any exception from deleteRow is discarded, so the caller gets
   * no signal whether the row went away.
   */
  private void remove(JdbcConnectionPoolRuntimeEntry t) {
    try {
      tModelComplete.deleteRow(t);
    } catch (Exception e) {
    }
    return;
  }
  }
