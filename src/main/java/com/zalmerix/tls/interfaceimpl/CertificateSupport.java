package com.zalmerix.tls.interfaceimpl;

import com.bea.sslplus.WeblogicHandler;
import com.bea.sslplus.extensions.CertificatePoliciesImpl;
import com.zalmerix.locale.Resources;
import com.zalmerix.net.ssl.TrustManager;
import com.zalmerix.net.ssl.impl.TrustManagerImpl;
import com.zalmerix.security.cert.internal.x509.SSLPlusSupport;
import com.zalmerix.security.cert.internal.x509.X509V3CertImpl;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.KeyFactory;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.provider.spec.RSAParameters;

import java.io.InputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.net.ssl.SSLSocket;

import weblogic.security.CertificatePolicy;
import weblogic.security.CertificatePolicyQualifier;
import weblogic.security.utils.SSLHostnameVerifier;
import weblogic.security.utils.SSLSetup;
import weblogic.security.utils.SSLTruster;

/**
** This class maintains data used by the entire certificate substem
**
**/
public final class CertificateSupport implements Serializable {

	/** the set of trusted certificates */
	private Vector trustedCertificates = new Vector();

	/** the configured trust manager implementation */
	private TrustManager trustManager = new TrustManagerImpl();

	/** the certificate callback reference */
	private Object certificateCallbackRef = null;
	
	/*
	** The following Vectors contain X509Certificate[] entries
	** where the first element in the array is the actual identity cert
	** and elements 2 onwards are intermediate certs in the chain.
	*/
	
	/** the RSA Authentication Chains */
	private Vector rsaAuthChains = new Vector();

	/** the DSA Authentication Chains */
	private Vector dsaAuthChains = new Vector();

	/** the ECDSA Authentication Chains */
	private Vector ecdsaAuthChains = new Vector();

	/** the Hybrid ECC/RSA Authentication Chains */
	private Vector hybridAuthChains = new Vector();

	/*
	** The following Vectors contain PrivateKey entries where the 
	** matching indexes corresponds to the certs in the
	** RSA / DSA / ECDSAAuthChains arrays.
	** For example, the element at index 3 in the rsaPrivateKeys
	** matches the element at index 3 in the rsaAuthChains array.
	*/

	/** the RSA private keys */
	private Vector rsaPrivateKeys = new Vector();

	/** the DSA private keys */
	private Vector dsaPrivateKeys = new Vector();

	/** the ECDSA private keys */
	private Vector ecdsaPrivateKeys = new Vector();

	/** the Hybrid ECC/RSA private keys */
	private Vector hybridPrivateKeys = new Vector();

	/** the ephemeral RSA keys */
	private KeyPair rsaEphemeral512;

	/** the ephemeral RSA keys */
	private KeyPair rsaEphemeral1024;
	
	/** WL Specific stuff */
	private SSLTruster wlsTruster = null;
	private SSLHostnameVerifier wlsVerifier = null;
	private int exportKeyRefreshCountLimit = -1;
	private int exportKeyRefreshCounter = 0;
	
	public void setWLSTruster(SSLTruster truster) {
	  wlsTruster = truster;
	}

	public SSLTruster getWLSTruster() {
	  return wlsTruster;
	}
	
	public void setWLSVerifier(SSLHostnameVerifier verifier) {
	  wlsVerifier = verifier;
	}

	public SSLHostnameVerifier getWLSVerifier() {
	  return wlsVerifier;
	}
	
	public synchronized void setExportKeyRefreshCountLimit (int limit) {
	  exportKeyRefreshCountLimit = limit;
	}
	
	private static Boolean certInitSync = new Boolean(true);
	private static X509V3CertImpl mtEcdsaRootCert = null;
	private static X509V3CertImpl mtRsaRootCert = null;

	/****************************
	** PUBLIC SETTER FUNCTIONS **
	****************************/

	/**
	** Sets the custom trustManager implementation
	*/
	public void setTrustManager(TrustManager man) {
		trustManager = man;
	}

	/**
	** Sets the trustManager certificateCallback reference
	*/
	public void setCertificateCallbackRef(Object ref) {
		certificateCallbackRef = ref;
	}


	/**
	** Adds and RSA Export Key to be used as the ephemeral RSA key
	** during an handshake negotiation. Keys with a modulus above 512 bits
	** are stored as the 1024-bit key, others as the 512-bit key; keys
	** above 1024 bits are rejected.
	*/
	public void addRSAExportKey(KeyPair rsa1024Key) 
		throws NoSuchAlgorithmException, InvalidKeyException {
		RSAPublicKey rP = (RSAPublicKey)rsa1024Key.getPublic();
		if (rP.getModulus().bitLength() > 1024) {
			String msg = com.zalmerix.locale.Resources.getMessage("83");
			throw new InvalidKeyException(msg);
		} else {
			if (rP.getModulus().bitLength() > 512) {
				rsaEphemeral1024 = rsa1024Key;
			} else {
				rsaEphemeral512 = rsa1024Key;
			}
		}
	}


	/**
	** Fetches an RSA key to use with an ephemeral RSA key exchange. 
	** If no key of the requested size is present yet, or the refresh
	** limit was reached, the key is generated on-the-fly.
	** @param keysize  The requested key size. Sizes above 1024 are
	** rejected with an IllegalArgumentException; sizes above 512 get the
	** 1024-bit key, all others the 512-bit key.
	*/
	public KeyPair getRSAExportKey(int keysize) {

		try {
		    if (keysize > 1024) {
		    	throw new IllegalArgumentException(Resources.getMessage("43"));
		    }

			// periodic refresh?
			if (exportKeyRefreshCountLimit >= 0) {
				exportKeyRefreshCounter++;
				if (exportKeyRefreshCounter >= exportKeyRefreshCountLimit) {
					rsaEphemeral1024 = null;
					rsaEphemeral512 = null;
				}
			}
		
		    if (keysize > 512) {
			    if (rsaEphemeral1024 == null) {
				    rsaEphemeral1024 = generateRSAExportKey(1024, 
					  TLSSystem.getRandomNumberGenerator());
			    }
		    } else {
			    if (rsaEphemeral512 == null) {
				    rsaEphemeral512 = generateRSAExportKey(512, 
					TLSSystem.getRandomNumberGenerator());
			    }
		    }
		} catch (NoSuchAlgorithmException ex) {
			if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_WARN)) {
				WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN,
					"Failed to generate RSA export key", ex);
			}
		}
		
		
		if (keysize > 512) {
			return rsaEphemeral1024;
		} else {
			return rsaEphemeral512;
		}
	}

	/**
	** Generates an RSA key pair of the given size with public exponent 65537.
	*/
	public KeyPair generateRSAExportKey(
		  int keysize, SecureRandom random) 
		  throws NoSuchAlgorithmException {
		RSAParameters algSpecs = new RSAParameters(keysize, 65537);
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(algSpecs, random);
		return kpg.genKeyPair();
	}
	
	/**
	** Adds an Authentication chain to the list of existing chains. 
	** @param certChain A chain of X509V3 Certificate, X509Certificate objects
      ** will be converted to X509V3Certs
      ** the first one in the array will be the actual client cert
      ** then followed by intermediate certs in the chain, leading up to
      **  a trusted cert 
      ** @param encodedPrivKey the Binary encoded PrivateKey info struct
	*/
	public void addAuthChain(X509Certificate[] certChain, byte[] encodedPrivKey) {
		String keyAlg = certChain[0].getPublicKey().getAlgorithm();
		PrivateKey key = null;
		try {
			key = KeyFactory.getInstance(keyAlg).createPrivateKey(encodedPrivKey, null);
		}
		catch (Exception e) {
			WeblogicHandler.debugEaten(e);
		}
		addAuthChain(certChain, key);
	}

	/**
	** Adds an Authentication chain to the list of existing chains. 
	** @param certChain A chain of X509V3 Certificate, X509Certificate objects
      ** will be converted to X509V3Certs
      ** the first one in the array will be the actual client cert
      ** then followed by intermediate certs in the chain, leading up to
      **  a trusted cert 
      ** @param key the private key matching the first cert
	*/
	public void addAuthChain(X509Certificate[] certChain, PrivateKey key) {
		try {
			// convert X509Certificate to X509V3Certificate
			for (int i=0; i< certChain.length; i++) {
				if (!(certChain[i] instanceof X509V3CertImpl)) {
					certChain[i] = new X509V3CertImpl(certChain[i].getEncoded());
				}
			}
		} catch (CertificateException ex) {
			if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) {
				WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, "Cannot convert identity certificate", ex);
			}
			throw new RuntimeException("Cannot convert identity certificate");
		}
		
		String algorithm = certChain[0].getPublicKey().getAlgorithm();

		// Try to figure out if this is an ec Alg specifier
		if (algorithm.indexOf("EC") >= 0) {
			/*
			** if this is an EC key, check to see if this is a
			** Hybrid key, which is an EC key signed by a RSA key.
			** These are added to a separate list of private keys/auth chains.
			*/
			String signID = certChain[0].getSigAlgName();
			if (signID.equals("SHA1withRSA") ||
				signID.equals("MD5withRSA") ||
				signID.equals("MD2withRSA")) {
				hybridAuthChains.addElement(certChain);
				hybridPrivateKeys.addElement(key);
            } else {
				// normal EC signed by EC /ECDSA 
				ecdsaAuthChains.addElement(certChain);
				ecdsaPrivateKeys.addElement(key);
		    }
		} else if (algorithm.equals("RSA")) {
			rsaAuthChains.addElement(certChain);
			rsaPrivateKeys.addElement(key);
		} else if (algorithm.equals("DSA")) {
			dsaAuthChains.addElement(certChain);
			dsaPrivateKeys.addElement(key);
		}
	}


	/**
	** Removes the Auth chain associated with the passed in cert from our 
	** client "identity".
	*/
	public void removeAuthChain(X509Certificate cert) {
		// Go through all the arrays and check to see if this cert is used anywhere
		int i;
		for (i = 0; i < rsaAuthChains.size(); i++) {
			if (((X509Certificate[])rsaAuthChains.elementAt(i))[0].equals(cert)) {
				rsaAuthChains.removeElementAt(i);
				rsaPrivateKeys.removeElementAt(i);
				return;
			}
		}

		for (i = 0; i < dsaAuthChains.size(); i++) {
			if (((X509Certificate[])dsaAuthChains.elementAt(i))[0].equals(cert)) {
				dsaAuthChains.removeElementAt(i);
				dsaPrivateKeys.removeElementAt(i);
				return;
			}
		}

		for (i = 0; i < ecdsaAuthChains.size(); i++) {
			if (((X509Certificate[])ecdsaAuthChains.elementAt(i))[0].equals(cert)) {
				ecdsaAuthChains.removeElementAt(i);
				ecdsaPrivateKeys.removeElementAt(i);
				return;
			}
		}

		for (i = 0; i < hybridAuthChains.size(); i++) {
			if (((X509Certificate[])hybridAuthChains.elementAt(i))[0].equals(cert)) {
				hybridAuthChains.removeElementAt(i);
				hybridPrivateKeys.removeElementAt(i);
				return;
			}
		}
	}


	/**
	** Adds a trusted CA to the existing list of trusts; all new connections
	** will begin to trust clients and servers using the passed cert.
	** @param x509TrustedCert trusted cert, X509Certificate objects
      ** will be converted to X509V3Certs
	*/
	public void addTrustedCertificate(X509Certificate x509TrustedCert) throws CertificateException {
		
		// Convert our certs to an X509V3Cert
		
		if (!(x509TrustedCert instanceof X509V3CertImpl)) {
			x509TrustedCert = new X509V3CertImpl(x509TrustedCert.getEncoded());
		}
		
		// Check and make sure this cert has a public key -- or why are we keeping it?
		if (x509TrustedCert.getPublicKey() == null) {
			Principal p = x509TrustedCert.getSubjectDN();
			throw new CertificateException("Could not get public key for: "+p.toString());
		}

		// Last but not least lets add it to our vector of trusted certs.
		trustedCertificates.addElement(x509TrustedCert);
	}

	
	/**
	** Removes the Certificate from this private keys trusted cert database
	*/
	public void removeTrustedCertificate(X509Certificate x509TrustedCert) {
			trustedCertificates.removeElement(x509TrustedCert);
	}
	
	
	/**
	** Does nothing; no default trusted certificates are installed.
	*/
	public void installDefaultTrustedCertificates() {
	}
	
	
	/**
	** Disables the default trusted certificates
	*/
	public void disableDefaultTrustedCertificates() {
		if (mtEcdsaRootCert != null) {
			removeTrustedCertificate(mtEcdsaRootCert);
		}
		if (mtRsaRootCert != null) {
			removeTrustedCertificate(mtRsaRootCert);
		}
		
	}

	
		
	/*******************************
	** PUBLIC GETTER FUNCTIONS ****
	*******************************/

	

	/**
	** Checks to see if this is a trusted certificate that we will trust
	** as the root on a chain.
	*/
	public boolean isTrustedCertificate(X509Certificate cert) {
		return trustedCertificates.contains(cert);
	}


	/**
	** Returns the valid AuthenticationChain for a client that 
	** supports the requested algorithm. and has the requested
	** index.
	*/
	public X509Certificate[] getAuthChain(String sigAlgName, int index) {
		X509Certificate[] chain = null;
		
		if (sigAlgName.equals("ECDSA")) {
			sigAlgName = "EC";
		}
		
		try {
			if (sigAlgName.equals("EC")) {
				if ((index >= 0) && (index < ecdsaAuthChains.size())) {
					chain = (X509Certificate[])ecdsaAuthChains.elementAt(index);
				}
			} else if (sigAlgName.equals("RSA")) {
				if ((index >= 0) && (index < rsaAuthChains.size())) {
					chain = (X509Certificate[])rsaAuthChains.elementAt(index);
				}
			} else if (sigAlgName.indexOf("DSA") >= 0) {
				if ((index >= 0) && (index < dsaAuthChains.size())) {
					chain = (X509Certificate[])dsaAuthChains.elementAt(index);
				}
			} else if (sigAlgName.equals("HYBRID")) {
				if ((index >= 0) && (index < hybridAuthChains.size())) {
					chain = (X509Certificate[])hybridAuthChains.elementAt(index);
				}
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			WeblogicHandler.debugEaten(ex);
		}

		return chain;
	}
	
	
	/**
	** return the corresponding PrivateKey for this certificate
	*/
	public PrivateKey getPrivateKey(X509Certificate cert) {
		int i;
		for (i = 0; i < rsaAuthChains.size(); i++) {
			if (((X509Certificate[])rsaAuthChains.elementAt(i))[0].equals(cert)) {
				return (PrivateKey)rsaPrivateKeys.elementAt(i);
			}
		}
		
		for (i = 0; i < dsaAuthChains.size(); i++) {
			if (((X509Certificate[])dsaAuthChains.elementAt(i))[0].equals(cert)) {
				return (PrivateKey)dsaPrivateKeys.elementAt(i);
			}
		}

		for (i = 0; i < ecdsaAuthChains.size(); i++) { 
			if (((X509Certificate[])ecdsaAuthChains.elementAt(i))[0].equals(cert)) {
				return (PrivateKey)ecdsaPrivateKeys.elementAt(i);
			}
		}

		for (i = 0; i < hybridAuthChains.size(); i++) { 
			if (((X509Certificate[])hybridAuthChains.elementAt(i))[0].equals(cert)) {
				return (PrivateKey)hybridPrivateKeys.elementAt(i);
			}
		}
		return null;
	}
	
	/****************************
	** INITIALIZATION ROUTINES **
	****************************/

	/**
	** Loads a local identity (certificate chain followed by its private key)
	** from the stream and adds it to the authentication chains.
	** @param in the stream holding the identity
	** @param passwd the password protecting the identity
	**
	** if the private key does not match the certificate, a
	** KeyManagementException is thrown.
	*/
	public final void loadLocalIdentity(InputStream in, char[] passwd) throws KeyManagementException {
		Vector certchain = com.zalmerix.security.cert.internal.x509.SSLPlusSupport.getLocalIdentity(in, passwd);
	    X509Certificate[] cA = new X509Certificate[certchain.size()-1];
	    for (int i=0; i < cA.length; i++) {
		    cA[i] = (X509Certificate)certchain.elementAt(i);
	    }

		PublicKey pb = ((X509V3CertImpl)certchain.elementAt(0)).getPublicKey();
		PrivateKey pv = (PrivateKey)certchain.lastElement();
		if (CheckIfKeyMatch(pb, pv)) {
		  addAuthChain(cA, pv);
		} else { 
		  throw new KeyManagementException(Resources.getMessage("3"));
		}
	}
	
	public final boolean CheckIfKeyMatch(PublicKey pb, PrivateKey pv) throws KeyManagementException 
	{
		  //Test signature generation/verification
		  byte[] str_b = "Hello World".getBytes();
		  byte[] seed_b = new StringBuffer().append("CT").append(System.currentTimeMillis()).toString().getBytes();
		  SecureRandom rnd = new SecureRandom(seed_b);

		  try { 
		    String pb_a = pb.getAlgorithm();
			String pv_a = pv.getAlgorithm();
			if ((pb_a.indexOf("RSA") >=0)) {
		    byte[] b;
				Cipher sCipher;
				
				if (!pv_a.equalsIgnoreCase("RSA"))
				{
					return false;
				}
				try {
					sCipher = Cipher.getInstance("RSA/ECB/NoPadding");
				} catch (NoSuchAlgorithmException ex) { return false; }

				b = addPKCS1Padding (((((RSAPrivateKey)pv)
					.getModulus().bitLength()+ 7)/8), str_b);
				// 1 = encrypt with the private key, 2 = decrypt with the public key
				sCipher.init(1, pv, rnd);
				b = sCipher.doFinal(b, 0, b.length);
		
				sCipher.init(2, pb, rnd);
				b = sCipher.doFinal(b, 0, b.length);
				b = removePKCS1Padding (b);
				
				if (str_b.length != b.length) {
					return false;
				} else {
					for (int i=0; i < str_b.length;i++) {
						if (str_b[i] != b[i]) {
							 return false;
							}
						}
					}
				  return true;
			} else if ((pb_a.indexOf("DSA") >=0)) {
					if (pv_a.indexOf("DSA") < 0) 
					{
						return false;
					}

					BigInteger pb_G = ((DSAPublicKey)pb).getParams().getG();
			  		BigInteger pb_P = ((DSAPublicKey)pb).getParams().getP();
			  		BigInteger pb_Q = ((DSAPublicKey)pb).getParams().getQ();

					BigInteger pv_G = ((DSAPrivateKey)pv).getParams().getG();
			  		BigInteger pv_P = ((DSAPrivateKey)pv).getParams().getP();
			  		BigInteger pv_Q = ((DSAPrivateKey)pv).getParams().getQ();

					if (!pb_G.equals(pv_G))
					{
						return false;
					}
					if (!pb_P.equals(pv_P))
					{
						return false;
					}
					if (!pb_Q.equals(pv_Q))
					{
						return false;
					}
					if (!CipherSuiteSupport.isCryptoAlgAvail("SHA1withDSA"))
					{
						return false;
					}
					byte[] sign_b;
					
					Signature sG = Signature.getInstance("SHA1withDSA");
					sG.initSign(pv, TLSSystem.getRandomNumberGenerator());
					sG.update(str_b);
					sign_b = sG.sign();
					Signature sV = Signature.getInstance("SHA1withDSA");
					sV.initVerify(pb);
					sV.update(str_b);
					if (!sV.verify(sign_b))
					{
						return false;
					}
					return true;
			} else if (pb_a.indexOf("EC") >= 0) {
		    byte[] sign_b;
				
				if (!pv_a.startsWith("EC"))
				{
					return false;
				}
				
				if (!CipherSuiteSupport.isCryptoAlgAvail("ECDSA"))
				{
					return false;
				}
				MessageDigest m = MessageDigest.getInstance("SHA");
				m.update(seed_b);
				m.update(str_b);
				byte[] cmd_b = m.digest();
					

				Signature sG = Signature.getInstance("ECDSA");
				sG.initSign(pv, TLSSystem.getRandomNumberGenerator());
				sG.update(cmd_b);
				sign_b = sG.sign();
				
				Signature sV = Signature.getInstance("ECDSA");
				sV.initVerify(pb);
				sV.update(cmd_b);
				if (!sV.verify(sign_b))
				{
					return false;
				}
				
				return true;
			} else
			{
				throw new KeyManagementException(Resources.getMessage("153"));
			}
		  } catch (Exception e) {
			e.printStackTrace();
			throw new KeyManagementException(Resources.getMessage("3"));
		  }
		} 


	public byte[] addPKCS1Padding (int len, byte [] b) 
	{
	    byte[] nb = new byte[0];
		int i = 0;
		
		if (b.length >= len-3) 
			return nb;

		nb = new byte[len];
		nb[i++] = (byte) 0x0;
		nb[i++] = (byte) 0x1;
		while (i < len - b.length - 1) {
			nb[i] = (byte) 0xFF;
			i++;
		}
		nb[i++] = (byte) 0x0;
		System.arraycopy(b, 0, nb, i, b.length);
		return nb;
	}


	public byte[] removePKCS1Padding (byte [] b) {
	  byte[] nb = new byte[0];
	  int i;
		
		if (b.length < 4) {
			return nb;
		}

		if (b[0] != (byte)0x0) {
			return nb;
		}
		
		switch (b[1]) {
		  case 0x01:
		  case 0x02:
			for (i=2; i < b.length; i++) {
			  if (b[i] == (byte)0x0) {
			    break;
			  }
			}

			if (i < b.length) {
			  nb = new byte[b.length-(i+1)];
			  System.arraycopy(b, i+1, nb, 0, nb.length);	
		    }
		    break;	
		}
		return nb;
	}


	
	/**
	** Loads the trusted CA certs passed into certificates into our own
	** trusted vector
	*/
	public final void loadTrustedCertificates(InputStream is) throws KeyManagementException {
		X509Certificate[] certificates = SSLPlusSupport.getTrustedCertificates(is);
		int cntr=0;
		String msg = "No certs loaded";
		for (int i = 0; i < certificates.length; i++) {
			try {
				addTrustedCertificate(certificates[i]);
				cntr++;
			} catch (CertificateException cE) {
				WeblogicHandler.debugEaten(cE);
				msg = cE.getMessage();
			}
		}
		if (cntr == 0) {
			throw new KeyManagementException(msg);
		}
	}
	
	
	/**
	** returns the set of trusted Certs
	*/
	public X509Certificate[] getTrustedCertificates() {
		X509Certificate[] cA = new X509Certificate[trustedCertificates.size()];
		trustedCertificates.copyInto(cA);
		return cA;
	}
	
	
	/**
	** Check for client trust.  Returns true if the client should be trusted.
	** Returns false if the client should not be trusted.
	*/
	public boolean isClientTrusted(X509Certificate[][] certsAndKey, 
		String cipher, ProtocolVersion pV, Object context, SSLSocket sslSocket) {

		return validateCertificateChain(true, certsAndKey, cipher, pV, context, sslSocket);
	}


	/**
	** Check for server trust.  Returns true if the server should be trusted.
	** Returns false if the server should not be trusted.
	*/
	public boolean isServerTrusted(X509Certificate[][] certsAndKey, 
		String cipher, ProtocolVersion pV, Object context, SSLSocket sslSocket) {
		return validateCertificateChain(false, certsAndKey, cipher, pV, context, sslSocket);
	}

	public boolean isServerHostnameValid(SSLSocket sock) {
	  if (wlsVerifier != null) {
	    String servername = sock.getInetAddress().getHostName();
	    if (!wlsVerifier.hostnameValidationCallback(servername, sock)) {
	      return false;
	    }
	  }
	  return true;
	}
	
	private boolean validateCertificateChain(boolean isClient, 
		X509Certificate[][] certsAndKey, String cipher, ProtocolVersion pV, Object context, SSLSocket sslSocket) {
		X509Certificate[] cA = certsAndKey[0];
		X509Certificate[] newCA = null;
    	int trustStatus = 0;
	    
		if ((cA == null) || (cA.length == 0)) {
		  // If cA is empty, there isn't a cert chain to complete
		  newCA = cA;
		} else {
		  	try {
				newCA = completeCertChain(cA);
			} catch (CertificateException ex) {
				if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_WARN)) {
					WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, "Cannot complete the certificate chain: "+ex.getMessage(), (Exception)null);
				}
				newCA = cA;
				// chain could not be completed up to a trusted cert
				trustStatus |= 0x10;
			}
		}
		
		certsAndKey[0] = newCA;
		
		/* No chain to validate: report the status directly */
		if ((newCA == null) || (newCA.length == 0)) {
		  if (trustStatus == 0) {
		    trustStatus |= 1;
		  }

		  if (wlsTruster != null) {
		    trustStatus = wlsTruster.validationCallback(newCA, trustStatus, 
		      sslSocket, getTrustedCertificates());
		    if (trustStatus != 0 && (trustStatus & 0x40) != 0) {
		      if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_WARN)) {
		        WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, 
			      "Trust failure ("+trustStatus+"): "+WeblogicHandler.getErrorName(trustStatus), (Exception)null);
		      }
		      return false;
		    }
		    if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_INFO)) {
		      WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
			    "Trust status ("+trustStatus+"): "+WeblogicHandler.getErrorName(trustStatus), (Exception)null);
		    }
		  }
		  return trustManager.certificateCallback(newCA, trustStatus, (context != null) ? context : certificateCallbackRef);
		}

		// Validate the cert chain.
		for (int j = 0; j < newCA.length; j++) {

			// build the trust status mask
			X509Certificate cert = newCA[j];
			Principal issuerDN = cert.getIssuerDN();

			// check to see if there are multiple certs in the chain
			// and if they chain correctly
			if (j + 1 != newCA.length) {
				if (!newCA[j + 1].getSubjectDN().equals(issuerDN)) {
					trustStatus |= 1;
				}
			}
				
			if (((trustStatus & 8) == 0) &&
				((trustStatus & 0x10) == 0)) {
				if (j + 1 != newCA.length) {
					try {
						cert.verify(newCA[j + 1].getPublicKey());
					} catch (Exception ex) {
						WeblogicHandler.debugEaten(ex);
						// signature does not verify against the next cert
						trustStatus |= 8;
					}
				}
			}
		
			if ((trustStatus & 2) == 0) {
				try {
					cert.checkValidity();
				} catch (Exception ex) {
					WeblogicHandler.debugEaten(ex);
					// cert is not currently valid
					trustStatus |= 2;
				}
			}

      		boolean crit_bs = false;
			/* check for unknown extensions */
			Set extensionOIDs = cert.getCriticalExtensionOIDs();
			if (extensionOIDs != null) {
				Iterator it = extensionOIDs.iterator();
				while(it.hasNext()) {
					String extensionOID = it.next().toString();
					
					//
					// Check that the basic constraints matches the depth of
					// the chain
					//
					if (extensionOID.equals("2.5.29.19")) {
						crit_bs = true;
						int depth = cert.getBasicConstraints();
						if ((depth != -1) && (depth != Integer.MAX_VALUE)) {
							if (depth + 1 < j) {
								SSLSetup.logCertificateChainPathLenExceededConstraintsFailure(sslSocket);
								if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_INFO)) {
									WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
										"Failed x509 basic constraints check", 
										(Exception)null);
								}
								return false;
							}
						} else if (depth == -1 && j > 0) {
							SSLSetup.logCertificateChainNotACaConstraintsFailure(sslSocket);
							if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_INFO)) {
								WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
									"Failed x509 basic constraints check - is not CA", 
									(Exception)null);
							}
							return false;
						}
					//
					// Check that the key usage extension is valid
					//
					} else if (extensionOID.equals("2.5.29.15")) {
						/* Check usage */
						boolean[] usages;
						if ((usages = cert.getKeyUsage()) != null) {
							if (j == 0) {
								try {
									// the key agreement algorithm of the
									// negotiated cipher suite decides which
									// usage bits are required
									int keyX = CipherSuiteSupport.getCipherSuite(cipher).getKeyAgreementAlgorithm();

									if (isClient) {
										if (pV.equals(ProtocolVersions.TLS10)) {
											// TLS 1.0 client cert without
											// digitalSignature
											if (!usages[0] && 
												keyX != 5 && 
												keyX != 12){
												SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
												return false;
											}
										} else {
											/* no digSing required */
										}
									} else {
										// keyAgreement
										if (!usages[4] && 
											keyX == 5) {
											SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
											return false;
										}

										// keyAgreement
										if (!usages[4] && 
											keyX == 12) {
											SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
											return false;
										}
										
										// keyEncipherment
										if (!usages[2] && 
											keyX == 6) {
											if (pV.equals(ProtocolVersions.TLS10)) {
												SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
												return false;
											}
										}
										if (keyX == 7) {
											int len1 = ((RSAPublicKey)cert.getPublicKey()).getModulus().bitLength();
											if (len1 <= 512) {
												// up to 512 bits: keyEncipherment
												if (!usages[2]) {
													SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
													return false;
												}
											} else {
												// above 512 bits: digitalSignature
												if (!usages[0]) {
													SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
													return false;
												}
											}
										} else if (keyX == 8) {
											int len1 = ((RSAPublicKey)cert.getPublicKey()).getModulus().bitLength();
											if (len1 <= 1024) {
												// up to 1024 bits: keyEncipherment
												if (!usages[2]) {
													SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
													return false;
												}
											} else {
												// above 1024 bits: digitalSignature
												if (!usages[0]) {
													SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
													return false;
												}
											}
										// digitalSignature
										} else if (!usages[0] &&
											(keyX == 2 ||
											 keyX == 3 ||
											 keyX == 4)) {
											SSLSetup.logCertificateChainAlgKeyUsageFailure(sslSocket);
											return false;
										}
									}
								} catch (NoSuchAlgorithmException aE) {
									SSLSetup.logCertificateChainCheckKeyUsageFailure(sslSocket);
									WeblogicHandler.debugEaten(aE);
									return false;
								}
							} else {
								// all certs after the first one must
								// have the keyCertSign key usage bit set
								if (!usages[5]) {
									SSLSetup.logCertificateChainCertSignKeyUsageFailure(sslSocket);
									return false;
								}
							}
						}
						// if there is no key usage, skip the test
					//
					// Check that the extended key usage extension is valid
					// on the first certificate; on later certificates it
					// counts as an unrecognized critical extension
					//
					} else if (extensionOID.equals("2.5.29.37") && j == 0) {
						List list = null;
						try {
							if (cert instanceof X509V3CertImpl) {
								list = ((X509V3CertImpl)cert).getExtendedKeyUsage();
							}
						} catch (CertificateParsingException e) {
							if (WeblogicHandler.isDebugEnabled(
								WeblogicHandler.DEBUG_WARN)) {
								WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN,
									"Caught exception while retrieving extended key usage", 
									e);
							}
							return false;
						}
						if (list != null) {
							boolean validChain = false;
							Iterator i = list.iterator();
							while (!validChain && i.hasNext()) {
								String extKeyUsage = (String)i.next();
								// client auth for clients, server auth for servers
								if ((isClient && extKeyUsage.equals("1.3.6.1.5.5.7.3.2")) ||
									(!isClient && extKeyUsage.equals("1.3.6.1.5.5.7.3.1"))) {
									validChain = true;
								}
							}
							// check that we meet the rest of the
							// key usage bits if we meet the extended keyusage
							if (validChain) {
								boolean[] usage = cert.getKeyUsage();
								if (usage != null) {
									validChain =
										usage[0] ||	// digital signature
										usage[4] ||	// key agreement
										(!isClient && usage[2]); // key encipherment
								}
							}
							if (!validChain) {
								if (WeblogicHandler.isDebugEnabled(
									WeblogicHandler.DEBUG_WARN)) {
									WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN,
										"ExtendedKeyUsage failed the validation check", 
										(Exception)null);
								}
								return false;
							}
						}
					} else if (extensionOID.equals("2.5.29.17")) {
						// SubjectAltName is accepted without further checks
					} else if (extensionOID.equals("2.5.29.32")) {
						// check the certificate policies
						boolean validatePolicy = 
							processCertificatePolicies(cert, sslSocket);
						if (!validatePolicy) {
							return validatePolicy;
						}
					} else {
						SSLSetup.logCertificateChainUnrecognizedExtensionFailure (sslSocket, extensionOID);
						// unsupported extension?
						return false;
					}
				}
			}

			if (!TLSSystem.getX509BasicConstraintBug()) {
				/* Check constraints */
				if ((j > 0) && (!crit_bs) && (cert.getVersion() == 2)) {     // X509
					if (TLSSystem.getX509StrictConstraints()) {
						SSLSetup.logCertificateChainConstraintsStrictNonCriticalFailure (sslSocket);
						if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_INFO)) {
							WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
								"Failed x509 strict constraints check", 
								(Exception)null);
						}
						return false;
					} else {
						if ((cert.getBasicConstraints() < j - 1)) {
							if (cert.getExtensionValue("2.5.29.19") == null) {
								SSLSetup.logCertificateChainMissingConstraintsFailure (sslSocket);
							} else if (cert.getBasicConstraints() < 0) {
								SSLSetup.logCertificateChainNotACaConstraintsFailure (sslSocket);
							} else {
								SSLSetup.logCertificateChainPathLenExceededConstraintsFailure (sslSocket);
							}
							if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_INFO)) {
								WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
									"Failed x509 strict constraints check", 
									(Exception)null);
							}
							return false;
						}
					}
				}
			}
		}

		/* Validate through the bea truster */
		if (wlsTruster != null) {
		  trustStatus = wlsTruster.validationCallback(newCA, trustStatus, 
		    sslSocket, getTrustedCertificates());
		  if (trustStatus != 0 && (trustStatus & 0x40) != 0) {
		    if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_WARN)) {
		      WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN,
		          "Trust failure ("+trustStatus+"): "+WeblogicHandler.getErrorName(trustStatus), (Exception)null);
		    }
		    return false;
		  }
		  if (WeblogicHandler.isDebugEnabled (WeblogicHandler.DEBUG_INFO)) {
		    WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
		        "Trust status ("+trustStatus+"): "+WeblogicHandler.getErrorName(trustStatus), (Exception)null);
		  }
		}

		/* Allow the callback to the trustManager to analyze the results instead */
		return trustManager.certificateCallback(newCA, trustStatus, (context != null) ? context : certificateCallbackRef);
	}


	/**
	** Checks the key usage of the first cert for fixed ECDH with TLS 1.0:
	** clients need the keyAgreement bit, servers the digitalSignature bit.
	** Passes if the key usage is not present.
	*/
	public boolean validateECDSA_fixed_ECDH(
		boolean isClient, 
		X509Certificate[] certChain,
		ProtocolVersion protVersion) {
		X509Certificate newCert = certChain[0];

		/* check for unknown extensions */
		Set extensionOIDs = newCert.getCriticalExtensionOIDs();
		if (extensionOIDs != null) {
			Iterator it = extensionOIDs.iterator();
			while(it.hasNext()) {
				String extensionOID = it.next().toString();
				if (extensionOID.equals("2.5.29.15")) {
					/* Check Extension issue */
					boolean[] usages;
					if ((usages = newCert.getKeyUsage()) != null) {
						if (
							protVersion.equals(ProtocolVersions.TLS10) &&
							!usages[4] &&
							isClient) {
								return false;
						}

						if (protVersion.equals(ProtocolVersions.TLS10) &&
							!usages[0] &&
							!isClient) {
								return false;
						}
					}
					return true;
				}
			}
		}

		return true;
	}


	/*
	** Tries to complete the chain up to a trusted certificate;
	** throws a CertificateException if none is found.
	*/	
	private X509Certificate[] completeCertChain(
		X509Certificate[] certChain) throws CertificateException {
		
		
		X509Certificate[] possibleRoots = null;
		
		// Check if the Client Cert is a Trusted Root
		possibleRoots = findInTrusted(certChain[0].getSubjectDN());
		
		if (possibleRoots != null) {
			for (int i=0; (i < possibleRoots.length) && (possibleRoots[i] != null); i++) {
				
				if (possibleRoots[i].equals(certChain[0])) {
					// Client is a trusted root...return the cert chain as is.
					return certChain;
				}
			}
		}

		// Well, it isn't a trusted root.. now well try and see if we can find
		// an authority... and then if that authority counts... as an authority...
		for (int i=0; i< certChain.length; i++) {
			possibleRoots = findInTrusted(certChain[i].getIssuerDN());
		
			if (possibleRoots != null) {
				// Found it, verify that it matches
				X509Certificate trustedCert=null;
				
				if ((possibleRoots.length <= 1) || (possibleRoots[1] == null)) {
				  trustedCert = possibleRoots[0];
				  
				} else {
				  for (int j=0; (j < possibleRoots.length) && (possibleRoots[j] != null); j++) {
					try {
						certChain[i].verify(possibleRoots[j].getPublicKey());
						trustedCert = possibleRoots[j];
						break;
					} catch (Exception ex) {
						// not signed by this candidate, try the next one
					}
				  }
				}
   

				if (trustedCert != null) {
					// There should at least be a trusted cert
					// to check against .. lets create a new one and return it
					X509Certificate[] newCA = new X509Certificate[i+2];
					System.arraycopy(certChain, 0, newCA, 0, i+1);
					newCA[i+1] = trustedCert;
					return newCA;
				}
			}
		}

		throw new CertificateException("No trusted cert found");
	} 

	
	// Create a new array with the intermediate cert appended
	private X509Certificate[] appendToCertChain(X509Certificate[] certChain, X509Certificate intermediateCert) {
		X509Certificate[] newChain;
		newChain = new X509Certificate[certChain.length + 1];
		for (int i=0; i < certChain.length; i++) {
			newChain[i] = certChain[i];
		}
		newChain[certChain.length] = intermediateCert;
		return newChain;
	}


	// Replace expired or not yet valid intermediate certs with trusted ones of the same subject
	private X509Certificate[] replaceCaExpiredCerts(X509Certificate[] certChain) {
		for (int j=1; j < certChain.length; j++) {
			boolean expired = false;
			try {
				certChain[j].checkValidity();
			} catch (CertificateExpiredException ex1) {
				WeblogicHandler.debugEaten(ex1);
				expired = true;
			} catch (CertificateNotYetValidException ex2) {
				WeblogicHandler.debugEaten(ex2);
				expired = true;
			}
			if (expired) {
				certChain[j] = replaceWithTrusted(certChain[j]);
			}
		}
		return certChain;
	}


	private X509Certificate replaceWithTrusted(X509Certificate needsReplacement) {
		X509Certificate[] trusted = null;
		trusted = new X509Certificate[trustedCertificates.size()];
		X509Certificate[] newReplacement = findInTrusted(needsReplacement.getSubjectDN());
		if (newReplacement != null) {
			return newReplacement[0];
		}
		return needsReplacement;
	}


	// Find the trusted certs with the given subject, preferring currently valid ones
	private X509Certificate[] findInTrusted(Principal encodedName) {
		X509Certificate[] potentialCerts = findInTrusted_Validity(encodedName, true);
		if (potentialCerts == null) {
			potentialCerts = findInTrusted_Validity(encodedName, false); 
		}

		return potentialCerts;
	}


	/**
	** lets the caller decide if expired certs should be considered
	*/
	private X509Certificate[] findInTrusted_Validity(
		Principal encodedName, boolean checkValidity) {
		X509Certificate[] potentialRoots = null;
		potentialRoots = new X509Certificate[trustedCertificates.size()];
		int trustedCount = 0;
		for (Enumeration e = trustedCertificates.elements(); e.hasMoreElements();  ) {
			X509Certificate trustedCert = (X509Certificate) e.nextElement();
			Principal subjectDN = trustedCert.getSubjectDN();
			
			if (encodedName.equals(subjectDN)) {
				try {
					if (checkValidity) {
						trustedCert.checkValidity();
					}
					potentialRoots[trustedCount] = trustedCert;
					trustedCount++;
				} catch (CertificateExpiredException ex1) {
					WeblogicHandler.debugEaten(ex1);
				} catch (CertificateNotYetValidException ex2) {
					WeblogicHandler.debugEaten(ex2);
				}
			}
		}
		if (trustedCount == 0) {
			potentialRoots = null;
		}
		return potentialRoots;
	}
	
	
	public static boolean processCertificatePolicies(X509Certificate cert, SSLSocket sock) {
		CertificatePolicy[] certificatePolicy = null;
		boolean ret_val = true;
		try {
			certificatePolicy = CertificatePoliciesImpl.getPolicies(cert);
		} catch (CertificateParsingException e) {
			if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) {
				WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, "Cannot Get Extension out of the Certificate ",e);
			}
			throw new RuntimeException("Cannot get the Extension from certificate");
		}
		CertificatePolicy cp;
		
		if (certificatePolicy == null || certificatePolicy.length == 0)
		{
			return false;
		}
		for(int i=0; i<certificatePolicy.length;i++)
		{
			cp = certificatePolicy[i];
			String ID = cp.getID();
	
			/* Compare with anyPolicy ID */
			if ("2.5.29.32.0".equals(ID))
			{
				return true;
			}
			
			/* Check Policy ID in the list of policy Ids */
			if (!WeblogicHandler.isPolicyAllowed(ID))
			{
				SSLSetup.logCertificatePolicyIdDoesntExistIntheList(sock, ID);
				ret_val = false;
			}

			/* for each policy check all the qualifiers */
			CertificatePolicyQualifier[] cpq = cp.getPolicyQualifiers();
			
			/* check for each qualifier */
			for(int j=0; j<cpq.length;j++)
			{
				CertificatePolicyQualifier certPolicyQuals = cpq[j];
					
				String qualID = certPolicyQuals.getID();
				if (!"1.3.6.1.5.5.7.2.1".equalsIgnoreCase(qualID))
				{
					SSLSetup.logPolicyQualifierIdNotCPS(sock, certPolicyQuals.getID());
					ret_val = false;
				}
			}
		}
		return ret_val;
	}
}
