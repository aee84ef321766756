package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;

public final class ExperimentalRequestHandler extends SimpleRequestHandler {

    static final int MIBOBJECTNAME = 1;
    static final int MIBOBJECTOID = 2;
    private static final int REMOVE_ENTRY = -1;

    private static final int[] experimentalOidRep = {1,3,6,1,4,1,140,625,10};

    public static int[] getExperimentalOidRep()
    {
        return experimentalOidRep;
    }

    public int[] getOidRep()
    {
        return experimentalOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {
                MIBOBJECTNAME,
                MIBOBJECTOID
        };
    }

    private BEA_WEBLOGIC_MIB agentName;
    BEA_WEBLOGIC_MIBInstrument instrument = null;

    public ExperimentalRequestHandler(
            BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
        instrument = new BEA_WEBLOGIC_MIBInstrument();
        instrument.setAgentRef(this.agentName);
    }


    // Method to get the variable value
   // [1,0] is appended to the row-pointer, if it is a variable

    protected void processGetRequest( SnmpVarBind var,AgentNode node,
                    VarBindRequestEvent req) throws AgentSnmpException
    {
        // Register Property Registration Listener to the agent for getting MBeans
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

        // To check if the agentNode is not null
        if ( node==null )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion()); //GET REQ
        }
        int[] oid = (int [])var.getObjectID().toValue();

        // Table appended oid should be allowed for processGetReq (eg : X.0 is allowed)
        if ( oid.length != experimentalOidRep.length+2 )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion()); //GET REQ
        }
        // The instance starts at the node sub-id, so index 1 is the trailing sub-id that must be
        // 0.
        int [] instance = AgentUtil.getInstance (oid,experimentalOidRep.length);
        if ( instance[1] != 0  )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion()); //GET REQ
        }

        SnmpVar value = null;

        switch(node.getSubId())
        {
                    case MIBOBJECTNAME:
            {
               String obj = instrument.getMibObjectName();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case MIBOBJECTOID:
            {
               String obj = instrument.getMibObjectOid();
               if ( obj == null)
               {
                   AgentUtil.throwNoSuchInstance(req.getVersion());
               }

               value = new SnmpOID(obj);
               var.setVariable(value);
               break;
            }

            default : AgentUtil.throwNoSuchInstance(req.getVersion());

            } // end of switch
        // The reply OID is rebuilt from the prefix and node sub-id rather than copied from the
        // request.
        var.setObjectID(AgentUtil.getScalarSnmpOID(experimentalOidRep,node.getSubId()));
    }

    protected void processSetRequest( SnmpVarBind var,AgentNode node,
                    VarBindRequestEvent req) throws AgentSnmpException
    {
        // Register Property Registration Listener to the agent for getting MBeans
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

        // To check if the agentNode is not null
        if ( node==null )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion()); //SET REQ
        }
        int[] oid = (int [])var.getObjectID().toValue();

        // Table appended oid should be allowed for processSetReq (eg : X.0 is allowed)
        if ( oid.length != experimentalOidRep.length+2 )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion()); //SET REQ
        }
        int [] instance = AgentUtil.getInstance (oid,experimentalOidRep.length);
        if ( instance[1] != 0  )
        {
            AgentUtil.throwNoSuchInstance(req.getVersion()); //SET REQ
        }

        SnmpVar variable = var.getVariable();
        switch(node.getSubId())
        {
                    case MIBOBJECTNAME:
            {
                // The requesting community is stored in a static field on ManageMibObject before
                // the name is set, so the setter can see who asked. Concurrent SETs share that one
                // field.
                ManageMibObject.setCommunity = req.getCommunity();
                instrument.setMibObjectName (variable);
                break;
            }
                    case MIBOBJECTOID:
            {
                AgentUtil.throwNoAccess(req.getVersion());
                break;
            }

            default : AgentUtil.throwNoSuchInstance(req.getVersion());

          }// end of switch
    }

    protected void processGetNextRequest( SnmpVarBind var,AgentNode node,
                    VarBindRequestEvent req) throws AgentSnmpException
    {
        // Register Property Registration Listener to the agent for getting MBeans
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

        // To check if the agentNode is not null
        if ( node == null )
        {
            AgentUtil.throwNoNextObject(); // GET NEXT REQ

        }

        AgentNode nodeNearest = null;
        int[] oid = (int [])var.getObjectID().toValue();

        // Table appended oid should be allowed for get next Req (eg : X.0 is allowed)
        if ( oid.length >= experimentalOidRep.length+2 )
        {
            AgentUtil.throwNoNextObject(); // GET NEXT REQ
        }
        //Get the nearest oid for scalar OR node under table
        nodeNearest = node.getNearestLeafCell(oid);
        SnmpVar value = null;
        switch( nodeNearest.getSubId() )
        {
                    case MIBOBJECTNAME:
            {
               String obj = instrument.getMibObjectName();
               if ( obj == null)
               {
                   AgentUtil.throwNoNextObject();
               }

               value = new SnmpString(obj);
               var.setVariable(value);
               break;
            }
                    case MIBOBJECTOID:
            {
               String obj = instrument.getMibObjectOid();
               if ( obj == null)
               {
                   // A null value ends the walk with no next object; it does not fall through to
                   // the following scalar.
                   AgentUtil.throwNoNextObject();
               }

               value = new SnmpOID(obj);
               var.setVariable(value);
               break;
            }

            default : AgentUtil.throwNoNextObject();

          }// end of switch
        var.setObjectID(AgentUtil.getScalarSnmpOID(experimentalOidRep, nodeNearest.getSubId()));

    }

}
