/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.scheme;

import com.zalmerix.ecc.interfaces.ECParams;

/** Named curves by their SEC 2 names. Whether the JDK can compute on a curve depends on the JDK. */
public final class CurveList {
    private static final String[][] CURVES = {
        {"sect163k1", "1.3.132.0.1"},
        {"secp256r1", "1.2.840.10045.3.1.7"},
        {"secp384r1", "1.3.132.0.34"},
        {"secp521r1", "1.3.132.0.35"},
    };

    private CurveList() {
    }

    public static ECParams byName(final String name) {
        for (int i = 0; i < CURVES.length; i++) {
            if (CURVES[i][0].equals(name)) {
                final String oid = CURVES[i][1];
                return new ECParams() {
                    public String getOID() {
                        return oid;
                    }

                    public String getName() {
                        return name;
                    }
                };
            }
        }
        return null;
    }
}
