// Small replacement for the client interface of the bundled SNMP toolkit's session, which is
// missing: the session asks each client to authenticate a message it receives, then hands the
// message to the client's callback.
package com.adventnet.snmp.snmp2;

public interface SnmpClient {

    public boolean authenticate(SnmpPDU pdu, String community);

    public boolean callback(SnmpSession session, SnmpPDU pdu, int reqid);

    public void debugPrint(String message);
}
