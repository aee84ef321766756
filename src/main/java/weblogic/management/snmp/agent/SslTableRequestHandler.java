/*
 * Answers SNMP Get, GetNext and Set requests for a table of SSL rows, each row held as an SslEntry
 * in the inherited table model tModelComplete and keyed by its instance OID. A Get splits the
 * request OID into the table prefix, a column sub-id and an instance, then looks up the row. It
 * hands the row and column to the column-level processGetRequest, which turns the row's value into
 * an SnmpString or SnmpInt. GetNext reuses that same column-level method, walking rows in table
 * order until one yields a value. Set never stores anything: every column is read-only, so it ends
 * in NoAccess, NoSuchInstance or BadValue, or returns quietly for a removal of a missing row.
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
  *   Handles all the get/getnext/set requests for SSL.  
  *   This RequestHandler handles SSL for a SSLEntry. 
  *   It has both the roles as Agent and MIB.
  *   
  *   @see         RequestHandler
  *   @see         MIB
*/


public class SslTableRequestHandler extends BaseTableRequestHandler
		
{

//---------------------------------------------------------
//
// Constants
// 
//---------------------------------------------------------
    final static int SSLINDEX = 1;
    /**
     * Column sub-ids are unique and ascending but not contiguous (1, 5, 10, 15, then 20 through
     * 37). A sub-id inside a gap, such as 2, has no case in either switch and falls through to the
     * default branch.
     */
    final static int SSLOBJECTNAME = 5;
    final static int SSLTYPE = 10;
    final static int SSLNAME = 15;
    final static int SSLPARENT = 20;
    final static int SSLCERTAUTHENTICATOR = 21;
    final static int SSLCERTIFICATECACHESIZE = 22;
    final static int SSLEXPORTKEYLIFESPAN = 23;
    final static int SSLHOSTNAMEVERIFIER = 24;
    final static int SSLIDENTITYANDTRUSTLOCATIONS = 25;
    final static int SSLLISTENPORT = 26;
    final static int SSLLOGINTIMEOUTMILLIS = 27;
    final static int SSLSERVERCERTIFICATECHAINFILENAME = 28;
    final static int SSLSERVERCERTIFICATEFILENAME = 29;
    final static int SSLSERVERPRIVATEKEYALIAS = 30;
    final static int SSLCLIENTCERTIFICATEENFORCED = 31;
    final static int SSLENABLED = 32;
    final static int SSLHOSTNAMEVERIFICATIONIGNORED = 33;
    final static int SSLKEYENCRYPTED = 34;
    final static int SSLSSLREJECTIONLOGGINGENABLED = 35;
    final static int SSLTWOWAYSSLENABLED = 36;
    final static int SSLUSEJAVA = 37;
    
    /**
     * Ten-component prefix of every OID this table answers; its length fixes the parsing offsets
     * used below, with the column sub-id at index 10 and the instance starting at index 11.
     */
    private final static int[] sslTableOidRep  = {1, 3, 6, 1, 4, 1, 140, 625, 745, 1 };

//---------------------------------------------------------
//
// Private Variables
//
//---------------------------------------------------------

    private final static int REMOVE_ENTRY = -1;

//---------------------------------------------------------
//
// Public
//
//---------------------------------------------------------
  // --------------------------------------------------------------------------
  /**
    *   Gets the OIDRep of the Group (Table)
    *   @return      int[]
  */
    public static int[] getSslTableOidRep()
    {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes OID parsing and OID building for every request.
        return sslTableOidRep;
    }
  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   Gets the OIDRep of the Group (Table)
  */
    public int[] getOidRep() {
        // Same shared array as getSslTableOidRep, exposed through the instance method.
        return sslTableOidRep;
     }

  // --------------------------------------------------------------------------

//---------------------------------------------------------
//
// PROTECTED
//
//---------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   Returns the column sub-ids of the ssl table.
    *   @return      int[]
  */
    protected int[] getSubidList() {
        // Builds a new array on each call, so a caller may change it without affecting later
        // calls; it holds 22 sub-ids, one for each constant declared above, in ascending order.
        return new int[] {
           SSLINDEX, 
           SSLOBJECTNAME, 
           SSLTYPE, 
           SSLNAME, 
           SSLPARENT, 
           SSLCERTAUTHENTICATOR, 
           SSLCERTIFICATECACHESIZE, 
           SSLEXPORTKEYLIFESPAN, 
           SSLHOSTNAMEVERIFIER, 
           SSLIDENTITYANDTRUSTLOCATIONS, 
           SSLLISTENPORT, 
           SSLLOGINTIMEOUTMILLIS, 
           SSLSERVERCERTIFICATECHAINFILENAME, 
           SSLSERVERCERTIFICATEFILENAME, 
           SSLSERVERPRIVATEKEYALIAS, 
           SSLCLIENTCERTIFICATEENFORCED, 
           SSLENABLED, 
           SSLHOSTNAMEVERIFICATIONIGNORED, 
           SSLKEYENCRYPTED, 
           SSLSSLREJECTIONLOGGINGENABLED, 
           SSLTWOWAYSSLENABLED, 
           SSLUSEJAVA, 
         } ;
    }

  // --------------------------------------------------------------------------
  /**
    *   construtor takes in the BEA_WEBLOGIC_MIB.java obj
    *   initialize with Table Model and ref. to the MIB file.
    *   @param   m   <BEA_WEBLOGIC_MIB>
  */
    public SslTableRequestHandler(BEA_WEBLOGIC_MIB m)  { 
        // Both fields are inherited. The table model starts empty here and is the one every
        // request method below reads from.
        tModelComplete = new AgentTableModel();
        // The MIB object is kept so each request can pass its property registration listener on
        // before any lookup.
        this.agentName = m;
    } 
 
  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   Process GetRequest from the SNMPV2 to find the instance column,
    *   then proceed to look if the rwosource is available.  if not, 
    *   throw a "NoSuchInstance" error.
    *   @param   varbind      <SNMPVarBind> 
    *   @param   node         <AgentNode>
    *   @param   requestevent <VarBindRequestEvent> obj
    *   @see RequestHandler
  */
    protected void processGetRequest( SnmpVarBind varbind, AgentNode node,
      VarBindRequestEvent requestevent )
       throws AgentSnmpException
    { 
        // set the property registration listener
	agentName.setPropertyRegistrationListener(requestevent.getPropertyRegistrationListener());

        // The full requested OID as plain ints, which the length check and index arithmetic below
        // work on.
        int[] oid =  (int[])varbind.getObjectID().toValue() ;
		
        utils_2.debugPrintLow("SslTableRequestHandler : processGetRequest ");

        // 0xa0 is the SNMP GetRequest PDU tag. The event is fired before any validation, so
        // listeners also see requests that then fail with NoSuchInstance.
        fireChangeEvent(createChangeEvent((byte)0xa0,node.getSubId(),varbind,oid));

        utils_2.debugPrintLow("SslTableRequestHandler : processGetRequest : oid = " +utils_2.intArrayToString(oid));
	
      // Same call and arguments as in processGetNextRequest; here it runs before the length check
      // and the row lookup.
      ServerInfo.setConfigMBeansVector(this,
                        1111490560,
                        "SSL",
                        "weblogic.management.snmp.agent.SslEntry",
                        "ssl"); 
				  
     // Check length of OID		  
      if  (oid.length < sslTableOidRep.length + 2 )
	  {
	    // A usable OID needs at least 12 components: the 10-component prefix, one column sub-id
	    // and at least one instance component. An OID that stops at prefix plus column is answered
	    // with NoSuchInstance.
	    AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
	  }
				      
     // Get instance from thie OID 	      

	int[] instance = AgentUtil.getInstance(oid,sslTableOidRep.length+1);
  	// The instance is the tail of the OID from index 11 on. For a 13-component OID ending in 5, 2,
  	// 7 it is {2, 7}, and the row stored under {2, 7} is fetched.
  	SslEntry entry = (SslEntry)tModelComplete.get(instance);
	// The column sub-id sits right after the prefix; in the example above req is 5, which is
	// SSLOBJECTNAME.
	int req = oid[sslTableOidRep.length] ;
		      
	if( entry == null )
 	{
	    // The varbind is given the value -1 before NoSuchInstance is reported for a row that does
	    // not exist.
	    varbind.setVariable(new SnmpInt(REMOVE_ENTRY)); 
	    utils_2.debugPrintLow("SslTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null") ;
            AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
        }

     // Call Get Request for subid
        processGetRequest(varbind, req, requestevent,entry);    
	// Rewrites the object ID that the column method has already set, this time from the instance
	// parsed out of the request rather than from entry.getInstanceOID().
	varbind.setObjectID(AgentUtil.getColumnarOid(sslTableOidRep,req,instance)) ;
    } 
  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   <processGetRequest> method finds the column and instance, validates
    *   them, and then set the retrieved value into the variable.
    *   If unable or the value is null, throw NoSuchInstance.
    *   @param   varbind      <SnmpVarBind>
    *   @param   req          <int>
    *   @param   requestevent <VarBindRequestEvent> object
    *   @param   entry        <SslEntry> object
    *   @exception AgentSnmpException
  */
    protected void processGetRequest( SnmpVarBind varbind, int req,
         VarBindRequestEvent requestevent, SslEntry entry )
        throws AgentSnmpException
    {

	// Shared by Get, which passes the column from the OID, and GetNext, which passes
	// node.getSubId(). An AgentSnmpException thrown here is what makes GetNext move on to the next
	// row.
	utils_2.debugPrintLow("SslTableRequestHandler : processGetRequest : req = "+req);

        // Every case follows the same pattern: read one getter, report NoSuchInstance when it
        // returns null, otherwise wrap String values in SnmpString and Integer values in SnmpInt.
        switch( req )
        {
		case SSLINDEX:
		{
		    String sslIndex = entry.getSslIndex();
		    if(sslIndex == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslIndex));
		    break;
		}
		case SSLOBJECTNAME:
		{
		    String sslObjectName = entry.getSslObjectName();
		    if(sslObjectName == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslObjectName));
		    break;
		}
		case SSLTYPE:
		{
		    String sslType = entry.getSslType();
		    if(sslType == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslType));
		    break;
		}
		case SSLNAME:
		{
		    String sslName = entry.getSslName();
		    if(sslName == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslName));
		    break;
		}
		case SSLPARENT:
		{
		    String sslParent = entry.getSslParent();
		    if(sslParent == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslParent));
		    break;
		}
		case SSLCERTAUTHENTICATOR:
		{
		    String sslCertAuthenticator = entry.getSslCertAuthenticator();
		    if(sslCertAuthenticator == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslCertAuthenticator));
		    break;
		}
		// Integer columns are sent as their int value. For example, a cache size of 32 becomes
		// SnmpInt(32).
		case SSLCERTIFICATECACHESIZE:
		{
		    Integer sslCertificateCacheSize = entry.getSslCertificateCacheSize();
		    if(sslCertificateCacheSize == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslCertificateCacheSize.intValue()));
		    break;
		}
		case SSLEXPORTKEYLIFESPAN:
		{
		    Integer sslExportKeyLifespan = entry.getSslExportKeyLifespan();
		    if(sslExportKeyLifespan == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslExportKeyLifespan.intValue()));
		    break;
		}
		case SSLHOSTNAMEVERIFIER:
		{
		    String sslHostnameVerifier = entry.getSslHostnameVerifier();
		    if(sslHostnameVerifier == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslHostnameVerifier));
		    break;
		}
		case SSLIDENTITYANDTRUSTLOCATIONS:
		{
		    String sslIdentityAndTrustLocations = entry.getSslIdentityAndTrustLocations();
		    if(sslIdentityAndTrustLocations == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslIdentityAndTrustLocations));
		    break;
		}
		case SSLLISTENPORT:
		{
		    Integer sslListenPort = entry.getSslListenPort();
		    if(sslListenPort == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslListenPort.intValue()));
		    break;
		}
		case SSLLOGINTIMEOUTMILLIS:
		{
		    Integer sslLoginTimeoutMillis = entry.getSslLoginTimeoutMillis();
		    if(sslLoginTimeoutMillis == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslLoginTimeoutMillis.intValue()));
		    break;
		}
		case SSLSERVERCERTIFICATECHAINFILENAME:
		{
		    String sslServerCertificateChainFileName = entry.getSslServerCertificateChainFileName();
		    if(sslServerCertificateChainFileName == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslServerCertificateChainFileName));
		    break;
		}
		case SSLSERVERCERTIFICATEFILENAME:
		{
		    String sslServerCertificateFileName = entry.getSslServerCertificateFileName();
		    if(sslServerCertificateFileName == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslServerCertificateFileName));
		    break;
		}
		case SSLSERVERPRIVATEKEYALIAS:
		{
		    String sslServerPrivateKeyAlias = entry.getSslServerPrivateKeyAlias();
		    if(sslServerPrivateKeyAlias == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpString(sslServerPrivateKeyAlias));
		    break;
		}
		// Flag-like columns from here to SSLUSEJAVA are held as Integer, not Boolean, and are sent
		// as SnmpInt with whatever number the entry returns.
		case SSLCLIENTCERTIFICATEENFORCED:
		{
		    Integer sslClientCertificateEnforced = entry.getSslClientCertificateEnforced();
		    if(sslClientCertificateEnforced == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslClientCertificateEnforced.intValue()));
		    break;
		}
		case SSLENABLED:
		{
		    Integer sslEnabled = entry.getSslEnabled();
		    if(sslEnabled == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslEnabled.intValue()));
		    break;
		}
		case SSLHOSTNAMEVERIFICATIONIGNORED:
		{
		    Integer sslHostnameVerificationIgnored = entry.getSslHostnameVerificationIgnored();
		    if(sslHostnameVerificationIgnored == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslHostnameVerificationIgnored.intValue()));
		    break;
		}
		case SSLKEYENCRYPTED:
		{
		    Integer sslKeyEncrypted = entry.getSslKeyEncrypted();
		    if(sslKeyEncrypted == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslKeyEncrypted.intValue()));
		    break;
		}
		case SSLSSLREJECTIONLOGGINGENABLED:
		{
		    Integer sslSSLRejectionLoggingEnabled = entry.getSslSSLRejectionLoggingEnabled();
		    if(sslSSLRejectionLoggingEnabled == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslSSLRejectionLoggingEnabled.intValue()));
		    break;
		}
		case SSLTWOWAYSSLENABLED:
		{
		    Integer sslTwoWaySSLEnabled = entry.getSslTwoWaySSLEnabled();
		    if(sslTwoWaySSLEnabled == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslTwoWaySSLEnabled.intValue()));
		    break;
		}
		case SSLUSEJAVA:
		{
		    Integer sslUseJava = entry.getSslUseJava();
		    if(sslUseJava == null)
		    {
			AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    }
		    varbind.setVariable(new SnmpInt(sslUseJava.intValue()));
		    break;
		}
		default:
		    // Any column sub-id without a case, such as 2 or 40, ends here. Under GetNext the
		    // column is the same for every row, so such a column fails on each row and the walk
		    // ends in NoNextObject.
		    utils_2.debugPrintLow("SslTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
		    AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    break;
         }
         // The object ID is built from the row's own instance OID. Under GetNext this is what
         // moves the varbind to the row actually answered, so the next GetNext continues from
         // there.
         varbind.setObjectID( (AgentUtil.getColumnarOid( sslTableOidRep, 
             req, entry.getInstanceOID() )) );
    }
  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   <processSetRequest>: all columns are read-only, so a "SetRequest"
    *   throws NoAccess, -1 (remove the row) on an existing row too.
    *   @param   varbind   <SNMPV2Varbind>
    *   @param   node      <AgentNode>
    *   @param   requestevent  <VarBindRequestEvent>
  */
    protected void processSetRequest(SnmpVarBind varbind, AgentNode node ,
             VarBindRequestEvent requestevent)
             throws AgentSnmpException
    {
        // set the property registration listener
	agentName.setPropertyRegistrationListener(requestevent.getPropertyRegistrationListener());

        // Parsed the same way as in the Get path; only the row lookup uses it, because the column
        // is taken from the node.
        int[] oid =  (int[])varbind.getObjectID().toValue() ;

	utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest ");

        // 0xa3 is the SNMP SetRequest PDU tag. As with Get, listeners are notified before any
        // check runs.
        fireChangeEvent(createChangeEvent((byte)0xa3,node.getSubId(),varbind,oid));

        utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : oid = " +utils_2.intArrayToString(oid));
 
	// Same 12-component minimum as in Get: prefix, column and at least one instance component.
	if  (oid.length < sslTableOidRep.length + 2 )
            {
	      AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
	    }
				    
//Get instance
	int[] instance = AgentUtil.getInstance(oid,sslTableOidRep.length+1);
  	// May be null. That is only decisive for the removal case below; otherwise a placeholder row
  	// is made.
  	SslEntry entry = (SslEntry)tModelComplete.get(instance);
		    
	// get the variable binding for the set request
	SnmpVar var = varbind.getVariable();

	// An integer -1 (row removal) on an existing row is refused: every column is read-only.
	if(( var instanceof SnmpInt) && ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) 
	    {
		if(entry != null)  
	    		    AgentUtil.throwNoAccess(requestevent.getVersion());
			    
		// Removing a row that does not exist is accepted as a no-op; nothing is deleted and no
		// error is raised.
		return; 
	    }

	SnmpVar[] indexVar = new SnmpVar[1] ;
	// Decodes the instance as one index using the type code 4; a Set whose instance cannot be
	// decoded this way gets BadValue.
	indexVar[0] = AgentUtil.resolveIndex(instance,(new byte[] {4})); // rowstatus index

	if(indexVar[0] == null)
	{
	    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null") ;
	    // Runs before the column switch, so an undecodable instance yields BadValue even for a
	    // known, read-only column.
	    AgentUtil.throwBadValue("Rowstatus");
	}

	// A missing row is made for the column check only; it is not added to the table.
	if(entry == null)
        {
	    entry = new SslEntry();
	    entry.setAgentRef( agentName ) ;
	    entry.setInstanceOID(instance) ;
        }

	// Unlike Get, the column comes from the registered node, not from the OID at index 10.
	int req = node.getSubId();

	utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : req = " +req);

	// Every known column is read-only, so any set ends in NoAccess.
	switch( req )
	{
 		// Each known column answers the same way, logging the attempt and refusing with NoAccess,
 		// so no value in the varbind is ever applied to the entry.
 		case SSLINDEX:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLOBJECTNAME:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLTYPE:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLNAME:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLPARENT:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLCERTAUTHENTICATOR:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLCERTIFICATECACHESIZE:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLEXPORTKEYLIFESPAN:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLHOSTNAMEVERIFIER:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLIDENTITYANDTRUSTLOCATIONS:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLLISTENPORT:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLLOGINTIMEOUTMILLIS:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLSERVERCERTIFICATECHAINFILENAME:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLSERVERCERTIFICATEFILENAME:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLSERVERPRIVATEKEYALIAS:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLCLIENTCERTIFICATEENFORCED:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLENABLED:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLHOSTNAMEVERIFICATIONIGNORED:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLKEYENCRYPTED:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLSSLREJECTIONLOGGINGENABLED:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLTWOWAYSSLENABLED:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		case SSLUSEJAVA:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		    AgentUtil.throwNoAccess(requestevent.getVersion()) ;
		    break;
		    
		// A column the table does not define is reported as NoSuchInstance, not NoAccess, which
		// lets a manager tell an unknown column from a read-only one.
		default:
		    utils_2.debugPrintLow("SslTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		    AgentUtil.throwNoSuchInstance(requestevent.getVersion()) ;
		    break;
	 }
     }
 
  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   <processGetNextRequest> method gets the next object
    *   from the instance and validates it.
    *   @param  varbind      <SnmpVarBind>
    *   @param  node         <AgentNode>
    *   @param  requestevent <VarBindRequestEvent> object
    *   @exception AgentSnmpException
  */
    protected void processGetNextRequest( SnmpVarBind varbind, AgentNode node ,
            VarBindRequestEvent requestevent)
           throws AgentSnmpException
    { 
	// The column stays fixed at node.getSubId() while rows are walked in table order. For example,
	// if a GetNext on SSLLISTENPORT finds a null port in row A, the same column is tried on row B.
	utils_2.debugPrintLow("SslTableRequestHandler : processGetNextRequest ");
        
         // set the property registration listener
	agentName.setPropertyRegistrationListener(requestevent.getPropertyRegistrationListener());

        int[] oid =  (int[])varbind.getObjectID().toValue() ;
        // 0xa1 is the SNMP GetNextRequest PDU tag.
        fireChangeEvent(createChangeEvent((byte)0xa1,node.getSubId(),varbind,oid));

        utils_2.debugPrintLow("SslTableRequestHandler : processGetNextRequest : oid = " +utils_2.intArrayToString(oid));
	
      // Same call and arguments as in the Get path; it runs before the starting row is chosen.
      ServerInfo.setConfigMBeansVector(this,
         1111490560,
        "SSL",
        "weblogic.management.snmp.agent.SslEntry",
        "ssl"); 
			      
      // The instance stays null when the walk starts from the first row.
      int[] instance = null ;
      SslEntry entry = null ;
      
      if  (oid.length < sslTableOidRep.length + 2 )
	  {
	    // An OID without an instance, such as the prefix plus a column (11 components), starts the
	    // walk at the first row.
	    entry =  (SslEntry)tModelComplete.getFirstEntry();
        }
     else
	  {
	    instance = AgentUtil.getInstance(oid,sslTableOidRep.length+1) ;
	    // With an instance, the walk starts at the row after it, so the requested row itself is
	    // never returned.
	    entry =  (SslEntry)tModelComplete.getNext(instance) ;
              }
	      // Each pass tries one row; the loop ends on the first row that yields a value or when
	      // the table runs out.
	      while(entry != null) 
	      {
		  utils_2.debugPrintLow("SslTableRequestHandler : processGetNextRequest : entry is not null");
		 try 
		 {
		     
		     // Writes both the value and the row's columnar OID into the varbind, so a success
		     // needs no further work.
		     processGetRequest(varbind,node.getSubId(),requestevent,entry) ;
		     
		     return ;
		 } catch(AgentSnmpException ex) {entry =  (SslEntry)tModelComplete.getNextEntry(entry);}
	     }
//If Entry is null throw Next object is not in this MIB View
	if( entry == null )
	{
	    utils_2.debugPrintLow("SslTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
	    // Reached only when no row after the starting point has a value for this column.
	    AgentUtil.throwNoNextObject() ; 
	}
     }
  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   Remove the entry from the table model.
    *   @param  entry  <SslEntry> object
  */
//---------------------------------------------------------
//
//   PRIVATE 
//
//---------------------------------------------------------
    private void remove(SslEntry entry)
    {
	// Any exception from deleteRow is caught and dropped, so a caller gets no signal of whether
	// the row was removed.
	try {  tModelComplete.deleteRow(entry);}catch(Exception ex){}
    }

} // end of TableRequest Handler
