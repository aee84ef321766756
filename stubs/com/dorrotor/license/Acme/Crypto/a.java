// Small replacement for the licence library's bundled crypto toolkit's encoding helper (outside
// library, missing here), written from LicenseVerifier: bytes to hexadecimal text.
package com.dorrotor.license.Acme.Crypto;

public final class a {
    private a() {
    }

    public static String c(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int n = 0; n < bytes.length; n++) {
            sb.append(Integer.toHexString((bytes[n] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }
}
