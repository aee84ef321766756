/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.locale.Resources;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.interfaceimpl.TLSSessionImpl;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * The client has sent its Finished and waits for the server's (checked by the handler), or in
 * SSL 2.0 for SERVER-VERIFY, a certificate request and SERVER-FINISHED.
 */
final class ClientStateSentFinished extends HandshakeState {
    ClientStateSentFinished(HandshakeHandler handler) {
        super(handler);
    }

    void handle(HandshakeMessage msg) throws IOException, HandshakeWouldBlockException {
        switch (msg.getHandshakeType()) {
            case 0:
                break;
            case 20:
                handler.completeHandshake();
                handler.setState(new ClientStateNoHandshake(handler));
                break;
            case 5:
                byte[] challenge = ((MessageServerVerify) msg).getChallenge();
                byte[] ours = handler.getClientRandom();
                if (!handler.isEqual(challenge, 0, challenge.length, ours, ours.length - challenge.length,
                    challenge.length))
                    handler.fireSSL2ErrorException(Resources.getMessage("49"));
                break;
            case 7:
                MessageRequestCertificate request = (MessageRequestCertificate) msg;
                X509Certificate[] chain = handler.getCertificateSupport().getAuthChain("RSA", 0);
                if (chain == null) {
                    handler.write(new MessageSSL2Error(2));
                    handler.flush();
                    handler.handleSSL2Error(2, 2);
                    return;
                }
                handler.write(new MessageClientCertificate(request.getAuthType(), request.getChallenge(),
                    handler, chain[0]));
                handler.flush();
                break;
            case 6:
                TLSSessionImpl s = handler.getPendingSession();
                byte[] id = ((MessageFinishedVersion2) msg).getID();
                if (!s.getSessionID().equals(new SessionID(id)))
                    handler.setPendingSession(new TLSSessionImpl(s.getPeerID(), s.getSessionDB(), new SessionID(id)));
                handler.completeHandshake();
                handler.setState(new ClientStateNoHandshake(handler));
                break;
            default:
                handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
        }
    }
}
