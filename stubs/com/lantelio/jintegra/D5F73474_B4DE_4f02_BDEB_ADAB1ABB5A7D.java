// Stand-in for the COM bridge's marker of the objects that may read its PDU header table (bundled
// outside library, missing here), written from InternalInstanciator.
package com.lantelio.jintegra;

interface D5F73474_B4DE_4f02_BDEB_ADAB1ABB5A7D {
}
