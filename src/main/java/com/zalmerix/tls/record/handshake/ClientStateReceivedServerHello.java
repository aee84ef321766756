package com.zalmerix.tls.record.handshake;

import com.zalmerix.security.cert.internal.x509.ServerGatedCryptoCert;
import com.zalmerix.security.cert.internal.x509.X509V3CertImpl;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocket;

/**
 * ClientStateReceivedServerHello is entered once the client receives a
 * ServerHello message. It can be multiple messages received from the server
 * including a Certificate message and/or a ChangeCipherSpec msg and a
 * finished message if a full handshake is not being done. Each message is
 * examined and the appropriate state is invoked once the full handshake
 * finishes communication.
 */
final class ClientStateReceivedServerHello extends HandshakeState
       implements CryptoNames {
    ClientStateReceivedServerHello(HandshakeHandler handler) {
        super(handler);
    }

    /**
     * Receives the message sent by the ServerHello() method and switches state
     * accordingly. This state is entered if the client has only received the
     * Server Hello record.
     * 
     * @param msg The received message to process.
     */
    void handle(HandshakeMessage msg) throws IOException,
            NoSuchAlgorithmException, InvalidKeyException, SignatureException,
            HandshakeWouldBlockException {
        switch(msg.getHandshakeType()) {
            case 0:
                break;
            case 11:
                if (handler.returnDebugFlag()) {
		                System.out.println("CERTIFICATE \nEnd.");
                }
                MessageCertificate certificate = (MessageCertificate) msg;
                CertificateSupport certificateSupport =
                                                       handler.getCertificateSupport();
                X509Certificate[][] certificates =
                                                  new X509Certificate[1][1];
                certificates[0] = certificate.getCertificateChain();
                
                SSLSocket sslSocket = handler.getConnectionImpl().getSSLSocket();
                if(!certificateSupport.isServerTrusted(certificates,
                        handler.getPendingCipherSuite().getDescription(),
                        handler.getProtocolVersion(),
                        handler.getConnectionImpl().
                        getCertificateCallbackRef(), sslSocket)) {
                    handler.fireAlert(Alert.FATAL, Alert.BAD_CERTIFICATE);
                }

                handler.getPendingSession()
                       .setPeerCertChain(certificates[0]);

                if (!certificateSupport.isServerHostnameValid(sslSocket)) 
					handler.fireAlert(Alert.FATAL, Alert.BAD_CERTIFICATE);

				
                if(handler.getConnectionImpl().getServerGatedCrypto()) {
					ServerGatedCryptoCert sgcCrypto = 
						new ServerGatedCryptoCert(certificate.getCertificateChain());
					int sgctype = sgcCrypto.getSGCCertificateType();
					if(sgctype == 1 || sgctype == 2) {
                        // if the server gated crypto array wasn't set then we set the flag
                        if(!handler.getSGCFlags()[1]) 
                        {
                            boolean[] sgcFlags = new boolean[2];
                            sgcFlags[0] = true; // know we're doing SGC but wanting a nonExp cipher
                            sgcFlags[1] = false;
                            handler.setSGCFlags(sgcFlags);
                        }
                    }
		        }
                // now change state
                X509Certificate cert = certificate.getCertificateChain()[0];

                // If the certificate is from a V3 compressed cert 
                // client should prefer a compressed point for onward 
                // ECDSA messages.
                PublicKey peerKey = cert.getPublicKey();
                boolean preferCompressed = false;
                if (cert instanceof X509V3CertImpl){
                    preferCompressed = ((X509V3CertImpl)(cert)).isKeyCompressed();
                }

                handler.setState(new ClientStateReceivedCertificate(handler,
                        peerKey, preferCompressed));
                break;
            case 12:
                ClientStateReceivedCertificate state =
                                                      new ClientStateReceivedCertificate(handler,
                                                                                         null, false);
                state.handle(msg);
                break;
            case 20:
                if (handler.returnDebugFlag()) {
		                System.out.println("FINISHED \nEnd.");
		                System.out.print("Type: FINISHED ");
	             }
                // change the cipher spec
                handler.changeCipherSpec();
                // now create and send our finished message
                HandshakeMessage newmsg =
                                         new MessageFinished(handler.getVerifyData(
                                               true));
                handler.write(newmsg);
                handler.flush();
                handler.completeHandshake();
                handler.setState(new ClientStateNoHandshake(handler));
                break;
            default:
                handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
        }
    }
}
