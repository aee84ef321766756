package weblogic.math;

import java.io.Serializable;
import java.math.BigInteger;

import weblogic.security.RandomBitsSource;

/**
 * An arbitrary precision integer. Its byte form is big-endian two's complement, so a positive
 * number whose top bit is set carries a leading zero byte.
 */
public final class Bignum implements Serializable {
    private static final long serialVersionUID = 2403522829128127237L;

    private final BigInteger value;

    public Bignum() {
        value = BigInteger.ZERO;
    }

    public Bignum(int value) {
        this.value = BigInteger.valueOf(value);
    }

    public Bignum(BigInteger value) {
        this.value = value;
    }

    /** From big-endian two's complement bytes; no bytes make zero. */
    public Bignum(byte[] bytes) {
        this(bytes, false);
    }

    /** From big-endian bytes, read as a magnitude when unsigned is true. */
    public Bignum(byte[] bytes, boolean unsigned) {
        if (bytes.length == 0)
            value = BigInteger.ZERO;
        else
            value = unsigned ? new BigInteger(1, bytes) : new BigInteger(bytes);
    }

    public BigInteger getValue() {
        return value;
    }

    public byte[] toBytes() {
        return value.toByteArray();
    }

    /** A random non-negative number of at most bits bits. */
    public static Bignum randomBignum(int bits, RandomBitsSource rbs) {
        byte[] b = new byte[(bits + 7) / 8];
        rbs.randomBytes(b);
        return fromRandom(bits, b);
    }

    public static Bignum randomBignum(int bits, java.util.Random random) {
        byte[] b = new byte[(bits + 7) / 8];
        random.nextBytes(b);
        return fromRandom(bits, b);
    }

    private static Bignum fromRandom(int bits, byte[] b) {
        int extra = b.length * 8 - bits;
        if (b.length > 0)
            b[0] &= (byte) (0xff >>> extra);
        return new Bignum(b, true);
    }

    public boolean equals(Object o) {
        return o instanceof Bignum && value.equals(((Bignum) o).value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value.toString(16);
    }
}
