/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.ciphersuite;

/**
 * The cipher suites: tag, name, key agreement, certificate type, bulk cipher with its key, export
 * key and IV lengths, MAC and exportability. The "DES_40" names are the same suites as "DES40".
 */
public interface CipherSuites {
    CipherSuite TLS_NULL_WITH_NULL_NULL = new CipherSuite(0x0000, "TLS_NULL_WITH_NULL_NULL", 0, "Anonymous", "NULL", 0, 0, 0, "NULL", true);
    CipherSuite TLS_RSA_WITH_NULL_MD5 = new CipherSuite(0x0001, "TLS_RSA_WITH_NULL_MD5", 6, "RSA", "NULL", 0, 0, 0, "MD5", true);
    CipherSuite TLS_RSA_WITH_NULL_SHA = new CipherSuite(0x0002, "TLS_RSA_WITH_NULL_SHA", 6, "RSA", "NULL", 0, 0, 0, "SHA", true);
    CipherSuite TLS_RSA_EXPORT_WITH_RC4_40_MD5 = new CipherSuite(0x0003, "TLS_RSA_EXPORT_WITH_RC4_40_MD5", 7, "RSA", "RC4", 16, 5, 0, "MD5", true);
    CipherSuite TLS_RSA_WITH_RC4_128_MD5 = new CipherSuite(0x0004, "TLS_RSA_WITH_RC4_128_MD5", 6, "RSA", "RC4", 16, 0, 0, "MD5", false);
    CipherSuite TLS_RSA_WITH_RC4_128_SHA = new CipherSuite(0x0005, "TLS_RSA_WITH_RC4_128_SHA", 6, "RSA", "RC4", 16, 0, 0, "SHA", false);
    CipherSuite TLS_RSA_EXPORT_WITH_DES40_CBC_SHA = new CipherSuite(0x0008, "TLS_RSA_EXPORT_WITH_DES40_CBC_SHA", 7, "RSA", "DES", 8, 5, 8, "SHA", true);
    CipherSuite TLS_RSA_WITH_DES_CBC_SHA = new CipherSuite(0x0009, "TLS_RSA_WITH_DES_CBC_SHA", 6, "RSA", "DES", 8, 0, 8, "SHA", false);
    CipherSuite TLS_RSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite(0x000A, "TLS_RSA_WITH_3DES_EDE_CBC_SHA", 6, "RSA", "DESede", 24, 0, 8, "SHA", false);
    CipherSuite TLS_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA = new CipherSuite(0x0011, "TLS_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA", 3, "SHA1withDSA", "DES", 8, 5, 8, "SHA", true);
    CipherSuite TLS_DHE_DSS_WITH_DES_CBC_SHA = new CipherSuite(0x0012, "TLS_DHE_DSS_WITH_DES_CBC_SHA", 2, "SHA1withDSA", "DES", 8, 0, 8, "SHA", false);
    CipherSuite TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA = new CipherSuite(0x0013, "TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA", 2, "SHA1withDSA", "DESede", 24, 0, 8, "SHA", false);
    CipherSuite TLS_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA = new CipherSuite(0x0014, "TLS_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA", 11, "RSA", "DES", 8, 5, 8, "SHA", true);
    CipherSuite TLS_DHE_RSA_WITH_DES_CBC_SHA = new CipherSuite(0x0015, "TLS_DHE_RSA_WITH_DES_CBC_SHA", 10, "RSA", "DES", 8, 0, 8, "SHA", false);
    CipherSuite TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite(0x0016, "TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA", 10, "RSA", "DESede", 24, 0, 8, "SHA", false);
    CipherSuite TLS_DH_anon_EXPORT_WITH_RC4_40_MD5 = new CipherSuite(0x0017, "TLS_DH_anon_EXPORT_WITH_RC4_40_MD5", 9, "Anonymous", "RC4", 16, 5, 0, "MD5", true);
    CipherSuite TLS_DH_anon_WITH_RC4_128_MD5 = new CipherSuite(0x0018, "TLS_DH_anon_WITH_RC4_128_MD5", 1, "Anonymous", "RC4", 16, 0, 0, "MD5", false);
    CipherSuite TLS_DH_anon_EXPORT_WITH_DES40_CBC_SHA = new CipherSuite(0x0019, "TLS_DH_anon_EXPORT_WITH_DES40_CBC_SHA", 9, "Anonymous", "DES", 8, 5, 8, "SHA", true);
    CipherSuite TLS_DH_anon_WITH_DES_CBC_SHA = new CipherSuite(0x001A, "TLS_DH_anon_WITH_DES_CBC_SHA", 1, "Anonymous", "DES", 8, 0, 8, "SHA", false);
    CipherSuite TLS_DH_anon_WITH_3DES_EDE_CBC_SHA = new CipherSuite(0x001B, "TLS_DH_anon_WITH_3DES_EDE_CBC_SHA", 1, "Anonymous", "DESede", 24, 0, 8, "SHA", false);
    CipherSuite TLS_RSA_WITH_AES_128_CBC_SHA = new CipherSuite(0x002F, "TLS_RSA_WITH_AES_128_CBC_SHA", 6, "RSA", "AES", 16, 0, 16, "SHA", false);
    CipherSuite TLS_RSA_WITH_AES_256_CBC_SHA = new CipherSuite(0x0035, "TLS_RSA_WITH_AES_256_CBC_SHA", 6, "RSA", "AES", 32, 0, 16, "SHA", false);
    CipherSuite TLS_ECDH_ECDSA_WITH_NULL_SHA = new CipherSuite(0x0047, "TLS_ECDH_ECDSA_WITH_NULL_SHA", 5, "ECDSA", "NULL", 0, 0, 0, "SHA", true);
    CipherSuite TLS_ECDH_ECDSA_WITH_RC4_128_SHA = new CipherSuite(0x0048, "TLS_ECDH_ECDSA_WITH_RC4_128_SHA", 5, "ECDSA", "RC4", 16, 0, 0, "SHA", false);
    CipherSuite TLS_ECDH_ECDSA_WITH_DES_CBC_SHA = new CipherSuite(0x0049, "TLS_ECDH_ECDSA_WITH_DES_CBC_SHA", 5, "ECDSA", "DES", 8, 0, 8, "SHA", false);
    CipherSuite TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite(0x004A, "TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA", 5, "ECDSA", "DESede", 24, 0, 8, "SHA", false);
    CipherSuite TLS_ECDH_RSA_WITH_RC4_128_SHA = new CipherSuite(0x004E, "TLS_ECDH_RSA_WITH_RC4_128_SHA", 12, "HYBRID", "RC4", 16, 0, 0, "SHA", false);
    CipherSuite TLS_ECDH_RSA_WITH_DES_CBC_SHA = new CipherSuite(0x004F, "TLS_ECDH_RSA_WITH_DES_CBC_SHA", 12, "HYBRID", "DES", 8, 0, 8, "SHA", false);
    CipherSuite TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite(0x0050, "TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA", 12, "HYBRID", "DESede", 24, 0, 8, "SHA", false);
    CipherSuite TLS_RSA_EXPORT1024_WITH_DES_CBC_SHA = new CipherSuite(0x0062, "TLS_RSA_EXPORT1024_WITH_DES_CBC_SHA", 8, "RSA", "DES", 8, 8, 8, "SHA", true);
    CipherSuite TLS_DHE_DSS_EXPORT1024_WITH_DES_CBC_SHA = new CipherSuite(0x0063, "TLS_DHE_DSS_EXPORT1024_WITH_DES_CBC_SHA", 4, "SHA1withDSA", "DES", 8, 8, 8, "SHA", true);
    CipherSuite TLS_RSA_EXPORT1024_WITH_RC4_56_SHA = new CipherSuite(0x0064, "TLS_RSA_EXPORT1024_WITH_RC4_56_SHA", 8, "RSA", "RC4", 16, 7, 0, "SHA", true);
    CipherSuite TLS_DHE_DSS_EXPORT1024_WITH_RC4_56_SHA = new CipherSuite(0x0065, "TLS_DHE_DSS_EXPORT1024_WITH_RC4_56_SHA", 4, "SHA1withDSA", "RC4", 16, 7, 0, "SHA", true);
    CipherSuite TLS_DHE_DSS_WITH_RC4_128_SHA = new CipherSuite(0x0066, "TLS_DHE_DSS_WITH_RC4_128_SHA", 2, "SHA1withDSA", "RC4", 16, 0, 0, "SHA", false);
    CipherSuite TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA = new CipherSuite(0xC004, "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA", 5, "ECDSA", "AES", 16, 0, 16, "SHA", false);
    CipherSuite TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA = new CipherSuite(0xC005, "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA", 5, "ECDSA", "AES", 32, 0, 16, "SHA", false);
    CipherSuite TLS_DHE_DSS_EXPORT_WITH_DES_40_CBC_SHA = TLS_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA;
    CipherSuite TLS_DHE_RSA_EXPORT_WITH_DES_40_CBC_SHA = TLS_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA;
    CipherSuite TLS_RSA_EXPORT_WITH_DES_40_CBC_SHA = TLS_RSA_EXPORT_WITH_DES40_CBC_SHA;
    CipherSuite TLS_DH_anon_EXPORT_WITH_DES_40_CBC_SHA = TLS_DH_anon_EXPORT_WITH_DES40_CBC_SHA;
}
