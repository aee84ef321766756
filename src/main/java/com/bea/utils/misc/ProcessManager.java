package com.bea.utils.misc;

import java.util.Properties;

/** Licence checks for the server's components. */
public final class ProcessManager {
    private ProcessManager() {
    }

    /**
     * Succeeds only when the licence file of the product and release (properties "product" and
     * "release") holds a licence whose properties contain the given ones, "component" among them.
     */
    public static void memCheck(Properties props) throws ProcessException {
        String product = props.getProperty("product");
        String release = props.getProperty("release");
        ProcessUtil.getProcessPathName(product, release);
        if (ProcessUtil.getComponentList(props).isEmpty())
            throw new ProcessException("No license for " + props.getProperty("component")
                + " in " + product + " " + release);
    }
}
