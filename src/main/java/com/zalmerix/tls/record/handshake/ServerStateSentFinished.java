package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

/**
 * ServerStateSentFinished
 * 
 * This state is the state the server is in after it has sent the CHANGE_CIPHER
 * and the FINISHED message.  
 * The server waits for the client's FINISHED message, or for a
 * CLIENT_HELLO that restarts the handshake for the server gated crypto.
 */

public final class ServerStateSentFinished extends HandshakeState {
    

    //---------------------------
    // Constructors
    //---------------------------
    /**
     * ServerStateSentFinished
     * construct a new ServerStateSentFinished
     * @param hh  - the HandshakeHandler
     */
    ServerStateSentFinished(HandshakeHandler hh) {
        super(hh);
    }

    
    /**
     * handle
     * overloaded from HandshakeState to process the client's FINISHED
     * or a restarting CLIENT_HELLO
     *
     * @param msg  - the HandshakeMessage to process
     */
    void handle(HandshakeMessage msg)
                                     throws             NoSuchAlgorithmException,
                                            InvalidKeyException,
                                            SignatureException,
                                            IOException,
					    HandshakeWouldBlockException {

	switch ( msg.getHandshakeType() ) {
          case 1:
             // this is a special move that will force
             // the handshake handler back to its ServerStateNoHandshake
             // and let ServerStateNoHandshake handle the client hello
	     if (handler.returnDebugFlag() ) 
	        System.out.println("CLIENT_HELLO: ServerStateSentFinished, assuming client is restarting the handshake for the server gated crypto");

	    HandshakeState hState = new ServerStateNoHandshake( this.handler );
            handler.setState(hState);
	    hState.handle(msg);
             
            break;
	  case 20:
            // tell the handler that the handshake is complete.
	    if (handler.returnDebugFlag() )
	        System.out.println("FINISHED "+
                    "\nEnd."); 
            handler.completeHandshake();
            // set the state back to ServerStateNoHandshake
            handler.setState(new ServerStateNoHandshake(this.handler));
            break;
          default:
            Alert alert;
            // we got an unexpected message.  Fire an exception
            alert = new Alert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
            handler.fireAlert( alert );
	}
    }
}
