package weblogic.jdbc.mssqlserver4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.tds.TdsServer;

/**
 * The TDS driver's jobs through DriverManager, against the stand-in TDS server on localhost:7521.
 */
public class DriverJobTest {

  private static TdsServer server;
  private static final String URL = "jdbc:weblogic:mssqlserver4:pubs@localhost:7521";

  @BeforeClass
  public static void start() throws Exception {
    server = new TdsServer("jdbc:h2:mem:tdsjob;MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;"
        + "CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1", "sa", "secret", null);
    server.createDatabase("pubs");
    server.start(7521);
    Class.forName(Driver.class.getName());
  }

  @AfterClass
  public static void stop() {
    server.stop();
  }

  private static Connection connect(String password) throws SQLException {
    Properties p = new Properties();
    p.put("user", "sa");
    p.put("password", password);
    return DriverManager.getConnection(URL, p);
  }

  @Test
  public void insertsReadsCommitsAndRollsBack() throws Exception {
    Connection c = connect("secret");
    assertEquals("pubs", c.getCatalog());
    Statement s = c.createStatement();
    s.executeUpdate("create table titles (id int primary key, title varchar(80), price decimal(8,2),"
        + " pubdate datetime, rating float, instock bit)");
    PreparedStatement ps = c.prepareStatement("insert into titles values (?, ?, ?, ?, ?, ?)");
    ps.setInt(1, 1);
    ps.setString(2, "Can't stop");
    ps.setBigDecimal(3, new BigDecimal("19.99"));
    ps.setTimestamp(4, Timestamp.valueOf("1999-12-31 23:59:58.5"));
    ps.setDouble(5, 4.5);
    ps.setBoolean(6, true);
    assertEquals(1, ps.executeUpdate());
    ps.setInt(1, 2);
    ps.setNull(2, Types.VARCHAR);
    assertEquals(1, ps.executeUpdate());

    ResultSet rs = s.executeQuery("select * from titles order by id");
    assertTrue(rs.next());
    assertEquals(Integer.valueOf(1), rs.getObject("id"));
    assertEquals("Can't stop", rs.getObject(2));
    assertEquals(new BigDecimal("19.99"), rs.getObject(3));
    assertEquals(Timestamp.valueOf("1999-12-31 23:59:58.5"), rs.getObject(4));
    assertEquals(Double.valueOf(4.5), rs.getObject(5));
    assertEquals(Boolean.TRUE, rs.getObject(6));
    assertEquals(Types.DECIMAL, rs.getMetaData().getColumnType(3));
    assertTrue(rs.next());
    assertEquals(null, rs.getString(2));
    assertTrue(rs.wasNull());
    assertFalse(rs.next());

    c.setAutoCommit(false);
    s.executeUpdate("delete from titles where id = 2");
    c.rollback();
    assertEquals(2, count(s));
    s.executeUpdate("delete from titles where id = 2");
    c.commit();
    assertEquals(1, count(s));
    c.setAutoCommit(true);
    c.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
    assertEquals(Connection.TRANSACTION_SERIALIZABLE, c.getTransactionIsolation());
    c.close();
  }

  @Test
  public void commitsPendingWorkWhenAutoCommitIsSwitchedOn() throws Exception {
    Connection c = connect("secret");
    Statement s = c.createStatement();
    s.executeUpdate("create table orders (id int)");
    c.setAutoCommit(false);
    s.executeUpdate("insert into orders values (1)");
    c.setAutoCommit(true);
    ResultSet rs = s.executeQuery("select count(*) from orders");
    rs.next();
    assertEquals(1, rs.getInt(1));
    c.close();
  }

  private static int count(Statement s) throws SQLException {
    ResultSet rs = s.executeQuery("select count(*) from titles");
    rs.next();
    return rs.getInt(1);
  }

  @Test
  public void refusesAWrongPasswordWithTheServersError() throws Exception {
    try {
      connect("wrong");
      fail("logged in with a wrong password");
    } catch (SQLException e) {
      assertEquals(18456, e.getErrorCode());
      assertTrue(e.getMessage(), e.getMessage().startsWith("Login failed for user 'sa'."));
    }
  }

  @Test
  public void logsInWithAPasswordWithAnAccentedLetter() throws Exception {
    connect("secret").createStatement().executeUpdate("create user jose password 'se\u00f1or' admin");
    Properties p = new Properties();
    p.put("user", "jose");
    p.put("password", "se\u00f1or");
    DriverManager.getConnection(URL, p).close();
  }

  @Test
  public void callsAProcedureWithOutputParameters() throws Exception {
    Connection c = connect("secret");
    Statement s = c.createStatement();
    s.executeUpdate("create table stock (id int primary key, qty int)");
    s.executeUpdate("insert into stock values (7, 10)");
    s.executeUpdate("create procedure take @id int, @n int, @left int output as"
        + " update stock set qty = qty - @n where id = @id; select @left = qty from stock where id = @id;"
        + " if @left < 0 return 1 return 0");
    CallableStatement cs = c.prepareCall("{? = call take(?, ?, ?)}");
    cs.registerOutParameter(1, Types.INTEGER);
    cs.setInt(2, 7);
    cs.setInt(3, 4);
    cs.registerOutParameter(4, Types.INTEGER);
    cs.execute();
    assertEquals(0, cs.getInt(1));
    assertEquals(6, cs.getInt(4));
    c.close();
  }

  @Test
  public void describesTheDatabase() throws Exception {
    Connection c = connect("secret");
    c.createStatement().executeUpdate("create table authors (au_id varchar(11) primary key, au_lname varchar(40) not null)");
    DatabaseMetaData md = c.getMetaData();
    ResultSet rs = md.getTables(null, null, "authors", null);
    assertTrue(rs.next());
    assertEquals("pubs", rs.getString("TABLE_CAT"));
    assertEquals("TABLE", rs.getString("TABLE_TYPE"));
    rs = md.getColumns(null, null, "authors", "%");
    assertTrue(rs.next());
    assertEquals("au_id", rs.getString("COLUMN_NAME"));
    assertEquals(Types.VARCHAR, rs.getInt("DATA_TYPE"));
    assertEquals(11, rs.getInt("COLUMN_SIZE"));
    assertTrue(rs.next());
    assertEquals(0, rs.getInt("NULLABLE"));
    rs = md.getPrimaryKeys(null, null, "authors");
    assertTrue(rs.next());
    assertEquals("au_id", rs.getString("COLUMN_NAME"));
    rs = md.getTypeInfo();
    assertTrue(rs.next());
    c.close();
  }
}
