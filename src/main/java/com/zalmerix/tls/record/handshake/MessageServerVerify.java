/*
 * Carries the SSL 2.0 server-verify message, whose body is the challenge bytes. Parsing takes
 * everything still available on the stream, and initMessage writes the challenge into a version-2
 * buffer.
 */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;

final class MessageServerVerify extends HandshakeMessage {

    
	private byte[] challenge;

    MessageServerVerify(byte[] challenge) {
         this.challenge = challenge;
    }

    MessageServerVerify(InputStream in) throws IOException {
        try{
            // in.available() sets the size, so the stream is expected to hold exactly this
            // message's body.
            challenge = new byte[in.available()];
            Util.readFully(challenge,in);
        }catch(IOException ex){
            System.err.println(ex.toString());
        }
    }

    void initMessage() {
        initBufferVersion2(32);
	    try{
            buffer.write(challenge);
	    }catch(Exception ex){ex.printStackTrace();}
	}
    public int getMessageType(){

    	return 0;
    }

    int getHandshakeType() {
        // SSL 2.0 SERVER-VERIFY
        return 5;
    }

    byte[] getChallenge() {
        return challenge;
    }
}
