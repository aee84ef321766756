// Stand-in for the licence library's licence record (bundled outside library, missing here), written
// from its callers: the fields they set and read.
package com.dorrotor.license;

class JintegraLicenseStruct {
    String productName;
    String cryptoKey;
    String kind;
    String date;
    String created;
    String options;
    int limit;
}
