/*
 * Declares a single cancel operation that may fail with SQLException.
 */
package weblogic.jdbc.oci;

import java.sql.SQLException;

public interface  Cancelable {
    public void cancel() throws SQLException;
}
