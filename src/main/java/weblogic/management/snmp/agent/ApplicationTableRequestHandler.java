/*
 * Serves SNMP GET, GETNEXT and SET for a table of application rows kept in an AgentTableModel,
 * where each row is an ApplicationEntry looked up by its instance sub-ids. A request OID is the
 * table prefix, then a column sub-id, then the row instance. The handlers split the OID into those
 * parts and find the row. A shared inner processGetRequest then maps the column to one entry
 * getter and writes the value into the varbind. GETNEXT walks rows from the requested point
 * through that same inner get, and SET changes no value: known columns end in NoAccess. Every
 * public entry point first hands the request's property registration listener to the agent object,
 * then fires a change event tagged with the PDU type.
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
 * The table model and agent reference used here, tModelComplete and agentName, are fields declared
 * in BaseTableRequestHandler rather than in this class.
 */
public class ApplicationTableRequestHandler extends BaseTableRequestHandler  {

    /**
     * Column sub-ids of the table, in ascending order; they are the case labels of the get and set
     * switches and the column part of every OID built with getColumnarOid.
     */
    static final int   APPLICATIONINDEX = 1;
    static final int   APPLICATIONOBJECTNAME = 5;
    static final int   APPLICATIONTYPE = 10;
    static final int   APPLICATIONNAME = 15;
    static final int   APPLICATIONPARENT = 20;
    static final int   APPLICATIONLASTMODIFIED = 25;
    static final int   APPLICATIONDEPLOYED = 30;
    static final int   APPLICATIONCOMPONENTS = 35;
    static final int   APPLICATIONAPPLICATIONDESCRIPTOR = 40;
    static final int   APPLICATIONPATH = 45;
    static final int   APPLICATIONALTDESCRIPTORPATH = 46;
    static final int   APPLICATIONALTWLSDESCRIPTORPATH = 47;
    static final int   APPLICATIONDEPLOYMENTTIMEOUT = 48;
    static final int   APPLICATIONDEPLOYMENTTYPE = 49;
    static final int   APPLICATIONLOADORDER = 50;
    static final int   APPLICATIONSTAGINGMODE = 51;
    static final int   APPLICATIONSTAGINGPATH = 52;
    static final int   APPLICATIONTWOPHASE = 53;

    
    
    /**
     * Table OID prefix, 10 sub-ids long. A request must carry at least 12 sub-ids to name a cell:
     * these 10, one column sub-id, and at least one instance sub-id.
     */
    private static final int[] applicationTableOidRep = { 1,3,6,1,4,1,140,625,500,1 };
    /**
     * Sentinel -1. GET writes it into the varbind when no row matches, and SET treats an integer
     * value equal to it as a row-removal request.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Returns the shared static array itself, the same one that every OID check and build in this
     * class uses as its prefix.
     */
    public static int[] getApplicationTableOidRep(){
        return applicationTableOidRep;
    }

    /**
     * Instance-level accessor for the same prefix array that getApplicationTableOidRep returns.
     */
    public int[] getOidRep() {
        return applicationTableOidRep;
    }

    /**
     * Builds a fresh array on each call, so a caller that edits the result does not change the
     * list another caller sees; the order follows the constant values.
     */
    protected int[] getSubidList(){
        return new int[]{ APPLICATIONINDEX,APPLICATIONOBJECTNAME,APPLICATIONTYPE,APPLICATIONNAME,APPLICATIONPARENT,APPLICATIONLASTMODIFIED,APPLICATIONDEPLOYED,APPLICATIONCOMPONENTS,APPLICATIONAPPLICATIONDESCRIPTOR,APPLICATIONPATH,APPLICATIONALTDESCRIPTORPATH,APPLICATIONALTWLSDESCRIPTORPATH,APPLICATIONDEPLOYMENTTIMEOUT,APPLICATIONDEPLOYMENTTYPE,APPLICATIONLOADORDER,APPLICATIONSTAGINGMODE,APPLICATIONSTAGINGPATH,APPLICATIONTWOPHASE };
    }
    
    
    /**
     * Starts with an empty table model; rows are not added by anything in this class, so the table
     * holds only what other code puts into it.
     */
    public ApplicationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        super();
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    
  
    
    /**
     * Handles a single GET. It parses the request OID, looks up the row by its instance sub-ids,
     * delegates the column lookup to the four-argument overload, and finally rewrites the varbind
     * OID. Any failure surfaces as an AgentSnmpException from AgentUtil.
     */
    protected void processGetRequest(SnmpVarBind varbind,
                                     AgentNode node,
                                     VarBindRequestEvent requestEvent)
        throws AgentSnmpException {
        
            // Done first so that later work in this request, including the change event, runs with
            // this request's listener in place on the agent.
            agentName.setPropertyRegistrationListener(
                 requestEvent.getPropertyRegistrationListener());
        
            // The varbind OID's value is cast to int[], so the sub-ids can be indexed directly
            // when the OID is split below.
            int [] oid = (int [])(varbind.getObjectID().toValue());
            utils_2.debugPrintLow(
                "ApplicationTableRequestHandler : processGetRequest ");
            // -96 is the GET request PDU type
            fireChangeEvent(createChangeEvent
                ((byte) -96,node.getSubId(),varbind,oid));
            
            utils_2.
                debugPrintLow(
                    "ApplicationTableRequestHandler : processGetRequest : oid = " + 
                    utils_2.intArrayToString(oid) 
                    );
            
            // launch the MBean fetch sequence is not already done
            ServerInfo.setConfigMBeansVector(this,
                                             -2147483647,
                                             "Application",
                                             "weblogic.management.snmp.agent.ApplicationEntry",
                                             "application"
                                             );
            
            // Too short to name a cell. With the 10-sub-id prefix, an OID of 11 sub-ids (prefix
            // plus column) fails here, while an OID of 12 or more passes.
            if (oid.length < applicationTableOidRep.length+2)
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
            
            // The offset 11 (prefix length 10, plus 1 for the column) marks where the instance
            // part begins; that part is the key for the table lookup.
            int [] newInst = AgentUtil.getInstance(oid,
                                                   applicationTableOidRep.length+1);
            // Uses the parsed instance sub-ids as the row key; a null result means no row matches
            // them.
            ApplicationEntry entry =  (ApplicationEntry) tModelComplete.get(newInst);
                // Position 10, right after the prefix, holds the column sub-id. For example, for
                // prefix.15.x this yields 15, which is APPLICATIONNAME.
                int req = oid[applicationTableOidRep.length];
            if(entry == null ) {
                // The varbind is given the integer -1 before the exception is thrown, so it no
                // longer holds the value it came in with.
                varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.
                    debugPrintLow(
                                  "ApplicationTableRequestHandler : processGetRequest : " + 
                                  "Throwing NoSuchInstance -> entry is null"
                                  );
                
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            } 
            // Runs only when entry is non-null, because throwNoSuchInstance above ends the request
            // when no row matched.
            processGetRequest(varbind,
                              req,
                              requestEvent,
                              entry);
            
            // Replaces the OID that the inner call already set. This one is built from the
            // instance parsed out of the request, while the inner one came from
            // entry.getInstanceOID(); the call here runs last, so its result is what the varbind
            // keeps.
            varbind.setObjectID(AgentUtil.getColumnarOid(applicationTableOidRep,
                                                         req,newInst));
    }

    /**
     * Writes one column of a known row into the varbind. The entry must be non-null, because every
     * branch dereferences it. A null getter result or an unknown column throws NoSuchInstance, and
     * processGetNextRequest relies on that exception to skip a row and move on.
     */
    protected void processGetRequest(SnmpVarBind varbind,
                                     int req,
                                     VarBindRequestEvent requestEvent,
                                     ApplicationEntry entry)
        throws AgentSnmpException {
        

        utils_2.
            debugPrintLow(
                "ApplicationTableRequestHandler : processGetRequest : req = " + 
                req
                );
            
        // One case per column sub-id. Each case reads the value, rejects null, and wraps it; no
        // case changes the entry.
        switch(req) {
                    case APPLICATIONINDEX: 
                        { 
                            String
                            applicationIndex =  entry.getApplicationIndex();
                            // A row can exist yet lack this value; the cell is then reported as
                            // absent instead of as an empty string.
                            if (applicationIndex == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationIndex));
                        }
                        
                        break;
                        
                    case APPLICATIONOBJECTNAME: 
                        { 
                            String
                            applicationObjectName =  entry.getApplicationObjectName();
                            if (applicationObjectName == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationObjectName));
                        }
                        
                        break;
                        
                    case APPLICATIONTYPE: 
                        { 
                            String
                            applicationType =  entry.getApplicationType();
                            if (applicationType == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationType));
                        }
                        
                        break;
                        
                    case APPLICATIONNAME: 
                        { 
                            String
                            applicationName =  entry.getApplicationName();
                            if (applicationName == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationName));
                        }
                        
                        break;
                        
                    case APPLICATIONPARENT: 
                        { 
                            String
                            applicationParent =  entry.getApplicationParent();
                            if (applicationParent == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationParent));
                        }
                        
                        break;
                        
                    case APPLICATIONLASTMODIFIED: 
                        { 
                            String
                            applicationLastModified =  entry.getApplicationLastModified();
                            if (applicationLastModified == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationLastModified));
                        }
                        
                        break;
                        
                    case APPLICATIONDEPLOYED: 
                        { 
                            // Deployed, DeploymentTimeout, LoadOrder and TwoPhase are the four
                            // Integer columns and are sent as SnmpInt; every other column is sent
                            // as SnmpString.
                            Integer
                            applicationDeployed =  entry.getApplicationDeployed();
                            if (applicationDeployed == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpInt(applicationDeployed));
                        }
                        
                        break;
                        
                    case APPLICATIONCOMPONENTS: 
                        { 
                            String
                            applicationComponents =  entry.getApplicationComponents();
                            if (applicationComponents == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationComponents));
                        }
                        
                        break;
                        
                    case APPLICATIONAPPLICATIONDESCRIPTOR: 
                        { 
                            String
                            applicationApplicationDescriptor =  entry.getApplicationApplicationDescriptor();
                            if (applicationApplicationDescriptor == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationApplicationDescriptor));
                        }
                        
                        break;
                        
                    case APPLICATIONPATH: 
                        { 
                            String
                            applicationPath =  entry.getApplicationPath();
                            if (applicationPath == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationPath));
                        }
                        
                        break;
                        
                    case APPLICATIONALTDESCRIPTORPATH: 
                        { 
                            String
                            applicationAltDescriptorPath =  entry.getApplicationAltDescriptorPath();
                            if (applicationAltDescriptorPath == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationAltDescriptorPath));
                        }
                        
                        break;
                        
                    case APPLICATIONALTWLSDESCRIPTORPATH: 
                        { 
                            String
                            applicationAltWLSDescriptorPath =  entry.getApplicationAltWLSDescriptorPath();
                            if (applicationAltWLSDescriptorPath == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationAltWLSDescriptorPath));
                        }
                        
                        break;
                        
                    case APPLICATIONDEPLOYMENTTIMEOUT: 
                        { 
                            Integer
                            applicationDeploymentTimeout =  entry.getApplicationDeploymentTimeout();
                            if (applicationDeploymentTimeout == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpInt(applicationDeploymentTimeout));
                        }
                        
                        break;
                        
                    case APPLICATIONDEPLOYMENTTYPE: 
                        { 
                            String
                            applicationDeploymentType =  entry.getApplicationDeploymentType();
                            if (applicationDeploymentType == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationDeploymentType));
                        }
                        
                        break;
                        
                    case APPLICATIONLOADORDER: 
                        { 
                            Integer
                            applicationLoadOrder =  entry.getApplicationLoadOrder();
                            if (applicationLoadOrder == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpInt(applicationLoadOrder));
                        }
                        
                        break;
                        
                    case APPLICATIONSTAGINGMODE: 
                        { 
                            String
                            applicationStagingMode =  entry.getApplicationStagingMode();
                            if (applicationStagingMode == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationStagingMode));
                        }
                        
                        break;
                        
                    case APPLICATIONSTAGINGPATH: 
                        { 
                            String
                            applicationStagingPath =  entry.getApplicationStagingPath();
                            if (applicationStagingPath == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpString(applicationStagingPath));
                        }
                        
                        break;
                        
                    case APPLICATIONTWOPHASE: 
                        { 
                            Integer
                            applicationTwoPhase =  entry.getApplicationTwoPhase();
                            if (applicationTwoPhase == null)
                                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                            
                            varbind.setVariable(new SnmpInt(applicationTwoPhase));
                        }
                        
                        break;
                        
            // Reached for a sub-id between or beyond the defined columns, such as 2 or 54; such a
            // cell is treated as absent.
            default:
                utils_2.
                    debugPrintLow(
                                  "ApplicationTableRequestHandler : processGetRequest : " + 
                                  "Throwing NoSuchInstance -> default " 
                                  );
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }

        // Builds the cell OID as the prefix, then the column, then the row's stored instance
        // sub-ids. For req 45, that is the 10 prefix sub-ids, then 45, then the entry's instance.
        // GETNEXT depends on this line, because it reports the next cell through the OID set here.
        varbind.setObjectID(AgentUtil.getColumnarOid(applicationTableOidRep,
                                                     req,entry.getInstanceOID()));
    }
    
    
    /**
     * Handles SET: every known column rejects the write with NoAccess, an integer value of -1
     * (remove the row) on an existing row too.
     */
    protected void processSetRequest(SnmpVarBind varbind,
                                     AgentNode node,
                                     VarBindRequestEvent requestEvent)
        throws AgentSnmpException {
            // The listener is set and the change event fired even for requests that are rejected
            // later.
            agentName.setPropertyRegistrationListener(
                 requestEvent.getPropertyRegistrationListener());
        
            SnmpVar[] vars = null;
            // The OID's value is cast to int[] here as in GET; unlike GET, the column is later
            // taken from the node and not from this array.
            int [] oid = (int [])(varbind.getObjectID().toValue());
            utils_2.debugPrintLow(
                "ApplicationTableRequestHandler : processSetRequest ");
            // -93 is the SET request PDU type
            fireChangeEvent(createChangeEvent
                ((byte) -93,node.getSubId(),varbind,oid));
            
            utils_2.
                debugPrintLow(
                    "ApplicationTableRequestHandler : processSetRequest : oid = " + 
                    utils_2.intArrayToString(oid) 
                    );
            
            // Uses the same 12-sub-id minimum as GET.
            if (oid.length < applicationTableOidRep.length+2)
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion()); 
            
            // The row key is taken from offset 11 as in GET; entry may be null here, and both
            // branches below handle that.
            int [] newInst = AgentUtil.getInstance(oid,applicationTableOidRep.length+1);
            ApplicationEntry entry = (ApplicationEntry) tModelComplete.get(newInst);

                // Only an integer value is checked for the -1 removal marker. The cast to Integer
                // expects SnmpInt to carry its value as an Integer.
                SnmpVar newVar = varbind.getVariable();
                if (newVar instanceof SnmpInt){
                // An integer -1 (row removal) on an existing row is refused: every column is
                // read-only.
                if ((((Integer) newVar.getVarObject()).intValue()) == REMOVE_ENTRY){
                // For -1 on a row that does not exist, this test is false and the return below
                // ends the SET with no error and no change to the table.
                if (entry != null){
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            
            return;
            }
            }
            
            vars = new SnmpVar[1];
            // Checks that the instance sub-ids parse under the given index type list; a null
            // result means they do not form a valid index.
            SnmpVar indexVar = AgentUtil.resolveIndex(newInst, 
                                                      new byte[]{4});
            if (indexVar == null){
            utils_2.
            debugPrintLow(
            "ApplicationTableRequestHandler : processSetRequest : " + 
            "Throwing BadValue -> indexVar is null" );
            // Reported as a bad value against the name Rowstatus, whichever column the request
            // named.
            AgentUtil.throwBadValue("Rowstatus");
            }
            
            // A missing row is made for the column check only; it is not added to the table.
            if (entry == null){
                // The new entry only gets the agent reference and the parsed instance; its column
                // values stay unset.
                entry = new ApplicationEntry();
                entry.setAgentRef(agentName);
                entry.setInstanceOID(newInst);
            }
            
            // The column comes from the agent node's sub-id; GET instead reads it from the OID at
            // position 10.
            int req = node.getSubId();
            utils_2.    
                debugPrintLow(
                    "ApplicationTableRequestHandler : processSetRequest : req = " + 
                    req
                    );
            
            // Every column is read-only over SNMP, so every known sub-id ends in NoAccess.
            switch(req) {
                    case APPLICATIONINDEX: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONOBJECTNAME: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONTYPE: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONNAME: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONPARENT: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONLASTMODIFIED: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONDEPLOYED: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONCOMPONENTS: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONAPPLICATIONDESCRIPTOR: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONPATH: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONALTDESCRIPTORPATH: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONALTWLSDESCRIPTORPATH: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONDEPLOYMENTTIMEOUT: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONDEPLOYMENTTYPE: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONLOADORDER: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONSTAGINGMODE: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONSTAGINGPATH: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
                    case APPLICATIONTWOPHASE: 
                        utils_2.debugPrintLow("ApplicationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(requestEvent.getVersion());
                        break;
                        
            // An unknown column gets NoSuchInstance, as in GET, rather than NoAccess.
            default:
                utils_2.
                    debugPrintLow(
                        "ApplicationTableRequestHandler : processSetRequest : " + 
                        "Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                break;
            }
    }
        
    
    /**
     * Handles GETNEXT. It finds the first row after the requested instance, then tries the node's
     * column on each following row until one yields a value. If no row does, it throws
     * NoNextObject.
     */
    protected void processGetNextRequest(SnmpVarBind varbind,
                                         AgentNode node,
                                         VarBindRequestEvent requestEvent)
        throws AgentSnmpException {
        utils_2.
            debugPrintLow(
                "ApplicationTableRequestHandler : processGetNextRequest ");
            agentName.setPropertyRegistrationListener(
                requestEvent.getPropertyRegistrationListener());
            
            // Stays null until one of the two lookups below sets it.
            ApplicationEntry entry = null;
            int [] oid = (int [])(varbind.getObjectID().toValue());
            // -95 is the GETNEXT request PDU type
            fireChangeEvent(
                createChangeEvent((byte) -95,node.getSubId(),
                                  varbind,oid));
            utils_2.
                debugPrintLow(
                    "ApplicationTableRequestHandler : processGetNextRequest : oid = " + 
                    utils_2.intArrayToString(oid) 
                    );
            
            // launch the MBean fetch sequence is not already done
            ServerInfo.
                setConfigMBeansVector(this,
                                      -2147483647,
                                      "Application",
                                      "weblogic.management.snmp.agent.ApplicationEntry",
                                      "application"
                                      );
            
            // An OID with no instance part, such as the bare 10-sub-id prefix or prefix plus
            // column (11 sub-ids), starts the walk at the first row of the table.
            if (oid.length < applicationTableOidRep.length+2)
                entry = (ApplicationEntry)tModelComplete.getFirstEntry();
            else {
                int [] newInst = AgentUtil.
                    getInstance(oid,
                                applicationTableOidRep.length+1);
                // getNext is given the instance from the request, so the row named by the request
                // is skipped and the walk starts after it.
                entry =  (ApplicationEntry)tModelComplete.getNext(newInst);
            }
            
            
            // Leaves either by return, once a row yields a value for the column, or when the table
            // has no further rows.
            while(entry != null) {
                utils_2.
                    debugPrintLow(
                        "ApplicationTableRequestHandler : processGetNextRequest : " + 
                        "entry is not null" 
                        );
                try {
                    // The column is node.getSubId(), so the walk stays within one column. On
                    // success, the inner get has already set the varbind's value and its OID for
                    // the row it found.
                    processGetRequest(varbind,node.getSubId(),requestEvent,entry);
                    return;
                    
                }
                catch(AgentSnmpException ee) {
                    // Any AgentSnmpException, such as a null value in this column, moves the walk
                    // to the next row. If the column sub-id is unknown, every row fails this way,
                    // so the walk ends in NoNextObject.
                    entry =  (ApplicationEntry)tModelComplete.getNextEntry(entry);
                }
            }
            
            if (entry == null) {
                utils_2.
                    debugPrintLow(
                        "ApplicationTableRequestHandler : processGetNextRequest : " + 
                        "Throwing NoNextObject -> Entry is null"
                        );
                
                // Signals that the column has no further rows, so the agent can move on past this
                // table.
                AgentUtil.throwNoNextObject();
            }
    }
    
    /**
     * Deletes the given row from the table model; any exception from deleteRow is caught and
     * dropped, so the caller gets no sign of failure.
     */
    private void remove(ApplicationEntry entry) {
        try {
            tModelComplete.deleteRow(entry);
            }
        catch (Exception e){
        }
    }
    
    
}
