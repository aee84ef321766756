package com.zalmerix.tls.record.handshake;

import com.zalmerix.locale.Resources;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.record.Util;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;

/**
 * ServerStateReceivedClientKeyExchange
 * The server has received the Client Key exchange message
 * The server can now process the Client Key exchange and
 * anticipate that the handshake will be finished.
 */

public final class ServerStateReceivedClientKeyExchange extends HandshakeState
  implements CryptoNames {

    //---------------------------
    // Object variables
    //---------------------------

    /**
     *  clientCertificate
     *  The client certificate chain, if the client sent one
     */
    Object clientCertificate = null;

    /**
     * md5MessageDigest
     * used to hold an separate MessageDigests since the
     * certificate_verify expects a particual behavior on V3 and
     * V3.1. V3.1 does the completed handshake hashes and V3 does
     * a nonce, followed by a completed handshake hashes. 
     * This referes to the clone of the uncompleted hashes.
     */   
    MessageDigest md5MessageDigest = null;
    MessageDigest shaMessageDigest = null;

    /** 
     * receivedCertVerify
     *  Set once a CertificateVerify has been received.
     *  A client that sent certificates must forward a CertificateVerify
     *  before its FINISHED message.
     */
    boolean receivedCertVerify = false;


    //---------------------------
    // Constructors
    //---------------------------

    /**
     * ServerStateReceivedClientKeyExchange
     * construct a new ServerStateReceivedClientKeyExchange
     * @param hs  - the HandshakeHandler
     */
    ServerStateReceivedClientKeyExchange(HandshakeHandler hs,
      Object clientCertificate, Object md5, Object sha) {
	super(hs);
        this.clientCertificate = clientCertificate;
        this.md5MessageDigest = (MessageDigest) md5;
        this.shaMessageDigest = (MessageDigest) sha;
    }

    
    //---------------------------
    // Object methods
    //---------------------------


    void handle(HandshakeMessage msg)
      throws IOException, NoSuchAlgorithmException,
             InvalidKeyException, SignatureException,
             HandshakeWouldBlockException {

        ProtocolVersion curVersion = handler.getProtocolVersion();
	// At this point, we're expecting to see:
	// CERTIFICATE_VERIFY
	// FINISHED or Client HELLO (for Server Gated Crypto)

	switch( msg.getHandshakeType() ) {
          case 1:
             // this is a special move that will force
             // the handshake handler back to its ServerStateNoHandshake
             // and let ServerStateNoHandshake handle the client hello
	     if (handler.returnDebugFlag() ) 
	        System.out.println("CLIENT_HELLO: ServerStateReceivedClientKeyExchange, assuming client is restarting the handshake for the server gated crypto");

	    HandshakeState hState = new ServerStateNoHandshake( this.handler );
            handler.setState(hState);
	    hState.handle(msg);
             
            break;
	  case 15:
	    if (handler.returnDebugFlag() ) 
	        System.out.println("CERTIFICATE_VERIFY "+
                    "\nEnd.");

	    this.receivedCertVerify = true;

            // a CertificateVerify without a client certificate
            // is unexpected.
            if( clientCertificate == null) {
                handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
            }
            byte[] md5Hash = null;
            byte[] shaHash = null;
            PublicKey key = null;
            boolean verified = false;
            key = ((X509Certificate[]) clientCertificate )[0].getPublicKey();
            MessageCertificateVerify msgCV = (MessageCertificateVerify) msg;
	    byte[] vdata = Util.readBytesLength16( msgCV.getSignature(),
                                 HandshakeMessage.maxCertificateVerifySignatureLength );
            if( vdata == null ) 
            	throw new IOException(Resources.getMessage("281"));

	    if (key.getAlgorithm().equalsIgnoreCase("RSA")){
                // TLS 1.0 (SSLv3.1) signs the completed handshake hashes,
                // SSLv3.0 needs the V3 certificate verify hashes.
                
                if( curVersion.getMajor() == 3 &&
                    curVersion.getMinor() == 1 ) {
                    md5Hash = this.md5MessageDigest.digest(); 
                    shaHash = this.shaMessageDigest.digest(); 
                }
		else if( curVersion.getMajor() == 3 &&
			 curVersion.getMinor() == 0 ) {

		    md5Hash = this.handler.getV3CertificateVerifyMD5Hash(this.md5MessageDigest); 
		    shaHash = this.handler.getV3CertificateVerifySHAHash(this.shaMessageDigest); 
		}
		verified = verifyMessageRSASignature(key,
				      md5Hash, shaHash, vdata);

                if( !verified ) { 
	        	handler.fireAlert(Alert.FATAL, 51);
                }

            }
	    else if (key.getAlgorithm().equalsIgnoreCase("DSA")){

                // TLS 1.0 (SSLv3.1) signs the completed handshake hash,
                // SSLv3.0 needs the V3 certificate verify hash.

                if( curVersion.getMajor() == 3 &&
                    curVersion.getMinor() == 1 ) {
                    shaHash = this.shaMessageDigest.digest();
                }
		else if( curVersion.getMajor() == 3 &&
			 curVersion.getMinor() == 0 ) {

		    shaHash = this.handler.getV3CertificateVerifySHAHash(this.shaMessageDigest); 
		}

		Signature sig =
                    Signature.getInstance("RawDSA");

                sig.initVerify(key);
                sig.update(shaHash);
                if(!sig.verify(vdata)) {
	        	handler.fireAlert(Alert.FATAL, 51);
                }

	    }
	    else if (key.getAlgorithm().startsWith("EC")) {

                // ECDSA signs the completed SHA handshake hash
                md5MessageDigest.digest();
                shaHash = this.shaMessageDigest.digest();

		Signature sig =
                    Signature.getInstance("RawECDSA");

                sig.initVerify(key);
                sig.update( shaHash);
                if(!sig.verify(vdata)) {
	        	handler.fireAlert(Alert.FATAL, 51);
                }

	    }
	    else {
		handler.fireAlert(Alert.FATAL, 47);
	    }
	    break;

	  case 20:
            // a client that sent certificates must also have sent
            // a cert_verify, unless it uses an ECDSA_fixed_ECDH certificate.
	    if (handler.returnDebugFlag() ) 
	        System.out.println("FINISHED "+"\nEnd." );

            if( this.receivedCertVerify == false && 
	        clientCertificate != null && 
		((X509Certificate[]) clientCertificate).length > 0 && 
		!handler.getECDSA_fixed_ECDHFlag() ) { 
	  	    handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
            }
	    // ok, change the cipher spec so that the deciphering works
	    handler.changeCipherSpec();

	    MessageFinished finished = new MessageFinished(         
	        handler.getVerifyData(handler.isClient()));
	      if( handler.returnDebugFlag() ) System.out.print("Type: FINISHED ");
      	    handler.write(finished); 
        
	    // transist our HandshakeHandler
            handler.flush();
            handler.completeHandshake();
            
	    break;
          default:
            handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
        }
    }

    /**
     * verifyMessageRSASignature
     *
     * verify the md5Hash and shaHash that is passed in is the same
     * as that decrypted using the peer's RSA public key in the 
     * standard RSA signature wrapper sequence.
     */
    private boolean verifyMessageRSASignature(PublicKey key, 
      	      byte[] md5Hash,
	      byte[] shaHash,
	      byte[] vdata
	     )
       throws NoSuchAlgorithmException, InvalidKeyException {

        // Decrypt the data using the peer's public key.
	Cipher cip = Cipher.getInstance("RSA/ECB/NoPadding");
	cip.init(2, key, 
	  TLSSystem.getRandomNumberGenerator()); 
	byte[] bres = cip.doFinal(vdata, 0, vdata.length);

	// remove the padding from the bres. 
	bres = handler.removePKCS1Padding(bres);
	boolean ok = handler.isEqual(bres, 0, 16, md5Hash, 0, md5Hash.length);
	if( ok ) ok = handler.isEqual(bres, 16, 20, shaHash, 0, shaHash.length); 
	return ok;
    }

}
