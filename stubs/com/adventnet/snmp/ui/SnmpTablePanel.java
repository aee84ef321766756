// Part of the small replacement of the bundled SNMP toolkit's UI beans: the panel of an SNMP
// table, whose table is the SnmpTarget that reads the table's rows.
package com.adventnet.snmp.ui;

import javax.swing.JPanel;

import com.adventnet.snmp.beans.CustomizerTemplate;
import com.adventnet.snmp.beans.SnmpTarget;

public class SnmpTablePanel extends JPanel {

    private final SnmpTarget table = new SnmpTarget();

    public CustomizerTemplate getSnmpTable() {
        return table;
    }
}
