/*
 * Fixed value sets that EJB descriptors are checked against: the allowed table-creation modes and
 * the transaction attributes with their numeric codes.
 */
package weblogic.ejb20.dd;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values the EJB descriptors allow.
 */
public final class DDConstants {

  /** The values of create-default-dbms-tables. */
  public static final String[] CREATE_DEFAULT_DBMS_TABLES_VALUES = {
    "Disabled", "CreateOnly", "DropAndCreate", "DropAndCreateAlways", "AlterOrCreate"
  };

  /** The trans-attribute values, each with its code. */
  public static final Map VALID_TX_ATTRIBUTES;

  static {
    Map m = new LinkedHashMap();
    m.put("NotSupported", Short.valueOf((short) 0));
    m.put("Supports", Short.valueOf((short) 1));
    m.put("Required", Short.valueOf((short) 2));
    m.put("RequiresNew", Short.valueOf((short) 3));
    m.put("Mandatory", Short.valueOf((short) 4));
    m.put("Never", Short.valueOf((short) 5));
    // The map keeps insertion order, so iterating it yields codes 0 through 5 in turn, and it
    // cannot be changed after class initialization.
    VALID_TX_ATTRIBUTES = Collections.unmodifiableMap(m);
  }

  private DDConstants() {
  }
}
