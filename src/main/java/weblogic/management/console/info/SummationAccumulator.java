package weblogic.management.console.info;

/**
 * Finds the summation of passed values.  The
 * accumulator tracks the incoming values and
 * returns their sum as the result.  If values
 * are passed in that cannot be interpreted as
 * doubles they are ignored.
 */
public class SummationAccumulator
implements Accumulator
{
  private int mCount = 0;
  private double mTotal = 0D;

  /** 
   * Accepts a value for the accumulator and determines
   * whether to add it to the current total.
   *
   * @param value a value to be added to the total
   */
  public void accumulate(Object value)
  {
    try
    {
      // The count goes up before parsing, so calls with null or non-numeric values still count
      // toward size().
      mCount++;
      // A null value throws NullPointerException here, and text such as "abc" throws
      // NumberFormatException; both are swallowed below and leave the total unchanged.
      double d = Double.parseDouble(value.toString().trim());
      mTotal += d;
    }
    catch (Exception e) {} // ignore non-numerics
  }

  /** 
   * Returns the count of items accepted by the
   * accumulator, whether or not they were added
   * to the summation.  This is the same as the
   * number of times the accumulate method has
   * been called since the last time release was
   * called.
   *
   * @return the number of items accepted
   */
  public int size()
  {
    return mCount;
  }

  /**
   * Returns the value of the total, if it is
   * a whole number then it is returned as a
   * <code>java.lang.Long type</code> otherwise
   * it is returned as a <code>java.lang.Double</code>
   * type.
   *
   * @return a Long or a Double that represents
   * the summation
   */
  public Object result()
  {
    // Casting truncates toward zero, so only whole totals survive the round trip: 6.0 gives Long
    // 6, while 6.5 gives Double 6.5.
    long l = (long) mTotal;

    // NaN never equals its cast, so a NaN total is returned as a Double.
    if (l == mTotal) {
      return new Long(l);
    } else {
      return new Double(mTotal);
    }
  }

  /** 
   * Returns a catalog label that signifies
   * the result of the accumulation.  This
   * string can be presented to the user
   * to signify what the result method 
   * returns.
   *
   * @return the label for the result
   */
  public String getResultLabel()
  {
    return "Accumulator.label.SummationAccumulator";
  }

  /** 
   * Resets the accumulator to its 'start' state.
   * Note that calling this method is logically
   * identical to constructing a new instance of
   * <code>SummationAccumulator</code>.
   */
  public void release()
  {
    mCount = 0;
    mTotal = 0D;
  }
}
