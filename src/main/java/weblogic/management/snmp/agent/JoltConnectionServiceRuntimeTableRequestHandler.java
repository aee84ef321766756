/*
 * Serves SNMP get, get-next and set requests for a table of Jolt connection service runtime rows
 * found under a fixed table OID. Get and get-next first take a lock on the handler and ask the
 * per-server ServerInfo for the current runtime vector, reloading the table model when that vector
 * object has changed. They then look up the row from the instance part of the requested OID. The
 * column-level processGetRequest turns one entry field into an SNMP value and rewrites the
 * binding's OID, and get-next reuses it to skip rows whose field is null. Set never changes a
 * value: every known column answers with no-access.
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

/**
 * Rows live in the inherited tModelComplete, which all three request paths read, and each request
 * first hands its property registration listener to the inherited agentName.
 */
public final class JoltConnectionServiceRuntimeTableRequestHandler extends BaseTableRequestHandler{

/**
 * Last runtime vector loaded into the table model. It is compared by reference, so the model is
 * reset only when ServerInfo hands back a different Vector object. It starts null, so the first
 * get or get-next always loads the table.
 */
private Vector preVector =null;
/**
 * Column sub-ids are the number that follows the table OID in a request. They are not contiguous,
 * so every lookup goes through a switch and never indexes an array.
 */
static final int JOLTCONNECTIONSERVICERUNTIMEINDEX = 1;
static final int JOLTCONNECTIONSERVICERUNTIMEOBJECTNAME = 5;
static final int JOLTCONNECTIONSERVICERUNTIMETYPE = 10;
static final int JOLTCONNECTIONSERVICERUNTIMENAME = 15;
static final int JOLTCONNECTIONSERVICERUNTIMEPARENT = 20;
static final int JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT = 25;
static final int JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLS = 30;

/**
 * Ten sub-ids. A full cell OID is these ten, then the column sub-id at index 10, then the row
 * instance from index 11 on, so a valid cell OID has at least 12 sub-ids.
 */
private static final int[] joltConnectionServiceRuntimeTableOidRep = {1,3,6,1,4,1,140,625,300,1};
/**
 * Integer written into a binding when its row is missing. It is also the value a set request sends
 * to ask for a row's removal.
 */
private static final int REMOVE_ENTRY = -1;

/**
 * The model starts empty and is first filled by a get or get-next, because preVector is still null
 * at that point.
 */
public JoltConnectionServiceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentname){
    this.tModelComplete = new AgentTableModel();
    this.agentName = agentname;
}

public static int[] getJoltConnectionServiceRuntimeTableOidRep(){
  return joltConnectionServiceRuntimeTableOidRep;
}

public int[] getOidRep(){
  return joltConnectionServiceRuntimeTableOidRep;
}

protected int[] getSubidList(){
  return new int [] {JOLTCONNECTIONSERVICERUNTIMEINDEX,JOLTCONNECTIONSERVICERUNTIMEOBJECTNAME,JOLTCONNECTIONSERVICERUNTIMETYPE,JOLTCONNECTIONSERVICERUNTIMENAME,JOLTCONNECTIONSERVICERUNTIMEPARENT,JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT,JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLS};
}

protected void processGetRequest(SnmpVarBind bindToWork,AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException{
   // The listener is registered before anything can throw, so it is in place even for requests
   // that end in an SNMP error.
   agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
   JoltConnectionServiceRuntimeEntry entryref= null;
   int[] singleInstance = null;
   
   int[] thisOid = (int[])bindToWork.getObjectID().toValue();
   utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetRequest ");
   // The change event is fired before any lookup, so listeners also see requests that later fail
   // with no-such-instance.
   fireChangeEvent(createChangeEvent((byte)-96,agentnode.getSubId(),bindToWork,thisOid));
   utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(thisOid));


   // The lock makes the vector refresh, the preVector update and the row lookup one step, so a
   // concurrent request cannot reset the model between another request's reload and its read.
   synchronized(this){
   
   ServerInfo sInfo = super.setTableVectorForServer(varbindrequestevent);
   // The previous vector is passed in and the result stored back on ServerInfo, so the next
   // request compares against whatever this call returned.
   sInfo.joltConnectionServiceRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.joltConnectionServiceRuntimeVector,-2146959360,"JoltConnectionServiceRuntime","weblogic.management.snmp.agent.JoltConnectionServiceRuntimeEntry","joltConnectionServiceRuntime");
   if(preVector != sInfo.joltConnectionServiceRuntimeVector){
      setTableVector(sInfo.joltConnectionServiceRuntimeVector);
      preVector = sInfo.joltConnectionServiceRuntimeVector;
   }

   // This check comes after the reload, so a down server answers no-such-instance even though the
   // model may still hold rows.
   if(!sInfo.isServerUp()){
      utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
      AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
   }

  // Example: a request for only the table OID plus a column, 11 sub-ids, has no instance part and
  // is rejected here.
  if(thisOid.length < (joltConnectionServiceRuntimeTableOidRep.length + 2)){
    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
  }
   // The offset 11 is the table length plus one, the position just after the column sub-id.
   singleInstance = AgentUtil.getInstance(thisOid,joltConnectionServiceRuntimeTableOidRep.length+1);

   entryref = (JoltConnectionServiceRuntimeEntry)tModelComplete.get(singleInstance);
   // Example: for 1.3.6.1.4.1.140.625.300.1.15 followed by an instance, index 10 holds 15, the
   // name column.
   int column = thisOid[joltConnectionServiceRuntimeTableOidRep.length];;
  
  if(entryref == null ) {
     // The binding is marked with REMOVE_ENTRY before no-such-instance is thrown.
     bindToWork.setVariable(new SnmpInt(REMOVE_ENTRY));
     utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
     AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
  }
   // The overload throws no-such-instance for an unknown column or a null field, and that
   // exception leaves this method unchanged.
   processGetRequest(bindToWork,column,varbindrequestevent,entryref);
   // Rebuilds the OID from the table OID, the requested column and the instance parsed from the
   // request.
   thisOid = AgentUtil.getColumnarOid(joltConnectionServiceRuntimeTableOidRep,column,singleInstance);
   bindToWork.setObjectID(thisOid);
}

}


/**
 * Fills one binding from one entry. It throws no-such-instance when the column is unknown or the
 * entry's value for it is null, and get-next relies on that to skip such rows.
 */
protected void processGetRequest(SnmpVarBind bindToWork,int column,VarBindRequestEvent varbindrequestevent,JoltConnectionServiceRuntimeEntry entryref) throws AgentSnmpException{
   utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetRequest : req = "+column);

   switch (column) {
       case JOLTCONNECTIONSERVICERUNTIMEINDEX :
         String joltConnectionServiceRuntimeIndex = entryref.getJoltConnectionServiceRuntimeIndex();
         
         // A null field is reported as absent, not as an empty string.
         if(joltConnectionServiceRuntimeIndex == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpString(joltConnectionServiceRuntimeIndex));
   		  break;
       
       case JOLTCONNECTIONSERVICERUNTIMEOBJECTNAME :
         String joltConnectionServiceRuntimeObjectName = entryref.getJoltConnectionServiceRuntimeObjectName();
         
         if(joltConnectionServiceRuntimeObjectName == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpString(joltConnectionServiceRuntimeObjectName));
   		  break;
       
       case JOLTCONNECTIONSERVICERUNTIMETYPE :
         String joltConnectionServiceRuntimeType = entryref.getJoltConnectionServiceRuntimeType();
         
         if(joltConnectionServiceRuntimeType == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpString(joltConnectionServiceRuntimeType));
   		  break;
       
       case JOLTCONNECTIONSERVICERUNTIMENAME :
         String joltConnectionServiceRuntimeName = entryref.getJoltConnectionServiceRuntimeName();
         
         if(joltConnectionServiceRuntimeName == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpString(joltConnectionServiceRuntimeName));
   		  break;
       
       case JOLTCONNECTIONSERVICERUNTIMEPARENT :
         String joltConnectionServiceRuntimeParent = entryref.getJoltConnectionServiceRuntimeParent();
         
         if(joltConnectionServiceRuntimeParent == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpString(joltConnectionServiceRuntimeParent));
   		  break;
       
       case JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT :
         // The pool count is the only Integer column. Its null check must come before the SnmpInt
         // is built from it.
         Integer joltConnectionServiceRuntimeConnectionPoolCount = entryref.getJoltConnectionServiceRuntimeConnectionPoolCount();
         
         if(joltConnectionServiceRuntimeConnectionPoolCount == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpInt(joltConnectionServiceRuntimeConnectionPoolCount));
   		  break;
       
       case JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLS :
         String joltConnectionServiceRuntimeConnectionPools = entryref.getJoltConnectionServiceRuntimeConnectionPools();
         
         if(joltConnectionServiceRuntimeConnectionPools == null ){
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());}
         
         bindToWork.setVariable(new SnmpString(joltConnectionServiceRuntimeConnectionPools));
   		  break;
       // Any sub-id outside the seven constants, such as 2 or 26, lands here.
       default :
       utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
       AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());

   }
   // The entry's own instance OID is used, so during get-next the binding ends up naming the row
   // actually returned, not the one asked for.
   int[] thisOid = AgentUtil.getColumnarOid(joltConnectionServiceRuntimeTableOidRep,column,entryref.getInstanceOID());
   bindToWork.setObjectID(thisOid);
}

/**
 * Set has no table refresh or lock. It only checks the row-removal request and the index, then
 * refuses writes to every column.
 */
protected void processSetRequest(SnmpVarBind bindToWork,AgentNode agentnode,VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {
   JoltConnectionServiceRuntimeEntry entryref= null;
   agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
   int[] singleInstance = null;
  int[] thisOid = (int[])bindToWork.getObjectID().toValue();
  utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest ");
  fireChangeEvent(createChangeEvent((byte)-93,agentnode.getSubId(),bindToWork,thisOid));
  utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(thisOid));

   // Same 12-sub-id minimum as get.
   if(thisOid.length < (joltConnectionServiceRuntimeTableOidRep.length + 2)){
    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
  }
  
  singleInstance = AgentUtil.getInstance(thisOid,joltConnectionServiceRuntimeTableOidRep.length+1);
  entryref = (JoltConnectionServiceRuntimeEntry)tModelComplete.get(singleInstance);
  int column = -1;

  // setting the value -1 (remove the row) is refused on an existing row
  SnmpVar var = bindToWork.getVariable();
  // An integer value of -1 is taken as a request to remove the row. It is refused with no-access
  // when the row exists and accepted silently when it does not.
  if((var instanceof SnmpInt) && (((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY)){
     if(entryref != null){
        AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
     }
     return;
  }

  SnmpVar varRequested[]=new SnmpVar[1];
     SnmpVar indexVar = null;

   // The instance part must resolve to an index value. Otherwise the request fails with bad-value
   // before any column is examined.
   indexVar=AgentUtil.resolveIndex(singleInstance,new byte[] {4});
   if( indexVar == null){
      utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");

   }

  // When no row matches, a new entry is built with the agent reference and the requested instance
  // OID.
  if(entryref == null){
    entryref = new JoltConnectionServiceRuntimeEntry();
    entryref.setAgentRef(agentName);
    entryref.setInstanceOID(singleInstance);
    }
  // The column comes from the agent node, not from the OID sub-id that get reads.
  column = agentnode.getSubId();
  utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : req = "+column);

   // All seven listed columns are read-only, so every branch ends in no-access.
   switch(column){
          case JOLTCONNECTIONSERVICERUNTIMEINDEX :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

       case JOLTCONNECTIONSERVICERUNTIMEOBJECTNAME :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

       case JOLTCONNECTIONSERVICERUNTIMETYPE :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

       case JOLTCONNECTIONSERVICERUNTIMENAME :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

       case JOLTCONNECTIONSERVICERUNTIMEPARENT :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

       case JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

       case JOLTCONNECTIONSERVICERUNTIMECONNECTIONPOOLS :
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
         AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
		break;

     // Unknown column sub-ids report no-such-instance, not no-access.
     default :
     utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
     AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
     }

}
/**
 * Walks rows in model order from the requested instance and returns the first row whose requested
 * column has a value.
 */
protected void processGetNextRequest(SnmpVarBind bindToWork,AgentNode agentnode,VarBindRequestEvent getNextSetVarReqEvent) throws AgentSnmpException{

   utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetNextRequest ");
   JoltConnectionServiceRuntimeEntry entryref= null;
  
   agentName.setPropertyRegistrationListener(getNextSetVarReqEvent.getPropertyRegistrationListener());
   int[] singleInstance = null;
   Object[] objects=null,keyList = null;
   int[] thisOid = (int[])bindToWork.getObjectID().toValue();
   fireChangeEvent(createChangeEvent((byte)-95,agentnode.getSubId(),bindToWork,thisOid));
   utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(thisOid));
   synchronized(this){
   ServerInfo sInfo = super.setTableVectorForServer(getNextSetVarReqEvent);
   sInfo.joltConnectionServiceRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.joltConnectionServiceRuntimeVector,-2146959360,"JoltConnectionServiceRuntime","weblogic.management.snmp.agent.JoltConnectionServiceRuntimeEntry","joltConnectionServiceRuntime");
   if(preVector != sInfo.joltConnectionServiceRuntimeVector){
      setTableVector(sInfo.joltConnectionServiceRuntimeVector);
      preVector = sInfo.joltConnectionServiceRuntimeVector;
   }

   if(!sInfo.isServerUp()){
      utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
      AgentUtil.throwNoSuchInstance(getNextSetVarReqEvent.getVersion());
   }
  
   // With no instance part, for example just the table OID plus a column (11 sub-ids), the walk
   // starts at the first row.
   if(thisOid.length < (joltConnectionServiceRuntimeTableOidRep.length + 2)){
     entryref = (JoltConnectionServiceRuntimeEntry)tModelComplete.getFirstEntry();
   }else{
     singleInstance = AgentUtil.getInstance(thisOid,joltConnectionServiceRuntimeTableOidRep.length+1);
     // getNext looks up the row after the given instance, so the requested row itself is never
     // returned.
     entryref = (JoltConnectionServiceRuntimeEntry)tModelComplete.getNext(singleInstance);
   }
   // skip entries whose requested column has no value
   while(entryref != null ) {
     utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
	   try {
       // On success the overload has already set both the value and the OID naming the returned
       // row, so the method returns at once.
       processGetRequest(bindToWork,agentnode.getSubId(),getNextSetVarReqEvent,entryref);
       return;
     }catch(AgentSnmpException e){
       // Any SNMP error from the overload, whether a null field or an unknown column, moves the
       // walk on to the following row.
       entryref = (JoltConnectionServiceRuntimeEntry)tModelComplete.getNextEntry(entryref);
	   }
	  }             
     // Reached only when the walk runs past the last row, which ends the column with
     // no-next-object.
     if(entryref == null){
         utils_2.debugPrintLow("JoltConnectionServiceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
           AgentUtil.throwNoNextObject();
     }
  } 
}

  
    /**
     * Deletes a row from the model and ignores any exception from deleteRow, so a row that cannot
     * be deleted stays in place with no error reported.
     */
    private void remove(JoltConnectionServiceRuntimeEntry entryRef){
    try {
        tModelComplete.deleteRow(entryRef);
    } catch (Exception e) {
    }
  }

}
