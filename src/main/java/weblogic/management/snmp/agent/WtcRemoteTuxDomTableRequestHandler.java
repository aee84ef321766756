/*
 * Answers SNMP get, get-next and set requests for one table whose rows are kept in tModelComplete.
 * Each entry point first notifies listeners through fireChangeEvent, then splits the request OID
 * into the fixed table prefix, a column sub-id and an instance key, and looks the row up in the
 * model. Get and get-next both go through the per-column processGetRequest, which copies one field
 * of the row into the varbind and fails with NoSuchInstance when that field is null. Get-next
 * catches that failure to skip rows. Set never writes a field: after the remove and index checks,
 * each known column is refused.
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
 * SNMP table handler for rows of WtcRemoteTuxDomEntry kept in tModelComplete, keyed by the
 * instance part of the OID. Every column is read-only over SNMP; a set changes no row.
 */
public final class WtcRemoteTuxDomTableRequestHandler extends BaseTableRequestHandler
{
	
	/**
	 * Column sub-ids, matched against the OID element right after the table prefix. They are not
	 * consecutive and not declared in numeric order: 100, 105 and 110 are declared before 60.
	 */
	static final int WTCREMOTETUXDOMINDEX = 1;
	static final int WTCREMOTETUXDOMOBJECTNAME = 5;
	static final int WTCREMOTETUXDOMTYPE = 10;
	static final int WTCREMOTETUXDOMNAME = 15;
	static final int WTCREMOTETUXDOMPARENT = 20;
	static final int WTCREMOTETUXDOMACCESSPOINT = 25;
	static final int WTCREMOTETUXDOMACCESSPOINTID = 30;
	static final int WTCREMOTETUXDOMACLPOLICY = 35;
	static final int WTCREMOTETUXDOMCMPLIMIT = 40;
	static final int WTCREMOTETUXDOMCONNECTIONPOLICY = 45;
	static final int WTCREMOTETUXDOMCONNPRINCIPALNAME = 50;
	static final int WTCREMOTETUXDOMCREDENTIALPOLICY = 55;
	static final int WTCREMOTETUXDOMFEDERATIONNAME = 100;
	static final int WTCREMOTETUXDOMFEDERATIONURL = 105;
	static final int WTCREMOTETUXDOMLOCALACCESSPOINT = 110;
	static final int WTCREMOTETUXDOMMAXENCRYPTBITS = 60;
	static final int WTCREMOTETUXDOMMAXRETRIES = 65;
	static final int WTCREMOTETUXDOMMINENCRYPTBITS = 70;
	static final int WTCREMOTETUXDOMNWADDR = 75;
	static final int WTCREMOTETUXDOMRETRYINTERVAL = 80;
	static final int WTCREMOTETUXDOMTPUSRFILE = 85;

	/**
	 * Table prefix of ten sub-ids. Its length sets the OID layout used below: element 10 holds the
	 * column, elements from 11 on form the instance, so a request needs at least 12 sub-ids to
	 * name one cell.
	 */
	private static final int wtcRemoteTuxDomTableOidRep[] = new int[] {
		1,3,6,1,4,1,140,625,820,1
	};
	/**
	 * Sentinel integer shared by get and set: a get on a missing row writes it into the varbind
	 * before failing, and a set of this value asks to delete the row.
	 */
	private static final int REMOVE_ENTRY = -1;
	/**
	 * Starts with an empty table model. No method here inserts rows, so get and get-next only find
	 * rows that other code has put into tModelComplete.
	 */
	public WtcRemoteTuxDomTableRequestHandler( BEA_WEBLOGIC_MIB agentName )
	{
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * the prefix used by every handler of this class.
	 */
	public static int[] getWtcRemoteTuxDomTableOidRep()
	{
		return wtcRemoteTuxDomTableOidRep;
	}

	/**
	 * Hands back the same shared array as the static accessor.
	 */
	public int[] getOidRep()
	{
		return wtcRemoteTuxDomTableOidRep;
	}
	
	/**
	 * Builds a new array on each call, in declaration order rather than ascending order, so 100,
	 * 105 and 110 sit between 55 and 60.
	 */
	protected int[] getSubidList()
	{
		return new int[] {
			WTCREMOTETUXDOMINDEX,
			WTCREMOTETUXDOMOBJECTNAME,
			WTCREMOTETUXDOMTYPE,
			WTCREMOTETUXDOMNAME,
			WTCREMOTETUXDOMPARENT,
			WTCREMOTETUXDOMACCESSPOINT,
			WTCREMOTETUXDOMACCESSPOINTID,
			WTCREMOTETUXDOMACLPOLICY,
			WTCREMOTETUXDOMCMPLIMIT,
			WTCREMOTETUXDOMCONNECTIONPOLICY,
			WTCREMOTETUXDOMCONNPRINCIPALNAME,
			WTCREMOTETUXDOMCREDENTIALPOLICY,
			WTCREMOTETUXDOMFEDERATIONNAME,
			WTCREMOTETUXDOMFEDERATIONURL,
			WTCREMOTETUXDOMLOCALACCESSPOINT,
			WTCREMOTETUXDOMMAXENCRYPTBITS,
			WTCREMOTETUXDOMMAXRETRIES,
			WTCREMOTETUXDOMMINENCRYPTBITS,
			WTCREMOTETUXDOMNWADDR,
			WTCREMOTETUXDOMRETRYINTERVAL,
			WTCREMOTETUXDOMTPUSRFILE
		};
	}
	
	protected void processGetRequest(SnmpVarBind varBind, AgentNode pNode, VarBindRequestEvent event)
		throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		WtcRemoteTuxDomEntry entry = null;
		int oid[] = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetRequest ");
		// Listeners are told of the request before the OID is checked, so they also see requests
		// that end in NoSuchInstance. Set and get-next pass their own request-type byte in the
		// same call.
		fireChangeEvent(createChangeEvent((byte)-96,pNode.getSubId(),varBind, oid));
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
		//Setting Reqd. ConfigMBeaninfo
		ServerInfo.setConfigMBeansVector(this,1140850689,"WTCRemoteTuxDom","weblogic.management.snmp.agent.WtcRemoteTuxDomEntry","wtcRemoteTuxDom");
		int instance[];
		//Securing Instance Oid
		if( oid.length < (wtcRemoteTuxDomTableOidRep.length + 2) ){
			// With the 10-sub-id prefix, fewer than 12 sub-ids means the column or the instance is
			// missing. For example, the prefix plus column 15 alone has 11 sub-ids and fails here.
			AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
		//Creating new oid[] starting columnar oid excluding tboid
		instance = AgentUtil.getInstance(oid, wtcRemoteTuxDomTableOidRep.length + 1);
		entry = (WtcRemoteTuxDomEntry)tModelComplete.get(instance);
		// Get reads the column from the request OID, whereas set and get-next take it from pNode.
		int columnOid = oid[wtcRemoteTuxDomTableOidRep.length];
		if(entry == null){
			//Set the return value to NoSuchInstance for all variable
			varBind.setVariable( new SnmpInt(REMOVE_ENTRY) );
			utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
		// The inner call fills the value and sets the OID from the row's stored instance OID. The
		// next line then overwrites that OID with one built from the request's own instance, so
		// the reply carries the column and instance that were asked for.
		processGetRequest(varBind, columnOid, event, entry);
		varBind.setObjectID( AgentUtil.getColumnarOid( wtcRemoteTuxDomTableOidRep, columnOid, instance) );
	}	
	
	/**
	 * Copies one column of entry into varBind. The 18 string columns become SnmpString, and the
	 * three Integer columns (40, 65, 80) become SnmpInt. A null field or an unknown sub-id ends in
	 * NoSuchInstance, and get-next depends on that exception to move on to the next row.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int subid, VarBindRequestEvent event,WtcRemoteTuxDomEntry entry)
		throws AgentSnmpException
	{
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetRequest : req = " + subid);
		switch(subid)
		{
			case WTCREMOTETUXDOMINDEX:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomIndex();
				// Every case follows the same pattern: read the field, fail on null, then wrap it.
				// The failure leaves the varbind's value untouched.
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMOBJECTNAME:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomObjectName();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMTYPE:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomType();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMNAME:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomName();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMPARENT:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomParent();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMACCESSPOINT:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomAccessPoint();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMACCESSPOINTID:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomAccessPointId();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMACLPOLICY:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomAclPolicy();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMCMPLIMIT:
			{
				Integer anInt;
				anInt = entry.getWtcRemoteTuxDomCmpLimit();
				// Integer columns use the same null check, so a row with no value for this column
				// reports NoSuchInstance rather than a number.
				if(anInt == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable( new SnmpInt(anInt) );
			}
			break;

			case WTCREMOTETUXDOMCONNECTIONPOLICY:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomConnectionPolicy();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMCONNPRINCIPALNAME:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomConnPrincipalName();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMCREDENTIALPOLICY:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomCredentialPolicy();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMFEDERATIONNAME:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomFederationName();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMFEDERATIONURL:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomFederationURL();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMLOCALACCESSPOINT:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomLocalAccessPoint();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMMAXENCRYPTBITS:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomMaxEncryptBits();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMMAXRETRIES:
			{
				Integer anInt;
				anInt = entry.getWtcRemoteTuxDomMaxRetries();
				if(anInt == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable( new SnmpInt(anInt) );
			}
			break;

			case WTCREMOTETUXDOMMINENCRYPTBITS:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomMinEncryptBits();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMNWADDR:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomNWAddr();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			case WTCREMOTETUXDOMRETRYINTERVAL:
			{
				Integer anInt;
				anInt = entry.getWtcRemoteTuxDomRetryInterval();
				if(anInt == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable( new SnmpInt(anInt) );
			}
			break;

			case WTCREMOTETUXDOMTPUSRFILE:
			{
				String aString;
				aString = entry.getWtcRemoteTuxDomTpUsrFile();
				if(aString == null){
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(aString));
			}
			break;

			// An unknown column lands here, for example sub-id 2, which falls in a gap between the
			// defined columns.
			default:
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance( event.getVersion() );

		}
		// Sets the OID from the row's stored instance OID. When called from get-next, this is what
		// moves the varbind to the row that answered.
		varBind.setObjectID( AgentUtil.getColumnarOid( wtcRemoteTuxDomTableOidRep, subid, entry.getInstanceOID()) );
	}
	
	/**
	 * Handles SET. An integer REMOVE_ENTRY fails with NoAccess (or does nothing if the row is
	 * absent) before any column check. Any other value always fails with NoAccess, since no column
	 * is writable.
	 */
	protected void processSetRequest(SnmpVarBind varBind, AgentNode pNode, VarBindRequestEvent event)
		throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		WtcRemoteTuxDomEntry entry = null;
		int oid[] = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte)-93,pNode.getSubId(),varBind, oid));
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
		int instance[];
		//Securing Instance Oid
		if(oid.length < (wtcRemoteTuxDomTableOidRep.length + 2) ){
			AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
		//Creating new oid[] starting columnar oid excluding tboid
		instance = AgentUtil.getInstance(oid, wtcRemoteTuxDomTableOidRep.length + 1);
		entry = (WtcRemoteTuxDomEntry)tModelComplete.get(instance);
		SnmpVar var = varBind.getVariable();
		// Only SnmpInt values are checked for the remove sentinel; other types fall through to the
		// index check.
		if(var instanceof SnmpInt)
		{
			int value = ((Integer)var.getVarObject()).intValue();
			if(value == REMOVE_ENTRY)
			{
				// The remove test runs before resolveIndex. A remove aimed at an absent row
				// therefore returns normally even when its instance would fail the index check
				// below.
				if(entry != null)
					AgentUtil.throwNoAccess(event.getVersion());
				return ;
			}

		}
		// A null from resolveIndex for this instance is treated as a malformed index and reported
		// as BadValue, before any column is looked at.
		SnmpVar indexVar = AgentUtil.resolveIndex( instance,new byte[] {4});
		if(indexVar == null){
			utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if(entry == null){
			entry = new WtcRemoteTuxDomEntry ();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		// Unlike get, the column comes from pNode rather than from element 10 of the request OID.
		int columnOid = pNode.getSubId();
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : req = " + columnOid);
		// Each of the 21 listed columns refuses the write with NoAccess, so a set of a known
		// column never reaches a setter on entry. Only a sub-id outside the list gets
		// NoSuchInstance instead.
		switch(columnOid)
		{
			case WTCREMOTETUXDOMINDEX:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMOBJECTNAME:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMTYPE:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMNAME:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMPARENT:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMACCESSPOINT:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMACCESSPOINTID:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMACLPOLICY:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMCMPLIMIT:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMCONNECTIONPOLICY:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMCONNPRINCIPALNAME:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMCREDENTIALPOLICY:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMFEDERATIONNAME:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMFEDERATIONURL:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMLOCALACCESSPOINT:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMMAXENCRYPTBITS:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMMAXRETRIES:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMMINENCRYPTBITS:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMNWADDR:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMRETRYINTERVAL:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			case WTCREMOTETUXDOMTPUSRFILE:
			{
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;

			default:
				utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
	}
	
	/**
	 * Handles GET-NEXT within one column: it finds the first row after the requested instance that
	 * has a non-null value for that column, and answers with that row's value and OID.
	 */
	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode pNode, VarBindRequestEvent event)
		throws AgentSnmpException
	{
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		WtcRemoteTuxDomEntry entry = null;
		int oid[] = (int[])varBind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte)-95,pNode.getSubId(),varBind, oid));
		utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
		//Setting Reqd. ConfigMBeaninfo
		ServerInfo.setConfigMBeansVector(this,1140850689,"WTCRemoteTuxDom","weblogic.management.snmp.agent.WtcRemoteTuxDomEntry","wtcRemoteTuxDom");
		int instance[] = null;
		// An OID too short to hold an instance, such as the prefix plus the column only, starts
		// the walk at the first row of the model.
		if(oid.length < (wtcRemoteTuxDomTableOidRep.length + 2) )
		{
			//Return The first entry;
			entry =  (WtcRemoteTuxDomEntry)tModelComplete.getFirstEntry();
		}
		else
		{
			instance = AgentUtil.getInstance(oid, wtcRemoteTuxDomTableOidRep.length + 1);
			// Otherwise the walk starts from the row after the requested instance. The row named
			// in the request is not answered again.
			entry = (WtcRemoteTuxDomEntry)tModelComplete.getNext(instance);
		}

		// Rows are tried in model order. A row whose field for this column is null throws inside
		// processGetRequest; the exception is dropped and the next row is tried. With three rows
		// where only the third has a value, the reply comes from the third.
		while(entry!=null)
		{
			utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetNextRequest : entry is not null");
			try
			{
				// The column comes from pNode. On success, processGetRequest has already rewritten
				// the varbind OID to this row's instance, so returning here is enough.
				processGetRequest(varBind, pNode.getSubId(),event, entry);
				return ;
			}
			catch(AgentSnmpException ex) { }
			// Reached only after a failed attempt. The loop advances from the row that failed, so
			// each row is tried at most once.
			entry = (WtcRemoteTuxDomEntry)tModelComplete.getNextEntry(entry);
		}
		// The loop exits only with entry null, whether the table is empty, the walk ran past the
		// last row, or no remaining row has a value for this column. All of these end in
		// NoNextObject.
		if(entry == null){
			utils_2.debugPrintLow("WtcRemoteTuxDomTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}
	
	/**
	 * Deletes the given row from tModelComplete. Any exception from deleteRow is swallowed, so a
	 * failed delete leaves the row in place and reports nothing to the caller.
	 */
	private void remove(WtcRemoteTuxDomEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch(Exception ex) { } 
	}
}
