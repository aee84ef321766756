// Stand-in for the licence library's licence object (bundled outside library, missing here),
// written from LicenseFactory: it stands for a licence that the checker accepted.
package com.dorrotor.license;

import com.lantelio.spi.License;

class LicenseImpl implements License {
    LicenseImpl() {
    }
}
