/*
 * Serves SNMP GET, GETNEXT and SET requests for a table whose rows are ForeignJMSDestinationEntry
 * objects held in an AgentTableModel and keyed by their instance subids. Each request handler
 * first installs the event's property registration listener on the agent and fires a change event.
 * It then splits the request OID into a column subid, which sits right after the table OID, and a
 * row index made of every subid after that. GET and GETNEXT both call
 * ServerInfo.setConfigMBeansVector before reading the model, and both use one per-entry column
 * reader that turns a string attribute into an SnmpString or reports no such instance. SET stores
 * no value: it checks the OID and index, then refuses the column.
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

/** This class handles get,set and getnext requests for the Table ForeignJMSDestinationTable.
*
*/

public class ForeignJMSDestinationTableRequestHandler extends BaseTableRequestHandler
{

  // index number for the corresponding subid
	
  static final int FOREIGNJMSDESTINATIONINDEX      	              		= 1; 
  /**
   * Column subids are not contiguous (1, 5, 10, 15, 20, 21, 22). A request's column is the subid
   * at position foreignJMSDestinationTableOidRep.length of its OID, and any value outside this set
   * falls to the default case of both switches.
   */
  static final int FOREIGNJMSDESTINATIONOBJECTNAME      	    		= 5; 
  static final int FOREIGNJMSDESTINATIONTYPE      	            		= 10; 
  static final int FOREIGNJMSDESTINATIONNAME      	           	 		= 15; 
  static final int FOREIGNJMSDESTINATIONPARENT 			    			= 20; 
  static final int FOREIGNJMSDESTINATIONLOCALJNDINAME     				= 21; 
  static final int FOREIGNJMSDESTINATIONREMOTEJNDINAME     				= 22; 
  /**
   * Base OID of the table, ten subids long. A full instance OID is these ten, then the column
   * subid at position 10, then the row index from position 11 on, so a usable instance OID has at
   * least 12 subids.
   */
  private static final int[] foreignJMSDestinationTableOidRep = {1,3,6,1,4,1,140,625,552,1};
  
  /**
   * Returns the shared array itself, not a copy, so callers must not modify it; getOidRep hands
   * out the same array.
   */
  public static int[] getForeignJMSDestinationTableOidRep()
  {
    return foreignJMSDestinationTableOidRep;
  }
  
  public int[] getOidRep()
  {
    return foreignJMSDestinationTableOidRep;
  }
  
  /**
   * Lists the seven columns in ascending subid order, building a new array on each call.
   */
  protected int[] getSubidList()
  {    
    return new int[] 
    {
    	FOREIGNJMSDESTINATIONINDEX, 
    	FOREIGNJMSDESTINATIONOBJECTNAME, 
    	FOREIGNJMSDESTINATIONTYPE, 
    	FOREIGNJMSDESTINATIONNAME, 
    	FOREIGNJMSDESTINATIONPARENT, 
    	FOREIGNJMSDESTINATIONLOCALJNDINAME, 
    	FOREIGNJMSDESTINATIONREMOTEJNDINAME
    };
  }
  
   /**
    * Starts with an empty AgentTableModel and keeps the agent so each request can set its property
    * registration listener on it; both fields are inherited.
    */
   public ForeignJMSDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentObject) 
  {
    tModelComplete = new AgentTableModel();
    agentName=agentObject;
  }
  
  /**
   * Handles GET, taking the column from the OID itself rather than from the node. Example: the
   * table OID followed by 15, 7, 8 gives req 15 (the name column) and index {7, 8}. If the model
   * has no row at {7, 8}, the variable is set to integer -1 before NoSuchInstance is raised.
   */
  protected void processGetRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent evt)
  throws AgentSnmpException 
  {
  	ForeignJMSDestinationEntry entry=null;
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

	  int[] oid=(int[])varBind.getObjectID().toValue();
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetRequest ");

    // -96 is the GET request PDU type
  	fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),varBind,oid));

    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

	// Called with this handler, the entry class name and the table's labels before tModelComplete
	// is read, both here and in GETNEXT.
	ServerInfo.setConfigMBeansVector(this,
			1145044992, "ForeignJMSDestination", "weblogic.management.snmp.agent.ForeignJMSDestinationEntry","foreignJMSDestination");
    // table node name not there in oid //
    if(oid.length < foreignJMSDestinationTableOidRep.length+2)
      AgentUtil.throwNoSuchInstance(evt.getVersion());
    
    // The row index is every subid after the column subid, starting at position 11.
    int[] index=AgentUtil.getInstance(oid,foreignJMSDestinationTableOidRep.length+1);
    entry=(ForeignJMSDestinationEntry)tModelComplete.get(index);
    int req=oid[foreignJMSDestinationTableOidRep.length];
    if (entry==null) 
    {
      varBind.setVariable(new SnmpInt(-1));
      utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(evt.getVersion());
    }
    // The reader fills in the value, or raises NoSuchInstance for a null attribute or an unknown
    // column. The OID is then rewritten from the request's own index.
    processGetRequest(varBind,req,evt,entry);
    varBind.setObjectID(AgentUtil.getColumnarOid(foreignJMSDestinationTableOidRep,req,index));
  }
  
  /**
   * Reads one column of one entry and is shared by GET and GETNEXT, so any exception thrown here
   * lets GETNEXT skip to the next row. Every column is a string, and a null attribute means no
   * such instance rather than an empty value. The response OID is built from the entry's instance
   * OID, not from the request, so a GETNEXT reply names the row that was actually read.
   */
  protected void processGetRequest(SnmpVarBind varBind,int req,VarBindRequestEvent evt,ForeignJMSDestinationEntry entry) 
  throws AgentSnmpException 
  {
  	SnmpVar variable = null;
    String foreignJMSDestinationIndex=null;
    String foreignJMSDestinationObjectName=null;
    String foreignJMSDestinationType=null;
    String foreignJMSDestinationName=null;
    String foreignJMSDestinationParent=null;
    String foreignJMSDestinationLocalJNDIName=null;
    String foreignJMSDestinationRemoteJNDIName=null;
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetRequest : req = "+req);
    switch(req)
    {
      
      case FOREIGNJMSDESTINATIONINDEX: 
          foreignJMSDestinationIndex = entry.getForeignJMSDestinationIndex();
          if (foreignJMSDestinationIndex==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationIndex);
          varBind.setVariable(variable);            	  
      	 break;
      case FOREIGNJMSDESTINATIONOBJECTNAME: 
          foreignJMSDestinationObjectName = entry.getForeignJMSDestinationObjectName();
          if (foreignJMSDestinationObjectName==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationObjectName);
          varBind.setVariable(variable);            	  
      	 break;
      case FOREIGNJMSDESTINATIONTYPE: 
          foreignJMSDestinationType = entry.getForeignJMSDestinationType();
          if (foreignJMSDestinationType==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationType);
          varBind.setVariable(variable);            	  
      	 break;
      case FOREIGNJMSDESTINATIONNAME: 
          foreignJMSDestinationName = entry.getForeignJMSDestinationName();
          if (foreignJMSDestinationName==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationName);
          varBind.setVariable(variable);            	  
      	 break;
      case FOREIGNJMSDESTINATIONPARENT: 
          foreignJMSDestinationParent = entry.getForeignJMSDestinationParent();
          if (foreignJMSDestinationParent==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationParent);
          varBind.setVariable(variable);            	  
      	 break;
      case FOREIGNJMSDESTINATIONLOCALJNDINAME: 
          foreignJMSDestinationLocalJNDIName = entry.getForeignJMSDestinationLocalJNDIName();
          if (foreignJMSDestinationLocalJNDIName==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationLocalJNDIName);
          varBind.setVariable(variable);            	  
      	 break;
      case FOREIGNJMSDESTINATIONREMOTEJNDINAME: 
          foreignJMSDestinationRemoteJNDIName = entry.getForeignJMSDestinationRemoteJNDIName();
          if (foreignJMSDestinationRemoteJNDIName==null) AgentUtil.throwNoSuchInstance(evt.getVersion());
          variable = new SnmpString(foreignJMSDestinationRemoteJNDIName);
          varBind.setVariable(variable);            	  
      	 break;
    	
      // Reached for any subid outside the seven columns.
      default: 
      {
      	  utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
    	  AgentUtil.throwNoSuchInstance(evt.getVersion());
    	  break;
      }
    }
    varBind.setObjectID(AgentUtil.getColumnarOid(foreignJMSDestinationTableOidRep,req,entry.getInstanceOID()));
  }
  
  /**
   * Handles SET. Every column is read-only, so no write is accepted, an integer -1 (row removal)
   * on an existing row neither.
   */
  protected void processSetRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent evt) 
  throws AgentSnmpException
  {
         // Unlike GET and GETNEXT, SET does not call ServerInfo.setConfigMBeansVector, so the
         // lookup below uses whatever rows the model already holds.
         agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
    
          ForeignJMSDestinationEntry entry=null;

	  int[] oid=(int[])varBind.getObjectID().toValue();
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest ");
    // -93 is the SET request PDU type
  	fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),varBind,oid));
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
    // An OID with no room for both a column subid and an index subid is rejected before the index
    // is sliced out.
    if((oid.length < foreignJMSDestinationTableOidRep.length+2))
      AgentUtil.throwNoSuchInstance(evt.getVersion());
    int[] index= AgentUtil.getInstance(oid, foreignJMSDestinationTableOidRep.length+1);
    entry=(ForeignJMSDestinationEntry)tModelComplete.get(index);
    com.adventnet.snmp.snmp2.SnmpVar snmpvar=varBind.getVariable();
    // an integer value of -1 requests removal of the row, refused as every column is read-only
    if (snmpvar instanceof com.adventnet.snmp.snmp2.SnmpInt)  
    {
      // An integer -1 (row removal) on an existing row is refused: every column is read-only.
      if( ((Integer)snmpvar.getVarObject()).intValue() == -1)
      {
        if (entry!=null)
          AgentUtil.throwNoAccess(evt.getVersion());
        // With no row at this index, a -1 returns quietly and nothing in the model changes.
        return;
      }
    }

    SnmpVar var[]=new SnmpVar[1];
    // The index must resolve against a single index of type code 4, the BER tag for an octet
    // string. Otherwise the value is refused as bad before any column is checked.
    if(AgentUtil.resolveIndex(index, new byte[] {4}) == null)
    {
      utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
    	AgentUtil.throwBadValue("Rowstatus");
    }
  
    // A missing row is made for the column check only; it is not added to the table.
    if(entry==null)
    {
      entry=new ForeignJMSDestinationEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(index);
    }

    // Here the column comes from the matched node, not from the OID as in GET.
    int req = node.getSubId();
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : req = "+req);
    // All seven columns answer NoAccess and anything else answers NoSuchInstance. Apart from a -1
    // on a missing row, no SET reaches the end of this method without one of the AgentUtil throw
    // calls.
    switch(req)
    {  
      
	  case FOREIGNJMSDESTINATIONINDEX: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      
	  case FOREIGNJMSDESTINATIONOBJECTNAME: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      
	  case FOREIGNJMSDESTINATIONTYPE: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      
	  case FOREIGNJMSDESTINATIONNAME: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      
	  case FOREIGNJMSDESTINATIONPARENT: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      
	  case FOREIGNJMSDESTINATIONLOCALJNDINAME: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      
	  case FOREIGNJMSDESTINATIONREMOTEJNDINAME: 
      	{
      	 utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	   	 AgentUtil.throwNoAccess(evt.getVersion());
		 break;
		 }
      

		
      default: 
      {
      	  utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
	  	  AgentUtil.throwNoSuchInstance(evt.getVersion());
	  	  break;
      }
    }  
  }
  
  /**
   * Handles GETNEXT by walking rows in model order within one column, which is taken from the
   * matched node. An OID too short to hold an index, such as the bare table or column OID, starts
   * at the first row. Otherwise getNext(index) gives the row after the named instance.
   */
  protected void processGetNextRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent evt)
  throws AgentSnmpException 
  {
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetNextRequest ");
     agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
         
  	ForeignJMSDestinationEntry entry=null;
	  int[] oid=(int[])varBind.getObjectID().toValue();
    // -95 is the GETNEXT request PDU type
  	fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),varBind,oid));
    utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

	ServerInfo.setConfigMBeansVector(this,
			1145044992, "ForeignJMSDestination", "weblogic.management.snmp.agent.ForeignJMSDestinationEntry","foreignJMSDestination");

    if(oid.length < foreignJMSDestinationTableOidRep.length+2) 
    {
      entry = (ForeignJMSDestinationEntry)tModelComplete.getFirstEntry();
    }
    else 
    {
      int[] index= AgentUtil.getInstance(oid, foreignJMSDestinationTableOidRep.length+1);
      entry=(ForeignJMSDestinationEntry)tModelComplete.getNext(index);
    
    }
    // A row whose attribute is null makes the reader throw; the loop catches that and moves on, so
    // rows with no value in this column are skipped. Example: for rows A, B and C where B's name
    // is null, a GETNEXT on A's name answers with C's name.
    while (entry!=null)
    {
      utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetNextRequest : entry is not null");
      try
      {
        processGetRequest(varBind,node.getSubId(),evt,entry);
        return;
      }
      catch (AgentSnmpException e)
      {
        entry=(ForeignJMSDestinationEntry)tModelComplete.getNextEntry(entry);
      }
    }
    // Reaching this point means the walk ran past the last row with a value in this column.
    if (entry==null)
    {
      utils_2.debugPrintLow("ForeignJMSDestinationTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }  

  /**
   * Deletes the given row from the model. Any exception from deleteRow is swallowed, so a failed
   * delete leaves the row in place and the caller is not told.
   */
  private void remove(ForeignJMSDestinationEntry entry)
  {
    try
    {
      tModelComplete.deleteRow(entry);
    }
    catch(Exception ex)
    {
    }
  }
}
