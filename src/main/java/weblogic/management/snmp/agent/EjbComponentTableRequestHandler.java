/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of EJB component rows, each an
 * EjbComponentEntry held in the inherited tModelComplete model and keyed by its instance OID. A
 * request OID is split at fixed offsets: the first ejbComponentTableOidRep.length arcs name the
 * table, the next arc picks the column, and the remaining arcs name the row. GET and GETNEXT first
 * fire a change event, then reload rows through ServerInfo.setConfigMBeansVector, then share one
 * column reader that fills the varbind and rewrites its OID. SET does no reload: it checks the row
 * index, then refuses every known column.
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
 * Serves the EJB component table: GET and GETNEXT read rows from tModelComplete, and SET changes
 * nothing, because every column rejects writes.
 */
public final class EjbComponentTableRequestHandler extends BaseTableRequestHandler {

	// Column Offsets
    static final int EJBCOMPONENTINDEX                  = 1;
    /**
     * Each constant is the column sub-identifier found right after the table OID in a request;
     * only KEEPGENERATED is read as an integer, every other column as a string.
     */
    static final int EJBCOMPONENTOBJECTNAME             = 5;
    static final int EJBCOMPONENTTYPE                   = 10;
    static final int EJBCOMPONENTNAME                   = 15;
    static final int EJBCOMPONENTPARENT                 = 20;
    static final int EJBCOMPONENTJAVACOMPILER           = 25;
    static final int EJBCOMPONENTJAVACOMPILERPRECLASSPATH = 30;
    static final int EJBCOMPONENTJAVACOMPILERPOSTCLASSPATH = 35;
    static final int EJBCOMPONENTEXTRARMICOPTIONS       = 40;
    static final int EJBCOMPONENTKEEPGENERATED          = 45;
    static final int EJBCOMPONENTTMPPATH                = 50;
    static final int EJBCOMPONENTEJBDESCRIPTOR          = 55;
    static final int EJBCOMPONENTAPPLICATION            = 60;
    static final int EJBCOMPONENTURI                    = 65;

    /**
     * Its length (10) is the offset everything else uses: arc 10 of a request OID is the column,
     * and arcs from 11 on are the row instance.
     */
    private static final int ejbComponentTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 540, 1 };
    /**
     * Sentinel integer value. A SET carrying it asks to delete the row, and a GET of a missing row
     * writes it into the varbind before failing.
     */
    private static final int REMOVE_ENTRY =  -1 ;

    /**
     * Starts with an empty table. Rows are filled by
     * ServerInfo.setConfigMBeansVector on each GET and GETNEXT.
     */
    public EjbComponentTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        // The model starts with no rows, so any lookup before the first reload finds nothing.
        tModelComplete = new AgentTableModel(); // The Whole Table of the EjbComponent
        this.agentName = agentName;
    }

    /**
     * Both accessors return this same array instance, the one the request paths use as the OID
     * prefix and for its length.
     */
    public static int [] getEjbComponentTableOidRep() {
	return ejbComponentTableOidRep;
    }
    public int [] getOidRep() {
	return ejbComponentTableOidRep;
    }

    protected int [] getSubidList() {
        // Lists all fourteen column sub-identifiers in the order the constants are declared.
        return new int [] {  EJBCOMPONENTINDEX, EJBCOMPONENTOBJECTNAME, EJBCOMPONENTTYPE, EJBCOMPONENTNAME, EJBCOMPONENTPARENT, EJBCOMPONENTJAVACOMPILER, EJBCOMPONENTJAVACOMPILERPRECLASSPATH, EJBCOMPONENTJAVACOMPILERPOSTCLASSPATH, EJBCOMPONENTEXTRARMICOPTIONS, EJBCOMPONENTKEEPGENERATED, EJBCOMPONENTTMPPATH, EJBCOMPONENTEJBDESCRIPTOR, EJBCOMPONENTAPPLICATION, EJBCOMPONENTURI };
    }

    protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent evt) throws AgentSnmpException {
        // Hands the event's listener to the agent before the change event fires and the rows are
        // reloaded.
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
        SnmpInt isnmp = null;
        int oid[] = (int[])var.getObjectID().toValue();
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetRequest ");
        // GET request PDU type (0xA0)
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), var, oid));
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

        // Runs before the tModelComplete lookup below, so the lookup sees whatever rows this call
        // puts into this handler's table.
        ServerInfo.setConfigMBeansVector(this, -2147483632, "EJBComponent", "weblogic.management.snmp.agent.EjbComponentEntry", "ejbComponent");
        // A full instance OID needs at least 12 arcs: 10 for the table, 1 for the column and at
        // least 1 for the row. An 11-arc OID that stops at the column has no instance, so it fails
        // here.
        if( oid.length < (ejbComponentTableOidRep.length + 2)) {
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        // Takes the arcs from index 11 onward as the row key. For table OID + 15 + an instance,
        // inst is just the instance arcs.
        int inst[] = AgentUtil.getInstance(oid, ((ejbComponentTableOidRep.length)+1));
        EjbComponentEntry entry = (EjbComponentEntry)tModelComplete.get(inst);
        // Arc 10 is the column: 15 selects the name column, and a value with no matching constant
        // ends in the reader's default case.
        int req = oid[ejbComponentTableOidRep.length];


         // For a missing row the varbind gets the REMOVE_ENTRY value -1 and then NoSuchInstance is
         // thrown, so no column is read.
         if(entry == null) {
            isnmp = new SnmpInt(REMOVE_ENTRY);
	    var.setVariable((SnmpVar)isnmp);
            utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        // Throws NoSuchInstance when the column value is null or req names no column. Otherwise it
        // has already set the value and an OID built from the entry's own instance.
        processGetRequest(var, req, evt, entry);
        // Replaces that OID with one built from the instance taken from the request.
        var.setObjectID(AgentUtil.getColumnarOid(ejbComponentTableOidRep, req, inst));
    }

    /**
     * Shared by GET and GETNEXT. The entry must be non-null, since every case calls a getter on
     * it. Throwing on a null value or unknown column is what lets GETNEXT skip a row and try the
     * next one.
     */
    protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent evt, EjbComponentEntry entry) throws AgentSnmpException{
        SnmpString strsnmp = null;
        SnmpInt isnmp = null;
	utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetRequest : req = "+req);
        switch(req) {
            case EJBCOMPONENTINDEX:
                String tmpejbComponentIndex = entry.getEjbComponentIndex();
                if (tmpejbComponentIndex == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentIndex);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTOBJECTNAME:
                String tmpejbComponentObjectName = entry.getEjbComponentObjectName();
                if (tmpejbComponentObjectName == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentObjectName);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTTYPE:
                String tmpejbComponentType = entry.getEjbComponentType();
                if (tmpejbComponentType == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentType);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTNAME:
                String tmpejbComponentName = entry.getEjbComponentName();
                if (tmpejbComponentName == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentName);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTPARENT:
                String tmpejbComponentParent = entry.getEjbComponentParent();
                if (tmpejbComponentParent == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentParent);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTJAVACOMPILER:
                String tmpejbComponentJavaCompiler = entry.getEjbComponentJavaCompiler();
                if (tmpejbComponentJavaCompiler == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentJavaCompiler);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTJAVACOMPILERPRECLASSPATH:
                String tmpejbComponentJavaCompilerPreClassPath = entry.getEjbComponentJavaCompilerPreClassPath();
                if (tmpejbComponentJavaCompilerPreClassPath == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentJavaCompilerPreClassPath);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTJAVACOMPILERPOSTCLASSPATH:
                String tmpejbComponentJavaCompilerPostClassPath = entry.getEjbComponentJavaCompilerPostClassPath();
                if (tmpejbComponentJavaCompilerPostClassPath == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentJavaCompilerPostClassPath);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTEXTRARMICOPTIONS:
                String tmpejbComponentExtraRmicOptions = entry.getEjbComponentExtraRmicOptions();
                if (tmpejbComponentExtraRmicOptions == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentExtraRmicOptions);
                var.setVariable((SnmpVar)strsnmp);
                break;

            // The only integer column. The null check runs before the Integer is unboxed into
            // SnmpInt, so a missing value ends in NoSuchInstance rather than a
            // NullPointerException.
            case EJBCOMPONENTKEEPGENERATED:
                Integer tmpejbComponentKeepGenerated = entry.getEjbComponentKeepGenerated();
                if (tmpejbComponentKeepGenerated == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                isnmp = new SnmpInt(tmpejbComponentKeepGenerated);
                var.setVariable((SnmpVar)isnmp);
                break;

            case EJBCOMPONENTTMPPATH:
                String tmpejbComponentTmpPath = entry.getEjbComponentTmpPath();
                if (tmpejbComponentTmpPath == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentTmpPath);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTEJBDESCRIPTOR:
                String tmpejbComponentEJBDescriptor = entry.getEjbComponentEJBDescriptor();
                if (tmpejbComponentEJBDescriptor == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentEJBDescriptor);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTAPPLICATION:
                String tmpejbComponentApplication = entry.getEjbComponentApplication();
                if (tmpejbComponentApplication == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentApplication);
                var.setVariable((SnmpVar)strsnmp);
                break;

            case EJBCOMPONENTURI:
                String tmpejbComponentURI = entry.getEjbComponentURI();
                if (tmpejbComponentURI == null) {
	 	    AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                strsnmp = new SnmpString(tmpejbComponentURI);
                var.setVariable((SnmpVar)strsnmp);
                break;

            // A req that matches no constant, e.g. 2, lands here. Under GETNEXT this makes every
            // row fail for that column.
            default:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        // The reply OID is table OID + req + the row's stored instance. Under GETNEXT this tells
        // the manager which row answered.
        var.setObjectID(AgentUtil.getColumnarOid(ejbComponentTableOidRep, req, entry.getInstanceOID()));
    }

    /**
     * Handles a SET. Every value fails, REMOVE_ENTRY on an existing row too, because no column is
     * writable.
     */
    protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent evt) throws AgentSnmpException {
        // Unlike GET and GETNEXT, this path never calls ServerInfo.setConfigMBeansVector. It reads
        // tModelComplete as the last GET or GETNEXT left it.
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
        int oid[] = (int[])var.getObjectID().toValue();
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest ");
        // SET request PDU type (0xA3)
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), var, oid));
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

        // Same 12-arc minimum as GET: an OID without instance arcs has no row to address.
        if( oid.length < (ejbComponentTableOidRep.length + 2)) {
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        int inst[] = AgentUtil.getInstance(oid, ejbComponentTableOidRep.length + 1);
        // A null entry here only means the row is not in the current model. The REMOVE_ENTRY check
        // and the column switch below both still run.
        EjbComponentEntry entry = (EjbComponentEntry)tModelComplete.get(inst);
        SnmpVar snmpVar= var.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if( (snmpVar instanceof SnmpInt) && (((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY)) {
           if(entry != null)
               AgentUtil.throwNoAccess(evt.getVersion());
           // On a missing row, a -1 returns with no error and no change.
           return;
        }
	// This array is not read anywhere after it is built.
	SnmpVar[] vars = new SnmpVar[1];

        // The index is a single OCTET STRING (ASN.1 tag 4)
        if( AgentUtil.resolveIndex( inst, new byte []{ 4 } ) == null ) {
            // resolveIndex returning null means the instance arcs do not decode as one
            // octet-string index, which is reported as a bad value.
            utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
         // A missing row is made for the column check only; it is not added to the table.
         if( entry == null ) {
            EjbComponentEntry newEntry = new EjbComponentEntry();
            newEntry.setAgentRef(agentName);
            newEntry.setInstanceOID(inst);
        }
        // The column comes from the agent node's sub-identifier, not from the OID arcs as in GET.
        int req = node.getSubId();
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : req = "+req);
        switch(req){

            // Each known column throws NoAccess here, so a SET ends before any entry setter could
            // run.
            case EJBCOMPONENTINDEX:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTOBJECTNAME:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTTYPE:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTNAME:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTPARENT:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTJAVACOMPILER:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTJAVACOMPILERPRECLASSPATH:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTJAVACOMPILERPOSTCLASSPATH:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTEXTRARMICOPTIONS:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTKEEPGENERATED:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTTMPPATH:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTEJBDESCRIPTOR:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTAPPLICATION:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            case EJBCOMPONENTURI:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(evt.getVersion());
            break;



            // An unknown column gives NoSuchInstance instead of NoAccess, so a caller can tell a
            // wrong column from a read-only one.
            default:
                utils_2.debugPrintLow("EjbComponentTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(evt.getVersion());
        }

    }

    /**
     * Column and starting row both come from the request. The column is node.getSubId(), and the
     * row is the one after the request's instance, or the first row.
     */
    protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent evt) throws AgentSnmpException {
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
        int oid[] = (int[])var.getObjectID().toValue();
        // GETNEXT request PDU type (0xA1)
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), var, oid));
        utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

        // Same reload as GET, done before the walk so getFirstEntry and getNext see the rows it
        // loads.
        ServerInfo.setConfigMBeansVector(this, -2147483632, "EJBComponent", "weblogic.management.snmp.agent.EjbComponentEntry", "ejbComponent");
        int inst[] = null;
        EjbComponentEntry entry = null;
        // An OID that stops at the column, e.g. table OID + 15 (11 arcs), has no instance, so the
        // walk starts at the first row's name column.
        if( oid.length < (ejbComponentTableOidRep.length + 2)) {
            entry = (EjbComponentEntry)tModelComplete.getFirstEntry();
        }else {
            inst = AgentUtil.getInstance(oid, (ejbComponentTableOidRep.length+1));        
            // getNext returns the row that follows inst, so the row named in the request is itself
            // never returned.
            entry = (EjbComponentEntry)tModelComplete.getNext(inst);
        }
        // Tries rows in model order until one yields a value for the column. Each try either
        // returns or throws an AgentSnmpException, which advances to the next row.
        while( entry != null ) {
          utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetNextRequest : entry is not null");
          try {
             processGetRequest(var, node.getSubId(), evt, entry);
	     return;
          } catch( AgentSnmpException ex) {
             // A row whose value is null for this column is skipped. An unknown column makes every
             // row fail the same way.
             entry = (EjbComponentEntry)tModelComplete.getNextEntry(entry);
          }
        }
        // Reached only after the walk runs past the last row. NoNextObject then reports that this
        // column has no further instance.
        if( entry == null ) {
           utils_2.debugPrintLow("EjbComponentTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
           AgentUtil.throwNoNextObject();
        }
    }

    /**
     * Deletes the given row from tModelComplete. Any exception from deleteRow is caught and
     * discarded, so the caller never sees a failure.
     */
    private void remove(EjbComponentEntry entry ) {
        try {
            tModelComplete.deleteRow(entry);
        }catch(Exception ex) {
        }//End of try-catch
    }//End of remove

}
