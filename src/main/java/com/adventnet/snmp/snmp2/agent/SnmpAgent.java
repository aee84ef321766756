package com.adventnet.snmp.snmp2.agent;

import com.adventnet.snmp.snmp2.Snmp3Message;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpEngineEntry;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpGroup;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVacm;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.ThreadScheduler;
import com.adventnet.utils.agent.utils_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Random;
import java.util.TooManyListenersException;
import java.util.Vector;

/**
 * SNMP agent that receives requests on its session and passes them
 * to the registered <CODE>SnmpPduRequestListener</CODE>.
 * <P>
 * By default, the Agent listens at a randomly chosen port.
 */
public class SnmpAgent extends SnmpStore implements SnmpClient,
    PropertyRegistrationListener, Serializable {

	private transient SnmpAPI api;

	private Vector readCommunities, writeCommunities;

	boolean windowsSubAgent = false;

	public void setWindowsSubAgent(boolean win){
		windowsSubAgent = win;
	}

	public boolean getWindowsSubAgent(){
		return windowsSubAgent;
	}

	boolean asyncMode = false;

	public boolean setAsyncMode(boolean mode){
	    asyncMode = mode;
	    if(asyncMode && AgentScheduler == null){
		    AgentScheduler = new ThreadScheduler("Agent");
		}
		return asyncMode;
	}

	private int MAX_THREADS = 1;
	private final int THREAD_LIMIT = 20;

	/**
	 * Sets maximum number of threads in the ThreadPool
	 * If set before <CODE>addSnmpPduRequestListener</CODE>
	 * is called, set data will be remembered.
	 * <BR> If called after a listener has been added in async mode,
	 * the thread scheduler is stopped and started again.
	 * @param maxThreads maximum number of threads
	 */
	public boolean setMaxThreads(int maxThreads){

		if(maxThreads < 1 || maxThreads > THREAD_LIMIT)
			return false;

		MAX_THREADS = maxThreads;
		if(pduRequestHdlr != null && asyncMode){
		    if(AgentScheduler != null && AgentScheduler.isAlive()){
			        AgentScheduler.clearThreads();
		            AgentScheduler.stop();
					AgentScheduler = new ThreadScheduler("Agent");
					
		    }
			startScheduler();
		}

		return true;
	}

	public int getMaxThreads(){
		return MAX_THREADS;
	}

	/**
	 * Returns <CODE>true</CODE> if the Agent is running in async mode.
	 * Else returns <CODE>false</CODE>.
	 */
	public boolean getAsyncMode(){
		return asyncMode;
	}

	private ThreadScheduler AgentScheduler;
	/**
	 * Sets a user defined scheduler.
	 * Has to be set before addSnmpPduRequestListener()
	 * @param threadSched the <CODE>ThreadScheduler</CODE> to use
	 */

	public boolean setAgentScheduler(ThreadScheduler threadSched){
		AgentScheduler = threadSched;
		return true;
	}
	
	
	private boolean startScheduler(){
		if(asyncMode){
	    		AgentScheduler.setMaxThreads(MAX_THREADS);
	    		AgentScheduler.setPduListener(pduRequestHdlr);
	    		AgentScheduler.start();
			return true;
		}
		else
			return false;
	}


	/**
	 * Get an <CODE>SnmpGroup</CODE> object associated with the local address and port number.
	 * @return the <CODE>SnmpGroup</CODE> object for the agent's local address and port number
	 */
	public SnmpGroup getSnmpGroup(){
		if(api == null)
			api = getSnmpAPI();
		return api.getSnmpGroup(localAddress, getPort());
	}
	private long startTime = 1;
	SnmpEngineEntry entry;
	SnmpEngineTable table;
	private SnmpV3 snmpv3;
	private SnmpVacm vacm;

	/**
	 * gets the time since the agent was initialised
	 * @return up time in milliseconds
	 */
	public long getUpTime(){
		return (System.currentTimeMillis()-startTime);
	}
/**
 *
 * gets the <CODE>SnmpVacm</CODE> object associated
 * with this agent
 * @return snmpVacm Object which can be used to configure VACM parameters.
*/
	public SnmpVacm getSnmpVacm(){
		return vacm;
	}

	public SnmpAgent(){
		super();
		initSnmpAgent();
	}

	public SnmpAgent(String homeDir){

		super(homeDir);
		initSnmpAgent();
	}

	void initSnmpAgent(){

		api = getSnmpAPI();

		startTime = System.currentTimeMillis();
		utils_2.methodTrace("inside SnmpAgent constructor");
		setReadCommunity("public");
		setWriteCommunity("public");
		genPort();
		try{
		    addClientAndOpenSession();
			}
			catch(AgentRuntimeException arte){
				utils_2.debugPrintHigh("Exception::"+arte.toString());
			}


		localAddress = session.getLocalAddresses()[0];
		vacm = new SnmpVacm(getSnmpAPI());
		vacm.setVacmUsed(true);
	}

	boolean debug = true;
	int errstat;

	transient SnmpPDU recdPdu;

	public void setDebug(boolean b){
		debug =  b;
		super.setDebug(b);
	}

	private int versionInInt = 1;

	private String snmpVersion = new String("v2c");

	String[] readcommunities;

	String[] writecommunities;

	boolean callbackThread = true;
	private AgentUtil utilities;

	private SnmpPduRequestListener pduRequestHdlr;
/**
 *
 * @param value boolean
 */
	public void setCallbackThread(boolean value){
		callbackThread = value;
		session.setCallbackthread(callbackThread);
	}
/**
 *
 * @return boolean
 */
	public boolean isCallbackThread(){
		return callbackThread;
	}

	/**
	 * change the debug levels.
	 * Levels 1 to 3, 7 and 8 switch debug printing on,
	 * any other level switches it off.
	 * @param level int
	 */
	public void setDebugLevel(int level){
		debugLevel = level;
		utils_2.setDebugLevel(level);
		if(((level >= 1) && (level <= 3)) || (level == 7) || (level == 8))
			setDebug(true);
		else
			setDebug(false);

	}
/**
 * Method that returns the debuglevel
 * @return int
 */
	public int getDebugLevel(){
		return debugLevel;
	}

	/**
	 * switch on debugging with level 1
	 */
	public void setDebugOn(){
		debug = true;
		debugLevel = 1;
		setDebug(debug);
	}

	/**
	 * switch off debugging, setting level 0
	 */
	public void setDebugOff(){
		debug = false;
		debugLevel = 0;
		setDebug(debug);
	}

	/**
	 * prints a debug message to stderr.
	 * Can be overridden to customize debug printing.
	 * @param printMessage <CODE>String</CODE>
	 */
	public void debugPrint(String printMessage){
		System.err.println(printMessage);
	}


	/**
	 * initialises the agent for use as a windows sub-agent
	 * and sets the home directory.
	 * my be called by user.
	*/
	public void nativeInit(String mibfilename,String homeDirectory){

		utils_2.methodTrace(" Initialising the SnmpAgent with mib FILE : ");

		if(mibfilename!=null && (mibfilename.trim()).length() != 0){
			utils_2.debugPrintLow(mibfilename);
		}


		// mark that it is called from the windows sub-agent,
		// so that responses are kept instead of being sent,
		// as this processing will be done by windows code.
		setWindowsSubAgent(true);

		// default the version to v2c
		setSnmpVersion("v2c");

		// set the local address
		setLocalAddress("localhost");

		try{

			utils_2.messageTrace("Loading Mib file: "+mibfilename);
			this.homeDirectory = homeDirectory.trim();

			utilities = new AgentUtil(api, this);		    

		}catch(Exception e){
			utils_2.debugPrintMedium(e);
		}
	}

	public static String homeDirectory = (new File(".")).getAbsolutePath();

	private SnmpPDU respPdu;
	/**
	 * Send a pdu. The pdu is sent with its own version; if the
	 * respPdu.version is greater than the session.version the pdu is dropped.
	 *
	 * @param respPdu the response <CODE>SnmpPDU</CODE> to send.
	 * @exception SnmpException if a problem occurs in sending the pdu.
	 */
	public synchronized void send(SnmpPDU respPdu) throws SnmpException{


		utils_2.methodTrace("inside SnmpAgent.send()");

		if(windowsSubAgent){
			this.respPdu = respPdu;
			return;
		}


		if(session !=null && session.isAlive()){
			if(respPdu == null)
				throw new SnmpException(" Error trying to send null pdu ");

			if(session.getVersion() < respPdu.getVersion()){
				utils_2.debugPrintHigh("Higher Version PDU received...");
				utils_2.debugPrintHigh("****** Pdu dropped");
				return;
			}

			int v = session.getVersion();
			session.setVersion(respPdu.getVersion());
			try{
				session.send(respPdu);
			}catch(Exception e){
				session.setVersion(v);
				utils_2.debugPrintHigh("Problem in sending pdu"+ " due to TOO BIG Packet: ");
				if(e instanceof SnmpException)
				throw (SnmpException)e;
				else
				throw new SnmpException(e.getMessage());
			}
			session.setVersion(v);
			
		}else{
			utils_2.methodTrace("session already closed");
			utils_2.methodTrace("sending pdu response failed");
			throw new SnmpException(" Session is not alive ");
		}
	}

	/**
	 * Removes the <CODE>SnmpClient</CODE> object.
	 * @param snmpClient reference
	 */
	public void removeSnmpClient(SnmpClient snmpClient){
		if(session!=null)
			session.removeSnmpClient(snmpClient);
	}

	/**
	 * Receives the PDU when a new request arrives from the client.
	 * After checking the version and, for v3, the authentication,
	 * it passes an <CODE>Event</CODE> to its listener, either directly
	 * or through the scheduler in async mode.
	 *@param session SnmpSession
	 *@param pdu SnmpPDU
	 *@param reqid request id
	*/

	public boolean callback(SnmpSession session, final SnmpPDU pdu, int reqid){

		utils_2.methodTrace("inside SnmpAgent callback");

		if(pdu == null)
		return false;

		pdu.printVarBinds();

		if(pduRequestHdlr == null){
			utils_2.debugPrintLow("No Listener for the pdu ");
			utils_2.debugPrintLow("Error:: No Listener for the pdu ");
			return false;
		}	
		if(!checkVersion(pdu)){
			return false;
		}	
		if((pdu.getVersion() == 3)){
		if(authenticate(api,pdu))
		{
			return false;
		}
		}

        SnmpPduRequestEvent snmppduObject = createSnmpPduRequestEvent(pdu);

		try{
		        if(asyncMode){
				AgentScheduler.scheduleEvent(snmppduObject);
			}else{
				pduRequestHdlr.processSnmpPduRequest(snmppduObject);
			}
		}catch(Exception e){
				e.printStackTrace();
				return false;
		}
		return true;

	}

	// returns true if the v3 authentication failed
	private boolean authenticate(SnmpAPI api, SnmpPDU pdu){
		Snmp3Message v3pdu = (Snmp3Message)pdu.getMsg();
		return v3pdu.IfAuthenticationFailed();
	}


	// gets the value of a single oid for the native sub-agent
	NativeSnmpVar getValue(String oid,byte command)  throws AgentSnmpException,RowCreationException{

		errstat=0;

		utils_2.methodTrace("	Inside getvalue : "+oid+"\n");

		SnmpVarBind vb = new SnmpVarBind(new SnmpOID(oid),new SnmpNull());
		SnmpVar result = null;

		// translate command
		if(command==(byte)0xa0){
			command=(byte)0xa0;
		}else if(command==(byte)0xa1){
			command=(byte)0xa1;
		}else if(command==(byte)0xa3){
			command=(byte)0xa3;
		}

		utils_2.messageTrace("	Before calling getvalue\n");
		try{
			result = getValue(vb,command);
			utils_2.messageTrace("	After calling getvalue\n");
			utils_2.messageTrace("	result: "+result+"\n");
		
		}catch(Exception e){
			// set error status here.
			utils_2.debugPrintLow("exception: "+e+"\n");

			if(e instanceof AgentSnmpException){
				if(((AgentSnmpException)e).errstat != 0)	return new NativeSnmpVar("geterror",(byte)0x05,utils_2.intArrayToString((int[])vb.getObjectID().toValue()), ((AgentSnmpException)e).errstat);

				if(errstat==0)errstat=5;

			}
			if(errstat==0)errstat=5;

			return new NativeSnmpVar("generror",(byte)0x05,utils_2.intArrayToString((int[])vb.getObjectID().toValue()), (byte)errstat);
		} 

		return new NativeSnmpVar(result.toString(),result.getType(), utils_2.intArrayToString((int[])vb.getObjectID().toValue()));
	}



	NativeSnmpVar getValue(NativeSnmpVar nvar,byte command)  throws AgentSnmpException,RowCreationException{

		SnmpVarBind vb = null;
        	errstat=0;
		SnmpVar result = null;

		// translate command
		if(command==(byte)0xa0){
			command=(byte)0xa0;
		}else if(command==(byte)0xa1){
			command=(byte)0xa1;
		}else if(command==(byte)0xa3){
			command=(byte)0xa3;

			try{
				vb = new SnmpVarBind(
						new SnmpOID(nvar.oid),
						SnmpVar.createVariable(nvar.value,nvar.type));
			}catch(Exception e){
				utils_2.debugPrintLow("Exception: "+e+"\n");
				if(errstat==0)errstat=5;
				return new NativeSnmpVar("seterror",(byte)0x05,nvar.oid,(byte)errstat);
			}
		}

		utils_2.messageTrace("	Before calling getvalue\n");

		try{

			result = getValue(vb,command);
			utils_2.messageTrace("	result: "+result+"  type: "+result.getType()+"\n");

		}catch(AgentSnmpException e){

			utils_2.debugPrintLow(e);
			if(e.errstat != 0)
				return new NativeSnmpVar("seterror",(byte)0x05,utils_2.intArrayToString((int[])vb.getObjectID().toValue()),e.errstat);
			else

			if(errstat == 0) errstat = 5;
			// this is a 'set-generror'
			return new NativeSnmpVar("seterror",(byte)0x05,utils_2.intArrayToString((int[])vb.getObjectID().toValue()),(byte)errstat);
			}
			catch(Exception e){
				utils_2.debugPrintMedium("exc: "+e+"\n");
				if(errstat == 0) errstat = 5;
				return new NativeSnmpVar("seterror",(byte)0x05,nvar.oid,(byte)errstat);
			}



			return new NativeSnmpVar( result.toString(), result.getType(),utils_2.intArrayToString((int[])vb.getObjectID().toValue()));

	}

	// sets/gets a single varbind. gets oids succecives to this.
	SnmpVar getValue(SnmpVarBind vb,byte command) throws AgentSnmpException,RowCreationException{

			SnmpPDU pdu = new SnmpPDU();
			pdu.addVariableBinding(vb);
			pdu.setCommand(command);
            SnmpPduRequestEvent event = createSnmpPduRequestEvent(pdu);
            try{
                pduRequestHdlr.processSnmpPduRequest(event);
            }catch(Exception e){
		if(e instanceof AgentSnmpException)
		throw (AgentSnmpException)e;
		else
                AgentUtil.throwGenErr();
            }

            SnmpPDU tempResp = respPdu;
            if (tempResp == null) AgentUtil.throwGenErr();
            else if (tempResp.getErrstat() != 0){
                AgentSnmpException asme = new AgentSnmpException(SnmpException.exceptionString((byte)tempResp.getErrstat()), (byte)tempResp.getErrstat());
                throw asme;
            }
            SnmpVarBind vbind = tempResp.getVariableBinding(0);
            if (vbind == null) AgentUtil.throwGenErr();
            vb.setObjectID(vbind.getObjectID());
            respPdu = null;
            return vbind.getVariable();
	}

	/**
	 * for authenticating Agent's client
	 * can be overriden or use existing one if community
	 * strings don't matter. <P>
	 * @param recPdu SnmpPdu received
	 * @param comm community as received
	 * returns boolean
	*/
	public boolean authenticate(SnmpPDU recPdu,String comm){

		if(recPdu == null){
			utils_2.debugPrintHigh("Non-snmp packet received!!!");
			return false;
		}else if((recPdu.getMsg()) == null){
			utils_2.debugPrintHigh("Non-snmp packet received!!!");
			return false;
		}
		utils_2.debugPrintLow("PDU received at port : "+port);
		if((recPdu.getVersion()) == 3)
			return true;

		else if((recPdu.getCommunity()) == null){
			utils_2.debugPrintHigh("authentication failed!!!");
			return false;
		}
		if( ((recPdu.getCommand()) == (byte)0xa0)||
		    ((recPdu.getCommand()) == (byte)0xa1)||
			((recPdu.getCommand()) == (byte)0xa5))
			if(readcommunities != null){
				for(int i=0;i<readcommunities.length;i++){
					if(recPdu.getCommunity() .equals (readcommunities[i]) )
						return true;
					}
			}


		if((recPdu.getCommand()) == (byte)0xa3)
			if(writecommunities != null){
				for(int i=0;i<writecommunities.length;i++){
					if(recPdu.getCommunity() .equals (writecommunities[i]) )
						return true;
				}
			}
			utils_2.debugPrintHigh("authentication failed!!!");
			return false;
	}

	/**
	 * to send debug print to a different file than stdout/err
	 * @param logfile name of log file
	*/
	public static  void nativeStdOutErr(String logfile){
		try{
			FileOutputStream f=new FileOutputStream(logfile);
			PrintStream dbgStream=new PrintStream(f,true); 
			System.setOut(dbgStream);
			System.setErr(dbgStream);
		}catch(IOException e){
			e.printStackTrace();
		}
	}


	private boolean addClientAndOpenSession() throws AgentRuntimeException{
		if(session !=null)
			session.addSnmpClient(this);
		utils_2.debugPrintLow("starting SnmpSession at port : "+port);
		try{
		    session.open();
			if(statusListener != null){
			    statusListener.
			    processStatus(createStatusEvent("\n"+"Agent started at port "+port+"\n"));
		    }
		    started = true;
		    return true;
		}catch(Exception ioe){
			utils_2.debugPrintMedium("Exception occured while trying to open SnmpSession");
			throw new AgentRuntimeException("Failure in opening SnmpSession");
		}
	}


	private boolean started = false;

	/**
	 * gets status of the SnmpAgent, whether it is
	 * started or stopped <P>
	 *@return boolean true if started else false
	 */
	public boolean isStarted(){
	    return started;
	}
/**	 
 * @param val boolean
*/
    	public void setStarted(boolean val){
    	    started = val;
    	}


	private int port;

	/**
	 * restarts the session.
	 * May be called by user or is called from setPort/ setSnmpVersion <P>
	 *@param port the port to restart the agent at,
	 *<CODE>port</CODE> no need to have been set before.
	 *@return <CODE>boolean</CODE> true if <CODE>SnmpAgent</CODE> started successfully
	 *@exception AgentRuntimeException in case of failure
	 */
	public boolean restartSnmpAgent(int port)  throws AgentRuntimeException{

		utils_2.methodTrace("inside restartSnmpAgent");
		if(windowsSubAgent)
		return false;

		stopSnmpAgent();
		utils_2.debugPrintLow(".....restarting SnmpSession.....");

		// create a new session
		initSession();
		session.setLocalPort(port);
		this.port = port;
		session.setCommunity(readcommunities[0]);
		session.setVersion(versionInInt);

		// for v3, regenerate the engine id and increment the serialized engine boots
		if(versionInInt == 3){
		    byte[] eID=null;
		    int engineboots=0;
			if(snmpv3 == null){
				snmpv3 = new SnmpV3(this.port, localAddress, api);
				api.setEngineBootsSerializeFileName
					("engineboots.ser");
				try{
					api.deSerializeEngineBoots();
				}catch(Exception e){
					utils_2.debugPrintLow
					("Exception while deserialization of engine boots "+e.getMessage());
				}
			}
			engineboots = api.getSnmpEngineBoots();
			engineboots = engineboots +1;

			eID=snmpv3.genEngineID(localAddress, this.port);

			api.setSnmpEngineTime(0);
			api.setSnmpEngineID(eID);
			api.setSnmpEngineBoots(engineboots);
			
			try{
				api.serializeEngineBoots();
			}catch(Exception e){
				utils_2.debugPrintLow
				("Exception while Serialization of engine boots "+e.getMessage());
			}
			
			snmpv3.updateUSMTable(eID, engineboots);

		}
		if(!addClientAndOpenSession())
		    return false;

		session.setCallbackthread(callbackThread);



		return true;
	}
/**
 * Another restartSnmpAgent of this class that uses port. <P>
 *@exception AgentRuntimeException
*/
	public void restartSnmpAgent() throws AgentRuntimeException{
	    restartSnmpAgent(port);
	}
/**
 *
 * stops <CODE>SnmpAgent</CODE> .
 * <P>
*/
	public synchronized void stopSnmpAgent(){
		utils_2.methodTrace("inside stopSnmpAgent");

		if(windowsSubAgent)
		return;

		if(api == null)
			return;

		if(session == null){
			utils_2.debugPrintLow("Trying to stop unopened session ");
			return;
		}

		try{
			utils_2.debugPrintLow("stopping the SnmpSession.....");
			session.close();
			if(statusListener != null){
			    statusListener.
			    processStatus(createStatusEvent("\n"+"Agent stopped at port "+port+"\n"));
			}
			started = false;
			
			
			for(int i = 0; i < 50; i ++){
				if(!(session.isAlive())){
					session = null;
					break;
				}
				Thread.sleep(20);
			}
			
		}catch(Exception ioe){
			utils_2.debugPrintMedium("Exception::Session already closed ");
			if(utils_2.debugLevel ==  3)
			ioe.printStackTrace();
		}
	}
/**
 *
 * gets a random port number below 2^16
*/
	void genPort(){
		port = (new Random().nextInt()+ 8192) & 0xffff;
	}
	/**
	 * Sets the port number. If Agent has been started earlier
	 * the session will stop and then restart at the new port.
	 * @param portno
 	 * @exception AgentRuntimeException
 	*/
	public void setPort(int portno) throws AgentRuntimeException{
		port = portno;
		restartSnmpAgent();
	}
/**
 *  gets port no that agent listens
 	*/
	public int getPort(){
		return port;
	}
/**
	 * sets local address the agent will listen at.
	 * @param host local host address
 	 * @exception AgentRuntimeException
 	 */
	public void setLocalAddress(String host)  throws AgentRuntimeException{
	    localAddress = host;
	}

/**
	 * gets local address the agent listens at.
	 * @return local host address
 	 */
	public String getLocalAddress(){
	    return (localAddress);
	}
	/**
 	 	 * Set a particular snmp version.
	 	 * <p>The version determines the behaviour of the agent.
	 	 * @param version SNMP version - eg. "v1"
 	 	 * @exception AgentRuntimeException
	 	 */
	public void setSnmpVersion(String version) {
		if((version.toLowerCase().indexOf("v1")) != -1)
			versionInInt = 0;
		else if((version.toLowerCase().indexOf("v2c")) != -1)
			versionInInt = 1;
		else if((version.toLowerCase().indexOf("v2")) != -1)
			versionInInt = 2;
		else if((version.toLowerCase().indexOf("v3")) != -1)
			versionInInt = 3;
		this.snmpVersion = version;
		restartSnmpAgent();
	}
/**
	 * Returns the snmp version.
	 * <p>Valid values are "v1" , "v2c", "v2", "v3"
	 * @return the snmp version
 	*/
	public String getSnmpVersion(){
		return snmpVersion;
	}

	private boolean checkVersion(SnmpPDU pdu){

	    utils_2.methodTrace("inside SnmpAgent.checkVersion");
		if(pdu.getVersion()>versionInInt){
			utils_2.debugPrintHigh("pdu dropped!!!  - higher version pdu received");
			return false;
		}
		return true;
	}

	/**
	 * Sets a single read community.
	 * @param community read community (default="public")
 	*/
	public void setReadCommunity(String community){
	    readcommunities = new String [] {community};
	}
/**
	 * Returns the read community value.
	 * @return read community
	 */
	public String getReadCommunity(){
	    if(readcommunities != null)
		return readcommunities[0];
	    return null;
	}
/**
	 * Sets a single write community.
	 * @param community write community (default="public")
 	 */
	public void setWriteCommunity(String community){
	    writecommunities = new String []{community};
	}
/**
	 * Returns the write community value.
	 * @return write community
	 */
	public String getWriteCommunity(){
		if(writecommunities != null)
		return writecommunities[0];
		else return null;
	}
/**
	 * Allows user to register for the pdu events. Note: this Bean
	 * is a unicast bean.
	 * @throws TooManyListenersException if a listener already exists
 	*/
	public void addSnmpPduRequestListener(SnmpPduRequestListener pduRequestHdlr) throws TooManyListenersException{
	   if(this.pduRequestHdlr != null)
			throw new TooManyListenersException("SnmpAgent is a Unicast Bean");
		this.pduRequestHdlr = pduRequestHdlr;
	    startScheduler();
	}

	/**
	 * Removes the user from listener list.
	 */
	public void removeSnmpPduRequestListener(SnmpPduRequestListener pduRequestHdlr){
	    this.pduRequestHdlr = null;
	    if(asyncMode){
		if(AgentScheduler != null)	
		        AgentScheduler.clearThreads();
		}

	}

	private SnmpPduRequestEvent createSnmpPduRequestEvent(SnmpPDU pdu){
			return new SnmpPduRequestEvent(this, pdu);
	}

	private StatusListener statusListener;
/**
	 * allows the user to add a listener for the <CODE> StatusEvent</CODE> s.
	 */
	public void addStatusListener(StatusListener statusListener){
		this.statusListener = statusListener;
		
		if(isStarted()){
		    statusListener.processStatus(createStatusEvent("\n"+"Agent started at port "+port+"\n"));
		}else{
		    statusListener.processStatus(createStatusEvent("\n"+"Agent stopped at port "+port+"\n"));
		}
	}
/**
	 * removes the listener from the <CODE> StatusEvent</CODE> s.
	 */
	public void removeStatusListener(StatusListener statusListener){
		this.statusListener = null;
	}
	
	private StatusEvent createStatusEvent(String status){
		return new StatusEvent(this, status); 
	}

	// sub-agent properties
	private String[] props = {"False","Solaris","sample-agent",""+"enterprises"}; 


	/**
	 * sets the sub agent.
	 * 0    -> auto file run
	 * 1    -> auto os run
	 * 2    -> context prop filename
	 * 3    -> subagent oid
	 * @param subAgentProps String array containing the sub-agent properties.
	 */
	public void setSubAgent(String[] subAgentProps){

        props = new String[subAgentProps.length];
		for(int i = 0; i < subAgentProps.length; i ++){
		    props[i] = subAgentProps[i];
		}
	}
/**
	 *  returns the sub-agent properties set.
	*/
	public String[] getSubAgent(){
	    return props;
	}
/**
	*
	* @param readcommunities String array containing read community strings
	*/
	public void setReadCommunities(String[] readcommunities){
	    this.readcommunities = readcommunities;
	}
/**
	*
	* @param writecommunities String array containing write community strings
	*/
	public void setWriteCommunities(String[] writecommunities){
	    this.writecommunities = writecommunities;
	}

	/**
	 * gets all the read communities specified.
	  */ 
	public String[] getReadCommunities(){
	    return readcommunities;
	}

	/**
	 * gets all the write communities specified.
	  */ 
	public String[] getWriteCommunities(){
	    return writecommunities;
	}

}
