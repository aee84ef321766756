/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of log settings, where each row is a
 * LogEntry kept in an AgentTableModel and keyed by its instance index. For GET, the request OID is
 * split into a column id, which is the sub-id right after the table prefix, and an instance index
 * made of the sub-ids after that. The matching row is then found, and the getter for that column
 * fills in the varbind. GETNEXT walks the model forward from the given index and reuses the same
 * column reader, skipping rows that have no value for the column. SET never changes a value,
 * because every known column is refused. Each handler first sets the agent's property registration
 * listener and fires a change event; the GET and GETNEXT handlers then call
 * ServerInfo.setConfigMBeansVector before they read the model.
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
 * Column ids below are spaced five apart, so only these eleven values name a column. Any other
 * sub-id, such as 2 or 12, falls to the default branch of each switch and is answered as no such
 * instance.
 */
public final class LogTableRequestHandler extends BaseTableRequestHandler
{
  // variables
  // entry oids (Column OIDs)
  static final int LOGINDEX               = 1;
  static final int LOGOBJECTNAME           = 5;
  static final int LOGTYPE                 = 10;
  static final int LOGNAME                 = 15;
  static final int LOGPARENT               = 20;
  static final int LOGFILENAME             = 25;
  static final int LOGROTATIONTYPE         = 30;
  static final int LOGNUMBEROFFILESLIMITED  = 35;
  static final int LOGFILECOUNT            = 40;
  static final int LOGFILETIMESPAN         = 45;
  static final int LOGFILEMINSIZE          = 50;
  /**
   * Prefix of every column OID. A request OID is this prefix (10 sub-ids), then the column id at
   * position 10, then the instance index from position 11 on.
   */
  private static final int[] logTableOidRep ={1,3,6,1,4,1,140,625,700,1};
  /**
   * Marker value: GET writes it into the varbind for a missing row, and SET treats an integer -1
   * as a request to remove a row.
   */
  private static final int REMOVE_ENTRY = -1;
  // variables end

  // constructor
  public LogTableRequestHandler(BEA_WEBLOGIC_MIB agentName )
  {
    // The model starts empty here; GET and GETNEXT look rows up in it by their instance index
    // arrays.
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }
  // constructor ends

  public static int[] getLogTableOidRep()
  {
    // Hands out the static array itself, not a copy, so any change a caller makes alters the
    // prefix used by every handler.
    return logTableOidRep;
  }

  public int[] getOidRep()
  {
    return getLogTableOidRep();
  }

  protected int[] getSubidList()
  {
    // A fresh array is built on each call, listing all eleven column ids in ascending order.
    int[] subidarr = {LOGINDEX, LOGOBJECTNAME, LOGTYPE, LOGNAME, LOGPARENT, LOGFILENAME, LOGROTATIONTYPE, LOGNUMBEROFFILESLIMITED, LOGFILECOUNT , LOGFILETIMESPAN, LOGFILEMINSIZE };
    return subidarr;
  }

  protected void processGetRequest(SnmpVarBind var, AgentNode agentNode, VarBindRequestEvent req) throws AgentSnmpException
  {
    // The listener is set and the change event fired before the OID is checked, so a malformed
    // request still raises an event.
    agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    int[] oid =(int[])var.getObjectID().toValue();
    utils_2.debugPrintLow("LogTableRequestHandler : processGetRequest ");
    // (byte) -96 is the GET request PDU type
    fireChangeEvent(createChangeEvent((byte) -96, agentNode.getSubId(), var, oid));
    utils_2.debugPrintLow("LogTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid) );
    ServerInfo.setConfigMBeansVector(this,-2146435072,new String("Log"),new String("weblogic.management.snmp.agent.LogEntry"),"log");
    // A valid instance OID needs the prefix, a column id and at least one index sub-id, so it
    // needs at least 12 sub-ids; with 11 there is a column but no row.
    if (oid.length < (logTableOidRep.length+2))
    {
      AgentUtil.throwNoSuchInstance(req.getVersion());
    }
    // Everything from position 11 onward becomes the row index; for example, sub-ids 7 and 3 after
    // the column give the index {7,3}.
    int[] indexarray = AgentUtil.getInstance(oid,(logTableOidRep.length+1));
    LogEntry entry = (LogEntry)tModelComplete.get(indexarray);
    int var_id = oid[logTableOidRep.length];

    if (entry == null)
    {
        // The varbind is set to -1 before the throw, so it does not keep the caller's original
        // value.
        var.setVariable( new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("LogTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(req.getVersion());
    }
    processGetRequest(var,var_id,req, entry);
    // This overwrites the OID that the column reader set from the row's stored instance OID, so
    // the reply names the index exactly as the request gave it.
    var.setObjectID(AgentUtil.getColumnarOid(logTableOidRep, var_id, indexarray));
  }

  /**
   * Maps a column id to its LogEntry getter and wraps strings as SnmpString and Integers as
   * SnmpInt. A null value is reported as no such instance, so a row with no value for a column
   * looks absent for that column. GETNEXT relies on that exception to skip such rows.
   */
  protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent vbre, LogEntry entry) throws AgentSnmpException
  {
    utils_2.debugPrintLow("LogTableRequestHandler : processGetRequest : req = " + req );

    switch(req)
    {
      case LOGINDEX:

        String ret_LogIndex = entry.getLogIndex();

        if (ret_LogIndex == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogIndex));
        break;
      case LOGOBJECTNAME:

        String ret_LogObjectName = entry.getLogObjectName();

        if (ret_LogObjectName == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogObjectName));
        break;
      case LOGTYPE:

        String ret_LogType = entry.getLogType();

        if (ret_LogType == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogType));
        break;
      case LOGNAME:

        String ret_LogName = entry.getLogName();

        if (ret_LogName == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogName));
        break;
      case LOGPARENT:

        String ret_LogParent = entry.getLogParent();

        if (ret_LogParent == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogParent));
        break;
      case LOGFILENAME:

        String ret_LogFileName = entry.getLogFileName();

        if (ret_LogFileName == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogFileName));
        break;
      case LOGROTATIONTYPE:

        String ret_LogRotationType = entry.getLogRotationType();

        if (ret_LogRotationType == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpString(ret_LogRotationType));
        break;
      case LOGNUMBEROFFILESLIMITED:

        // The null check has to come before the wrap; the throw on null is what keeps a null
        // Integer from being passed to SnmpInt.
        Integer ret_LogNumberOfFilesLimited  = entry.getLogNumberOfFilesLimited();

        if (ret_LogNumberOfFilesLimited == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpInt(ret_LogNumberOfFilesLimited));
        break;
      case LOGFILECOUNT:

        Integer ret_LogFileCount  = entry.getLogFileCount();

        if (ret_LogFileCount == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpInt(ret_LogFileCount));
        break;
      case LOGFILETIMESPAN:

        Integer ret_LogFileTimeSpan  = entry.getLogFileTimeSpan();

        if (ret_LogFileTimeSpan == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpInt(ret_LogFileTimeSpan));
        break;
      case LOGFILEMINSIZE:

        Integer ret_LogFileMinSize  = entry.getLogFileMinSize();

        if (ret_LogFileMinSize == null)
        {
          AgentUtil.throwNoSuchInstance(vbre.getVersion());
        }

        var.setVariable(new SnmpInt(ret_LogFileMinSize));
        break;
      default:
         utils_2.debugPrintLow("LogTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");

        AgentUtil.throwNoSuchInstance(vbre.getVersion());
    }
    // The reply OID is built from the prefix, the column and the row's own instance OID, so a
    // GETNEXT reply names the row that was actually found rather than the one asked for.
    var.setObjectID(AgentUtil.getColumnarOid(logTableOidRep, req, entry.getInstanceOID()));
  }

  protected void processSetRequest(SnmpVarBind var, AgentNode agentNode, VarBindRequestEvent req) throws AgentSnmpException
  {
    // The same listener and event steps as GET run here, but no ServerInfo call is made before the
    // model is read.
    agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    int[] oid =(int[])var.getObjectID().toValue();

    utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest ");

    // (byte) -93 is the SET request PDU type
    fireChangeEvent(createChangeEvent((byte) -93, agentNode.getSubId(), var, oid));
    utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid) );

    if (oid.length < (logTableOidRep.length+2))
    {
      AgentUtil.throwNoSuchInstance(req.getVersion());
    }

    int[] indexarray = AgentUtil.getInstance(oid,(logTableOidRep.length+1));
    LogEntry entry = (LogEntry)tModelComplete.get(indexarray);
    SnmpVar value = var.getVariable();
    
    // An integer value of -1 is taken as a remove request. It is refused with no-access when the
    // row exists, and when the row does not exist the method returns without any change.
    if(value instanceof SnmpInt && ((Integer)value.getVarObject()).intValue() == REMOVE_ENTRY)
    {
      if (entry != null)
        AgentUtil.throwNoAccess(req.getVersion());
      return;
    }
    SnmpVar indexVar[] = new SnmpVar[1];
    

    // The index must resolve against the one-element type list passed here; if it cannot, the
    // request fails with a bad-value error before any column is checked.
    if(AgentUtil.resolveIndex(indexarray, new byte [] {4})==null)
    {
      utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
    
      AgentUtil.throwBadValue("Rowstatus");
    }
    if(entry == null)
    {
      LogEntry tv = new LogEntry();
      tv.setAgentRef(agentName);
      tv.setInstanceOID(indexarray);
      
    }
    // SET takes the column from the node's sub-id, while GET reads it from position 10 of the
    // request OID.
    int var_id = agentNode.getSubId();

    utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : req = " + var_id );

    // Every defined column is refused with no-access, so no SET reaches a row's setters; ids
    // outside the eleven columns get no such instance.
    switch(var_id)
    {
      case LOGINDEX:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGOBJECTNAME:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGTYPE:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGNAME:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGPARENT:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGFILENAME:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGROTATIONTYPE:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGNUMBEROFFILESLIMITED:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGFILECOUNT:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGFILETIMESPAN:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      case LOGFILEMINSIZE:

          utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");

        AgentUtil.throwNoAccess(req.getVersion());
        break;
      default:
           utils_2.debugPrintLow("LogTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");

        AgentUtil.throwNoSuchInstance(req.getVersion());
    }
  }

  /**
   * The column to read comes from agentNode.getSubId(), and the rows are visited in the model's
   * order, starting after the index taken from the request OID.
   */
  protected void processGetNextRequest(SnmpVarBind var, AgentNode agentNode, VarBindRequestEvent req) throws AgentSnmpException
  {
    utils_2.debugPrintLow("LogTableRequestHandler : processGetNextRequest ");

    agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    int[] oid =(int[])var.getObjectID().toValue();

    // (byte) -95 is the GETNEXT request PDU type
    fireChangeEvent(createChangeEvent((byte) -95, agentNode.getSubId(), var, oid));
    utils_2.debugPrintLow("LogTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid) );
    ServerInfo.setConfigMBeansVector(this,-2146435072,new String("Log"),new String("weblogic.management.snmp.agent.LogEntry"),"log");

    // Get the indexes from the OID
    int[] rowIndex = null;
    LogEntry entry = null;
    // An OID with no instance part, such as the prefix plus a column, starts at the first row.
    // Otherwise the search starts at the row after the given index, even if that index is not
    // present.
    if (oid.length < (logTableOidRep.length+2))
    {
      entry = (LogEntry)tModelComplete.getFirstEntry();
    }
    else
    {
      rowIndex = AgentUtil.getInstance(oid, (logTableOidRep.length+1));
      entry = (LogEntry)tModelComplete.getNext(rowIndex);
    }

    // The first row whose column reads without an exception answers the request. A row with a null
    // value for the column throws in the reader and is skipped for the next one.
    while (entry != null)
    {
      utils_2.debugPrintLow("LogTableRequestHandler : processGetNextRequest : entry is not null");

      try
      {
        processGetRequest(var, agentNode.getSubId(), req, entry);
        return;
      }
      catch  (AgentSnmpException e)
      {
        entry = (LogEntry)tModelComplete.getNextEntry(entry);
        continue;
      }
    }
    // The loop only ends with entry null, so reaching this point means no later row had a value
    // for the column.
    if(entry == null)
    {
      utils_2.debugPrintLow("LogTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");

      AgentUtil.throwNoNextObject();
    }
  }

  /**
   * Deletes the row from the model; any exception from deleteRow is caught and ignored, so the
   * caller never sees a failure.
   */
  private void remove(LogEntry entry)
  {
     try {
       tModelComplete.deleteRow(entry);
     }
     catch(Exception e) {}
     return;
 }
}
