// Stand-in for the licence library's marker of the classes allowed to read licence data (bundled
// outside library, missing here), written from its callers.
package com.dorrotor.license;

interface Checkable {
}
