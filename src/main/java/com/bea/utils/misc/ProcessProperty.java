/*
 * An immutable name and value pair: both are set once by the constructor and only read back
 * through the getters.
 */
package com.bea.utils.misc;

/** One name=value property of a licence entry. */
public class ProcessProperty {
    private final String name;
    private final String value;

    public ProcessProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
