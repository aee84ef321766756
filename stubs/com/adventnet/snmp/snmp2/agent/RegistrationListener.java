// Part of the small replacement of the bundled SNMP toolkit's agent: whom a request handler
// registers its subtree with (the request dispatcher, PduRequestHandler).
package com.adventnet.snmp.snmp2.agent;

public interface RegistrationListener {

    public void registrationPerformed(RegistrationEvent event);
}
