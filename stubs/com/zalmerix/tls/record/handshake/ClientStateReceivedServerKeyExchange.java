/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.ProtocolVersions;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * The client has the server's key exchange: its own DH public key to send, or for export RSA the
 * premaster secret to encrypt with the server's temporary key. It waits for a certificate request
 * and the ServerHelloDone, then sends its certificate, key exchange, certificate verify,
 * ChangeCipherSpec and Finished.
 */
final class ClientStateReceivedServerKeyExchange extends HandshakeState {
    private final PublicKey key;
    private final byte[] premasterSecret;

    ClientStateReceivedServerKeyExchange(HandshakeHandler handler, PublicKey key, byte[] premasterSecret) {
        super(handler);
        this.key = key;
        this.premasterSecret = premasterSecret;
    }

    void handle(HandshakeMessage msg) throws IOException, NoSuchAlgorithmException, InvalidKeyException,
            HandshakeWouldBlockException {
        switch (msg.getHandshakeType()) {
            case 0:
                break;
            case 13:
                MessageCertificateRequest request = (MessageCertificateRequest) msg;
                handler.setClientCertSignatureTypes(request.getSignatureTypes());
                handler.setClientCertDistinguishedNames(request.getDistinguishedNames());
                break;
            case 14:
                if (handler.getClientCertSignatureTypes() != null) {
                    MessageCertificateRequest.findCertificateChainForHandler(handler);
                    if (handler.getClientCertChain() == null
                        && handler.getProtocolVersion().equals(ProtocolVersions.SSL30)) {
                        handler.fireAlert(Alert.WARNING, 41);
                    } else {
                        handler.write(new MessageCertificate(handler.getClientCertChain()));
                    }
                }
                if (premasterSecret == null) {
                    handler.write(new MessageClientKeyExchangeDH(key));
                } else {
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    cipher.init(1, key, TLSSystem.getRandomNumberGenerator());
                    byte[] encrypted = cipher.doFinal(premasterSecret, 0, premasterSecret.length);
                    handler.write(new MessageClientKeyExchangeRSA(encrypted, handler.getProtocolVersion()));
                }
                if (handler.getClientCertChain() != null)
                    handler.write(new MessageCertificateVerify(handler));
                handler.flush();
                handler.changeCipherSpec();
                handler.write(new MessageFinished(handler.getVerifyData(true)));
                handler.flush();
                handler.setState(new ClientStateSentFinished(handler));
                break;
            default:
                handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
        }
    }
}
