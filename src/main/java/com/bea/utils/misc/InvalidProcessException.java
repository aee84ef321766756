package com.bea.utils.misc;

/** A licence entry holds an invalid value, such as a malformed date. */
public class InvalidProcessException extends ProcessException {
    public InvalidProcessException(String msg) {
        super(msg);
    }
}
