package com.bea.utils.misc;

/** A licence lookup failed: no licence file, or none that grants the component. */
public class ProcessException extends Exception {
    public ProcessException(String msg) {
        super(msg);
    }
}
