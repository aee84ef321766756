package weblogic.security;

/**
 * Random bytes from MD5: each 16 bytes are the MD5 of the seed state and a counter. seed() mixes
 * in the platform's entropy and the time.
 */
public final class MD5RandomBitsSource implements RandomBitsSource {
    private byte[] state = new byte[16];
    private long counter;

    public synchronized void seed() {
        seed(new java.security.SecureRandom().generateSeed(32));
        seed(Utils.longToBytes(System.currentTimeMillis()));
    }

    public synchronized void seed(byte[] material) {
        MessageDigest md = WLMessageDigest.getInstance("MD5");
        md.update(state);
        md.update(material);
        state = md.digest();
    }

    public synchronized void randomBytes(byte[] buf) {
        int off = 0;
        while (off < buf.length) {
            MessageDigest md = WLMessageDigest.getInstance("MD5");
            md.update(state);
            md.update(Utils.longToBytes(counter++));
            byte[] block = md.digest();
            int n = Math.min(block.length, buf.length - off);
            System.arraycopy(block, 0, buf, off, n);
            off += n;
        }
    }
}
