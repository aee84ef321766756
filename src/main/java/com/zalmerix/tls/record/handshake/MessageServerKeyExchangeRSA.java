/*
 * Holds an RSA server key exchange message: a modulus and an exponent, then a signature. Parsing
 * reads both length-prefixed numbers and rewinds to copy their raw encoding into message. It then
 * reads the signature and builds an RSAPublicKey through the provider KeyFactory. initMessage
 * writes the message and then the signature.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.KeyFactory;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;

final class MessageServerKeyExchangeRSA extends HandshakeMessage {

    private byte[] message;
    private byte[] signature;

    private RSAPublicKey publicKey;

    MessageServerKeyExchangeRSA(byte[] msg, byte[] sig) {
        message = msg;
        signature = sig;
    }

    MessageServerKeyExchangeRSA(ByteArrayInputStream in) throws IOException {
        byte[] modulusBytes = null;
        byte[] exponentBytes = null;
      
        modulusBytes = Util.readBytesLength16(in, maxServerKeyExchangeComponentLength);
        if(modulusBytes == null) {
            throw new IOException(Resources.getMessage("280"));
        }
        exponentBytes = Util.readBytesLength16(in, maxServerKeyExchangeComponentLength);
        if(exponentBytes == null) {
            throw new IOException(Resources.getMessage("280"));
        }
        // Rewinding lets the raw parameter bytes be copied. The 4 covers the two 2-byte length
        // prefixes, so a 128-byte modulus and a 3-byte exponent give 135 bytes.
        in.reset();
        message = new byte[modulusBytes.length + exponentBytes.length + 4]; 
        Util.readFully(message, in);
        signature = Util.readBytesLength16(in, 0);

        BigInteger modulus = new BigInteger(1, modulusBytes);
        BigInteger exponent = new BigInteger(1, exponentBytes);
        
        try {
            // A missing RSA algorithm is logged and rethrown as IOException, which matches the
            // constructor's declared exception.
            publicKey = (RSAPublicKey)KeyFactory.getInstance("RSA").createPublicKey(modulus, exponent);
        } catch (NoSuchAlgorithmException e) {
        	WeblogicHandler.debugEaten(e);
            throw new IOException(e.toString());
        }
            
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

    RSAPublicKey getPublicKey() {
        return publicKey;
    }

    byte[] getRSAMessage()
  {
    return message;
  }
    
    byte[] getSignature()
    {
        return signature;
    }

}
