// Small replacement for the licence library's bundled crypto toolkit's hash type (outside library,
// missing here), written from JintegraHelpers: text in, digest out as hexadecimal text.
package com.dorrotor.license.Acme.Crypto;

import java.security.MessageDigest;

public abstract class g {
    private MessageDigest digest;

    protected g(String algorithm) {
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public void d(String text) {
        digest.update(text.getBytes());
    }

    public String toString() {
        return a.c(digest.digest());
    }
}
