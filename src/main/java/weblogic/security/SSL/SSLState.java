/*
 * Holds the per-connection state of one SSL endpoint, either client or server, and derives its key
 * material. During a handshake, callers fill in preMasterSecret and the two randoms, then call
 * computeMasterSecret, then computeSecrets, then enableReadCipher and enableWriteCipher so the
 * record layer picks up the new keys and IVs. finishHandshake turns the running handshake digests
 * into the client and server finished hashes. Sessions are saved and restored through
 * SessionParams, either in a shared TTLCache or in a single client slot held by SSLParams.
 * eraseSecrets zeroes and drops every secret, and finalize calls it.
 */
package weblogic.security.SSL;

import java.util.Hashtable;

import weblogic.logging.LogOutputStream;
import weblogic.security.CipherCBC;
import weblogic.security.CipherException;
import weblogic.security.Key;
import weblogic.security.MD5RandomBitsSource;
import weblogic.security.MessageDigest;
import weblogic.security.MessageDigestUtils;
import weblogic.security.RandomBitsSource;
import weblogic.security.SymmetricCipher;
import weblogic.security.Utils;
import weblogic.security.WLMessageDigest;
import weblogic.security.acl.TTLCache;
import weblogic.utils.Hex;

public final class SSLState
{
	/**
	 * Static, so each call to setParams overwrites the logging switch for every SSLState in the
	 * process.
	 */
	public static boolean debug = false;
	private static LogOutputStream debugLog=new LogOutputStream("SSL");
	public static int MAX_RESUMABLE_SESSION=5000;

    public SSLSocket socket;
    public SSLParams params;
    public boolean client;
    public boolean handshakeInProgress;
    public boolean finishedReceived;
    public boolean closed;
    public boolean closeSent;
    public boolean renegotiated;

    /**
     * Record sequence numbers; the constructor starts both at zero.
     */
    public long inSeqNum;
    public long outSeqNum;
    public int compressionMethod = 0;

    /**
     * Cipher suite in force; the constructor starts with the no-argument CipherSpec, and
     * setSessionParams replaces it with one built from the cached suite.
     */
    public CipherSpec currentCS;
    public SessionID sessionID;
    public Hashtable sessionCacheRef;

    public byte[] masterSecret;

    public byte[] clientMACsecret;
    public byte[] serverMACsecret;

    public byte[] clientKey;
    public byte[] serverKey;

    public byte[] clientIV;
    public byte[] serverIV;

    /**
     * Picked from currentCS by the enable methods: a client reads with the server-side cipher and
     * writes with the client-side one, and a server does the opposite.
     */
    public SymmetricCipher readCipher;
    public SymmetricCipher writeCipher;

    public byte[] readMACsecret;
    public byte[] writeMACsecret;

    public int readMACalg;
    public int writeMACalg;

    public Random serverRandom;
    public Random clientRandom;
    public ServerKeyExchange skx;

    public SSLCertificate serverCert;
    public SSLCertificate clientCert;

    public byte[] preMasterSecret;
    public RandomBitsSource rng;

    /**
     * Running digests over the handshake messages; finishHandshake clones them, so they can keep
     * absorbing messages after it runs.
     */
    public MessageDigest md5Handshake;
    public MessageDigest shaHandshake;

    /**
     * Finished hashes for each side, produced by finishHandshake.
     */
    public byte[] md5HashClient, shaHashClient;
    public byte[] md5HashServer, shaHashServer;


    public SSLState( SSLSocket socket, boolean client )
    {
	this(socket, client, new SSLParams());
    }


    /**
     * Starts with empty keys, MAC secrets and IVs, then enables both ciphers so records can pass
     * before any keys are negotiated. setParams runs after the ciphers are enabled, so restored
     * session params change currentCS and masterSecret but not the ciphers that are already
     * active.
     */
    public SSLState( SSLSocket socket, boolean client,SSLParams params)
    {
	this.socket = socket;
	this.client = client;
	this.renegotiated = false;
        this.closeSent = false;
        this.closed = false;
        this.finishedReceived = false;
        this.handshakeInProgress = false;

        this.outSeqNum = 0L;
        this.inSeqNum = 0L;

        this.currentCS = new CipherSpec();

        byte [] empty = new byte[0];

        this.clientMACsecret = empty;
        this.serverMACsecret = empty;

        this.clientKey = empty;
        this.serverKey = empty;

        enableReadCipher();
        enableWriteCipher();
	setParams(params);

	this.md5Handshake =  WLMessageDigest.getInstance("MD5");
	this.shaHandshake =  WLMessageDigest.getInstance("SHA");
    }


    /**
     * A non-null rng in params replaces the current one; otherwise the existing rng is kept, and a
     * seeded MD5RandomBitsSource is created only when there is still none. Only the certificate
     * for this endpoint's own role is copied, and cached session params are applied only on the
     * client side.
     */
    public void setParams(SSLParams params)
    {
	this.params=params;
	this.debug			  = this.params.debug;
	if (this.params.rng != null)
		this.rng                  = this.params.rng;
	if (this.rng == null)
	{
		this.rng                  = new MD5RandomBitsSource();
		((MD5RandomBitsSource)this.rng).seed();
	}

	if (this.client)
	{
		this.clientCert = this.params.clientCert;
	}
	else
		this.serverCert = this.params.serverCert;
	if (this.params.sessionParams != null && this.client)
		this.setSessionParams(this.params.sessionParams);	
    }

    /**
     * Builds a 48-byte master secret in three 16-byte rounds. Round i hashes i+1 copies of the
     * letter 'A'+i ("A", "BB", "CCC") with SHA over preMasterSecret, clientRandom and
     * serverRandom. It then takes MD5 of preMasterSecret followed by that SHA result. Requires
     * preMasterSecret and both randoms to be set first.
     */
    public void computeMasterSecret()
    {
	this.masterSecret = new byte[48];

	int[] iterator = new int[]{0,1,2};

	for (int i = 0; i < iterator.length; i++)
	{
		MessageDigest md5 =  WLMessageDigest.getInstance("MD5");
		MessageDigest sha=  WLMessageDigest.getInstance("SHA");
		for (int j = 0; j < (i+1); j++)
		{
			byte[] label=new byte[1];
			label[0] =(byte)((int)'A'+i);
			sha.update(label[0]);
		}
		sha.update(preMasterSecret);
		sha.update(Utils.toBytes(clientRandom));
		sha.update(Utils.toBytes(serverRandom));
		md5.update(preMasterSecret);
		md5.update(sha.digest());
		System.arraycopy(md5.digest(), 0, masterSecret, i*16, 16);
	}
	// The pre-master secret is zeroed in place once it has been used, so a second call would
	// derive a master secret from zeros.
	Utils.setArray(preMasterSecret,(byte)0);
    }


    /**
     * Expands masterSecret into a key block with the same letter-labelled MD5/SHA rounds, but
     * hashes serverRandom before clientRandom, the reverse of computeMasterSecret. It then slices
     * the block into MAC secrets, keys and IVs. The new arrays take effect only when
     * enableReadCipher and enableWriteCipher are called afterwards.
     */
    public void computeSecrets()
    {
        CipherSpec cs = currentCS;

        int macLen = cs.hashSize[currentCS.MACalgorithm];
        int keyMatLen = currentCS.keyMaterial;
        int ekeyMatLen = currentCS.expKeyMaterial;
        int ivLen = currentCS.IVsize;
        boolean export = currentCS.isExportable;

        byte clientRandomBytes[] = Utils.toBytes(clientRandom);
        byte serverRandomBytes[] = Utils.toBytes(serverRandom);

        clientMACsecret = new byte[ macLen ];
        serverMACsecret = new byte[ macLen ];

        clientKey = new byte[ keyMatLen ];
        serverKey = new byte[ keyMatLen ];

        clientIV = new byte[ ivLen ];
        serverIV = new byte[ ivLen ];

	// Length needed is two of each MAC secret, key and IV, with IVs excluded for export suites; it
	// is then rounded up to whole 16-byte rounds. For example, macLen 20, keyMatLen 16 and ivLen 8
	// give 2*(20+16+8)=88, and ((88-1)/16+1)*16=96, so six rounds run.
	int keyMatSize = 2*(macLen + keyMatLen + (export ? 0 : ivLen));
	int keyBlockLen = ((keyMatSize - 1)/16 + 1)*16;

	byte[] keyBlock = new byte[keyBlockLen];

	for (int i = 0; i < (keyBlockLen/16); i++)
	{
		MessageDigest md5 =  WLMessageDigest.getInstance("MD5");
		MessageDigest sha=  WLMessageDigest.getInstance("SHA");
		for (int j = 0; j < (i+1); j++)
		{
			byte[] label=new byte[1];
			label[0] =(byte)((int)'A'+i);
			sha.update(label[0]);
			if (debug)
				print(""+((char)('A'+i)));
		}
		if (debug) println();
		sha.update(masterSecret);
		sha.update(serverRandomBytes);
		sha.update(clientRandomBytes);
		md5.update(masterSecret);
		md5.update(sha.digest());
		System.arraycopy(md5.digest(), 0, keyBlock, i*16, 16);
	}
	if (debug)
		println("key block length = " + keyBlock.length);
	// Slices are taken in the order client MAC, server MAC, client key, server key, then client IV
	// and server IV. With the 20/16/8 example they start at offsets 0, 20, 40, 56, 72 and 80, and
	// the unused tail of the 96-byte block is ignored.
	System.arraycopy(keyBlock, 0, clientMACsecret, 0, macLen);
	System.arraycopy(keyBlock, macLen, serverMACsecret, 0, macLen);

	System.arraycopy(keyBlock, 2*macLen, clientKey, 0, keyMatLen);
	System.arraycopy(keyBlock, 2*macLen + keyMatLen, serverKey, 0, keyMatLen);

	if (!export)
	{
		System.arraycopy(keyBlock, 2*(macLen+keyMatLen), clientIV, 0, ivLen);
		System.arraycopy(keyBlock, 2*(macLen+keyMatLen)+ivLen, serverIV, 0, ivLen);
	}
	else
	{
		MessageDigest md5 = WLMessageDigest.getInstance("MD5");
		md5.update(clientRandomBytes);
		md5.update(serverRandomBytes);
		System.arraycopy(md5.digest(), 0, clientIV, 0, ivLen);
		md5.reset();
		md5.update(serverRandomBytes);
		md5.update(clientRandomBytes);
		System.arraycopy(md5.digest(), 0, serverIV, 0, ivLen);
	}
	// Export keys are shortened to ekeyMatLen bytes of an MD5 over the raw key and both randoms,
	// so ekeyMatLen must be at most 16. The arrays are replaced, not overwritten.
	if (export)
	{
		MessageDigest md5 = WLMessageDigest.getInstance("MD5");
		md5.update(clientKey);
		md5.update(Utils.toBytes(clientRandom));
		md5.update(Utils.toBytes(serverRandom));
		clientKey = new byte[ekeyMatLen];
		System.arraycopy(md5.digest(), 0, clientKey, 0, ekeyMatLen);
		md5.reset();
		md5.update(serverKey);
		md5.update(Utils.toBytes(serverRandom));
		md5.update(Utils.toBytes(clientRandom));
		serverKey = new byte[ekeyMatLen];
		System.arraycopy(md5.digest(), 0, serverKey, 0, ekeyMatLen);
	}

        if( debug )
        {
            println( "Client MAC secret length = " +
                     clientMACsecret.length );

            println( "Server MAC secret length = " +
                     serverMACsecret.length );

            println( "Client key length = " +
                     clientKey.length );

            println( "Server key length = " +
                     serverKey.length );

            println( "Client IV length = " +
                     clientIV.length );

            println( "Server IV length = " +
                     serverIV.length );
        }
    }


    /**
     * Takes the key, IV and MAC secret of the peer's side. A CipherException from setIV is
     * swallowed, so the cipher keeps whatever IV it had before. readMACsecret shares the array
     * reference rather than copying it.
     */
    public void enableReadCipher()
    {
        readCipher = client ? currentCS.serverCipher : currentCS.clientCipher;

        readCipher.setKey( new Key( client ? serverKey : clientKey ));

        if( readCipher instanceof CipherCBC )
        {
            try
            {
                ((CipherCBC) readCipher).setIV( client ? serverIV : clientIV );
            }
            catch( CipherException e )
            {}
        }

        readMACalg = currentCS.MACalgorithm;
        readMACsecret = client ? serverMACsecret : clientMACsecret;
    }


    /**
     * Mirror of enableReadCipher for this endpoint's own side.
     */
    public void enableWriteCipher()
    {
        writeCipher = client ? currentCS.clientCipher : currentCS.serverCipher;
        writeCipher.setKey( new Key( client ? clientKey : serverKey ));

        if( writeCipher instanceof CipherCBC )
        {
            try
            {
                ((CipherCBC) writeCipher).setIV( client ? clientIV : serverIV );
            }
            catch( CipherException e )
            {}
        }

        writeMACalg = currentCS.MACalgorithm;
        writeMACsecret = client ? clientMACsecret : serverMACsecret;
    }




    /**
     * All output goes through the shared "SSL" log and only while the static debug flag is on;
     * null messages are dropped.
     */
    public static void println(String message)
    {
	if (debug && message !=null)
	    debugLog.info(message);
    }

    /**
     * Calls toString on the argument before the debug check, so a null argument throws
     * NullPointerException even with debugging off.
     */
    public static void println(Object o)
    {
	println(o.toString());
    }

    public static void print(String message)
    {
	if (debug && message !=null)
	    debugLog.info(message);
    }


    public static void println()
    {
	if (debug)
	    debugLog.info("\n");
    }

    /**
     * For each side and each hash, an inner digest is taken over a clone of the handshake digest
     * plus the sender value from Finished, the master secret and pad1. An outer digest is then
     * taken over the master secret, pad2 and that inner result. MD5 uses 48-byte pads and SHA uses
     * 40-byte pads. Requires masterSecret to be set.
     */
    public void finishHandshake()
    {
	byte[] pad1 = new byte[48];
	byte[] pad2 = new byte[48];
	Utils.setArray(pad1, (byte)0x36);
	Utils.setArray(pad2, (byte)0x5C);

	MessageDigest md5 = null;
	md5 = (MessageDigest)this.md5Handshake.clone();

	MessageDigest md5Client = WLMessageDigest.getInstance("MD5");

	MessageDigestUtils.update(md5, Finished.client);
	md5.update(masterSecret);
	md5.update(pad1);

	md5Client.update(masterSecret);
        md5Client.update(pad2);
        md5Client.update(md5.digest());
	md5HashClient = md5Client.digest();

	md5 = null;
	md5 = (MessageDigest)this.md5Handshake.clone();
	MessageDigest md5Server = WLMessageDigest.getInstance("MD5");
	MessageDigestUtils.update(md5, Finished.server);
	md5.update(masterSecret);
	md5.update(pad1);

	md5Server.update(masterSecret);
        md5Server.update(pad2);
        md5Server.update(md5.digest());
	md5HashServer = md5Server.digest();

	byte[] pad3 = new byte[40];
	byte[] pad4 = new byte[40];
	Utils.setArray(pad3, (byte)0x36);
	Utils.setArray(pad4, (byte)0x5C);

	MessageDigest sha = null;
	sha = (MessageDigest)this.shaHandshake.clone();

	MessageDigest shaClient = WLMessageDigest.getInstance("SHA");

	MessageDigestUtils.update(sha, Finished.client);
	sha.update(masterSecret);
	sha.update(pad3);

	shaClient.update(masterSecret);
        shaClient.update(pad4);
        shaClient.update(sha.digest());
	shaHashClient = shaClient.digest();

	sha = null;
	sha = (MessageDigest)this.shaHandshake.clone();
	MessageDigest shaServer = WLMessageDigest.getInstance("SHA");
	MessageDigestUtils.update(sha, Finished.server);
	sha.update(masterSecret);
	sha.update(pad3);

	shaServer.update(masterSecret);
        shaServer.update(pad4);
        shaServer.update(sha.digest());
	shaHashServer = shaServer.digest();
    }

    /**
     * The master secret is copied into a new array, so the saved params survive eraseSecrets
     * zeroing this state's own array. Throws NullPointerException if masterSecret is still null.
     */
    public SessionParams getSessionParams()
    {
	SessionParams params = new SessionParams();
	params.sessionID = this.sessionID;
	params.peerCertificate = this.client ? this.serverCert : this.clientCert;
	params.cipherSuite = this.currentCS.cipherSuite;
	params.masterSecret=new byte[this.masterSecret.length];
	System.arraycopy(this.masterSecret, 0, params.masterSecret, 0, this.masterSecret.length);
	return params;
    }

    /**
     * Restores the peer certificate into the slot for the other role, rebuilds currentCS from the
     * cipher suite, and copies the master secret rather than sharing it.
     */
    public void setSessionParams(SessionParams params)
    {
	this.sessionID = params.sessionID;
	if (this.client)
		this.serverCert = params.peerCertificate;
	else
		this.clientCert = params.peerCertificate;
	this.currentCS = new CipherSpec(params.cipherSuite);
	this.masterSecret=new byte[params.masterSecret.length];
	System.arraycopy(params.masterSecret, 0, this.masterSecret, 0, params.masterSecret.length);
    }

    /**
     * Stores under sessionID in the TTL cache when params enables it. Otherwise it replaces the
     * single client-resumable slot in SSLParams, so only the most recent session is kept there.
     */
    public void cacheSession()
    {
	if (params.getUseResumableSessionsTTLCache())
	{
		TTLCache cache = getResumableSessionsTTLCache();
		cache.put(this.sessionID, this.getSessionParams());
	}
	else
		params.setClientResumableSession(this.sessionID, this.getSessionParams());
    }

    /**
     * Null ref returns null. In TTL mode, entries of any other type also return null. In
     * single-slot mode, ref is cast to SessionID and matched with equals against the stored ID, so
     * a ref of another type throws ClassCastException.
     */
    public SessionParams getCachedSession(Object ref)
    {
	if (ref == null)
		return null;
	if (params.getUseResumableSessionsTTLCache())
	{
		TTLCache cache=getResumableSessionsTTLCache();
		Object o = getResumableSessionsTTLCache().get(ref);
		if (o instanceof SessionParams)
			return (SessionParams)o;
		else
			return null;
	}
	else
	{
		if (params.getClientResumableSessionID() != null && ((SessionID)ref).equals(params.getClientResumableSessionID()))
			return params.getClientResumableSessionParams();
		else
			return null;
	}
    }

    
    /**
     * Creates the cache lazily, with the default size and the default TTL scaled by 1000, and
     * stores it back into params. Every state sharing the same SSLParams therefore shares one
     * cache.
     */
    protected TTLCache getResumableSessionsTTLCache()
    {
	TTLCache cache=params.getResumableSessionTTLCache();
	if (cache == null)
	{
		cache = new TTLCache(SSLParams.DEFAULT_MAX_CACHE_SIZE, SSLParams.DEFAULT_POSITIVE_TTL * 1000L);
		params.setResumableSessionCache(cache);
	}
	return cache;
    }

    
    /**
     * In single-slot mode the slot is cleared whatever session it holds; with no sessionID nothing
     * is touched.
     */
    protected void removeSessionFromCache()
    {
	if (sessionID == null)
		return;
	if (params.getUseResumableSessionsTTLCache())
		getResumableSessionsTTLCache().remove((Object)sessionID);
	else
		params.setClientResumableSession(null, null);
    }

    /**
     * Arrays are zeroed before their references are dropped, because cached SessionParams and the
     * read/write MAC fields may point at the same arrays. Certificates lose their back-reference
     * to this state. After this call the object holds no params or socket and cannot be used for
     * further records.
     */
    public void eraseSecrets()
    {
	Utils.setArray(preMasterSecret,(byte)0);
	Utils.setArray(masterSecret,(byte)0);
	Utils.setArray(clientMACsecret,(byte)0);
	Utils.setArray(serverMACsecret,(byte)0);
	Utils.setArray(clientKey,(byte)0);
	Utils.setArray(serverKey,(byte)0);
	Utils.setArray(clientIV,(byte)0);
	Utils.setArray(serverIV,(byte)0);
	Utils.setArray(readMACsecret,(byte)0);
	Utils.setArray(writeMACsecret,(byte)0);
	if (readCipher != null)
		readCipher.eraseKeys();
	if (writeCipher != null)
		writeCipher.eraseKeys();
	writeCipher=null;
	readCipher=null;
	socket=null;
	params=null;
	currentCS=null;
	sessionID=null;
	sessionCacheRef=null;
	masterSecret=null;
	clientMACsecret=null;
	serverMACsecret=null;
	clientKey=null;
	serverKey=null;
	clientIV=null;
	serverIV=null;
	readCipher=null;
	writeCipher=null;
	readMACsecret=null;
	writeMACsecret=null;
	serverRandom=null;
	clientRandom=null;
	
	skx=null;
	if (this.serverCert != null)
	{
		this.serverCert.state=null;
		this.serverCert=null;
	}
	if (this.clientCert != null)
	{
		this.clientCert.state=null;
		this.clientCert=null;
	}

	preMasterSecret=null;
	rng=null;	
	md5Handshake=null;
	shaHandshake=null;
	md5HashClient=null;
	shaHashClient=null;
	md5HashServer=null;
	shaHashServer=null;
	if (debug)
		println("Secrets erased");
    }

    protected void finalize()
    {
	eraseSecrets();
    }

    /**
     * Reports only null or a byte count, so toString never prints secret contents.
     */
    private static String secretInfo(byte[] b)
    {
	return (b == null) ? "null" : "[" + b.length + " bytes]";
    }
	/**
	 * Secrets appear only as lengths, while the finished hashes are hex-dumped in full.
	 */
	public String toString()
	{
		StringBuffer state=new StringBuffer();

		state.append("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n");
		state.append("SSLState \n"); 
		state.append(" inSeqNum            "+inSeqNum+"\n");
		state.append(" outSeqNum           "+outSeqNum+"\n");
		state.append(" sessionID           "+sessionID+"\n");
		state.append(" currentCS           "+currentCS+"\n");
		state.append(" client              "+client+"\n");
		state.append(" handshakeInProgress "+handshakeInProgress+"\n");
		state.append(" finishedReceived    "+finishedReceived+"\n");
		state.append(" closed              "+closed+"\n");
		state.append(" closeSent           "+closeSent+"\n");
		state.append(" renegotiated        "+renegotiated+"\n");

		if ( masterSecret == null)
		    state.append(" masterSecret is null.\n");
		else
		    state.append(" masterSecret        "+secretInfo(masterSecret)+"\n");

		state.append(" serverMACsecret     "+secretInfo(serverMACsecret)+"\n");
		state.append(" serverKey           "+secretInfo(serverKey)+"\n");

		if (serverIV == null)
		    state.append(" serverIV is null.\n");
		else
		    state.append(" serverIV            "+secretInfo(serverIV)+"\n");


		state.append(" clientMACsecret     "+secretInfo(clientMACsecret)+"\n");
		state.append(" clientKey           "+secretInfo(clientKey)+"\n");

		if (clientIV == null)
		    state.append(" clientIV is null.\n");
		else
		    state.append(" clientIV            "+secretInfo(clientIV)+"\n");

		state.append(" readCipher          "+readCipher+"\n");
		state.append(" writeCipher         "+writeCipher+"\n");

		state.append(" readMACsecret       "+secretInfo(readMACsecret)+"\n");
		state.append(" writeMACsecret      "+secretInfo(writeMACsecret)+"\n");
		state.append(" readMACalg          "+readMACalg+"\n");
		state.append(" writeMACalg         "+writeMACalg+"\n");

		state.append(" serverRandom        "+serverRandom+"\n");
		state.append(" clientRandom        "+clientRandom+"\n");

		if (preMasterSecret == null)
		    state.append(" preMasterSecret is null.\n");
		else
		    state.append(" preMasterSecret     "+secretInfo(preMasterSecret)+"\n");

		if (serverCert == null)
		    state.append(" serverCert does not exist.\n");
		else
		    state.append(" serverCert exists.\n");


		if (clientCert == null)
		    state.append(" clientCert does not exist.\n");
		else
		    state.append(" clientCert exists.\n");


		if (rng == null)
		    state.append(" rng does not exist.\n");
		else
		    state.append(" rng exists.\n");


		if (md5HashClient == null)
		    state.append(" md5HashClient is null.\n");
		else
		    state.append(" md5HashClient       "+Hex.dump(md5HashClient));


		if (shaHashClient == null)
		    state.append(" shaHashClient is null.\n");
		else
		    state.append(" shaHashClient       "+Hex.dump(shaHashClient));


		if (md5HashServer == null)
		    state.append(" md5HashServer is null.\n");
		else
		    state.append(" md5HashServer       "+Hex.dump(md5HashServer));


		if (shaHashServer == null)
		    state.append(" shaHashServer is null.\n");
		else
		    state.append(" shaHashServer       "+Hex.dump(shaHashServer));

		state.append("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n");
		return state.toString();
	}

}
