/*
 * Serves SNMP get, get-next and set requests for one MIB table of web server rows, kept as
 * WebServerEntry objects in the inherited table model tModelComplete. Each request OID is split
 * into the ten-part table prefix, a column sub-identifier at offset 10, and a row index from
 * offset 11 on. A get looks up that row, and the column-specific processGetRequest turns the
 * entry's getter value into an SnmpString or SnmpInt. A get-next walks forward from the requested
 * row, reusing that same column read and skipping rows whose read fails. A set never changes a
 * row: a recognised column ends in a no-access error and any other sub-identifier in
 * no-such-instance.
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
 * tModelComplete, agentName, fireChangeEvent and createChangeEvent are not declared in this class
 * and come from BaseTableRequestHandler or a class above it; every request method first registers
 * the event's property listener on agentName.
 */
public final class WebServerTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column sub-identifiers, matched by the case labels of both switch statements: the index
	 * column is 1, and the other 25 columns step by 5 from 5 up to 125, giving 26 columns in all.
	 */
	static final int WEBSERVERINDEX = 1;
	
	static final int WEBSERVEROBJECTNAME = 5;
	
	static final int WEBSERVERTYPE = 10;
	
	static final int WEBSERVERNAME = 15;
	
	static final int WEBSERVERPARENT = 20;
	
	static final int WEBSERVERTARGETS = 25;
	
	static final int WEBSERVERLOGGINGENABLED = 30;
	
	static final int WEBSERVERLOGFILEFORMAT = 35;
	
	static final int WEBSERVERLOGFILENAME = 40;
	
	static final int WEBSERVERLOGFILEBUFFERKBYTES = 45;
	
	static final int WEBSERVERMAXLOGFILESIZEKBYTES = 50;
	
	static final int WEBSERVERLOGROTATIONTYPE = 55;
	
	static final int WEBSERVERLOGROTATIONPERIODMINS = 60;
	
	static final int WEBSERVERLOGFILEFLUSHSECS = 65;
	
	static final int WEBSERVERLOGROTATIONTIMEBEGIN = 70;
	
	static final int WEBSERVERKEEPALIVEENABLED = 75;
	
	static final int WEBSERVERKEEPALIVESECS = 80;
	
	static final int WEBSERVERHTTPSKEEPALIVESECS = 85;
	
	static final int WEBSERVERPOSTTIMEOUTSECS = 90;
	
	static final int WEBSERVERMAXPOSTTIMESECS = 95;
	
	static final int WEBSERVERMAXPOSTSIZE = 100;
	
	static final int WEBSERVERDEFAULTWEBAPP = 105;
	
	static final int WEBSERVERCHARSETS = 110;
	
	static final int WEBSERVERWAPENABLED = 115;
	
	static final int WEBSERVERCLUSTERINGENABLED = 120;
	
	static final int WEBSERVERURLRESOURCE = 125;
	
	

    /**
     * Prefix of every cell OID this handler answers. Its ten sub-identifiers put the column at
     * offset 10 and the row index from offset 11, which is where the length checks and the
     * getInstance calls below get their numbers. Both getters return this same array instance.
     */
    private static final int[] webServerTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 770, 1};
    /**
     * Marker value -1. A get on a missing row stores it in the varbind before raising
     * no-such-instance. A set whose value is an SnmpInt equal to it is treated as a row-removal
     * request.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty AgentTableModel. No method of this class adds a row to it, and the
     * WebServerEntry that processSetRequest builds for an unknown index is never stored in it.
     */
    public WebServerTableRequestHandler(BEA_WEBLOGIC_MIB  agentName) {
        super();
        tModelComplete = new AgentTableModel();
        this.agentName     = agentName;
    }

    /**
     * Static access to the shared table prefix, usable without a handler instance.
     */
    public static int[]  getWebServerTableOidRep() {
	    return webServerTableOidRep;
    }

    /**
     * Instance form of the prefix getter, returning the same array as the static one.
     */
    public int[] getOidRep() {
	    return webServerTableOidRep;
    }

    //get&Creates the leaf Object identifiers lists

    protected int[] getSubidList() {
        // All 26 column sub-identifiers in ascending order. isColumn scans this list, and a fresh
        // array is built on each call.
        return new int[]{WEBSERVERINDEX,  WEBSERVEROBJECTNAME,  WEBSERVERTYPE,  WEBSERVERNAME,  WEBSERVERPARENT,  WEBSERVERTARGETS,  WEBSERVERLOGGINGENABLED,  WEBSERVERLOGFILEFORMAT,  WEBSERVERLOGFILENAME,  WEBSERVERLOGFILEBUFFERKBYTES,  WEBSERVERMAXLOGFILESIZEKBYTES,  WEBSERVERLOGROTATIONTYPE,  WEBSERVERLOGROTATIONPERIODMINS,  WEBSERVERLOGFILEFLUSHSECS,  WEBSERVERLOGROTATIONTIMEBEGIN,  WEBSERVERKEEPALIVEENABLED,  WEBSERVERKEEPALIVESECS,  WEBSERVERHTTPSKEEPALIVESECS,  WEBSERVERPOSTTIMEOUTSECS,  WEBSERVERMAXPOSTTIMESECS,  WEBSERVERMAXPOSTSIZE,  WEBSERVERDEFAULTWEBAPP,  WEBSERVERCHARSETS,  WEBSERVERWAPENABLED,  WEBSERVERCLUSTERINGENABLED,  WEBSERVERURLRESOURCE,  };
    }


    /**
     * Answers a GET for one cell. Example: the prefix followed by 15 and then the index
     * sub-identifiers gives columnIndex 15 (WEBSERVERNAME) and a rowIndex read from offset 11 on.
     * The matching entry's name is then placed in the varbind as an SnmpString.
     */
    protected void processGetRequest(SnmpVarBind snmpVarBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException
    {

        //Will be required for ChangeEvents
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	    // The requested OID as a plain int array; every offset used below is counted on it.
	    int oidRep[] 		= 	(int[])snmpVarBind.getObjectID().toValue();
        utils_2.debugPrintLow("WebServerTableRequestHandler : processGetRequest ");
        // Listeners are notified before any lookup, so they also see requests that later fail. The
        // byte code passed here differs from the ones used by the set and get-next paths.
        fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(), snmpVarBind, oidRep));
        utils_2.debugPrintLow("WebServerTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidRep));
        // Called before tModelComplete is read, with this handler and the WebServerEntry class
        // name, so any rows it supplies are in place for the lookup below.
        ServerInfo.setConfigMBeansVector(this, 0x81000000, "WebServer", "weblogic.management.snmp.agent.WebServerEntry", "webServer");

	    int oLen = oidRep.length;
	    // A cell OID needs at least 12 sub-identifiers: the ten-part prefix, one column and at
	    // least one index part. A shorter OID names no cell and is rejected with no-such-instance.
	    if ( oLen < webServerTableOidRep.length + 2 )
			AgentUtil.throwNoSuchInstance(event.getVersion());
        // Everything from offset 11 onward, just past the column sub-identifier, is used as the
        // row key for the table model.
        int[]  rowIndex=AgentUtil.getInstance(oidRep, webServerTableOidRep.length + 1);

	    WebServerEntry entry = (WebServerEntry)tModelComplete.get( rowIndex);
	    // Here the column is taken from the OID itself at offset 10, whereas processSetRequest and
	    // processGetNextRequest take it from node.getSubId().
	    int columnIndex = oidRep[webServerTableOidRep.length];
	    if ( entry == null )
	    {
	    	// The REMOVE_ENTRY marker is stored in the varbind even though the no-such-instance
	    	// error follows straight after.
	    	snmpVarBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("WebServerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
        // Delegates the per-column read. An unrecognised column or a null value raises
        // no-such-instance from inside that call.
        processGetRequest(snmpVarBind, columnIndex, event, entry);
        // Replaces the OID set by the column read, which was built from entry.getInstanceOID(),
        // with one built from the requested rowIndex, so the reply names the index exactly as it
        // was asked.
        snmpVarBind.setObjectID( AgentUtil.getColumnarOid( webServerTableOidRep,columnIndex, rowIndex) );
    }

    /**
     * Fills the varbind with one column of the given entry. Each getter's value must be a String
     * or an Integer matching the wrapper its case uses, since the value is cast before wrapping. A
     * null value or an unrecognised column raises no-such-instance, and processGetNextRequest
     * relies on that exception to skip a row.
     */
    protected void processGetRequest(SnmpVarBind snmpVarBind, int columnIndex, VarBindRequestEvent event, WebServerEntry entry) throws AgentSnmpException
    {
	    utils_2.debugPrintLow("WebServerTableRequestHandler : processGetRequest : req = " + columnIndex);
	        int req = columnIndex;
	    	switch( req )
	    	{
	    
	    
	
						// Column 1 returns the row's index value as text. This is separate from
						// the instance OID stored on the entry, which is used only to name the
						// cell.
						case WEBSERVERINDEX :
						Object webServerIndex = entry.getWebServerIndex();
		    if ( webServerIndex == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerIndex));
				    break;
				
			
	
						case WEBSERVEROBJECTNAME :
						Object webServerObjectName = entry.getWebServerObjectName();
		    if ( webServerObjectName == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerObjectName));
				    break;
				
			
	
						case WEBSERVERTYPE :
						Object webServerType = entry.getWebServerType();
		    if ( webServerType == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerType));
				    break;
				
			
	
						case WEBSERVERNAME :
						Object webServerName = entry.getWebServerName();
		    if ( webServerName == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerName));
				    break;
				
			
	
						case WEBSERVERPARENT :
						Object webServerParent = entry.getWebServerParent();
		    if ( webServerParent == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerParent));
				    break;
				
			
	
						case WEBSERVERTARGETS :
						Object webServerTargets = entry.getWebServerTargets();
		    if ( webServerTargets == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerTargets));
				    break;
				
			
	
						// From this column on the types mix. The enabled flags and the size, time
						// and count columns are Integer values sent as SnmpInt, while the names,
						// formats, types and lists stay SnmpString.
						case WEBSERVERLOGGINGENABLED :
						Object webServerLoggingEnabled = entry.getWebServerLoggingEnabled();
		    if ( webServerLoggingEnabled == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerLoggingEnabled));
				    break;
				
			
	
						case WEBSERVERLOGFILEFORMAT :
						Object webServerLogFileFormat = entry.getWebServerLogFileFormat();
		    if ( webServerLogFileFormat == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerLogFileFormat));
				    break;
				
			
	
						case WEBSERVERLOGFILENAME :
						Object webServerLogFileName = entry.getWebServerLogFileName();
		    if ( webServerLogFileName == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerLogFileName));
				    break;
				
			
	
						case WEBSERVERLOGFILEBUFFERKBYTES :
						Object webServerLogFileBufferKBytes = entry.getWebServerLogFileBufferKBytes();
		    if ( webServerLogFileBufferKBytes == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerLogFileBufferKBytes));
				    break;
				
			
	
						case WEBSERVERMAXLOGFILESIZEKBYTES :
						Object webServerMaxLogFileSizeKBytes = entry.getWebServerMaxLogFileSizeKBytes();
		    if ( webServerMaxLogFileSizeKBytes == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerMaxLogFileSizeKBytes));
				    break;
				
			
	
						case WEBSERVERLOGROTATIONTYPE :
						Object webServerLogRotationType = entry.getWebServerLogRotationType();
		    if ( webServerLogRotationType == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerLogRotationType));
				    break;
				
			
	
						case WEBSERVERLOGROTATIONPERIODMINS :
						Object webServerLogRotationPeriodMins = entry.getWebServerLogRotationPeriodMins();
		    if ( webServerLogRotationPeriodMins == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerLogRotationPeriodMins));
				    break;
				
			
	
						case WEBSERVERLOGFILEFLUSHSECS :
						Object webServerLogFileFlushSecs = entry.getWebServerLogFileFlushSecs();
		    if ( webServerLogFileFlushSecs == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerLogFileFlushSecs));
				    break;
				
			
	
						// This time-related column is returned as text, unlike the seconds and
						// minutes columns around it, which are Integer.
						case WEBSERVERLOGROTATIONTIMEBEGIN :
						Object webServerLogRotationTimeBegin = entry.getWebServerLogRotationTimeBegin();
		    if ( webServerLogRotationTimeBegin == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerLogRotationTimeBegin));
				    break;
				
			
	
						case WEBSERVERKEEPALIVEENABLED :
						Object webServerKeepAliveEnabled = entry.getWebServerKeepAliveEnabled();
		    if ( webServerKeepAliveEnabled == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerKeepAliveEnabled));
				    break;
				
			
	
						case WEBSERVERKEEPALIVESECS :
						Object webServerKeepAliveSecs = entry.getWebServerKeepAliveSecs();
		    if ( webServerKeepAliveSecs == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerKeepAliveSecs));
				    break;
				
			
	
						case WEBSERVERHTTPSKEEPALIVESECS :
						Object webServerHttpsKeepAliveSecs = entry.getWebServerHttpsKeepAliveSecs();
		    if ( webServerHttpsKeepAliveSecs == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerHttpsKeepAliveSecs));
				    break;
				
			
	
						case WEBSERVERPOSTTIMEOUTSECS :
						Object webServerPostTimeoutSecs = entry.getWebServerPostTimeoutSecs();
		    if ( webServerPostTimeoutSecs == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerPostTimeoutSecs));
				    break;
				
			
	
						case WEBSERVERMAXPOSTTIMESECS :
						Object webServerMaxPostTimeSecs = entry.getWebServerMaxPostTimeSecs();
		    if ( webServerMaxPostTimeSecs == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerMaxPostTimeSecs));
				    break;
				
			
	
						case WEBSERVERMAXPOSTSIZE :
						Object webServerMaxPostSize = entry.getWebServerMaxPostSize();
		    if ( webServerMaxPostSize == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerMaxPostSize));
				    break;
				
			
	
						case WEBSERVERDEFAULTWEBAPP :
						Object webServerDefaultWebApp = entry.getWebServerDefaultWebApp();
		    if ( webServerDefaultWebApp == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerDefaultWebApp));
				    break;
				
			
	
						case WEBSERVERCHARSETS :
						Object webServerCharsets = entry.getWebServerCharsets();
		    if ( webServerCharsets == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerCharsets));
				    break;
				
			
	
						case WEBSERVERWAPENABLED :
						Object webServerWAPEnabled = entry.getWebServerWAPEnabled();
		    if ( webServerWAPEnabled == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerWAPEnabled));
				    break;
				
			
	
						case WEBSERVERCLUSTERINGENABLED :
						Object webServerClusteringEnabled = entry.getWebServerClusteringEnabled();
		    if ( webServerClusteringEnabled == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpInt((Integer) webServerClusteringEnabled));
				    break;
				
			
	
						case WEBSERVERURLRESOURCE :
						Object webServerURLResource = entry.getWebServerURLResource();
		    if ( webServerURLResource == null )
				AgentUtil.throwNoSuchInstance(event.getVersion());
		
				    snmpVarBind.setVariable(new SnmpString((String) webServerURLResource));
				    break;
				
			
	
	           // Reached for any sub-identifier that is not in getSubidList, such as 2 or 130.
	           default:
                   utils_2.debugPrintLow("WebServerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                   AgentUtil.throwNoSuchInstance(event.getVersion());
	            }
        // Names the cell with the entry's own instance OID. A get-next reply keeps this OID, while
        // the node-based processGetRequest overwrites it with the requested index.
        snmpVarBind.setObjectID(AgentUtil.getColumnarOid(webServerTableOidRep,columnIndex, entry.getInstanceOID()));
    }


    /**
     * Handles a SET for any cell of the table. After the length check, a sub-identifier outside
     * the column list gets no-such-instance and every listed column gets no-access, so no request
     * value is ever written into a WebServerEntry.
     */
    protected void processSetRequest(SnmpVarBind snmpVarBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException
    {
        // Unlike the get paths, this method does not call ServerInfo.setConfigMBeansVector before
        // touching the table model.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        SnmpVar snmpVar=null;
	    int oidRep[] 		= 	(int[])snmpVarBind.getObjectID().toValue();


        WebServerEntry entry;
        utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest ");
        // The change event fires before any validation, carrying the set request's own byte code.
        fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(), snmpVarBind, oidRep));
        utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidRep));

	    int oLen = oidRep.length;
	    // The same 12-sub-identifier minimum as a get applies: prefix, column and at least one
	    // index part.
	    if ( oLen < webServerTableOidRep.length + 2 )
			AgentUtil.throwNoSuchInstance(event.getVersion());
        // The column is taken from the tree node here, not from oidRep at offset 10.
        int req = node.getSubId();
        // every column of this table is read-only, so no SET may change its rows
        if ( !isColumn(req) )
        {
            utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        // Any recognised column ends here with no-access, whatever value the request carries.
        AgentUtil.throwNoAccess(event.getVersion());
        int[]  rowIndex=AgentUtil.getInstance(oidRep, webServerTableOidRep.length + 1);
	    entry = (WebServerEntry)tModelComplete.get( rowIndex);
        snmpVar = snmpVarBind.getVariable();
        // A value that is an SnmpInt equal to REMOVE_ENTRY counts as a removal request. On an
        // existing row it raises no-access; on a missing row the method returns without any
        // change.
        if ((snmpVar instanceof SnmpInt) && (((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY))
		{
			if ( entry != null )
            	AgentUtil.throwNoAccess(event.getVersion());
	    	return;
		}
	    SnmpVar indVar = null;
	    // the row index is a single octet-string value
	    if ( null == (indVar = AgentUtil.resolveIndex(rowIndex,  new byte[]{4})))
{
            utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
			}
	
		// A row missing from tModelComplete gets a fresh WebServerEntry tied to the agent and the
		// requested index. It is only a local object and is not added to the model.
		if ( entry ==null )
		{
			entry = new WebServerEntry();
			entry.setAgentRef(this.agentName);
			entry.setInstanceOID(rowIndex);
		}
	    utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : req = " + req);
        // Each listed column raises no-access again and the default raises no-such-instance, so no
        // branch of this switch writes to entry.
        switch( req )
		{
		
		
	        //	Read only WebServerIndex
				case WEBSERVERINDEX :
					utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				
			
				    //	Read only WebServerObjectName
					case WEBSERVEROBJECTNAME :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
				    //	Read only WebServerType
					case WEBSERVERTYPE :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
				    //	Read only WebServerName
					case WEBSERVERNAME :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
				    //	Read only WebServerParent
					case WEBSERVERPARENT :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerTargets
					case WEBSERVERTARGETS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLoggingEnabled
					case WEBSERVERLOGGINGENABLED :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogFileFormat
					case WEBSERVERLOGFILEFORMAT :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogFileName
					case WEBSERVERLOGFILENAME :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogFileBufferKBytes
					case WEBSERVERLOGFILEBUFFERKBYTES :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerMaxLogFileSizeKBytes
					case WEBSERVERMAXLOGFILESIZEKBYTES :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogRotationType
					case WEBSERVERLOGROTATIONTYPE :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogRotationPeriodMins
					case WEBSERVERLOGROTATIONPERIODMINS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogFileFlushSecs
					case WEBSERVERLOGFILEFLUSHSECS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerLogRotationTimeBegin
					case WEBSERVERLOGROTATIONTIMEBEGIN :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerKeepAliveEnabled
					case WEBSERVERKEEPALIVEENABLED :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerKeepAliveSecs
					case WEBSERVERKEEPALIVESECS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerHttpsKeepAliveSecs
					case WEBSERVERHTTPSKEEPALIVESECS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerPostTimeoutSecs
					case WEBSERVERPOSTTIMEOUTSECS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerMaxPostTimeSecs
					case WEBSERVERMAXPOSTTIMESECS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerMaxPostSize
					case WEBSERVERMAXPOSTSIZE :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerDefaultWebApp
					case WEBSERVERDEFAULTWEBAPP :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerCharsets
					case WEBSERVERCHARSETS :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerWAPEnabled
					case WEBSERVERWAPENABLED :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerClusteringEnabled
					case WEBSERVERCLUSTERINGENABLED :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				    //	Read only WebServerURLResource
					case WEBSERVERURLRESOURCE :
				    	utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				    	AgentUtil.throwNoAccess(event.getVersion());
				        break;
					
				
	            	
				default:
                    utils_2.debugPrintLow("WebServerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                    AgentUtil.throwNoSuchInstance(event.getVersion());
				}
	}



    /**
     * Answers a GET-NEXT within one column by finding the first row after the requested index
     * whose value for that column can be read. Example: with rows A and B, a request for column 15
     * at index A makes getNext(A) return B. If B's name is null, the read throws, getNextEntry(B)
     * returns null, and no-next-object is raised.
     */
    protected void processGetNextRequest(SnmpVarBind snmpVarBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException
    {
        utils_2.debugPrintLow("WebServerTableRequestHandler : processGetNextRequest ");

        //Will be required for ChangeEvents
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	    int oidRep[] 		= 	(int[])snmpVarBind.getObjectID().toValue();
        // Same change-event step as the get path, but with the get-next byte code.
        fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(), snmpVarBind, oidRep));
        utils_2.debugPrintLow("WebServerTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidRep));
	    WebServerEntry entry = null;
        // The same refresh call as in a get, made before the first-row or next-row lookup.
        ServerInfo.setConfigMBeansVector(this, 0x81000000, "WebServer", "weblogic.management.snmp.agent.WebServerEntry", "webServer");
	    int[]  rowIndex = null;
	    int oLen = oidRep.length;
	    // An OID with no index part, which has 11 or fewer sub-identifiers, starts the walk at the
	    // first row; otherwise the walk starts at the row after the requested index.
	    if ( oLen <  webServerTableOidRep.length + 2 )
		    entry = (WebServerEntry)tModelComplete.getFirstEntry();
	    else
	    {
		    rowIndex = AgentUtil.getInstance(oidRep, webServerTableOidRep.length + 1);
		    entry = (WebServerEntry)tModelComplete.getNext( rowIndex);
	    }
	    while (entry != null)
	    {
            utils_2.debugPrintLow("WebServerTableRequestHandler : processGetNextRequest : entry is not null");
	    	try
		    {
	            // Reads the column named by node.getSubId() from the candidate row. On success the
	            // varbind holds the value and the OID from entry.getInstanceOID(), and the method
	            // returns at once.
	            processGetRequest(snmpVarBind, node.getSubId(), event, entry);
	        	return;
		    }
			catch(AgentSnmpException e )
			{
				// Any AgentSnmpException, such as a null value in this row, moves the walk on to
				// the next row instead of failing the whole request.
				entry = (WebServerEntry)tModelComplete.getNextEntry(entry);
			}
		}
		if ( entry == null)
		{
            utils_2.debugPrintLow("WebServerTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            // Reached once no row after the requested index gave a readable value for this column,
            // including when the table is empty.
            AgentUtil.throwNoNextObject();
	    }
    }

    /**
     * Linear scan of getSubidList, so it reports true only for the 26 column numbers and rebuilds
     * the list on each call.
     */
    private boolean isColumn(int subId) {
        int[] subIds = getSubidList();
        for (int i = 0; i < subIds.length; i++) {
            if (subIds[i] == subId)
                return true;
        }
        return false;
    }

    /**
     * Deletes a row from tModelComplete. Any exception from deleteRow is discarded, so a caller
     * gets no sign of whether the row was present or removed.
     */
    private void remove(WebServerEntry entry) {
        try {
                tModelComplete.deleteRow(entry);
        }
        catch( Exception e) { }
    }

}
