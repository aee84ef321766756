// Small replacement for the COM bridge's error answered with a fault PDU (bundled outside library,
// missing here), written from its callers.
package com.lantelio.jintegra;

final class HResultException extends AutomationException {
    HResultException(long code) {
        super(code);
    }
}
