package com.bea.utils.misc;

/** The licence file could not be read or verified. */
public class BadProcessFileException extends ProcessException {
    public BadProcessFileException(String msg) {
        super(msg);
    }
}
