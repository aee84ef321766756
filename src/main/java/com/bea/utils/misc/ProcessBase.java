package com.bea.utils.misc;

/** Constants of the licence file. */
public interface ProcessBase {
    /** Signature algorithms of licence entries: name, digest, (unused), signature algorithm. */
    String[][] ALGORITHMS = {
        {"DSA", "SHA", "", "SHA1withDSA"},
    };
}
