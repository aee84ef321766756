package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.math.Bignum;
import weblogic.security.RandomBitsSource;
import weblogic.security.Streamable;
import weblogic.security.Utils;

/**
 * A positive Bignum that takes on a self-describing, streamable
 * representation.
 *
 * <P>
 * Biguint objects from this package use a Bignum to represent
 * their value, but take on a streamable, self-describing format:
 *
 * <blockquote><pre>
 * struct {
 *    opaque bN<0..2^16-1>
 * } Biguint
 * </pre></blockquote>
 */

public final class Biguint implements Streamable {

    public Bignum val;


    /**
     * Make a Biguint holding an empty Bignum
     */
    public Biguint() {
        val = new Bignum();
    }


    /**
     * Make a Biguint with the the given value
     */
    public Biguint(Bignum val) {
        this.val = val;
    }


    /**
     * Make a Biguint from the int
     */
    public Biguint(int val) {
        this.val = new Bignum(val);
    }


    ////////////////////////////////////////////////////////////////
    //                                                            //
    //                  Streamable interface                      //
    //                                                            //
    ////////////////////////////////////////////////////////////////


    public void output(OutputStream os)
    throws IOException {
        byte[] bytes = val.toBytes();
        Utils.output((short)bytes.length, os);
        os.write(bytes);
    }


    public void input(InputStream is)
    throws IOException {
        byte[] bytes = new byte[Utils.inputShort(is)];
        Utils.inputByteArray(bytes, is);
        val = new Bignum(bytes, true);

    }


    public int length() {
        return 2+val.toBytes().length;
    }


    public void makeRandom(RandomBitsSource rbs, int len) {
	val = Bignum.randomBignum(len, rbs);
    }

    public String toString() {
        return val.toString();
    }


    public byte[] toByteArray() {
      return val.toBytes();
    }



/* end class */
}
