/*
 * Collects values as numbers parsed from their string form, counts how many were given, and
 * reports their mean; release resets both so the accumulator can be reused.
 */
package weblogic.management.console.info;

/**
*  Implementation of an <code>Accumulator</code> which maintains the average of 
*  accumulated values.
* 
*  @see Accumulator
*/
public class AverageAccumulator 
    implements Accumulator
{
    
    private int mCount;
    private double mTotal;
    
    /**
     * Constructs an <code>AverageAccumulator</code>.
     */
    public AverageAccumulator()
    {
        mCount = 0;
        mTotal = 0;
    }
    
    public void accumulate(Object value)
    {
        try
        {
            // The count rises before parsing, so a value that fails to parse is still counted
            // while adding nothing to the total.
            ++mCount;
            double val = Double.parseDouble(value.toString().trim());
            mTotal += val;
        }
        catch (Exception e)
        {
            //do nothing; val not a number
        }
    }
    
    public int size()
    {
        return mCount;
    }
    
    public Object result()
    {
        // With no entries the result is NaN rather than a division by zero.
        if (mCount == 0)
        {
            return new Double(Double.NaN);
        }
        double avg = mTotal / mCount;
        long longAvg = (long)avg;
        // Whole means come back as Long and others as Double: a total of 4 over 2 gives Long 2,
        // and 3 over 2 gives Double 1.5.
        return (longAvg == avg) ? new Long(longAvg) : new Double(avg);
    }
    
    public String getResultLabel()
    {
        return "Accumulator.label.AverageAccumulator";
    }

    public void release()
    {
        mCount = 0;
        mTotal = 0d;
    }

    
}
