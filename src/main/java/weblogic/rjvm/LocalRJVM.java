package weblogic.rjvm;

import java.security.SecureRandom;

/** This virtual machine as the server sees it. */
public final class LocalRJVM {
    private static final LocalRJVM local = new LocalRJVM();
    private final SecureRandom random = new SecureRandom();

    private LocalRJVM() {
    }

    public static LocalRJVM getLocalRJVM() {
        return local;
    }

    /** The virtual machine's shared source of secure random numbers. */
    public SecureRandom getSecureRandom() {
        return random;
    }
}
