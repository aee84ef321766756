/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.record;

/** A message carried in records: its content type (0 for an SSL 2.0 message) and bytes. */
public interface Message {
    int getMessageType();

    int getMessageLength();

    byte[] toByteArray();
}
