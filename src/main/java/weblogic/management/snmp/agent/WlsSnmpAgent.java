/*
 * Runs an SNMP agent for a WebLogic domain on top of the generated MIB base class. startAgent
 * first reads the single enabled SNMPAgent configuration, its trap destinations and any SNMP
 * proxies into static fields. It then builds command-line style arguments for the superclass,
 * loads server information and works out the admin IP address. Next it creates the trap handlers
 * and sends a coldStart trap. Finally it loops forever, refreshing server data and at set
 * intervals sending startup or shutdown traps when a managed server's up/down state changes. The
 * static fields are filled by the configuration read and later read by the instance methods, so
 * startAgent must run before any other entry point.
 */
package weblogic.management.snmp.agent;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.management.ObjectName;

import weblogic.logging.MessageLogger;
import weblogic.logging.WLLevel;
import weblogic.management.Admin;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPProxyMBean;
import weblogic.management.configuration.SNMPTrapDestinationMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * This is the main SNMP Agent class that is responsible for setting up  
 * the traps and periodically refreshing the MIB data.  
 * WlsSnmpAgent extends the generated BEA_WEBLOGIC_MIB.    
 */
  
public final class WlsSnmpAgent extends BEA_WEBLOGIC_MIB
{
    /**
     * Singleton instance, assigned by startAgent only after the configuration has been read
     * successfully; shutDownService sends its trap through it.
     */
    public static WlsSnmpAgent agent = null; 
    private static final long serialVersionUID = -199408689396134061L;

    //SNMP Agent debug levels

    private static final int NO_DEBUG = 0;
    private static final int FATAL_DBUG = 1;
    private static final int CRITICAL_DBUG= 2;
    
    private static final int NON_CRITICAL_DEBUG =3;

    //Various Parameters for contacting agents

    private static Integer agentPort = new Integer(161); // Agent Port
   
    /**
     * Default of 300000 ms (five minutes); getAgentConfigs replaces it with the configured
     * interval in seconds times 1000.
     */
    private static int  mibDataRefreshIntervalMS = 300000 ; // milliseconds between agent refreshes
  
    /**
     * Used by mainLoopHandler as a refresh count; with a value of 3 the up/down check runs on
     * every third refresh.
     */
    private static int serverStatusCheckIntervalFactor = 0; // Number of mib data refreshes between
	                                                       // checks of the weblogic servers' up/down status
    
    private static String agentCommunity = "public";       // community name ...
       
    /**
     * Stays null until getAgentConfigs reads it, which happens whenever that method returns true,
     * so startAgent can call toString on it safely afterwards.
     */
    private static Integer debugLevel;              //debug level used for SNMP Agent issues

    /**
     * A new Vector is created on each configuration read; an empty vector suppresses startup and
     * shutdown traps and handler registration.
     */
    private static Vector trapDestinationsEnabled = null;

    /**
     * The three handlers are created in startTrap and stay null until then.
     */
    private TrapLogHandler trapLogHandler = null;
    private TrapMonitorHandler trapMonitorHandler = null ;
    
    private TrapAttributeChangeHandler trapAttributeChangeHandler = null;
    /**
     * Controls only the automatic coldStart, startup (65) and shutdown (70) traps sent from this
     * class.
     */
    private static boolean automaticTrapEnabled = true;
    
    /**
     * Values 1 and 2 map to the "-v v1" and "-v v2" arguments; any other value leaves the final
     * argument null.
     */
    private static int snmpTrapVersion = 0;
    
    public int getSNMPTrapVersion() {
      return snmpTrapVersion;
    }


    /**
     * The argument array is in the flag/value form built by startAgent and is handed unchanged to
     * the generated MIB constructor.
     */
    public WlsSnmpAgent(String[] args)
    {
        super(args);
    }

    /*
     * The method that starts the agent.
     */
    public static void startAgent()
    {
        // Four flag/value pairs: port, community, debug level and trap version.
        String args[] = new String[8];
        
        // Ends startup quietly when there is no single enabled SNMPAgent MBean, or on any
        // configuration error.
        if( !getAgentConfigs() )
        {
            return;
        }

        // Numeric message levels are passed straight to WLLevel.getLevel by log.
        log( 64, "SNMP agent is initializating ..." );


        args[0] = new String("-p");
        args[1] = new String(agentPort.toString());
        args[2] = new String("-c");
        args[3] = new String(agentCommunity);
        args[4] = new String("-d");
        args[5] = new String(debugLevel.toString());
        
        args[6] = new String("-v");
        // If the version is neither 1 nor 2, args[7] stays null while "-v" is still passed.
        if( snmpTrapVersion == 2 ) {
          args[7] = new String("v2");
          
        } else if( snmpTrapVersion == 1 ) {
          args[7] = new String("v1");
        }
        
        // Construct before initServerInfo so that the agent exists even when server initialization
        // fails and startup returns early.
        agent = new WlsSnmpAgent(args);

        //Refresh all server info and initialize the server infos
        
        if( !ServerMap.initServerInfo() ) // Unable to get any info 
        {
            log( 64, "SNMP Agent initialization failed while accessing server information ..." );
            return;
        }

        // Set the admin IPAddress from the listen address of the first server runtime
        
        InetAddress localInetAddress;
    
        // Only the first ServerRuntime MBean returned is used; for a listen address such as
        // "host/addr" only the text after the last slash is kept, and an address with no slash is
        // used whole.
        Iterator it = Admin.getInstance().getMBeanHome().getMBeansByType("ServerRuntime").iterator();
        if (it.hasNext())
        {
          ServerRuntimeMBean serverRuntime = null;
          String adminServerAddress       = null;

          serverRuntime = (ServerRuntimeMBean)it.next();

          if (null != serverRuntime)
          {
            adminServerAddress    = serverRuntime.getListenAddress();
            int addrIndex         = adminServerAddress.lastIndexOf('/');

            if(-1 == addrIndex)
                  {
              ServerMap.AdminIPAddress = adminServerAddress;
            }
            else
            {
                ServerMap.AdminIPAddress = adminServerAddress.substring(addrIndex+1);
            }
          }            
        }
        
        // Falls back to the local host's address when no runtime supplied one; on failure the
        // field stays null and only a message is logged.
        if( null == ServerMap.AdminIPAddress )
        {
          try {
            localInetAddress = InetAddress.getLocalHost();
            ServerMap.AdminIPAddress = localInetAddress.getHostAddress();
          } catch( UnknownHostException e ) 
          {
            log( 32, "Unable to retrieve IP Address of local Machine" );
          }
        }

        // Handlers must exist before the coldStart trap and the main loop, because both rely on
        // them through the trap and registration calls.
        agent.startTrap();
        
        if( automaticTrapEnabled ) {
          log( 64, "SNMP Agent Initialization Complete. \n Sending generic coldStart trap ..." );
          // Generic trap 0, described by the log line above as coldStart.
          TrapUtil.sendGenericTrap( agent, 0 );
        }

        // Does not return until the loop's sleep is interrupted.
        agent.mainLoopHandler();
    }

    public static void log( int messageLevel, String message )
    {
        // Every message is tagged with the "SNMP Agent" subsystem name.
        MessageLogger.log( WLLevel.getLevel( messageLevel ), "SNMP Agent", message );
    }

    /**
     * Sends a shutdown trap for this server when the service stops.
     */
    public static void shutDownService()
    { 
        // Uses the same trap number 70 as sendShutdownTrap, but for the current server and through
        // the static agent.
        if( ( !trapDestinationsEnabled.isEmpty() ) && (automaticTrapEnabled) ) {
          TrapUtil.sendTrap( agent, Admin.getServerName(), 70 );
        }
    }


    /**
     * Returns true only when exactly one SNMPAgent MBean exists and is enabled; then its settings,
     * the trap destinations and the proxies have all been copied into fields. Any exception is
     * caught and turned into false.
     */
    private static boolean getAgentConfigs() 
    {
        trapDestinationsEnabled = new Vector( 10 );

        try
        { 
             new ServerMap();

           if( !ServerMap.initServerMap() )
           {
              log( 16, "SNMP Agent failed while reading Admin server information ..." ); 
              return false;
           }
           
           Set results = ServerMap.adminMBH.getMBeansByType("SNMPAgent");
           Iterator iter = results.iterator();
           
           SNMPAgentMBean snmpAgentMBean = null;
           
           // Exactly one agent MBean is required; zero or more than one stops activation.
           if( results.size() > 1 )
           {
             log(16, "There are multiple instances of SNMPAgentMBean ... This is an improper configuration" );
             log(16, "SNMP Agent will not be activated ... " );
             return false;
           }

           if( results.size() == 0 )
           {
              return false;
           }
           
           while(iter.hasNext()) 
           {
              snmpAgentMBean = (SNMPAgentMBean)iter.next();
              // A disabled agent returns before any field changes, leaving the static defaults in
              // place.
              if( !snmpAgentMBean.isEnabled() ) 
              {
                  return false;
              }

              agentPort = new Integer(snmpAgentMBean.getSNMPPort());
              // Configured in seconds, so a setting of 120 gives 120000 ms.
              mibDataRefreshIntervalMS = (snmpAgentMBean.getMibDataRefreshInterval()) * 1000;
              serverStatusCheckIntervalFactor = snmpAgentMBean.getServerStatusCheckIntervalFactor();
              agentCommunity = snmpAgentMBean.getCommunityPrefix();
              // userDefinedMib is not declared in this class and is set on the inherited field.
              userDefinedMib = snmpAgentMBean.getUserDefinedMib();
              debugLevel = new Integer(snmpAgentMBean.getDebugLevel());

              automaticTrapEnabled = snmpAgentMBean.isSendAutomaticTrapsEnabled();
              snmpTrapVersion = snmpAgentMBean.getSNMPTrapVersion();
              log( 8, "The SNMP trap version is " + snmpTrapVersion );
   

              Set destinationSet = ServerMap.adminMBH.getMBeansByType("SNMPTrapDestination");
              // The array is sized to the set and filled in the set's iteration order; that order
              // is the order destinations are added below.
              SNMPTrapDestinationMBean destinations[] = new SNMPTrapDestinationMBean[destinationSet.size()];
              Iterator destinationIter = destinationSet.iterator();
              for(int j = 0; destinationIter.hasNext(); j++)
                    destinations[j] = (SNMPTrapDestinationMBean)destinationIter.next();

               // Writes the full list of destination MBeans back onto the agent MBean as its
               // targeted destinations.
               snmpAgentMBean.setTargetedTrapDestinations(destinations);
                for( int j = 0; j < destinations.length; j++ )
                {
                      String community = destinations[j].getCommunity();
                      // A destination without a community defaults to "public".
                      if(null == community)
                      {    
                          community = "public";
                      }

                      trapDestinationsEnabled.addElement( new TrapDestination( 
                       destinations[j].getName(), 
                       destinations[j].getHost(), 
                       destinations[j].getPort(),
                       community 
                      ));

                } //for
            }
	        
	    // Proxies are read only after the agent block above succeeds; agentList is inherited and
	    // is replaced with a new Vector on each read.
	    Set proxySet = ServerMap.adminMBH.getMBeansByType("SNMPProxy");
	    Iterator proxi = proxySet.iterator();
	    agentList = new Vector();
	    while(proxi.hasNext())
	    {
		OtherAgent theagent;
		SNMPProxyMBean proxy = (SNMPProxyMBean)proxi.next();
		// Proxies without an OID root are skipped silently. An empty root makes the charAt call
		// below throw, which the outer catch turns into a false result.
		if(proxy.getOidRoot() == null)
		    continue;
		// Only absolute OIDs are kept: ".1.3.6" passes, while "1.3.6" is logged and discarded.
		if(proxy.getOidRoot().charAt(0) != '.') 
		{
		    log(16, proxy.getName() + ": Value for supportedOIDRoot (" + proxy.getOidRoot() +") must be an absolute OID (begin with \'.\')");
		    log(16, proxy.getName() + " MBean will be discarded");
		    continue;
		}
		theagent = new OtherAgent(proxy.getPort(), proxy.getOidRoot(), proxy.getCommunity(), proxy.getTimeout());
		agentList.addElement(theagent);
	    }
        } 
        catch( Exception e ) 
        {
            // Any configuration exception, including a failed cast, aborts activation after
            // logging.
            log( 16, "Received an exception " + e.getMessage() + " .... causing SNMP Agent Failure" );
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public TrapMonitorHandler getTrapMonitorHandler() {
      return trapMonitorHandler;
    }

    public TrapAttributeChangeHandler getTrapAttributeChangeHandler() {
      return trapAttributeChangeHandler;
    }

    /**
     * Returns the shared static Vector itself, so changes made by callers affect trap sending.
     */
    public Vector getTrapDestinationsEnabled() {
      return trapDestinationsEnabled;
    }


    /**
     *Checks if weblogic servers are up or down
     *If so, send traps and register/deregister with the server
     *for log/monitor/attributeChanges notifications
     */
    public void checkServerUpDown()
    {

       // Compares each server's previous up flag with a fresh check and acts only on transitions:
       // up to down sends a shutdown trap, down to up registers handlers and sends a startup trap.
       // The domain admin server is never checked.
       for (Enumeration e = ServerMap.getServerKeys() ; e.hasMoreElements() ;)
       {
            String serverName       = (String)e.nextElement();

            if(serverName.equals(ServerMap.DomainAdmin))
            {
                continue;
            }
            ServerInfo serverInfo   = ServerMap.getServerInfo(serverName);
            boolean oldServerStatus = serverInfo.isServerUpForTrap();
            boolean newServerStatus = serverInfo.checkServerUpForTrap();	    
            if(oldServerStatus && (!newServerStatus))
            {
                sendShutdownTrap(serverInfo);
            }
            if((!oldServerStatus) && newServerStatus)
            {
                sendStartupTrap(serverInfo);
            }
        }//for
    }


    /**
     *Sends a startup trap.
     *And registers with the server for various
     *log/monitor/attributeChanges notifications
     */
    public void sendStartupTrap(ServerInfo serverInfo)
    { 
        // With no trap destinations, neither the handler registration nor the startup trap
        // happens.
        if( ( !trapDestinationsEnabled.isEmpty() ) )
        {
            // Each handler registers with the server's own MBean home so that it receives that
            // server's log, monitor and attribute-change notifications.
            trapLogHandler.registerToOneServer(serverInfo.getServerMBH(), serverInfo.getServerName());
            trapMonitorHandler.registerToOneServer(serverInfo.getServerMBH(), serverInfo.getServerName());
            trapAttributeChangeHandler.registerToOneServer(serverInfo.getServerMBH(), serverInfo.getServerName());
            if(automaticTrapEnabled) {
              TrapUtil.sendTrap(this, serverInfo.getServerName(), 65 );
            }
        }
    }

    /**
     *Sends a shutdown trap.
     */
    public void sendShutdownTrap(ServerInfo serverInfo)
    {
        if( ( !trapDestinationsEnabled.isEmpty() ) && ( automaticTrapEnabled ) )
        {
            TrapUtil.sendTrap(this, serverInfo.getServerName(), 70 );
        }
    }


    /**
    * The MainLoop of the server responds to refresh ...
    */
    private void mainLoopHandler()
    {
        // Refresh all mss structures every mibData refresh interval

	int counter = 0 ;

        while( true )
        {
            // Blocks on this object's monitor until notified when the MIB is not yet initialized,
            // then deletes any TrapTable file in the working directory before continuing.
            synchronized( this )
            {
                try
                {
                    if( ! isInitialized() )
                    {
                        wait();
                        String PWD = System.getProperty("user.dir");
                        File file = new File(PWD+"/"+"TrapTable");
                        if(file.exists())
                            file.delete();
                    }
                }
                catch(InterruptedException e)
                {
                    if( debugLevel.intValue() != NO_DEBUG ) {
                      e.printStackTrace();
                    }
                }
            }//synchronized  

            // Data refresh happens on every pass. The status check uses counter: with a factor of
            // 3 the counter runs 0 to 1, 1 to 2, 2 to 3, and the check fires on the fourth pass,
            // then on every third pass after that. A factor of 0 or 1 checks on every pass.
            ServerMap.refreshServerInfo();
            //check if servers are up or down
            if( counter >= serverStatusCheckIntervalFactor || serverStatusCheckIntervalFactor == 1 ) 
            {
                    // send proper traps, if needed	
                    try {
                        checkServerUpDown();
                    } catch(Exception e) {
                      // The exception is caught so that one failed check does not end the loop.
                      log( 16, "Exceptional condition when checking server status " + e.getClass().getName() + " " + e.getMessage() );
                    }
                    // The counter resets to 1 rather than 0, so the next check comes after exactly
                    // the configured number of refreshes.
                    counter = 1;
            } else {
              counter++;
            }
            
            try
            {
              Thread.sleep(mibDataRefreshIntervalMS);
            }
            catch (InterruptedException e)
            {
              // Interruption during the sleep is the only way out of the loop, and it also ends
              // startAgent.
              break;
            }
        }
    }

    /**
     *Generates the various traps during lifecycle and
     *runtime for the WebLogic Server 
     *Registers with the server for various
     *log/monitor/attributeChanges notifications
     */
    
    private void startTrap()
    {
      // Each handler receives this agent; only the monitor and attribute-change handlers need an
      // init call here.
      trapLogHandler = new TrapLogHandler( this );
      trapMonitorHandler = new TrapMonitorHandler( this );
      trapAttributeChangeHandler = new TrapAttributeChangeHandler( this );

      trapMonitorHandler.init();
      trapAttributeChangeHandler.init();

      //Registration for MBeanServerDelegate Notification
      try 
      {
          // The standard JMX delegate name, whose notifications report MBean registration and
          // unregistration; the filter narrows these before the listener sees them.
          ObjectName onDelegate = new ObjectName( "JMImplementation:type=MBeanServerDelegate" );
          SNMPConfigMBeansDelListener snmpConfigMBeansDelListener = new SNMPConfigMBeansDelListener( this );
          SNMPConfigMBeanFilter snmpConfigMBeanFilter = new SNMPConfigMBeanFilter();
          ServerMap.adminMBH.getMBeanServer().addNotificationListener( onDelegate, snmpConfigMBeansDelListener, snmpConfigMBeanFilter, "SNMPConfigMBeansDelFilter" );
      } 
      catch (Exception e) 
      {
          // Failure is logged but does not stop startup; traps and the main loop continue without
          // this listener.
          log( 16, "Failed to register MBean delete Notification listener : "+ e  );
          e.printStackTrace();
      }
    }
}
