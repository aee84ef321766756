package weblogic.jdbc.oci.xa;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Branches of the OCI driver's XA data source: start, end, prepare, commit and rollback, run by
 * the stand-in XA library on its served database.
 */
public class XADataSourceJobTest {

  private static XADataSource ds;
  private static javax.sql.XAConnection xa;

  @BeforeClass
  public static void open() throws Exception {
    System.setProperty("standin.oci.url", "jdbc:h2:mem:{service};MODE=Oracle;DB_CLOSE_DELAY=-1");
    ds = new XADataSource();
    ds.setDataSourceName("XAJOB");
    ds.setUser("scott");
    ds.setPassword("tiger");
    ds.setServerName("OCIXA");
    xa = ds.getXAConnection();
    xa.getConnection().createStatement().executeUpdate("create table ledger (id number(10), amount number(10,2))");
  }

  private static Xid xid(final int n) {
    return new Xid() {
      public int getFormatId() { return 0x1234; }
      public byte[] getGlobalTransactionId() { return new byte[] { 7, (byte) n }; }
      public byte[] getBranchQualifier() { return new byte[] { 1 }; }
    };
  }

  private static void insert(Connection c, int id) throws SQLException {
    PreparedStatement ps = c.prepareStatement("insert into ledger values (?, ?)");
    ps.setInt(1, id);
    ps.setDouble(2, 9.75);
    ps.executeUpdate();
  }

  private static int rows(Connection c) throws SQLException {
    ResultSet rs = c.createStatement().executeQuery("select count(*) from ledger");
    rs.next();
    return rs.getInt(1);
  }

  @Test
  public void connectsThroughADeserializedDataSource() throws Exception {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    new java.io.ObjectOutputStream(bytes).writeObject(ds);
    XADataSource copy = (XADataSource) new java.io.ObjectInputStream(
        new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals(rows(xa.getConnection()), rows(copy.getXAConnection().getConnection()));
  }

  @Test
  public void commitsAPreparedBranchAndRollsBackAnother() throws Exception {
    XAResource r = xa.getXAResource();
    Connection c = xa.getConnection();
    int before = rows(c);
    r.start(xid(1), XAResource.TMNOFLAGS);
    insert(c, 1);
    r.end(xid(1), XAResource.TMSUCCESS);
    assertEquals(XAResource.XA_OK, r.prepare(xid(1)));
    assertEquals(1, r.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length);
    r.commit(xid(1), false);
    assertEquals(0, r.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length);

    r.start(xid(2), XAResource.TMNOFLAGS);
    insert(c, 2);
    r.end(xid(2), XAResource.TMSUCCESS);
    r.rollback(xid(2));
    assertEquals(before + 1, rows(c));
  }
}
