package com.zalmerix.tls.record.alert;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.TLSConnectionImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocket;

import weblogic.security.utils.SSLSetup;

public final class AlertHandler {
    
    /**
     * The connection used by this <code>AlertHandler</code>.
     */
    private TLSConnectionImpl connection;

    /**
     * Fragment field for storing the severity of an alert fragment
     */
    private int alertFragment;

    private static final String osName = initOSNameProp();
    private static final boolean isLinux = "linux".equals(osName);
    /**
     *  initializer that returns os.name property with default
     *  of UNKNOWN if the SecurityManager denies read access
     *  for Linux systems.
     */
    private static String initOSNameProp() {
        String osName = "UNKNOWN";
        try {
            osName = System.getProperty("os.name", "UNKNOWN").toLowerCase();
        } catch (SecurityException e) {}

        return osName;
    }    

    /**
     * Create a new <code>AlertHandler</code>.
     *
     * @param connection 	A <code>TLSConnection</code> used for the 
     * 						<code>Handshake</code>.
     */
    public AlertHandler(TLSConnectionImpl connection) {
        alertFragment = -1;

        this.connection = connection;
    }
    
    /**
     * Handle the alert messages used by an alert.
     *
     * @param r	An input stream consisting of the alert messages.
     *
     * @exception IOException								  A physical error along the socket communication
     * @exception HandshakeWouldBlockException			  <code>SSLEngine</code> nonblocking handshake exception
     */
    public void handleAlertMessages(ByteArrayInputStream r)
        throws IOException, HandshakeWouldBlockException {

        if(alertFragment != -1) {
          Alert alert = new Alert(alertFragment, r.read());
          handle(alert);
        }
        while (r.available() >= 2) {
            // severity and type
            Alert alert = new Alert(r.read(), r.read());
            handle(alert);
        }
        alertFragment = r.read();
        
    }
    
    /**
     * Handle an alert received from the peer.
     *
     * @param alert 	The received <code>Alert</code>.
     *
     * @exception IOException								  A physical error along the socket communication
     * @exception HandshakeWouldBlockException			  <code>SSLEngine</code> nonblocking handshake exception
     */
    public void handle(Alert alert)
        throws IOException, HandshakeWouldBlockException {
		
        if(WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_WARN)) 
			WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, 
				"Alert received from peer, notifying peer we received it: " + alert, null);

		if (alert.getAlertType() != 0)
		{
			weblogic.security.utils.SSLSetup.logAlertReceivedFromPeer( 
								connection.getSSLSocket(), 
								alert.getAlertType() );
		}

        connection.fireAlertReceived(alert);

        // Check for close_notify
        if(alert.getAlertType() == 0) {
            // close read handler prevents any more data from being sent over
			if(WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) 
	            WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, 
				"CLOSE_NOTIFY received from peer, closing connection: ", null);
				
            connection.closeReadHandler();

 			SSLSocket socket = connection.getSSLSocket();
			if(socket != null) {
			  try {
  			    /* On Linux, explicitly shutdown the input/output */
                if (isLinux) {
				  try  {
				    socket.shutdownInput();
				  } catch (IOException ioe) {}
 			      try  {
  			 	    socket.shutdownOutput();
			      } catch (IOException ioe) {}
			    }

			    socket.close();
              } catch (Exception e) {}
            } else {  /* socket == null */
              connection.close(); // came from handle(), therefore we don't need to fireAlert()
            }
        }
        // If the alert is fatal, drop the connection
        if(alert.getSeverity() == Alert.FATAL) {
            if(WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_WARN)) 
                WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, 
				"FATAL alert received from peer, dropping connection: " + alert, null);
            connection.drop();
        }
        if(alert.getAlertType() == 41 && !connection.isClient()) {
            if(WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) 
	            WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, 
				"NO_CERTIFICATE received by peer, checking with TrustManager", null);
            // client authentication is optional, a no-certificate alert
            // should get sent due to empty client certificates as well as
            // no certificates at all. This check ensures the appropriate
            // TrustManager is configured on the server that handles client
            // certificates.
            if(!connection.getCertificateSupport().isServerTrusted(new X509Certificate[][] {
                    new X509Certificate[0]}, "",
                    connection.getProtocolVersion(), 
					connection.getCertificateCallbackRef(), 
					connection.getSSLSocket()
            )) {
                if(WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) 
		            WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, 
					"NO_CERTIFICATE received by peer, not trusted, sending HANDSHAKE_FAILURE to peer", null);
                // throw a handshake_failure message here.
                Alert alert2 = new Alert(Alert.FATAL, 40);
                connection.fireAlertSent(alert2);
            }
        }
    }
    
}
