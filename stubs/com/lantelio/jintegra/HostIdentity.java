// Small replacement for the COM bridge's local host identity (bundled outside library, missing here),
// written from its callers: the address that object references to objects of this process name,
// from the local host names and port of the incoming side.
package com.lantelio.jintegra;

final class HostIdentity {
    private HostIdentity() {
    }

    static ObjectAddress getLocal() {
        ObjectAddress address = new ObjectAddress();
        String[] hosts = LocalConnectionHandler.getLocalHosts();
        for (int i = 0; hosts != null && i < hosts.length; i++) {
            address.addStringBinding(ObjectAddress.TCP_TOWER, hosts[i] + "[" + LocalConnectionHandler.getLocalPort() + "]");
        }
        return address;
    }
}
