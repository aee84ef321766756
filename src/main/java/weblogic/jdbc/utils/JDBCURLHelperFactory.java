package weblogic.jdbc.utils;

/**
 * Makes the URL helper of a driver.
 */
public class JDBCURLHelperFactory {

  public static JDBCURLHelperFactory newInstance() {
    return new JDBCURLHelperFactory();
  }

  public JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) {
    return new JDBCURLHelper(info);
  }
}
