// Part of the small replacement of the bundled SNMP toolkit's agent: is told each request a proxy
// forwards and the response (or failure) it got.
package com.adventnet.snmp.snmp2.agent;

public interface ProxyPduListener {

    public void setRequest(ProxyPduEvent event);

    public void setResponse(ProxyPduEvent event);
}
