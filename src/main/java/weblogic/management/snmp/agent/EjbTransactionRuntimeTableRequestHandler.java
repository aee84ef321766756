/*
 * Serves SNMP GET, GETNEXT and SET requests for a read-only table whose rows are
 * EjbTransactionRuntimeEntry objects held in an AgentTableModel. GET and GETNEXT first refresh the
 * server's runtime vector under the handler's lock, reload the model only when a different vector
 * object comes back, and answer noSuchInstance while the server is down. The request OID is split
 * into the table prefix, a column sub-id and an instance; the instance finds the row and a shared
 * column dispatcher fills the varbind. GETNEXT reuses that dispatcher and steps past rows whose
 * value for the column is null. SET never changes a row: it ends in noAccess, noSuchInstance or
 * badValue, or returns quietly when asked to remove a row that is absent.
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

public final class EjbTransactionRuntimeTableRequestHandler extends BaseTableRequestHandler
{

  /**
   * Column sub-ids, spaced five apart. A request's column is matched against these values, and
   * getSubidList returns them in ascending order.
   */
  final static int EJBTRANSACTIONRUNTIMEINDEX = 1;

  final static int EJBTRANSACTIONRUNTIMEOBJECTNAME = 5;

  final static int EJBTRANSACTIONRUNTIMETYPE = 10;

  final static int EJBTRANSACTIONRUNTIMENAME = 15;

  final static int EJBTRANSACTIONRUNTIMEPARENT = 20;

  final static int EJBTRANSACTIONRUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT = 25;

  final static int EJBTRANSACTIONRUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT = 30;

  final static int EJBTRANSACTIONRUNTIMETRANSACTIONSTIMEDOUTTOTALCOUNT = 35;

  /**
   * Ten sub-ids of table prefix. In a request OID the column sub-id comes next, at index 10, and
   * the instance starts at index 11.
   */
  private static final int[] ejbTransactionRuntimeTableOidRep = {  1, 3, 6, 1, 4, 1, 140, 625, 171, 1  };

  /**
   * Sentinel value: a SET of integer -1 asks to delete the row, and GET writes it into the varbind
   * before reporting a missing row.
   */
  private static final int REMOVE_ENTRY = -1;

  /*
  * Table vector last loaded into the model, used to detect
  * when the server's vector has changed
  */
  private Vector preVector = null;

  /**
   * The model starts empty and is first filled by a GET or GETNEXT, when the server's vector is
   * loaded into it.
   */
  public EjbTransactionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
  {
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Returns the shared array itself, not a copy, so a caller that writes to it changes the prefix
   * used by every handler instance.
   */
  public static int[] getEjbTransactionRuntimeTableOidRep()
  {
    return ejbTransactionRuntimeTableOidRep;
  }

  public int[] getOidRep()
  {
    return ejbTransactionRuntimeTableOidRep;
  }

  protected int[] getSubidList ()
  {
    return (new int[] {  EJBTRANSACTIONRUNTIMEINDEX,  EJBTRANSACTIONRUNTIMEOBJECTNAME,  EJBTRANSACTIONRUNTIMETYPE,  EJBTRANSACTIONRUNTIMENAME,  EJBTRANSACTIONRUNTIMEPARENT,  EJBTRANSACTIONRUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT,  EJBTRANSACTIONRUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT,  EJBTRANSACTIONRUNTIMETRANSACTIONSTIMEDOUTTOTALCOUNT  });
  }

  protected void processGetRequest(SnmpVarBind varBind, AgentNode node,
      VarBindRequestEvent ev) throws AgentSnmpException
  {
    agentName.setPropertyRegistrationListener(ev.getPropertyRegistrationListener());
    int req;
    EjbTransactionRuntimeEntry entry;
    int[] oid = (int[])((varBind.getObjectID()).toValue());
    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetRequest ");
    // Listeners are told of the request before any check, so they also see requests that later
    // fail.
    fireChangeEvent((createChangeEvent((byte) -96, node.getSubId(), varBind, oid)));
    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

    // Refreshing the vector and looking up the row under one lock keeps another request from
    // swapping the model between the two steps.
    synchronized(this)
    {
      ServerInfo serverInfo = super.setTableVectorForServer(ev);
      // The returned vector is stored back on serverInfo, so the next call passes it in as the
      // current one.
      serverInfo.ejbTransactionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.ejbTransactionRuntimeVector, 1074003968, "EJBTransactionRuntime", "weblogic.management.snmp.agent.EjbTransactionRuntimeEntry", "ejbTransactionRuntime");
      // Compares by reference: the model is reloaded only when a different vector object comes
      // back, and an unchanged vector skips the reload.
      if(preVector != serverInfo.ejbTransactionRuntimeVector)
      {
         setTableVector(serverInfo.ejbTransactionRuntimeVector);
         preVector = serverInfo.ejbTransactionRuntimeVector;
      }
      // The down check follows the refresh, so the vector is still updated even when the request
      // is refused.
      if(!serverInfo.isServerUp())
      {
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(ev.getVersion());
      }
      /* oid will always be greater than 1(columnOid)+1(instanceLength) */
      if (oid.length < ejbTransactionRuntimeTableOidRep.length+1+1)
      {
        AgentUtil.throwNoSuchInstance(ev.getVersion());
      }

      /* get the instance portion */
      int[] instance = AgentUtil.getInstance(oid,(ejbTransactionRuntimeTableOidRep.length+1));
      // The lookup is an exact match on the instance sub-ids. A row that is absent from the
      // current model yields null.
      entry = (EjbTransactionRuntimeEntry)(tModelComplete.get(instance));
      /* get the requested variable from the oid */
      req = oid[ejbTransactionRuntimeTableOidRep.length];

      if(entry == null)
      {
        varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(ev.getVersion());
      }

      // Fills the varbind from the matching column getter. A null column value or an unknown
      // column ends in noSuchInstance.
      processGetRequest(varBind,req,ev,entry);
      varBind.setObjectID(AgentUtil.getColumnarOid(ejbTransactionRuntimeTableOidRep, req, instance));
    }
  }

  /**
   * Column dispatcher shared by GET and GETNEXT. String columns become SnmpString and Integer
   * columns SnmpInt. A null value raises noSuchInstance instead of sending an empty value, and
   * GETNEXT relies on that exception to skip the row.
   */
  protected void processGetRequest(SnmpVarBind varBind, int req, 
      VarBindRequestEvent ev, EjbTransactionRuntimeEntry entry)
  throws AgentSnmpException
  {
    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetRequest : req = " + req);
    switch ( req )
    {
      case EJBTRANSACTIONRUNTIMEINDEX:
      {
        String tmp = entry.getEjbTransactionRuntimeIndex();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpString(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMEOBJECTNAME:
      {
        String tmp = entry.getEjbTransactionRuntimeObjectName();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpString(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMETYPE:
      {
        String tmp = entry.getEjbTransactionRuntimeType();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpString(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMENAME:
      {
        String tmp = entry.getEjbTransactionRuntimeName();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpString(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMEPARENT:
      {
        String tmp = entry.getEjbTransactionRuntimeParent();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpString(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT:
      {
        Integer tmp = entry.getEjbTransactionRuntimeTransactionsCommittedTotalCount();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        // The Integer is unboxed here; the null check above keeps it from being null at this
        // point.
        varBind.setVariable(new SnmpInt(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT:
      {
        Integer tmp = entry.getEjbTransactionRuntimeTransactionsRolledBackTotalCount();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpInt(tmp));
        break;
      }
      case EJBTRANSACTIONRUNTIMETRANSACTIONSTIMEDOUTTOTALCOUNT:
      {
        Integer tmp = entry.getEjbTransactionRuntimeTransactionsTimedOutTotalCount();
        if(tmp == null)
        {
          AgentUtil.throwNoSuchInstance(ev.getVersion());
        }
        varBind.setVariable(new SnmpInt(tmp));
        break;
      }
      default:
      utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(ev.getVersion());
    }
    // The OID is rebuilt from the entry's own instance, not from the request's, so a GETNEXT reply
    // names the row it actually returned.
    varBind.setObjectID(AgentUtil.getColumnarOid(ejbTransactionRuntimeTableOidRep, req, entry.getInstanceOID()));
  }

  protected void processSetRequest(SnmpVarBind varBind, AgentNode node,
      VarBindRequestEvent ev) throws AgentSnmpException
  {
    agentName.setPropertyRegistrationListener(ev.getPropertyRegistrationListener());
    int[] oid = (int[])((varBind.getObjectID()).toValue());
    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest ");
    // Like GET, listeners are told of the SET before any check, including SETs that are refused
    // below.
    fireChangeEvent((createChangeEvent((byte) -93, node.getSubId(), varBind, oid)));
    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
    /* oid will always be greater than 1(columnOid)+1(instanceLength) */

    if (oid.length < ejbTransactionRuntimeTableOidRep.length+1+1)
    {
      AgentUtil.throwNoSuchInstance(ev.getVersion());
    }

    int[] instance = AgentUtil.getInstance(oid,(ejbTransactionRuntimeTableOidRep.length+1));

    // No lock and no refresh here. The row is looked up in the model as last loaded by a GET or
    // GETNEXT.
    EjbTransactionRuntimeEntry entry = (EjbTransactionRuntimeEntry)(tModelComplete.get(instance));
    SnmpVar value = varBind.getVariable();

    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if(value instanceof SnmpInt && ((Integer)value.getVarObject()).intValue() == REMOVE_ENTRY){
      // Deleting an entry is refused: every column is read-only.
      if (entry != null) 
        AgentUtil.throwNoAccess(ev.getVersion());
      // Removing a row that does not exist is answered with no error and no change.
      return;
    }
    SnmpVar[] indexVars = new SnmpVar[1];

    SnmpVar indexVar = null;
    
    // Checks that the instance can be parsed as the table's single index. A null result means it
    // cannot, and the SET fails with badValue before any column is examined.
    indexVar = AgentUtil.resolveIndex(instance,new byte[] { (byte) 4 } );
    if (indexVar == null) {
       utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
       AgentUtil.throwBadValue("Rowstatus");
    }
    // A missing row is made for the column check only; it is not added to the table.
    if (entry == null) {
       entry = new EjbTransactionRuntimeEntry();
       entry.setAgentRef(agentName);
       entry.setInstanceOID(instance);
    }

    // The column comes from the registered node's sub-id, not from the OID. Any sub-id outside the
    // eight columns falls to the default branch.
    int req = node.getSubId();
      utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : req = " + req );
    // Every column is read-only, so any SET ends in noAccess or noSuchInstance.
    switch ( req )
    {
      case EJBTRANSACTIONRUNTIMEINDEX:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMEOBJECTNAME:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMETYPE:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMENAME:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMEPARENT:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      case EJBTRANSACTIONRUNTIMETRANSACTIONSTIMEDOUTTOTALCOUNT:
        // Access of the variable is ReadOnly
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(ev.getVersion());
        break;
      default:
      utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(ev.getVersion());
    }

  }

  /**
   * Returns the value of this column from the first row after the given instance, in model order,
   * that has a non-null value for it.
   */
  protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node,
      VarBindRequestEvent ev) throws AgentSnmpException
  {

    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetNextRequest ");
    // Like GET, the event's property registration listener is passed to the agent before any
    // lookup.
    agentName.setPropertyRegistrationListener(ev.getPropertyRegistrationListener());
    EjbTransactionRuntimeEntry entry = null;
    int[] oid = (int[])((varBind.getObjectID()).toValue());

    fireChangeEvent((createChangeEvent((byte) -95, node.getSubId(), varBind, oid)));
    utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
    synchronized(this)
    {
      ServerInfo serverInfo = super.setTableVectorForServer(ev);
      // The same refresh and reload-on-new-vector step as GET, done under the lock so the walk
      // uses one consistent model.
      serverInfo.ejbTransactionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.ejbTransactionRuntimeVector, 1074003968, "EJBTransactionRuntime", "weblogic.management.snmp.agent.EjbTransactionRuntimeEntry", "ejbTransactionRuntime");
      if(preVector != serverInfo.ejbTransactionRuntimeVector)
      {
         setTableVector(serverInfo.ejbTransactionRuntimeVector);
         preVector = serverInfo.ejbTransactionRuntimeVector;
      }
      if(!serverInfo.isServerUp())
      {
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(ev.getVersion());
      }
      int[] instance =null;
      // columnOid will be 1(columnOid) + 1(length of remaining oid)
      if (oid.length < ejbTransactionRuntimeTableOidRep.length+1+1)
      {
        entry = (EjbTransactionRuntimeEntry)tModelComplete.getFirstEntry();
      }
      else
      {
        instance = AgentUtil.getInstance(oid,(ejbTransactionRuntimeTableOidRep.length+1));
        // getNext takes the row strictly after the given instance, so the row named in the request
        // is never returned again.
        entry = (EjbTransactionRuntimeEntry)tModelComplete.getNext(instance);
      }
      // Each row's column is tried in turn. A row whose value is null throws in the dispatcher,
      // and the loop moves on to the following entry.
      while (entry != null)
      {
      utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
        try
        {
          // The column comes from the node's sub-id. On success the dispatcher has already
          // rewritten the varbind OID to the returned row.
          processGetRequest(varBind, node.getSubId(), ev, entry);
          return;
        }
        catch (AgentSnmpException exp)
        {
          entry = (EjbTransactionRuntimeEntry)tModelComplete.getNextEntry(entry);
        }
      }
      if (entry == null)
      {
        utils_2.debugPrintLow("EjbTransactionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
        // Reached once the rows are used up without a non-null value, so the walk moves past this
        // column.
        AgentUtil.throwNoNextObject();
      }
    }
  }

 /**
  * Deletes the entry's row from the table model. Any exception from the deletion is caught here
  * and not passed to the caller.
  */
 private void remove(EjbTransactionRuntimeEntry entry)
   {
     try {
         tModelComplete.deleteRow(entry);
   } catch(Exception e) {
	 }
 }

}
