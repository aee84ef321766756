/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * SSL 2.0 CLIENT-MASTER-KEY: the cipher kind and the master key, its export part in the clear and
 * its secret part encrypted with the server's RSA key.
 */
final class MessageClientMasterKey extends HandshakeMessage {
    private int kind;
    private byte[] clear;
    private byte[] encrypted;
    private byte[] keyArg = new byte[0];

    MessageClientMasterKey(HandshakeHandler handler, PublicKey serverKey) throws IOException {
        CipherSuite suite = handler.getPendingCipherSuite();
        kind = MapCipher.mapCipherToSSL2(suite.getTag());
        byte[] master = new byte[suite.getKeyLength()];
        TLSSystem.getRandomNumberGenerator().nextBytes(master);
        int secret = suite.getExportKeyLength() > 0 ? suite.getExportKeyLength() : master.length;
        clear = java.util.Arrays.copyOfRange(master, 0, master.length - secret);
        byte[] secretPart = java.util.Arrays.copyOfRange(master, master.length - secret, master.length);
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(1, serverKey, TLSSystem.getRandomNumberGenerator());
            encrypted = c.doFinal(secretPart, 0, secretPart.length);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e.getMessage());
        } catch (InvalidKeyException e) {
            throw new IOException(e.getMessage());
        }
        handler.setMasterSecret(master);
    }

    MessageClientMasterKey(InputStream in) throws IOException {
        kind = Util.readUInt24(in);
        int clearLen = Util.readUInt16(in);
        int encLen = Util.readUInt16(in);
        int argLen = Util.readUInt16(in);
        if (clearLen + encLen + argLen > maxSSL2MasterKeyComponentLength)
            throw new IOException("Client master key too long");
        clear = new byte[clearLen];
        Util.readFully(clear, in);
        encrypted = new byte[encLen];
        Util.readFully(encrypted, in);
        keyArg = new byte[argLen];
        Util.readFully(keyArg, in);
    }

    void initMessage() {
        initBufferVersion2(9 + clear.length + encrypted.length + keyArg.length);
        try {
            Util.writeUInt24(kind, buffer);
            Util.writeUInt16(clear.length, buffer);
            Util.writeUInt16(encrypted.length, buffer);
            Util.writeUInt16(keyArg.length, buffer);
            buffer.write(clear);
            buffer.write(encrypted);
            buffer.write(keyArg);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public int getMessageType() {
        return 0;
    }

    int getHandshakeType() {
        return 2;
    }

    int getCipherSuiteTag() {
        return MapCipher.mapCipherToTLS(kind);
    }

    /** Decrypts the secret part with the server's key and gives the handler the master key. */
    void setClientMasterKey(HandshakeHandler handler, PrivateKey key) throws InvalidKeyException {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(2, key, TLSSystem.getRandomNumberGenerator());
            byte[] secret = c.doFinal(encrypted, 0, encrypted.length);
            byte[] master = new byte[clear.length + secret.length];
            System.arraycopy(clear, 0, master, 0, clear.length);
            System.arraycopy(secret, 0, master, clear.length, secret.length);
            handler.setMasterSecret(master);
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidKeyException(e.getMessage());
        } catch (IllegalStateException e) {
            throw new InvalidKeyException("Master key does not decrypt: " + e.getMessage());
        }
    }
}
