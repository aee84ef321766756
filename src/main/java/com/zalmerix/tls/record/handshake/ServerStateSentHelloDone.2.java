package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.KeyAgreement;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.provider.spec.DHPrivateKey;
import com.zalmerix.tls.provider.spec.DHPublicKey;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.X509Certificate;

/**
 * ServerStateSentHelloDone
 * The server has sent a MessageServerHelloDone.  The server
 * is now waiting to see if the client has a certificate.
 * If the client has a certificate, then an SSL Certificate message will be
 * forwarded.  
 *
 */

public final class ServerStateSentHelloDone extends HandshakeState
  implements CryptoNames {

    //---------------------------
    // Instance variables
    //---------------------------
    private PrivateKey kaPrivateKey;
    private X509Certificate[] clientCertChain = null;
    private MessageDigest md5 = null;
    private MessageDigest sha = null;
    private PublicKey peerkaPublicKey = null;
   
    //---------------------------
    // Constructors
    //---------------------------

    /**
     * ServerStateSentHelloDone
     * construct a new ServerStateSentHelloDone
     *	The kaPrivateKey can be either a Diffie-Hellman
     *	private key, an ECPrivateKey or an RSAPrivateKey.
     *
     * @param hh  - the HandshakeHandler
     * @param kaPrivateKey  - the Our private key
     */
    ServerStateSentHelloDone(HandshakeHandler hh, 
      PrivateKey kaPrivateKey) {

    	super(hh);
	this.kaPrivateKey = kaPrivateKey;
    }

    
    /**
     * handle
     * @param msg  - the HandshakeMessage
     */

    void handle(HandshakeMessage msg)
                                     throws             IOException,
					    HandshakeWouldBlockException,
                                            NoSuchAlgorithmException,
                                            InvalidKeyException,
                                            SignatureException {
	switch( msg.getHandshakeType() ) { 
          case 1:
             // this is a special move that will force
             // the handshake handler back to its ServerStateNoHandshake
             // and let ServerStateNoHandshake handle the client hello
	     if (handler.returnDebugFlag() ) 
	        System.out.println("CLIENT_HELLO: ServerStateSentHelloDone, assuming client is restarting the handshake for the server gated crypto");

	    HandshakeState hState = new ServerStateNoHandshake( this.handler );
            handler.setState(hState);
	    hState.handle(msg);
             
            break;
	  case 11:
	    if (handler.returnDebugFlag() ) 
	        System.out.println("CERTIFICATE "+		  	
         	"\nEnd");
            // the client has sent a certificate chain.
            // in order for us to continue we must validate it.
            // and save it. Send the clientCertChain 
            // to our HandshakeHandler so that we
            // can also pass it along to the TrustManager to get 
            // the resulting trust or fault back from it.
            MessageCertificate cvm = (MessageCertificate) msg;
            clientCertChain = cvm.getCertificateChain();
            CertificateSupport trustManager = 
              handler.getCertificateSupport();
            X509Certificate[][] x509 = new X509Certificate[1][];
            x509[0] = clientCertChain;
            boolean isVerified = trustManager.isClientTrusted(x509, 
                handler.getPendingCipherSuite().getDescription(), 
                    handler.getProtocolVersion(),
                        handler.getConnectionImpl().getCertificateCallbackRef(),
                            handler.getConnectionImpl().getSSLSocket() );
            if(!isVerified) {
                if( clientCertChain.length == 0 ) 
                    handler.fireAlert(2,
                    40);
                else 
                    handler.fireAlert(2,
                      42);
            }
	    handler.getPendingSession().setPeerCertChain(x509[0]);
	    int kAlgorithm =
	      handler.getPendingCipherSuite().getKeyAgreementAlgorithm();
            if( (kAlgorithm == 5  || 
	        kAlgorithm == 12) && 
		clientCertChain.length != 0 ) {
		this.peerkaPublicKey = cvm.getCertificateChain()[0].getPublicKey();
            }
	    break;
          case 16:
            if (handler.returnDebugFlag() ) 
	        System.out.println("CLIENT_KEY_EXCHANGE "+
                    "\nEnd."); 
	    try {

		if ( clientCertChain != null ) {
		    // copy and hold the md5 and sha before we hash some more. 
		    // The hash of these are going to be needed for 
		    // the Certificate Verify in a client auth.
		    this.md5  = handler.getMD5Clone();
		    this.sha  = handler.getSHAClone();
		}


		kAlgorithm =
		  handler.getPendingCipherSuite().getKeyAgreementAlgorithm(); 

                 // handle the ECDSA_fixed_ECDH cert. If the Client
		 // sends an ClientECDH and the clientCertChain.length > 0
		 // then the clientCertChain is the ECDSA_fix_ECDH cert.
		 // the ClientKeyExchange is a little short for this case,
		 // but can be treated the same when the client sends a 
		 // zero lenght Y in a ECDH client keyexchange.
		if(  clientCertChain != null && 
			clientCertChain.length != 0 && 
				(kAlgorithm  == 5 || 
				kAlgorithm  == 12  )) {

			if( msg.getMessageLength() == 4 ) {
				handler.setECDSA_fixed_ECDHFlag(true);
			}
			else {
				MessageClientKeyExchangeECDH cek = 
					(MessageClientKeyExchangeECDH) msg;
				if(cek.getY() == null) {
					handler.setECDSA_fixed_ECDHFlag(true);
				}
			}

			if( !handler.getCertificateSupport().validateECDSA_fixed_ECDH( 
				handler.getECDSA_fixed_ECDHFlag(),
					clientCertChain,
					handler.getProtocolVersion()) ) {

				handler.fireAlert(2,
					42);
			}
		}

		SecureRandom secRandom = TLSSystem.getRandomNumberGenerator();
                byte[] premasterSecret = null;

                if( kAlgorithm == 1    ||
                    kAlgorithm == 9   ||
                    kAlgorithm == 2   ||
                    kAlgorithm == 3   ||
                    kAlgorithm == 10    ||
                    kAlgorithm == 11    ||
                    kAlgorithm == 4 )   {

                    // using the DiffieHellman key exchange

                    DHPrivateKey dhPrivateKey = (DHPrivateKey)kaPrivateKey;
                    MessageClientKeyExchangeDH cKeyMSG = 
                      (MessageClientKeyExchangeDH) msg;

		    cKeyMSG.getY();

                    DHPublicKey DHpublicKey =
                        new DHPublicKey(cKeyMSG.getY(),
                                        dhPrivateKey.getP(),
                                        dhPrivateKey.getG());

                    KeyAgreement ka =
                        KeyAgreement.getInstance("DiffieHellman");

                    // init the key agreement
                    ka.init(dhPrivateKey, secRandom);
                    // do the peer key agreement
                    ka.doPhase(DHpublicKey , true);
                    // create the pre master secret
                    premasterSecret = ka.generateSecret();

		    // save the premasterSecret.
		    // The premasterSecret is needed to 
		    // generate the master secret in the next block.
	            handler.setPremasterSecret(premasterSecret);
                }

                if (kAlgorithm == 5     ||
                    kAlgorithm == 12  ) {

			PrivateKey privateKey = kaPrivateKey;
			PublicKey peerKAPublicKey = null;
                        if(!handler.getECDSA_fixed_ECDHFlag() ) {	
			    MessageClientKeyExchangeECDH cKeyMSG = 
			        (MessageClientKeyExchangeECDH) msg;

		            peerKAPublicKey = cKeyMSG.getY();
			} else {
		  	    peerKAPublicKey = this.peerkaPublicKey;
			}

			// using the ECDH key exchange
		        // init the key agreement
			KeyAgreement ka =
                            KeyAgreement.getInstance("ECDH");

			ka.init(privateKey, secRandom);

                        // do the peer key agreement
			ka.doPhase(peerKAPublicKey, true);

                        // create the pre master secret
			byte[] premster = new byte[(160+7)/8];
			premasterSecret = ka.generateSecret();

		        // save the premasterSecret.
		        // The premasterSecret is needed to 
		        // generate the master secret in the next block.
	                handler.setPremasterSecret(premasterSecret);
		} 

                if (kAlgorithm == 6  ||
                    kAlgorithm == 7  ||
                    kAlgorithm == 8 )  {

		    byte[] rsaSecret = new byte[48];
		    secRandom.nextBytes(rsaSecret);

		    try {

			// The RSA encrypted secret is 
			// in the MessageClientKeyExchangeRSA  
			MessageClientKeyExchangeRSA cKeyMSG =
                            (MessageClientKeyExchangeRSA) msg;

			byte[] encrytedRsaSecret = cKeyMSG.getEncryptedSecret();
			Cipher mCip =
                          Cipher.getInstance("RSA/ECB/PKCS1Padding");

			mCip.init(2, kaPrivateKey, secRandom);
			byte[] encKeys = mCip.doFinal(encrytedRsaSecret,
			  0, encrytedRsaSecret.length);


			// get the version_major and minor from the premaster key
			ProtocolVersion pKeyVersion = 
			  new ProtocolVersion(encKeys[0], encKeys[1]);
	
			// make sure the protocol versions for the Peer's Hello and PreMasterKey match
			if(!handler.getHandshakeRollBackBug() && 
			  handler.getPeerHelloProtocol().equals(pKeyVersion) != true ) {  
			   throw new IllegalArgumentException();
                        }

		        // save the premasterSecret.
		        // The premasterSecret is needed to 
		        // generate the master secret in the next block.

	            handler.setPremasterSecret(encKeys);
		    } catch(IllegalArgumentException e) {
			handler.setPremasterSecret(rsaSecret);
			handler.generateMasterSecret();
			handler.generateSecurityParameters();
		    }
		}

                handler.generateMasterSecret();
                handler.generateSecurityParameters();
	
	    } catch( NoSuchAlgorithmException e ) {
           	WeblogicHandler.debugEaten(e);
           	handler.fireAlert(2, 40);
           	return;
	    } catch( CloneNotSupportedException e ) {
           	WeblogicHandler.debugEaten(e);
           	handler.fireAlert(2, 40);
           	return;
	    } catch( InvalidKeyException  e ) {	
           	WeblogicHandler.debugEaten(e);
           	handler.fireAlert(2, 40);
           	return;
	    }

	    handler.setState(new ServerStateReceivedClientKeyExchange(handler, clientCertChain, md5 , sha) );

	    break;
          default:
            Alert alert;
            // we got an unexpected message.  Fire an exception
            alert = new Alert(2, 10);
            handler.fireAlert(alert);
	}
    }
}
