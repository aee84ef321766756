package weblogic.security.SSL;

/** Decides whether the host a client connected to may present a certificate for another name. */
public interface HostnameVerifier {
    boolean verify(String urlHostname, String certHostname);
}
