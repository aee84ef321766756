/*
 * Handles the SSLv2 server side after the server hello: first the client master key, then the
 * client finished message. The master key message picks the pending cipher suite by its tag, lets
 * the message set its master key with the server's private key, and has the handler generate
 * security parameters while this state stays in place. The client finished must echo the server
 * random. The server then answers with a server verify built from the client random. It either
 * requests a client certificate and moves to the certificate-request state, or sends its own
 * finished carrying the pending session id, completes the handshake and returns to the
 * no-handshake state.
 */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.locale.Resources;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.SessionID;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

/**
 * ServerStateSentSSL2HelloDone
 * The server has sent its SSLv2 server hello.  The server
 * is now waiting for the client master key and the client finished
 * messages.
 */
public final class ServerStateSentSSL2HelloDone extends HandshakeState
  implements CryptoNames {

    //---------------------------
    // Object variables
    //---------------------------
    private PrivateKey privateKey;

    //---------------------------
    // Constructors
    //---------------------------

    ServerStateSentSSL2HelloDone(HandshakeHandler hr) {
        // This constructor leaves privateKey null. Only the two-argument constructor sets the key
        // that the client master key step passes on.
        super(hr);
    }

    /**
     * ServerStateSentSSL2HelloDone
     * construct a new ServerStateSentSSL2HelloDone
     *
     * @param hr  - the HandshakeHandler
     * @param privKey  - the server's private key
     */
    ServerStateSentSSL2HelloDone(HandshakeHandler hr, 
      PrivateKey privKey) {
    	super(hr);
	this.privateKey = privKey;
    }

    void handle(HandshakeMessage msg)
                                     throws  IOException,
					    HandshakeWouldBlockException {
      
        switch( msg.getHandshakeType() ) {
        case 2:	
          if (handler.returnDebugFlag() ) 
	        System.out.println("SSL_MT_CLIENT_MASTER_KEY"+
                    "\nEnd"); 
	  MessageClientMasterKey cmk = (MessageClientMasterKey) msg;
	  CipherSuite cipherSuite;
	  // The suite is resolved before the key is set, so an unknown tag goes to handleError first.
	  int cipherSuiteTag = cmk.getCipherSuiteTag();
	  try {
	    cipherSuite = CipherSuiteSupport.getCipherSuite(cipherSuiteTag);
	  } catch (NoSuchAlgorithmException nae) {
		handleError();
		return;
	  }
	  try {
	    cmk.setClientMasterKey(this.handler, this.privateKey);
          } catch (InvalidKeyException ike1) {
		handleError();
		return;
	  }
	  // This is reached only after both steps succeed. Each failure path returns early, so a
	  // rejected message records no pending suite.
	  this.handler.setPendingCipherSuite(cipherSuite);
          handler.generateSecurityParameters();
	  break;
        case 3:	
          if (handler.returnDebugFlag() ) 
	        System.out.println("SSL_MT_CLIENT_FINISHED"+
                    "\nEnd."); 
	  MessageFinishedVersion2 cFin = (MessageFinishedVersion2) msg;
	  byte[] id = cFin.getID();
	  byte[] serverRandom = this.handler.getServerRandom();
	  // The client finished must carry the server random byte for byte. A length mismatch or any
	  // differing byte fires the error and returns, and this state stays in place.
	  if( id.length != serverRandom.length ) { 
		handler.fireSSL2ErrorException(Resources.getMessage("49"));
		return; 
	  }
	  for( int i=0; i<serverRandom.length; i++) {
		if( serverRandom[i] != id[i] ) {
		handler.fireSSL2ErrorException(Resources.getMessage("49"));
		    return;
		}
	  }
	  // The server verify echoes the last chLen bytes of the client random. With a 32-byte random
	  // and a challenge length of 16, bytes 16 through 31 are copied. If chLen is larger than the
	  // random, arraycopy throws.
	  int chLen = this.handler.getChallengeLength(); 
	  byte[] d2 = new byte[chLen];
	  byte[] clientRandom = handler.getClientRandom();
	  System.arraycopy(clientRandom,
	    clientRandom.length - chLen, d2,0, chLen);
	  MessageServerVerify smv = new MessageServerVerify(d2);
	  this.handler.write(smv);
	  this.handler.flush();
	  if( this.handler.getNeedClientAuth() ) {
	     byte[] bogus = new byte[chLen];
	     // A fresh random challenge of chLen bytes is sent and also handed to the next state,
	     // which checks the client certificate response against it.
	     byte[] data = (new MessageRandom(chLen)).toByteArray();
	     MessageRequestCertificate cr =
	       new MessageRequestCertificate(1, data );
	     this.handler.write(cr);
	     this.handler.flush();
	     this.handler.setState(new ServerStateSentRequestCertificate(
				handler, data, 1));
	  } else {
	    // no client authentication needed;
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
	  }
	  break;
	 default:
           handler.fireSSL2ErrorException(Resources.getMessage("137"));
        }

    }


    private void handleError() 
	throws IOException, HandshakeWouldBlockException {

	// send an error back to the client
	MessageSSL2Error e = 
	  new MessageSSL2Error(1);
	// The error message is flushed to the client before the handler is told of the failure.
	handler.write(e);
	handler.flush();
	handler.handleSSL2Error(2,
	  1); 
    }	

}
