// Stand-in for the COM bridge's PDU header table type (bundled outside library, missing here),
// written from its callers. The table itself is licence data and is not part of this build.
package com.lantelio.jintegra;

interface IRpcCommonHeader {
    int getValue(int index);
}
