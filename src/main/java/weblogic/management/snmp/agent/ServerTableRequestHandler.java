/*
 * Serves SNMP GET, GETNEXT and SET requests for a table of server configuration rows held in
 * tModelComplete. Each row is keyed by the instance sub-ids that follow a fixed ten-sub-id prefix
 * and a column sub-id. GET and GETNEXT each start the same way: they copy the request's property
 * registration listener onto the shared agent, fire a change event, and refresh the model through
 * ServerInfo.setConfigMBeansVector. They then find a ServerEntry and pass it to a column switch.
 * The switch turns the getter's String or Integer into an SnmpString or SnmpInt and rewrites the
 * varbind OID to prefix, column and the row's instance. GETNEXT stays in one column and walks rows
 * in model order, skipping rows whose value is missing. SET does the same listener and event steps
 * without the refresh, checks the OID and index, and answers every known column with noAccess.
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
 * Request handler for the server table: it maps the column sub-identifiers below onto ServerEntry
 * getters, serving GET and GETNEXT from the rows in tModelComplete. SET changes no row, because
 * every column rejects writes.
 */
public final class ServerTableRequestHandler extends BaseTableRequestHandler{

	/**
	 * Column sub-ids of the table. Each sits at offset 10 of a varbind OID, right after the ten
	 * sub-ids of serverTableOidRep. They run 1, then 5 to 285 in steps of 5 with 160 unused, then
	 * 286. A sub-id outside this set, such as 160 or 3, falls to the default branch of both
	 * switches and reports noSuchInstance.
	 */
	static final int SERVERINDEX = 1;
	static final int SERVEROBJECTNAME = 5;
	static final int SERVERTYPE = 10;
	static final int SERVERNAME = 15;
	static final int SERVERPARENT = 20;
	static final int SERVERDEPLOYMENTS = 25;
	static final int SERVERREVERSEDNSALLOWED = 30;
	static final int SERVERDEFAULTPROTOCOL = 35;
	static final int SERVERDEFAULTSECUREPROTOCOL = 40;
	static final int SERVERTHREADPOOLSIZE = 45;
	static final int SERVERNATIVEIOENABLED = 50;
	static final int SERVERTHREADPOOLPERCENTSOCKETREADERS = 55;
	static final int SERVERMAXT3MESSAGESIZE = 60;
	static final int SERVERMAXHTTPMESSAGESIZE = 65;
	static final int SERVERMAXIIOPMESSAGESIZE = 70;
	static final int SERVERCOMPLETET3MESSAGETIMEOUT = 75;
	static final int SERVERCOMPLETEHTTPMESSAGETIMEOUT = 80;
	static final int SERVERCOMPLETEIIOPMESSAGETIMEOUT = 85;
	static final int SERVERSTDOUTENABLED = 90;
	static final int SERVERSTDOUTSEVERITYLEVEL = 95;
	static final int SERVERLOGREMOTEEXCEPTIONSENABLED = 100;
	static final int SERVERINSTRUMENTSTACKTRACEENABLED = 105;
	static final int SERVERROOTDIRECTORY = 110;
	static final int SERVERMACHINE = 115;
	static final int SERVERLISTENPORT = 120;
	static final int SERVERLOGINTIMEOUT = 125;
	static final int SERVERCLUSTER = 130;
	static final int SERVERCLUSTERWEIGHT = 135;
	static final int SERVERREPLICATIONGROUP = 140;
	static final int SERVERPREFERREDSECONDARYGROUP = 145;
	static final int SERVERWEBSERVER = 150;
	static final int SERVEREXPECTEDTORUN = 155;
	static final int SERVERJDBCLOGGINGENABLED = 165;
	static final int SERVERJDBCLOGFILENAME = 170;
	static final int SERVERZACENABLED = 175;
	static final int SERVERZACPUBLISHROOT = 180;
	static final int SERVERIIOPENABLED = 185;
	static final int SERVERDEFAULTIIOPUSER = 190;
	static final int SERVERHTTPDENABLED = 195;
	static final int SERVERHELPPAGEURL = 200;
	static final int SERVERWORKSPACESHOWUSERKEYSONLY = 205;
	static final int SERVERCONSOLEINPUTENABLED = 210;
	static final int SERVERLISTENTHREADSTARTDELAYSECS = 215;
	static final int SERVERLISTENADDRESS = 220;
	static final int SERVERLOGINTIMEOUTMILLIS = 225;
	static final int SERVERADMINISTRATIONPORT = 230;
	static final int SERVERJAVACOMPILER = 235;
	static final int SERVERJAVACOMPILERPRECLASSPATH = 240;
	static final int SERVERJAVACOMPILERPOSTCLASSPATH = 245;
	static final int SERVEREXTRARMICOPTIONS = 250;
	static final int SERVERTRANSACTIONLOGFILEPREFIX = 255;
	static final int SERVERENABLEDFORDOMAINLOG = 260;
	static final int SERVERTUNNELINGENABLED = 265;
	static final int SERVERTUNNELINGCLIENTTIMEOUTSECS = 270;
	static final int SERVERTUNNELINGCLIENTPINGSECS = 275;
	static final int SERVERJMSDEFAULTCONNECTIONFACTORIESENABLED = 280;
	static final int SERVERDOMAINLOGFILTER = 285;
	static final int SERVERACCEPTBACKLOG = 286;
	/**
	 * Table prefix shared by all three request paths. A row's OID is this prefix, then a column
	 * sub-id, then the instance sub-ids. A varbind OID shorter than 12 sub-ids therefore has no
	 * instance part: GET and SET reject it, and GETNEXT treats it as a request for the first row.
	 */
	static final private int[] serverTableOidRep = {1,3,6,1,4,1,140,625,730,1};
	/**
	 * Sentinel integer with two roles. A SET carrying this value asks to delete the addressed row,
	 * and GET writes it into the varbind before reporting a missing row.
	 */
	static final private int REMOVE_ENTRY = -1;
	/**
	 * The table model starts empty. Rows reach it through ServerInfo.setConfigMBeansVector on
	 * GET/GETNEXT.
	 */
	public ServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		// tModelComplete and agentName are declared by the superclass. agentName is the shared
		// agent whose listener each request replaces. It is also the agent reference given to the
		// throwaway row that processSetRequest builds.
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Static access to the prefix for code that has no handler instance. It returns the field's
	 * own array, not a copy, so callers must not write into it: the array is static and every
	 * handler uses it.
	 */
	static public int[] getServerTableOidRep() {
		return serverTableOidRep;
	}

	/**
	 * Instance form of getServerTableOidRep, returning the same shared array.
	 */
	public int[] getOidRep() {
		return serverTableOidRep;
	}

	/**
	 * Builds a fresh array on each call, listing the column sub-ids in ascending order from
	 * SERVERINDEX through SERVERDOMAINLOGFILTER.
	 */
	protected int[] getSubidList() {
		return new int[] {SERVERINDEX,SERVEROBJECTNAME,SERVERTYPE,SERVERNAME,SERVERPARENT,SERVERDEPLOYMENTS,SERVERREVERSEDNSALLOWED,SERVERDEFAULTPROTOCOL,SERVERDEFAULTSECUREPROTOCOL,SERVERTHREADPOOLSIZE,SERVERNATIVEIOENABLED,SERVERTHREADPOOLPERCENTSOCKETREADERS,SERVERMAXT3MESSAGESIZE,SERVERMAXHTTPMESSAGESIZE,SERVERMAXIIOPMESSAGESIZE,SERVERCOMPLETET3MESSAGETIMEOUT,SERVERCOMPLETEHTTPMESSAGETIMEOUT,SERVERCOMPLETEIIOPMESSAGETIMEOUT,SERVERSTDOUTENABLED,SERVERSTDOUTSEVERITYLEVEL,SERVERLOGREMOTEEXCEPTIONSENABLED,SERVERINSTRUMENTSTACKTRACEENABLED,SERVERROOTDIRECTORY,SERVERMACHINE,SERVERLISTENPORT,SERVERLOGINTIMEOUT,SERVERCLUSTER,SERVERCLUSTERWEIGHT,SERVERREPLICATIONGROUP,SERVERPREFERREDSECONDARYGROUP,SERVERWEBSERVER,SERVEREXPECTEDTORUN,SERVERJDBCLOGGINGENABLED,SERVERJDBCLOGFILENAME,SERVERZACENABLED,SERVERZACPUBLISHROOT,SERVERIIOPENABLED,SERVERDEFAULTIIOPUSER,SERVERHTTPDENABLED,SERVERHELPPAGEURL,SERVERWORKSPACESHOWUSERKEYSONLY,SERVERCONSOLEINPUTENABLED,SERVERLISTENTHREADSTARTDELAYSECS,SERVERLISTENADDRESS,SERVERLOGINTIMEOUTMILLIS,SERVERADMINISTRATIONPORT,SERVERJAVACOMPILER,SERVERJAVACOMPILERPRECLASSPATH,SERVERJAVACOMPILERPOSTCLASSPATH,SERVEREXTRARMICOPTIONS,SERVERTRANSACTIONLOGFILEPREFIX,SERVERENABLEDFORDOMAINLOG,SERVERTUNNELINGENABLED,SERVERTUNNELINGCLIENTTIMEOUTSECS,SERVERTUNNELINGCLIENTPINGSECS,SERVERJMSDEFAULTCONNECTIONFACTORIESENABLED,SERVERDOMAINLOGFILTER};
	}

	/**
	 * Answers one varbind of a GET. It refreshes the model, splits the OID into column and
	 * instance, finds the row by exact key and hands the column lookup to the four-argument
	 * overload. Example: the prefix followed by 15 and then the instance sub-ids asks for
	 * SERVERNAME of the row stored under those instance sub-ids.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {
		// Each handler begins by copying this request's listener onto the shared agent, replacing
		// whatever the previous request left there.
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
		int[] index = null;
		ServerEntry tRow = null;
		// Raw sub-ids of the requested OID. Every offset below is measured from
		// serverTableOidRep.length, which is 10.
		int[] oidOfVar = (int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("ServerTableRequestHandler : processGetRequest ");
		// -96 is the GET request PDU type
		fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),var,oidOfVar));
		utils_2.debugPrintLow("ServerTableRequestHandler : processGetRequest : oid = " + (utils_2.intArrayToString(oidOfVar)));
		// Refreshes tModelComplete before the lookup so a GET sees current rows; the arguments are
		// only passed through here. SET does not make this call, so it looks up whatever rows the
		// last GET or GETNEXT left in the model.
		ServerInfo.setConfigMBeansVector(this,0x80200000,"Server","weblogic.management.snmp.agent.ServerEntry","server");
		// Needs prefix, column and at least one instance sub-id, 12 in all. An OID that stops at
		// the column, with 11 sub-ids, addresses no row.
		if (oidOfVar.length < serverTableOidRep.length+2 ) {
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		// Instance sub-ids start at offset 11, one past the column at offset 10, and form the key
		// into tModelComplete.
		index = AgentUtil.getInstance(oidOfVar,serverTableOidRep.length+1);
		// An exact-key lookup: no neighbouring row is tried, unlike GETNEXT, and null means no row
		// has this key.
		tRow = (ServerEntry)tModelComplete.get(index);

		// Column sub-id read from offset 10. It selects the case in the column switch and is
		// reused below to rebuild the OID.
		int subidNext = oidOfVar[serverTableOidRep.length];
		if ( tRow == null ) {
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("ServerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		// The overload converts the value and sets the OID from the row's stored instance OID. The
		// next line then sets it again from the sub-ids parsed out of the request, so the reply
		// names the instance that was asked for.
		processGetRequest(var,subidNext,req,tRow);
		var.setObjectID(AgentUtil.getColumnarOid(serverTableOidRep,subidNext,index));
	}

	/**
	 * Maps one column of one row to an SNMP value; here req is the column sub-id and event is the
	 * request. String getters become SnmpString and Integer getters become SnmpInt. A null from
	 * any getter reports noSuchInstance, which GETNEXT catches to skip the row. It ends by
	 * pointing the varbind at the row's own OID, and that is how a GETNEXT reply moves to the row
	 * that was found.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent event, ServerEntry table) throws AgentSnmpException {
		Object anyObj = null;
		utils_2.debugPrintLow("ServerTableRequestHandler : processGetRequest : req = " + req);
		switch(req) {
		// String-column pattern: the getter's value is checked for null, then cast to String and
		// wrapped. Every other String case below repeats this shape with its own getter.
		case SERVERINDEX :
			{
				anyObj = table.getServerIndex();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVEROBJECTNAME :
			{
				anyObj = table.getServerObjectName();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERTYPE :
			{
				anyObj = table.getServerType();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERNAME :
			{
				anyObj = table.getServerName();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERPARENT :
			{
				anyObj = table.getServerParent();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERDEPLOYMENTS :
			{
				anyObj = table.getServerDeployments();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		// First Integer column. The value is cast to Integer and wrapped in SnmpInt, so a getter
		// behind any such case must return an Integer or null, or the cast fails.
		case SERVERREVERSEDNSALLOWED :
			{
				anyObj = table.getServerReverseDNSAllowed();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERDEFAULTPROTOCOL :
			{
				anyObj = table.getServerDefaultProtocol();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERDEFAULTSECUREPROTOCOL :
			{
				anyObj = table.getServerDefaultSecureProtocol();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERTHREADPOOLSIZE :
			{
				anyObj = table.getServerThreadPoolSize();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERNATIVEIOENABLED :
			{
				anyObj = table.getServerNativeIOEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERTHREADPOOLPERCENTSOCKETREADERS :
			{
				anyObj = table.getServerThreadPoolPercentSocketReaders();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERMAXT3MESSAGESIZE :
			{
				anyObj = table.getServerMaxT3MessageSize();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERMAXHTTPMESSAGESIZE :
			{
				anyObj = table.getServerMaxHTTPMessageSize();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERMAXIIOPMESSAGESIZE :
			{
				anyObj = table.getServerMaxIIOPMessageSize();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERCOMPLETET3MESSAGETIMEOUT :
			{
				anyObj = table.getServerCompleteT3MessageTimeout();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERCOMPLETEHTTPMESSAGETIMEOUT :
			{
				anyObj = table.getServerCompleteHTTPMessageTimeout();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERCOMPLETEIIOPMESSAGETIMEOUT :
			{
				anyObj = table.getServerCompleteIIOPMessageTimeout();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERSTDOUTENABLED :
			{
				anyObj = table.getServerStdoutEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERSTDOUTSEVERITYLEVEL :
			{
				anyObj = table.getServerStdoutSeverityLevel();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERLOGREMOTEEXCEPTIONSENABLED :
			{
				anyObj = table.getServerLogRemoteExceptionsEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERINSTRUMENTSTACKTRACEENABLED :
			{
				anyObj = table.getServerInstrumentStackTraceEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERROOTDIRECTORY :
			{
				anyObj = table.getServerRootDirectory();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERMACHINE :
			{
				anyObj = table.getServerMachine();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERLISTENPORT :
			{
				anyObj = table.getServerListenPort();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERLOGINTIMEOUT :
			{
				anyObj = table.getServerLoginTimeout();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERCLUSTER :
			{
				anyObj = table.getServerCluster();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERCLUSTERWEIGHT :
			{
				anyObj = table.getServerClusterWeight();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERREPLICATIONGROUP :
			{
				anyObj = table.getServerReplicationGroup();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERPREFERREDSECONDARYGROUP :
			{
				anyObj = table.getServerPreferredSecondaryGroup();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERWEBSERVER :
			{
				anyObj = table.getServerWebServer();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVEREXPECTEDTORUN :
			{
				anyObj = table.getServerExpectedToRun();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERJDBCLOGGINGENABLED :
			{
				anyObj = table.getServerJDBCLoggingEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERJDBCLOGFILENAME :
			{
				anyObj = table.getServerJDBCLogFileName();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERZACENABLED :
			{
				anyObj = table.getServerZACEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERZACPUBLISHROOT :
			{
				anyObj = table.getServerZACPublishRoot();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERIIOPENABLED :
			{
				anyObj = table.getServerIIOPEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERDEFAULTIIOPUSER :
			{
				anyObj = table.getServerDefaultIIOPUser();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERHTTPDENABLED :
			{
				anyObj = table.getServerHttpdEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERHELPPAGEURL :
			{
				anyObj = table.getServerHelpPageURL();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERWORKSPACESHOWUSERKEYSONLY :
			{
				anyObj = table.getServerWorkspaceShowUserKeysOnly();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERCONSOLEINPUTENABLED :
			{
				anyObj = table.getServerConsoleInputEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERLISTENTHREADSTARTDELAYSECS :
			{
				anyObj = table.getServerListenThreadStartDelaySecs();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERLISTENADDRESS :
			{
				anyObj = table.getServerListenAddress();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERLOGINTIMEOUTMILLIS :
			{
				anyObj = table.getServerLoginTimeoutMillis();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERADMINISTRATIONPORT :
			{
				anyObj = table.getServerAdministrationPort();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERJAVACOMPILER :
			{
				anyObj = table.getServerJavaCompiler();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERJAVACOMPILERPRECLASSPATH :
			{
				anyObj = table.getServerJavaCompilerPreClassPath();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERJAVACOMPILERPOSTCLASSPATH :
			{
				anyObj = table.getServerJavaCompilerPostClassPath();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVEREXTRARMICOPTIONS :
			{
				anyObj = table.getServerExtraRmicOptions();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERTRANSACTIONLOGFILEPREFIX :
			{
				anyObj = table.getServerTransactionLogFilePrefix();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		case SERVERENABLEDFORDOMAINLOG :
			{
				anyObj = table.getServerEnabledForDomainLog();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERTUNNELINGENABLED :
			{
				anyObj = table.getServerTunnelingEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERTUNNELINGCLIENTTIMEOUTSECS :
			{
				anyObj = table.getServerTunnelingClientTimeoutSecs();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERTUNNELINGCLIENTPINGSECS :
			{
				anyObj = table.getServerTunnelingClientPingSecs();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		case SERVERJMSDEFAULTCONNECTIONFACTORIESENABLED :
			{
				anyObj = table.getServerJMSDefaultConnectionFactoriesEnabled();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		// Last column on the multiple-of-5 pattern, served as a String like the other name and
		// path columns.
		case SERVERDOMAINLOGFILTER :
			{
				anyObj = table.getServerDomainLogFilter();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString((String)anyObj));
				break;
			}
		// Sub-id 286, the one column that breaks the step of 5. It is read as an Integer like the
		// other numeric columns.
		case SERVERACCEPTBACKLOG :
			{
				anyObj = table.getServerAcceptBacklog();
				if (anyObj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt((Integer)anyObj));
				break;
			}
		// Any sub-id without a case, such as 160 or 0, lands here. No value is stored on the
		// varbind before noSuchInstance is reported.
		default:
			utils_2.debugPrintLow("ServerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Runs after a case has stored a value. Example: column 25 on a row whose instance OID is
		// {7} gives the prefix followed by 25 and 7.
		var.setObjectID(AgentUtil.getColumnarOid(serverTableOidRep,req,table.getInstanceOID()));
	}

	/**
	 * Handles a SET. No outcome reaches the model: every known column refuses the write with
	 * noAccess, REMOVE_ENTRY on an existing row too.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {
		// Same opening steps as GET, except that the model is not refreshed before the lookup.
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
		int[] index = null;
		ServerEntry tRow = null;
		int[] oidOfVar = (int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest ");
		// -93 is the SET request PDU type
		fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),var,oidOfVar));
		utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : oid = " + (utils_2.intArrayToString(oidOfVar)));
		// Same 12-sub-id minimum as GET.
		if (oidOfVar.length < serverTableOidRep.length+2 ) {
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		// Row key taken from offset 11 as in GET; tRow stays null when no row matches.
		index = AgentUtil.getInstance(oidOfVar,serverTableOidRep.length+1);
		tRow = (ServerEntry)tModelComplete.get(index);
		SnmpVar indexVar = null;
		// setting REMOVE_ENTRY (delete the row) is refused on an existing row
		if (var.getVariable() instanceof SnmpInt) {
			// Only an SnmpInt value can ask for a delete. Any other integer, and any non-integer
			// value, goes on to the index check.
			if (((Integer)var.getVariable().getVarObject()).intValue() ==  REMOVE_ENTRY) {
				if (tRow != null) {
					AgentUtil.throwNoAccess(req.getVersion());
				}
				// A delete aimed at a missing row returns here with no error. Because this happens
				// before the index is resolved, even an index that would not resolve passes.
				return;
			}
		}
		// Resolves the instance sub-ids against the one-entry type list given. A null result means
		// they do not fit it, and the SET fails with badValue naming Rowstatus.
		indexVar = AgentUtil.resolveIndex(index,new byte[] {4});
		if (indexVar == null) {
			utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if (tRow == null) {
			tRow = new ServerEntry();
			// The throwaway row gets the agent and the requested instance key. Nothing stores it,
			// so it is dropped when the method exits.
			tRow.setAgentRef(agentName);
			tRow.setInstanceOID(index);
		}
		// The column comes from the node here, not from offset 10 of the OID as in GET.
		int column = node.getSubId();
		utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : req = " + column);
		switch(column) {
		// Every known column, from SERVERINDEX through SERVERACCEPTBACKLOG, takes this same
		// branch: log, then report noAccess. No setter on ServerEntry is called.
		case SERVERINDEX :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVEROBJECTNAME :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTYPE :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERNAME :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERPARENT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERDEPLOYMENTS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERREVERSEDNSALLOWED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERDEFAULTPROTOCOL :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERDEFAULTSECUREPROTOCOL :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTHREADPOOLSIZE :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERNATIVEIOENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTHREADPOOLPERCENTSOCKETREADERS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERMAXT3MESSAGESIZE :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERMAXHTTPMESSAGESIZE :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERMAXIIOPMESSAGESIZE :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERCOMPLETET3MESSAGETIMEOUT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERCOMPLETEHTTPMESSAGETIMEOUT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERCOMPLETEIIOPMESSAGETIMEOUT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERSTDOUTENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERSTDOUTSEVERITYLEVEL :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERLOGREMOTEEXCEPTIONSENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERINSTRUMENTSTACKTRACEENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERROOTDIRECTORY :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERMACHINE :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERLISTENPORT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERLOGINTIMEOUT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERCLUSTER :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERCLUSTERWEIGHT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERREPLICATIONGROUP :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERPREFERREDSECONDARYGROUP :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERWEBSERVER :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVEREXPECTEDTORUN :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERJDBCLOGGINGENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERJDBCLOGFILENAME :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERZACENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERZACPUBLISHROOT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERIIOPENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERDEFAULTIIOPUSER :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERHTTPDENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERHELPPAGEURL :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERWORKSPACESHOWUSERKEYSONLY :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERCONSOLEINPUTENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERLISTENTHREADSTARTDELAYSECS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERLISTENADDRESS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERLOGINTIMEOUTMILLIS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERADMINISTRATIONPORT :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERJAVACOMPILER :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERJAVACOMPILERPRECLASSPATH :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERJAVACOMPILERPOSTCLASSPATH :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVEREXTRARMICOPTIONS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTRANSACTIONLOGFILEPREFIX :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERENABLEDFORDOMAINLOG :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTUNNELINGENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTUNNELINGCLIENTTIMEOUTSECS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERTUNNELINGCLIENTPINGSECS :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERJMSDEFAULTCONNECTIONFACTORIESENABLED :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		case SERVERDOMAINLOGFILTER :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		// Sub-id 286 has a case here as in the GET switch, so a SET on it gets noAccess rather
		// than noSuchInstance.
		case SERVERACCEPTBACKLOG :
			{
				utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;
			}
		// An unknown column reports noSuchInstance rather than noAccess, so the reply differs
		// between a read-only column and a sub-id the table has no case for.
		default:
			utils_2.debugPrintLow("ServerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
	}

	/**
	 * Answers a GETNEXT within one column. It starts from the first row, or from the row after the
	 * given instance, and answers with the first row whose value in the node's column converts
	 * without an exception.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {
		utils_2.debugPrintLow("ServerTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
		int[] index = null;
		ServerEntry tRow = null;
		int[] oidOfVar = (int[])var.getObjectID().toValue();
		// -95 is the GETNEXT request PDU type
		fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),var,oidOfVar));
		utils_2.debugPrintLow("ServerTableRequestHandler : processGetNextRequest : oid = " + (utils_2.intArrayToString(oidOfVar)));
		// Same refresh as GET, so the walk runs over current rows.
		ServerInfo.setConfigMBeansVector(this,0x80200000,"Server","weblogic.management.snmp.agent.ServerEntry","server");
		tRow = null;
		// An OID with no instance part, such as the prefix followed only by 15, has 11 sub-ids and
		// starts the walk at the first row. A longer OID starts it at the row that follows the
		// given instance key.
		if (oidOfVar.length < serverTableOidRep.length+2) {
			tRow = (ServerEntry)tModelComplete.getFirstEntry();
		} else {
		  index = AgentUtil.getInstance(oidOfVar,serverTableOidRep.length+1);
		  tRow = (ServerEntry)tModelComplete.getNext(index);
		}
		// Failed rows are skipped one at a time with getNextEntry. Example: rows A, B, C where B's
		// getter returns null; a GETNEXT after A tries B, catches noSuchInstance and answers with
		// C. The column never advances, so this handler does not move on to the next column
		// itself.
		while (tRow != null) {
			utils_2.debugPrintLow("ServerTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				// On success the overload has already rewritten the varbind OID to the found row,
				// so the method can return at once.
				processGetRequest(var,node.getSubId(),req,tRow);
				return;
			} catch(AgentSnmpException e) {
				// Any AgentSnmpException from the column lookup moves on to the next row,
				// including noSuchInstance from an unknown column. For an unknown column every row
				// fails, and the walk runs to the end.
				tRow = (ServerEntry)tModelComplete.getNextEntry(tRow);
			}
		}
		// tRow is null here whether the model was empty, the start key had no successor, or every
		// remaining row failed.
		if (tRow == null) {
			utils_2.debugPrintLow("ServerTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			// Unlike the other error reports in this handler, noNextObject is raised without the
			// request version.
			AgentUtil.throwNoNextObject();
		}
	}

	/**
	 * Deletes a row from tModelComplete. Any exception from deleteRow is caught and dropped, so
	 * the caller gets no sign of whether the row went away.
	 */
	private void remove(ServerEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		} catch(Exception e) {
		}
	}

}
