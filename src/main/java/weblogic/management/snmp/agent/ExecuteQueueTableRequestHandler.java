/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table of execute queue rows under a fixed
 * table OID, with rows held as ExecuteQueueEntry objects in the inherited tModelComplete model.
 * GET and GET-NEXT first call ServerInfo.setConfigMBeansVector to fill that model, and SET does
 * not. A request OID is read as the table OID, then one column sub-id, then the row instance. The
 * column picks which getter of the row answers. GET-NEXT walks rows in model order and reuses the
 * column-level GET for each one, while SET answers every known column with a no-access error, so
 * no SET changes the table. Each of the three request methods first hands the request's property
 * registration listener to the agent and fires a change event.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

// IMPORTANT NOTE: For table entries, use tModelComplete, else use tModel

public class ExecuteQueueTableRequestHandler extends BaseTableRequestHandler
{


        /**
         * Column sub-ids that follow the table OID in a variable's OID. The get and set switches
         * key on these values, so a sub-id not listed here falls to the no-such-instance default.
         */
        static final int EXECUTEQUEUEINDEX = 1;
        static final int EXECUTEQUEUEOBJECTNAME = 5;
        static final int EXECUTEQUEUETYPE = 10;
        static final int EXECUTEQUEUENAME = 15;
        static final int EXECUTEQUEUEPARENT = 20;
        static final int EXECUTEQUEUETHREADCOUNT = 25;
        static final int EXECUTEQUEUETHREADSMAXIMUM = 26;
        /**
         * Ten elements long, so a full cell OID has at least twelve: these ten, one column sub-id,
         * and at least one instance value.
         */
        private static final int[] executeQueueTableOidRep = {1,3,6,1,4,1,140,625,550,1};
        /**
         * Value -1. A SET carrying SnmpInt -1 is treated as a row-delete request, and GET writes
         * this value into the binding when the row is missing.
         */
        private static final int REMOVE_ENTRY = -1;

            /**
             * Returns the same array object that getOidRep returns.
             */
            public static int[] getExecuteQueueTableOidRep()
    {
        return executeQueueTableOidRep;
    }
            public int[] getOidRep()
    {
        return executeQueueTableOidRep;
    }
            /**
             * Builds a new array on each call, listing the columns in ascending sub-id order.
             */
            protected int[] getSubidList()
    {
        return new int[] {
                            EXECUTEQUEUEINDEX,
                            EXECUTEQUEUEOBJECTNAME,
                            EXECUTEQUEUETYPE,
                            EXECUTEQUEUENAME,
                            EXECUTEQUEUEPARENT,
                            EXECUTEQUEUETHREADCOUNT,
                            EXECUTEQUEUETHREADSMAXIMUM
        };
    }

    /**
     * The model starts empty; rows appear only once a GET or GET-NEXT fills it through ServerInfo.
     */
    public ExecuteQueueTableRequestHandler(
            BEA_WEBLOGIC_MIB agentName)
    {
                tModelComplete = new AgentTableModel();
        this.agentName=agentName;
    }



    // Method to get the variable value - specific for entry

    protected void processGetRequest( SnmpVarBind var, AgentNode node,
                    VarBindRequestEvent req) throws AgentSnmpException
    {
        // Register Property Registration Listener to the agent for getting MBeans
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

        ExecuteQueueEntry entry = null;

        // The full request OID as ints, which the steps below split into table, column and
        // instance by position.
        int[] oid = (int [])var.getObjectID().toValue();

        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetRequest ");

        // -96 is the GET request PDU type
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(),var, oid));

        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetRequest : oid = "
                +utils_2.intArrayToString(oid));

        // Get the MBeans from the agent to fill the table in tModelComplete
        ServerInfo.setConfigMBeansVector(this,-2147483616,"ExecuteQueue",
                "weblogic.management.snmp.agent.ExecuteQueueEntry","executeQueue");

        // OID of table is assumed to be of fixed length

        if ( oid.length < executeQueueTableOidRep.length+2 )
        {
            // we will get here when it is getRequest
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

        // Takes every element after the column sub-id as the row instance. For example, the table
        // OID followed by 15, 2, 65, 66 gives column 15 and instance {2, 65, 66}.
        int[] instance = AgentUtil.getInstance (oid,executeQueueTableOidRep.length+1);
        // Null when the model holds no row for this instance.
        entry = (ExecuteQueueEntry)tModelComplete.get(instance);

        // The column sub-id sits right after the table OID, at index 10.
        int subId = oid[executeQueueTableOidRep.length];

        // A missing row leaves -1 in the binding's value and then reports no such instance.
        if ( entry == null )
        {
            // Can happen when Table < SET Var > req. is sent with a new instance/index
            var.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetRequest : Throwing "+
                    "NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

        // The overload checks the column, fills the value and sets an OID from the row's stored
        // instance.
        processGetRequest(var,subId,req,entry);
        // Replaces the OID set by the overload with one built from the request's own instance.
        SnmpOID inst = new SnmpOID(AgentUtil.getColumnarOid(executeQueueTableOidRep,subId,instance));
        var.setObjectID(inst);
    }

    /**
     * Column-level GET shared with GET-NEXT. An unknown column or a null attribute ends in
     * no-such-instance, which the GET-NEXT loop catches to skip the row.
     */
    protected void processGetRequest (SnmpVarBind var,int subId,VarBindRequestEvent req,
                            ExecuteQueueEntry entry) throws AgentSnmpException
    {
        SnmpVar value = null;

        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetRequest : req = " +subId);
              switch(subId)
        {
                    case EXECUTEQUEUEINDEX:
            {
               String obj = entry.getExecuteQueueIndex();
               // A null attribute counts as an absent cell rather than an empty string.
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case EXECUTEQUEUEOBJECTNAME:
            {
               String obj = entry.getExecuteQueueObjectName();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case EXECUTEQUEUETYPE:
            {
               String obj = entry.getExecuteQueueType();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case EXECUTEQUEUENAME:
            {
               String obj = entry.getExecuteQueueName();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case EXECUTEQUEUEPARENT:
            {
               String obj = entry.getExecuteQueueParent();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case EXECUTEQUEUETHREADCOUNT:
            {
               // A null count is reported as no such instance and never reaches the SnmpInt
               // conversion.
               Integer obj = entry.getExecuteQueueThreadCount();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpInt(obj);
               var.setVariable(value);
               break;
            }
                    case EXECUTEQUEUETHREADSMAXIMUM:
            {
               Integer obj = entry.getExecuteQueueThreadsMaximum();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpInt(obj);
               var.setVariable(value);
               break;
            }

            // Any sub-id outside the seven columns, for example 2, lands here.
            default :
            {
                utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetRequest : Throwing"+
                        " NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(req.getVersion());
            }

        } // end of switch

        // Builds table OID, column, then the row's stored instance. In GET-NEXT this is the OID of
        // the row that was found.
        SnmpOID oid1 = new SnmpOID(AgentUtil.getColumnarOid(executeQueueTableOidRep,
                                                      subId,entry.getInstanceOID()));
        var.setObjectID(oid1);

    }


    // Method other than getter can't be here for Table request handler

    protected void processSetRequest( SnmpVarBind var,AgentNode node,
                    VarBindRequestEvent req) throws AgentSnmpException
    {
        // Register Property Registration Listener to the agent for getting MBeans
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

        ExecuteQueueEntry entry = null;

        int[] oid = (int [])var.getObjectID().toValue();

        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest ");

        // -93 is the SET request PDU type
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(),var, oid));

        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : oid = "
                +utils_2.intArrayToString(oid));

        // OID of table is assumed to be of fixed length

        if ( oid.length < executeQueueTableOidRep.length+2 )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

        // Splits the instance the same way as the GET path: every element after the column sub-id.
        int[] instance = AgentUtil.getInstance (oid,executeQueueTableOidRep.length+1);


        // The -1 check below needs this lookup, because it refuses the delete only when a row
        // exists.
        entry = (ExecuteQueueEntry)tModelComplete.get(instance);
        // A SnmpInt of -1 in any column means delete this row, which is refused as every column is
        // read-only; it never reaches the column switch, and a missing row is silently ignored.
        SnmpVar sVar = var.getVariable();
        // The instanceof check keeps the Integer cast away from non-integer values such as
        // strings.
        if((sVar instanceof com.adventnet.snmp.snmp2.SnmpInt ) &&  ((Integer)sVar.getVarObject()).intValue() == REMOVE_ENTRY)
        {
            if(entry != null)
                AgentUtil.throwNoAccess(req.getVersion());
            return;
        }

        SnmpVar[] vars = new SnmpVar[1];

        // GET the index (an octet string) from instance array and check if it is proper
        if ( AgentUtil.resolveIndex(instance,new byte[]{4}) == null )
        {
            utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing "+
                    "BadValue -> indexVar is null");
            // The index must resolve as one value of type 4, the ASN.1 OCTET STRING tag, before
            // any column is looked at.
            AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row is made for the column check only; it is not added to the table.
        if ( entry == null)
        {
            // The agent reference and instance are set so the temporary row matches a table row.
            // It is dropped when the method returns.
            entry = new ExecuteQueueEntry();
            entry.setAgentRef(agentName) ;
            entry.setInstanceOID(instance);
        }

         // Unlike GET, the column here comes from the agent node and not from the OID.
         int subId = node.getSubId();
        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : req = "+subId);
              // All columns are read-only; no SET changes the table.
              switch (subId)
        {
                    case EXECUTEQUEUEINDEX:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }
                    case EXECUTEQUEUEOBJECTNAME:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }
                    case EXECUTEQUEUETYPE:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }
                    case EXECUTEQUEUENAME:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }
                    case EXECUTEQUEUEPARENT:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }
                    case EXECUTEQUEUETHREADCOUNT:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }
                    case EXECUTEQUEUETHREADSMAXIMUM:
            {
              utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                      " NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(req.getVersion());
              break;
            }

            default :
            {
                utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processSetRequest : Throwing"+
                        " NoSuchInstance -> default");
                // Sub-ids outside the seven columns report no such instance instead of no access.
                AgentUtil.throwNoSuchInstance(req.getVersion());
            }

          }// end of switch
    }

    protected void processGetNextRequest( SnmpVarBind var,AgentNode node,
                    VarBindRequestEvent req) throws AgentSnmpException
    {
        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetNextRequest ");
        // Register Property Registration Listener to the agent for getting MBeans
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

        ExecuteQueueEntry entry = null;

        int[] oid = (int [])var.getObjectID().toValue();

        // -95 is the GET-NEXT request PDU type
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(),var, oid));

        utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetNextRequest : oid = "
                +utils_2.intArrayToString(oid));

        // Get the MBeans from the agent to fill the table in tModelComplete
        ServerInfo.setConfigMBeansVector(this,-2147483616,"ExecuteQueue",
                "weblogic.management.snmp.agent.ExecuteQueueEntry","executeQueue");

        int[] inst = null;

        // An OID no longer than table plus column names no row, so the walk starts from the first
        // row. For example, table OID plus 25 (eleven elements) returns the first row's thread
        // count.
        if ( oid.length < executeQueueTableOidRep.length+2 )
        {
            // Only table is being mentioned here. so its 1st row is to be returned.
            entry = (ExecuteQueueEntry)tModelComplete.getFirstEntry();
        }
        else
        {
            // The instance is taken from the element after the column, as in GET.
            inst = AgentUtil.getInstance (oid,executeQueueTableOidRep.length+1);
            // The row after the given instance in model order, or null past the end.
            entry = (ExecuteQueueEntry)tModelComplete.getNext(inst);
        }

        // Get the next entry
        // Find if the entry is proper by getting the variable value
        // If not proper go to next entry.

        for(; entry!=null ;entry=(ExecuteQueueEntry)tModelComplete.getNextEntry(entry))
        {
            utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetNextRequest : entry is not null");

            try
            {
                // The column comes from the node, so the walk stays in one column. A row whose
                // attribute is null or whose column is unknown throws and is skipped.
                processGetRequest(var,node.getSubId(),req,entry);
                // Leaving the loop here keeps entry non-null, which tells the check below that a
                // value was found.
                break;
            }
            catch(AgentSnmpException nse)
            {
                // The exception is dropped and the walk moves on to the following row.
                continue;
            }
        }

        // Null here means every remaining row failed or none existed, so the column has no next
        // value.
        if(entry== null)
        {
            utils_2.debugPrintLow("ExecuteQueueTableRequestHandler : processGetNextRequest : Throwing"+
                    " NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }

    }

    private void remove(ExecuteQueueEntry entry)
    {
        try
        {
            tModelComplete.deleteRow(entry);
        }
        catch(Exception nse)
        {}
    }
}
