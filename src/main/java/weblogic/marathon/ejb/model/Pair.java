package weblogic.marathon.ejb.model;

import weblogic.management.descriptors.ejb11.MethodMBean;

/** A method of a container-transaction with the transaction attribute it has there. */
public class Pair {

    public String txAttribute;
    public MethodMBean method;

    public Pair(String txAttribute, MethodMBean method) {
        this.txAttribute = txAttribute;
        this.method = method;
    }
}
