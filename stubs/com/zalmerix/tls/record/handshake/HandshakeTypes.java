/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

/** Handshake message types. */
interface HandshakeTypes {
    int HM_HELLO_REQUEST = 0;
    int HM_CLIENT_HELLO = 1;
    int HM_SERVER_HELLO = 2;
    int HM_CERTIFICATE = 11;
    int HM_SERVER_KEY_EXCHANGE = 12;
    int HM_CERTIFICATE_REQUEST = 13;
    int HM_SERVER_HELLO_DONE = 14;
    int HM_CERTIFICATE_VERIFY = 15;
    int HM_CLIENT_KEY_EXCHANGE = 16;
    int HM_FINISHED = 20;
}
