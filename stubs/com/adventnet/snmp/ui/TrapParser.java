// Part of the small replacement of the bundled SNMP toolkit's trap parser bean: one parser of a
// parser file, the traps it matches (enterprise prefix, generic and specific type; negative types
// match any) and the definitions it fills a parsed trap with.
package com.adventnet.snmp.ui;

import java.util.Properties;
import java.util.Vector;

import com.adventnet.snmp.beans.ParsedTrapEvent;
import com.adventnet.snmp.beans.Parsers;
import com.adventnet.snmp.snmp2.SnmpPDU;

class TrapParser {

    String name = "";
    String enterprise = "";
    int GT = -1;
    int ST = -1;
    int severity = 6;
    private Properties definitions = new Properties();
    TrapParserBean ti;

    /** Takes the parser's properties; its name goes to the list of names. */
    void setProperties(Properties pro, Vector names) {
        definitions = pro;
        name = pro.getProperty("name", "");
        enterprise = pro.getProperty("enterprise", "").trim();
        GT = number(pro.getProperty("GT"), -1);
        ST = number(pro.getProperty("ST"), -1);
        severity = number(pro.getProperty("severity"), 6);
        if (names != null) {
            names.addElement(name);
        }
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1000;
        }
    }

    /** Puts the parser among those its bean matches traps with. */
    void setValues() {
        if (ti != null) {
            ti.trapParsers.addElement(this);
        }
    }

    ParsedTrapEvent parseTrap(ParsedTrapEvent event, SnmpPDU pdu) {
        event.severity = severity;
        event.text = Parsers.substitute(definitions.getProperty("textDefn"), pdu);
        event.entity = Parsers.substitute(definitions.getProperty("entityDefn"), pdu);
        event.category = Parsers.substitute(definitions.getProperty("categoryDefn"), pdu);
        event.node = Parsers.substitute(definitions.getProperty("nodeDefn"), pdu);
        event.source = Parsers.substitute(definitions.getProperty("sourceDefn"), pdu);
        event.help = Parsers.substitute(definitions.getProperty("helpDefn"), pdu);
        event.domain = Parsers.substitute(definitions.getProperty("domainDefn"), pdu);
        event.network = Parsers.substitute(definitions.getProperty("networkDefn"), pdu);
        return event;
    }
}
