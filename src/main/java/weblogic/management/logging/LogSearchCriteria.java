package weblogic.management.logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


import weblogic.common.T3User;
import weblogic.jndi.Environment;
import weblogic.logging.Severities;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.NoAccessRuntimeException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.ManagementTextTextFormatter;
import weblogic.protocol.Protocol;
import weblogic.protocol.configuration.ChannelHelper;
import weblogic.rjvm.JVMID;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.AdminResource;
import weblogic.security.service.AuthorizationManager;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.server.Server;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.StringUtils;

/**
 * Provides both a serverside and a clientside API for specifying criteria to be
 * used in a data search.<p>
 *
 * For example, if the client wanted to return all log messages but not more
 * than 43 log records, the client would pass a criteria object with only the
 * max messages specified, the other fields would get default values:
 * <code>
 * LogSearchCriteria c1 = new LogSearchCriteria();    <br>
 * c1.setMaxMessages(43);                             <br>
 *  <br>
 * long searchStartTime = System.currentTimeMillis();  <br>
 * long searchEndTime = (Integer.MAX_VALUE * 1000L);   <br>
 * c1.setStartTime(searchStartTime);                   <br>
 * c1.setEndTime(searchEndTime);                       <br>
 * </code>
 */
public final class LogSearchCriteria {
    /**
     * The possible columns to be displayed.
     */
    public final static String COLUMN_TIMESTAMP = "timestamp";
    public final static String COLUMN_MESSAGEID = "messageid";
    public final static String COLUMN_SEVERITY = "severity";
    public final static String COLUMN_SUBSYSTEM = "subsystem";
    public final static String COLUMN_MESSAGE = "message";
    public final static String COLUMN_MACHINE  = "machine";
    public final static String COLUMN_SERVER   = "server";
    public final static String COLUMN_USER     = "user";
    public final static String COLUMN_THREAD   = "thread";
    public final static String COLUMN_TRANSACTION = "transaction";

    public final static String COLUMN_LIST[] = {
        COLUMN_TIMESTAMP,
        COLUMN_MESSAGEID,
        COLUMN_SEVERITY,
        COLUMN_SUBSYSTEM,
        COLUMN_MESSAGE,
        COLUMN_MACHINE,
        COLUMN_SERVER,
        COLUMN_USER,
        COLUMN_THREAD,
        COLUMN_TRANSACTION
    };

    public final static String HTMLFORMATTED = "html";
    public final static String AUTOSCROLL = "autoscroll";
    public final static String START_TIME        = "start";
    public final static String END_TIME          = "end";
    public final static String USERS             = "users";
    public final static String SUBSYSTEMS        = "subsystems";
    public final static String SEVERITYMASK      = "severityMask";
    public final static String COLUMNS           = "columns";
    public final static String SUBSTRING         = "search";
    public final static String MAX_MESSAGES      = "max";
    public final static String ONGOING           = "ongoing";
    public final static String DOMAINLOG         = "domain";
    public final static String FILENAME          = "file";
    public final static String STACKTRACES = "stacktraces";
    public final static String DETAILURL         = "detailurl";

    public final static String SERVERS           = "servers";
    public final static String FORWARD           = "forward";
    public final static String HOSTSERVER        = "hostServer";

    public final static String[] QUERY_PARAMS = {START_TIME, END_TIME,
        USERS, SUBSYSTEMS, SEVERITYMASK,
        COLUMNS,
        SUBSTRING, MAX_MESSAGES, ONGOING,
        STACKTRACES, DETAILURL,
        DOMAINLOG, HTMLFORMATTED, AUTOSCROLL,
        FILENAME, SERVERS};

    // add all the logfile severities as needed.
    public final static String[] SEVERITIES = {
        "Debug",
        "Info",
        "Warning",
        "Notice",
        "Error",
        "Critical",
        "Emergency",
    };

    public final static int COLUMN_INDEX_TIMESTAMP = 0;
    public final static int COLUMN_INDEX_MESSAGEID = 1;
    public final static int COLUMN_INDEX_SEVERITY = 2;
    public final static int COLUMN_INDEX_SUBSYSTEM = 3;
    public final static int COLUMN_INDEX_MESSAGE = 4;
    public final static int COLUMN_INDEX_MACHINE = 5;
    public final static int COLUMN_INDEX_SERVER = 6;
    public final static int COLUMN_INDEX_USER = 7;
    public final static int COLUMN_INDEX_THREAD = 8;
    public final static int COLUMN_INDEX_TRANSACTION = 9;

    // the default value for the severity mask is all severities
    public final static int DEFAULT_SEVERITYMASK = 255;

    // Even though this is an array, all these values must be distinct in order for
    // additive severities to function properly.
    private static final int[] SEVERITY_INTS = { 1,
        2,
        4,
        16,
        8,
        32,
        64,
        128
    };

    // start time value ... -1 means not set
    private final static long DEFAULT_STARTTIME = -1 ;
    // end time value ... -1 means not set
    private final static long DEFAULT_ENDTIME   = -1 ;

    private final static int DEFAULT_MAXMESSAGES = 500 ;

    private final static boolean DEFAULT_ONGOING = false ;
    private final static boolean DEFAULT_DOMAINLOG = false ;

    private final static boolean DEFAULT_STACKTRACES = true ;
    private final static boolean DEFAULT_HTMLFORMATTED = true ;
    private final static boolean DEFAULT_FORWARDS = false;

    private final static String DEFAULT_AUTOSCROLL = null ;

    private final static String DEFAULT_SUBSTRING = null ;
    private final static String DEFAULT_FILENAME = null;

    private final static String DEFAULT_HOSTSERVER = null;
    private final static String DEFAULT_HOSTURL = null;
    private final static String DEFAULT_DETAILURL = null;

    private final static String[] DEFAULT_SERVERS = null ;
    private final static String[] DEFAULT_USERS = null ;
    private final static String[] DEFAULT_SUBSYSTEMS = null ;
    private final static String[] DEFAULT_COLUMNS = new String[] {
        "messageid" ,
        "timestamp",
        "severity",
        "subsystem",
        "message" };
    private final static String[] DEFAULT_COLUMNS_DOMAIN = new String[] {
        "messageid" ,
        "timestamp",
        "server",     // server name added to the output for domain log
        "severity",
        "subsystem",
        "message" };

    // separate field values by this when conversion a String[] to String or back.
    private static final String LIST_SEPARATOR = ",";
    private static final char   LIST_SEPARATOR_CHAR = ',';

    // parameters supported for log viewing.
    private long     stime  = DEFAULT_STARTTIME ;
    private long     etime  = DEFAULT_ENDTIME ;
    private boolean  onGoing = DEFAULT_ONGOING;
    private boolean  domainLog = DEFAULT_DOMAINLOG;
    private boolean  htmlFormatted = DEFAULT_HTMLFORMATTED;
    private String   autoScroll = DEFAULT_AUTOSCROLL;
    private boolean  stackTraces = DEFAULT_STACKTRACES;
    private int      maxMessages = DEFAULT_MAXMESSAGES;
    private int      severityMask = DEFAULT_SEVERITYMASK;


    private String   substring = DEFAULT_SUBSTRING;
    private String   fileName = DEFAULT_FILENAME;
    private String[] columns = DEFAULT_COLUMNS;
    private String[] servers = DEFAULT_SERVERS;
    private String[] users   = DEFAULT_USERS;
    private String[] subsystems   = DEFAULT_SUBSYSTEMS;
    private String hostServer = DEFAULT_HOSTSERVER;
    private String hostUrl = DEFAULT_HOSTURL;

    private String detailUrl = DEFAULT_DETAILURL;

    private String charEncoding = null;
    private boolean forward = DEFAULT_FORWARDS;


    /**
     * Create a new <code>LogSearchCriteria</code> object with default values.
     */
    public LogSearchCriteria() {
    }

    public static LogSearchCriteria buildCriteria( String queryString ) {
        LogSearchCriteria c = new LogSearchCriteria();
        if ( StringUtils.isEmptyString( queryString ) ) return c;

        Map paramMap = parseQueryString( queryString );

        if ( hasParam( SERVERS, paramMap ) ) c.setServers( getStringArray( SERVERS, paramMap ) );
        if ( hasParam( SUBSYSTEMS, paramMap ) ) c.setSubsystems( getStringArray( SUBSYSTEMS, paramMap ) );
        if ( hasParam( USERS, paramMap ) ) c.setUsers( getStringArray( USERS, paramMap ) );

        if ( hasParam( COLUMNS, paramMap ) ) c.setColumns( getStringArray( COLUMNS, paramMap ) );
        if ( hasParam( SEVERITYMASK, paramMap ) ) c.setSeverityMask( getInt( SEVERITYMASK, paramMap ) );
        if ( hasParam( FILENAME, paramMap ) ) c.setFileName( getString( FILENAME, paramMap ) );
        if ( hasParam( DOMAINLOG, paramMap ) ) c.setDomainLog( getBoolean( DOMAINLOG, paramMap ) );
        if ( hasParam( HTMLFORMATTED, paramMap ) ) c.setHtmlFormatted( getBoolean( HTMLFORMATTED, paramMap ) );
        if ( hasParam( AUTOSCROLL, paramMap ) ) c.setAutoScroll( getString( AUTOSCROLL, paramMap ) );
        if ( hasParam( STACKTRACES, paramMap ) ) c.setStackTraces( getBoolean( STACKTRACES, paramMap ) );
        if ( hasParam( DETAILURL, paramMap ) ) c.setDetailUrl( getString( DETAILURL, paramMap ) );

        if ( hasParam( ONGOING, paramMap ) ) c.setOnGoing( getBoolean( ONGOING, paramMap ) );
        if ( hasParam( START_TIME, paramMap ) ) c.setStartTime( getLong( START_TIME, paramMap ) );
        if ( hasParam( END_TIME, paramMap ) ) c.setEndTime( getLong( END_TIME, paramMap ) );
        if ( hasParam( SUBSTRING, paramMap ) ) c.setSubString( getString( SUBSTRING, paramMap ) );
        if ( hasParam( MAX_MESSAGES, paramMap ) ) c.setMaxMessages( getInt( MAX_MESSAGES, paramMap ) );
        if ( hasParam( FILENAME, paramMap ) ) c.setFileName( getString( FILENAME, paramMap ) );

        if ( hasParam( FORWARD, paramMap ) ) c.setForward(getBoolean( FORWARD, paramMap ));

        if ( hasParam( HOSTSERVER, paramMap ) ) c.setHostServer(getString( HOSTSERVER, paramMap ));
        return c;


    }

    /** name of the servlet the log search request is sent to */
    private String servletName = "LogfileSearch";

    /** Method for returning the name of the servlet the log search request is sent to
     */
    public String getServletName() {
        return servletName;
    }

    /** Method for setting the name of the servlet the log search request is sent to
     */
    public void setServletName( String servletName ) {
        this.servletName = servletName;
    }

    /**
     * Maps a symbolic column name to a column index.
     */
    public static int columnName2Index( String columnName ) {
        int i = 0;
        for (i=0;i<COLUMN_LIST.length;i++) {
            if ( columnName.equals(COLUMN_LIST[i]) ) break;
        }

        return ( i < COLUMN_LIST.length ? i : 0 );
    }


    private static String[] getStringArray( String name, Map map ) {
        String arrayValue = (String)map.get( name );
        if ( arrayValue == null ) return null;

        return StringUtils.splitCompletely( arrayValue, LIST_SEPARATOR );
    }

    private static String getString( String name, Map map ) {
        String value = (String)map.get( name );

        if ( value != null ) value = value.trim () ; // remove any extra space for this param.

        return value;
    }


    private static long getLong( String name, Map map ) {
        String litStr = getString( name, map );
        return ( litStr == null ? -1 : Long.parseLong( litStr ) );
    }

    private static int getInt( String name, Map map ) {
        String intStr = getString( name, map );
        return ( intStr == null ? -1 : Integer.parseInt( intStr ) );
    }

    private static boolean getBoolean( String name, Map map ) {
        String bStr = getString( name, map );
        return ( bStr != null && bStr.equalsIgnoreCase("true") ) ;
    }

    private static boolean hasParam ( String name, Map map ) {
        return map.get( name ) != null;
    }

    private static Map parseQueryString(String queryString) {
        if ( StringUtils.isEmptyString( queryString ) ) return new HashMap();
        HashMap map = new HashMap();

        // convert all '+' to ' ' before breaking down the query array
        queryString = queryString.replace('+', ' ');
        StringTokenizer queryTokens = new StringTokenizer( queryString, "&" );

        while ( queryTokens.hasMoreTokens() ) {
            String[] nameValue = StringUtils.split( queryTokens.nextToken(), '=' );

            map.put( URLDecoder.decode(nameValue[0]), URLDecoder.decode(nameValue[1]) );
        }

        return map;
    }

    private static String buildQueryString( Map map ) {
        StringBuffer sb = new StringBuffer ();
        Iterator mapIter = map.entrySet().iterator();

        while ( mapIter.hasNext () ) {
            Map.Entry entry = (Map.Entry)mapIter.next();
            String paramName = (String) entry.getKey();
            String paramValue = (String) entry.getValue();
            sb.append(URLEncoder.encode(paramName) + "=" + URLEncoder.encode(paramValue));

            if ( mapIter.hasNext() ) sb.append("&");
        }

        return sb.toString();
    }

    /**
     * Name of the server where the logfile resides.
     */
    public String getHostServer() {
        return hostServer;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * Flag to specify whether the search results should include messages from all servers in the domain.
     */
    public boolean isDomainLog() {
        return domainLog;
    }

    /**
     * List of servers whose files are included in the log.
     */
    public String[] getServers() {
        return servers;
    }

    /**
     * Flag to specify whether the search results should be formatted in HTML
     */
    public boolean isHtmlFormatted() {
        return htmlFormatted;
    }

    /**
     * Used to control whether the HTML page employs auto-scrolling.
     */
    public String getAutoScroll() {
        return autoScroll;
    }

    /**
     * Flag to specify whether the stack traces should be included in the search results.
     */
    public boolean isStackTraces() {
        return stackTraces;
    }


    /**
     * Return the earliest message timestamp that should be included in the search results.
     */
    public long getStartTime() {
        return stime;
    }

    /**
     * Return the latest timestamp that should be included in the search results.
     */
    public long getEndTime() {
        return etime;
    }

    /**
     * Return the substring filter on message text.
     */
    public String getSubString() {
        return substring;
    }

    /**
     * return the maximum number of messages to be included in the search results.
     */
    public int getMaxMessages() {
        return maxMessages;
    }

    /**
     * return true is the search criteria is ongoing, false otherwise.
     */
    public boolean isOnGoing() {
        return onGoing;
    }

    /**
     * return the mask to be used for severity filter.
     */
    public int getSeverityMask() {
        return severityMask;
    }

    /**
     * return the subsystems to be included in the search results.
     */
    public String[] getSubsystems() {
        return subsystems;
    }

    /**
     * return the name of the log file to be searched.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * return the colums to be included in the search results.
     */
    public String[] getColumns() {
        return columns;
    }

    /**
     * return the users list.
     */
    public String[] getUsers() {
        return users;
    }


    /**
     * return the details url.
     */
    public String getDetailUrl() {
        return detailUrl;
    }



   /**
    * Gets a BufferedReader for reading from a logfile using HTTP from the client side
    */
    public BufferedReader getReaderForLogFromClient(String url, String username, String password) throws IOException, InstanceNotFoundException {
        if (hostUrl==null) {
            throw new IllegalArgumentException( ManagementTextTextFormatter.getInstance().getCantGetLogFileWithoutHttpUrl());
        }

        Environment env = new Environment();
        env.setProviderUrl( url );
        env.setSecurityCredentials( new T3User( username, password ) );
        Context ctx = null;
        MBeanHome remoteHome;
        try {
            ctx = env.getInitialContext();
            remoteHome = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
        } catch ( NamingException ne ) {
            throw new IOException(ne.getMessage());
        }
        return getReaderForLogFile( remoteHome, remoteHome.getDomainName(), username, password );
    }


    /**
     * Return a reader on the log file, acquired over HTTP from the server hosting the log.
     */
    public BufferedReader getReaderForLogFile() throws IOException, InstanceNotFoundException {
        return getReaderForLogFile(null, null, null, null);
    }

    public BufferedReader getReaderForLogFile( MBeanHome home, String domainName, String systemUserName, String systemPassword ) throws IOException, InstanceNotFoundException  {
        isLogAccessAllowed();

        String urlString = getURLString( home, domainName );
        URL url = null;
        URLConnection connection = null;

        String handlers = null;
        Properties props = System.getProperties();
        if ((handlers=props.getProperty("java.protocol.handler.pkgs")) == null) {
            handlers = "weblogic.net"; ;
        } else if (handlers.indexOf("weblogic.net") == -1) {
            handlers = handlers + "|weblogic.net";
        }
        props.put("java.protocol.handler.pkgs",handlers);
        System.setProperties(props);

        url = new URL(urlString);
        connection = url.openConnection();
        String passwd;
        String userName;
        if (connection != null ) {
            this.systemUserName = systemUserName;
            this.systemPassword = systemPassword;
            if ((this.systemUserName == null) || (this.systemPassword == null)) {
                SecurityServiceManager.runAs(KERNELID, KERNELID, new PrivilegedAction() {
                    public Object run() {
                        if (LogSearchCriteria.this.systemUserName == null)
                            LogSearchCriteria.this.systemUserName = Admin.getInstance().getTimestamp1();
                        if (LogSearchCriteria.this.systemPassword == null)
                            LogSearchCriteria.this.systemPassword = Admin.getInstance().getTimestamp2();
                        return null;
                    }
                });
            }

            userName = this.systemUserName;
            passwd = this.systemPassword;
            // set the authorization header in the connection for authentication; and continue
            String userP = userName +":" + passwd ;
            String userInfo = java.util.Base64.getEncoder().encodeToString( userP.getBytes() ) ;
            connection.setRequestProperty ("Authorization", "Basic " +
                                                userInfo) ;
            connection.setRequestProperty( "username", userName );
            connection.setRequestProperty( "password", passwd );
            connection.connect();
            InputStream is = connection.getInputStream();
            if (charEncoding != null) {
                return new BufferedReader( new InputStreamReader(is, charEncoding)) ;
            } else {
                return new BufferedReader( new InputStreamReader(is)) ;
            }
        } else {
            throw new IOException("Couldn't open connection to "+url);
        }
    }

    private String getURLString ( MBeanHome home, String domainName ) throws InstanceNotFoundException, UnknownHostException {
        String urlString=null;

        if ( hostUrl==null ) {
            String admServerName = null;
            if ( hostServer==null ) {
                admServerName = Admin.getInstance().getServerName();
                this.hostServer = admServerName;
            } else {
                admServerName = hostServer;
            }

            WebLogicObjectName admSC = null;
            String currDomainName =  null;

            try {
                if ( domainName!=null ) {
                    currDomainName = domainName;
                } else {
                    currDomainName = ( Admin.getInstance().getDomainName() );
                }
                admSC = new WebLogicObjectName( admServerName, "ServerConfig", currDomainName, admServerName);
            } catch ( MalformedObjectNameException monex ) {
                throw new NestedRuntimeException( monex );
            }
            ServerMBean admSCBean = null;
            if ( home!=null ) {
                admSCBean = (ServerMBean)(home.getMBean( admSC ));
            } else {
                admSCBean = (ServerMBean)(Admin.getInstance().getAdminMBeanHome().getMBean( admSC ));
            }

            // for 6.x servers, build a plain HTTP URL from the listen address and port
            if ( admSCBean.getServerVersion().startsWith("6") ) {
                String serverUrl = admSCBean.getListenAddress() ;
                String server = serverUrl.substring(serverUrl.indexOf("/")+1) ;
                urlString ="http://" + server + ":" + admSCBean.getListenPort()
                    + "/" + "wl_management_internal1" + '/' + servletName + '?'
                    + buildQueryString();
            } else {
                if ( ChannelHelper.isAdminChannelEnabled(admSCBean) ) {

                    AuthenticatedSubject kernelId = SecurityServiceManager.getCurrentSubject(KERNELID);
                    byte oldQOS = kernelId.getQOS();
                    kernelId.setQOS((byte) 103);
                    urlString = ChannelHelper.getAdminChannelURL(admSCBean)
                                + "/" + "wl_management_internal1" + '/' + servletName + '?' + buildQueryString() ;
                    if  (urlString.startsWith("t3s://")) {
                        urlString = "https://"+urlString.substring(6);
                    }
                    kernelId.setQOS(oldQOS);
                } else {
                    //Use HTTP as the protocol for accessing the file
                    String jvmidString = admSCBean.getServerRuntime().getJVMID();
                    JVMID jvmid = (JVMID)JVMID.localID().stringToObject(jvmidString);
                    urlString = jvmid.getURL(Protocol.PROTOCOL_HTTP)
                                + "/" + "wl_management_internal1" + '/' + servletName + '?' + buildQueryString() ;
                }
            }} else {
                urlString = hostUrl + "/" + "wl_management_internal1" + '/' + servletName + '?' + buildQueryString() ;
            }

        return urlString;
    }
    
    /** Method for returning an Array of Strings containing the severities included in the
     *  current severity mask
     */
    public String[] getSeverities() {
        int[] intSeverities = getSeverityInts();
        String[] severities = new String[intSeverities.length];
        for ( int i = 0; i < intSeverities.length; i++ ) {
            severities[i] = Severities.severityNumToString(intSeverities[i]);
        }
        return severities;
    }
    
    
    /** Method for specifying where to fetch the severities from. The criteria given to LogfileSearch servlet
     *  to access the log file could be a severity Mask or a list of severities.
     */
    public void setSeverities( String[] severities ) {
        int[] severityInts = new int[severities.length];
        for ( int i = 0; i < severities.length; i++ ) {
            severityInts[i] = Severities.severityStringToNum(severities[i]);
        }
        setSeverityInts(severityInts);
    }
    
    /** Method to specify the name of the server where the logfile resides
     */
    public void setHostServer( String hostServer ) {
        this.hostServer = hostServer;
    }

    public void setHostUrl( String url ) {
        this.hostUrl = url;
    }

    /** Method to specify the character encoding used to read the remote log
     */
    public void setCharEncoding( String charEncoding ) {
        this.charEncoding = charEncoding;
    }
    
    /** Method to specify whether messages from all servers in the domain are searched;
     *  switches the default columns to the domain set.
     */
    public void setDomainLog( boolean domainLog ) {
        this.domainLog = domainLog;
        if ( this.domainLog && columns==DEFAULT_COLUMNS ) {
            columns = DEFAULT_COLUMNS_DOMAIN;
        }
    }
    
    /** Method to specify the names of the servers whose logfiles should be accessed
     */
    public void setServers(String[] servers) {
        this.servers = servers;
    }
    
    /** Method to specify if the output should be in HTML format
     */
    public void setHtmlFormatted(boolean htmlFormatted) {
        this.htmlFormatted = htmlFormatted;
    }
    
    /** Method to specify whether the output page should be autoscrolled
     */
    public void setAutoScroll(String autoScroll) {
        this.autoScroll = autoScroll;
    }
    
    /** Method to specify whether the stack traces have been requested
     */
    public void setStackTraces(boolean stackTraces) {
        this.stackTraces = stackTraces;
    }
    
    /** Method to set the start time
     */
    public void setStartTime( long stime ) {
        this.stime = stime;
    }
    
    /** Method to set the end (or stop) time
     */
    public void setEndTime(long etime) {
        this.etime = etime;
    }
    
    /** Method to set the substring to be searched for in the log
     */
    public void setSubString(String substring) {
        this.substring = substring;
    }
    
    /** Method for setting the maximum grabbed messages
     */
    public void setMaxMessages(int maxMessages) {
        this.maxMessages = maxMessages;
    }
    
    /** Method to specify whether the search is ongoing
     */
    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }
    
    /** Method for specifying the severity Mask
     */
    public void setSeverityMask(int severityMask) {
        this.severityMask = severityMask;
    }
    
    /** Method for specifying the Subsystems to be included
     */
    public void setSubsystems(String[] subsystems) {
        this.subsystems = subsystems;
    }
    
    /** Method for specifying the name of the log file to be searched
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    /** Method for specifying which columns are displayed
     */
    public void setColumns(String[] columns) {
        this.columns = columns;
    }
    
    /** Method for specifying which users the messages have occurred for
     */
    public void setUsers(String[] users) {
        this.users = users;
    }
    
    /** Method for specifying the URL to open to display details
     */
    public void setDetailUrl( String detailUrl ) {
        this.detailUrl = detailUrl;
    }
    
    public void doSearch( HttpServletRequest req, HttpServletResponse resp ) throws IOException, ServletException, InstanceNotFoundException{
        if (hostServer==null) {
            hostServer = Admin.getInstance().getServerName();
        }
        String hereAs = Server.getConfig().getName();
        if (hostServer.equals(hereAs)) {
            new LogfileSearchServlet.LogSearcher().doSearch( this, req, resp ) ;
        } else {
            charEncoding=req.getCharacterEncoding();
            BufferedReader reader = getReaderForLogFile();
            Writer writer = resp.getWriter() ;
            if (reader != null) {
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        writer.write(line);
                        writer.write("\n");
                        writer.flush();
                    }
                } finally {
                    writer.close();
                }
            }
        }
    }


    /**
     * Builds the CGI parameter string from the search criteria settings of this object.
     */
    public String buildQueryString() {
        Map<String, String> paramMap = new HashMap<>();

        if ( stime != DEFAULT_STARTTIME ) paramMap.put( START_TIME, String.valueOf( stime ) );
        if ( etime != DEFAULT_ENDTIME   ) paramMap.put( END_TIME,  String.valueOf ( etime ) );

        if ( maxMessages != DEFAULT_MAXMESSAGES   ) paramMap.put( MAX_MESSAGES,  String.valueOf ( maxMessages ) );
        if ( severityMask != DEFAULT_SEVERITYMASK ) paramMap.put( SEVERITYMASK,  String.valueOf ( severityMask ) );

        if ( onGoing != DEFAULT_ONGOING ) paramMap.put( ONGOING,  String.valueOf ( onGoing ) );
        if ( domainLog != DEFAULT_DOMAINLOG ) paramMap.put( DOMAINLOG,  String.valueOf ( domainLog ) );

        if ( ! domainLog ) {
            paramMap.put( HTMLFORMATTED, String.valueOf( htmlFormatted ) );
        }

        if ( stackTraces != DEFAULT_STACKTRACES ) paramMap.put( STACKTRACES,  String.valueOf ( stackTraces ) );
        if ( detailUrl != DEFAULT_DETAILURL ) paramMap.put( DETAILURL,  detailUrl );

        if ( columns != DEFAULT_COLUMNS ) paramMap.put( COLUMNS,  StringUtils.join( columns, LIST_SEPARATOR ) );

        // for all the string params, the default value is null
        if ( substring != DEFAULT_SUBSTRING  ) paramMap.put( SUBSTRING,  substring );

        if ( servers != DEFAULT_SERVERS ) paramMap.put( SERVERS, StringUtils.join( servers, LIST_SEPARATOR ) );
        if ( subsystems != DEFAULT_SUBSYSTEMS ) paramMap.put( SUBSYSTEMS, StringUtils.join( subsystems, LIST_SEPARATOR ) );
        if ( users != DEFAULT_USERS ) paramMap.put( USERS, StringUtils.join( users, LIST_SEPARATOR ) );
        if ( fileName != DEFAULT_FILENAME  ) paramMap.put( FILENAME,  fileName );

        if ( hostServer != DEFAULT_HOSTSERVER ) paramMap.put( HOSTSERVER, hostServer );

        return buildQueryString( paramMap );
    }

    /** Method for returning a String representation of the instance data */
    public String toString() {
        String result = "St Time=\t" + new Date(stime) + "\n" +
        "End Time\t" + new Date(etime) + "\n" +
        "Max Messages\t" + maxMessages + "\n" +
        "isOnGoing \t" + onGoing + "\n";
        if ( substring!=null ) {
            result = result.concat( "Substring \t" + substring + "\n" );
        }
        if ( servers != null ) {
            result = result.concat("servers \t" + servers + "\n");
        }
        if ( users != null ) {
            result = result.concat("users \t" + users + "\n");
        }
        if ( subsystems != null ) {
            result = result.concat("subsystems \t" + subsystems + "\n");
        }
        return result;
    }

    /**
     * Returns an integer array of all severity levels that are included in the current mask.
     */
    private int[] getSeverityInts() {
        ArrayList buf = new ArrayList();
        for ( int i = 0; i < SEVERITY_INTS.length; i++ ) {
            if ( ( severityMask & SEVERITY_INTS[i] ) != 0 ) {
                buf.add( new Integer( SEVERITY_INTS[i] ) );
            }
        }
        int[] result = new int[buf.size()];
        for ( int i = 0; i < result.length; i++ ) {
            result[i] = ( (Integer) buf.get( i ) ).intValue();
        }
        return result;
    }
    
    /** Method for setting the severities to log
     */
    private void setSeverityInts(int[] severities) {
        // If none are set, set all
        severityMask = 0;
        for (int i = 0; i < severities.length; i++)
            severityMask += severities[i];
        
        if (severityMask == 0) {
            severityMask = DEFAULT_SEVERITYMASK;
        }
    }

    private static final
    AdminResource VIEWLOG_RESOURCE = new AdminResource("ViewLog",null,null);

    private static final AuthenticatedSubject KERNELID = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private void isLogAccessAllowed() {
        AuthorizationManager am = (AuthorizationManager)
            SecurityServiceManager.getSecurityService(KERNELID,
                                                      "weblogicDEFAULT",
                                                      SecurityService.ServiceType.AUTHORIZE);

        if (! am.isAccessAllowed(SecurityServiceManager.getCurrentSubject(KERNELID),
                                        VIEWLOG_RESOURCE, null)) {
            throw new NoAccessRuntimeException(VIEWLOG_RESOURCE.toString());
        }
    }

    private String systemUserName = null;
    private String systemPassword = null;

    public boolean isForward() { return forward; }
    public void setForward( boolean forward ) { this.forward = forward; }
}
