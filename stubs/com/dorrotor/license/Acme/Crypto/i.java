// Small replacement for the licence library's bundled crypto toolkit's SHA-1 hash of bytes (outside
// library, missing here), written from LicenseKey.
package com.dorrotor.license.Acme.Crypto;

import java.security.MessageDigest;

public class i {
    private MessageDigest digest;
    private byte[] result;

    public i() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public void d(byte[] bytes, int offset, int length) {
        digest.update(bytes, offset, length);
    }

    public byte[] d() {
        if (result == null) {
            result = digest.digest();
        }
        return result;
    }
}
