/*
 * Serves SNMP get, get-next and set requests for one table whose rows are entity cache
 * current-state runtime entries, held in the inherited table model. Get and get-next first refresh
 * the row vector from the server info under a lock on the handler, reload the model only when that
 * vector object changes, and then read one column of one row. Get-next walks rows in model order
 * until one yields a value for the requested column. Set checks the index and the column but every
 * known column answers with a no-access error, so no set path writes a value to the model.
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
 * Relies on inherited state: tModelComplete holds the rows, agentName is the MIB object, and
 * fireChangeEvent and setTableVector come from the base handler.
 */
public final class EntityCacheCurrentStateRuntimeTableRequestHandler extends BaseTableRequestHandler {

   /**
    * Column sub-identifiers that follow the table OID in a cell OID; getSubidList returns these
    * same seven values in this order.
    */
   static final int ENTITYCACHECURRENTSTATERUNTIMEINDEX = 1;

   static final int ENTITYCACHECURRENTSTATERUNTIMEOBJECTNAME = 5;

   static final int ENTITYCACHECURRENTSTATERUNTIMETYPE = 10;

   static final int ENTITYCACHECURRENTSTATERUNTIMENAME = 15;

   static final int ENTITYCACHECURRENTSTATERUNTIMEPARENT = 20;

   static final int ENTITYCACHECURRENTSTATERUNTIMEDISKUSAGE = 25;

   static final int ENTITYCACHECURRENTSTATERUNTIMEMEMORYUSAGE = 30;

   /**
    * Table OID prefix; a cell OID is these ten sub-ids, then one column sub-id, then the row
    * instance sub-ids, so a valid cell OID has at least twelve ints.
    */
   private static final int[] entityCacheCurrentStateRuntimeTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 173, 1 };

   /**
    * Marker value: a get that finds no row writes it into the binding, and a set carrying an
    * integer of this value is handled as a row removal.
    */
   private static final int REMOVE_ENTRY = -1;

   /**
    * Last vector loaded into the model, compared by reference so the model is rebuilt only when
    * the server info hands back a different Vector object.
    */
   private Vector preVector;

   /**
    * The model starts empty and preVector starts null, so the first request that obtains a
    * non-null vector loads it into the model.
    */
   public EntityCacheCurrentStateRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB beaweblogicmib) {
      preVector = null;
      tModelComplete = new AgentTableModel();
      agentName = beaweblogicmib;
   }

   /**
    * Returns the shared array itself rather than a copy, so writing into the result changes the
    * OID that every method here uses.
    */
   public static int[] getEntityCacheCurrentStateRuntimeTableOidRep() {
      return entityCacheCurrentStateRuntimeTableOidRep;
   }

   public int[] getOidRep() {
      return entityCacheCurrentStateRuntimeTableOidRep;
   }

   /**
    * Builds a new array on each call, so callers may change it without affecting the constants.
    */
   protected int[] getSubidList() {
      int[] subIds = new int[7];
      subIds[0] = 1;
      subIds[1] = 5;
      subIds[2] = 10;
      subIds[3] = 15;
      subIds[4] = 20;
      subIds[5] = 25;
      subIds[6] = 30;
      return subIds;
   }

   /**
    * Handles an exact get: refreshes the rows, checks that the server is up and that the OID is
    * long enough, finds the row by instance, then delegates to the per-column overload.
    */
   protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
      // The listener is set before the row vector is fetched below, so that fetch runs with this
      // request's listener.
      agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int[] oid = (int[]) bind.getObjectID().toValue();
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetRequest ");
      fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), bind, oid));
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
      ServerInfo serverinfo = null;
      // Refreshing the vector, reloading the model and reading a row happen under one lock so a
      // concurrent request cannot swap the model between the reload and the lookup.
      synchronized (this) {
         serverinfo = super.setTableVectorForServer(event);
         // The current vector is passed in and the result is stored back on the server info, so
         // the next request starts from whatever this call returned.
         serverinfo.entityCacheCurrentStateRuntimeVector =
            serverinfo.getRuntimeMBeansVector(
               serverinfo.entityCacheCurrentStateRuntimeVector,
               1207959568,
               "EntityCacheCurrentStateRuntime",
               "weblogic.management.snmp.agent.EntityCacheCurrentStateRuntimeEntry",
               "entityCacheCurrentStateRuntime");
         if (preVector != serverinfo.entityCacheCurrentStateRuntimeVector) {
            setTableVector(serverinfo.entityCacheCurrentStateRuntimeVector);
            preVector = serverinfo.entityCacheCurrentStateRuntimeVector;
         }

         // A down server yields no-such-instance even when the model still holds rows from an
         // earlier refresh.
         if (!serverinfo.isServerUp()) {
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(event.getVersion());
         }

         // Needs the ten table sub-ids, a column and at least one instance sub-id; for example an
         // OID of eleven ints names only a column and is rejected.
         if (oid.length < entityCacheCurrentStateRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
         }
         // The column sits at position ten (read into i below) and the instance is the sub-ids
         // after it; for an OID of fourteen ints the column is oid[10] and the instance is oid[11]
         // to oid[13].
         int[] instance = AgentUtil.getInstance(oid, entityCacheCurrentStateRuntimeTableOidRep.length + 1);
         EntityCacheCurrentStateRuntimeEntry entry = (EntityCacheCurrentStateRuntimeEntry) tModelComplete.get(instance);
         int i = oid[entityCacheCurrentStateRuntimeTableOidRep.length];
         if (entry == null) {
            // The binding gets the removal marker before the no-such-instance error is raised, so
            // it does not keep its incoming value.
            bind.setVariable(new SnmpInt(REMOVE_ENTRY));

            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(event.getVersion());
         }
         processGetRequest(bind, i, event, entry);
         bind.setObjectID(AgentUtil.getColumnarOid(entityCacheCurrentStateRuntimeTableOidRep, i, instance));
      }
   }

   /**
    * Fills the binding with one column of a known row; a null value for the column raises
    * no-such-instance, which get-next relies on to skip rows lacking that value.
    */
   protected void processGetRequest(SnmpVarBind bind, int i, VarBindRequestEvent event, EntityCacheCurrentStateRuntimeEntry entry) throws AgentSnmpException {
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetRequest : req = " + i);
      // The first five columns are returned as strings and the last two as integers; any other
      // column number is treated as a missing instance.
      switch (i) {
         case ENTITYCACHECURRENTSTATERUNTIMEINDEX:
            String index = entry.getEntityCacheCurrentStateRuntimeIndex();

            if (index == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            bind.setVariable(new SnmpString(index));
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEOBJECTNAME:
            String objectName = entry.getEntityCacheCurrentStateRuntimeObjectName();

            if (objectName == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            bind.setVariable(new SnmpString(objectName));
            break;
         case ENTITYCACHECURRENTSTATERUNTIMETYPE:
            String type = entry.getEntityCacheCurrentStateRuntimeType();

            if (type == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            bind.setVariable(new SnmpString(type));
            break;
         case ENTITYCACHECURRENTSTATERUNTIMENAME:
            String name = entry.getEntityCacheCurrentStateRuntimeName();

            if (name == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            bind.setVariable(new SnmpString(name));
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEPARENT:
            String parent = entry.getEntityCacheCurrentStateRuntimeParent();

            if (parent == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            bind.setVariable(new SnmpString(parent));
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEDISKUSAGE:
            Integer diskUsage = entry.getEntityCacheCurrentStateRuntimeDiskUsage();

            if (diskUsage == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // The Integer is unboxed here; the null check above keeps a null from reaching this
            // point.
            bind.setVariable(new SnmpInt(diskUsage));
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEMEMORYUSAGE:
            Integer memoryUsage = entry.getEntityCacheCurrentStateRuntimeMemoryUsage();

            if (memoryUsage == null) {
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            bind.setVariable(new SnmpInt(memoryUsage));
            break;
         default:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion());
            break;
      }
      // The OID is rebuilt from the row's own instance, which matters for get-next, where the
      // incoming OID may name an earlier row or no row at all.
      bind.setObjectID(AgentUtil.getColumnarOid(entityCacheCurrentStateRuntimeTableOidRep, i, entry.getInstanceOID()));
   }

   /**
    * Handles a set without the lock and without refreshing rows, so it checks against the model as
    * the last get or get-next left it.
    */
   protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
      agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int[] oid = (int[]) bind.getObjectID().toValue();
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest ");
      fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), bind, oid));
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
      // Same length rule as get: table prefix, column and at least one instance sub-id.
      if (oid.length < entityCacheCurrentStateRuntimeTableOidRep.length + 2) {
         AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      int[] instance = AgentUtil.getInstance(oid, entityCacheCurrentStateRuntimeTableOidRep.length + 1);
      EntityCacheCurrentStateRuntimeEntry entry = (EntityCacheCurrentStateRuntimeEntry) tModelComplete.get(instance);
      SnmpVar variable = bind.getVariable();
      // An integer -1 (row removal) on an existing row is refused: every column is read-only.
      if ((variable instanceof SnmpInt) && ((Integer) variable.getVarObject()).intValue() == REMOVE_ENTRY) {
         // A removal request for a row that does not exist succeeds silently, because no error is
         // raised before the return.
         if (entry != null) {
            AgentUtil.throwNoAccess(event.getVersion());
         }
         return;
      }
      SnmpVar[] vars = new SnmpVar[1];
      // The instance is decoded as a single index component of type code 4; an instance that does
      // not decode this way fails with a bad-value error.
      byte[] indexTypes = new byte[] { 4 };
      SnmpVar indexVar = AgentUtil.resolveIndex(instance, indexTypes);
      if (indexVar == null) {
         utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
         AgentUtil.throwBadValue("Rowstatus");
      }

      // A fresh entry is built for an unknown instance, but nothing in this method adds it to the
      // table model.
      if (entry == null) {
         entry = new EntityCacheCurrentStateRuntimeEntry();
         entry.setAgentRef(agentName);
         entry.setInstanceOID(instance);
      }
      // The column comes from the registered node here, while get reads it from the OID itself.
      int i = node.getSubId();

      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : req = " + i);
      // Each defined column answers no-access, and any other column answers no-such-instance, so a
      // set never reaches a path that stores a value.
      switch (i) {
         case ENTITYCACHECURRENTSTATERUNTIMEINDEX:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEOBJECTNAME:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case ENTITYCACHECURRENTSTATERUNTIMETYPE:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case ENTITYCACHECURRENTSTATERUNTIMENAME:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEPARENT:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEDISKUSAGE:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case ENTITYCACHECURRENTSTATERUNTIMEMEMORYUSAGE:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         default:
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
            break;
      }
   }

   /**
    * Returns the next readable cell in the same column: starts from the first row when no instance
    * is given, otherwise from the row after the given instance, then advances row by row.
    */
   protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetNextRequest ");
      agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int[] oid = (int[]) bind.getObjectID().toValue();
      // The change event is fired before the server state is checked, so it is raised even when
      // the request later fails.
      fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), bind, oid));
      utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
      ServerInfo serverinfo = null;
      synchronized (this) {
         serverinfo = super.setTableVectorForServer(event);
         serverinfo.entityCacheCurrentStateRuntimeVector =
            serverinfo.getRuntimeMBeansVector(
               serverinfo.entityCacheCurrentStateRuntimeVector,
               1207959568,
               "EntityCacheCurrentStateRuntime",
               "weblogic.management.snmp.agent.EntityCacheCurrentStateRuntimeEntry",
               "entityCacheCurrentStateRuntime");
         if (preVector != serverinfo.entityCacheCurrentStateRuntimeVector) {
            setTableVector(serverinfo.entityCacheCurrentStateRuntimeVector);
            preVector = serverinfo.entityCacheCurrentStateRuntimeVector;
         }
         if (!serverinfo.isServerUp()) {
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(event.getVersion());
         }
         EntityCacheCurrentStateRuntimeEntry entry = null;
         // An OID shorter than twelve ints has no instance, so the walk starts at the model's
         // first row instead of looking up a successor.
         if (oid.length < entityCacheCurrentStateRuntimeTableOidRep.length + 2) {
            entry = (EntityCacheCurrentStateRuntimeEntry) tModelComplete.getFirstEntry();
         } else {
            int[] instance = AgentUtil.getInstance(oid, entityCacheCurrentStateRuntimeTableOidRep.length + 1);
            entry = (EntityCacheCurrentStateRuntimeEntry) tModelComplete.getNext(instance);
         }
         // skip entries whose column value cannot be read
         for (; entry != null; entry = (EntityCacheCurrentStateRuntimeEntry) tModelComplete.getNextEntry(entry)) {
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            try {
               // On success the overload has already set both the value and the row's OID, so
               // returning here completes the reply.
               processGetRequest(bind, node.getSubId(), event, entry);
               return;
            } catch (AgentSnmpException e) {
               continue;
            }
         }

         // The loop exits only with entry null, so reaching this point means no later row had a
         // value for this column, and a no-next-object error is raised.
         if (entry == null) {
            utils_2.debugPrintLow("EntityCacheCurrentStateRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
         }
      }
   }

   /**
    * Deletes a row from the table model; any exception from deleteRow is ignored, so callers see
    * no failure.
    */
   private void remove(EntityCacheCurrentStateRuntimeEntry entry) {
      try {
         tModelComplete.deleteRow(entry);
      } catch (Exception e) {
         ;
      }
   }
}
