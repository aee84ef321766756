/*
 * Answers SNMP get, getnext and set requests for a table whose rows are JmsSessionRuntimeEntry
 * objects held in the inherited table model tModelComplete. Get and getnext first lock the handler
 * and ask ServerInfo for the current runtime vector. They reload the model only when a different
 * Vector object comes back. They then split the request OID into a column subid and a row
 * instance, and fill the varbind from that entry's getter for the column. Getnext walks rows in
 * model order until one has a value for the requested column. Set never stores a column value:
 * every known column is refused, and a removal request passes silently only when no row matches.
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

public final class JmsSessionRuntimeTableRequestHandler extends BaseTableRequestHandler {

  /**
   * Column subids of the table. The get handler matches the subid at position indexlen of the
   * request OID against these, while set and getnext match parent.getSubId(). The index is 1 and
   * the rest run from 5 to 100 in steps of 5. getSubidList returns all 21 in this order.
   */
  static final int JMSSESSIONRUNTIMEINDEX = 1;
  static final int JMSSESSIONRUNTIMEOBJECTNAME = 5;
  static final int JMSSESSIONRUNTIMETYPE = 10;
  static final int JMSSESSIONRUNTIMENAME = 15;
  static final int JMSSESSIONRUNTIMEPARENT = 20;
  static final int JMSSESSIONRUNTIMECONSUMERS = 25;
  static final int JMSSESSIONRUNTIMECONSUMERSCURRENTCOUNT = 30;
  static final int JMSSESSIONRUNTIMECONSUMERSHIGHCOUNT = 35;
  static final int JMSSESSIONRUNTIMECONSUMERSTOTALCOUNT = 40;
  static final int JMSSESSIONRUNTIMEPRODUCERS = 45;
  static final int JMSSESSIONRUNTIMEPRODUCERSCURRENTCOUNT = 50;
  static final int JMSSESSIONRUNTIMEPRODUCERSHIGHCOUNT = 55;
  static final int JMSSESSIONRUNTIMEPRODUCERSTOTALCOUNT = 60;
  static final int JMSSESSIONRUNTIMETRANSACTED = 65;
  static final int JMSSESSIONRUNTIMEACKNOWLEDGEMODE = 70;
  static final int JMSSESSIONRUNTIMEMESSAGESPENDINGCOUNT = 75;
  static final int JMSSESSIONRUNTIMEMESSAGESSENTCOUNT = 80;
  static final int JMSSESSIONRUNTIMEMESSAGESRECEIVEDCOUNT = 85;
  static final int JMSSESSIONRUNTIMEBYTESPENDINGCOUNT = 90;
  static final int JMSSESSIONRUNTIMEBYTESSENTCOUNT = 95;
  static final int JMSSESSIONRUNTIMEBYTESRECEIVEDCOUNT = 100;
  /**
   * Base OID of the table, returned by both getters below. Its length, called indexlen in the
   * handlers, is the position of the column subid in a request OID, and the row instance begins
   * one position later. Example: with this 10-element array, a 13-element request OID has its
   * column at index 10 and a 2-element instance at indexes 11 and 12.
   */
  private static final int[] jmsSessionRuntimeTableOidRep = {1,3,6,1,4,1,140,625,270,1};
  /**
   * Marker passed through the varbind. processGetRequest writes it before reporting a missing row,
   * and processSetRequest treats an SnmpInt with this value as a removal request.
   */
  private static final int REMOVE_ENTRY = -1;
  /**
   * The Vector last handed to setTableVector. It is compared by reference, so the model is
   * reloaded only when ServerInfo returns a different Vector object, not when the contents of the
   * same object change. It is read and written only inside the synchronized(this) blocks of the
   * get and getnext handlers.
   */
  private Vector preVector = null;

  /**
   * Assigns the inherited tModelComplete and agentName fields. The model stays empty until the
   * first get or getnext request loads rows into it, so a set that arrives earlier finds no row.
   */
  public  JmsSessionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)  {
    super();

    tModelComplete = new AgentTableModel();
    this.agentName=agentName;
  }

  /**
   * Returns the array itself rather than a copy, so a caller that writes into it changes the OID
   * that every handler here builds responses from.
   */
  public static int [] getJmsSessionRuntimeTableOidRep() {
    return jmsSessionRuntimeTableOidRep;
  }

  public int [] getOidRep() {
    return jmsSessionRuntimeTableOidRep;
  }

  /**
   * A new array is built on each call, so callers may modify it freely; its order matches the
   * constant declarations.
   */
  protected int[] getSubidList() {
    return new int[]{JMSSESSIONRUNTIMEINDEX,JMSSESSIONRUNTIMEOBJECTNAME,JMSSESSIONRUNTIMETYPE,JMSSESSIONRUNTIMENAME,JMSSESSIONRUNTIMEPARENT,JMSSESSIONRUNTIMECONSUMERS,JMSSESSIONRUNTIMECONSUMERSCURRENTCOUNT,JMSSESSIONRUNTIMECONSUMERSHIGHCOUNT,JMSSESSIONRUNTIMECONSUMERSTOTALCOUNT,JMSSESSIONRUNTIMEPRODUCERS,JMSSESSIONRUNTIMEPRODUCERSCURRENTCOUNT,JMSSESSIONRUNTIMEPRODUCERSHIGHCOUNT,JMSSESSIONRUNTIMEPRODUCERSTOTALCOUNT,JMSSESSIONRUNTIMETRANSACTED,JMSSESSIONRUNTIMEACKNOWLEDGEMODE,JMSSESSIONRUNTIMEMESSAGESPENDINGCOUNT,JMSSESSIONRUNTIMEMESSAGESSENTCOUNT,JMSSESSIONRUNTIMEMESSAGESRECEIVEDCOUNT,JMSSESSIONRUNTIMEBYTESPENDINGCOUNT,JMSSESSIONRUNTIMEBYTESSENTCOUNT,JMSSESSIONRUNTIMEBYTESRECEIVEDCOUNT};
  }


 /**
        * The handler function for get request.
        * @param  reqVb  VarBind Request.
        * @param  parent agentNode pointer.
        * @param  evt    Request Event.
        * @throws AgentSnmpException This will be thrown when a proper error should respond for a failed
     request.
   */
          
  protected  void processGetRequest(SnmpVarBind reqVb, AgentNode parent, VarBindRequestEvent evt) throws AgentSnmpException {

      // Hands the request's property registration listener to the agent object before any table
      // data is read.
      agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

      JmsSessionRuntimeEntry entry = null;

     // The full requested OID: the table OID, then the column subid, then the row instance. It is
     // validated only after the change event below is fired.
     int[] instance = (int[])reqVb.getObjectID().toValue();
     utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest ");
     // Listeners are told of the get with the raw request OID before any validation, so they also
     // see requests that later fail.
     fireChangeEvent(createChangeEvent((byte) -96,parent.getSubId(),reqVb,instance));
     utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(instance));

     synchronized(this) {
         // Refresh the cached runtime MBean table
         ServerInfo serverInfo = super.setTableVectorForServer(evt);
         // The result is written back into serverInfo, so the next call on the same ServerInfo
         // passes in the vector returned here. Getnext makes the identical call, so both paths
         // share one cached vector.
         serverInfo.jmsSessionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jmsSessionRuntimeVector,-2147418112,"JMSSessionRuntime","weblogic.management.snmp.agent.JmsSessionRuntimeEntry","jmsSessionRuntime");
         if (preVector != serverInfo.jmsSessionRuntimeVector ) {
             setTableVector(serverInfo.jmsSessionRuntimeVector);
             preVector = serverInfo.jmsSessionRuntimeVector;
         }
         // This check runs after the reload, so the vector is still refreshed when isServerUp is
         // false. The request then ends with NoSuchInstance without reading the model.
         if (!serverInfo.isServerUp())	{
             utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
             AgentUtil.throwNoSuchInstance(evt.getVersion());
         }
         int indexlen = jmsSessionRuntimeTableOidRep.length;
         // At least two subids must follow the table OID: one column subid and at least one
         // instance subid. Example: with indexlen 10, an 11-subid OID names a column without a row
         // and is refused here.
         if(instance.length < indexlen + 2) {
             AgentUtil.throwNoSuchInstance(evt.getVersion());
         }
         // The subids after the column form the row key looked up in the model. The column itself
         // is read separately from position indexlen.
         int[] instanceOID = AgentUtil.getInstance(instance, indexlen+1);
         entry = (JmsSessionRuntimeEntry)tModelComplete.get(instanceOID);
         // Unlike set and getnext, the get handler takes the column from the OID rather than from
         // parent.getSubId().
         int columnID = instance[indexlen];
         if(entry == null){
             // The variable is set to REMOVE_ENTRY before NoSuchInstance is thrown. A set request
             // carrying an SnmpInt of REMOVE_ENTRY is the signal that asks processSetRequest to
             // delete a row.
             reqVb.setVariable(new SnmpInt(REMOVE_ENTRY));
             utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
             AgentUtil.throwNoSuchInstance(evt.getVersion());
         }
         // The overload throws NoSuchInstance for a null value or an unknown column. In those
         // cases the OID rewrite on the next line does not run.
         processGetRequest(reqVb,columnID,evt,entry);
         // Rebuilds the same table-column-instance form the overload already wrote. Here it uses
         // the requested instance rather than the entry's stored instance OID.
         reqVb.setObjectID(AgentUtil.getColumnarOid(jmsSessionRuntimeTableOidRep,columnID,instanceOID));
     }
    return;
   }
    

  /**
   * Fills reqVb with one column of one row. It is shared by the get handler and the getnext loop,
   * which relies on the exception thrown here to skip rows. String columns become SnmpString and
   * Integer columns become SnmpInt. A null getter result means the row has no value for that
   * column and raises NoSuchInstance.
   */
  protected void processGetRequest(SnmpVarBind reqVb,int columnID,VarBindRequestEvent evt,JmsSessionRuntimeEntry entry) throws AgentSnmpException{
    String  getString = null;
    utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest : req = " + columnID);
    switch(columnID)	{
      
          case JMSSESSIONRUNTIMEINDEX:
                   getString = entry.getJmsSessionRuntimeIndex();
           // The same null check repeats in every case, so a row missing any single value is
           // reported as a missing instance for that column only. Other columns of the row can
           // still be read.
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMEOBJECTNAME:
                   getString = entry.getJmsSessionRuntimeObjectName();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMETYPE:
                   getString = entry.getJmsSessionRuntimeType();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMENAME:
                   getString = entry.getJmsSessionRuntimeName();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMEPARENT:
                   getString = entry.getJmsSessionRuntimeParent();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMECONSUMERS:
                   getString = entry.getJmsSessionRuntimeConsumers();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          // Counts are Integer-valued columns; each is converted into an SnmpInt only after its
          // null check.
          case JMSSESSIONRUNTIMECONSUMERSCURRENTCOUNT:
                   Integer jmsSessionRuntimeConsumersCurrentCount = entry.getJmsSessionRuntimeConsumersCurrentCount();
           if(jmsSessionRuntimeConsumersCurrentCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeConsumersCurrentCount));
           break;
       
          case JMSSESSIONRUNTIMECONSUMERSHIGHCOUNT:
                   Integer jmsSessionRuntimeConsumersHighCount = entry.getJmsSessionRuntimeConsumersHighCount();
           if(jmsSessionRuntimeConsumersHighCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeConsumersHighCount));
           break;
       
          case JMSSESSIONRUNTIMECONSUMERSTOTALCOUNT:
                   Integer jmsSessionRuntimeConsumersTotalCount = entry.getJmsSessionRuntimeConsumersTotalCount();
           if(jmsSessionRuntimeConsumersTotalCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeConsumersTotalCount));
           break;
       
          case JMSSESSIONRUNTIMEPRODUCERS:
                   getString = entry.getJmsSessionRuntimeProducers();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMEPRODUCERSCURRENTCOUNT:
                   Integer jmsSessionRuntimeProducersCurrentCount = entry.getJmsSessionRuntimeProducersCurrentCount();
           if(jmsSessionRuntimeProducersCurrentCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeProducersCurrentCount));
           break;
       
          case JMSSESSIONRUNTIMEPRODUCERSHIGHCOUNT:
                   Integer jmsSessionRuntimeProducersHighCount = entry.getJmsSessionRuntimeProducersHighCount();
           if(jmsSessionRuntimeProducersHighCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeProducersHighCount));
           break;
       
          case JMSSESSIONRUNTIMEPRODUCERSTOTALCOUNT:
                   Integer jmsSessionRuntimeProducersTotalCount = entry.getJmsSessionRuntimeProducersTotalCount();
           if(jmsSessionRuntimeProducersTotalCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeProducersTotalCount));
           break;
       
          // The transacted column is answered as an SnmpInt, while acknowledge mode, next, is
          // answered as an SnmpString.
          case JMSSESSIONRUNTIMETRANSACTED:
                   Integer jmsSessionRuntimeTransacted = entry.getJmsSessionRuntimeTransacted();
           if(jmsSessionRuntimeTransacted == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeTransacted));
           break;
       
          case JMSSESSIONRUNTIMEACKNOWLEDGEMODE:
                   getString = entry.getJmsSessionRuntimeAcknowledgeMode();
           if(getString == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpString(getString));
           break;
       
          case JMSSESSIONRUNTIMEMESSAGESPENDINGCOUNT:
                   Integer jmsSessionRuntimeMessagesPendingCount = entry.getJmsSessionRuntimeMessagesPendingCount();
           if(jmsSessionRuntimeMessagesPendingCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeMessagesPendingCount));
           break;
       
          case JMSSESSIONRUNTIMEMESSAGESSENTCOUNT:
                   Integer jmsSessionRuntimeMessagesSentCount = entry.getJmsSessionRuntimeMessagesSentCount();
           if(jmsSessionRuntimeMessagesSentCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeMessagesSentCount));
           break;
       
          case JMSSESSIONRUNTIMEMESSAGESRECEIVEDCOUNT:
                   Integer jmsSessionRuntimeMessagesReceivedCount = entry.getJmsSessionRuntimeMessagesReceivedCount();
           if(jmsSessionRuntimeMessagesReceivedCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeMessagesReceivedCount));
           break;
       
          case JMSSESSIONRUNTIMEBYTESPENDINGCOUNT:
                   Integer jmsSessionRuntimeBytesPendingCount = entry.getJmsSessionRuntimeBytesPendingCount();
           if(jmsSessionRuntimeBytesPendingCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeBytesPendingCount));
           break;
       
          case JMSSESSIONRUNTIMEBYTESSENTCOUNT:
                   Integer jmsSessionRuntimeBytesSentCount = entry.getJmsSessionRuntimeBytesSentCount();
           if(jmsSessionRuntimeBytesSentCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeBytesSentCount));
           break;
       
          case JMSSESSIONRUNTIMEBYTESRECEIVEDCOUNT:
                   Integer jmsSessionRuntimeBytesReceivedCount = entry.getJmsSessionRuntimeBytesReceivedCount();
           if(jmsSessionRuntimeBytesReceivedCount == null){
            AgentUtil.throwNoSuchInstance(evt.getVersion());
           }
           reqVb.setVariable(new SnmpInt(jmsSessionRuntimeBytesReceivedCount));
           break;
       
      // Reached by any column subid outside the 21 constants, including gaps such as 2 or 7.
      default:
       utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance(evt.getVersion());
    }
    // The response OID is built from the entry's own instance OID. This lets getnext report the
    // row it actually found. Example: a getnext on row A that returns row B's value answers with
    // the table OID, the column, then B's instance.
    reqVb.setObjectID(AgentUtil.getColumnarOid(jmsSessionRuntimeTableOidRep,columnID,entry.getInstanceOID()));

  }

  /**
   * Handles a set without locking the handler and without reloading the model, so it sees the rows
   * as the last get or getnext left them. Every path either returns quietly for a removal on a
   * missing row or ends in BadValue, NoAccess or NoSuchInstance.
   */
  @Override
  protected void processSetRequest(SnmpVarBind reqVb,AgentNode parent, VarBindRequestEvent evt) throws AgentSnmpException  {

    agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

    JmsSessionRuntimeEntry entry = null;

    int[] instance = (int[])reqVb.getObjectID().toValue();
    utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest ");
    // As in the get handler, listeners are told of the set before the OID is checked.
    fireChangeEvent(createChangeEvent((byte) -93,parent.getSubId(),reqVb,instance));
    utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(instance));

    int indexlen = jmsSessionRuntimeTableOidRep.length;
    // Same minimum length as the get handler: the table OID plus a column subid plus at least one
    // instance subid.
    if(instance.length < indexlen + 2) {
      AgentUtil.throwNoSuchInstance(evt.getVersion());
    }
    int[] instanceOID = AgentUtil.getInstance(instance, indexlen+1);
    entry = (JmsSessionRuntimeEntry)tModelComplete.get(instanceOID);
    // The removal check runs before the index is resolved, so a removal request is never rejected
    // with BadValue.
    SnmpVar var = reqVb.getVariable();
    // A set whose value is SnmpInt REMOVE_ENTRY on an existing row ends in NoAccess, since every
    // column is read-only. If the row is absent, this does nothing and raises no error.
    if(var instanceof SnmpInt && ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY){
      if(entry != null){
        utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
      }
      return;
    }

    // A null result from resolveIndex ends the request with BadValue naming Rowstatus, before any
    // column is examined.
    SnmpVar indexVar = AgentUtil.resolveIndex(instanceOID,new byte[] {4});
    if(indexVar == null){
     utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
     AgentUtil.throwBadValue("Rowstatus");
    }
        
        
    // add entry check for table
    if(entry == null){
      // If no row matches the index, a new row is created before the column is examined; it is
      // not added to the model.
      entry = new JmsSessionRuntimeEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(instanceOID);
    }
    // The column comes from the node the request reached, not from position indexlen of the OID as
    // in the get handler.
    int req = parent.getSubId();
    utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : req = " + req);
    // All 21 columns are read-only here, so a set on any known column fails with NoAccess whether
    // or not the row existed.
    switch(req)	{
      
          case JMSSESSIONRUNTIMEINDEX:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEOBJECTNAME:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMETYPE:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMENAME:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEPARENT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMECONSUMERS:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMECONSUMERSCURRENTCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMECONSUMERSHIGHCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMECONSUMERSTOTALCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEPRODUCERS:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEPRODUCERSCURRENTCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEPRODUCERSHIGHCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEPRODUCERSTOTALCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMETRANSACTED:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEACKNOWLEDGEMODE:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEMESSAGESPENDINGCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEMESSAGESSENTCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEMESSAGESRECEIVEDCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEBYTESPENDINGCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEBYTESSENTCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
          case JMSSESSIONRUNTIMEBYTESRECEIVEDCOUNT:
                   utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(evt.getVersion());
        break;
       
      // Subids not in the column list give NoSuchInstance rather than NoAccess.
      default:
       utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(evt.getVersion());
    }
    return;
  }

  /**
   * Returns the value of the node's column in the next row that has one. It never moves on to a
   * different column, and it ends in NoNextObject once the rows run out.
   */
  @Override
  protected void processGetNextRequest(SnmpVarBind reqVb,AgentNode parent, VarBindRequestEvent evt) throws AgentSnmpException {
    utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

    int[] instance = null;

    JmsSessionRuntimeEntry entry = null;
     
    // This OID may stop at the table or the column, so it is split only after its length is
    // checked below.
    int[] objectid = (int[])reqVb.getObjectID().toValue();
    fireChangeEvent(createChangeEvent((byte) -95,parent.getSubId(),reqVb,objectid));
    utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(objectid));

    // Same lock, refresh and server check as the get handler, so a get and a getnext never reload
    // the model at the same time.
    synchronized(this){
        // Refresh the cached runtime MBean table
        ServerInfo serverInfo = super.setTableVectorForServer(evt);
        serverInfo.jmsSessionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jmsSessionRuntimeVector,-2147418112,"JMSSessionRuntime","weblogic.management.snmp.agent.JmsSessionRuntimeEntry","jmsSessionRuntime");
        if (preVector != serverInfo.jmsSessionRuntimeVector ) {
           setTableVector(serverInfo.jmsSessionRuntimeVector);
           preVector = serverInfo.jmsSessionRuntimeVector;
        }
        if (!serverInfo.isServerUp())	{
            utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
      int indexlen = jmsSessionRuntimeTableOidRep.length;
      // An OID too short to hold an instance, for example the 11 subids of the table plus a
      // column, starts at the model's first row. A longer OID starts at the row after the given
      // instance.
      if(objectid.length < indexlen + 2){
        entry =(JmsSessionRuntimeEntry) tModelComplete.getFirstEntry();
      }
      else{
        instance = AgentUtil.getInstance(objectid,indexlen+1);
        entry =(JmsSessionRuntimeEntry) tModelComplete.getNext(instance);
      }
 
      // Rows are tried in model order. On success the overload has already set both the value and
      // the found row's OID, so the method returns at once.
      while(entry != null)	{
       utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
        try	{
         // The column passed is the node's subid; the OID's own column subid at position indexlen
         // is not read.
         processGetRequest(reqVb,parent.getSubId(),evt,entry);
         return;	
        }
        catch(AgentSnmpException e)	{ // column has no value in this row, try the next one
          entry = (JmsSessionRuntimeEntry)tModelComplete.getNextEntry(entry);
        }
      }
      // Reached only after the loop runs out of rows, which includes an empty model and a start
      // position past the last row.
      if(entry == null)	{
       utils_2.debugPrintLow("JmsSessionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
        AgentUtil.throwNoNextObject();
      } 
    }
  }

  /**
   * Deletes a row from the model. Any exception from deleteRow is discarded, so the caller gets no
   * sign that the deletion failed.
   */
  private void remove(JmsSessionRuntimeEntry entry){
    try{
      tModelComplete.deleteRow(entry);
    }catch(Exception ex){}
  }
}
