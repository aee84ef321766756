package weblogic.security.SSL;

import weblogic.security.Cipher3EDE;
import weblogic.security.CipherCBC;
import weblogic.security.CoderException;
import weblogic.security.DES;
import weblogic.security.NullCipher;
import weblogic.security.RC4;
import weblogic.security.SymmetricCipher;
import weblogic.security.Utils;


/**
  * This class is used to save information about an SSL cipherSuite
  */


public final class CipherSpec {

/************* Cipher Suite values */

    /**
     * This SSL CipherSuite uses no encryption
     */
    public final static short SSL_NULL_WITH_NULL_NULL              = 0x0000;
    public final static short SSL_RSA_WITH_NULL_MD5                = 0x0001; // Signature only
    public final static short SSL_RSA_WITH_NULL_SHA                = 0x0002; // Signature only
    public final static short SSL_RSA_EXPORT_WITH_RC4_40_MD5       = 0x0003; // 40-bit RC4 export
    public final static short SSL_RSA_WITH_RC4_128_MD5             = 0x0004; // Non-export
    public final static short SSL_RSA_WITH_RC4_128_SHA             = 0x0005; // Non-export

    public final static short SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA   = 0x0008;
    public final static short SSL_RSA_WITH_DES_CBC_SHA             = 0x0009;
    public final static short SSL_RSA_WITH_3DES_EDE_CBC_SHA        = 0x000A;

    public final static short SSL_DH_anon_EXPORT_WITH_RC4_40_MD5       = 0x0017;
    public final static short SSL_DH_anon_WITH_RC4_128_MD5             = 0x0018;

    public final static short SSL_DH_anon_EXPORT_WITH_DES_40_CBC_SHA   = 0x0019;
    public final static short SSL_DH_anon_WITH_DES_CBC_SHA             = 0x001A;
    public final static short SSL_DH_anon_WITH_3DES_EDE_CBC_SHA        = 0x001B;


  /****************************************************/


  /**
   * The cipher to use for encrypting messages from the
   *  client to the server
   */
  public SymmetricCipher clientCipher;

  /**
   * The server cipher is always the same type as the client cipher
   */
  public SymmetricCipher serverCipher;


  /**
   * Uniquely identifies an SSL cipher suite
   */
  public short cipherSuite;

  /**
   * The code for the MAC algorithm used in this cipher suite
   */
  public int MACalgorithm;

  /**
   * The code for the type of key exchange used in this cipher suite
   */
  public int keyExchange;

  /**
   * The number of secret bytes in one key
   */
  public int keyMaterial;

  /**
   * The number of bytes in one expanded key
   */
  public int expKeyMaterial;

  /**
   * The number of bytes in the init vector
   */
  public int IVsize;


  /**
   * Is this cipher suited to export (i.e. has full or limited strength)?
   */
  public boolean isExportable;

  //////////////////////// constants

  /**
   * No MAC algorithm
   */
  public final static int NULL                        = 0;

  /**
   * Use MD5 to compute MAC
   */
  public final static int MD5                         = 1;

  /**
   * Use SHA to compute MAC
   */
  public final static int SHA                         = 2;


  /**
   * Use RSA encryption-only certificate for key exchange
   */
  public final static int RSA                         = 1;

  /**
   * Use anonymous Diffie-Hellman for key exchange
   */
  public final static int DH_ANON                     = 2;


  /**
   * Placeholder for HMAC_MD5 and HMAC_SHA and related tables
   *
   */
  public static byte[][] pad1 = new byte[3][];//pad1[NULL] is unused
  public static byte[][] pad2 = new byte[3][];

static {
pad1[MD5] = new byte[48];
pad2[MD5] = new byte[48];
Utils.setArray(pad1[MD5], (byte)0x36);
Utils.setArray(pad2[MD5], (byte)0x5c);

pad1[SHA] = new byte[40];
pad2[SHA] = new byte[40];
Utils.setArray(pad1[SHA], (byte)0x36);
Utils.setArray(pad2[SHA], (byte)0x5c);


}

// Hash output sizes, indexed by MAC algorithm
public final static int[] hashSize = {0, 16, 20};


  /**
   * Instantiate an empty cipher spec
   */
  public CipherSpec() {
      this(SSL_NULL_WITH_NULL_NULL);
  }

  /**
   * Instantiate a cipher spec with the digest name and key parameters
   */
  public CipherSpec(int s) {
      initialize(s);
  }


  /**
   * Set digest name and key parameters
   */
  public void initialize(int s) {
      this.cipherSuite = (short)s;
    try {
	if (s==SSL_NULL_WITH_NULL_NULL) {
	    isExportable = true;
	    MACalgorithm         = NULL;
	    keyExchange          = NULL;
	    IVsize               = 0;
	    keyMaterial          = 0;
	    expKeyMaterial       = 0;
	    clientCipher         = new NullCipher();
	    serverCipher         = new NullCipher();

	} else if (s==SSL_RSA_WITH_NULL_MD5) {
	    isExportable = true;
	    keyExchange          = RSA;
	    MACalgorithm         = MD5;
	    IVsize               = 0;
	    keyMaterial          = 0;
	    expKeyMaterial       = 0;
	    clientCipher         = new NullCipher();
	    serverCipher         = new NullCipher();

	} else if (s==SSL_RSA_WITH_NULL_SHA) {
	    isExportable = true;
	    keyExchange          = RSA;
	    MACalgorithm         = SHA;
	    IVsize               = 0;
	    keyMaterial          = 0;
	    expKeyMaterial       = 0;
	    clientCipher         = new NullCipher();
	    serverCipher         = new NullCipher();

	} else if (s==SSL_RSA_EXPORT_WITH_RC4_40_MD5) {
	    isExportable = true;
	    keyExchange          = RSA;
	    MACalgorithm         = MD5;
	    keyMaterial          = 5;
	    expKeyMaterial       = 16;
	    IVsize               = 0;
	    clientCipher=new RC4();
	    serverCipher=new RC4();

	} else if (s==SSL_RSA_WITH_RC4_128_MD5){
            isExportable = false;
	    keyExchange          = RSA;
	    MACalgorithm         = MD5;
	    keyMaterial          = 16;
	    expKeyMaterial       = 16;
	    IVsize               = 0;
	    clientCipher=new RC4();
	    serverCipher=new RC4();

	} else if (s==SSL_RSA_WITH_RC4_128_SHA) {
	    isExportable = false;
	    keyExchange          = RSA;
	    MACalgorithm         = SHA;
	    keyMaterial          = 16;
	    expKeyMaterial       = 16;
	    IVsize               = 0;
	    clientCipher=new RC4();
	    serverCipher=new RC4();


	} else if (s == SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA) {
	    isExportable = true;
	    keyExchange          = RSA;
	    MACalgorithm         = SHA;
	    keyMaterial          = 5;
	    expKeyMaterial       = 8;
	    IVsize               = 8;
	    clientCipher=new CipherCBC(new DES());    //only 40 bits used
	    serverCipher=new CipherCBC(new DES());    //only 40 bits used


	} else if (s==SSL_RSA_WITH_DES_CBC_SHA) {
	    isExportable = false;
	    keyExchange          = RSA;
	    MACalgorithm         = SHA;
	    keyMaterial          = 8;
	    expKeyMaterial       = 8;
	    IVsize               = 8;
	    clientCipher = new CipherCBC(new DES());     // all 64 bits used
	    serverCipher = new CipherCBC(new DES());       // all 64 bits used

	} else if (s==SSL_RSA_WITH_3DES_EDE_CBC_SHA) {
	    isExportable = false;
	    keyExchange          = RSA;
	    MACalgorithm         = SHA;
	    IVsize               = 8;
	    keyMaterial          = 24;
	    expKeyMaterial       = 24;
	    clientCipher = new    //Notice that isExportable is always false
                      CipherCBC(new Cipher3EDE(new DES(), new DES(), new DES()));
	    serverCipher = new CipherCBC(new Cipher3EDE(new DES(), new DES(), new DES()));

	} else if (s==SSL_DH_anon_EXPORT_WITH_RC4_40_MD5) {
	    isExportable = true;
	    keyExchange          = DH_ANON;
	    MACalgorithm         = MD5;
	    keyMaterial          = 5;
	    expKeyMaterial       = 16;
	    IVsize               = 0;
	    clientCipher=new RC4();
	    serverCipher=new RC4();

	} else if (s==SSL_DH_anon_WITH_RC4_128_MD5) {
	    isExportable = false;
	    keyExchange          = DH_ANON;
	    MACalgorithm         = MD5;
	    keyMaterial          = 16;
	    expKeyMaterial       = 16;
	    IVsize               = 0;
	    clientCipher = new RC4();
	    serverCipher = new RC4();

	} else if (s==SSL_DH_anon_EXPORT_WITH_DES_40_CBC_SHA) {
	    isExportable = true;
	    keyExchange          = DH_ANON;
	    MACalgorithm         = SHA;
	    IVsize               = 8;
	    keyMaterial          = 5;
	    expKeyMaterial       = 8;
	    clientCipher = new CipherCBC(new DES());      //only 40 bits used
	    serverCipher = new CipherCBC(new DES());      //only 40 bits used

	} else if (s==SSL_DH_anon_WITH_DES_CBC_SHA) {
	    isExportable = false;
	    keyExchange          = DH_ANON;
	    MACalgorithm         = SHA;
	    IVsize               = 8;
	    keyMaterial          = 8;
	    expKeyMaterial       = 8;
	    clientCipher = new CipherCBC(new DES());    // all 64 bits used
	    serverCipher = new CipherCBC(new DES());    // all 64 bits used

	} else if (s == SSL_DH_anon_WITH_3DES_EDE_CBC_SHA) {
	    isExportable = false;
	    keyExchange          = DH_ANON;
	    MACalgorithm         = SHA;
	    IVsize               = 8;
	    keyMaterial          = 24;
	    expKeyMaterial       = 24;
	    clientCipher = new CipherCBC(new Cipher3EDE(new DES(), new DES(), new DES()));
	    serverCipher = new CipherCBC(new Cipher3EDE(new DES(), new DES(), new DES()));

	}

    } catch (CoderException ex) {}
  }


  public String toString() {
    String[] hashNames = {"NULL", "MD5", "SHA"};
    String[] keyExchangeNames = {"NULL", "RSA", "DH_ANON"};
    return new StringBuffer("cipherSuite = ").append(cipherSuite).append(", clientCipher = ").append(clientCipher).append
      (", serverCipher = ").append(serverCipher).append(", MACalgorithm = ").append(hashNames[MACalgorithm])
        .append(", keyMaterial = ").append(keyMaterial).append
      (", expKeyMaterial = ").append(expKeyMaterial).append(", IVsize = ").append(IVsize)
        .append(", keyExchange = ").append(keyExchangeNames[keyExchange])
          .append(", isExportable = ").append(isExportable).toString();
  }



/* end class */
}
