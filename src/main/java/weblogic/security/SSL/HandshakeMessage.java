package weblogic.security.SSL;

import weblogic.security.Streamable;

/**
 * Base of the handshake messages. The handshake type byte is written by the record layer; the
 * message writes its three-byte length and body.
 */
abstract class HandshakeMessage implements Streamable {
}
