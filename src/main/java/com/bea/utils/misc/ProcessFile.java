package com.bea.utils.misc;

import java.io.File;

/**
 * The licence file. Its entries are signed by the maker; the key that verifies them is not part of
 * this code, so no file found here can be verified and loading one is refused.
 */
public class ProcessFile {
    private final ProcessGroup[] groups;

    private ProcessFile(ProcessGroup[] groups) {
        this.groups = groups;
    }

    public static ProcessFile load(String product, String release) throws ProcessException {
        File f = ProcessUtil.getProcessPathName(product, release);
        throw new BadProcessFileException("The license file " + f + " can not be verified");
    }

    public ProcessGroup[] getgrp() {
        return groups;
    }
}
