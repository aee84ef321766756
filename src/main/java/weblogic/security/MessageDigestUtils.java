package weblogic.security;

/** Helpers for MessageDigest. */
public final class MessageDigestUtils {
    private MessageDigestUtils() {
    }

    /** Feeds a 32-bit value, most significant byte first. */
    public static void update(MessageDigest md, int value) {
        md.update(Utils.wordToBytes(value));
    }

    public static boolean isEqual(byte[] a, byte[] b) {
        return java.security.MessageDigest.isEqual(a, b);
    }
}
