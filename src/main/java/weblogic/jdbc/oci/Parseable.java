package weblogic.jdbc.oci;

import java.sql.SQLException;

/**
 * The Parseable interface is implemented by text parsers in this driver.
 */

public interface Parseable {

  /**
   * Parses aString and reports errors as SQLException.
   */
  public int parse(String aString) throws SQLException;
}
