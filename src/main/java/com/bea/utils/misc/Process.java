package com.bea.utils.misc;

import java.util.Properties;

/** One licence entry: its properties and the signature over them. */
public class Process {
    private final Properties properties;
    private final String signature;

    public Process(Properties properties, String signature) {
        this.properties = properties;
        this.signature = signature;
    }

    /** A copy of the entry's properties. */
    public Properties getProperties() {
        return (Properties) properties.clone();
    }

    public String getSignature() {
        return signature;
    }
}
