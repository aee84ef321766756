package weblogic.security.utils;

import javax.net.ssl.SSLSocket;

/** Whether the server's certificate on a socket fits the host name the client connected to. */
public interface SSLHostnameVerifier {
    boolean hostnameValidationCallback(String hostname, SSLSocket socket);
}
