/*
 * Serves SNMP GET, GETNEXT and SET requests for a read-only table of network channel rows, held in
 * the AgentTableModel tModelComplete under the fixed prefix networkChannelTableOidRep. Each
 * request OID is split into three parts: the ten-component prefix, one column sub-id at position
 * 10, and the row index after it. The row is looked up in the model, and the column selects which
 * NetworkChannelEntry getter fills the varbind. GET and GETNEXT call
 * ServerInfo.setConfigMBeansVector with this handler before they read the model. GETNEXT walks the
 * rows in model order and reuses the single-column GET, skipping any row that cannot answer. SET
 * only validates the request, and no path through it writes a value into an entry.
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

/**
 * 
 *     For networkChannelTable 
 *
 */
public final class NetworkChannelTableRequestHandler extends BaseTableRequestHandler{

     /**
      * Column sub-ids as they appear at position 10 of a request OID. The index column is 1, and
      * every later column steps by 5, from 5 up to 150. A column number that is not one of these
      * 31 values, such as 3 or 12, falls to the default branch of each switch below.
      */
     static final int NETWORKCHANNELINDEX	=	1;
     static final int NETWORKCHANNELOBJECTNAME	=	5;
     static final int NETWORKCHANNELTYPE	=	10;
     static final int NETWORKCHANNELNAME	=	15;
     static final int NETWORKCHANNELPARENT	=	20;
     static final int NETWORKCHANNELACCEPTBACKLOG	=	25;
     static final int NETWORKCHANNELCHANNELWEIGHT	=	30;
     static final int NETWORKCHANNELCLUSTERADDRESS	=	35;
     static final int NETWORKCHANNELCOMPLETECOMMESSAGETIMEOUT	=	40;
     static final int NETWORKCHANNELCOMPLETEHTTPMESSAGETIMEOUT	=	45;
     static final int NETWORKCHANNELCOMPLETET3MESSAGETIMEOUT	=	50;
     static final int NETWORKCHANNELDESCRIPTION	=	55;
     static final int NETWORKCHANNELLISTENPORT	=	60;
     static final int NETWORKCHANNELLOGINTIMEOUTMILLIS	=	65;
     static final int NETWORKCHANNELLOGINTIMEOUTMILLISSSL	=	70;
     static final int NETWORKCHANNELMAXCOMMESSAGESIZE	=	75;
     static final int NETWORKCHANNELMAXT3MESSAGESIZE	=	80;
     static final int NETWORKCHANNELMAXHTTPMESSAGESIZE	=	85;
     static final int NETWORKCHANNELSSLLISTENPORT	=	90;
     static final int NETWORKCHANNELTUNNELINGCLIENTPINGSECS	=	95;
     static final int NETWORKCHANNELTUNNELINGCLIENTTIMEOUTSECS	=	100;
     static final int NETWORKCHANNELBOUNDOUTGOINGENABLED	=	105;
     static final int NETWORKCHANNELCOMENABLED	=	110;
     static final int NETWORKCHANNELHTTPENABLED	=	115;
     static final int NETWORKCHANNELHTTPSENABLED	=	120;
     static final int NETWORKCHANNELLISTENPORTENABLED	=	125;
     static final int NETWORKCHANNELOUTGOINGENABLED	=	130;
     static final int NETWORKCHANNELSSLLISTENPORTENABLED	=	135;
     static final int NETWORKCHANNELT3ENABLED	=	140;
     static final int NETWORKCHANNELT3SENABLED	=	145;
     static final int NETWORKCHANNELTUNNELINGENABLED	=	150;

    
    /**
     * Ten-component prefix shared by all rows and columns. A full instance OID is these ten
     * values, then a column sub-id, then the row index. Its length therefore fixes both the column
     * position (10) and where the index starts (11).
     */
    private static final int[] networkChannelTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 703, 1 };
    /**
     * This is the marker value for row removal. A SET with this integer asks to delete the row, and
     * a GET on a missing row leaves it in the varbind.
     */
    private static final int REMOVE_ENTRY					 = -1;


    /**
     * Gives this handler its own empty AgentTableModel and keeps myAgent in agentName. Every
     * request method later sets the property registration listener on agentName. No row is added
     * here.
     */
    public NetworkChannelTableRequestHandler(BEA_WEBLOGIC_MIB myAgent){      
	   super();
	   tModelComplete = new AgentTableModel();
	   agentName =   myAgent;
    }

    /**
     * Static access to the same prefix that getOidRep returns. The array itself is returned, and
     * every method here reads it as the table prefix.
     */
    public static int[] getNetworkChannelTableOidRep()
    {
        return networkChannelTableOidRep;
    }


    /**
     * getOidRep
     */
    public int[] getOidRep(){
	   // Gives the agent framework the table prefix that this handler answers for. It is the same
	   // array that all OID splitting here is based on.
	   return networkChannelTableOidRep;
    }


    /**
     * getSubidList
     */	  
    protected int[] getSubidList(){
	  // A new array is built on each call and lists all 31 column sub-ids in ascending order. This
	  // matches the case labels of both switches, so a column that is added here also needs a case
	  // in processGetRequest and in processSetRequest.
	  int localSubidList[] =  { 
	    NETWORKCHANNELINDEX	 ,
	    NETWORKCHANNELOBJECTNAME	 ,
	    NETWORKCHANNELTYPE	 ,
	    NETWORKCHANNELNAME	 ,
	    NETWORKCHANNELPARENT	 ,
	    NETWORKCHANNELACCEPTBACKLOG	 ,
	    NETWORKCHANNELCHANNELWEIGHT	 ,
	    NETWORKCHANNELCLUSTERADDRESS	 ,
	    NETWORKCHANNELCOMPLETECOMMESSAGETIMEOUT	 ,
	    NETWORKCHANNELCOMPLETEHTTPMESSAGETIMEOUT	 ,
	    NETWORKCHANNELCOMPLETET3MESSAGETIMEOUT	 ,
	    NETWORKCHANNELDESCRIPTION	 ,
	    NETWORKCHANNELLISTENPORT	 ,
	    NETWORKCHANNELLOGINTIMEOUTMILLIS	 ,
	    NETWORKCHANNELLOGINTIMEOUTMILLISSSL	 ,
	    NETWORKCHANNELMAXCOMMESSAGESIZE	 ,
	    NETWORKCHANNELMAXT3MESSAGESIZE	 ,
	    NETWORKCHANNELMAXHTTPMESSAGESIZE	 ,
	    NETWORKCHANNELSSLLISTENPORT	 ,
	    NETWORKCHANNELTUNNELINGCLIENTPINGSECS	 ,
	    NETWORKCHANNELTUNNELINGCLIENTTIMEOUTSECS	 ,
	    NETWORKCHANNELBOUNDOUTGOINGENABLED	 ,
	    NETWORKCHANNELCOMENABLED	 ,
	    NETWORKCHANNELHTTPENABLED	 ,
	    NETWORKCHANNELHTTPSENABLED	 ,
	    NETWORKCHANNELLISTENPORTENABLED	 ,
	    NETWORKCHANNELOUTGOINGENABLED	 ,
	    NETWORKCHANNELSSLLISTENPORTENABLED	 ,
	    NETWORKCHANNELT3ENABLED	 ,
	    NETWORKCHANNELT3SENABLED	 ,
	    NETWORKCHANNELTUNNELINGENABLED	     
	};

	return localSubidList;    
    }


    /**
     * processGetRequest
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode varNode, VarBindRequestEvent varRequest)throws AgentSnmpException{
	   // The listener from this request is installed on the shared agent before any entry is read,
	   // so getters called during this request see this request's listener.
	   agentName.setPropertyRegistrationListener(varRequest.getPropertyRegistrationListener());
           NetworkChannelEntry entry = null;
	
	   // The node's sub-id is used only as the id of the change event. The column that is actually
	   // read comes from the OID itself at position 10.
	   int msgId = varNode.getSubId();
	   
	   // The requested OID is taken as a plain int array so that its parts can be addressed by
	   // position against the prefix length.
	   SnmpOID vnOID = varBind.getObjectID();
	   int[] vnOIDVal = (int[]) vnOID.toValue();
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetRequest ");
	   
	   // 0xA0: GET request PDU type
	   fireChangeEvent(createChangeEvent((byte) -96, msgId, varBind, vnOIDVal ));
	       
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetRequest : oid = " + utils_2.intArrayToString(vnOIDVal));
	   // Runs before the model lookup on every GET, with this handler passed in. The constant and
	   // the names are passed through unchanged.
	   ServerInfo.setConfigMBeansVector(this, 1077936128, "NetworkChannel", "weblogic.management.snmp.agent.NetworkChannelEntry", "networkChannel");
	   int[] rowOID ;
	   int colStart;
	   // A usable instance OID needs the 10 prefix values, a column, and at least one index value,
	   // so at least 12 components. For example, a request naming only the prefix plus column 15
	   // has 11 components and is answered with noSuchInstance.
	   if(vnOIDVal.length < (networkChannelTableOidRep.length+2)){
		 AgentUtil.throwNoSuchInstance(varRequest.getVersion());
	   }
          // Takes the components from position 11 onward as the row index. For a 15-component OID,
          // this gives the last 4 values, which are the key for tModelComplete.get.
          rowOID  = AgentUtil.getInstance(vnOIDVal,( networkChannelTableOidRep.length+1 ) );
          // Lookup is by the exact index, so an OID that names a row not in the model gives null
          // here.
          entry = (NetworkChannelEntry) tModelComplete.get(rowOID);
          // Position 10 follows the ten-value prefix directly. For example, prefix followed by 60
          // and an index selects the listen port column of that row.
          colStart = vnOIDVal[networkChannelTableOidRep.length];
	   // For a missing row, the varbind first receives the integer REMOVE_ENTRY, and then
	   // noSuchInstance is reported for the request's SNMP version.
	   if(entry == null){
		 varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
		 utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetRequest : Throwing NoSuchInstance -> entry is null");
	        AgentUtil.throwNoSuchInstance(varRequest.getVersion());
	   }
	   // Delegates the column read to the overload that GETNEXT also uses. That overload reports
	   // noSuchInstance on its own for a null value or an unknown column.
	   processGetRequest(varBind,colStart,varRequest, entry );
          // The response OID is rebuilt from the prefix, the requested column and the requested
          // row index. It is set after the overload, which has already set an OID from the entry's
          // own instance OID.
          varBind.setObjectID(AgentUtil.getColumnarOid(networkChannelTableOidRep,colStart,rowOID));
    }

    /**
     * processGetRequest
     */
    protected void processGetRequest(SnmpVarBind varBind, int colStart,  VarBindRequestEvent varRequest,  NetworkChannelEntry entry)throws AgentSnmpException{
	   // Fills the varbind with one column of an existing entry. The caller must pass a non-null
	   // entry, because its getters and getInstanceOID are called without a check.
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetRequest : req = " + colStart);
	   
         // Every case follows the same pattern: read the getter, report noSuchInstance if it
         // returns null, else wrap the value. A null getter result is what lets GETNEXT skip the
         // row and move on.
         switch(colStart){
              // String columns are returned as SnmpString: the index, object name, type, name and
              // parent, and further down the cluster address and description.
              case NETWORKCHANNELINDEX  : {
                   String val = entry.getNetworkChannelIndex();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              case NETWORKCHANNELOBJECTNAME  : {
                   String val = entry.getNetworkChannelObjectName();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              case NETWORKCHANNELTYPE  : {
                   String val = entry.getNetworkChannelType();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              case NETWORKCHANNELNAME  : {
                   String val = entry.getNetworkChannelName();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              case NETWORKCHANNELPARENT  : {
                   String val = entry.getNetworkChannelParent();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              // Integer columns are unboxed into SnmpInt. The null check before the wrap keeps a
              // missing value from reaching the unboxing.
              case NETWORKCHANNELACCEPTBACKLOG  : {
                   Integer val = entry.getNetworkChannelAcceptBacklog();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELCHANNELWEIGHT  : {
                   Integer val = entry.getNetworkChannelChannelWeight();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELCLUSTERADDRESS  : {
                   String val = entry.getNetworkChannelClusterAddress();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              case NETWORKCHANNELCOMPLETECOMMESSAGETIMEOUT  : {
                   Integer val = entry.getNetworkChannelCompleteCOMMessageTimeout();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELCOMPLETEHTTPMESSAGETIMEOUT  : {
                   Integer val = entry.getNetworkChannelCompleteHTTPMessageTimeout();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELCOMPLETET3MESSAGETIMEOUT  : {
                   Integer val = entry.getNetworkChannelCompleteT3MessageTimeout();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELDESCRIPTION  : {
                   String val = entry.getNetworkChannelDescription();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpString(val));
                   break;
              }
              case NETWORKCHANNELLISTENPORT  : {
                   Integer val = entry.getNetworkChannelListenPort();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELLOGINTIMEOUTMILLIS  : {
                   Integer val = entry.getNetworkChannelLoginTimeoutMillis();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELLOGINTIMEOUTMILLISSSL  : {
                   Integer val = entry.getNetworkChannelLoginTimeoutMillisSSL();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELMAXCOMMESSAGESIZE  : {
                   Integer val = entry.getNetworkChannelMaxCOMMessageSize();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELMAXT3MESSAGESIZE  : {
                   Integer val = entry.getNetworkChannelMaxT3MessageSize();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELMAXHTTPMESSAGESIZE  : {
                   Integer val = entry.getNetworkChannelMaxHTTPMessageSize();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELSSLLISTENPORT  : {
                   Integer val = entry.getNetworkChannelSSLListenPort();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELTUNNELINGCLIENTPINGSECS  : {
                   Integer val = entry.getNetworkChannelTunnelingClientPingSecs();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELTUNNELINGCLIENTTIMEOUTSECS  : {
                   Integer val = entry.getNetworkChannelTunnelingClientTimeoutSecs();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              // The enabled flags from here to the last case are also Integer getters. They are
              // sent as SnmpInt with whatever integer the entry holds, and no mapping is done
              // here.
              case NETWORKCHANNELBOUNDOUTGOINGENABLED  : {
                   Integer val = entry.getNetworkChannelBoundOutgoingEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELCOMENABLED  : {
                   Integer val = entry.getNetworkChannelCOMEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELHTTPENABLED  : {
                   Integer val = entry.getNetworkChannelHTTPEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELHTTPSENABLED  : {
                   Integer val = entry.getNetworkChannelHTTPSEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELLISTENPORTENABLED  : {
                   Integer val = entry.getNetworkChannelListenPortEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELOUTGOINGENABLED  : {
                   Integer val = entry.getNetworkChannelOutgoingEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELSSLLISTENPORTENABLED  : {
                   Integer val = entry.getNetworkChannelSSLListenPortEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELT3ENABLED  : {
                   Integer val = entry.getNetworkChannelT3Enabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELT3SENABLED  : {
                   Integer val = entry.getNetworkChannelT3SEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              case NETWORKCHANNELTUNNELINGENABLED  : {
                   Integer val = entry.getNetworkChannelTunnelingEnabled();
                   if(val  == null ){
                       AgentUtil.throwNoSuchInstance(varRequest.getVersion());                                   
                   }
                   varBind.setVariable(new SnmpInt(val));
                   break;
              }
              // Any sub-id not among the 31 constants, including values between them such as 7, is
              // reported as noSuchInstance.
              default: {
			 utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetRequest : Throwing NoSuchInstance -> default ");
                   AgentUtil.throwNoSuchInstance(varRequest.getVersion());
			 break;
		 }
          }
          // The response OID is built from the prefix, this column and the entry's own instance
          // OID. For GETNEXT, this is the OID of the row that was actually found, not the one that
          // was requested.
          varBind.setObjectID(AgentUtil.getColumnarOid(networkChannelTableOidRep,colStart,entry.getInstanceOID()));
    }


    /**
     * processSetRequest
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode varNode, VarBindRequestEvent varRequest)throws AgentSnmpException{
	   // Installs this request's listener on the shared agent, as GET and GETNEXT do. Unlike them,
	   // SET does not call ServerInfo.setConfigMBeansVector and so reads the model as it stands.
	   agentName.setPropertyRegistrationListener(varRequest.getPropertyRegistrationListener());
	   NetworkChannelEntry entry = null;
      
	   // The node's sub-id serves as the event id here, and it is read again below as the column
	   // to check.
	   int msgId = varNode.getSubId();
	
	   SnmpOID vnOID = varBind.getObjectID();
	   int[] vnOIDVal = (int[]) vnOID.toValue();
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest ");
	   // 0xA3: SET request PDU type
	   fireChangeEvent(createChangeEvent((byte) -93, msgId, varBind, vnOIDVal ));
	   	   
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : oid = " + utils_2.intArrayToString(vnOIDVal));
	   SnmpVar snmpVar = null;
	   // A SET needs at least 12 components, the same as a GET: prefix, column and at least one
	   // index value. Anything shorter is reported as noSuchInstance before the model is
	   // consulted.
	   if(vnOIDVal.length < (networkChannelTableOidRep.length+2)){
       		  AgentUtil.throwNoSuchInstance(varRequest.getVersion());
	   }
   	   // Row index from position 11 onward. It is looked up in the model and later checked as an
   	   // index value.
   	   int[] objId = AgentUtil.getInstance(vnOIDVal,( networkChannelTableOidRep.length+1 ) );
          entry = (NetworkChannelEntry) tModelComplete.get(objId);
	   // The incoming value is checked before the index. Only an integer can ask for removal; any
	   // other type goes on to the column check.
	   snmpVar = varBind.getVariable();
	   // The removal marker is only recognised when the incoming value is an SnmpInt. A string or
	   // any other type with the same digits skips this block.
	   if( (snmpVar instanceof SnmpInt) ){
		 int rowst = ((Integer) snmpVar.getVarObject()).intValue();
		 // An integer -1 (row removal) on an existing row is refused: every column is read-only.
		 if(rowst == REMOVE_ENTRY){
			if(entry != null){
                 		 AgentUtil.throwNoAccess(varRequest.getVersion());
		       	 }
			// An integer -1 aimed at a row that is not in the model ends the SET quietly, with no
			// error and no change to the table.
			return ;
		 }
	   }
	   SnmpVar[] vr = new SnmpVar[1];
	   
	   // index is resolved as an OCTET STRING (ASN.1 tag 4)
	   if(AgentUtil.resolveIndex(objId, new byte[] { 4 }) == null){
		 utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing BadValue -> indexVar is null");		 
		 // A row index that does not resolve as an OCTET STRING is reported as a bad value with
		 // the label Rowstatus, whatever column was targeted.
		 AgentUtil.throwBadValue("Rowstatus");
	   }
	   // A missing row is made for the column check only; it is not added to the table.
	   if(entry == null){
		    NetworkChannelEntry nwEntry = new NetworkChannelEntry();
	 	    nwEntry.setAgentRef(agentName);
		    nwEntry.setInstanceOID(objId);
	   }
	   // The column is taken from the node's sub-id, not from position 10 of the OID as GET does.
	   // For a node registered on the NAME column, req is 15.
	   int req = varNode.getSubId();
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : req = " + req);	   
         // All 31 known columns take the same branch and report noAccess. So a SET with a valid
         // index and value still fails once it reaches this switch.
         switch(req){
                case NETWORKCHANNELINDEX:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELOBJECTNAME:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELTYPE:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELNAME:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELPARENT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELACCEPTBACKLOG:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELCHANNELWEIGHT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELCLUSTERADDRESS:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELCOMPLETECOMMESSAGETIMEOUT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELCOMPLETEHTTPMESSAGETIMEOUT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELCOMPLETET3MESSAGETIMEOUT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELDESCRIPTION:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELLISTENPORT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELLOGINTIMEOUTMILLIS:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELLOGINTIMEOUTMILLISSSL:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELMAXCOMMESSAGESIZE:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELMAXT3MESSAGESIZE:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELMAXHTTPMESSAGESIZE:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELSSLLISTENPORT:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELTUNNELINGCLIENTPINGSECS:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELTUNNELINGCLIENTTIMEOUTSECS:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELBOUNDOUTGOINGENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELCOMENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELHTTPENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELHTTPSENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELLISTENPORTENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELOUTGOINGENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELSSLLISTENPORTENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELT3ENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELT3SENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                case NETWORKCHANNELTUNNELINGENABLED:	{
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoAccess -> No Access for variable");
			 	   AgentUtil.throwNoAccess(varRequest.getVersion() );
                	break;
                }
                // A sub-id outside the column list gets noSuchInstance rather than noAccess, in
                // the same way as the default branch of GET.
                default: {
                	utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processSetRequest : Throwing NoSuchInstance -> default");
			 	   AgentUtil.throwNoSuchInstance(varRequest.getVersion());
                	break;
                }
	   }   
    }


    /**
     * processGetNextRequest
     */
    protected void processGetNextRequest(SnmpVarBind retval, AgentNode varNode, VarBindRequestEvent varRequest )throws AgentSnmpException{
	   // Returns the first readable value of this node's column in a row that comes after the
	   // requested one. It moves from row to row through the model until a row answers or the rows
	   // run out.
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetNextRequest ");
	   // Installs the listener before the change event and before any entry is read, in the same
	   // order as the other request types.
	   agentName.setPropertyRegistrationListener(varRequest.getPropertyRegistrationListener());
	   NetworkChannelEntry entry = null;
       
	
	   SnmpOID vnOID = retval.getObjectID();
	   int[] vnOIDVal = (int[]) vnOID.toValue();

	   // 0xA1: GETNEXT request PDU type
	   fireChangeEvent(createChangeEvent((byte) -95, varNode.getSubId(), retval, vnOIDVal ));
	        
	   utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetNextRequest : oid = " + utils_2.intArrayToString(vnOIDVal));
	   // Called with the same arguments as in GET, before the first-or-next lookup below.
	   ServerInfo.setConfigMBeansVector(this, 1077936128, "NetworkChannel", "weblogic.management.snmp.agent.NetworkChannelEntry", "networkChannel");
	   int[] rowOID = null;
	   // An OID with fewer than 12 components has no row index, for example the bare prefix or the
	   // prefix plus one column. In that case the walk starts at the model's first row.
	   if(vnOIDVal.length < (networkChannelTableOidRep.length+2)){
	     	entry = (NetworkChannelEntry) tModelComplete.getFirstEntry();
	   	
	   }
	   else{
		 // With an index present, the model's getNext gives the row after the requested index. A
		 // requested row that is itself missing is therefore not an error here.
		 rowOID  = AgentUtil.getInstance(vnOIDVal,( networkChannelTableOidRep.length+1 ) );
          	entry = (NetworkChannelEntry) tModelComplete.getNext(rowOID);
	   }


	   // Each pass tries one row. The loop ends either by a successful return or by running past
	   // the last row with entry set to null.
	   while(entry != null){
		 utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetNextRequest : entry is not null");
		 try{
			// The column comes from the node's sub-id, not from the OID. The overload therefore
			// reads that column and sets the response OID to this entry's instance OID.
			processGetRequest(retval, varNode.getSubId(), varRequest, entry );
	  		return;
		 }
		 catch(AgentSnmpException ae){
         	    // A row whose getter returned null, or whose column is unknown, makes the overload
         	    // throw. The exception is swallowed here and the next row is tried. For example,
         	    // if row A has no description but row B has one, GETNEXT on the description column
         	    // returns B.
         	    entry = (NetworkChannelEntry) tModelComplete.getNextEntry(entry);
		 }
	   }
	   // Reached only after every remaining row has failed or none was found. noNextObject then
	   // tells the agent to move past this column.
	   if(entry == null){
		 utils_2.debugPrintLow("NetworkChannelTableRequestHandler : "+"processGetNextRequest : Throwing NoNextObject -> Entry is null");		 
		 AgentUtil.throwNoNextObject();
	   }   
    }


    /**
     * remove 
     */
    private void remove(NetworkChannelEntry entry){
	   // Deletes the given row from tModelComplete. Any exception from the model is caught here,
	   // so the caller gets no signal of whether the row was actually removed.
	   try{
		  tModelComplete.deleteRow(entry);
	   }
	   catch(Exception ex){
		 // failures to delete the row are ignored
	   }
    }

}
