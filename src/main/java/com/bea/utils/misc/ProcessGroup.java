package com.bea.utils.misc;

import java.util.Vector;

/** The licence entries of one product in the licence file. */
public class ProcessGroup {
    private final Vector processes = new Vector();

    public int size() {
        return processes.size();
    }

    public Process getProcess(int i) {
        return (Process) processes.elementAt(i);
    }
}
