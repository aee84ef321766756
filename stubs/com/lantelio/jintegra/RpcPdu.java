// Small replacement for the COM bridge's PDU type (bundled outside library, missing here), written
// from its callers: a PDU reads its header values from the table InternalInstanciator hands out.
package com.lantelio.jintegra;

interface RpcPdu extends D5F73474_B4DE_4f02_BDEB_ADAB1ABB5A7D {
}
