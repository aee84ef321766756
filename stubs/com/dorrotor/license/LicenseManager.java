// Stand-in for the licence library's manager type (bundled outside library, missing here), written
// from LicenseFactory.
package com.dorrotor.license;

interface LicenseManager {
    void initialize();

    LicenseImpl createLicense();
}
