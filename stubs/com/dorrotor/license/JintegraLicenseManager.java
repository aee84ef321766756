// Small replacement for the COM bridge's licence manager (bundled outside library, missing here),
// written from its callers. It loads licence data that this build does not have, and hands the
// decision to JintegraLicenseChecker; it makes and accepts no licence of its own.
package com.dorrotor.license;

class JintegraLicenseManager implements LicenseManager, Checkable {
    JintegraLicenseManager() {
        JintegraHelpers.deserializeLicense(this);
    }

    public void initialize() {
        if (JintegraHelpers.findConfigPath() == null) {
            throw new LicenseException();
        }
    }

    public LicenseImpl createLicense() {
        if (!new JintegraLicenseChecker().doCheck(new StringBuffer(), new StringBuffer())) {
            throw new LicenseException();
        }
        return new LicenseImpl();
    }
}
