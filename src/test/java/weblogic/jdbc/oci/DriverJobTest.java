package weblogic.jdbc.oci;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jms.backend.BETopicTest;
import weblogic.management.deploy.DeploymentJobsTest;

/**
 * The OCI driver's jobs through DriverManager, on the stand-in native library (built into
 * target/native) and its served database.
 */
public class DriverJobTest {

  static final String URL = "jdbc:weblogic:oracle:OCIJOB";

  @BeforeClass
  public static void load() throws Exception {
    System.setProperty("standin.oci.url", "jdbc:h2:mem:{service};MODE=Oracle;DB_CLOSE_DELAY=-1");
    Class.forName(Driver.class.getName());
    connect("tiger").close();
  }

  static Connection connect(String password) throws SQLException {
    Properties p = new Properties();
    p.put("user", "scott");
    p.put("password", password);
    return DriverManager.getConnection(URL, p);
  }

  @Test
  public void insertsReadsCommitsAndRollsBack() throws Exception {
    Connection c = connect("tiger");
    Statement s = c.createStatement();
    s.executeUpdate("create table emp (empno number(10) primary key, ename varchar2(20), sal number(8,2), hiredate date, bonus float)");
    PreparedStatement ps = c.prepareStatement("insert into emp values (?, ?, ?, ?, ?)");
    ps.setInt(1, 7369);
    ps.setString(2, "SMITH");
    ps.setBigDecimal(3, new BigDecimal("800.25"));
    ps.setTimestamp(4, Timestamp.valueOf("1980-12-17 09:30:00"));
    ps.setDouble(5, 0.5);
    assertEquals(1, ps.executeUpdate());
    ps.setInt(1, 7499);
    ps.setNull(2, Types.VARCHAR);
    assertEquals(1, ps.executeUpdate());

    ResultSet rs = s.executeQuery("select * from emp order by empno");
    assertTrue(rs.next());
    assertEquals(Long.valueOf(7369), rs.getObject("EMPNO"));
    assertEquals("SMITH", rs.getObject(2));
    assertEquals(new BigDecimal("800.25"), rs.getBigDecimal(3));
    assertEquals(Timestamp.valueOf("1980-12-17 09:30:00"), rs.getObject(4));
    assertEquals(Double.valueOf(0.5), rs.getObject(5));
    assertEquals(Types.TIMESTAMP, rs.getMetaData().getColumnType(4));
    assertTrue(rs.next());
    assertEquals(null, rs.getString(2));
    assertTrue(rs.wasNull());
    assertFalse(rs.next());

    c.setAutoCommit(false);
    s.executeUpdate("delete from emp where empno = 7499");
    c.rollback();
    assertEquals(2, count(s));
    s.executeUpdate("delete from emp where empno = 7499");
    c.commit();
    assertEquals(1, count(s));
    c.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
    assertEquals(Connection.TRANSACTION_SERIALIZABLE, c.getTransactionIsolation());
    c.close();
  }

  private static int count(Statement s) throws SQLException {
    ResultSet rs = s.executeQuery("select count(*) from emp");
    rs.next();
    return rs.getInt(1);
  }

  @Test
  public void refusesAWrongPasswordWithTheServersError() throws Exception {
    try {
      connect("lion");
      fail("logged in with a wrong password");
    } catch (SQLException e) {
      assertEquals("ORA-01017: invalid username/password; logon denied", e.getMessage());
    }
  }

  @Test
  public void callsProceduresAndFunctionsWithOutParameters() throws Exception {
    Connection c = connect("tiger");
    Statement s = c.createStatement();
    s.executeUpdate("create table acct (id number(10), bal number(10,2))");
    s.executeUpdate("insert into acct values (1, 100)");
    s.executeUpdate("create or replace procedure deposit(p_id in number, p_amt in number, p_bal out number) is"
        + " begin update acct set bal = bal + p_amt where id = p_id; select bal into p_bal from acct where id = p_id; end;");
    s.executeUpdate("create or replace function balance(p_id in number) return number is v number;"
        + " begin select bal into v from acct where id = p_id; return v; end;");
    CallableStatement cs = c.prepareCall("{call deposit(?, ?, ?)}");
    cs.setInt(1, 1);
    cs.setBigDecimal(2, new BigDecimal("25.50"));
    cs.registerOutParameter(3, Types.NUMERIC);
    cs.execute();
    assertEquals(new BigDecimal("125.5"), cs.getBigDecimal(3));
    cs = c.prepareCall("{? = call balance(?)}");
    cs.registerOutParameter(1, Types.DOUBLE);
    cs.setInt(2, 1);
    cs.execute();
    assertEquals(125.5, cs.getDouble(1), 0);
    c.close();
  }

  @Test
  public void keepsTheDigitsOfANumericOutParameter() throws Exception {
    Connection c = connect("tiger");
    c.createStatement().executeUpdate("create or replace procedure big(p out number) is begin p := 12345678901234567.89; end;");
    CallableStatement cs = c.prepareCall("{call big(?)}");
    cs.registerOutParameter(1, Types.NUMERIC);
    cs.execute();
    assertEquals(new BigDecimal("12345678901234567.89"), cs.getBigDecimal(1));
    c.close();
  }

  @Test
  public void expandsEscapesAndStripsComments() throws Exception {
    Connection c = connect("tiger");
    ResultSet rs = c.createStatement().executeQuery("select {fn hour({ts '2001-02-03 15:04:05'})} h,"
        + " {fn radians(180)} r-- the answer's here\nfrom dual -- {fn nothing}");
    assertTrue(rs.next());
    assertEquals(15, rs.getInt(1));
    assertEquals(3.1415927, rs.getDouble(2), 1e-6);
    c.close();
  }

  @Test
  public void readsLobs() throws Exception {
    Connection c = connect("tiger");
    c.createStatement().executeUpdate("create table doc (id number(10), body clob, scan blob)");
    PreparedStatement ps = c.prepareStatement("insert into doc values (1, ?, ?)");
    ps.setString(1, "a long story");
    ps.setBytes(2, new byte[] { 1, 2, 3, (byte) 255 });
    ps.executeUpdate();
    ResultSet rs = c.createStatement().executeQuery("select body, scan from doc");
    assertTrue(rs.next());
    java.sql.Clob body = rs.getClob(1);
    assertEquals(12, body.length());
    assertEquals("long", body.getSubString(3, 4));
    Reader r = body.getCharacterStream();
    assertEquals('a', r.read());
    java.sql.Blob scan = rs.getBlob(2);
    assertArrayEquals(new byte[] { 2, 3 }, scan.getBytes(2, 2));
    InputStream in = scan.getBinaryStream();
    assertEquals(1, in.read());
    c.close();
  }

  @Test
  public void describesTheDatabase() throws Exception {
    Connection c = connect("tiger");
    c.createStatement().executeUpdate("create table dept (deptno number(2) primary key, dname varchar2(14) not null)");
    DatabaseMetaData md = c.getMetaData();
    assertEquals("SCOTT", md.getUserName());
    ResultSet rs = md.getTables(null, "SCOTT", "DEPT", null);
    assertTrue(rs.next());
    assertEquals("TABLE", rs.getString("TABLE_TYPE"));
    rs = md.getColumns(null, "SCOTT", "DEPT", "%");
    assertTrue(rs.next());
    assertEquals("DEPTNO", rs.getString("COLUMN_NAME"));
    assertEquals(2, rs.getInt("COLUMN_SIZE"));
    assertTrue(rs.next());
    assertEquals(Types.VARCHAR, rs.getInt("DATA_TYPE"));
    assertEquals(0, rs.getInt("NULLABLE"));
    rs = md.getPrimaryKeys(null, "SCOTT", "DEPT");
    assertTrue(rs.next());
    assertEquals("DEPTNO", rs.getString("COLUMN_NAME"));
    c.close();
  }

  @Test
  public void servesAPoolOfTheServerToAnyUser() throws Exception {
    File domain = Files.createTempDirectory("ocipool").toFile();
    try {
      BETopicTest.writeConfig(domain, "<JDBCConnectionPool DriverName=\""
          + Driver.class.getName() + "\" Name=\"ociPool\" Targets=\"myserver\" URL=\"jdbc:weblogic:oracle:OCIPOOL\""
          + " Properties=\"user=scott\" Password=\"tiger\"/>\n");
      StringBuffer out = new StringBuffer();
      Process p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7761",
          "-Djava.library.path=" + System.getProperty("java.library.path"),
          "-Dstandin.oci.url=" + System.getProperty("standin.oci.url"),
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          PoolUser.class.getName());
      assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
      Thread.sleep(200);
      assertTrue(out.toString(), out.toString().contains("pool answers 42"));
    } finally {
      DeploymentJobsTest.delete(domain);
    }
  }

  /** Runs in the server's process: a query on the pool as an anonymous user, as a request is. */
  public static final class PoolUser {
    public static void main(String[] args) {
      try {
        weblogic.Server.start();
        Class.forName("weblogic.jdbc.pool.Driver");
        Connection c = DriverManager.getConnection("jdbc:weblogic:pool:ociPool");
        ResultSet rs = c.createStatement().executeQuery("select 6 * 7 from dual");
        rs.next();
        System.out.println("pool answers " + rs.getInt(1));
        c.close();
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
      weblogic.Server.shutdown();
      System.exit(0);
    }
  }
}
