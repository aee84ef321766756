package weblogic.servlet.jsp.extensions.db;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

import weblogic.servlet.PageRunner;

/**
 * The query tag's code from its template query.j: a loop over the rows of the query, which
 * compiles around the body of the tag.
 */
public class QueryTagTest {

  @Test
  public void queryTagMakesTheRowLoop() throws Exception {
    QueryTag tag = new QueryTag();
    Properties p = new Properties();
    p.setProperty("record", "users");
    p.setProperty("pool", "pool0");
    p.setProperty("sql", "select * from users where name <> \"C:\\tmp\"");
    p.setProperty("first", "f");
    p.setProperty("last", "l");
    String start = tag.processStartTag("query", p);
    String end = tag.processEndTag("query", p);
    assertTrue(start, start.contains(".connect(\"jdbc:weblogic:pool:pool0\", null)"));
    assertTrue(start, start.contains("java.sql.ResultSet users = _stmt_users.executeQuery(\"select * from users where name <> \\\"C:\\\\tmp\\\"\");"));
    assertTrue(start, start.contains("for (boolean f = true; users.next(); f = false)"));
    File dir = Files.createTempDirectory("query").toFile();
    File src = new File(dir, "Page.java");
    Files.write(src.toPath(), ("public class Page {\n  void body(StringBuilder out) throws Exception {\n"
        + start + "out.append(users.getString(1)).append(f).append(l);\n" + end + "  }\n}\n").getBytes());
    PageRunner.compile(dir, src);
  }
}
