/*
 * Holds the settings used to build TLS connections and hands a snapshot of them to each connection
 * it creates. The full list of cipher suites is first filtered into an enabled list, either by the
 * strong and export limits or by an explicit selection. That list is then narrowed to an
 * authenticated list, according to which certificate chains the current CertificateSupport can
 * supply. Any change to certificate support, limits or enabled suites rebuilds the lists, so a
 * connection created afterwards sees the new state. The static flags, the handshake size limit and
 * the random generator are shared by all instances through synchronized static accessors.
 */
package com.zalmerix.tls.interfaceimpl;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.io.InputSSLIO;
import com.zalmerix.io.OutputSSLIO;
import com.zalmerix.security.asn1.ASN1Type;
import com.zalmerix.security.cert.internal.x509.ServerGatedCryptoCert;
import com.zalmerix.tls.TLSSessionDB;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.rsa.jsafe.JSAFE_SecureRandom;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.net.ssl.SSLSocket;

import weblogic.kernel.Kernel;

public final class TLSSystem implements java.io.Serializable, Cloneable 
{
  /**
   * A setting for a known bug in X.509 certificate parsing 
   **/
  private static boolean certBasicConstBug					=	false;
  /** A setting for a known bug in TLS protocol layer related to handshake roll back
   **/
  private static boolean HandshakeRollBackBug				=	false;
  /** A setting to accept empty certificate request at server side too.
    **/
  private static boolean acceptEmptyCertRequest				=	false;
  /** A setting to send empty certificate request at server side.
   **/
  private static boolean sendEmptyCertRequest				=	false;
  /** Maximum length of SSL/TLS hadshake messages
   **/
  private static int  maxHandshakeMessageSize				=	0xffff;
  
  /**
   * Session store passed to every connection created here, so connections from one TLSSystem share
   * it; the constructor assigns a fresh one as well.
   */
  private TLSSessionDB sessionDB				=	new SessionDBImpl();
  /**
   * Suites allowed on connections, in the order they are offered; enableCipherSuite puts a suite
   * at the front.
   */
  private Vector enabledCipherSuites;
  /**
   * Subset of the enabled suites whose key agreement can be backed by a chain from
   * certificateSupport; rebuilt by resetAuthenticatedCipherSuiteSupport whenever the enabled list
   * or the certificates change.
   */
  private Vector authenticatedCipherSuites;
  private CertificateSupport certificateSupport;
  private ProtocolVersion helloProtocol;
  /**
   * Shared by all instances and created lazily by getRandomNumberGenerator.
   */
  private static SecureRandom randomNumberGenerator;
  private boolean exportLimited		    				=	false;
  /**
   * Defaults to true, so anonymous and NULL suites start out excluded.
   */
  private boolean strongLimited		    				=	true;
  private boolean debugFlag				   			= 	false;
  private boolean srvGatedCryptoOn                       	=	false;
  /**
   * Fragment length given to each new connection; setWriteFragmentLength keeps it within 1 to
   * 16384.
   */
  private int   WRITE_BLOCK_SIZE				   		= 	16384;
  private static boolean x509StrictConstraints = false;

  /**
   * Runs once when the class loads, so the global suite table is reset before any instance filters
   * it.
   */
  static
  {
    com.zalmerix.tls.ciphersuite.CipherSuiteSupport.reset();
  }
  
  /**
   * set x509 strict constraints.
   */
  public static synchronized void setX509StrictConstraints(boolean value) {
    x509StrictConstraints = value;
  }  

  /**
   * returns setting for X509 strict constraints.
   */
  public static synchronized boolean getX509StrictConstraints() {
    return x509StrictConstraints;
  } 

  public TLSSystem() 
  {
    // Uses a new, empty CertificateSupport, so only the suites that need no certificate chain end
    // up authenticated until setCertificateSupport is called.
    this(new CertificateSupport());
  }

  public TLSSystem(CertificateSupport certificateSupport) 
  {
    enabledCipherSuites				=	new Vector();
    authenticatedCipherSuites		= 	new Vector();
    setCertificateSupport(certificateSupport);
    sessionDB             = new SessionDBImpl();
    // Default hello protocol; setHelloProtocol can replace it.
    helloProtocol         = ProtocolVersions.TLS10_WITH_SSL20_HELLO;
	//Curve point format settings
	if(!Kernel.isApplet())
	{
		// Each property is set only if it is absent, so values already given to the JVM are left
		// unchanged; the whole block is skipped when running as an applet.
		if(System.getProperty("UsePointCompression") == null)
		{
			Properties props = System.getProperties();
			props.put("UserPointCompression", "no");
			System.setProperties(props);
		}
		if(System.getProperty("GuessPointCompression") == null)
		{
			Properties props = System.getProperties();
			props.put("GuessPointCompression", "yes");
			System.setProperties(props);
		}
	}
  }

  public void setCertificateSupport(CertificateSupport certificateSupport) 
  {
    this.certificateSupport = certificateSupport;
    // Suites are filtered again because the authenticated list depends on which chains the new
    // certificate support holds.
    resetCipherSuiteSupport();
  }

  public CertificateSupport getCertificateSupport() 
  {
    return certificateSupport;
  }

  public void resetCipherSuiteSupport() 
  {
    // Starts from the full global list each time, so any earlier selection made by
    // setEnabledCipherSuites or enableCipherSuite is discarded.
    CipherSuite[] allCipherSuites = CipherSuiteSupport.getCipherSuites();
    enabledCipherSuites.removeAllElements();
    boolean addCipherSuite;
    for (int i=0;i<allCipherSuites.length;i++) 
    {
      addCipherSuite = true;
      // With strongLimited set, a suite whose certificate type is "Anonymous" (any case) or whose
      // description contains "NULL" is dropped; with exportLimited set, a suite that is not
      // exportable is dropped too.
      if (this.strongLimited == true &&
	 (allCipherSuites[i].getCertificateType().equalsIgnoreCase("Anonymous") == true ||
	   allCipherSuites[i].getDescription().indexOf("NULL") != -1))
		addCipherSuite = false;
      if (addCipherSuite == false || (exportLimited && !allCipherSuites[i].isExportable())) 
	  {
		continue;
      }
      enabledCipherSuites.addElement(allCipherSuites[i]);
    }
    // The list was cleared above, so when this throws the instance is left with no enabled suites.
    if (enabledCipherSuites.size()==0) 
    {
      throw new IllegalStateException(com.zalmerix.locale.Resources.getMessage("82"));
    }
    // Must follow the enabled-list rebuild, because the authenticated list is taken from it.
    resetAuthenticatedCipherSuiteSupport();
  }

  /**
   * Returns a boolean that indicates whether the CipherSuite(s)
   * available for use are restricted for exportability.
   */
  public boolean getIsExportedLimited()
  {
      return this.exportLimited;
  }
  
  /**
   * Returns a boolean that indicates whether the CipherSuite(s)
   * available for use are restricted to exclude anonymous and NULL cipher suites.
   */
  public boolean getIsStrongCipherSuiteLimited()
  {
      return this.strongLimited;
  }

  /**
   * Returns a boolean that indicates whether ServerGated Cryptography
   * is turned on or off.
   */
  public boolean getServerGatedCryptoEnabled()
  {
      return this.srvGatedCryptoOn;
  }

  /**
   * Limits the enabled cipher suites to exportable ones.
   * @param exportLimited boolean
   */
  public void setIsExportedLimited(boolean exportLimited)
  {
      this.exportLimited = exportLimited;
      resetCipherSuiteSupport();
  }

  /**
   * Excludes anonymous and NULL cipher suites from the enabled cipher suites.
   * @param strongLimited boolean
   */
  public void setIsStrongCipherSuiteLimited(boolean strongLimited)
  {
     this.strongLimited = strongLimited;
     resetCipherSuiteSupport();
  }

  /**
   * Turns ServerGated Cryptography on or off.
   * @param srvGatedCryptoOn boolean
   */
  public void setServerGatedCryptoEnabled(boolean srvGatedCryptoOn)
  {
      this.srvGatedCryptoOn = srvGatedCryptoOn;
  }

  /**
   * Rebuilds the authenticated list from the enabled list, keeping each suite's relative order.
   */
  private void resetAuthenticatedCipherSuiteSupport() 
  {
      authenticatedCipherSuites.removeAllElements();
      boolean rsaAuthentication = false;
      boolean dsaAuthentication = false;
      boolean ecdsaAuthentication = false;
	  boolean sgcCertAuthentication = false;
	  boolean hybridAuthentication = false;
      // A chain counts as available when getAuthChain returns non-null; each algorithm name is
      // checked separately.
      X509Certificate[] rsa = certificateSupport.getAuthChain("RSA", 0);
      if (rsa != null) 
      {
	rsaAuthentication  = true;
      }
      X509Certificate[] dsa = certificateSupport.getAuthChain("SHA1withDSA", 0);
      if (dsa != null) 
      { 
	dsaAuthentication = true;
      }
      X509Certificate[] ec = certificateSupport.getAuthChain("ECDSA", 0);
      if (ec != null) 
      { 
	ecdsaAuthentication = true;
      }
	  X509Certificate[] hybrid = certificateSupport.getAuthChain("HYBRID", 0);
      if (hybrid != null) 
      { 
	hybridAuthentication = true;
      }
	  // The server gated crypto check is made only for an RSA chain and only while the feature is
	  // on. A non-zero certificate type lets the suites with codes 6, 7 and 8 pass even under
	  // exportLimited.
	  if(rsaAuthentication && this.srvGatedCryptoOn)
	  {
	     ServerGatedCryptoCert sgccert = new ServerGatedCryptoCert(rsa);
		 if(sgccert.getSGCCertificateType() != 0)
			 sgcCertAuthentication = true;
	  }
      int count = enabledCipherSuites.size();
      for (int i=0;i<count;i++) 
      {
	CipherSuite cs = (CipherSuite)enabledCipherSuites.elementAt(i);
	// key agreement algorithm codes of CipherSuite
	int alg = cs.getKeyAgreementAlgorithm();
	// Suites with codes 2, 3 and 4 need a DSA chain, codes 6, 7, 8, 10 and 11 an RSA chain, 5 an
	// ECDSA chain and 12 a HYBRID chain, while 1 and 9 need none. A code not listed is never
	// added.
	switch (alg) 
	{
		case 2: 
		{
			if (dsaAuthentication) 
			{
			    if (cs.isExportable() || !exportLimited) 
			    {
					authenticatedCipherSuites.addElement(cs);
			    }
			}
			break;
		}
		case 10: 
		{
			if (rsaAuthentication) 
			{
			    if (cs.isExportable() || !exportLimited) 
			    {
					authenticatedCipherSuites.addElement(cs);
			    }
			}
			break;
		}
		case 4: 
		{
			if (dsaAuthentication) 
			{
			    if (cs.isExportable() || !exportLimited) 
			    {
					authenticatedCipherSuites.addElement(cs);
			    }
			}
			break;
		}
		case 3: 
		{
			if (dsaAuthentication) 
			{
			    if (cs.isExportable() || !exportLimited) 
			    {
					authenticatedCipherSuites.addElement(cs);
			    }
			}
			break;
		}
		case 11: 
		{
			if (rsaAuthentication) 
			{
			    if (cs.isExportable() || !exportLimited) 
			    {
					authenticatedCipherSuites.addElement(cs);
			    }
			}
			break;
		}
		case 5:
		{
			if(ecdsaAuthentication)
			{
			  if(cs.isExportable() || !exportLimited)
			    authenticatedCipherSuites.addElement(cs);
			}
			break;
		}
		case 12:
		{
			if(hybridAuthentication)
			{
			  if(cs.isExportable() || !exportLimited)
			    authenticatedCipherSuites.addElement(cs);
			}
			break;
		}
		case 1:
		case 9: 
		{
			// these suites are always available!
			if (cs.isExportable() || !exportLimited) 
			{
				authenticatedCipherSuites.addElement(cs);
			}
			break;
		}
		case 6: 
		{
			if (rsaAuthentication) 
			{
				if (cs.isExportable() || !exportLimited  || sgcCertAuthentication) 
				{
					authenticatedCipherSuites.addElement(cs);
				}
			}
			break;
		}
		case 7: 
		{
			if (rsaAuthentication) 
			{
				// The leaf certificate of the RSA chain sets the limit. For example, a 1024-bit
				// modulus is over 512, so this suite is skipped unless a 512-bit export key
				// exists; a 512-bit modulus passes.
				int modLength = ((RSAPublicKey)certificateSupport.getAuthChain("RSA", 0)[0].getPublicKey()).getModulus().bitLength();
		        if (modLength > 512 && 
				    certificateSupport.getRSAExportKey(512) == null) 
				{
				   // key too long for export and no export key available
		           break;
		        }
				if (cs.isExportable() || !exportLimited || sgcCertAuthentication) 
				{
					authenticatedCipherSuites.addElement(cs);
				}
			}
			break;
		}
		case 8: 
		{
			if (rsaAuthentication) 
			{
		        // Same test with a limit of 1024 bits. A 2048-bit key needs getRSAExportKey(1024)
		        // to return non-null, while a 1024-bit key passes directly.
		        int modLength = ((RSAPublicKey)certificateSupport.getAuthChain("RSA", 0)[0].getPublicKey()).getModulus().bitLength();
		        if (modLength > 1024 && 
					certificateSupport.getRSAExportKey(1024) == null) 
				{
				   // key too long for export and no export key available
		           break;
		        }
				if (cs.isExportable() || !exportLimited || sgcCertAuthentication) 
				{
					authenticatedCipherSuites.addElement(cs);
				}
			}
			break;
		}
	}
      }

  }

  /**
   * Returns the descriptions of the enabled suites in list order; the array is a new one each
   * call.
   */
  public String[] getEnabledCipherSuites() 
  {
    Enumeration elements = enabledCipherSuites.elements();
    String[] out = new String[enabledCipherSuites.size()];
    int i=0;
    while (elements.hasMoreElements()) 
    {
      out[i] = ((CipherSuite)elements.nextElement()).getDescription();
      i++;
    }
    return out;
  }

  public String[] getAuthenticatedEnabledCipherSuites() 
  {
    Enumeration elements = authenticatedCipherSuites.elements();
    String[] out = new String[authenticatedCipherSuites.size()];
    int i=0;
    while (elements.hasMoreElements()) 
    {
      out[i] = ((CipherSuite)elements.nextElement()).getDescription();
      i++;
    }
    return out;
  }

  public static String[] getSupportedCipherSuites() 
  {
    return CipherSuiteSupport.getCipherSuiteNames();
  }

  /**
   * Every name is resolved and checked before anything changes. An unknown name, or a
   * non-exportable suite while exportLimited is set, throws and leaves the current list untouched.
   * Names are kept in the given order, duplicates included, and an empty array empties the list.
   */
  public String[] setEnabledCipherSuites(String[] suites) 
	  throws IllegalArgumentException 
  {
    // first test the validity of the passed cipher suite 
    // descriptions
    Vector toEnable = new Vector();
    CipherSuite currentCS;
    for (int i=0;i<suites.length;i++) 
    {
      try 
      {
				currentCS = CipherSuiteSupport.getCipherSuite(suites[i]);
				if (exportLimited && !currentCS.isExportable()) 
				{
					  //not exportable when requested!
  					throw new IllegalArgumentException(com.zalmerix.locale.Resources.getMessage("45") + suites[i]);
				}
				toEnable.addElement(currentCS);
      } 
      catch (NoSuchAlgorithmException nsae) 
      {
    		// The lookup failure is logged and rethrown as IllegalArgumentException, so callers
    		// see a single exception type.
    		WeblogicHandler.debugEaten(nsae);
    		throw new IllegalArgumentException(suites[i]+" " + com.zalmerix.locale.Resources.getMessage("134"));
      };
    }
    enabledCipherSuites.removeAllElements();
    for (int i=0;i<toEnable.size();i++) 
    {
      enabledCipherSuites.addElement(toEnable.elementAt(i));
    }
    resetAuthenticatedCipherSuiteSupport();
    return getEnabledCipherSuites();
  }

  /**
   * Removes any existing entry first and then inserts the suite at the front, giving it the
   * highest preference. An unknown name is logged and swallowed; the list is then left as it was,
   * and the current list is still returned.
   */
  public String[] enableCipherSuite( String suite ) 
  {
    try 
	{
      disableCipherSuite( suite );
      CipherSuite newSuite = CipherSuiteSupport.getCipherSuite( suite );
      enabledCipherSuites.insertElementAt( newSuite, 0 );
    } 
	catch (NoSuchAlgorithmException e) 
	{
      WeblogicHandler.debugEaten(e);
    }
    resetAuthenticatedCipherSuiteSupport();
    return getEnabledCipherSuites();
  }

  /**
   * Does nothing when the name is unknown or when only one suite is enabled, so at least one suite
   * is kept. The authenticated list is rebuilt and the current names are returned either way.
   */
  public String[] disableCipherSuite( String suite ) 
  {
    // check for validity    
    boolean okay = true;
    try 
	{
      CipherSuiteSupport.getCipherSuite( suite );
    } 
	catch (NoSuchAlgorithmException e) 
	{
      WeblogicHandler.debugEaten(e);
      okay = false;
    }
    //don't let them disable the last suite!
    if (enabledCipherSuites.size() == 1) 
    {
      okay = false;
    }
    if (okay) 
	{
      // The array snapshot keeps the elements being read from shifting while matches are removed
      // from the vector.
      CipherSuite[] enabledArray = new CipherSuite[enabledCipherSuites.size()];
      enabledCipherSuites.copyInto( enabledArray );
      CipherSuite disable;
      for( int i = 0; i < enabledCipherSuites.size(); i++ ) 
	  {
	disable = enabledArray[i];
	if( disable.equals( suite ) ) 
	{
	  enabledCipherSuites.removeElement( disable );
	}
      }
    }
    resetAuthenticatedCipherSuiteSupport();
    return getEnabledCipherSuites();
  }

  public static synchronized SecureRandom getRandomNumberGenerator() 
  {
    // On first use a default SecureRandom is created and its 64-byte seed is fed to the
    // "MD5Random" generator, which then replaces it.
    if (randomNumberGenerator == null) 
	{
      randomNumberGenerator = new SecureRandom();
      try 
	  {
			SecureRandom r = JSAFE_SecureRandom.getInstance( "MD5Random", "Java" );
			r.setSeed( randomNumberGenerator.generateSeed(64) );
			randomNumberGenerator = r;
      } 
	  catch (NoSuchAlgorithmException e) 
	  {
    		// The field already holds the default SecureRandom at this point, so after this
    		// exception a later call returns that generator instead of trying again.
    		if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) 
			{
    				WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, "Failed to instantiate MD5 SecureRandom", e) ;
    		}
    		throw new RuntimeException("Failed to instantiate MD5 SecureRandom: " + e.getMessage());
      }
    }
    return randomNumberGenerator;
  }
  /**
   * Replaces the generator for every instance, and a null value makes the next get create one
   * again.
   */
  public static synchronized void setRandomNumberGenerator(SecureRandom generator) 
  {
    randomNumberGenerator = generator;
  }
  
  public synchronized TLSSessionDB getSessionDB() 
  {
    return sessionDB;
  }
  
  public synchronized void setSessionDB(TLSSessionDB sessionDB) 
  {
    this.sessionDB = sessionDB;
  }
  
  public String getHelloProtocol() 
  {
    return helloProtocol.toString();
  }
  
  public void setHelloProtocol(String protocol) 
  									throws IllegalArgumentException 
  {
    // The string is parsed by the ProtocolVersion constructor, which is where an invalid name is
    // rejected.
    helloProtocol = new ProtocolVersion(protocol);
  }
  
  public com.zalmerix.tls.TLSConnection createClient(
						   SSLSocket socket,
						   InputStream in, 
						   OutputStream out,
						   Serializable id) throws IOException 
  {
    // Each connection gets its own shallow copies of both lists, so later changes to this
    // TLSSystem do not change the suites of connections that already exist. The certificate
    // support and session store are shared instead.
    Vector enabledCipherSuitesCopy = (Vector)enabledCipherSuites.clone();
    Vector authenticatedCipherSuitesCopy = (Vector)authenticatedCipherSuites.clone();
    TLSConnectionImpl conn;
    
	conn = new TLSConnectionImpl(socket, in, out, id, 
				 sessionDB, 
				 new ProtocolVersion(getHelloProtocol()), 
				 enabledCipherSuitesCopy, authenticatedCipherSuitesCopy,
				 certificateSupport,
				 true,
				 this.exportLimited,
				 srvGatedCryptoOn);

    if ( debugFlag )
        conn.setDebugFlag();
    
    conn.setWriteFragmentLength( WRITE_BLOCK_SIZE );
	// The static flag is read when the connection is created, so changing it later does not affect
	// connections that already exist.
	if(HandshakeRollBackBug)
	{
		conn.setHandshakeRollBackBug(HandshakeRollBackBug);
	}
    return conn;
  }
  
  /**
   * Same steps as createClient over a socket, but the connection is built in the server role.
   */
  public com.zalmerix.tls.TLSConnection createServer(
						   SSLSocket socket,
						   InputStream in, 
						   OutputStream out,
						   Serializable id) throws IOException 
  {
    Vector enabledCipherSuitesCopy = (Vector)enabledCipherSuites.clone();
    Vector authenticatedCipherSuitesCopy = (Vector)authenticatedCipherSuites.clone();
    TLSConnectionImpl conn;
	conn = new TLSConnectionImpl(socket, in, out, id, 
				 sessionDB, 
				 new ProtocolVersion(getHelloProtocol()), 
				 enabledCipherSuitesCopy, authenticatedCipherSuitesCopy,
				 certificateSupport,
				 false,
				 this.exportLimited, 
				 srvGatedCryptoOn);

    if ( debugFlag )
        conn.setDebugFlag();

    conn.setWriteFragmentLength( WRITE_BLOCK_SIZE );
	if(HandshakeRollBackBug)
	{
		conn.setHandshakeRollBackBug(HandshakeRollBackBug);
	}
    return conn;
  }
  
  /**
   * Same as the socket-based createClient, but the connection reads and writes through the given
   * SSL I/O objects.
   */
  public com.zalmerix.tls.TLSConnection createClient(InputSSLIO in, 
						                             OutputSSLIO out,
						                             Serializable id) 
  {
    Vector enabledCipherSuitesCopy = (Vector)enabledCipherSuites.clone();
    Vector authenticatedCipherSuitesCopy = (Vector)authenticatedCipherSuites.clone();
    TLSConnectionImpl conn;
    
	conn = new TLSConnectionImpl(in, out, id, 
				 sessionDB, 
				 new ProtocolVersion(getHelloProtocol()), 
				 enabledCipherSuitesCopy, authenticatedCipherSuitesCopy,
				 certificateSupport,
				 true,
				 this.exportLimited,
				 srvGatedCryptoOn);

    if ( debugFlag )
        conn.setDebugFlag();
    
    conn.setWriteFragmentLength( WRITE_BLOCK_SIZE );
	if(HandshakeRollBackBug)
	{
		conn.setHandshakeRollBackBug(HandshakeRollBackBug);
	}
    return conn;
  }
  
  /**
   * Server-role counterpart of the I/O-object factory above.
   */
  public com.zalmerix.tls.TLSConnection createServer(
						   InputSSLIO in,
						   OutputSSLIO  out,
						   Serializable id) 
  {
    Vector enabledCipherSuitesCopy = (Vector)enabledCipherSuites.clone();
    Vector authenticatedCipherSuitesCopy = (Vector)authenticatedCipherSuites.clone();
    TLSConnectionImpl conn;
	conn = new TLSConnectionImpl(in, out, id, 
				 sessionDB, 
				 new ProtocolVersion(getHelloProtocol()), 
				 enabledCipherSuitesCopy, authenticatedCipherSuitesCopy,
				 certificateSupport,
				 false,
				 this.exportLimited, 
				 srvGatedCryptoOn);

    if ( debugFlag )
        conn.setDebugFlag();

    conn.setWriteFragmentLength( WRITE_BLOCK_SIZE );
	if(HandshakeRollBackBug)
	{
		conn.setHandshakeRollBackBug(HandshakeRollBackBug);
	}
    return conn;
  }

  /**
   * Bug in X.509 certificate parsing.
   */
  public static synchronized void setX509BasicConstraintBug(boolean val) 
  {
    certBasicConstBug = val;
  }

  /**
   * Bug in X.509 certificate parsing.
   */
  public static synchronized boolean getX509BasicConstraintBug() 
  {
    return certBasicConstBug;
  }

  /**
   * TLS Protocol layer bug with respect to Handshake roll back.
   */
  public static synchronized void setHandshakeRollBackBug(boolean val) 
  {
    HandshakeRollBackBug = val;
  }

  /**
   * TLS Protocol layer bug with respect to Handshake roll back.
   */
  public static synchronized boolean getHandshakeRollBackBug() 
  {
    return HandshakeRollBackBug;
  }

  /**
   * Sets maximum lenth of the SSL/TLS handshake messages. If handshake message length exceeds configured value,
   * exception will be thrown. If not set explicitly, default value (65535) would be used.
   */
  public static synchronized void setMaxHandshakeMessageLength(int newLength)
		  throws IllegalArgumentException 
  {
    // Accepts 1 to 16777215 (0xFFFFFF). For example, 0 or 16777216 throws and leaves the old
    // value. An accepted value also becomes the ASN1Type maximum object length, so one call sets
    // both limits.
    if ((0<newLength)&&(newLength<0x1000000))
	  {
	    maxHandshakeMessageSize = newLength;
 	    ASN1Type.setMaxObjectLength(maxHandshakeMessageSize);
	  }
    else
	{
      throw new IllegalArgumentException(com.zalmerix.locale.Resources.getMessage("281"));
	}
  }

  /**
   * Gets the current maximum handshake message length.
   */
  public static synchronized int getMaxHandshakeMessageLength()
  {
    return maxHandshakeMessageSize;
  }

  /**
   * The flag can only be turned on, and it reaches only connections created after this call.
   */
  public synchronized void setDebugFlag() 
  {
    debugFlag = true;
  } 

  public void setWriteFragmentLength( int size ) 
  {
    // Accepts 1 to 16384. Any other value prints a message and keeps the previous size, and the
    // new size applies only to connections created afterwards.
    if ( size > 0 && size < ( 16384 + 1 ) )
    {
      WRITE_BLOCK_SIZE = size;
    }
    else
    {
      System.out.println(com.zalmerix.locale.Resources.getMessage("253"));
    }
  }

  public static synchronized void setAcceptEmptyCertRequest(boolean val) 
  {
    acceptEmptyCertRequest = val;
  }

  public static synchronized boolean getAcceptEmptyCertRequest()
  {
    return acceptEmptyCertRequest;
  }
  
  public static synchronized void setSendEmptyCertRequest(boolean val) 
  {
    sendEmptyCertRequest = val;
  }

  public static synchronized boolean getSendEmptyCertRequest()
  {
    return sendEmptyCertRequest;
  }
 

}
