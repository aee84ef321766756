/*
 * Answers SNMP GET, GET-NEXT and SET requests for a read-only table of kernel settings, one row
 * per KernelEntry held in the table model tModelComplete. Each request OID is split the same way:
 * the ten fixed sub-ids of kernelTableOidRep, then a column sub-id, then the row instance. GET
 * finds the row by its instance and hands it to the column-level processGetRequest, which turns
 * the entry's value into an SnmpString or SnmpInt. GET-NEXT walks the model forward and reuses
 * that same method to find the first row that has a value for the column. SET never changes
 * anything: every known column is refused with NoAccess.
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
 * Relies on two fields inherited from BaseTableRequestHandler: tModelComplete holds the rows, and
 * agentName is the shared agent object whose property registration listener is replaced at the
 * start of every request.
 */
public final class KernelTableRequestHandler extends BaseTableRequestHandler {

   /**
    * Column sub-ids, each the value found right after the table OID in a request. They run from 1
    * to 160 in steps of 5, except that 50 and 80 have no constant, so requests for those sub-ids
    * reach the default branches.
    */
   static final int KERNELINDEX = 1;
   static final int KERNELOBJECTNAME = 5;
   static final int KERNELTYPE = 10;
   static final int KERNELNAME = 15;
   static final int KERNELPARENT = 20;
   static final int KERNELCOMPLETECOMMESSAGETIMEOUT = 25;
   static final int KERNELCOMPLETEHTTPMESSAGETIMEOUT = 30;
   static final int KERNELCOMPLETEIIOPMESSAGETIMEOUT = 35;
   static final int KERNELCOMPLETET3MESSAGETIMEOUT = 40;
   static final int KERNELDEFAULTGIOPMINORVERSION = 45;
   static final int KERNELDEFAULTPROTOCOL = 55;
   static final int KERNELDEFAULTSECUREPROTOCOL = 60;
   static final int KERNELDGCIDLEPERIODSUNTILTIMEOUT = 65;
   static final int KERNELIDLEIIOPCONNECTIONTIMEOUT = 70;
   static final int KERNELMAXCOMMESSAGESIZE = 75;
   static final int KERNELMAXHTTPMESSAGESIZE = 85;
   static final int KERNELMAXIIOPMESSAGESIZE = 90;
   static final int KERNELMAXOPENSOCKCOUNT = 95;
   static final int KERNELMAXT3MESSAGESIZE = 100;
   static final int KERNELSTDOUTFORMAT = 105;
   static final int KERNELSTDOUTSEVERITYLEVEL = 110;
   static final int KERNELSTUCKTHREADMAXTIME = 115;
   static final int KERNELSTUCKTHREADTIMERINTERVAL = 120;
   static final int KERNELTHREADPOOLPERCENTSOCKETREADERS = 125;
   static final int KERNELINSTRUMENTSTACKTRACEENABLED = 130;
   static final int KERNELLOGREMOTEEXCEPTIONSENABLED = 135;
   static final int KERNELNATIVEIOENABLED = 140;
   static final int KERNELREVERSEDNSALLOWED = 145;
   static final int KERNELSTDOUTDEBUGENABLED = 150;
   static final int KERNELSTDOUTENABLED = 155;
   static final int KERNELSTDOUTLOGSTACK = 160;

   /**
    * Fixed prefix of every OID in this table. Its length of 10 decides where the column is read
    * (oid[10]) and where the instance starts (index 11), so an OID that names a cell has at least
    * 12 sub-ids.
    */
   private static final int[] kernelTableOidRep = new int[]{1, 3, 6, 1, 4, 1, 140, 625, 692, 1};
   /**
    * Sentinel -1. GET writes it into the response when no row exists, and SET treats an integer -1
    * as a request to remove the row.
    */
   private static final int REMOVE_ENTRY = -1;


   /**
    * Each handler owns a fresh, empty table model. None of this class's methods adds rows to it,
    * and remove is the only one that changes it.
    */
   public KernelTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      this.tModelComplete = new AgentTableModel();
      this.agentName = agentName;
   }

   /**
    * Returns the static array itself rather than a copy, so a caller that writes into it changes
    * the prefix that every request here is parsed against.
    */
   public static int[] getKernelTableOidRep() {
      return kernelTableOidRep;
   }

   /**
    * Instance form of getKernelTableOidRep, returning the same shared array.
    */
   public int[] getOidRep() {
      return kernelTableOidRep;
   }

   /**
    * Lists all 31 column sub-ids in ascending order. A new array is built on each call, so callers
    * may modify the result.
    */
   protected int[] getSubidList() {
      return new int[]{KERNELINDEX, KERNELOBJECTNAME, KERNELTYPE, KERNELNAME, KERNELPARENT, KERNELCOMPLETECOMMESSAGETIMEOUT, KERNELCOMPLETEHTTPMESSAGETIMEOUT, KERNELCOMPLETEIIOPMESSAGETIMEOUT, KERNELCOMPLETET3MESSAGETIMEOUT, KERNELDEFAULTGIOPMINORVERSION, KERNELDEFAULTPROTOCOL, KERNELDEFAULTSECUREPROTOCOL, KERNELDGCIDLEPERIODSUNTILTIMEOUT, KERNELIDLEIIOPCONNECTIONTIMEOUT, KERNELMAXCOMMESSAGESIZE, KERNELMAXHTTPMESSAGESIZE, KERNELMAXIIOPMESSAGESIZE, KERNELMAXOPENSOCKCOUNT, KERNELMAXT3MESSAGESIZE, KERNELSTDOUTFORMAT, KERNELSTDOUTSEVERITYLEVEL, KERNELSTUCKTHREADMAXTIME, KERNELSTUCKTHREADTIMERINTERVAL, KERNELTHREADPOOLPERCENTSOCKETREADERS, KERNELINSTRUMENTSTACKTRACEENABLED, KERNELLOGREMOTEEXCEPTIONSENABLED, KERNELNATIVEIOENABLED, KERNELREVERSEDNSALLOWED, KERNELSTDOUTDEBUGENABLED, KERNELSTDOUTENABLED, KERNELSTDOUTLOGSTACK};
   }

   /**
    * Handles GET. It checks the OID length, finds the row whose instance follows the column
    * sub-id, and passes the value lookup to the four-argument overload. For an OID made of the 10
    * table sub-ids, then 15, then the instance sub-ids, column is 15 (KERNELNAME) and the instance
    * is everything after the 15.
    */
   protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
      // The listener is stored on the shared agent object before anything else, so each request
      // replaces the one left by the previous request.
      this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int oid[] = (int[])bind.getObjectID().toValue();
      utils_2.debugPrintLow("KernelTableRequestHandler : processGetRequest ");
      // Listeners are told about the request with the raw OID before any validation, so they also
      // see requests that end in NoSuchInstance.
      this.fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), bind, oid));
      utils_2.debugPrintLow("KernelTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

      // Called on every GET before the row lookup below, with this handler and the entry class
      // name. GET-NEXT makes the same call; SET does not.
      ServerInfo.setConfigMBeansVector(this, 1073745920, "Kernel", "weblogic.management.snmp.agent.KernelEntry", "kernel");

      // Fewer than 12 sub-ids means the OID lacks a column plus at least one instance sub-id, so
      // there is nothing to look up.
      if(oid.length < kernelTableOidRep.length + 2)
         AgentUtil.throwNoSuchInstance(event.getVersion());

      // Takes the sub-ids from index 11 on, which is the key that rows are looked up by in the
      // model.
      int[] instance = AgentUtil.getInstance(oid, kernelTableOidRep.length + 1);
      // Null when no row is stored under this instance, which is the case handled next.
      KernelEntry entry = (KernelEntry)this.tModelComplete.get(instance);
      // The column is read from the OID here, while the SET and GET-NEXT paths take it from
      // node.getSubId().
      int column = oid[kernelTableOidRep.length];
      if(entry == null) {
         // The -1 is placed in the varbind before NoSuchInstance is raised.
         bind.setVariable(new SnmpInt(REMOVE_ENTRY));
         utils_2.debugPrintLow("KernelTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
         AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      // A column with no value, or an unknown column, ends in NoSuchInstance inside the overload.
      this.processGetRequest(bind, column, event, entry);
      // Rebuilds the response OID as table prefix, column and the request's instance.
      int columnarOid[] = AgentUtil.getColumnarOid(kernelTableOidRep, column, instance);
      bind.setObjectID(columnarOid);
   }

   /**
    * Fills the varbind with one column of a given row. Text columns (index, object name, type,
    * name, parent, both protocols, stdout format) become SnmpString. All other columns, including
    * the Enabled and Allowed flags, become SnmpInt built from the entry's Integer. A null value
    * raises NoSuchInstance: GET reports it to the manager, and GET-NEXT takes it as a signal to
    * try the next row.
    */
   protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, KernelEntry entry) throws AgentSnmpException {
      utils_2.debugPrintLow("KernelTableRequestHandler : processGetRequest : req = " + column);
      // Case order does not affect matching. Default is taken only when column equals none of the
      // labels. KERNELINDEX, listed last, needs no break because the switch ends there.
      switch(column) {
      case KERNELOBJECTNAME:
         String kernelObjectName = entry.getKernelObjectName();
         if(kernelObjectName == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         // Only null counts as absent; an empty string is a value and is returned as such.
         bind.setVariable(new SnmpString(kernelObjectName));
         break;
      case KERNELTYPE:
         String kernelType = entry.getKernelType();
         if(kernelType == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelType));
         break;
      case KERNELNAME:
         String kernelName = entry.getKernelName();
         if(kernelName == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelName));
         break;
      case KERNELPARENT:
         String kernelParent = entry.getKernelParent();
         if(kernelParent == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelParent));
         break;
      case KERNELCOMPLETECOMMESSAGETIMEOUT:
         Integer kernelCompleteCOMMessageTimeout = entry.getKernelCompleteCOMMessageTimeout();
         if(kernelCompleteCOMMessageTimeout == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         // The Integer is unboxed into SnmpInt here, so the null check above has to stay ahead of
         // this line.
         bind.setVariable(new SnmpInt(kernelCompleteCOMMessageTimeout));
         break;
      case KERNELCOMPLETEHTTPMESSAGETIMEOUT:
         Integer kernelCompleteHTTPMessageTimeout = entry.getKernelCompleteHTTPMessageTimeout();
         if(kernelCompleteHTTPMessageTimeout == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelCompleteHTTPMessageTimeout));
         break;
      case KERNELCOMPLETEIIOPMESSAGETIMEOUT:
         Integer kernelCompleteIIOPMessageTimeout = entry.getKernelCompleteIIOPMessageTimeout();
         if(kernelCompleteIIOPMessageTimeout == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelCompleteIIOPMessageTimeout));
         break;
      case KERNELCOMPLETET3MESSAGETIMEOUT:
         Integer kernelCompleteT3MessageTimeout = entry.getKernelCompleteT3MessageTimeout();
         if(kernelCompleteT3MessageTimeout == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelCompleteT3MessageTimeout));
         break;
      case KERNELDEFAULTGIOPMINORVERSION:
         Integer kernelDefaultGIOPMinorVersion = entry.getKernelDefaultGIOPMinorVersion();
         if(kernelDefaultGIOPMinorVersion == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelDefaultGIOPMinorVersion));
         break;
      case KERNELDEFAULTPROTOCOL:
         String kernelDefaultProtocol = entry.getKernelDefaultProtocol();
         if(kernelDefaultProtocol == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelDefaultProtocol));
         break;
      case KERNELDEFAULTSECUREPROTOCOL:
         String kernelDefaultSecureProtocol = entry.getKernelDefaultSecureProtocol();
         if(kernelDefaultSecureProtocol == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelDefaultSecureProtocol));
         break;
      case KERNELDGCIDLEPERIODSUNTILTIMEOUT:
         Integer kernelDGCIdlePeriodsUntilTimeout = entry.getKernelDGCIdlePeriodsUntilTimeout();
         if(kernelDGCIdlePeriodsUntilTimeout == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelDGCIdlePeriodsUntilTimeout));
         break;
      case KERNELIDLEIIOPCONNECTIONTIMEOUT:
         Integer kernelIdleIIOPConnectionTimeout = entry.getKernelIdleIIOPConnectionTimeout();
         if(kernelIdleIIOPConnectionTimeout == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelIdleIIOPConnectionTimeout));
         break;
      case KERNELMAXCOMMESSAGESIZE:
         Integer kernelMaxCOMMessageSize = entry.getKernelMaxCOMMessageSize();
         if(kernelMaxCOMMessageSize == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelMaxCOMMessageSize));
         break;
      case KERNELMAXHTTPMESSAGESIZE:
         Integer kernelMaxHTTPMessageSize = entry.getKernelMaxHTTPMessageSize();
         if(kernelMaxHTTPMessageSize == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelMaxHTTPMessageSize));
         break;
      case KERNELMAXIIOPMESSAGESIZE:
         Integer kernelMaxIIOPMessageSize = entry.getKernelMaxIIOPMessageSize();
         if(kernelMaxIIOPMessageSize == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelMaxIIOPMessageSize));
         break;
      case KERNELMAXOPENSOCKCOUNT:
         Integer kernelMaxOpenSockCount = entry.getKernelMaxOpenSockCount();
         if(kernelMaxOpenSockCount == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelMaxOpenSockCount));
         break;
      case KERNELMAXT3MESSAGESIZE:
         Integer kernelMaxT3MessageSize = entry.getKernelMaxT3MessageSize();
         if(kernelMaxT3MessageSize == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelMaxT3MessageSize));
         break;
      case KERNELSTDOUTFORMAT:
         String kernelStdoutFormat = entry.getKernelStdoutFormat();
         if(kernelStdoutFormat == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelStdoutFormat));
         break;
      case KERNELSTDOUTSEVERITYLEVEL:
         Integer kernelStdoutSeverityLevel = entry.getKernelStdoutSeverityLevel();
         if(kernelStdoutSeverityLevel == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelStdoutSeverityLevel));
         break;
      case KERNELSTUCKTHREADMAXTIME:
         Integer kernelStuckThreadMaxTime = entry.getKernelStuckThreadMaxTime();
         if(kernelStuckThreadMaxTime == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelStuckThreadMaxTime));
         break;
      case KERNELSTUCKTHREADTIMERINTERVAL:
         Integer kernelStuckThreadTimerInterval = entry.getKernelStuckThreadTimerInterval();
         if(kernelStuckThreadTimerInterval == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelStuckThreadTimerInterval));
         break;
      case KERNELTHREADPOOLPERCENTSOCKETREADERS:
         Integer kernelThreadPoolPercentSocketReaders = entry.getKernelThreadPoolPercentSocketReaders();
         if(kernelThreadPoolPercentSocketReaders == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelThreadPoolPercentSocketReaders));
         break;
      case KERNELINSTRUMENTSTACKTRACEENABLED:
         Integer kernelInstrumentStackTraceEnabled = entry.getKernelInstrumentStackTraceEnabled();
         if(kernelInstrumentStackTraceEnabled == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         // Flag columns are carried as Integer values and reach the manager as SNMP integers.
         bind.setVariable(new SnmpInt(kernelInstrumentStackTraceEnabled));
         break;
      case KERNELLOGREMOTEEXCEPTIONSENABLED:
         Integer kernelLogRemoteExceptionsEnabled = entry.getKernelLogRemoteExceptionsEnabled();
         if(kernelLogRemoteExceptionsEnabled == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelLogRemoteExceptionsEnabled));
         break;
      case KERNELNATIVEIOENABLED:
         Integer kernelNativeIOEnabled = entry.getKernelNativeIOEnabled();
         if(kernelNativeIOEnabled == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelNativeIOEnabled));
         break;
      case KERNELREVERSEDNSALLOWED:
         Integer kernelReverseDNSAllowed = entry.getKernelReverseDNSAllowed();
         if(kernelReverseDNSAllowed == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelReverseDNSAllowed));
         break;
      case KERNELSTDOUTDEBUGENABLED:
         Integer kernelStdoutDebugEnabled = entry.getKernelStdoutDebugEnabled();
         if(kernelStdoutDebugEnabled == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelStdoutDebugEnabled));
         break;
      case KERNELSTDOUTENABLED:
         Integer kernelStdoutEnabled = entry.getKernelStdoutEnabled();
         if(kernelStdoutEnabled == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelStdoutEnabled));
         break;
      case KERNELSTDOUTLOGSTACK:
         Integer kernelStdoutLogStack = entry.getKernelStdoutLogStack();
         if(kernelStdoutLogStack == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpInt(kernelStdoutLogStack));
         break;
      default:
         utils_2.debugPrintLow("KernelTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
         // An unrecognised column gets the same NoSuchInstance as a missing value, so GET-NEXT
         // skips it row by row until the rows run out.
         AgentUtil.throwNoSuchInstance(event.getVersion());
         break;
      case KERNELINDEX:
         // The index column is served like any other text column here, while SET refuses it along
         // with every other column.
         String kernelIndex = entry.getKernelIndex();
         if(kernelIndex == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());

         bind.setVariable(new SnmpString(kernelIndex));
      }

      // Uses the instance stored in the entry. This matters for GET-NEXT, where the response has
      // to name the row actually found, not the instance the manager sent.
      int[] columnarOid = AgentUtil.getColumnarOid(kernelTableOidRep, column, entry.getInstanceOID());
      bind.setObjectID(columnarOid);
   }

   /**
    * Handles SET, and no column of this table is writable. Any value other than an integer -1 ends
    * in NoAccess for a known column or NoSuchInstance for any other sub-id. An integer -1 ends in
    * NoAccess when the row exists. The one request that returns without error is -1 sent for an
    * instance that has no row, and it leaves the table unchanged.
    */
   protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
      this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int oid[] = (int[])bind.getObjectID().toValue();
      utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest ");
      // Listeners hear about the SET before the access checks, so a refused write is still
      // reported to them.
      this.fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), bind, oid));
      utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
      // Same length rule as GET: at least 12 sub-ids are needed to name a row.
      if(oid.length < kernelTableOidRep.length + 2)
         AgentUtil.throwNoSuchInstance(event.getVersion());

      int[] instance = AgentUtil.getInstance(oid, kernelTableOidRep.length + 1);
      KernelEntry entry = (KernelEntry)this.tModelComplete.get(instance);
      // The value is only checked for the -1 removal sentinel; it is never stored anywhere.
      SnmpVar variable = bind.getVariable();
      // an integer value of -1 on an existing row is refused: every column is read-only
      if(!(variable instanceof SnmpInt) || ((Integer)variable.getVarObject()).intValue() != REMOVE_ENTRY) {
         // The instance is checked against a single index of type code 4 before the column is
         // looked at. If resolveIndex cannot turn it into a value, the request fails with BadValue
         // naming Rowstatus.
         byte indexTypes[] = new byte[1];
         indexTypes[0] = 4;
         SnmpVar indexVar = AgentUtil.resolveIndex(instance, indexTypes);
         if(indexVar == null) {
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
         }

         // A missing row gets a new KernelEntry bound to the agent and the requested instance. It
         // is local to this call and is not put into tModelComplete here.
         if(entry == null) {
            entry = new KernelEntry();
            entry.setAgentRef(this.agentName);
            entry.setInstanceOID(instance);
         }

         // The column comes from the tree node the framework matched, not from oid[10].
         int subId = node.getSubId();
         utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : req = " + subId);
         // Each of the 31 columns raises NoAccess, and sub-ids outside that set reach default and
         // raise NoSuchInstance. The default placed in the middle of the switch is taken only when
         // no label matches.
         switch(subId) {
         case KERNELINDEX:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELOBJECTNAME:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELTYPE:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELNAME:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELPARENT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELCOMPLETECOMMESSAGETIMEOUT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELCOMPLETEHTTPMESSAGETIMEOUT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELCOMPLETEIIOPMESSAGETIMEOUT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELCOMPLETET3MESSAGETIMEOUT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELDEFAULTGIOPMINORVERSION:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         default:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
            break;
         case KERNELDEFAULTPROTOCOL:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELDEFAULTSECUREPROTOCOL:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELDGCIDLEPERIODSUNTILTIMEOUT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELIDLEIIOPCONNECTIONTIMEOUT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELMAXCOMMESSAGESIZE:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELMAXHTTPMESSAGESIZE:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELMAXIIOPMESSAGESIZE:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELMAXOPENSOCKCOUNT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELMAXT3MESSAGESIZE:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTDOUTFORMAT:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTDOUTSEVERITYLEVEL:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTUCKTHREADMAXTIME:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTUCKTHREADTIMERINTERVAL:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELTHREADPOOLPERCENTSOCKETREADERS:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELINSTRUMENTSTACKTRACEENABLED:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELLOGREMOTEEXCEPTIONSENABLED:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELNATIVEIOENABLED:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELREVERSEDNSALLOWED:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTDOUTDEBUGENABLED:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTDOUTENABLED:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
         case KERNELSTDOUTLOGSTACK:
            utils_2.debugPrintLow("KernelTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
         }

      } else if(entry != null) {
         // Reached only for an integer -1. An existing row cannot be removed by SET; for a missing
         // row the method falls through and returns without error.
         AgentUtil.throwNoAccess(event.getVersion());
      }
   }

   /**
    * Handles GET-NEXT for one column. It starts after the requested instance, or at the first row
    * when the OID stops before an instance, and returns the first row whose value for that column
    * can be read. For an OID of the 10 table sub-ids plus column 25, the walk starts at the first
    * row and returns that row's COM message timeout if the row has one.
    */
   protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
      utils_2.debugPrintLow("KernelTableRequestHandler : processGetNextRequest ");
      this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
      int oid[] = (int[])bind.getObjectID().toValue();
      this.fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), bind, oid));
      utils_2.debugPrintLow("KernelTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
      KernelEntry entry = null;
      // Same call as in GET, made before the model is walked.
      ServerInfo.setConfigMBeansVector(this, 1073745920, "Kernel", "weblogic.management.snmp.agent.KernelEntry", "kernel");

      if(oid.length < kernelTableOidRep.length + 2) {
         entry = (KernelEntry)this.tModelComplete.getFirstEntry();
      } else {
         // As in GET, the instance is everything from index 11 on; getNext is handed it to find
         // where the walk begins.
         int[] instance = AgentUtil.getInstance(oid, kernelTableOidRep.length + 1);
         entry = (KernelEntry)this.tModelComplete.getNext(instance);
      }
      // skip entries that have no value for the requested column
      while(entry != null) {
         // The loop ends either by returning a filled varbind or by running past the last row.
         utils_2.debugPrintLow("KernelTableRequestHandler : processGetNextRequest : entry is not null");
         try {
             // The column overload both tests and fills the varbind. On success the varbind
             // already holds the value and the entry's own columnar OID, so the method returns at
             // once.
             this.processGetRequest(bind, node.getSubId(), event, entry);
             return;
         } catch(AgentSnmpException ex) {}
         // Each failure path of the overload throws before setVariable and setObjectID, so the
         // varbind is untouched when the walk moves on to the next row.
         entry = (KernelEntry)this.tModelComplete.getNextEntry(entry);
      }
      // Only reached once the loop has run past the last row, so the check always holds here, and
      // the manager gets NoNextObject for this column.
      if(entry == null) {
         utils_2.debugPrintLow("KernelTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
         AgentUtil.throwNoNextObject();
      }
   }

   /**
    * Deletes a row from the model. Any exception from deleteRow is discarded, so a caller cannot
    * tell whether the row was removed.
    */
   private void remove(KernelEntry entry) {
      try {
         this.tModelComplete.deleteRow(entry);
      }
      catch(Exception exception) { }
   }
}
