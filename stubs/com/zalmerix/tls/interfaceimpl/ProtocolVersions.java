/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.interfaceimpl;

/** The protocol versions. Compare with equals; do not change these objects. */
public interface ProtocolVersions {
    ProtocolVersion SSL20 = new ProtocolVersion(0, 2);
    ProtocolVersion SSL30 = new ProtocolVersion(3, 0);
    ProtocolVersion TLS10 = new ProtocolVersion(3, 1);
    ProtocolVersion TLS10_WITH_SSL20_HELLO = new ProtocolVersion("TLS1/SSL3/2HI");
}
