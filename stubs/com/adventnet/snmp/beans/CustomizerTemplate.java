// Part of the small replacement of the bundled SNMP toolkit's beans: what a bean's customizer (the
// SNMPv3 users panel) sets and reads on it.
package com.adventnet.snmp.beans;

import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.USMUserTable;

public interface CustomizerTemplate {

    public void setSnmpVersion(int version);

    public String getTargetHost();

    public void setTargetHost(String host);

    public int getTargetPort();

    public void setTargetPort(int port);

    public void setPrincipal(String principal);

    public void setSecurityLevel(byte level);

    public void setAuthProtocol(int protocol);

    public void setAuthPassword(String password);

    public void setPrivPassword(String password);

    public USMUserTable getUSMTable();

    public SnmpEngineTable getSnmpEngineTable();

    public boolean isSerialize();

    public int create_v3_tables();

    public int manage_v3_tables();
}
