// Small replacement for the licence library's refusal (bundled outside library, missing here),
// written from its callers.
package com.dorrotor.license;

public class LicenseException extends RuntimeException {
    public LicenseException() {
    }

    public LicenseException(String message) {
        super(message);
    }
}
