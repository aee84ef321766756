/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.event.HandshakeWouldBlockException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

/** A state of the handshake: what to do with the next message received. */
abstract class HandshakeState {
    protected final HandshakeHandler handler;

    HandshakeState(HandshakeHandler handler) {
        this.handler = handler;
    }

    abstract void handle(HandshakeMessage message) throws IOException, NoSuchAlgorithmException,
        InvalidKeyException, SignatureException, HandshakeWouldBlockException;
}
