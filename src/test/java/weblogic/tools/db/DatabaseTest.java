/*
 * Creates two tables in a file-based H2 database under a JUnit temporary folder, then points
 * Database at the same URL with the driver class and user properties. getTables is expected to
 * yield both tables in name order, and a table pattern narrows the listing. loadColumns fills a
 * table's columns with their JDBC type and size, and findTable looks a name up regardless of case,
 * returning null when there is no match.
 */
package weblogic.tools.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The table browser lists the tables of a database (H2 files here) and reads their columns. */
public class DatabaseTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void listsTablesAndColumns() throws Exception {
    String url = "jdbc:h2:" + new File(tmp.getRoot(), "bank").getPath();
    Connection c = DriverManager.getConnection(url, "sa", "");
    Statement s = c.createStatement();
    s.execute("create table ACCOUNTS(ID varchar(32) primary key, BALANCE double)");
    s.execute("create table TELLERS(ID int primary key, NAME varchar(64))");
    // Closed before Database opens its own connection; the tables persist in the H2 file.
    c.close();

    Properties p = new Properties();
    p.setProperty("user", "sa");
    p.setProperty("password", "");
    Database db = new Database("org.h2.Driver", url, p);
    List names = new ArrayList();
    for (Iterator i = db.getTables(); i.hasNext();) {
      names.add(((Table) i.next()).getName());
    }
    assertEquals(2, names.size());
    assertEquals("ACCOUNTS", names.get(0));
    assertEquals("TELLERS", names.get(1));

    // TELL% is a SQL LIKE pattern, in which % matches any run of characters.
    db.setTablePattern("TELL%");
    Table t = (Table) db.getTables().next();
    assertEquals("TELLERS", t.getName());
    db.loadColumns(t);
    assertEquals(2, t.getColumnCount());
    Column name = null;
    for (Iterator i = t.getColumns(); i.hasNext();) {
      Column col = (Column) i.next();
      if ("NAME".equals(col.getName())) {
        name = col;
      }
    }
    assertNotNull(name);
    assertEquals(java.sql.Types.VARCHAR, name.getType());
    // 64 is the varchar length given to NAME in the create statement.
    assertEquals(64, name.getSize());

    // The pattern is widened back to % before findTable is tried.
    db.setTablePattern("%");
    assertNotNull(db.findTable("accounts"));
    assertNull(db.findTable("nothing"));
  }
}
