// Stand-in for the COM bridge's supplier of the PDU header table (bundled outside library, missing
// here), written from InternalInstanciator. No supplier is part of this build.
package com.lantelio.jintegra;

interface HeaderFiller {
    Object getHeader();
}
