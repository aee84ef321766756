// Small replacement for the bundled SNMP toolkit's USM user entry, which is missing: a user of the
// user-based security model of SNMPv3 (RFC 3414) for one engine, with its security level, its
// protocols, passwords and localized keys. Auth protocol 20 is none, 21 MD5, 22 SHA; privacy
// protocol 0 is none, 50 DES.
package com.adventnet.snmp.snmp2;

import java.io.Serializable;
import java.util.Arrays;

public class USMUserEntry implements Serializable {

    byte[] userName = new byte[0];
    byte[] engineID = new byte[0];
    int engineBoots;
    int engineTime;
    byte[] authParams = new byte[0];
    byte[] privParams = new byte[0];
    byte[] authKey = new byte[0];
    byte[] privKey = new byte[0];
    byte securityLevel;
    int authProtocol = 20;
    int privProtocol = 0;
    SnmpEngineEntry engineEntry;
    private byte[] authPassword;
    private byte[] privPassword;

    public USMUserEntry() {
    }

    public USMUserEntry(byte[] userName, byte[] engineID) {
        this.userName = userName.clone();
        this.engineID = engineID.clone();
    }

    public byte[] getUserName() {
        return userName;
    }

    public byte[] getEngineID() {
        return engineID;
    }

    public byte getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(byte securityLevel) {
        this.securityLevel = securityLevel;
    }

    public int getAuthProtocol() {
        return authProtocol;
    }

    public void setAuthProtocol(int authProtocol) {
        this.authProtocol = authProtocol;
    }

    public int getPrivProtocol() {
        return privProtocol;
    }

    public void setPrivProtocol(int privProtocol) {
        this.privProtocol = privProtocol;
    }

    public byte[] getAuthPassword() {
        return authPassword;
    }

    public void setAuthPassword(byte[] password) {
        this.authPassword = password;
        this.authKey = new byte[0];
    }

    public byte[] getPrivPassword() {
        return privPassword;
    }

    public void setPrivPassword(byte[] password) {
        this.privPassword = password;
        this.privKey = new byte[0];
    }

    public SnmpEngineEntry getEngineEntry() {
        return engineEntry;
    }

    public void setEngineEntry(SnmpEngineEntry engineEntry) {
        this.engineEntry = engineEntry;
    }

    public USMUserEntry copy() {
        USMUserEntry c = new USMUserEntry(userName, engineID);
        c.engineBoots = engineBoots;
        c.engineTime = engineTime;
        c.authParams = authParams;
        c.privParams = privParams;
        c.authKey = authKey;
        c.privKey = privKey;
        c.securityLevel = securityLevel;
        c.authProtocol = authProtocol;
        c.privProtocol = privProtocol;
        c.engineEntry = engineEntry;
        c.authPassword = authPassword;
        c.privPassword = privPassword;
        return c;
    }

    /**
     * Checks a received message of this user: 0 when it passes, -1 when its digest is wrong, -2
     * when it is outside the time window of the engine (RFC 3414 3.2 step 7), -3 when this user
     * has no authentication key to check it with.
     */
    int authenticate(Snmp3Message msg) {
        USMUserEntry received = msg.security;
        if ((received.securityLevel & Snmp3Message.AUTH_NO_PRIV) == 0) {
            return 0;
        }
        if (authKey.length == 0) {
            if (authPassword == null || authPassword.length == 0) {
                return -3;
            }
            authKey = USMUtils.password_to_key(authProtocol, authPassword, authPassword.length,
                    engineID);
        }
        byte[] message = msg.asnParser.data.clone();
        int pos = msg.authPos + 1;
        Arrays.fill(message, pos, pos + 12, (byte) 0);
        if (!Arrays.equals(USMUtils.hmac96(authProtocol, authKey, message), received.authParams)) {
            return -1;
        }
        if (msg.API != null && Arrays.equals(received.engineID, msg.API.snmpEngineID)) {
            if (received.engineBoots != msg.API.getSnmpEngineBoots()
                    || Math.abs(received.engineTime - msg.API.getSnmpEngineTime()) > 150) {
                return -2;
            }
        } else if (engineEntry != null) {
            engineEntry.setEngineBootsAndTime(received.engineBoots, received.engineTime);
        }
        return 0;
    }
}
