// Stand-in for the licence library's check value type (bundled outside library, missing here),
// written from LicenseVerifier, which only reads it from the registry.
package com.dorrotor.license;

interface CheckValue {
}
