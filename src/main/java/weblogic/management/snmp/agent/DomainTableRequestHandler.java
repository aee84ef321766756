/*
 * Serves SNMP Get, GetNext and Set requests for a read-only table of domain rows, each row a
 * DomainEntry held in the inherited table model and keyed by its instance OID. Get and GetNext
 * first refresh the model through ServerInfo, then find a row from the instance part of the
 * requested OID and pass it to the column switch, which writes both the value and the resolved OID
 * into the variable binding. GetNext walks forward row by row until some row yields a value for
 * the requested column. Set never changes a row: it checks the OID and index, then refuses every
 * known column. Each request first hands the event's property registration listener to the MIB
 * object and fires a change event.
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

public class DomainTableRequestHandler extends BaseTableRequestHandler 
{
   /**
    * Column sub-ids of the table; the sub-id that follows the table prefix in a request OID is
    * matched against these. They start at 1 and rise in steps of five up to 50, then run one by
    * one from 51 to 57.
    */
   static final int DOMAININDEX = 1;
   static final int DOMAINOBJECTNAME = 5;
   static final int DOMAINTYPE = 10;
   static final int DOMAINNAME = 15;
   static final int DOMAINPARENT = 20;
   static final int DOMAINLASTMODIFICATIONTIME = 25;
   static final int DOMAINACTIVE = 30;
   static final int DOMAINROOTDIRECTORY = 35;
   static final int DOMAINJTA = 40;
   static final int DOMAINLOG = 45;
   static final int DOMAINSNMPAGENT = 50;
   static final int DOMAINADMINISTRATIONPORT = 51;
   static final int DOMAINARCHIVECONFIGURATIONCOUNT = 52;
   static final int DOMAINCONFIGURATIONVERSION = 53;
   static final int DOMAINCONSOLECONTEXTPATH = 54;
   static final int DOMAINADMINISTRATIONPORTENABLED = 55;
   static final int DOMAINCLUSTERCONSTRAINTSENABLED = 56;
   static final int DOMAINCONSOLEENABLED = 57;

   /**
    * Table OID prefix, ten sub-ids long. A full cell OID is this prefix, then one column sub-id,
    * then at least one instance sub-id, so any OID shorter than 12 sub-ids carries no instance.
    */
   private static final int domainTableOidRep[] = new int[]{1, 3, 6, 1, 4, 1, 140, 625, 530, 1};
   
   /**
    * Returns the shared array itself, not a copy, so a caller that writes into it changes the
    * prefix that every method here uses.
    */
   public static int[] getDomainTableOidRep()
   {
      return domainTableOidRep;
   }

   // implementation of Abstract properties
   public int[] getOidRep() 
   {
	return domainTableOidRep;
   }

   /**
    * Lists all 18 column sub-ids in ascending order; adding a column needs an entry here as well
    * as a constant and a case in each switch.
    */
   protected int[] getSubidList()
   {
	return new int[]{DOMAININDEX, DOMAINOBJECTNAME, DOMAINTYPE,
		DOMAINNAME, DOMAINPARENT, DOMAINLASTMODIFICATIONTIME,
		DOMAINACTIVE, DOMAINROOTDIRECTORY, DOMAINJTA, DOMAINLOG,
		DOMAINSNMPAGENT, DOMAINADMINISTRATIONPORT, DOMAINARCHIVECONFIGURATIONCOUNT, 
		DOMAINCONFIGURATIONVERSION, DOMAINCONSOLECONTEXTPATH, DOMAINADMINISTRATIONPORTENABLED, 
		DOMAINCLUSTERCONSTRAINTSENABLED, DOMAINCONSOLEENABLED};
   }

   /**
    * Starts with an empty table model; rows appear only after a Get or GetNext refreshes it
    * through ServerInfo. The MIB reference receives the property registration listener at the
    * start of each request.
    */
   public DomainTableRequestHandler(BEA_WEBLOGIC_MIB bname)
   {
      tModelComplete = new AgentTableModel();
      agentName = bname;
   }

   protected void processGetRequest(SnmpVarBind vb, AgentNode node, VarBindRequestEvent event)
	   throws AgentSnmpException {

      agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      DomainEntry de = null;
      int oid[] = (int[])vb.getObjectID().toValue();

      // fire change event..
      utils_2.debugPrintLow( "DomainTableRequestHandler : processGetRequest " );
      // The change event is fired before any lookup, so listeners are told of the request even
      // when it later fails with no-such-instance.
      fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), vb, oid));

      utils_2.debugPrintLow("DomainTableRequestHandler : processGetRequest : oid = " + 
	utils_2.intArrayToString(oid) );
      //update my table model...
      ServerInfo.setConfigMBeansVector(this, -2147483644,
		"Domain", "weblogic.management.snmp.agent.DomainEntry", "domain");
      //check that the oid carries an instance part...
      if(oid.length < (domainTableOidRep.length + 2)) 
      {
	AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      // For a 13-sub-id OID, oid[10] is the column and the instance is the sub-ids from position
      // 11 on; the column is not part of the row key, so one entry serves every column of its row.
      int instanceoid[] =  AgentUtil.getInstance(oid, domainTableOidRep.length + 1);
      de = (DomainEntry)tModelComplete.get(instanceoid);
      // Get reads the column from the OID itself, whereas GetNext passes node.getSubId() to the
      // column switch.
      int sub =  oid[domainTableOidRep.length];
      if ( de == null ) 
      {
	// A -1 integer is put into the binding before the no-such-instance error is raised for a
	// missing row.
	vb.setVariable(new SnmpInt(-1));      
	utils_2.debugPrintLow("DomainTableRequestHandler : processGetRequest : "+
		"Throwing NoSuchInstance -> entry is null");
         AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      // The column switch sets the value and the OID from the entry's instance OID; the lines
      // below build the OID again from the requested instance OID.
      processGetRequest(vb, sub, event, de);
      int[] domainAddr = AgentUtil.getColumnarOid(domainTableOidRep, sub, instanceoid);
      vb.setObjectID(domainAddr);
   }

   /**
    * Shared by Get and GetNext: picks the DomainEntry getter for column sub, wraps a String in
    * SnmpString or an Integer in SnmpInt, and raises no-such-instance both for a null value and
    * for an unknown column. GetNext relies on that exception to skip rows that lack the column, so
    * a column that should be skipped must keep raising it rather than setting a placeholder value.
    */
   protected void processGetRequest(SnmpVarBind vb, int sub, VarBindRequestEvent event, DomainEntry de) 
   	throws AgentSnmpException {

      SnmpInt intType=null;
      SnmpString strType=null;
      String strVal=null;
      Integer intVal=null;

      utils_2.debugPrintLow("DomainTableRequestHandler : processGetRequest : req = " + sub );

      switch(sub) 
      {
	// String columns all follow one pattern: read the value, reject null, wrap it in SnmpString.
	case DOMAININDEX:
		strVal = de.getDomainIndex();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINOBJECTNAME:
		strVal = de.getDomainObjectName();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINTYPE:
		strVal = de.getDomainType();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINNAME:
		strVal = de.getDomainName();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINPARENT:
		strVal = de.getDomainParent();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINLASTMODIFICATIONTIME:
		strVal = de.getDomainLastModificationTime();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	// Integer columns (active, administration port, archive count and the three enabled flags)
	// become SnmpInt; the null check keeps a null Integer from reaching the SnmpInt constructor.
	case DOMAINACTIVE:
		intVal = de.getDomainActive();
		if (intVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		intType = new SnmpInt(intVal);
		vb.setVariable(intType);
		break;

	case DOMAINROOTDIRECTORY:
		strVal = de.getDomainRootDirectory();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINJTA:
		strVal = de.getDomainJTA();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINLOG:
		strVal = de.getDomainLog();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINSNMPAGENT:
		strVal = de.getDomainSNMPAgent();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINADMINISTRATIONPORT:
		intVal = de.getDomainAdministrationPort();
		if (intVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		intType = new SnmpInt(intVal);
		vb.setVariable(intType);
		break;

	case DOMAINARCHIVECONFIGURATIONCOUNT:
		intVal = de.getDomainArchiveConfigurationCount();
		if (intVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		intType = new SnmpInt(intVal);
		vb.setVariable(intType);
		break;

	case DOMAINCONFIGURATIONVERSION:
		strVal = de.getDomainConfigurationVersion();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINCONSOLECONTEXTPATH:
		strVal = de.getDomainConsoleContextPath();
		if (strVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		strType = new SnmpString(strVal);
		vb.setVariable(strType);
		break;

	case DOMAINADMINISTRATIONPORTENABLED:
		intVal = de.getDomainAdministrationPortEnabled();
		if (intVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		intType = new SnmpInt(intVal);
		vb.setVariable(intType);
		break;

	case DOMAINCLUSTERCONSTRAINTSENABLED:
		intVal = de.getDomainClusterConstraintsEnabled();
		if (intVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		intType = new SnmpInt(intVal);
		vb.setVariable(intType);
		break;

	case DOMAINCONSOLEENABLED:
		intVal = de.getDomainConsoleEnabled();
		if (intVal == null) 
		AgentUtil.throwNoSuchInstance(event.getVersion());
		intType = new SnmpInt(intVal);
		vb.setVariable(intType);
		break;

	// An unknown column is handled like a missing value, so GetNext on an unknown column passes
	// over every row and ends in no-next-object.
	default:
		utils_2.debugPrintLow("DomainTableRequestHandler : processGetRequest : "+
			"Throwing NoSuchInstance -> default " );
		AgentUtil.throwNoSuchInstance(event.getVersion());
		break;
      }

      // Uses the entry's own instance OID, not the requested one, so a GetNext reply names the row
      // actually read: asking for the next after row X returns the OID of the following row under
      // the same column.
      int[] domainAddr = AgentUtil.getColumnarOid(domainTableOidRep, sub, de.getInstanceOID());
      vb.setObjectID(domainAddr);
	}

   /**
    * Every column is read-only, so Set never succeeds: after the OID and index checks, each known
    * column raises no-access and an unknown column raises no-such-instance. Unlike Get, the table
    * model is not refreshed first, so the lookup sees whatever the last Get or GetNext loaded.
    */
   protected void processSetRequest(SnmpVarBind vb, AgentNode node, VarBindRequestEvent event )
	   throws AgentSnmpException{

      agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int oid[] = (int[])vb.getObjectID().toValue();

      // fire change event..
      utils_2.debugPrintLow( "DomainTableRequestHandler : processSetRequest " );
      // As in Get, the change event fires before any check on the OID.
      fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), vb, oid));

      utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : oid = " + 
	utils_2.intArrayToString(oid) );
      //check that the oid carries an instance part...
      if(oid.length < (domainTableOidRep.length + 2)) 
      {
	AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      int instanceoid[] =  AgentUtil.getInstance(oid, domainTableOidRep.length + 1);
      DomainEntry obj = (DomainEntry)tModelComplete.get(instanceoid);

      SnmpVar var = vb.getVariable();
      // An integer -1 (row removal) on an existing row is refused: every column is read-only.
      if( ((var instanceof SnmpInt)) && (((Integer)var.getVarObject()).intValue()== -1)) 
      {
	  // A -1 aimed at a row that does not exist is accepted with no error, and the column is never
	  // checked.
	  if (obj !=  null) 
		AgentUtil.throwNoAccess(event.getVersion());
	  return;
      }

      SnmpVar ind[] = new SnmpVar[1]; 
      // The instance sub-ids must resolve to a single index of the given type; if they don't, the
      // request fails with bad value before any column check.
      SnmpVar indexVar = AgentUtil.resolveIndex (instanceoid ,new byte[] {4});
      // Set takes the column from the node, not from the OID.
      int req = node.getSubId();

      if (indexVar == null ) 
      {
       	utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
		"Throwing BadValue -> indexVar is null" );
	AgentUtil.throwBadValue("Rowstatus");
      }

      // A missing row is made for the column check only; it is not added to the table.
      if (obj == null ) 
      {
	//create  the entry
	obj = new DomainEntry();
	obj.setAgentRef(agentName);
	obj.setInstanceOID( instanceoid);
      } 

      utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : req = " + req );

      switch(req) 
      {
	case DOMAININDEX:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINOBJECTNAME:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINTYPE:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINNAME:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINPARENT:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINLASTMODIFICATIONTIME:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINACTIVE:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINROOTDIRECTORY:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINJTA:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINLOG:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINSNMPAGENT:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINADMINISTRATIONPORT:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINARCHIVECONFIGURATIONCOUNT:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINCONFIGURATIONVERSION:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINCONSOLECONTEXTPATH:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINADMINISTRATIONPORTENABLED:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINCLUSTERCONSTRAINTSENABLED:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case DOMAINCONSOLEENABLED:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoAccess -> No Access for variable" );
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	default:
		utils_2.debugPrintLow("DomainTableRequestHandler : processSetRequest : "+
			"Throwing NoSuchInstance -> default" );
		AgentUtil.throwNoSuchInstance(event.getVersion());
		break;
      }
   }

   /**
    * Returns the requested column's value from the first row after the given instance, or from the
    * first row when the OID stops before an instance. Rows whose value for that column is null are
    * passed over, as is every row when the column is unknown, and no-next-object is raised once
    * the model runs out.
    */
   protected void processGetNextRequest(SnmpVarBind vb, AgentNode node, VarBindRequestEvent event) 
	throws AgentSnmpException {

      utils_2.debugPrintLow( "DomainTableRequestHandler : processGetNextRequest " );
      agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      DomainEntry de = null;                // instance of the retrieved entry...
      int oid[] = (int[]) vb.getObjectID().toValue();

      // fire change event..
      fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), vb, oid));

      utils_2.debugPrintLow("DomainTableRequestHandler : processGetNextRequest : oid = " + 
	utils_2.intArrayToString(oid) );
      //update my table model...
      ServerInfo.setConfigMBeansVector(this, -2147483644, 
			"Domain", "weblogic.management.snmp.agent.DomainEntry", "domain");

      //start from the first entry when no instance is given...
      int[] instanceoid = null;
      if (oid.length < (domainTableOidRep.length + 2)) 
		de = (DomainEntry)tModelComplete.getFirstEntry();
      else 
      {
		instanceoid = AgentUtil.getInstance(oid, domainTableOidRep.length + 1);
		// getNext takes an instance key, while the loop below moves on with getNextEntry from the
		// current entry.
		de = (DomainEntry)tModelComplete.getNext(instanceoid);
      }
      //skip entries that have no value for the requested column
      while (de != null) 
      {
		utils_2.debugPrintLow("DomainTableRequestHandler : processGetNextRequest : "+
			"entry is not null");
		try 
		{
			// The column switch writes both the value and the row's OID into vb, so on success the
			// binding is complete and the method returns at once.
			processGetRequest(vb, node.getSubId(), event, de);
			return;
		}
		catch(AgentSnmpException e) 
		{
			// Any AgentSnmpException from the column switch, not only no-such-instance, moves the
			// walk on to the next row.
			de =  (DomainEntry)tModelComplete.getNextEntry(de);
		}
      } 
      if (de == null ) 
      {
		utils_2.debugPrintLow("DomainTableRequestHandler : processGetNextRequest : "+
			"Throwing NoNextObject -> Entry is null" );
         // Reached only after the walk has gone past the last row.
         AgentUtil.throwNoNextObject();
      }
   }

   //removes a single row from the table model
   private void remove(DomainEntry obj) 
   {
      try
      {
		tModelComplete.deleteRow(obj);
      }
      catch(Exception e) {}
   }

}
