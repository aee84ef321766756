package com.zalmerix.tls.record.handshake;

import com.zalmerix.locale.Resources;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.SessionID;

import java.io.IOException;

/**
 * ServerStateSentRequestCertificate
 * The server has sent the request_certificate message. Waiting for the 
 * client_certificate message.
 */
public final class ServerStateSentRequestCertificate extends
  HandshakeState implements CryptoNames {

    //---------------------------
    // Object variables
    //---------------------------
    private byte[] Certificate_Challenge;
    private int    Authenticate_Type;

    //---------------------------
    // Constructors
    //---------------------------

    /**
     * ServerStateSentRequestCertificate
     * construct a new ServerStateSentRequestCertificate
     *
     * @param hh  - the HandshakeHandler
     * @param data  - the certificate challenge sent to the client
     * @param type  - the authentication type
     */
    ServerStateSentRequestCertificate(HandshakeHandler hh,
				   byte[] data, int type) {
	super(hh);
	this.Certificate_Challenge = data;
	this.Authenticate_Type = type;
    }

    
    //---------------------------
    // Object methods
    //---------------------------


    void handle(HandshakeMessage msg)
                                     throws  IOException,
					    HandshakeWouldBlockException {
      
        switch( msg.getHandshakeType() ) {
        case 8:	
          if (handler.returnDebugFlag() ) 
	        System.out.println("SSL_MT_CLIENT_CERTIFICATE"+
                    "\nEnd"); 
            MessageClientCertificate ccm =
	      (MessageClientCertificate) msg;
	    int rc;
	    if((rc = ccm.VerifyResponseData(
	       this.Certificate_Challenge, handler)) != 0) { 
		handler.fireSSL2ErrorException(Resources.getMessage(Integer.toString(rc)));
		handler.handleSSL2Error(4, 2);
		return;
	    }
	    // send the server finished message carrying the session id
	    SessionID sid = handler.getPendingSessionID();
	    MessageFinishedVersion2 cfin =
	      new MessageFinishedVersion2(0, sid.getID());

	    // send the finished message because the handshake is complete
	    handler.write(cfin);
	    handler.flush();

	    // notify our HandshakeHandler that we've completed the handshake. 
	    handler.completeHandshake();
            handler.setState(new ServerStateNoHandshake(this.handler));
	      break;
	 default:
            handler.fireSSL2ErrorException(Resources.getMessage("137"));
        }

    }

}
