/*
 * Loads a native library once per class and wraps a native login call. The two-argument
 * constructor binds a connection and runs native_init. sqlld2 then encodes the user, password and
 * connect string as bytes and passes them with the connection's login data to native_sqlld2,
 * returning its result.
 */
package weblogic.db.oci;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

public final class PCUtils {
    
    private int                 ldaerrorcode    = 0;
    private int                 oserrorcode     = 0;
    public String               jdk_codeset     = null;
    private OciConnection       ociconn         =  null;
    private boolean             debug           = false;
    private static boolean      loaded          = false;

    public PCUtils(){
        // The static flag is shared by all instances, so loadLibrary is skipped after the first
        // successful call.
        if(!PCUtils.loaded) {
            System.loadLibrary("weblogicopc34");
            PCUtils.loaded=true;
        }
    }
    
    public PCUtils(OciConnection ociconn1, boolean debug){
        this();
        ociconn=ociconn1;
        this.debug=debug;
        native_init(ociconn,debug);        
    }

    public synchronized native void native_init(OciConnection ociconn, boolean debug);
    public synchronized native boolean native_sqlld2( byte[] user, byte[] password, byte[] connStr, OciConnection ociconn, long lda);

    /**
     * Needs ociconn, which only the two-argument constructor sets. With jdk_codeset null the
     * platform default charset encodes the strings; otherwise the named charset does, and a name
     * the JVM does not support becomes SQLException "Invalid Codeset".
     */
    public boolean sqlld2(String user, String password, String connStr)
        throws SQLException {
        boolean ret;
        if (jdk_codeset == null) {
            if (debug) {
                weblogic.utils.Debug.say("user: " + user);
                // The password is masked while the other login values are printed as given.
                weblogic.utils.Debug.say("pswd: ****");
                weblogic.utils.Debug.say("cnam: " + connStr);
                weblogic.utils.Debug.say("lda:  " + ociconn.getLoginData());
            }
            ret = native_sqlld2(user.getBytes(), password.getBytes(), connStr.getBytes(), ociconn, ociconn.getLoginData());
        }
        else {
            try {
                ret = native_sqlld2(user.getBytes(jdk_codeset), password.getBytes(jdk_codeset), connStr.getBytes(jdk_codeset), ociconn, ociconn.getLoginData());
            }
            catch (UnsupportedEncodingException uee) {
                throw new SQLException("Invalid Codeset");
            }
        }
        
        return ret;
    }
    
}
