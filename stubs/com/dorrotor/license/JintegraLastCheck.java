// Stand-in for the licence library's late check (bundled outside library, missing here), written
// from LicenseVerifier. Like a licence server that cannot be reached, it always refuses.
package com.dorrotor.license;

class JintegraLastCheck {
    static class IntChk implements Runnable {
        String value;

        IntChk(Object owner) {
        }

        public void run() {
            JintegraHelpers.doCheck(false, String.valueOf(value));
        }
    }
}
