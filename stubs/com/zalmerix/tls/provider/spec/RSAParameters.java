/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

/** Size and public exponent for RSA key generation. */
public class RSAParameters implements java.security.spec.AlgorithmParameterSpec {
    private final int modulusBits;
    private final int publicExponent;

    public RSAParameters(int modulusBits, int publicExponent) {
        this.modulusBits = modulusBits;
        this.publicExponent = publicExponent;
    }

    public int getModulusBits() {
        return modulusBits;
    }

    public int getPublicExponent() {
        return publicExponent;
    }
}
