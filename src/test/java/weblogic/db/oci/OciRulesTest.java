package weblogic.db.oci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the OCI driver's jobs rest on: values in their external forms, placeholders and call
 * escapes, and array fetches that end in a partial batch.
 */
public class OciRulesTest {

  private static Connection c;
  private static OciConnection oci;

  @BeforeClass
  public static void connect() throws Exception {
    System.setProperty("standin.oci.url", "jdbc:h2:mem:{service};MODE=Oracle;DB_CLOSE_DELAY=-1");
    Class.forName("weblogic.jdbc.oci.Driver");
    Properties p = new Properties();
    p.put("user", "scott");
    p.put("password", "tiger");
    c = DriverManager.getConnection("jdbc:weblogic:oracle:OCIRULES", p);
    oci = ((weblogic.jdbc.oci.Connection) c).ociconn;
  }

  @Test
  public void decodesDatesAndNumbers() throws Exception {
    byte[] date = { 119, 101, 2, 3, 5, 6, 7 };   // 1901-02-03 04:05:06
    OciValue d = new OciValue(oci, OciValue.DATE, 0, 0, date, false, false);
    assertEquals(Timestamp.valueOf("1901-02-03 04:05:06"), d.asObject());
    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    assertEquals(java.time.LocalDateTime.of(1901, 2, 3, 4, 5, 6).toEpochSecond(java.time.ZoneOffset.UTC) * 1000,
                 d.asTimestamp(utc).getTime());

    oci.setnumsep(",.");
    try {
      OciValue n = new OciValue(oci, OciValue.NUMBER, 10, 2, "1234,5".getBytes(), false, false);
      assertEquals(1234.5, n.asDouble(), 0);
      assertEquals("1234.5", n.toString(0));
      OciValue exact = new OciValue(oci, OciValue.NUMBER, 10, 2, "0,1".getBytes(), false, true);
      assertEquals(new BigDecimal("0.1"), exact.asObject());
    } finally {
      oci.setnumsep(".,");
    }
    assertEquals(Integer.valueOf(42), new OciValue(oci, OciValue.NUMBER, 9, 0, "42".getBytes(), false, false).asObject());
    assertEquals(Long.valueOf(42), new OciValue(oci, OciValue.NUMBER, 12, 0, "42".getBytes(), false, false).asObject());
    assertTrue(new OciValue(oci, OciValue.NUMBER, 12, 0, null, true, false).isNull());
  }

  @Test
  public void numbersPlaceholdersAndTranslatesCalls() throws Exception {
    assertEquals("select :1 from t where a = '?' and b = :2", c.nativeSQL("select ? from t where a = '?' and b = ?"));
    assertEquals("BEGIN p(:1, :2) ; END;", c.nativeSQL("{call p(?, ?)}").trim().replaceAll("\\s+", " "));
    assertEquals("BEGIN :1 := f(:2) ; END;", c.nativeSQL("{? = call f(?)}").trim().replaceAll("\\s+", " "));
  }

  @Test
  public void fetchesInArraysAndStopsAtTheEnd() throws Exception {
    Statement s = c.createStatement();
    s.executeUpdate("create table seq5 (n number(3))");
    for (int i = 1; i <= 5; i++) s.executeUpdate("insert into seq5 values (" + i + ")");
    s.setFetchSize(2);
    ResultSet rs = s.executeQuery("select n from seq5 order by n");
    for (int i = 1; i <= 5; i++) {
      assertTrue(rs.next());
      assertEquals(i, rs.getInt(1));
    }
    assertFalse(rs.next());
    s.setMaxRows(3);
    rs = s.executeQuery("select n from seq5 order by n");
    int rows = 0;
    while (rs.next()) rows++;
    assertEquals(3, rows);
  }

  @Test
  public void binaryStreamIsNotAtEndBeforeItsFirstRead() throws Exception {
    weblogic.jdbc.oci.Statement s = (weblogic.jdbc.oci.Statement) c.createStatement();
    s.executeUpdate("create table bin2 (b raw(2))");
    s.executeUpdate("insert into bin2 values (hextoraw('0102'))");
    ResultSet rs = s.executeQuery("select b from bin2");
    assertTrue(rs.next());
    OciInputStream in = new OciInputStream(s.ocicursor, 1, 3, null);
    assertFalse(in.eofReached());
    assertEquals(1, in.read());
    assertEquals(2, in.read());
    assertEquals(-1, in.read());
    assertTrue(in.eofReached());
  }
}
