// Part of the small replacement of the bundled SNMP toolkit's agent: a proxy that wants the
// PDUs it forwards recorded.
package com.adventnet.snmp.snmp2.agent;

public interface RecorderRegistrationListener {

    public void recorderRegistrationPerformed(RecorderRegistrationEvent event);
}
