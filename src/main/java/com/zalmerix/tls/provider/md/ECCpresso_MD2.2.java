package com.zalmerix.tls.provider.md;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.locale.Resources;

/**
 * ECCpresso Specific MD2 Implementation.
 */
public final class ECCpresso_MD2 extends com.zalmerix.tls.provider.MessageDigest
                                                    implements Cloneable {

    /* The crypto transform which will be used for arriving at the digest */
    private CryptoTransform md2copies[];
    private boolean cloned[];
    private int copyNumber = 0;
    private int noOfCopiesMade = 0;

    /* Number of transforms which we can make */
    private static final int MAX_NO_OF_COPIES = 5;

    /* The size of the digest. */
    private static final int DIGEST_LENGTH = 16;
    /**
     * A wrapper constructor. It uses CryptoManager to find a Crypto
     * Transform for the MD2 transformation.
     */
    public ECCpresso_MD2()
    {
    md2copies = new CryptoTransform[MAX_NO_OF_COPIES];
    cloned = new boolean[MAX_NO_OF_COPIES];
    noOfCopiesMade = 0;
    copyNumber = 0;
    for (int i = 0; i < MAX_NO_OF_COPIES; i++)
    {
        md2copies[i] = (CryptoTransform)
        CryptoManager.getInstance(CryptoTransform.TYPE, "MD2");
        cloned[i] = false;
    }
    reset(); // this will init all the copies.
    }


    //
    // MessageDigest abstract methods
    //

    /**
     * Return the digest length in bytes, which is 16.
     *
     * @return The digest size in bytes.
     */
    public final int getDigestLength()
    {
        return DIGEST_LENGTH;
    }

    /**
     * Return the algorithm name of MD2, which is the string
     * <it>MD2</it>.
     *
     * @return The string <code>MD2</code>.
     */
    public final String getAlgorithm()
    {
        return "MD2";
    }

    /**
     * Reinitialize the digest.
     */
    public final void reset()
    {
    if(copyNumber == 0)
    {
        for (int i = 0; i < MAX_NO_OF_COPIES; i++)
        {
        if(!cloned[i])
        {
            md2copies[i].reset();
            md2copies[i].init(5, null, null);
        }
        }
    }
    else
    {
        md2copies[copyNumber].reset();
        md2copies[copyNumber].init(5, null, null);
    }
    }

    /**
     * Update the digest with a byte.
     *
     * @param input The byte to update with.
     */
    public final void update(byte input)
    {
    if(copyNumber == 0)
    {
        for (int i = 0; i < MAX_NO_OF_COPIES; i++)
        {
        if(!cloned[i])
        {
            md2copies[i].transform(new byte[] {input}, 0, 1, false);
        }
        }
    }
    else
    {
        md2copies[copyNumber].transform(new byte[] {input}, 0, 1, false);
    }
    }

    /**
     * Update the digest with a sequence of bytes.
     *
     * @param input Contains the bytes to update from.
     */
    public final void update(byte[] input)
    {
        update(input, 0, input.length);
    }

    /**
     * Update the digest with a sequence of bytes.
     *
     * @param input Contains the bytes to update from.
     * @param offset The offset to start updating from within
     *        <code>input</code>.
     * @param length The number of bytes to use for the update from the
     *        <code>input[]</code>.
     */
    public final void update(byte[] input, int offset, int length)
    {
    if(copyNumber == 0)
    {
        for (int i = 0; i < MAX_NO_OF_COPIES; i++)
        {
        if(!cloned[i])
            md2copies[i].transform(input, offset, length, false);
        }
    }
    else
    {
        md2copies[copyNumber].transform(input, offset, length, false);
    }
    }

    /**
     * Obtain the MD2 digest value.
     *
     * @return The digest is returned as a byte array.
     */
    public final byte[] digest()
    {
    byte[] returnVal = null;
    if(copyNumber == 0)
    {
        for (int i = 0; i < MAX_NO_OF_COPIES; i++)
        {
            if(!cloned[i])
        {
            returnVal = md2copies[i].transform(null, 0, 0, true);
        }
        }
    }
    else
    {
        returnVal = md2copies[copyNumber].transform(null, 0, 0, true);
    }
    reset();
    return returnVal;
    }
    /**
     * Create a copy of this digest object.
     *
     * @return a complete copy of this digest.
     */

    public Object clone() throws CloneNotSupportedException
    {
    noOfCopiesMade++;
        if (cloned[copyNumber])
    {
        throw new CloneNotSupportedException(
        Resources.getMessage("175"));
    }

    if(noOfCopiesMade >= MAX_NO_OF_COPIES)
    {
        throw new CloneNotSupportedException(
                Resources.getMessage("175"));
    }

    return new ECCpresso_MD2(md2copies, cloned, noOfCopiesMade);
    }


    /**
     * Private constructor used to implement clone().
     */
    private ECCpresso_MD2(CryptoTransform[] cm, boolean[] cloned, int copyNumber)
    {
    this.copyNumber = copyNumber;
    this.md2copies = cm;
    this.cloned = cloned;
    cloned[copyNumber] = true;
    }

}
