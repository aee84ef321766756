package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.ProtocolVersions;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.CryptoLabels;
import com.zalmerix.tls.provider.KeyAgreement;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.provider.spec.DHParameters;
import com.zalmerix.tls.provider.spec.DHPublicKey;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;

/**
 * ClientStateReceivedCertificate is entered when the client receives a
 * Certificate message from the server.
 */
final class ClientStateReceivedCertificate extends HandshakeState implements
       CryptoNames, CryptoLabels {
    private PublicKey peerKey; // stores the temporary public key
    private PrivateKey kaPrivateKey;
    private boolean preferCompressed;

    ClientStateReceivedCertificate(HandshakeHandler handler, 
            PublicKey peerKey, boolean preferCompressed) {
        super(handler);

        this.peerKey = peerKey;
        this.preferCompressed = preferCompressed;
    }

    /**
     * Takes peers public key and then creates the premaster secret. After doing
     * what is needed with the premaster secret the changeCipherSpec msg is sent
     * and the ClientStateSentFinished is created.
     * 
     * @param msg The received message to process.
     */
    void handle(HandshakeMessage msg) throws IOException,
            NoSuchAlgorithmException, SignatureException,
            HandshakeWouldBlockException {
        int keyExchangeType =
                             handler.getPendingCipherSuite().getKeyAgreementAlgorithm();
        switch(msg.getHandshakeType()) {
            case 0:
                break;
            case 12:
                // Implemented to support DH and RSA certificate based
                // DH key exchanges
                if (handler.returnDebugFlag()) {
		                System.out.println("SERVER_KEY_EXCHANGE \nEnd.");
                }
                try {
                    byte[] serverMessage;
                    
                    if (keyExchangeType == 2 ||
                            keyExchangeType == 3 ||
                            keyExchangeType == 10 ||
                            keyExchangeType == 11 ||
                            keyExchangeType == 4 ||
                            keyExchangeType == 1 ||            
                            keyExchangeType == 9) {

                        MessageServerKeyExchangeDH keyExchangeDH =
                                (MessageServerKeyExchangeDH) msg;
                        if (keyExchangeType == 1 ||
                                keyExchangeType == 9) {
                            // do nothing here as a signature does not exist for these cipher suites
                        } else if (keyExchangeType == 10 ||
                                keyExchangeType == 11) {

                            serverMessage = keyExchangeDH.getDHMessage();
                            byte[] sigMsg = keyExchangeDH.getSignature();
                            if (!verifyMessageRSASignature(serverMessage, sigMsg)) {
                                handler.fireAlert(Alert.FATAL, 51);
                            }

                        } else {
                            Signature sig = null;
                            if (keyExchangeType == 10 ||
                                    keyExchangeType == 11) {
                                sig = Signature.getInstance("RSA");
                            } else {
                                sig = Signature.getInstance("SHA1withDSA");
                            }
                            sig.initVerify(peerKey);
                            sig.update(handler.getClientRandom());
                            sig.update(handler.getServerRandom());
                            serverMessage = keyExchangeDH.getDHMessage();
                            sig.update(serverMessage);
                            byte[] sigMsg = keyExchangeDH.getSignature();
                            if(!sig.verify(sigMsg)) {
                                handler.fireAlert(Alert.FATAL, 51);
                            }
                        }
                        // get the DH parameters from the server key exchange msg
                        DHParameters dhParams = keyExchangeDH.getDHParameters();
                        DHPublicKey serverPublicKey =
                                                      keyExchangeDH.getDHPublicKey();
                        // generate client public key
                        KeyPairGenerator kpGen =
                                               KeyPairGenerator.getInstance("DiffieHellman");
                        // initiate the DH key pair
                        kpGen.initialize(dhParams, TLSSystem.getRandomNumberGenerator());
                        KeyPair keyPair = kpGen.genKeyPair();
                        // get the resulting public key
                        PublicKey clientPublicKey = keyPair.getPublic();
                        // calculate the secret
                        KeyAgreement ka = KeyAgreement.getInstance("DiffieHellman");
                        ka.init(keyPair.getPrivate(),
                                     TLSSystem.getRandomNumberGenerator());
                        ka.doPhase(serverPublicKey, true);
                        byte[] premaster = ka.generateSecret();
                        // set the premaster secret to the handler
                        handler.setPremasterSecret(premaster);
                        // now change state
                        handler.generateMasterSecret();
                        handler.generateSecurityParameters();
                        handler.setState(new ClientStateReceivedServerKeyExchange(handler,
                                clientPublicKey, null));
                        break;
                    }
                    if (keyExchangeType == 7 ||
                            keyExchangeType == 8) {

                        MessageServerKeyExchangeRSA exchangeRSA =
                                (MessageServerKeyExchangeRSA) msg;
                        byte[] serverMessage2 = exchangeRSA.getRSAMessage();
                        byte[] sigMsg2 = exchangeRSA.getSignature();
                        if (!verifyMessageRSASignature(serverMessage2, sigMsg2)) {
                            handler.fireAlert(Alert.FATAL, 51);
                        }
                        RSAPublicKey clientPublicKey = exchangeRSA.getPublicKey();
                        byte[] premasterSecret = doRSAKE();
                        // now change state
                        handler.setState(new ClientStateReceivedServerKeyExchange(
                                handler, clientPublicKey, premasterSecret));
                        break;
                    }
                } catch (NoSuchAlgorithmException e) {
                    WeblogicHandler.debugEaten(e);
                    handler.fireAlert();
                } catch (InvalidKeyException e) {
                    WeblogicHandler.debugEaten(e);
                    handler.fireAlert();
                }

                break;
            case 13:
                if (handler.returnDebugFlag()) {
		                System.out.println("CERTIFICATE_REQUEST \nEnd.");
                }
                MessageCertificateRequest certificateRequest =
                                                              (MessageCertificateRequest) msg;
                // store the signature types in the handler
                handler.setClientCertSignatureTypes(certificateRequest.getSignatureTypes());
                // store the distinguished names in the handler
                handler.setClientCertDistinguishedNames(certificateRequest.getDistinguishedNames());

                break;
            case 14:
                if (handler.returnDebugFlag()) {
		                System.out.println("SERVER_HELLO_DONE \nEnd.");
                }
                if (handler.getClientCertSignatureTypes() != null) {
                    // search for a client cert to send back to server, or
                    // send back a WARNING alert (no certificate)
                    MessageCertificateRequest.findCertificateChainForHandler(
                            handler);
                    ProtocolVersion protocolVersion =
                                                     handler.getProtocolVersion();
                    if (handler.getClientCertChain() == null && 
                            protocolVersion.equals(ProtocolVersions.SSL30)) {
                        // send back a warning (no certificate)
                        handler.fireAlert(Alert.WARNING, 41);
                    } else {
                        // send the client certificate
                        HandshakeMessage cmsg =
                                               new MessageCertificate(
                                       handler.getClientCertChain());
                        handler.write(cmsg);
                        handler.flush();
                    }
                }
                if (handler.returnDebugFlag()) {
                    System.out.print("\nType: CLIENT_KEY_EXCHANGE ");
                }
                try {
                    if (keyExchangeType == 5 ||
                            keyExchangeType == 12) {
                        if (handler.getECDSA_fixed_ECDHFlag() ||
                                handler.getRSA_fixed_ECDHFlag()) {
                            CertificateSupport certSupport =
                                                            handler.getCertificateSupport();
                            X509Certificate[] certKAChain = null;
                            if (handler.getECDSA_fixed_ECDHFlag()) {
                                certKAChain =
                                                           certSupport.getAuthChain("ECDSA", 0);
                            } else if (handler.getRSA_fixed_ECDHFlag()) {
                                certKAChain =
                                                           certSupport.getAuthChain("HYBRID", 0);
                            }
                            kaPrivateKey =
                                           certSupport.getPrivateKey(certKAChain[0]);

                            SecureRandom rand =
                                               TLSSystem.getRandomNumberGenerator();
                            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
                            ka.init(kaPrivateKey, rand);
                            ka.doPhase(peerKey, true);
                            
                            byte[] premaster = new byte[20];
                            premaster = ka.generateSecret();
                            
                            // set the premaster secret to the handler
                            handler.setPremasterSecret(premaster);
                            handler.generateMasterSecret();
                            handler.generateSecurityParameters();
                            
                            HandshakeMessage cmsg = new MessageClientKeyExchangeECDH();
                            handler.write(cmsg);
                        } else {
                            KeyPairGenerator kpGen =
                                                    KeyPairGenerator.getInstance("ECDSA");
                            // the ephemeral key lies on the curve of the server's key
                            kpGen.initialize(((ECPublicKey) ((ECCpresso_ECPublicKey) peerKey).getKey().getJCEKey())
                                    .getParams().getCurve().getField().getFieldSize(),
                                    TLSSystem.getRandomNumberGenerator());
                            KeyPair keyPair = kpGen.genKeyPair();
                            PublicKey clientPublicKey = keyPair.getPublic();
                            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
                            ka.init(keyPair.getPrivate(),
                                         TLSSystem.getRandomNumberGenerator());

                            ka.doPhase(peerKey, true);

                            byte[] sharedSecret = new byte[20];
                            byte[] premaster = ka.generateSecret();

                            // set the premaster secret to the handler
                            handler.setPremasterSecret(premaster);
                            handler.generateMasterSecret();
                            handler.generateSecurityParameters();
                            
                            HandshakeMessage cmsg =
								new MessageClientKeyExchangeECDH(
								clientPublicKey, preferCompressed);
							handler.write(cmsg);
                        }
                    } else {
                        byte[] premasterSecret = doRSAKE();
                        Cipher cipher =
                                       Cipher.getInstance("RSA/ECB/PKCS1Padding");
                        cipher.init(1, peerKey, TLSSystem.getRandomNumberGenerator());
                        // encrypt the premaster secret
                        byte[] encr =
                                     cipher.doFinal(premasterSecret, 0, premasterSecret.length);
                        HandshakeMessage cmsg =
                                               new MessageClientKeyExchangeRSA(encr, handler.getProtocolVersion());
                        // wrap it in a client key exchange message
                        handler.write(cmsg);
                    }
                    handler.flush();

                    // send the certificate verify msg only if the client cert
                    // chain
                    // isn't a fixed_ECDSA or Hybrid. another if statement is there
                    // to check for ECDH_ECDSA
                    if (!(handler.getECDSA_fixed_ECDHFlag() || handler.getRSA_fixed_ECDHFlag()) &&
                            handler.getClientCertChain() != null) {
                        HandshakeMessage msg2 = new MessageCertificateVerify(handler);
                        // Certificate message was sent to server, send the Cert.Verify
                        handler.write(msg2);
                        handler.flush();  
                    }
                    // Indicate to remote peer that we have changed to encrypted messages
                    handler.changeCipherSpec();
                    handler.flush();

                    HandshakeMessage msg3 = new MessageFinished(
                                                handler.getVerifyData(true));
                    // now send the finished message
                    handler.write(msg3);
                    handler.flush();
                    // now change state
                    handler.setState(new ClientStateSentFinished(handler));
                } catch (NoSuchAlgorithmException e) {
                    WeblogicHandler.debugEaten(e);
                    handler.fireAlert();
                } catch (InvalidKeyException e) {
                    WeblogicHandler.debugEaten(e);
                    handler.fireAlert();
                }
                break;
            default:
                handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
        }
    }

    /**
     * Checks the decrypted signature against the MD5 and SHA1 digests of the
     * client and server randoms and the passed in bytes.
     * 
     * @param message The message bytes whose signature is to be tested.
     * @param signature The signature bytes to check
     */
    private boolean verifyMessageRSASignature(byte[] message, byte[] signature)
            throws NoSuchAlgorithmException, InvalidKeyException {

        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
        cipher.init(2, peerKey, TLSSystem.getRandomNumberGenerator());
        byte[] encr = cipher.doFinal(signature, 0, signature.length);
        byte[] signBytes  = handler.removePKCS1Padding(encr);
        // the signed data is a 16 byte MD5 hash followed by a 20 byte SHA1 hash
        if(signBytes.length != (16 + 20)) {
            // 'Signed hash data not correct length'
            return false;
        }
        // 16 byte MD5 hash
        byte[] md5hash = hashRandomAndParams("MD5", message);
        // 20 byte SHA1 hash
        byte[] sha1hash = hashRandomAndParams("SHA", message);
        if(!handler.isEqual(signBytes, 0, 16, md5hash, 0, md5hash.length) ||
                !handler.isEqual(signBytes, 16, 20, sha1hash, 0, sha1hash.length)) {
            return false;
        }
        return true;
    }

    /**
     * hashRandomAndParams
     * 
     * @param algorithm hashing algorithm to use
     * @param serverMessage the server parameters to hash
     * @return resulting hashed byte array
     */
    private byte[] hashRandomAndParams(String algorithm, byte[] serverMessage)
            throws NoSuchAlgorithmException {
        MessageDigest digest =
                              MessageDigest.getInstance(algorithm);
        digest.update(handler.getClientRandom());
        digest.update(handler.getServerRandom());
        digest.update(serverMessage);
        return digest.digest();
    }

    /**
     * doRSAKE does the premaster secret computation and returns the value.
     * 
     * @return The premaster secret bytes.
     * @exception IOException
     * @exception NoSuchAlgorithmException
     * @exception InvalidKeyException
     */
    private byte[] doRSAKE() throws IOException,
            NoSuchAlgorithmException, InvalidKeyException,
            HandshakeWouldBlockException {
        // generate the premaster secret
        byte[] premaster = new byte[48];
        TLSSystem.getRandomNumberGenerator().nextBytes(premaster);
        ProtocolVersion hello = handler.getHelloProtocol();
        if(handler.getHandshakeRollBackBug()) {
            hello = handler.getProtocolVersion();
        }
        premaster[0] = (byte)hello.getMajor();
        premaster[1] = (byte)hello.getMinor();
        // store the premaster secret for later computation in the handler
        handler.setPremasterSecret(premaster);
        handler.generateMasterSecret();
        handler.generateSecurityParameters();
        return premaster;
    }
}
