/*
 * Holds a Diffie-Hellman server key exchange message. The stream constructor reads the prime, the
 * generator and the server public value, each with a two-byte length prefix. It then rewinds and
 * copies those same raw bytes into message, followed by an optional signature, and builds the
 * public key and parameter objects from the three numbers. The other constructor takes the message
 * bytes and the signature already split, and initMessage writes them out in that order.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.spec.DHParameters;
import com.zalmerix.tls.provider.spec.DHPublicKey;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;

final class MessageServerKeyExchangeDH extends HandshakeMessage {

    private BigInteger prime;
    private BigInteger generator;
    private BigInteger publicValue;

    private byte[] message;
    private byte[] signature;

    private DHPublicKey key;
    private DHParameters params;

    MessageServerKeyExchangeDH(byte[] msg, byte[] sig) {
        message = msg;
        signature = sig;
    }

    MessageServerKeyExchangeDH(ByteArrayInputStream in) throws IOException {
        byte[] pBytes = null;
        byte[] gBytes = null;
        byte[] yBytes = null;       

        // Each component is capped at maxServerKeyExchangeComponentLength, and a null result gives
        // the same localized error for every component.
        pBytes = Util.readBytesLength16(in, maxServerKeyExchangeComponentLength);
	if(pBytes == null)
            throw new IOException(Resources.getMessage("280"));            
        gBytes = Util.readBytesLength16(in, maxServerKeyExchangeComponentLength);
        if(gBytes == null)
            throw new IOException(Resources.getMessage("280"));
        yBytes = Util.readBytesLength16(in, maxServerKeyExchangeComponentLength);
        if(yBytes == null) 
            throw new IOException(Resources.getMessage("280"));

        // Signum 1 keeps each value non-negative even when its top byte has the high bit set.
        prime = new BigInteger(1, pBytes);
        generator = new BigInteger(1, gBytes);
        publicValue = new BigInteger(1, yBytes);
               

        // Rewinds to the stream's mark, which is its start unless the caller moved it, so the raw
        // encoding can be copied. The 6 adds the three length prefixes: a 128-byte p, a 1-byte g
        // and a 128-byte Ys give 263 bytes.
        in.reset();
        message = new byte[pBytes.length + gBytes.length +
                           yBytes.length + 6];

        Util.readFully(message, in);
        
        signature = null;        
        // Any bytes left after the parameters are read as a length-prefixed signature, and if none
        // remain the signature stays null.
        if(in.available() > 0) {
            signature = Util.readBytesLength16(in, maxServerKeyExchangeComponentLength);
            if(signature == null)
                throw new IOException(Resources.getMessage("280"));   
        }
        
        
        key = new DHPublicKey(publicValue, prime, generator);
        
	params = new DHParameters(prime,generator);

    }

    void initMessage() {
        try {
            initBuffer(message.length + signature.length);
            buffer.write(message);
            buffer.write(signature);
        } catch (IOException ex) {
        	WeblogicHandler.debugEaten(ex);
            /*ignore*/
        }
    }

    int getHandshakeType() {
        // server_key_exchange
        return 12;
    }

    BigInteger getP() {
        return prime;
    }

    BigInteger getG() {
        return generator;
    }

    BigInteger getY() {
        return publicValue;
    }

    DHPublicKey getDHPublicKey() {
        return key;
    }

    DHParameters getDHParameters() {
        return params;
    }
    byte[] getDHMessage()
      {
        return message;
      }

    byte[] getSignature()
    {
        return signature;
    }
    
    
}
