package weblogic.management.snmp.agent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MD5 digest (RFC 1321) that indexes the rows of the agent's tables: the hash of an MBean's
 * object name, written as 32 hexadecimal digits.
 */
public final class MD5
{
    private final MessageDigest digest;

    public MD5()
    {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available: " + e.getMessage());
        }
    }

    public void update(byte[] input)
    {
        digest.update(input);
    }

    /** Writes the 16 bytes of the digest into hash; the digest starts again. */
    public void md5final(byte[] hash)
    {
        byte[] d = digest.digest();
        System.arraycopy(d, 0, hash, 0, Math.min(hash.length, d.length));
    }

    public static String dumpBytes(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
