package weblogic.management.console.info;

/**
 * Sums up the values of a table's column (a total, an average) for its footer.
 */
public interface Accumulator {

  public void accumulate(Object value);

  public int size();

  public Object result();

  public String getResultLabel();

  public void release();
}
