/*
 * Serves SNMP get, get-next and set requests for a table of node manager rows, using the constants
 * below as column sub-ids. The get and get-next paths register the request's listener with the
 * agent and fire a change event. They then call ServerInfo.setConfigMBeansVector with this handler
 * before looking up a row in tModelComplete by the instance part of the requested OID. The
 * four-argument processGetRequest reads one column of a row into the varbind, and get-next reuses
 * it to skip rows that cannot answer. The set path accepts no column value, so it only ever
 * returns or throws.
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
 * This class is used to handle the Request for NodeManagerTable.
 */
public final class NodeManagerTableRequestHandler extends BaseTableRequestHandler {

   /**
    * Column sub-ids; in a request OID the column sits right after the table OID and the row
    * instance follows it.
    */
   static final int NODEMANAGERINDEX = 1;
   static final int NODEMANAGEROBJECTNAME = 5;
   static final int NODEMANAGERTYPE = 10;
   static final int NODEMANAGERNAME = 15;
   static final int NODEMANAGERPARENT = 20;
   static final int NODEMANAGERCERTIFICATE = 25;
   static final int NODEMANAGERCERTIFICATETYPE = 30;
   static final int NODEMANAGERLISTENADDRESS = 35;
   static final int NODEMANAGERLISTENPORT = 40;
   static final int NODEMANAGERTRUSTEDCERTSFILE = 45;

   /**
    * Table OID prefix, 10 sub-ids long, so in a request OID the column is at index 10 and the
    * instance starts at index 11.
    */
   private static final int[] nodeManagerTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 707, 1};
   /**
    * Written into the varbind when a get finds no row; in a set, an SnmpInt carrying this value is
    * taken as a request to remove the row.
    */
   private static final int REMOVE_ENTRY = -1;

   /**
    * The table model starts empty; rows are filled in on demand by the get and get-next paths.
    */
   public NodeManagerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      tModelComplete = new AgentTableModel();
      this.agentName = agentName;
   }

   /**
    * Returns the shared static array itself, so a caller that changes it changes the OID every
    * request uses.
    */
   public static int[] getNodeManagerTableOidRep() {
      return nodeManagerTableOidRep;
   }

   public int[] getOidRep() {
      return nodeManagerTableOidRep;
   }

   /**
    * The ten column sub-ids in ascending order, the same values the switch statements below
    * accept.
    */
   protected int[] getSubidList() {
      return new int[]{NODEMANAGERINDEX, NODEMANAGEROBJECTNAME, NODEMANAGERTYPE, NODEMANAGERNAME, NODEMANAGERPARENT, NODEMANAGERCERTIFICATE, NODEMANAGERCERTIFICATETYPE, NODEMANAGERLISTENADDRESS, NODEMANAGERLISTENPORT, NODEMANAGERTRUSTEDCERTSFILE};
   }

   /**
    * Get path: checks the OID length, looks up the row by instance, then delegates the column read
    * and rewrites the varbind OID from the requested instance.
    */
   protected void processGetRequest(SnmpVarBind varBind,
                                    AgentNode nodeObject,
                                    VarBindRequestEvent request)
    throws AgentSnmpException {
      agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());
      NodeManagerEntry entry = null;
      int req;
      int[] oid = (int[]) varBind.getObjectID().toValue();
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetRequest ");
      fireChangeEvent(createChangeEvent((byte) -96,
                                        nodeObject.getSubId(),
                                        varBind,
                                        oid));
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
      ServerInfo.setConfigMBeansVector(this,
                                       1074790400,
                                       "NodeManager",
                                       "weblogic.management.snmp.agent.NodeManagerEntry",
                                       "nodeManager");
      // The OID needs the column plus at least one instance sub-id: with the 10-sub-id table OID,
      // an OID of length 11 is rejected and one of length 12 passes.
      if (oid.length < (nodeManagerTableOidRep.length + 2)) {
         AgentUtil.throwNoSuchInstance(request.getVersion());
      }
      // The instance is every sub-id after the column, from index 11 to the end.
      int[] instance = AgentUtil.getInstance(oid, nodeManagerTableOidRep.length + 1);
      entry = (NodeManagerEntry) tModelComplete.get(instance);
      // The column is taken from the OID itself here, unlike the set and get-next paths, which use
      // the node's sub-id.
      req = oid[nodeManagerTableOidRep.length];
      if (entry == null) {
         // The varbind is given REMOVE_ENTRY before NoSuchInstance is thrown for a missing row.
         varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
         utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
         AgentUtil.throwNoSuchInstance(request.getVersion());
      }
      processGetRequest(varBind, req, request, entry);
      // Replaces the OID the delegate built from the row's stored instance with one built from the
      // instance in the request.
      varBind.setObjectID(AgentUtil.getColumnarOid(nodeManagerTableOidRep, req, instance));
   }


   /**
    * Reads one column of a row into the varbind: the eight text columns become SnmpString and the
    * last two become SnmpInt. A null value or an unknown column throws NoSuchInstance, which
    * get-next catches to move on to the next row.
    */
   protected void processGetRequest(SnmpVarBind varBind,
                                    int req,
                                    VarBindRequestEvent request,
                                    NodeManagerEntry entry)
      throws AgentSnmpException {
      String tmpStr = null;
      Integer tmpInt = null;

      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetRequest : req = " + req);
      switch (req) {
         case NODEMANAGERINDEX:
            {
               tmpStr = entry.getNodeManagerIndex();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGEROBJECTNAME:
            {
               tmpStr = entry.getNodeManagerObjectName();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERTYPE:
            {
               tmpStr = entry.getNodeManagerType();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERNAME:
            {
               tmpStr = entry.getNodeManagerName();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERPARENT:
            {
               tmpStr = entry.getNodeManagerParent();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERCERTIFICATE:
            {
               tmpStr = entry.getNodeManagerCertificate();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERCERTIFICATETYPE:
            {
               tmpStr = entry.getNodeManagerCertificateType();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERLISTENADDRESS:
            {
               tmpStr = entry.getNodeManagerListenAddress();
               if (tmpStr == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpString(tmpStr));
               break;
            }
         case NODEMANAGERLISTENPORT:
            {
               // The listen port and the trusted certs file column are Integer values, so they are
               // checked for null and sent as SnmpInt.
               tmpInt = entry.getNodeManagerListenPort();
               if (tmpInt == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpInt(tmpInt));
               break;
            }
         case NODEMANAGERTRUSTEDCERTSFILE:
            {
               tmpInt = entry.getNodeManagerTrustedCertsFile();
               if (tmpInt == null) AgentUtil.throwNoSuchInstance(request.getVersion());
               varBind.setVariable(new SnmpInt(tmpInt));
               break;
            }
         default:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
               AgentUtil.throwNoSuchInstance(request.getVersion());
            }
      }
      // Built from the row's own instance OID, so on get-next the reply names the row that
      // answered, not the one that was asked for.
      varBind.setObjectID(AgentUtil.getColumnarOid(nodeManagerTableOidRep, req, entry.getInstanceOID()));
   }

   /**
    * Handles a SET. Every column is read-only, so a set ends in NoAccess or NoSuchInstance, an
    * integer value equal to REMOVE_ENTRY on an existing row too.
    */
   protected void processSetRequest(SnmpVarBind varBind,
                                    AgentNode nodeObject,
                                    VarBindRequestEvent request)
    throws AgentSnmpException {
      agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());
      NodeManagerEntry entry = null;
      int req;
      int[] oid = (int[]) varBind.getObjectID().toValue();
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest ");
      fireChangeEvent(createChangeEvent((byte) -93,
                                        nodeObject.getSubId(),
                                        varBind,
                                        oid));
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
      // The length rule is the same as in the get path: the column plus at least one instance
      // sub-id.
      if (oid.length < (nodeManagerTableOidRep.length + 2)) {
         AgentUtil.throwNoSuchInstance(request.getVersion());
      }
      int[] instance = AgentUtil.getInstance(oid, nodeManagerTableOidRep.length + 1);
      entry = (NodeManagerEntry) tModelComplete.get(instance);
      SnmpVar variable = null;
      variable = varBind.getVariable();
      // Removal is checked before index validation: it is refused on an existing row, and on a
      // row that does not exist it returns quietly.
      if (variable instanceof SnmpInt) {
         Integer to_add_or_remove = (Integer) variable.getVarObject();
         if (to_add_or_remove.intValue() == REMOVE_ENTRY) {
            if (entry != null) AgentUtil.throwNoAccess(request.getVersion());
            return;
         }
      }
      SnmpVar[] indexVar = new SnmpVar[1];
      // The instance must resolve as a single index of the given type code; if it does not,
      // BadValue is thrown with the name Rowstatus.
      if (AgentUtil.resolveIndex(instance, new byte[]{(byte) 4}) == null) {
         utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
         AgentUtil.throwBadValue("Rowstatus");
      }
      // A missing row is made for the column check only; it is not added to the table.
      if (entry == null) {
         entry = new NodeManagerEntry();
         entry.setAgentRef(agentName);
         entry.setInstanceOID(instance);
      }
      // The column comes from the node's sub-id, not from the OID.
      req = nodeObject.getSubId();
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : req = " + req);
      switch (req) {

         case NODEMANAGERINDEX:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGEROBJECTNAME:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERTYPE:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERNAME:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERPARENT:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERCERTIFICATE:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERCERTIFICATETYPE:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERLISTENADDRESS:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERLISTENPORT:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         case NODEMANAGERTRUSTEDCERTSFILE:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
               AgentUtil.throwNoAccess(request.getVersion());
               break;
            }

         // Any sub-id that is not one of the ten columns is reported as NoSuchInstance rather than
         // NoAccess.
         default:
            {
               utils_2.debugPrintLow("NodeManagerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
               AgentUtil.throwNoSuchInstance(request.getVersion());
            }
      }
   }


   /**
    * Get-next path: finds the first row after the requested instance that has a non-null value in
    * the node's column and answers from it.
    */
   protected void processGetNextRequest(SnmpVarBind varBind,
                                        AgentNode nodeObject,
                                        VarBindRequestEvent request)
    throws AgentSnmpException {
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetNextRequest ");
      agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());
      NodeManagerEntry entry = null;
      int[] oid = (int[]) varBind.getObjectID().toValue();
      fireChangeEvent(createChangeEvent((byte) -95,
                                        nodeObject.getSubId(),
                                        varBind,
                                        oid));
      utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
      ServerInfo.setConfigMBeansVector(this,
                                       1074790400,
                                       "NodeManager",
                                       "weblogic.management.snmp.agent.NodeManagerEntry",
                                       "nodeManager");
      int[] instance = null;
      // A short OID, holding only the table or the column, starts at the first row; a longer one
      // starts at the row after the given instance.
      if (oid.length < (nodeManagerTableOidRep.length + 2)) {
         entry = (NodeManagerEntry) tModelComplete.getFirstEntry();
      } else {
         instance = AgentUtil.getInstance(oid, nodeManagerTableOidRep.length + 1);
         entry = (NodeManagerEntry) tModelComplete.getNext(instance);
      }
      while (entry != null) {
         utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetNextRequest : entry is not null");
         try {
            // If this row's column is null, the thrown exception moves the walk to the next row.
            // For example, if the row after the request has no name, a get-next on the name column
            // answers from the row after that.
            processGetRequest(varBind, nodeObject.getSubId(), request, entry);
            return;
         } catch (AgentSnmpException e) {
            entry = (NodeManagerEntry) tModelComplete.getNextEntry(entry);
         }
      } //end of while
      // Reached only after every remaining row failed or none remained, so the walk ends with
      // NoNextObject.
      if (entry == null) {
         utils_2.debugPrintLow("NodeManagerTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
         AgentUtil.throwNoNextObject();
      }
   } //end of getNext

   /**
    * Deletes the row from the table model and swallows any exception, so callers never see a
    * failure.
    */
   private void remove(NodeManagerEntry entry) {
      try {
         tModelComplete.deleteRow(entry);
      } catch (Exception e) {
      }
   } //end of remove

} //end of NodeManagerTableRequestHandler
