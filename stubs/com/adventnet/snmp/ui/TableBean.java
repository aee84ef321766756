// Part of the small replacement of the bundled SNMP toolkit's UI beans: the bean of an SNMP table,
// whose model is the SnmpTarget that reads the table's rows.
package com.adventnet.snmp.ui;

import com.adventnet.snmp.beans.CustomizerTemplate;
import com.adventnet.snmp.beans.SnmpTarget;

public class TableBean {

    private final SnmpTarget model = new SnmpTarget();

    public CustomizerTemplate getSnmpTableModel() {
        return model;
    }
}
