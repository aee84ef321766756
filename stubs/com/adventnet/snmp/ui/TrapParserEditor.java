// Part of the small replacement of the bundled SNMP toolkit's trap parser bean: the property
// editor of its "editParser" property, which the bean's BeanInfo names; the value is the editor
// vector (file name, parser names, parser contents) of TrapParserBean.getEditParser.
package com.adventnet.snmp.ui;

import java.beans.PropertyEditorSupport;
import java.util.Vector;

public class TrapParserEditor extends PropertyEditorSupport {

    /** The file name the parsers come from. */
    public String getAsText() {
        Object v = getValue();
        return v instanceof Vector && !((Vector) v).isEmpty() ? String.valueOf(((Vector) v).firstElement()) : "";
    }
}
