// Stand-in for the licence library's bundled block cipher (outside library, missing here), written
// from LicenseKey. The cipher keys the licence keys; it is not part of this build, so no licence key
// can be made or read.
package com.dorrotor.license.Acme.Crypto;

public class f {
    public f(String key) {
        throw new UnsupportedOperationException("the licence key cipher is not part of this build");
    }

    public void c(byte[] in, int inOffset, byte[] out, int outOffset, int length) {
        throw new UnsupportedOperationException();
    }

    public void d(byte[] in, int inOffset, byte[] out, int outOffset, int length) {
        throw new UnsupportedOperationException();
    }
}
