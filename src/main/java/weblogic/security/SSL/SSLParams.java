package weblogic.security.SSL;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_KeyPair;
import com.rsa.jsafe.JSAFE_SecureRandom;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.Properties;

import weblogic.kernel.Kernel;
import weblogic.logging.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.ManagementError;
import weblogic.management.configuration.KernelDebugMBean;
import weblogic.management.configuration.ServerDebugMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.math.Bignum;
import weblogic.rjvm.LocalRJVM;
import weblogic.security.AuthenticationException;
import weblogic.security.KeyManagementException;
import weblogic.security.RSAKey;
import weblogic.security.RSAPrivateKey;
import weblogic.security.RSAPrivateKeyPKCS8;
import weblogic.security.RandomBitsSource;
import weblogic.security.X500Name;
import weblogic.security.X509;
import weblogic.security.acl.TTLCache;
import weblogic.security.acl.internal.Security;
import weblogic.security.utils.SSLSetup;
import weblogic.t3.srvr.SSLListenThread;
import weblogic.utils.NestedError;
import weblogic.version;

/**
 * Parameters that specify SSL connection characteristics.
 */

public final class SSLParams {

     /**
     *  This is set at compile time to determine whether or not the code
     * includes the RSA crypto classes.
     */

    static final boolean haveRSALicense = true;

    /**
     *  This is set at compile time to determine whether or not code
     * for domestic or export only algorithms will be used based
     * on the type of license.
     */
    
    static final boolean forExport = false;

    /**
     * Null cipher suite.
     * @see SSLParams#getForExport
     */
    public static final short SSL_NULL_WITH_NULL_NULL         = 0x0000;
    /** RSA without encryption and MD5 MAC */
    public static final short SSL_RSA_WITH_NULL_MD5           = 0x0001;

    /**
     * RSA without encryption and SHA1 MAC
     * @see SSLParams#getForExport
     */
    public static final short SSL_RSA_WITH_NULL_SHA           = 0x0002;

    /**
     * RSA with 40-bit RC4 encryption and MD5 MAC
     * @see SSLParams#getForExport
     */
    public static final short SSL_RSA_EXPORT_WITH_RC4_40_MD5  = 0x0003;

    /** RSA with 128 bit RC4 encryption and MD5 HMAC */
    public static final short SSL_RSA_WITH_RC4_128_MD5        = 0x0004;

    /** RSA with 128 bit RC4 encryption and SHA1 HMAC */
    public static final short SSL_RSA_WITH_RC4_128_SHA        = 0x0005;

    /** 
     * RSA with 40 bit DES encryption and SHA1 HMAC.
     */
    public static final short SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA = 0x0008;

    /** RSA with 56 bit DES encryption and SHA1 HMAC */
    public static final short SSL_RSA_WITH_DES_CBC_SHA           = 0x0009;

    /** RSA with 168 bit 3 key triple DES encryption and SHA1 HMAC */
    public static final short SSL_RSA_WITH_3DES_EDE_CBC_SHA      = 0x000a;

    /***************************************************************
     * Private fields describing the SSL setup
     **************************************************************/

    protected boolean debug = false;


    /**
     * Whether the SSL v2 compatible hello message is used.
     */

    protected boolean useV2Hello = true;

    /**
     * Whether a certificate is requested from the client.  The client may
     * or may not actually send the certificate (depending on the cert
     * available in the client's SSLParams structure).
     */
    protected boolean requestClientCert= false;

    /**
     * Whether a certificate is required from the client; the client will be
     * required to provide one.
     * This setting supercedes requestClientCert.
     */
    protected boolean enforceClientCert= false;

    /**
     * Minimal set of ciphersuites that the client and the server both have
     * to support:
     * <ul>
     * <li>SSL_RSA_EXPORT_WITH_RC4_40_MD5</li>
     * <li>SSL_NULL_WITH_NULL_NULL</li>
     * </ul>
     *
     * @see #SSL_RSA_EXPORT_WITH_RC4_40_MD5
     * @see #SSL_NULL_WITH_NULL_NULL
     */
    private static final short[] minimalCipherSuites = {
        SSL_RSA_EXPORT_WITH_RC4_40_MD5,
        SSL_NULL_WITH_NULL_NULL
    };

    /**
     * Array of all available Export ciphersuites:
     * <ul>
     * <li>SSL_RSA_EXPORT_WITH_RC4_40_MD5</li>
     * <li>SSL_RSA_WITH_DES_CBC_SHA</li>
     * <li>SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA</li>
     * <li>SSL_NULL_WITH_NULL_NULL</li>
     * </ul>
     *
     * @see #SSL_RSA_EXPORT_WITH_RC4_40_MD5
     * @see #SSL_RSA_WITH_DES_CBC_SHA
     * @see #SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA
     * @see #SSL_NULL_WITH_NULL_NULL
     */
    private static final short[]  exportCipherSuites = {
        SSL_RSA_EXPORT_WITH_RC4_40_MD5,
        SSL_RSA_WITH_DES_CBC_SHA,
        SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA,
        SSL_NULL_WITH_NULL_NULL
    };

    /**
     * Array of all available Domestic ciphersuites:
     * <ul>
     * <li>SSL_RSA_WITH_RC4_128_MD5</li>
     * <li>SSL_RSA_WITH_RC4_128_SHA</li>
     * <li>SSL_RSA_EXPORT_WITH_RC4_40_MD5</li>
     * <li>SSL_RSA_WITH_DES_CBC_SHA</li>
     * <li>SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA</li>
     * <li>SSL_RSA_WITH_NULL_SHA</li>
     * <li>SSL_RSA_WITH_NULL_MD5</li>
     * </ul>
     *
     * @see #SSL_RSA_WITH_RC4_128_MD5
     * @see #SSL_RSA_WITH_RC4_128_SHA
     * @see #SSL_RSA_EXPORT_WITH_RC4_40_MD5
     * @see #SSL_RSA_WITH_DES_CBC_SHA
     * @see #SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA
     * @see #SSL_RSA_WITH_NULL_SHA
     * @see #SSL_RSA_WITH_NULL_MD5
     */
    private static final short[]  normalCipherSuites = {
      SSL_RSA_WITH_RC4_128_MD5,
      SSL_RSA_WITH_RC4_128_SHA,
      SSL_RSA_EXPORT_WITH_RC4_40_MD5,
      SSL_RSA_WITH_DES_CBC_SHA,
      SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA,
      SSL_RSA_WITH_NULL_SHA,
      SSL_RSA_WITH_NULL_MD5
    };
    
    /**
     * Determines if the cipher suite is valid to support for export.
     *
     * @param cs the cipher suite in number form
     *
     * @return status of the operation.
     */

    public static final boolean isExportableCipherSuite(short cs) {
        for (int i=0; i<exportCipherSuites.length; i++)
            if (exportCipherSuites[i] == cs)
                return true;
        return false;
    }

    /**
     * An array of ciphersuites that the client supports, in preferred
     * sequence.
     */
    protected short[] clientCipherSuites   = exportCipherSuites;


    /**
     * An array of ciphersuites that the server supports, in preferred
     * sequence.
     */
    protected short[] serverCipherSuites   = exportCipherSuites;

    /**
     * Server's certificate.  This is used by the server.
     */
    protected SSLCertificate serverCert;

    /**
     * An ephemeral key, reused until it has been handed out
     * exportableKeyUsageMaximum times.
     *
     * @see #serverCipherSuites
     */
    protected RSAKey          exportableKey          = null;
    protected int             exportableKeyUsage     = 0;
    public int                exportableKeyUsageMaximum = 500;

    /**
     * Returns (or counstructs if needed) the exportable key.
     * <p>
     * This method is not synchronized.
     * Since key values can safely be shared between threads, we do not
     * need to worry about more than one thread calling here at the same
     * time, resulting in attempts to compute extra keys.
     * </p>
     * @return the new exportable key
     * @exception IOException if the key generation failed
     *
     */
    public RSAKey getExportableKey() throws IOException {
        if (exportableKey == null ||
            exportableKeyUsage == 0 ||
            exportableKeyUsage > exportableKeyUsageMaximum) {
            // time to create a new key
            try {
                JSAFE_KeyPair exportableKeyPair =
                    JSAFE_KeyPair.getInstance("RSA",
                                              "Native/Java"
                                              );
                                              
                int[] parts = {512, 65537}; // 512 bits, exp=65537
                JSAFE_SecureRandom sr =
                    JSAFE_SecureRandom.getInstance(
                            "MD5Random",
                            "Intel/Native/Java");
                Bignum seed = Bignum.randomBignum(4096, 
                    LocalRJVM.getLocalRJVM().getSecureRandom());
                sr.seed(seed.toBytes());
                exportableKeyPair.generateInit(null, parts, sr);
                exportableKeyPair.generate();
                    
                // Careful!  We're counting on a particular
                // order in pieces[]:
                byte[][] pieces = exportableKeyPair.getPrivateKey().getKeyData("RSAPrivateKeyCRT");
                exportableKey =
                    new RSAPrivateKey(new Bignum(pieces[0]),   // N (modulus)
                                      new Bignum(pieces[1]),   // E (exponent)
                                      new Bignum(pieces[2]),   // D (private exponent)
                                      new Bignum(pieces[3]),   // P (prime 1)
                                      new Bignum(pieces[4]),   // Q (prime 2)
                                      new Bignum(pieces[5]),   // dP   
                                      new Bignum(pieces[6]),   // dQ   
                                      new Bignum(pieces[7]));  // qInv
                                            
                // reset the usage counter
                exportableKeyUsage = 0;
            } catch (JSAFE_UnimplementedException ume) {
                throw new IOException("Unable to create low-strength keypair");
            } catch (JSAFE_InvalidParameterException ipe) {
                throw new IOException("Unable to create low-strength keypair");
            } catch (JSAFE_InvalidUseException iue) {
                throw new IOException("Unable to create low-strength keypair");
            } catch (NoSuchAlgorithmException nsae) {
                throw new IOException("Unable to create low-strength keypair");
            }
            
        }
        exportableKeyUsage++;
        return exportableKey;
    }

    /**
     * The CA fingerprints to match when verifying the server's
     * certificate.
     */
    protected byte[][] rootCAfingerprints = (byte[][])null;

    /**
     * The ordered list of Root CA DNs for verifying the client's
     * certificate.
     */
    private X500Name[] clientRootCANames;

    /**
     * The ordered list of Root CA public certificates for verifying
     * the client's certificate.
     */
    private X509[] clientRootCAs;

    /**
     * The name the holder of the server certificate is expected to have.
     */
    protected String expectedName;
    
    /**
     * In case the client wants to verify that the certificate the server
     * contains a DN that corresponds to the host it is connected to. 
     */
    private HostnameVerifier hostnameVerifier;    

    /**
     * Additional checks consulted during the handshake.
     */
    private TrustManager trustManager;

    /**
     * How strictly certificate constraints are enforced.
     * Defaults to "strong".
     */
    private String enforceCertificateConstraints;
    
    private static String ENFORCE_CONSTRAINTS_PROP = "weblogic.security.SSL.enforceConstraints";

    protected String privateKeyPassword;

    private TTLCache resumableSessionsCache;

    private boolean useResumableSessionsTTLCache;

    private SessionID clientResumableSessionID;

    private SessionParams clientResumableSessionParams;
    
    /** The default size of the SSL session cache */
    public static final int DEFAULT_CACHE_SIZE = 211;
     
    /** The default minimum size of the SSL session cache */
     public static final int DEFAULT_MIN_CACHE_SIZE = 17;

     /** The maximum size of the SSL session cache */
     public static final int DEFAULT_MAX_CACHE_SIZE = 65537;

     /** The default positive time to live (in seconds) */
     public static final int DEFAULT_POSITIVE_TTL = 600;

     /** The minimum time to live (in seconds) */
     public static final int DEFAULT_MIN_TTL = 1;

     /** The maximum time to live (in seconds) */
     public static final int DEFAULT_MAX_TTL = Integer.MAX_VALUE;
          
     // ***************************************************
     
    /**
     * Specifically-negotiated ciphersuite.  This is used by the client
     * if it is able to resume a specific session.
     *
     * @see #clientCipherSuites
     */
    protected SessionParams sessionParams;

    /**
     * A source of cryptographically-secure random numbers.
     */
    protected RandomBitsSource rng;

    /**
     * Name of the proxy host.
     */
    protected String proxyHost = null;

    /**
     * Port of the proxy host, -1 if not set.
     */
    protected int proxyPort = -1;
    
    /**
     * A pointer to the config for kernel debug
     */
    protected KernelDebugMBean configSSLDebug;

    private boolean l_did = false;
    private boolean l_fullStrengthLicense = false;

    /**
     * Default constructor.
     * The initial values of the fields are set to the communal defaults.
     * The caller should set specific values by using the appropriate setXXX() 
     * methods after creating the SSLParams object.
     *
     * @see #setDebugFromProperties()
     */
    public SSLParams() {
        
        init();
        setDebugFromProperties();
        /**
         * determine the status of any licenses under which we
         * will be operating.  If no licenses are found, we
         * default to the export version values.
         */
        
        this.checkLicenseAndSetCipherSuite();

        /**
        * Security.getSSLRootCAFingerprints() returns an array
        * of array of bytes.
        */
        rootCAfingerprints = Security.getSSLRootCAFingerprints();
        expectedName = Security.getSSLServerName();
        privateKeyPassword = Security.getSSLClientKeyPassword();
        try {
            clientCert = objectToCertificate(Security.getSSLClientCertificate(), privateKeyPassword);
        } catch (IOException iox) {
            throw new NestedError("Unexpected problem setting SSL params: ", iox);
        }
    }


    /**
     * Constructs an SSLParams object from the given client info.
     *
     * @param ci SSLClientInfo
     */
    public SSLParams(SSLClientInfo ci) {
        init();

        /**
         * determine the status of any licenses under which we
         * will be operating.  If no licenses are found, we
         * default to the export version values.
         */
        
        this.checkLicenseAndSetCipherSuite();

        String pkp = ci.getSSLClientKeyPassword();
        if (pkp != null) {
            privateKeyPassword = pkp;
        }

        {   // client certificate
            InputStream[] streams;
            try {
                streams = ci.getSSLClientCertificate();
                if (streams != null) {
                    setClientCert(streams);
                } else {
                    // try the underlying security layer...
                    if (privateKeyPassword == null)
                        privateKeyPassword = Security.getSSLClientKeyPassword();
                    Object streamz =
                        Security.getSSLClientCertificate();
                    if (streamz instanceof InputStream[])
                        setClientCert((InputStream[])streamz);
                }
            } catch (IOException iox) {
                throw new NestedError("Unexpected problem setting SSL params: ", iox);
            }
        }

        {   //expected name
            String xpname = ci.getExpectedName();
            if (xpname != null) {
                setExpectedName(xpname);
            }
        }

        {   //hostname Verifier
            HostnameVerifier hv = ci.getHostnameVerifier();
            if (hv!=null) {
                setHostnameVerifier(hv);
            }
        }    
        
        {   //trust manager
            TrustManager tm = ci.getTrustManager();
            if (tm != null) {
                setTrustManager(tm);
            }
        }            
        
        {   //root CA fp
            byte[][] fps = ci.getRootCAfingerprints();
            if (fps != null) {
                setRootCAFingerprints(fps);
            }
        }

        {   //resumable session
            SessionParams sp = ci.getSessionParams();
            if (sp != null)
                clientResumableSessionParams = sp;
            SessionID sid = ci.getSessionID();
            if (sid != null)
                clientResumableSessionID = sid;
        }
    }


    private void init() {
        
        /**
         * setting this by getting information from the weblogic
         * specific environmental variables before anything is done that
         * relies on it
         */
        setDebugFromProperties();

        try {
           proxyHost = System.getProperty("ssl.proxyHost", null);
           if (proxyHost == null)
               proxyHost = System.getProperty("https.proxyHost", null);
           proxyPort = Integer.getInteger("ssl.proxyPort", -1).intValue();
           if (proxyPort == -1)
               proxyPort = Integer.getInteger("https.proxyPort", -1).intValue();    

           enforceCertificateConstraints = 
               System.getProperty(ENFORCE_CONSTRAINTS_PROP, "strong");
           
        } catch (java.lang.SecurityException se) {
            if (debug)
                log.debug("Exception while loading SSL configuration, "+
                          "using defaults: " + se.getMessage());
        }

        // this is turned on by initSessionTTLCache
        useResumableSessionsTTLCache = false;
    }



    /**
     * Initialises the SSL Session Cache from the system properties.
     */
    protected void initSessionTTLCache() {

      useResumableSessionsTTLCache = true;
      
      int cache_size = getSizeFromProp();
      
      if (cache_size != 0) {
        resumableSessionsCache = 
          new TTLCache(cache_size, getTTLFromProp() * 1000L);
      } else {
        useResumableSessionsTTLCache = false;
      }
      
    }


    /**
     * Retrieves the initial SSL TTL Cache size
     */
    private int getSizeFromProp() {

      String prop = null;
      int init_size = DEFAULT_CACHE_SIZE;
      
      try {
        prop = System.getProperty("weblogic.security.SSL.sessionCache.size");
      } catch (SecurityException se) {
        // just use the default then
      }
      
      if (prop != null) {
        int prop_size = new Integer(prop).intValue();
        if (prop_size >= 0) {
          init_size = prop_size;
        }
      }

      if (debug)
        log.debug("SSL Session TTLCache: size " + init_size);
      
      return init_size;
    }
    

    /**
     * Retrieves the initial SSL TTL Cache TTL
     */
    private int getTTLFromProp() {

      String prop = null;
      int init_ttl = DEFAULT_POSITIVE_TTL;
 
      try {
        prop = System.getProperty("weblogic.security.SSL.sessionCache.ttl");
      } catch (SecurityException se) {
        // just use the default then
      }

      if (prop != null) {
        int prop_ttl = new Integer(prop).intValue();
        if (prop_ttl > 0) {
          init_ttl = prop_ttl;
          return init_ttl;
        }
      }
      
      try {
        prop = 
          System.getProperty("weblogic.security.SSL.sessionCache.ttl.positive");
      } catch (SecurityException se) {
        // just use the default then
      }

      if (prop != null) {
        int prop_ttl = new Integer(prop).intValue();
        if (prop_ttl > 0) {
          init_ttl = prop_ttl;
        }
      }
      
      if (debug)
        log.debug("SSL Session TTLCache: time to live " + init_ttl);

      return init_ttl;
    }


    private SSLCertificate
    objectToCertificate(Object streamz, String pkp) throws IOException
    {
        if (streamz==null)
            return null;
        if ("SERVER".equals(streamz))
        {
            return SSLListenThread.getServerCert();
        }
        if (! (streamz instanceof InputStream[]))
            throw new IOException("SSL_CLIENT_CERTIFICATE is neither SERVER nor an array of InputStreams containing DER encoded X.509 certificates");
        InputStream[] streams = (InputStream[])streamz;
        if (streams.length < 2)
            throw new IOException("SSL_CLIENT_CERTIFICATE does not contain key and at least one certificate");
        SSLCertificate cert = new SSLCertificate();

        // the first stream holds the private key, encrypted if a password is given
        if (pkp != null) {
            cert.privateKey = new RSAPrivateKeyPKCS8(pkp, streams[0]).getKey();
        } else {
            cert.privateKey = new RSAPrivateKey(streams[0]);
        }

        X509 c1 = new X509();
        c1.input(streams[1]);
        if (!c1.verifyDate())
            throw new IOException("Certificate expired or not yet valid: "+c1);
        cert.certificateList.addElement(c1);
        for (int i=2; i<streams.length; i++) {
            X509 c2 = new X509();
            c2.input(streams[i]);
            if (!c2.verifyDate())
                throw new IOException("Issuer certificate expired or not yet valid: "+c2);
            c1.setIssuerCertificate(c2);
            try {
                if (!c1.verifySignature())
                    throw new IOException("Failed to verify signature for certificate "+c1);
            } catch (AuthenticationException ex) {
                throw new IOException("Failed to verify signature for certificate "+c1+": "+ex);
            } catch (KeyManagementException ex) {
                throw new IOException("Failed to verify signature for certificate "+c1+": "+ex);
            }
            c1 = c2;
            cert.certificateList.addElement(c1);
        }
        return cert;
    }

    /**
     * Retrieves the forExport value.
     *
     * @return forExport
     */    
    public static boolean getForExport() {
        return forExport;
    }

    /**
     * Sets the value of debug from the server's debug configuration
     * when running in a server, otherwise from the system properties.
     *
     * @see #getDebug
     */
    public void setDebugFromProperties() {
        Object conn = null, jdbcpool = null;
        if (Kernel.isServer()) {
            try {
                Admin admin = Admin.getInstance();
                ServerMBean lserver = admin.getLocalServer();
                if (null != lserver) {
                    ServerDebugMBean serverDebug = lserver.getServerDebug();
                    if (null != serverDebug)
                        debug =
                          serverDebug.getDebugSSL();
                }
            } catch (ManagementError me) {}
        }
        if (!debug) {
            try {
                debug =
                    Boolean.getBoolean("ssl.debug") ||
                    Boolean.getBoolean("weblogic.security.SSL.verbose") ||
                    Boolean.getBoolean("weblogic.security.ssl.verbose");
            } catch (java.lang.SecurityException e) {}
        }
        log = new LogOutputStream("SSL"); 

        weblogic.security.utils.SSLSetup.setDebugEaten();
    }


    /**
     * Returns the current value of the debug field
     *
     * @see #setDebugFromProperties
     * @see #setDebug
     */
    public boolean getDebug() {
        return debug;
    }

    /**
     * Is debugging turned on?
     *
     * @param  debugOn  turn debugging on or off
     *
     * @see #getDebug
     * @see #setDebugFromProperties
     */
    public void setDebug(boolean debugOn) {
        debug = debugOn;
    }

     /**
     * Return the enforceCertificateConstraints value.
     */
    public String getEnforceCertificateConstraints() {
        return enforceCertificateConstraints;
    }

    /**
     * Sets the certificate to be used by the server.
     *
     * @param serverCert certificate used by the server
     *
     * @see #getServerCert
     */
    public void setServerCert(SSLCertificate serverCert) {
        this.serverCert = serverCert;
    }

    /**
     * Returns the certificate used by the server.
     *
     * @see #setServerCert
     */
    public SSLCertificate getServerCert() {
        return serverCert;
    }


    /**
     * Sets a new client certificate.
     *
     * @see #getClientCert
     */
    public void setClientCert(SSLCertificate cc) {
        clientCert = cc;
    }


    /**
     * Sets a client certificate array based on an array of InputStreams.
     *
     * @see #getClientCert
     */
    public void setClientCert(InputStream[] ins) throws IOException {
        clientCert = objectToCertificate(ins, privateKeyPassword);
    }


    /**
     * The certificate that will be used by the client to authenticate itself
     * to the SSL server because the server requested it or it was enforced.
     *
     * @see #setClientCert
     * @see #requestClientCert
     * @see #enforceClientCert
     */
    protected SSLCertificate clientCert;

    /**
     * Returns the certificate that will be used to authenticate the client.
     *
     * @see #setClientCert
     */
    public SSLCertificate getClientCert() {
        return clientCert;
    }

    /**
     * Sets the clientCipherSuites of the SSL client. 
     *
     * @param clientCipherSuites - An array of shorts (cipherSuites 
     * supported by the SSL client).
     *
     * @see #getClientCipherSuites
     */
    public void setClientCipherSuites(short[] clientCipherSuites) {
        this.clientCipherSuites = clientCipherSuites;
    }

    /**
     * Returns the clientCipherSuites of the SSL client.
     *
     * @see #setClientCipherSuites
     */
    public short[] getClientCipherSuites(){
        return clientCipherSuites;
    }

    /**
     * Sets the serverCipherSuites of the SSL server.
     *
     * @param serverCipherSuites - An array of shorts (cipherSuites supported
     * by the SSL server).
     *
     * @see #getServerCipherSuites
     * @see #getServerCipherSuitesStrings
     */
    public void setServerCipherSuites(short[] serverCipherSuites) {
        this.serverCipherSuites = serverCipherSuites;
    }

    private Hashtable getPossibleCiphersGetHashtable(){
        Hashtable ciphers = new Hashtable();
        ciphers.put(new Short(SSL_NULL_WITH_NULL_NULL),         
                    "SSL_NULL_WITH_NULL_NULL");
        ciphers.put(new Short(SSL_RSA_WITH_NULL_MD5),           
                    "SSL_RSA_WITH_NULL_MD5");
        ciphers.put(new Short(SSL_RSA_WITH_NULL_SHA),           
                    "SSL_RSA_WITH_NULL_SHA");
        ciphers.put(new Short(SSL_RSA_EXPORT_WITH_RC4_40_MD5),  
                    "SSL_RSA_EXPORT_WITH_RC4_40_MD5");
        ciphers.put(new Short(SSL_RSA_WITH_RC4_128_MD5),        
                    "SSL_RSA_WITH_RC4_128_MD5");
        ciphers.put(new Short(SSL_RSA_WITH_RC4_128_SHA),        
                    "SSL_RSA_WITH_RC4_128_SHA");
        ciphers.put(new Short(SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA),
                    "SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA");
        ciphers.put(new Short(SSL_RSA_WITH_DES_CBC_SHA),         
                    "SSL_RSA_WITH_DES_CBC_SHA");
        ciphers.put(new Short(SSL_RSA_WITH_3DES_EDE_CBC_SHA),    
                    "SSL_RSA_WITH_3DES_EDE_CBC_SHA");
        return ciphers;
    }
    
    private Hashtable getPossibleCiphersSetHashtable() {
        Hashtable ciphers = new Hashtable();
        ciphers.put("SSL_NULL_WITH_NULL_NULL", new Short(SSL_NULL_WITH_NULL_NULL));
        ciphers.put("SSL_RSA_WITH_NULL_MD5", new Short(SSL_RSA_WITH_NULL_MD5));
        ciphers.put("SSL_RSA_WITH_NULL_SHA", new Short(SSL_RSA_WITH_NULL_SHA));
        ciphers.put("SSL_RSA_EXPORT_WITH_RC4_40_MD5", new Short(SSL_RSA_EXPORT_WITH_RC4_40_MD5));
        ciphers.put("SSL_RSA_WITH_RC4_128_MD5", new Short(SSL_RSA_WITH_RC4_128_MD5));
        ciphers.put("SSL_RSA_WITH_RC4_128_SHA", new Short(SSL_RSA_WITH_RC4_128_SHA));
        ciphers.put("SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA", 
                    new Short(SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA));
        ciphers.put("SSL_RSA_WITH_DES_CBC_SHA", new Short(SSL_RSA_WITH_DES_CBC_SHA));
        ciphers.put("SSL_RSA_WITH_3DES_EDE_CBC_SHA", 
                    new Short(SSL_RSA_WITH_3DES_EDE_CBC_SHA));
        return ciphers;
    }

    /**
     * Given an array of cipherSuite strings, converts them into short constants and sets the serverCipherSuites..
     *
     * @param cipherSuiteStrings - An array of cipherSuite strings (cipherSuites supported by the SSL server).
     * 
     * @see #getServerCipherSuites
     * @see #setServerCipherSuites
     */
    public void setServerCipherSuites(String[] cipherSuiteStrings) {
        // no point in doing anything if we don't have any values...
        if (cipherSuiteStrings == null || cipherSuiteStrings.length <= 0)
            return;
            
        Hashtable ciphers = getPossibleCiphersSetHashtable();
        short[] cs = new short[cipherSuiteStrings.length];
        int n = 0;
        for (int i=0; i<cipherSuiteStrings.length; i++) {
            Short s = (Short)ciphers.get(cipherSuiteStrings[i].trim());
            if (s != null)
                cs[n++] = s.shortValue();
            // else - we could try a few variations but for now we ignore any
            // ciphers specified that we don't recognize
            else {
                log.debug("Could not find: "+cipherSuiteStrings[i]+", ignoring.");
            }
        } // for
        // set what we found; if nothing was recognized, keep the suites we have
        if (n == 0)
            return;
        if (n < cs.length) {
            short[] found = new short[n];
            System.arraycopy(cs, 0, found, 0, n);
            cs = found;
        }
        setServerCipherSuites(cs);
    }


    /**
     * Returns the serverCipherSuites of the SSL server.
     *
     * @see #setServerCipherSuites
     */
    public short[] getServerCipherSuites() {
        return serverCipherSuites;
    }

    /**
     * Returns an array of strings which are the cipherSuite strings 
     * corresponding to the serverCipherSuites -- i.e. they can be passed to
     * server as input to the method setServerCipherSuites((String[])).
     */
    public String[] getServerCipherSuitesStrings() {
        String[] cipherSuiteStrings = new String[this.serverCipherSuites.length];
        Hashtable ciphers = this.getPossibleCiphersGetHashtable();
        for(int i = 0; i < this.serverCipherSuites.length; i++) {
            cipherSuiteStrings[i] = (String)ciphers.get(new Short(this.serverCipherSuites[i]));
        }
        return cipherSuiteStrings;
    }
    
    /**
     * Returns an array of strings which are the cipherSuite strings 
     * corresponding to the supported cipher suites -- i.e. they can be passed to
     * server as input to the method setServerCipherSuites((String[])).
     */
    public String[] getSupportedCipherSuitesStrings() {
        int len = this.normalCipherSuites.length;
        len += 1; // always support SSL_NULL_WITH_NULL_NULL
        String[] cipherSuiteStrings = new String[len];
        Hashtable ciphers = this.getPossibleCiphersGetHashtable();
        for(int i = 0; i < this.normalCipherSuites.length; i++) {
            cipherSuiteStrings[i] = (String)ciphers.get(new Short(this.normalCipherSuites[i]));
        }
        cipherSuiteStrings[this.normalCipherSuites.length] = 
            (String)ciphers.get(new Short(SSL_NULL_WITH_NULL_NULL));
        return cipherSuiteStrings;
    }

    /**
     * If true, the client uses the older messaging format (SSL v2.0).  If
     * true, the server accepts either the 3.0 or 2.0 format.
     *
     * @param viaUseV3
     *
     * @see #getUseV2Hello
     */
    public void setUseV2Hello(boolean viaUseV3) {
        useV2Hello = viaUseV3;
    }


    /**
     * Returns true if we are able to use either SSL v2.0 or v3.0.
     *
     * @see #setUseV2Hello
     */
    public boolean getUseV2Hello() {
        return useV2Hello;
    }


    /**
     * If true, the connection initiator will accept a client certificate if
     * it's provided by the peer, but will be satisfied if no client
     * certificate is provided.
     * @see #enforceClientCert
     *
     * @see #getRequestClientCert
     */
    public void setRequestClientCert(boolean b) {
        requestClientCert = b;
    }


    /**
     * Returns whether the peer is requested to provide a client certificate.
     *
     * @return true if a client certificate from the peer is requested
     *
     * @see #setRequestClientCert
     */
    public boolean getRequestClientCert() {
        return requestClientCert;
    }


    /**
     * If true, the connection initiator requires that the peer provides a
     * client certificate.
     * This setting supercedes requestClientCert.
     * @see #requestClientCert
     *
     * @see #getEnforceClientCert
     */
    public void setEnforceClientCert(boolean b) {
        enforceClientCert = b;
    }

    /**
     * Returns whether the peer is required to provide a client certificate.
     *
     * @return true if a client certificate from the peer is required
     *
     * @see #setEnforceClientCert
     */
    public boolean getEnforceClientCert() {
        return enforceClientCert;
    }


    /**
     * Returns whether the peer is either requested or enforced to provide a
     * client certificate.
     *
     * @return true if a client certificate from the peer is either
     * requested or is required
     *
     * @see #setRequestClientCert
     * @see #setEnforceClientCert
     */
    protected boolean needClientCert()
    {
        return requestClientCert || enforceClientCert;
    }


    /**
     * Optionally sets the string which the client will match against the
     * holder name of the server certificate.
     * If null, no such match is done.
     */
    public void setExpectedName(String xpname) {
        expectedName = xpname;
    }
    
    /**
     * On  client side could set a hostname verifier for use by the handshake
     * routines.
     *
     * @see #getHostnameVerifier
     */
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier){
        this.hostnameVerifier=hostnameVerifier;
    }
    
    public HostnameVerifier getHostnameVerifier(){
        return this.hostnameVerifier;
    }

    /**
     * On client side could set a trustManager object to be consulted
     * during the ssl handshake.  This is a hook for client callbacks.
     *
     * @see #getTrustManager
     */
    public void setTrustManager(TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    public TrustManager getTrustManager() {
        return trustManager;
    }
    
    /**
     * Optionally sets an array of fingerprints of known good Root CAs.
     * If not set, any CA is considered to be trustwrothy.
     *
     * @see #getRootCAFingerprints
     */
    public void setRootCAFingerprints(byte[][] prints) {
        rootCAfingerprints = prints;
    }


    /**
     * Return the array of fingerprints of known good  authorized Root CAs.
     *
     * @see #setRootCAFingerprints
     */
    public byte[][] getRootCAFingerprints() {
        return rootCAfingerprints;
    }


    /**
     * Sets an array of known good  authorized Root CA certificates,
     * ordered by rank.
     *
     * @see #getClientRootCAs
     */
    public void setClientRootCAs(X509[] certs) {
        clientRootCAs   = certs;
        clientRootCANames = new X500Name[certs.length];
        for (int i=0; i<certs.length; i++) {
            clientRootCANames[i] = (X500Name)certs[i].getHolder();
        }
    }


    /**
     * Returns the X.500 names of the trusted client root CAs.
     *
     * @see #setClientRootCAs
     */
    public X500Name[] getClientRootCAs() {
        return clientRootCANames;
    }


    /**
     * Returns whether this Client uses SSL Session TTLCache or not.
     */
    public boolean getUseResumableSessionsTTLCache() {
      return useResumableSessionsTTLCache;
    }


    /**
     * Returns the ID and SessionParams of an SSL session that the client wants
     * to resume.
     *
     * @see #setClientResumableSession
     */
    public SessionID getClientResumableSessionID() {
        return clientResumableSessionID;
    }

    public SessionParams getClientResumableSessionParams() {
        return clientResumableSessionParams;
    }

    /**
     * Set the ID and SessionParams of an SSL session that the client wants
     * to resume.
     *
     * @see #getClientResumableSessionID
     */
    public void setClientResumableSession(
                    SessionID clientResumableSessionID,
                    SessionParams clientResumableSessionParams) {
        this.clientResumableSessionID = clientResumableSessionID;
        this.clientResumableSessionParams = clientResumableSessionParams;
        SSLClientInfo ci = Security.getThreadSSLClientInfo();
        ci.setSessionID(clientResumableSessionID);
        ci.setSessionParams(clientResumableSessionParams);
    }


    /**
     * Returns the SSL session cache.  This contains a set of recently-used
     * SSL session IDs and their respective SessionParams.  If none is set,
     * one is created whose sessions are valid for 600 seconds.
     *
     * Access to this through the SSLParams object is not synchronized.
     *
     * @see #setSessionParams
     * @see #getSessionParams
     * @see #setResumableSessionParams
     */
    public TTLCache getResumableSessionTTLCache() {
        if (resumableSessionsCache == null)
            resumableSessionsCache = new TTLCache(DEFAULT_MAX_CACHE_SIZE, 
                                                  DEFAULT_POSITIVE_TTL * 1000L);
        return resumableSessionsCache;
    }

    /**
     * Sets the SSL session cache.  This contains a set of recently-used
     * SSL session IDs and their respective SessionParams.
     *
     * This is assumed to be a thread-safe object.
     *
     * @see #setSessionParams
     * @see #getSessionParams
     * @see #setResumableSessionParams
     */
    protected void setResumableSessionCache(TTLCache ttlc) {
        resumableSessionsCache = ttlc;
    }

    public void setResumableSessionParams(int numSessions, int sessionTTL) {
        this.resumableSessionsCache =
            new TTLCache(numSessions, sessionTTL*1000);
    }

    /**
     * Returns this connection's current SessionParams.
     *
     * @see #setSessionParams
     */
    public SessionParams getSessionParams() {
        return sessionParams;
    }


    /**
     * Sets the SessionParams for the connection and restricts the client
     * ciphersuites to its ciphersuite.
     *
     * @param sp block containing details of the negotiated ciphersuite that is
     *  accepted (server) or required (client).
     * @see #getSessionParams
     */
    public void setSessionParams(SessionParams sp) {
        sessionParams = sp;
        clientCipherSuites = new short[1];
        clientCipherSuites[0] = sessionParams.cipherSuite;
    }


    /********************************************************************
     * Pointers to other contexts
     ********************************************************************/


    /**
     * Sets the source of random bits.
     *
     * @param rbs new RandomBitsSource
     *
     * @see #getRNG
     */
    public void setRNG(RandomBitsSource rbs) {
        rng = rbs;
    }


    /**
     * Gets the source of random bits.
     *
     * @see #setRNG
     */
    public RandomBitsSource getRNG() {
        return rng;
    }



    /********************************************************************
     * Methods done to begin talking to a server
     ********************************************************************/


    /**
     * Is this cert acceptable?
     *
     * @exception IOException certificate is not well formed or 
     *            could not be authenticated
     */
    void checkServerCert(SSLCertificate sslc) throws IOException{
        if (rootCAfingerprints != null) {    // no fingerprints, no fingerprint check
            if (!sslc.rootCAvalid(rootCAfingerprints)) {
                X509 rootcacert = sslc.rootCA();
                throw new IOException("Untrusted Root CA '" + rootcacert.getHolder().getName()  + "' with " + rootcacert );
            }
        }
        if (expectedName != null) {
            String dname = sslc.leafCert().getHolder().getName();
            if (!expectedName.equals(dname)) {
                if (debug) {
                    log.debug("Certificate holder's name '" +
                              dname +
                              "' does not match the expected name: " +
                              expectedName);
                }
                throw new IOException("Certificate holder's name '" +
                    dname +
                    "' does not match the expected name: " +
                    expectedName);
            }
        }
    }


    /**
     * replace a dangling sub-CA pointer with our own certificate.
     */
    SSLCertificate patchChain(SSLCertificate sslc) throws IOException {
        X509 rootcacert = sslc.rootCA();
        X500Name issuerName = rootcacert.getIssuer();
        if (issuerName.equals(rootcacert.getHolder()))  return sslc;        // no patch necessary

        X509[] rootcas = clientRootCAs;
        for (int i=0; i<rootcas.length; i++) {
            if (issuerName.equals(rootcas[i].getHolder())) {
                rootcacert.setIssuerCertificate(rootcas[i]);
                try {
                    if (!rootcacert.verifySignature()) {
                        rootcacert.setIssuerCertificate(null);
                        continue;
                    }
                } catch (AuthenticationException ex) {
                    throw new weblogic.utils.AssertionError(ex);
                } catch (KeyManagementException ex) {
                    throw new weblogic.utils.AssertionError(ex);
                }
                sslc.certificateList.addElement(rootcas[i]);
                return sslc;
            }
        }                
        throw new IOException("Certificate "+rootcacert+" not issued from configured client root CAs");
    }




    /****************************************************************
     * utility fields
     ***************************************************************/


    private LogOutputStream log;

    protected synchronized void checkLicenseAndSetCipherSuite() {
        if (l_did)
            return;
        l_did = true;
        boolean isServer = true;
        if (!Kernel.isServer())
            isServer = false;
        if (debug) 
            log.debug("Before license check - client CipherSuites: " +
                      dumpCipherSuites(clientCipherSuites) +
                      " server CipherSuites: " +
                      dumpCipherSuites(serverCipherSuites));
           Properties componentProperties = new Properties();
           componentProperties.put("product", version.getPLInfo()[0]);
           componentProperties.put("release", version.getPLInfo()[1]);
        if (Kernel.isServer()) {
             componentProperties.put("ip", "");
        }
           componentProperties.put("component", "SSL/Domestic");
           try { 
                  ProcessManager.memCheck(componentProperties);
                  l_fullStrengthLicense = true;
                  clientCipherSuites = normalCipherSuites;
                  serverCipherSuites = normalCipherSuites;
                  if (debug) {
                     log.debug("SSL/Domestic License found - setting domestic strength ciphersuites");
                  }
           } catch (ProcessException pe) {
             if (debug) {
                log.debug("No SSL/Domestic License found");
             }
           }
        if (debug) 
           log.debug("After license check - client CipherSuites: " +
               dumpCipherSuites(clientCipherSuites) +
               " server CipherSuites: " +
               dumpCipherSuites(serverCipherSuites));
    }

    protected String dumpCipherSuites(short[] cipherSuites) {
        String rv = "[";
        for (int i = 0; i < cipherSuites.length; i++) {
            if (i != 0) rv = rv + (",");
            rv = rv + cipherSuites[i];
        }
        rv = rv + "]";
        return rv;
    }

} // SSLParams
