package weblogic.security.SSL;

/** The SSL 3.0 Finished message's sender codes, hashed into the handshake digests. */
final class Finished {
    /** "CLNT" */
    static final int client = 0x434C4E54;
    /** "SRVR" */
    static final int server = 0x53525652;

    private Finished() {
    }
}
