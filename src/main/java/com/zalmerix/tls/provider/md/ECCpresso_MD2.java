/*
 * Computes MD2 digests and supports a limited clone(). The original instance holds five MD2
 * transforms and feeds each input to every slot that no clone owns yet. clone() returns an
 * instance that shares the same arrays but works only on one slot, and it marks that slot in the
 * shared cloned array. From then on the original skips that slot, so the clone carries on from the
 * state gathered up to the moment of cloning. Slot 0 always stays with the original.
 */
package com.zalmerix.tls.provider.md;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.MessageDigest;

public final class ECCpresso_MD2 extends MessageDigest implements Cloneable
{
    //array containg copies of the com.zalmerix.ecc.scheme.MD2
    private CryptoTransform md2copies[];
    //indicates if the correspounding index has been cloned
    private boolean[] cloned;

    /**
     * Zero in the original instance; in a clone, the index of the single slot it owns.
     */
    private int copyNumber = 0;

    /**
     * Raised on every clone() call, including calls that throw, and used as the slot index for the
     * next clone.
     */
    private int noOfCopiesMade = 0;

    private static final int MAX_NO_OF_COPIES = 5;

    //The length constant of the digest
    private static final int DIGEST_LENGTH = 16;

    public ECCpresso_MD2()
    {
        md2copies = new CryptoTransform[MAX_NO_OF_COPIES];
        cloned =    new boolean[MAX_NO_OF_COPIES];

        noOfCopiesMade = 0;
        copyNumber = 0;
        for (int i = 0; i < MAX_NO_OF_COPIES; i++)
        {
            md2copies[i] = (CryptoTransform)CryptoManager.getInstance(CryptoTransform.TYPE,"MD2");
            cloned[i] = false;
        }
        // No slot is cloned yet, so this initialises all five transforms.
        reset();
    }

    public final int getDigestLength()
    {
        return DIGEST_LENGTH;
    }

    public final String getAlgorithm()
    {
        return "MD2";
    }

    public final void reset()
    {
        if (copyNumber == 0)
        {
            //then we need to reset all the copies
            for (int i = 0; i < MAX_NO_OF_COPIES; i++)
            {
                if (cloned[i] == false)
                {
                    md2copies[i].reset();
                    md2copies[i].init(5,null,null);
                }
            }
        }
        else
        {
            md2copies[copyNumber].reset();
            md2copies[copyNumber].init(5,null,null);
        }

    }

    public final void update(byte b)
    {
        //update all the copies with the byte
        if (copyNumber == 0)
        {
            for (int i = 0; i < MAX_NO_OF_COPIES; i++)
            {
                if (cloned[i] == false)
                {
                    // A new one-element array per slot feeds the single byte through the
                    // array-based transform.
                    byte[] array = {b};
                    md2copies[i].transform(array, 0, 1, false);
                }
            }
        }
        else
        {
           byte[] array = {b};
           md2copies[copyNumber].transform(array, 0, 1, false);
        }
    }

    public final void update(byte[] input)
    {
        update(input, 0, input.length);
    }

    public final void update(byte[] input, int offset, int len)
    {
         //update all the copies with the byte
        if (copyNumber == 0)
        {
            for (int i = 0; i < MAX_NO_OF_COPIES; i++)
            {
                if (cloned[i] == false)
                    md2copies[i].transform(input, offset, len, false);
            }
        }
        else
            md2copies[copyNumber].transform(input, offset, len, false);
    }

    public final byte[] digest()
    {
        //get the hash value from all the copies
        byte[] result = null;
        // Every uncloned slot has seen the same input, so each gives the same 16-byte hash; all of
        // them are finalised and the value kept is the last one's.
        if (copyNumber == 0)
        {
            for (int i = 0; i < MAX_NO_OF_COPIES; i++)
            {
                if (cloned[i] == false)
                {
                    result = md2copies[i].transform(null, 0, 0, true);
                }
            }
        }
        else
        {
            result = md2copies[copyNumber].transform(null, 0, 0, true);
        }
        // Restores fresh state after finishing, so the instance can be reused; in a clone only its
        // own slot is reset.
        reset();
        return result;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // Example: four clones of the original get slots 1, 2, 3 and 4; a fifth call raises the
        // count to 5, fails the less-than-5 test and throws.
        noOfCopiesMade++;

        // A clone always owns its slot, so cloning a clone throws here; the original's slot 0 is
        // never marked, so the original goes on to the count check.
        if (cloned[copyNumber] == true)
            throw new CloneNotSupportedException(Resources.getMessage("175"));

        else if (noOfCopiesMade < MAX_NO_OF_COPIES)
            return new ECCpresso_MD2(md2copies, cloned, noOfCopiesMade);
        else
        {
            throw new CloneNotSupportedException(Resources.getMessage("175"));
        }
     }

     /**
      * This constructor does not call reset, so the clone's slot keeps the running digest state,
      * and marking it in the shared array stops the original from feeding it further.
      */
     private ECCpresso_MD2(CryptoTransform[] copies, boolean[] cloned, int theCopyNumber)
     {
        copyNumber = theCopyNumber;
        md2copies = copies;
        this.cloned = cloned;
        this.cloned[copyNumber] = true;
     }
}
