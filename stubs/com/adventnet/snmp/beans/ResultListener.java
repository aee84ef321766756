// Part of the small replacement of the bundled SNMP toolkit's beans: is told each response (or
// time-out) of a bean's request.
package com.adventnet.snmp.beans;

public interface ResultListener {

    public void setResult(ResultEvent event);
}
