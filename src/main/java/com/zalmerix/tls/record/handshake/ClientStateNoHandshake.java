package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;

/**
 * ClientStateNoHandshake is the entry point for the TLS client handshake. A
 * Client_Hello msg is sent to the server and the ClientStateSentHello state is
 * invoked.
 */
final class ClientStateNoHandshake extends HandshakeState {
    ClientStateNoHandshake(HandshakeHandler handler) {
        super(handler);
    }

    /**
     * Create and send a Client_Hello.
     * 
     * @param msg The received message to process.
     */
    void handle(HandshakeMessage msg) throws IOException,
    HandshakeWouldBlockException {

        SessionID sessionID = handler.getPendingSessionID();
        switch(msg.getHandshakeType()) {
            case 0:
                ProtocolVersion clientVersion = handler.getProtocolVersion();
                byte[] random = null;
                // versions >= SSLv3 use MessageClientHello style
                HandshakeMessage hello = null;
                CipherSuite[] suites = handler.getEnabledCipherSuites();
                if(clientVersion.isSSL2Hello()) {
                    hello = 
                        new MessageClientHelloVersion2(sessionID, suites,
                            clientVersion, new MessageRandom(16).toByteArray());
                    // grab the 32-byte random from the TLS form of the
                    // client hello
                    random = ((MessageClientHelloVersion2)hello)
                             .createTLSClientHello().getRandom().getRandomBytes();
                    handler.write(hello);
                    handler.flush();
                } else {
                    MessageRandom cr = new MessageRandom();
                    hello = 
                        new MessageClientHello(sessionID, suites, clientVersion, cr);
                    random = ((MessageClientHello)hello).getRandom().getRandomBytes();
                    handler.write(hello);
                    handler.flush();
                }

                // set the client random
                handler.setClientRandom(random);

                // now change state
                handler.setState(new ClientStateSentHello(handler));
                break;
            default:
                Alert alert = new Alert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
                handler.fireAlert(alert);
        }
    }
}
