package weblogic.jdbc.mssqlserver4;

/**
 * What a callable statement hands to the statement that executes it, and the query that counts
 * this driver's connections.
 */
public interface ITdsStatement
{
  public void setNeedsResult(boolean x);

  public void setOutResults(ITdsResultSet result);

  public String getLicenseCountQuery();
}
