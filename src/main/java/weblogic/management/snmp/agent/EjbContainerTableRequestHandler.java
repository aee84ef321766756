/*
 * Answers SNMP get, get-next and set requests for a table whose rows are EjbContainerEntry objects
 * held in the inherited tModelComplete model and keyed by the instance part of each variable's
 * OID. Each handler first installs the request's property registration listener on agentName and
 * fires a change event, and only then runs its checks. Get and get-next call
 * ServerInfo.setConfigMBeansVector before reading rows, then pass a row and a column to the
 * four-argument processGetRequest, which fills the binding and rewrites its OID. Get-next moves
 * forward row by row until that method stops throwing. Set never stores or alters a row: it ends
 * in NoAccess, BadValue or NoSuchInstance, or returns quietly for -1 on a missing row.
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
 * Serves the EJB container SNMP table: every column is read-only, and no row is added or removed
 * by a set. Column numbers are the last sub-identifier before the row
 * index in a variable's OID.
 */
public class EjbContainerTableRequestHandler extends BaseTableRequestHandler{

    /**
     * Column sub-identifiers. A get reads the column from the OID at position 10, while set and
     * get-next take it from node.getSubId(). The values are not contiguous, so a column such as 2
     * or 62 falls through to the default branch of each switch.
     */
    static final int EJBCONTAINERINDEX = 1;
    static final int EJBCONTAINEROBJECTNAME = 5;
    static final int EJBCONTAINERTYPE = 10;
    static final int EJBCONTAINERNAME = 15;
    static final int EJBCONTAINERPARENT = 20;
    static final int EJBCONTAINERVERBOSEEJBDEPLOYMENTENABLED = 25;
    static final int EJBCONTAINEREXTRARMICOPTIONS = 30;
    static final int EJBCONTAINERFORCEGENERATION = 35;
    static final int EJBCONTAINERJAVACOMPILER = 40;
    static final int EJBCONTAINERJAVACOMPILERPOSTCLASSPATH = 45;
    static final int EJBCONTAINERJAVACOMPILERPRECLASSPATH = 50;
    static final int EJBCONTAINERKEEPGENERATED = 55;
    static final int EJBCONTAINERTMPPATH = 60;
    static final int EJBCONTAINEREXTRAEJBCOPTIONS = 61;

    /**
     * The table's OID has 10 sub-identifiers, and every offset in this class comes from that
     * length: the column sits at index 10, the instance starts at index 11, and a variable OID
     * needs at least 12 sub-identifiers to name a cell.
     */
    private static final int ejbContainerTableOidRep[] = new int[] { 1, 3, 6, 1, 4, 1, 140, 625, 545, 1 };

    /**
     * Sentinel value: a set of integer -1 asks to delete the row, and a get on a missing row writes
     * -1 into the binding before failing.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Returns the OID of the Table.
     * @return int[]
     * The oid representation of the table
     */

    public static int[] getEjbContainerTableOidRep(){
        // Returns the shared static array itself, so a caller that writes into it changes the
        // prefix and offsets used by every handler of this table.
        return ejbContainerTableOidRep;
    }

    /**
     * Returns the same array as getEjbContainerTableOidRep.
     */
    public int[] getOidRep(){
        return ejbContainerTableOidRep ;
    }

    /**
     * Builds a new array on each call, listing all 14 columns in ascending order, from 1 to 61.
     */
    protected int[] getSubidList(){
        return new int[] { EJBCONTAINERINDEX, EJBCONTAINEROBJECTNAME, EJBCONTAINERTYPE, EJBCONTAINERNAME, EJBCONTAINERPARENT, EJBCONTAINERVERBOSEEJBDEPLOYMENTENABLED, EJBCONTAINEREXTRARMICOPTIONS, EJBCONTAINERFORCEGENERATION, EJBCONTAINERJAVACOMPILER, EJBCONTAINERJAVACOMPILERPOSTCLASSPATH, EJBCONTAINERJAVACOMPILERPRECLASSPATH, EJBCONTAINERKEEPGENERATED, EJBCONTAINERTMPPATH, EJBCONTAINEREXTRAEJBCOPTIONS };
    }

    /**
     * The table model starts empty. The agent reference is stored so that each request can install
     * its property registration listener on it.
     */
    public EjbContainerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * A GetRequest is processed by this method. It retrieves a single
     * column value of a row of this table.
     * @param varBind
     * a varBind which is a part of the SnmpPDU object
     * @param node
     * this is the node which gives information about the position of the variable
     * which has to be fetched in the table.
     */

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
        SnmpVarBind snmpvar = varBind;
        int oid[] = (int[])snmpvar.getObjectID().toValue();
        int instanceOid[] = null;
        EjbContainerEntry entry = null;
        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetRequest ");
        // The event is fired before the length and row checks, so listeners are told about every
        // get, including ones that then fail.
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(),  varBind, oid));

        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));
        // Runs before the model is read, in get and get-next but not in set.
        ServerInfo.setConfigMBeansVector(this,
                1073742336, "EjbContainer",
                "weblogic.management.snmp.agent.EjbContainerEntry",
                "ejbContainer");
        // With a 10-sub-id table OID, an OID of length 11 (table plus column only) has no row
        // index and is refused here.
        if (oid.length < ejbContainerTableOidRep.length + 2){
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

        // The instance is read from offset 11, just past the column at index 10, and that instance
        // is the key for the row lookup.
        instanceOid = AgentUtil.getInstance(oid, ejbContainerTableOidRep.length + 1);
        entry = (EjbContainerEntry) tModelComplete.get(instanceOid);

        // In a get the column comes from the requested OID itself, not from the agent node.
        int reqType =  oid[ejbContainerTableOidRep.length];

        // For a missing row, -1 is written into the binding before NoSuchInstance is thrown, so
        // the binding holds that value when the error is reported.
        if(entry == null){
            snmpvar.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }
        // The inner call sets the value and an OID built from the entry's own instance OID. The
        // next line then rebuilds the OID from the requested instance.
        processGetRequest (varBind, reqType, req, entry);
        snmpvar.setObjectID(AgentUtil.getColumnarOid(ejbContainerTableOidRep, reqType, instanceOid));
    } // end of processGetRequest(varbind, node, req)


    /**
     * Shared by get and get-next. A column whose value is null, or a column number outside the
     * list, raises NoSuchInstance, and processGetNextRequest catches that exception to move on to
     * the next row.
     */
    protected void processGetRequest (SnmpVarBind snmpvar, int req_type, VarBindRequestEvent req, EjbContainerEntry entry) throws AgentSnmpException {
        Object object ;
        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetRequest : req = " + req_type);
        // Every column, the index included, is returned as an SnmpString built from the entry's
        // getter.
        switch(req_type) {
        case EJBCONTAINERINDEX:
            String ejbContainerIndex = entry.getEjbContainerIndex();
            // A null value is reported the same way as a missing row, so an empty cell is
            // invisible to get and is skipped by get-next.
            if(ejbContainerIndex == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerIndex;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINEROBJECTNAME:
            String ejbContainerObjectName = entry.getEjbContainerObjectName();
            if(ejbContainerObjectName == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerObjectName;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERTYPE:
            String ejbContainerType = entry.getEjbContainerType();
            if(ejbContainerType == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerType;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERNAME:
            String ejbContainerName = entry.getEjbContainerName();
            if(ejbContainerName == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerName;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERPARENT:
            String ejbContainerParent = entry.getEjbContainerParent();
            if(ejbContainerParent == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerParent;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERVERBOSEEJBDEPLOYMENTENABLED:
            String ejbContainerVerboseEJBDeploymentEnabled = entry.getEjbContainerVerboseEJBDeploymentEnabled();
            if(ejbContainerVerboseEJBDeploymentEnabled == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerVerboseEJBDeploymentEnabled;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINEREXTRARMICOPTIONS:
            String ejbContainerExtraRmicOptions = entry.getEjbContainerExtraRmicOptions();
            if(ejbContainerExtraRmicOptions == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerExtraRmicOptions;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERFORCEGENERATION:
            String ejbContainerForceGeneration = entry.getEjbContainerForceGeneration();
            if(ejbContainerForceGeneration == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerForceGeneration;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERJAVACOMPILER:
            String ejbContainerJavaCompiler = entry.getEjbContainerJavaCompiler();
            if(ejbContainerJavaCompiler == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerJavaCompiler;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERJAVACOMPILERPOSTCLASSPATH:
            String ejbContainerJavaCompilerPostClassPath = entry.getEjbContainerJavaCompilerPostClassPath();
            if(ejbContainerJavaCompilerPostClassPath == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerJavaCompilerPostClassPath;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERJAVACOMPILERPRECLASSPATH:
            String ejbContainerJavaCompilerPreClassPath = entry.getEjbContainerJavaCompilerPreClassPath();
            if(ejbContainerJavaCompilerPreClassPath == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerJavaCompilerPreClassPath;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERKEEPGENERATED:
            String ejbContainerKeepGenerated = entry.getEjbContainerKeepGenerated();
            if(ejbContainerKeepGenerated == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerKeepGenerated;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINERTMPPATH:
            String ejbContainerTmpPath = entry.getEjbContainerTmpPath();
            if(ejbContainerTmpPath == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerTmpPath;

            snmpvar.setVariable(new SnmpString((String)object));
            break;

        case EJBCONTAINEREXTRAEJBCOPTIONS:
            String ejbContainerExtraEjbcOptions = entry.getEjbContainerExtraEjbcOptions();
            if(ejbContainerExtraEjbcOptions == null) AgentUtil.throwNoSuchInstance(req.getVersion());
            object = (Object) ejbContainerExtraEjbcOptions;

            snmpvar.setVariable(new SnmpString((String)object));
            break;


        // A column number between the listed ones, for example 7, or above 61, has no getter and
        // is treated as an absent instance.
        default:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default "  );
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

        // The OID is rebuilt from the table OID, this column and the entry's instance. In get-next
        // this names the row that actually answered: a request for column 15 of row A that is
        // answered by row B comes back as column 15 of row B.
        snmpvar.setObjectID(AgentUtil.getColumnarOid(ejbContainerTableOidRep, req_type, entry.getInstanceOID()));
    } // end of processGetRequest(varbind, node, req)

    /**
     * A SetRequest is processed by this method. All columns of this
     * table are read-only; an integer value of -1 (remove the row) is refused too.
     * @param varBind
     * a varBind which is a part of the SnmpPDU object
     * @param node
     * this is the node which gives information about the position of the variable
     * which has to be set in the table.
     */

    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException{
        // A set runs in this order: refuse -1 on an existing row, else check the index, then
        // refuse the column. No set changes the table.
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
        SnmpVarBind snmpvar = varBind;
        int oid[] = (int[])snmpvar.getObjectID().toValue();
        int instanceOidField[] = null;
        EjbContainerEntry entry = null;
        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest ");
        // As in get, listeners are told about the set before any check can refuse it.
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(),  varBind, oid));

        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));

        // A set that names no row index fails here, before the value is examined.
        if (oid.length < ejbContainerTableOidRep.length + 2){
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

        instanceOidField = AgentUtil.getInstance(oid, ejbContainerTableOidRep.length +1 );
        entry = (EjbContainerEntry) tModelComplete.get(instanceOidField);

        // The value is inspected before the index is validated, so a -1 is handled even when the
        // instance would not parse as an index.
        SnmpVar setVariable=snmpvar.getVariable();

        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if (setVariable instanceof SnmpInt && ((Integer)setVariable.getVarObject()).intValue() == REMOVE_ENTRY){
            if (entry != null){
                AgentUtil.throwNoAccess(req.getVersion());
            }
            // Setting -1 on a row that does not exist returns without error and changes nothing.
            return ;
        }

        SnmpVar  [] resolvedVars = new SnmpVar[1];
        SnmpVar indexVar = null;

        // The instance is parsed as the table's index using a one-element type list. A null result
        // means the sub-identifiers do not form a valid index, and the set fails with BadValue
        // before the column is looked at.
        indexVar = AgentUtil.resolveIndex(instanceOidField, new byte[]{4});
        if (indexVar == null) {
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }


        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null){
            entry = new EjbContainerEntry();

            entry.setAgentRef(agentName);

            entry.setInstanceOID(instanceOidField);
        }

        // Unlike get, set takes the column from the agent node rather than from the OID.
        int req_type = node.getSubId();
        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : req = " + req_type );
        // Every listed column answers NoAccess, so, apart from -1 on a missing row, a set always
        // ends in an exception. For example, column 61 gives NoAccess and column 62 gives
        // NoSuchInstance.
        switch(req_type) {
        case EJBCONTAINERINDEX:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINEROBJECTNAME:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERTYPE:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERNAME:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERPARENT:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERVERBOSEEJBDEPLOYMENTENABLED:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINEREXTRARMICOPTIONS:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERFORCEGENERATION:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERJAVACOMPILER:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERJAVACOMPILERPOSTCLASSPATH:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERJAVACOMPILERPRECLASSPATH:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERKEEPGENERATED:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINERTMPPATH:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case EJBCONTAINEREXTRAEJBCOPTIONS:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;


        // A column that is not in the table is reported as NoSuchInstance rather than NoAccess.
        default:
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }

    } // end of processSetRequest(varbind, node, req)


    /**
     * Finds the first row after the requested instance that has a non-null value in the node's
     * column, and answers with that value and that row's OID.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {
        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
        EjbContainerEntry entry = null;
        int oid[] = (int[])varBind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(),  varBind, oid));

        utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));
        ServerInfo.setConfigMBeansVector(this,
                1073742336, "EjbContainer",
                "weblogic.management.snmp.agent.EjbContainerEntry",
                "ejbContainer");
        int instanceOid[] = null;

        // An OID with no instance part, such as table plus column only (length 11), starts the
        // walk at the first row.
        if(oid.length < ejbContainerTableOidRep.length+2){
            entry = (EjbContainerEntry)tModelComplete.getFirstEntry();

        }
        else{

            instanceOid = AgentUtil.getInstance(oid, ejbContainerTableOidRep.length +1);

            // Otherwise the walk starts at the row after the requested instance, so the requested
            // row itself is never returned.
            entry = (EjbContainerEntry) tModelComplete.getNext(instanceOid);
        }

        // Skip rows whose requested column has no value
        while(entry != null){
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetNextRequest : entry is not null");
            try{
                // The column comes from the node for each row tried, and a successful call
                // rewrites the binding's OID to the answering row.
                processGetRequest(varBind, node.getSubId(), req, entry);
                return;
            }
            catch(AgentSnmpException ex){
                // Any AgentSnmpException, including one raised for a null column value, moves the
                // walk on to the next row instead of failing the request.
                entry = (EjbContainerEntry)tModelComplete.getNextEntry(entry);
            }
        }

        // The loop ends only by returning or by running out of rows, so reaching this point means
        // that no later row has a value in this column.
        if (entry == null){
            utils_2.debugPrintLow("EjbContainerTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }

    } // end of processGetNextRequest(varbind, node, req)

    /**
     * Deletes the given row from the table, ignoring any failure.
     *@param entry
     */

    private void remove(EjbContainerEntry entry){
        // Exceptions of every kind from deleteRow are swallowed, so a caller cannot tell whether
        // the row was deleted.
        try{
            tModelComplete.deleteRow(entry);
        }
        catch(Exception ex){
        }
    } // end of remove(EjbContainerEntry entry)

} // end of EjbContainerTableRequestHandler
