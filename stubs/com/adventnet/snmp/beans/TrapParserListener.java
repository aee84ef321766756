// Part of the small replacement of the bundled SNMP toolkit's beans: is told each trap a trap
// parser bean matched and parsed.
package com.adventnet.snmp.beans;

public interface TrapParserListener {

    public void eventParsed(ParsedTrapEvent event);
}
