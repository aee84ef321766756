/*
 * After ServerHelloDone, incoming messages are routed by type. A Certificate stores the client
 * chain on this object and on the pending session, and for key agreements 5 and 12 keeps the
 * certificate's public key. A ClientKeyExchange then uses that stored state to compute the
 * premaster secret with DH, ECDH or RSA, has the handler derive the master secret and security
 * parameters, and passes the chain and digest clones to ServerStateReceivedClientKeyExchange. For
 * that reason a Certificate has to arrive before the ClientKeyExchange. A ClientHello is passed
 * unchanged to a fresh ServerStateNoHandshake.
 */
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
 * This class details the valid behaviour for the state that the server is in after it has sent the ServerHelloDone Message.
 * The expected messages received are Certificate (optional) and ClientKeyExchange.
 * A ClientHello restarts the handshake; any other message fires an unexpected message alert.
 *
 * It keeps track of the client certificates and the handshake digests so that
 * the next state can verify the client's CertificateVerify message.
 *
 * It generates the premaster, master and session secrets after the exchange
 * of the keys, using Diffie-Hellman, elliptic curve Diffie-Hellman or RSA key exchange.
 */
public final class ServerStateSentHelloDone extends HandshakeState implements CryptoNames {

  /**
   * Private key handed over by the previous state: it is cast to DHPrivateKey for DH, used
   * directly for ECDH, and used as the decryption key for RSA.
   */
  private PrivateKey kaPrivateKey;
  /**
   * Null means no Certificate message arrived; an empty array means the client sent an empty
   * chain. Later branches tell these two cases apart.
   */
  private X509Certificate[] clientCertChain = null;
  /**
   * Cloned only when a Certificate message arrived; otherwise they reach the next state as null.
   */
  private MessageDigest md5, sha;
  /**
   * Set only for key agreements 5 and 12 with a non-empty chain; it is the peer key when the fixed
   * ECDH flag is on.
   */
  private PublicKey peerkaPublicKey = null;


  ServerStateSentHelloDone(HandshakeHandler handler, PrivateKey kaPrivateKey) {

    super(handler);

    this.kaPrivateKey = kaPrivateKey;
  }

void handle(HandshakeMessage message) throws IOException,
            HandshakeWouldBlockException, NoSuchAlgorithmException,
            InvalidKeyException, SignatureException {

    int msgType = message.getHandshakeType();

    switch (msgType) {
      case HandshakeHandler.HM_CERTIFICATE: {
    if(handler.returnDebugFlag())
     System.out.println("CERTIFICATE \nEnd");

     MessageCertificate msg = (MessageCertificate) message;

     clientCertChain = msg.getCertificateChain();

     CertificateSupport certSupport = handler.getCertificateSupport();

     //Check the validity of the client certificate
     X509Certificate[][] certChain = new X509Certificate[1][];

     // isClientTrusted takes an array of chains, so the single chain is wrapped as element 0.
     certChain[0] = clientCertChain;
     if (!certSupport.isClientTrusted(certChain,
                  (handler.getPendingCipherSuite()).getDescription(),
                  handler.getProtocolVersion(),
                  handler.getConnectionImpl().getCertificateCallbackRef(),
                  handler.getConnectionImpl().getSSLSocket())) {

                    // An empty chain and an untrusted non-empty chain raise different fatal
                    // alerts.
                    if (clientCertChain.length == 0) {
                    handler.fireAlert(Alert.FATAL, 40);
                    }

                    else
                    {
                     handler.fireAlert(Alert.FATAL, Alert.BAD_CERTIFICATE);
                    }


            }

      handler.getPendingSession().setPeerCertChain(certChain[0]);

      //For fixed ECDH the client's key agreement key is taken from its certificate
            int keyEx = handler.getPendingCipherSuite().getKeyAgreementAlgorithm();
            if(keyEx == 5 || keyEx == 12) {
                if(clientCertChain.length != 0) {
                     peerkaPublicKey = (msg.getCertificateChain()[0]).getPublicKey();
                }
            }
            break;
      }

       case HandshakeHandler.HM_CLIENT_KEY_EXCHANGE:
             if(handler.returnDebugFlag())
              System.out.println( "CLIENT_KEY_EXCHANGE \nEnd." );

             try {


               int keyEx = handler.getPendingCipherSuite().getKeyAgreementAlgorithm();

               // Keyed on a Certificate message having arrived, even an empty one, so that the
               // next state has digests to check CertificateVerify against.
               if(clientCertChain != null){
                   md5 = handler.getMD5Clone();
                   sha = handler.getSHAClone();
               }

               if ((clientCertChain != null)&&
               (clientCertChain.length != 0)) {
                   if((keyEx == 5 || keyEx == 12)) {
                       // A message of length 4, or one with no Y value, turns the fixed ECDH flag
                       // on; nothing here turns it off again.
                       if(message.getMessageLength() == 4){
                           handler.setECDSA_fixed_ECDHFlag(true);
                       } else {
                           if(((MessageClientKeyExchangeECDH)message).getY() == null)
                               handler.setECDSA_fixed_ECDHFlag(true);
                       }

                       // Runs only for key agreements 5 and 12 with a non-empty client chain.
                       if (!handler.getCertificateSupport().validateECDSA_fixed_ECDH(
                               handler.getECDSA_fixed_ECDHFlag(),
                               clientCertChain, handler.getProtocolVersion())) {
                           handler.fireAlert(Alert.FATAL, Alert.BAD_CERTIFICATE);
                       }

                   }

               }



                // The same generator seeds the key agreements, the fallback premaster and the RSA
                // cipher.
                SecureRandom random = TLSSystem.getRandomNumberGenerator();

                // Diffie-Hellman key agreement
                if ((keyEx == 1) ||
                    (keyEx == 9) ||
                    (keyEx == 2) ||
                    (keyEx == 3) ||
                    (keyEx == 10) ||
                    (keyEx == 11) ||
                    (keyEx == 4)) {


                    // The casts require the message and key to match the negotiated key agreement;
                    // a mismatch throws ClassCastException, which the catch blocks below do not
                    // handle.
                    DHPrivateKey us = (DHPrivateKey) kaPrivateKey;
                    MessageClientKeyExchangeDH msgKey = (MessageClientKeyExchangeDH) message;

                    msgKey.getY();

                    //Creating a DH public key from the client's public value
                    DHPublicKey them =  new DHPublicKey(msgKey.getY(), us.getP(), us.getG());

                    KeyAgreement keyAgreement = KeyAgreement.getInstance("DiffieHellman");

                    keyAgreement.init(us, random);
                    keyAgreement.doPhase(them, true);
                    byte[] secret = keyAgreement.generateSecret();

                    handler.setPremasterSecret(secret);

                }
                // Elliptic curve Diffie-Hellman key agreement
                if ((keyEx == 5) ||
                        (keyEx == 12)) {
                    PrivateKey us = kaPrivateKey;
                    PublicKey them;
                    // With the fixed flag off, the peer key comes from the message; with it on, it
                    // comes from the certificate stored during the Certificate case.
                    if(!handler.getECDSA_fixed_ECDHFlag())
                        them = ((MessageClientKeyExchangeECDH)message).getY();
                    else
                        them = peerkaPublicKey;
                    KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
                    keyAgreement.init(us, random);
                    keyAgreement.doPhase(them, true);
                    byte[] secret = new byte[20];
                    secret = keyAgreement.generateSecret();
                    handler.setPremasterSecret(secret);
                }


                 // RSA key exchange
                 if ((keyEx == 6) ||
                     (keyEx == 7) ||
                     (keyEx == 8)) {

                    // The random premaster is made before decryption so that any later failure can
                    // fall back to it.
                    byte[] premaster = new byte[48];
                    // Random premaster secret, used when the decrypted one is rejected
                    random.nextBytes(premaster);

                    Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // 2 selects decryption
                    rsaCipher.init(2, kaPrivateKey, random);

                    try {

                        MessageClientKeyExchangeRSA msgKey = (MessageClientKeyExchangeRSA) message;
                        byte[] encrypted = msgKey.getEncryptedSecret();
                        // The decrypted secret must be exactly 48 bytes, the length of the
                        // fallback buffer.
                        byte[] decrypted = rsaCipher.doFinal(encrypted, 0, encrypted.length);

                        if (decrypted == null || decrypted.length != premaster.length) {
                            throw new IllegalArgumentException();
                        }

                        // The first two decrypted bytes must equal the version from the client's
                        // hello, unless the rollback-bug flag is set.
                        ProtocolVersion clientMinorMajor = new ProtocolVersion(decrypted[0], decrypted[1]);

                        if (handler.getHandshakeRollBackBug() || handler.getPeerHelloProtocol().equals(clientMinorMajor) ) {
                            handler.setPremasterSecret(decrypted);
                        }
                        else {
                            throw new IllegalArgumentException();
                        }

                    } catch(Exception e) {
                        //if rollBackBug is on we won't even throw above exception
                        handler.setPremasterSecret(premaster);
                           handler.generateMasterSecret();
                           handler.generateSecurityParameters();
                    }

                }

                // Masterkey is generated

                handler.generateMasterSecret();

                handler.generateSecurityParameters();

            } catch (NoSuchAlgorithmException e) {
              WeblogicHandler.debugEaten(e);
              handler.fireAlert(Alert.FATAL, 40);
              return;
            } catch (CloneNotSupportedException e) {
               WeblogicHandler.debugEaten(e);
               handler.fireAlert(Alert.FATAL, 40);
               return;
            } catch (InvalidKeyException e) {
              WeblogicHandler.debugEaten(e);
              handler.fireAlert(Alert.FATAL, 40);
              return;
            }

            //For Client Key Exchange we set the next state as SERVER_RECEIVED_CLIENT_KEY_EXCHANGE
            HandshakeState state = new ServerStateReceivedClientKeyExchange(handler,clientCertChain,md5,sha);
            handler.setState(state);
            break;

    case HandshakeHandler.HM_CLIENT_HELLO:
      if(handler.returnDebugFlag())
      System.out.println("CLIENT_HELLO: ServerStateSentHelloDone, assuming client is restarting the handshake for the server gated crypto");
      // The new state is given the same ClientHello, so the handshake starts over from its first
      // step.
      state = new ServerStateNoHandshake(handler);
      handler.setState(state);
      state.handle(message);
      break;

    default:
      // Any other handshake type sends a fatal unexpected-message alert, and the state stays as it
      // was.
      Alert a = new Alert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
      handler.fireAlert(a);
      break;
    }
  }
}
