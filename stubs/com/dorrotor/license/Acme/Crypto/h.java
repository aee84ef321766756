// Small replacement for the licence library's bundled crypto toolkit's SHA-1 hash (outside library,
// missing here), written from JintegraHelpers.
package com.dorrotor.license.Acme.Crypto;

public class h extends g {
    public h() {
        super("SHA-1");
    }
}
