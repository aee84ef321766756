/*
 * Exposes a native XA resource manager both as a JDBC XA data source and as the XAResource that
 * drives transaction branches on it. Configuration lives in a Properties map. Once per instance,
 * getXAConnection validates or builds the xa_open string, then hands those properties to a new
 * XAConnection. Each XA verb first calls open(), which finds this instance's per-thread slot by
 * dsid and issues the native open only when that slot is in state 1. It then calls the matching
 * native method with rmid, a CRC32 of the DB field, and on RMFAIL or RMERR marks the slot closed,
 * closes the resource manager and retries once. Native opens from all instances in the VM are
 * serialized and spaced apart by a shared, static delay.
 */
package weblogic.jdbc.oci.xa;

import java.io.IOException;
import java.io.PrintWriter;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.CRC32;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import weblogic.kernel.ResettableThreadLocal;

/**
  * An XA data source that maps to the underlying native library.
  *
  *@see weblogic.jdbc.oci.Driver
*/
public final class XADataSource
implements javax.sql.XADataSource, XAResource, java.io.Serializable
{
    private static final long serialVersionUID = 3948631410456329310L;
    /**
     * Once true it stays true for this instance, and every later getXAConnection then looks up the
     * numeric separator.
     */
    private boolean numsepFlag = false;

    private static final int TMMIGRATE = 0x00100000; /* Migrate the transaction */
    /**
     * Gap in milliseconds between successive native opens; setLoginDelaySeconds(-1) restores it.
     */
    private static final int DEFAULT_LOGIN_DELAY_MILLIS = 500;

    /** Whether the JNI library has been loaded. */
    private static boolean libloaded = false;

    /** To protect the JNI library loading. */
    private static Object libLock = new Object();

    /** Holds all the thread-specific info about all data sources */
    private static DataSrcThreadLocal openedResources = new DataSrcThreadLocal();
    /** Number of data sources in current VM */
    private static int dsNum = 0;
    /** List of the names of data sources instantiated in current VM */
    private static Vector dataSources = new Vector();
    /** To protect the xa_open for all data sources, so that I can stagger them */
    private static Object openLock = new String("XA open lock");
    /** Last time when xa_open was performed */
    private static long lastConnectTimeMillis = -1;
    /** Min time gap to be maintained between two successive xa_open calls */
    private static int loginDelayMillis = DEFAULT_LOGIN_DELAY_MILLIS;

    /**
     * Index of this instance's slot in each thread's DataSrcThreadInfo array. It is taken from
     * dsNum under libLock in the constructor and again in readObject, so a deserialized copy gets
     * a fresh slot.
     */
    private transient int dsid = 0;

    /**
     * Makes checkProperties validate only once per instance; being transient, a deserialized copy
     * validates again.
     */
    private transient boolean propsChecked = false;

    /**
     * Guards checkProperties and the xaConnId counter; transient, so readObject must recreate it
     * before any synchronized block can use it.
     */
    private transient Object connSyncObj = new Object();

    /**
     * Per-instance counter that gives each XAConnection a distinct id; restarts at 0 after
     * deserialization.
     */
    private transient int xaConnId = 0;

    /**
     * Backing store for every data source property, including the open string; this same map is
     * handed to each XAConnection.
     */
    private Properties props = new Properties();

    /**
     * Resource manager id passed to every native call; stays -1 until setDbField derives it or
     * setRmid sets it.
     */
    private int rmid = -1;

    /**
     * DB field of the open string; setDataSourceName fills it from the name when it is still null.
     */
    private String dbField;

    /**
     * Name returned by toString; isSameRM compares it and readObject refuses duplicates of it.
     */
    private String dsName;

    /** Turns OCI debug messages on or off */
    private boolean ociDebug = false;

    /** Turns Oracle XA trace on or off. If "on", an Oracle trace file is written
       out in the directory where the Weblogic Server is started */
    private boolean oracleXATrace = false;

    /**
     * Only stored and returned; nothing here writes to it.
     */
    private transient PrintWriter logWriter = null;

    /**
     * Set through setProperty("ocixaDebugLevel"); debug(level) compares against it.
     */
    transient int ocixaDebugLevel = 0;


    // =========================================================================
    // static class DataSrcThreadLocal


    /**
      * All ThreadLocal objects for current transaction. <p>
      * In some cases transaction will span multiple data sources
    */
    private static class DataSrcThreadLocal
    extends ResettableThreadLocal
    {
        /**
         * Builds a thread's first array, sized by dsNum at that moment; instances created later
         * have larger dsids and are handled by get growing the array.
         */
        public Object initialValue()
        {
            DataSrcThreadInfo[] tis = new DataSrcThreadInfo[dsNum];
            for (int i=0; i<dsNum; i++)
                tis[i] = new DataSrcThreadInfo();
            return tis;
        }

        /**
         * Used for clearing the thread-local for the next request.
         */
        public Object resetValue(Object currentValue)
        {
            // We could return a brand new value here, but since initialValue
            // never holds data that needs to be reset, just return the old value
            return currentValue;
        }

        /**
         * Returns this thread's slot for dsid, growing the array when needed. Example: a thread
         * whose array was built when dsNum was 2 asks for dsid 3. A length-4 array is made, slots
         * 0 and 1 are copied, new slots are created for 2 and 3, and the new array is stored with
         * set so later calls see it.
         */
        public DataSrcThreadInfo get(int dsid)
        {
            // Reads through the static openedResources, the one instance of this class created
            // here.
            DataSrcThreadInfo[] disp = (DataSrcThreadInfo[])openedResources.get();
            int length = disp.length;
            if (length < (dsid+1))
            {
                DataSrcThreadInfo[] tmp = new DataSrcThreadInfo[dsid+1];
                System.arraycopy(disp, 0, tmp, 0, length);
                for (int i=length; i<=dsid; i++)
                    tmp[i] = new DataSrcThreadInfo();
                set(disp = tmp);
            }
            return disp[dsid];
        }

    }


    // =========================================================================
    // class XidImpl

    private class XidImpl implements Xid {

        private int formatId;
        private byte[] gtrid;
        private byte[] bqual;
        private int hashCode;

        /**
         * The hash shifts in the last four bytes of gtrid, or all of them when it is shorter.
         * Example: gtrid {1,2,3,4,5} starts at index 1 and yields 0x02030405.
         */
        public XidImpl(int formatId, byte[] gtrid, byte[] bqual) {
            this.formatId = formatId;
            this.gtrid = gtrid;
            this.bqual = bqual;

            int length = gtrid.length;
            for (int count = length > 4 ? length-4 : 0; count < length; count++) {
                hashCode <<= 8;
                hashCode |= (int)gtrid[count];
            }
        }

        public byte[] getGlobalTransactionId() {
            return gtrid;
        }

        public byte[] getBranchQualifier() {
            return bqual;
        }

        public int getFormatId() {
            return formatId;
        }

        public int hashCode() {
            return hashCode;
        }

        /**
         * Identity first, then a cheap hash match, then formatId, both lengths and every byte of
         * gtrid and bqual must agree.
         */
        public boolean equals(Object object) {
            if (object == this) return true;

            if (object.hashCode() == hashCode && object instanceof XidImpl) {
              XidImpl otherXid = (XidImpl)object;
              if (otherXid.formatId != formatId
                || otherXid.gtrid.length != gtrid.length
                || otherXid.bqual.length != bqual.length)
                return false;

              for (int count = 0; count < gtrid.length; count++) {
                 if (otherXid.gtrid[count] != gtrid[count])
                     return false;
              }
              for (int count = 0; count < bqual.length; count++) {
                 if (otherXid.bqual[count] != bqual[count])
                     return false;
              }
              return true;
            }
            return false;
        }

        public String toString() {
          // Formatting is delegated to XA.xidToString so ids print the same way as in recover's
          // debug output.
          return XA.xidToString(formatId, gtrid, bqual);
        }

    } // End: class XidImpl

    // =========================================================================

    /** Loads the JNI library. */
    public XADataSource()
    throws Exception
    {
        // libLock serializes both the dsid allocation and the one-time library load, so instances
        // created together get distinct dsids and the library loads once per VM.
        synchronized (libLock)
        {
            dsid = dsNum++;
            if (!libloaded)
            {
                // The base driver library is requested before the XA library is loaded.
                weblogic.jdbc.oci.Driver.loadLibraryIfNeeded(System.currentTimeMillis());

                System.loadLibrary(getXALibName());

                if (Debug.debug && Debug.debug(this, 10))
                    Debug.log(this, "Lib loaded:" + getXALibName());

                libloaded = true;
            }
        }
        // Every instance marks its properties with XA=true, and the same map reaches each
        // XAConnection.
        props.put("XA", "true");
    }

    public String toString()
    {
        return dsName;
    }

    public boolean getOciDebug()
    {
        return ociDebug;
    }

    private int getId()
    {
        return dsid;
    }

    /** Return the name of the native library without the OS-specific prefixes. */
    private String getXALibName()
    {
        String libName = "weblogicoxa";

        // NetWare uses a different library name.
        if (System.getProperty("os.name").toLowerCase().indexOf("netware") != -1 )
        {
            libName = "wloxa";
        }

        // Appends the number 39 by string concatenation to the base name; System.loadLibrary then
        // adds the platform prefix and suffix.
        return (libName + 39);
    }

    /**
     * Validates the openString property, or builds one from the
     * data source properties when it is absent.
     */
    private void checkProperties()
    throws SQLException
    {
        // A non-empty openString is validated and may be rewritten; otherwise one is built from
        // user, password and dataSourceName. Either path can throw SQLException, which leaves
        // propsChecked false so the next call tries again.
        if (!propsChecked)
        {
            String openString =(String)props.get("openString");
            if(openString != null && !openString.equals(""))
                this.checkOpenString(openString);
            else
                this.constructOpenString();

            propsChecked = true;
        }
    }

    /**
     * The rmid is the CRC32 of the DB field's bytes in the platform default charset, cut to the
     * low 32 bits. Checksums above Integer.MAX_VALUE become negative, for example 0xFFFFFFFF gives
     * -1. Equal DB fields always give equal rmids.
     */
    private int createRmid(String dbfield)
    {
        CRC32 crc = new CRC32();
        crc.update(dbfield.getBytes());
        long crcval = crc.getValue();
        return (int)crcval;
    }


    private void checkOpenString(String str)
    throws SQLException
    {
        String prop = null;
        String dbuser = null;
        String dbpass = null;
        String sqlnet = null;
        String lowerStr = str.toLowerCase();

        // The required-field checks look for substrings anywhere in the lowercased string, so
        // field names match in any case and any order.
        if(lowerStr.indexOf("acc=") == -1)
        {
            throw new SQLException("Need to specify \"Acc\" field of Oracle xa_open string");
        }

        if(lowerStr.indexOf("db=") == -1)
        {
            throw new SQLException("Need to specify \"DB\" field of Oracle xa_open string");
        }

        if(lowerStr.indexOf("sestm=") == -1)
        {
            throw new SQLException("Need to specify \"SesTm\" field of Oracle xa_open string");
        }

        if(lowerStr.indexOf("threads=true") == -1)
        {
            throw new SQLException("Need to enable \"Threads\" field of Oracle xa_open string to \"true\"");
        }
        // Don't need to throw any exception for the MaxCur field

        StringTokenizer strtokenStr = new StringTokenizer(str, "+");
        // Two tokenizers walk the original and lowercased strings in step. Lowercasing keeps every
        // '+', so both yield the same number of tokens. Names are matched on the lowercased token
        // and values taken from the original one, so they keep their case.
        StringTokenizer strtoken = new StringTokenizer(lowerStr, "+");
        String dbuser1   = null;
        String accuser   = null;
        String accpass   = null;
        String dbase= null;
        String servername = null;

        while (strtoken.hasMoreTokens())
        {
            prop = strtoken.nextToken();
            String prop1= strtokenStr.nextToken();
            if (prop.startsWith("acc="))
            {
                dbuser1 = prop1;
                // substring(6) skips "Acc=P/"; for example "Acc=P/app/secret" leaves "app/secret",
                // and the slash at index 3 splits it into user app and password secret. A slash at
                // index 0 leaves both null.
                String acc = dbuser1.substring(6);
                int i = acc.indexOf("/");
                if (i !=  0)
                {
                    accuser  = acc.substring(0, i);
                    accpass  = acc.substring(i + 1);
                }
                dbuser = getUser();
                // A user given in Acc must match the user property, ignoring case; when either is
                // missing or empty the check is skipped.
                if (accuser != null && !accuser.equals("") &&
                    dbuser != null && !dbuser.equals("") &&
                    !accuser.equalsIgnoreCase(dbuser))
                {
                    throw new SQLException("\"user\" data source property does not match that specified in \"Acc\" field of Oracle xa_open string");
                }

                dbuser = getUser();
                dbpass = getPassword();
                // With no password in Acc, the xapassword property is preferred, then password.
                // addPasswordOpenString rewrites openString with whichever is found, and having
                // neither is an error.
                if ((accpass == null || accpass.equals("") ))
                {
                 String xapasswd = this.getXAPassword();
                 if(xapasswd != null &&  !xapasswd.equals(""))
                    {
                        addPasswordOpenString(accuser, xapasswd,str);
                    }
                else if(dbpass != null && !dbpass.equals(""))
                    addPasswordOpenString(accuser,dbpass, str);
                else
                    throw new SQLException("No password present in \"Acc\" field of the openString and the XAPassword is not present");
                }
                // The user and password properties are then replaced by the values parsed from
                // Acc; a rewritten openString keeps the supplied password.
                dbuser = accuser;
                dbpass = accpass;
                setUser(dbuser);
                setPassword(dbpass);
            }
            if (prop.startsWith("db="))
            {
                dbase= prop1;
                // The value keeps its original case, and setDbField also recomputes rmid from it.
                dbase = dbase.substring(3);
                setDbField(dbase);
            }
            if (prop.startsWith("sqlnet="))
            {
                // Unlike Acc and DB, the Sqlnet value comes from the lowercased token, so
                // serverName is stored lowercased; a different, non-empty serverName property is
                // rejected.
                sqlnet = prop;
                String sqlserver = sqlnet.substring(7);
                servername = this.getServerName();
                if (sqlserver != null && !sqlserver.equals("") &&
                    servername != null && !servername.equals("") &&
                    !sqlserver.equalsIgnoreCase(servername))
                {
                    throw new SQLException("\"serverName\" data source property does not match \"Sqlnet\" field of Oracle xa_open string");
                }
                setServerName(sqlserver);
            }
        }

}

    private void addPasswordOpenString(String dbuser, String dbpass, String s)
    throws SQLException
    {
        String prop = null;
        String sestm = null;
        String db = null;
        String threads = null;
        String sqlnet = null;
        String logdir= null;
        String dbgfl = null;

        // The whole string is lowercased, so every value copied into the rebuilt string is
        // lowercase except the password argument.
        s = s.toLowerCase();
        StringTokenizer strtoken = new StringTokenizer(s,"+");
        while (strtoken.hasMoreTokens())
        {
            prop = strtoken.nextToken();
            if (prop.startsWith("acc="))
            {
                // Uses the same "Acc=P/" offset as checkOpenString; a user found here replaces the
                // dbuser argument.
                String user = prop.substring(6);
                int i = user.indexOf("/");
                if (i != 0)
                {
                    dbuser = user.substring(0,i);
                }
            }
            if (prop.startsWith("sestm="))
            {
                String tm = prop.substring(6);
                int max = tm.length();
                // An empty value leaves the local null; a non-empty one is copied whole, since
                // substring(0, max) spans the full length.
                if(max != 0)
                {
                    sestm = tm.substring(0,max);
                }
            }
            if (prop.startsWith("db="))
            {
                String a= prop.substring(3);
                int max = a.length();
                if(max != 0)
                {
                    db = a.substring(0,max);
                }
                // Called with the lowercased value, which also resets rmid. When the DB token
                // follows Acc in the original string, checkOpenString sets it again afterwards
                // with the original case.
                this.setDbField(db);
            }
            if (prop.startsWith("threads="))
            {
                String a= prop.substring(8);
                int max = a.length();
                if(max != 0)
                {
                    threads = a.substring(0,max);
                }
            }
            if (prop.startsWith("sqlnet="))
            {
                String a= prop.substring(7);
                int max = a.length();
                if(max != 0)
                {
                    sqlnet = a.substring(0,max);
                }
            }
            if (prop.startsWith("logdir="))
            {
                String a= prop.substring(7);
                int max = a.length();
                if(max != 0)
                {
                    logdir= a.substring(0,max);
                }
            }
            if (prop.startsWith("dbgfl="))
            {
                String a= prop.substring(6);
                int max = a.length();
                if(max != 0)
                {
                    dbgfl= a.substring(0,max);
                }
            }
        }
        // Optional fields absent from the input are left out. DB uses the dbField
        // member, not the local db.
        s = "Oracle_XA+Acc=P/" + dbuser + "/" + dbpass + "+" + "SesTm=" + sestm + "+"
            + "DB=" + dbField + "+" + "Threads=" + threads;
        // checkOpenString has already required SesTm and Threads=true to appear before calling
        // this method, so those parts are expected to carry values.
        if (sqlnet != null)
            s = s + "+Sqlnet=" + sqlnet;
        if (logdir != null)
            s = s + "+LogDir=" + logdir;
        if (dbgfl != null)
            s = s + "+DbgFl=" + dbgfl;
        this.setOpenString(s);
        if (Debug.debug && Debug.debug(this, 10))
            Debug.log(this, "Open string:" + s.replace("/" + dbpass + "+", "/****+"));
    }


    /**
     * If no openString is provided in the props, then create a default
     * one based on the user, password, dbField and serverName properties.
     */
    private void constructOpenString()
    throws SQLException
    {
        // user, password and dataSourceName must each be non-empty. A non-empty name means
        // setDataSourceName ran, and that call fills dbField when it is still null.
        String dbuser = getUser();
        String dbpass = null;
        if(dbuser == null || dbuser.equals(""))
            throw new SQLException("Need to specify \"user\" data source property");
        else
            dbpass = getPassword();

        if(dbpass == null || dbpass.equals(""))
            throw new SQLException("Need to specify \"password\" data source property");

        String dbname = getDataSourceName();
        if(dbname == null || dbname.equals(""))
            throw new SQLException("Need to specify \"dataSourceName\" data source property");

        // Example with user app, password secret and dbField POOL:
        // "Oracle_XA+Acc=P/app/secret+SesTm=100+DB=POOL+Threads=true".
        String s = "Oracle_XA+Acc=P/" + dbuser + "/" + dbpass + "+"
            + "SesTm=100" + "+" + "DB=" + dbField + "+" + "Threads=true";

        String servername = this.getServerName();
        // getServerName returns "" when unset, so Sqlnet is added only for a configured server
        // name.
        if(servername != null && !servername.equals(""))
            s = s + "+Sqlnet=" + servername;

        // The trace fields are appended when oracleXATrace is true or debug level 10 is on.
        if (oracleXATrace || (Debug.debug && Debug.debug(this, 10))) {
            s = s + "+LogDir=.+DbgFl=0x15";
        }

        this.setOpenString(s);
        if (Debug.debug && Debug.debug(this, 10))
            Debug.log(this,"Open string:" + s.replace("/" + dbpass + "+", "/****+"));
    }

    private void openRM()
    throws XAException
    {
        String openstring = "";
        int error = -1;

        // openLock is static, so the native opens of every instance in the VM queue here, and the
        // sleep happens while the lock is held.
        synchronized (openLock)
        {
            // logic to stagger xa_open calls by these many milliseconds.
            if (lastConnectTimeMillis != -1)
            {
                // Example: last open at 10000 ms, delay 500 and now 10200 give a 300 ms sleep; at
                // 10600 the result is negative and there is no sleep. The very first open skips
                // this because the timestamp starts at -1.
                long sleepMillis
                    = lastConnectTimeMillis + loginDelayMillis - System.currentTimeMillis();

                if (Debug.debug && Debug.debug(this, 10))
                {
                    String s = "Elapsed time since last xa_open: "
                        + (System.currentTimeMillis() - lastConnectTimeMillis) + " ms.";
                    if (sleepMillis > 0L)
                        s += "  Sleeping for " + sleepMillis + " ms.";
                    Debug.log(this, s);
                }
                if (sleepMillis > 0L)
                {
                    // An interrupt cuts the sleep short and is swallowed.
                    try {Thread.currentThread().sleep(sleepMillis);}
                    catch (InterruptedException ee) {}
                }
            }

            try
            {
                openstring = (String)props.get("openString");
                error = XA.open(this, openstring, rmid, 0);
            }
            finally
            {
                // The timestamp is recorded in finally, so even an open that throws pushes back
                // the next one.
                lastConnectTimeMillis = System.currentTimeMillis();
            }
        }

        if (error != XA_OK)
        {
            String msg;
            msg = "open failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error);

            // XAER_INVAL gets a hint about pool properties; every other error points to the trace
            // files.
            if (error == XAException.XAER_INVAL)
            {
                msg += ". Check connection pool properties.";
            }
            else
            {
                msg += ". Check Oracle XA trace file(s) (if any) for database errors."
                    + "  The Oracle XA trace file(s) are located at the directory where you"
                    + " start the Weblogic Server, and have names like"
                    + " xa_<pool_name><MMDDYYYY>.trc.";
            }

            throw XA.createException(msg, error);
        }
    }


    private void closeRM()
    throws XAException
    {
        // Falls back to the open string when no closeInfo property is set.
        String closeInfo = (String)props.get("closeInfo");
        if (closeInfo == null)
            closeInfo = (String)props.get("openString");

        int error = XA.close(this, closeInfo, rmid, 0);

        if (error != XA_OK)
            throw XA.createException("close failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
    }


    /**
      * Open this data source for the current thread.
    */
    final DataSrcThreadInfo open()
    throws XAException
    {
        DataSrcThreadInfo dstl = openedResources.get(dsid);

        // Only state 1 triggers the native open; any other state is reused as it is. The slot is
        // returned so callers can update its state.
        if (dstl.state == 1) // closed
        {
           openRM();
           dstl.state = 2; // opened
        }

        return dstl;
    }



    /**
      * Close this data source for the current thread.
      */
    final void close()
    throws XAException
    {
        DataSrcThreadInfo dstl = openedResources.get(dsid);
        // Any state other than 1, including 3 for a started branch, leads to a native close and a
        // reset to 1.
        if (dstl.state != 1)
        {
           closeRM();
           dstl.state = 1;
        }
    }

    /**
     * Writes the datsource out to a file/bytestream.
     */
    private void writeObject(java.io.ObjectOutputStream strm)
    throws java.io.IOException
    {
        // Transient fields such as dsid, propsChecked, connSyncObj, xaConnId and logWriter are not
        // written.
        strm.defaultWriteObject();
    }

    /**
     * Reads the datasource back in from a file/bytestream.
     */
    private void readObject(java.io.ObjectInputStream strm)
    throws ClassNotFoundException, java.io.IOException
    {
        strm.defaultReadObject();
        // Transient fields come back null or zero, so the lock object and a fresh dsid must be
        // rebuilt here.
        connSyncObj = new Object();
        synchronized (libLock)
        {
            dsid = dsNum++;
        }

        // We must prevent from reading a data source that has the same name as
        // another data source in this VM.
        synchronized (dataSources)
        {
            // Only readObject adds to dataSources, so the names checked are those of instances
            // read in this VM.
            if (!dataSources.contains(dsName))
                dataSources.addElement(dsName);
            else throw new IOException(
                    "Another data source with same name already instantiated in current JVM");
        }
    }


    //----------------------------------------------------------------------
    // Implementation of javax.sql.DataSource

    public void setDatabaseName (String database)
    {
        props.put("databaseName", database);
    }

    public String getDatabaseName ()
    {
        return (String)props.get("databaseName");
    }
    public void setDataSourceName (String source)
    {
        props.put("dataSourceName", source);
        // Setting the name also seeds dbField, and so rmid, when no DB field is set yet; later
        // name changes leave dbField alone.
        this.dsName = source;
        if(this.dbField == null)
            this.setDbField(dsName);
    }

    public String getDataSourceName ()
    {
        return dsName;
    }

    public void setDescription (String description)
    {
        props.put("description", description);
    }

    public String getDescription ()
    {
        return (String) props.get("description");
    }

    public void setNetworkProtocol (String protocol)
    {
        props.put("networkProtocol", protocol);
    }

    public String getNetworkProtocol ()
    {
        return (String) props.get("networkProtocol");
    }

    public void setPassword (String password)
    {
        props.put("password", password);
    }

    public String getPassword ()
    {
        return (String) props.get("password");
    }

    /**
     * checkOpenString reads this first when the Acc field carries no password.
     */
    public String getXAPassword ()
    {
        return (String) props.get("xapassword");
    }

    public void setPortNumber (int port)
    {
        props.put("portNumber", new Integer(port));
    }

    public int getPortNumber ()
    {
        // Requires setPortNumber first; when unset, the map returns null and unboxing throws
        // NullPointerException.
        return ((Integer) props.get("portNumber")).intValue();
    }

    public void setRoleName (String role)
    {
        props.put("roleName", role);
    }

    public String getRoleName ()
    {
        return (String) props.get("roleName");
    }

    public void setServerName (String server)
    {
        props.put("serverName", server);
    }

    public String getServerName ()
    {
        String sn = (String) props.get("serverName");
        // Returns "" instead of null, and the open-string code treats that like an unset server
        // name.
        return ((sn == null) ? "" : sn);
    }

    public void setUser (String user)
    {
        props.put("user", user);
    }

    public String getUser ()
    {
        return (String) props.get("user");
    }

    public void setOpenString (String str)
    {
        props.put("openString", str);
    }

    public String getOpenString ()
    {
        return (String) props.get("openString");
    }

    public void setCloseInfo (String info)
    {
        props.put("closeInfo", info);
    }

    public String getCloseInfo ()
    {
        return (String) props.get("closeInfo");
    }

    public void setLoginDelaySeconds(int delaySeconds)
    {
        // -1 restores the 500 ms default; other values are seconds, so 2 gives 2000 ms. The field
        // is static, so the change applies to every instance.
        if (delaySeconds == -1)
            loginDelayMillis = DEFAULT_LOGIN_DELAY_MILLIS;
        else
            loginDelayMillis = delaySeconds * 1000;
    }

    public int getLoginDelaySeconds()
    {
        // Integer division means the 500 ms default reads back as 0.
        return loginDelayMillis / 1000;
    }

    public void setDbField(String dbField)
    {
        // dbField must be non-null, since createRmid calls getBytes on it.
        this.dbField = dbField;
        // generate Rmid from this dbField.
        rmid = createRmid(this.dbField);
    }

    public String getDbField()
    {
        return dbField;
    }

    public void setRmid(int rmid)
    {
        // Overrides the CRC-derived id until the next setDbField.
        this.rmid = rmid;
    }

    public int getRmid()
    {
        return rmid;
    }

    public void setProperty(String key, Object value)
    {
        // The value is stored under the key as given; three keys, matched ignoring case, also
        // update fields.
        props.put(key, value);

        if (key.equalsIgnoreCase("ocixaDebugLevel")
            && value != null && !value.equals(""))
        {
            // The value must be a String holding an int. Any level above 0 switches on the static
            // Debug.debug flag for all instances, and 0 switches it off.
            ocixaDebugLevel = Integer.valueOf((String)value).intValue();
            Debug.debug = (ocixaDebugLevel > 0);
        }
        else if (key.equalsIgnoreCase("ociDebug"))
        {
            // Only the string "true", in any case, enables it; any other value or null disables
            // it.
            ociDebug = (value != null && ((String)value).equalsIgnoreCase("true"));
        }
        else if (key.equalsIgnoreCase("oracleXATrace"))
        {
            oracleXATrace = (value != null && ((String)value).equalsIgnoreCase("true"));
        }
    }

    //----------------------------------------------------------------------
    // Implementation of javax.sql.XADataSource

    public javax.sql.XAConnection getXAConnection()
    throws SQLException
    {
        int id = 0;
        // Validation and id assignment share connSyncObj, so concurrent callers see one open
        // string and get distinct ids.
        synchronized(connSyncObj) {
            checkProperties();
            id = xaConnId++;
        }
        // The connection gets the live props map, including any openString that checkProperties
        // rewrote.
        XAConnection xaconn = new XAConnection(this, props, id);

        // Check for Numeric separator
        String numsep = props.getProperty ("numSepFlag");
        if(numsep!=null && numsep.equalsIgnoreCase("true"))
            numsepFlag = true;

        // The separator query runs inside its own XA branch: a random 64-byte gtrid with a fixed
        // format id and branch qualifier, started, queried, ended and committed in one phase.
        if (numsepFlag == true) {
            String qry = "select VALUE from V$NLS_PARAMETERS where PARAMETER='NLS_NUMERIC_CHARACTERS'";
            java.sql.Statement stmt  = null;
            Xid xid         = null;
            XAResource xar  = null;
            String separator = null;
            try {
                byte[] globalId = SecureRandom.getSeed(64);
                xid = new XidImpl(3050, globalId, "getSeperator".getBytes());
                xar = xaconn.getXAResource();
                xar.start(xid, XAResource.TMNOFLAGS);

                stmt = xaconn.getConnection().createStatement();
                stmt.execute(qry);
                java.sql.ResultSet rs = stmt.getResultSet();
                rs.next();
                separator = rs.getString(1);
            }catch(Exception e) { e.printStackTrace(); }
            try { if(stmt != null) stmt.close(); } catch(Exception ee) {}
            try { xar.end(xid,TMSUCCESS); } catch(Exception ee) {}
            try { xar.commit(xid, true); } catch(Exception ee) {}
            // When no value was read, ".," is used.
            if(separator == null) separator=".,";
            xaconn.ociconn.setnumsep(separator);
        }

        return xaconn;
    }


    /**
      * Always returns a new connection.
    */
    public javax.sql.XAConnection getXAConnection (String user, String password)
    throws SQLException
    {
        // A null argument or an unset property skips its check, and a mismatch on either gives the
        // same message. The returned connection still uses the configured credentials, not the
        // arguments.
        String userdef = (String)props.get("user");
        if ((userdef != null) && (user != null) && (!userdef.equals(user)))
        {
           throw new SQLException("User or Password invalid");
        }
        String passdef = (String)props.get("password");
        if ((passdef != null) && (password != null) && (!passdef.equals(password)))
        {
           throw new SQLException("User or Password invalid");
        }
        return getXAConnection();
    }

    public PrintWriter getLogWriter ()
    throws SQLException
    {
        return logWriter;
    }

    public void setLogWriter (PrintWriter out)
    throws SQLException
    {
        logWriter = out;
    }

    /**
     * Ignored; getLoginTimeout always reports 0.
     */
    public void setLoginTimeout (int seconds)
    throws SQLException
    {

    }

    public int getLoginTimeout ()
    throws SQLException
    {
        return 0;
    }

    //----------------------------------------------------------------------
    // Implementation of javax.transaction.xa.XAResource

    public void start(Xid xid, int flags)
    throws XAException
    {
        // Passing secondTry as false lets internalStart retry once.
        internalStart(xid, flags, false);
    }

    public void internalStart(Xid xid, int flags, boolean secondTry)
    throws XAException
    {
        // open() may first issue the native open for this thread.
        DataSrcThreadInfo dstl = open();
        int error = XA.start(this, xid.getFormatId(), xid.getGlobalTransactionId(),
                             xid.getBranchQualifier(), rmid, flags);

        if (error != XA_OK)
        {
            // RMFAIL or RMERR mark the slot closed. On the first try the resource manager is
            // closed and the call repeats, and open() reopens it there because the state is 1. A
            // second failure, or any other error, throws.
            if (error == XAException.XAER_RMFAIL || error == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
                if (secondTry == false)
                {
                    closeRM();
                    // retry once
                    internalStart(xid, flags, true);
                    return;
                }
            }
            throw XA.createException("start failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
        }
        else
        {
            // State 3 marks an active branch on this thread.
            dstl.state = 3; // started
        }
    }

    public void end(Xid xid, int flags)
    throws XAException
    {
        internalEnd(xid, flags, false);
    }


    public void internalEnd(Xid xid, int flags, boolean secondTry)
    throws XAException
    {
        DataSrcThreadInfo dstl = open();

        // A suspended branch is ended as migratable as well.
        int eFlag = flags;
        // Only a flags value exactly equal to TMSUSPEND gets the TMMIGRATE bit; the retry passes
        // the original flags and the bit is added again.
        if (flags == XAResource.TMSUSPEND )
            eFlag |= TMMIGRATE;

        int error = XA.end(this, xid.getFormatId(), xid.getGlobalTransactionId(),
                           xid.getBranchQualifier(), rmid, eFlag);

        if (error != XA_OK)
        {
            if (error == XAException.XAER_RMFAIL || error == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
                if (secondTry == false)
                {
                    closeRM();
                    internalEnd(xid, flags, true);
                    return;
                }
            }
            throw XA.createException("end failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
        }
        else
        {
            // Success moves the slot back to 2 and closes this thread's cursors for this data
            // source.
            dstl.state = 2;
            dstl.closeCursors(this);
        }

    }


    public int prepare (Xid xid)
    throws XAException
    {
        return internalPrepare(xid, false);
    }


    public int internalPrepare (Xid xid, boolean secondTry)
    throws XAException
    {
        DataSrcThreadInfo dstl = open();

        int error =  XA.prepare(this, xid.getFormatId(), xid.getGlobalTransactionId(),
                                xid.getBranchQualifier(), rmid, 0);

        // XA_RDONLY counts as success and is returned, so the caller learns the branch needs no
        // commit.
        if (error != XA_OK && error != XA_RDONLY)
        {
            if (error == XAException.XAER_RMFAIL || error == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
                if (secondTry == false)
                {
                    closeRM();
                    // retry once
                    return internalPrepare(xid, true);
                }
            }
            throw XA.createException("prepare failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
        }
        else return error;
    }


    public void commit (Xid xid, boolean onePhase)
    throws XAException
    {
        internalCommit(xid, onePhase, false);
    }


    public void internalCommit (Xid xid, boolean onePhase, boolean secondTry)
    throws XAException
    {
        DataSrcThreadInfo dstl = open();
        // onePhase maps to TMONEPHASE; otherwise no flags are passed.
        int flags = (onePhase ? TMONEPHASE : 0);

        int error =  XA.commit(this, xid.getFormatId(), xid.getGlobalTransactionId(),
                               xid.getBranchQualifier(), rmid, flags);


        if (error != XA_OK)
        {
            if (error == XAException.XAER_RMFAIL || error == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
                if (secondTry == false)
                {
                    closeRM();
                    internalCommit(xid, onePhase, true);
                    return;
                }
            }
            throw XA.createException("commit failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
        }

    }

    public void rollback (Xid xid)
    throws XAException
    {
        internalRollback(xid, false);
    }

    public void internalRollback (Xid xid, boolean secondTry)
    throws XAException
    {
        // Same open, call and retry-once pattern as internalStart, with no flags.
        DataSrcThreadInfo dstl = open();
        int error =  XA.rollback(this, xid.getFormatId(), xid.getGlobalTransactionId(),
                                 xid.getBranchQualifier(), rmid, 0);

        if (error != XA_OK)
        {
            if (error == XAException.XAER_RMFAIL || error == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
                if (secondTry == false)
                {
                    closeRM();
                    internalRollback(xid, true);
                    return;
                }
            }
            throw XA.createException("rollback failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
        }

    }


    public void forget (Xid xid)
    throws XAException
    {
        internalForget(xid, false);
    }

    public void internalForget (Xid xid, boolean secondTry)
    throws XAException
    {
        // Same retry-once pattern; a second RMFAIL or RMERR throws.
        DataSrcThreadInfo dstl = open();
        int error =  XA.forget(this, xid.getFormatId(), xid.getGlobalTransactionId(),
                               xid.getBranchQualifier(), rmid, 0);

        if (error != XA_OK)
        {
            if (error == XAException.XAER_RMFAIL || error == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
                if (secondTry == false)
                {
                    closeRM();
                    internalForget(xid, true);
                    return;
                }
            }
            throw XA.createException("forget failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error), error);
        }

    }

    public Xid[] recover(int flags)
    throws XAException
    {
        // Only a scan start, alone or combined with TMENDRSCAN, is served. Any other flags,
        // including a bare TMENDRSCAN or TMNOFLAGS, return null instead of continuing a scan.
        if (flags != TMSTARTRSCAN && flags != (TMSTARTRSCAN | TMENDRSCAN))
            return null;

        DataSrcThreadInfo dstl = open();
        int[] error     = new int[1];
        int[] outFormat = new int[1];
        int[] outGtrid  = new int[1];
        int[] outBqual  = new int[1];
        // These buffers are reused for every id, with its lengths in outGtrid and outBqual; the
        // one-element arrays act as out parameters for the native call.
        byte[] gtrid256 = new byte[64];
        byte[] bqual256 = new byte[64];

        Vector xids = new Vector();
        boolean needFirst = true;
        boolean needNext  = false;
        boolean atEOF     = false;

        boolean debugOn = Debug.debug && Debug.debug(this, 10);
        if(debugOn)
            Debug.enter(this, "XADataSource.recover for '"
                          + dsName + "' started ...");

        // The first call passes TMSTARTRSCAN and later ones 0, until recoverOneXid reports no more
        // ids.
        while (!atEOF && (needFirst || needNext))
        {
            atEOF = !recoverOneXid(dstl, error, outFormat, outGtrid, gtrid256,
                                  outBqual, bqual256, (needFirst ? TMSTARTRSCAN : 0));
            if (!atEOF)
            {
                needFirst = false;
                needNext  = true;

                // Only the reported length is copied out of the shared buffers, since the next
                // call overwrites them.
                byte[] gtrid = new byte[outGtrid[0]];
                byte[] bqual = new byte[outBqual[0]];
                System.arraycopy(gtrid256,0,gtrid,0,outGtrid[0]);
                System.arraycopy(bqual256,0,bqual,0,outBqual[0]);

                if(debugOn)
                    Debug.enter(this, "XADataSource.recover for '"
                            + dsName + "' rtn Xid:" +
                              XA.xidToString(outFormat[0], gtrid, bqual));

                xids.addElement(new XidImpl(outFormat[0], gtrid, bqual));
            }
        }

        if(debugOn)
            Debug.leave(this, "XADataSource.recover for '"
                              + dsName + "' done. Number of Xids:" + xids.size());

        // An empty scan returns an empty array, not null.
        Xid[] xids2 = new Xid[xids.size()];
        xids.copyInto(xids2);
        return xids2;
    }


    private boolean recoverOneXid(DataSrcThreadInfo dstl, int[] error, int[] outFormat,
                                  int[] outGtrid, byte[] gtrid256,
                                  int[] outBqual, byte[] bqual256, int flags)
    throws XAException
    {
        boolean ok =  XA.recover(this, error, outFormat, outGtrid, gtrid256,
                                 outBqual, bqual256, rmid, flags);

        // A true return with a negative error code means failure and throws. RMFAIL and RMERR also
        // mark the slot closed so the next call reopens, but no retry happens here. A false return
        // ends the scan.
        if (ok && error[0] < 0)
        {
            if (error[0] == XAException.XAER_RMFAIL || error[0] == XAException.XAER_RMERR)
            {
                // session is invalid, so cleanup
                dstl.state = 1;
            }
            if (Debug.debug && Debug.debug(this, 10))
                Debug.log(this, "XA err:" + XA.errToMsg(error[0]));

            throw XA.createException("recover failed for XAResource '"
                + dsName + "' with error " + XA.errToMsg(error[0]), error[0]);
        }

        // true means one id was written into the buffers.
        return ok;
    }


    /**
     * Compares names, not memory address. <p>
     * This is because some XAResources are identical except that there
     * are two physical copies.
     */
    public boolean isSameRM (XAResource xaResource)
    throws XAException
    {
        // Two instances with equal names count as one resource manager; other XAResource types
        // match only by identity.
        boolean sameRM = (xaResource == this);
        if (!sameRM && (xaResource instanceof XADataSource))
        {
            String name = ((XADataSource)xaResource).toString();
            sameRM = name.equals(dsName);
        }
        return sameRM;
    }


    public int getTransactionTimeout ()
    throws XAException
    {
        // No timeout is kept for this resource, so 0 is always reported.
        return 0;
    }


    public boolean setTransactionTimeout (int seconds)
    throws XAException
    {
        // Returns false to say the timeout was not applied.
        return false;
    }


    boolean debug(int level)
    {
        // Example: with ocixaDebugLevel 10, levels up to 10 are enabled; at the default 0, only
        // level 0 and below are.
        return (level <= ocixaDebugLevel);
    }

    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
        // Always throws; no parent logger is offered.
        throw new java.sql.SQLFeatureNotSupportedException("getParentLogger");
    }
}
