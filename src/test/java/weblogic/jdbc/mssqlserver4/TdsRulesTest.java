package weblogic.jdbc.mssqlserver4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules the TDS driver's jobs rest on: packets and chunks of a reply, the decoding of the TDS
 * data types, the batch text of a call with parameters, JDBC escapes, and the socket options.
 */
public class TdsRulesTest {

  /** A reply of type 4 cut into packets of the given payload sizes, the last one marked final. */
  private static TdsInputStream reply(byte[] data, int... sizes) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int pos = 0;
    for (int i = 0; i < sizes.length; i++) {
      int len = sizes[i] + 8;
      out.write(new byte[] { 4, (byte) (i == sizes.length - 1 ? 1 : 0), (byte) (len >> 8), (byte) len, 0, 0, 0, 0 }, 0, 8);
      out.write(data, pos, sizes[i]);
      pos += sizes[i];
    }
    TdsInputStream in = new TdsInputStream();
    in.stream = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
    return in;
  }

  @Test
  public void readsAReplyAcrossPacketsAndChunks() throws Exception {
    byte[] data = new byte[6100];
    for (int i = 0; i < data.length; i++) data[i] = (byte) i;
    TdsInputStream in = reply(data, 3000, 3000, 100);
    assertEquals(0x0400, in.getType());
    assertEquals(0, in.read());
    in.unread(0);
    byte[] got = new byte[data.length];
    in.readFully(got, 0, got.length);
    assertArrayEquals(data, got);
    assertEquals(-1, in.read());
  }

  @Test
  public void readsLittleEndianNumbersAndUnicodeStrings() throws Exception {
    byte[] data = { (byte) 0xFE, (byte) 0xFF, 1, 0, 0, (byte) 0x80, 2, 'h', 0, (byte) 0xE9, 0 };
    TdsInputStream in = reply(data, data.length);
    assertEquals(-2, in.readLsbShort());
    assertEquals(0x80000001, in.readLsbInt());
    assertEquals("h\u00e9", in.readPascalString());
  }

  private static void u16(ByteArrayOutputStream o, int v) { o.write(v); o.write(v >> 8); }

  private static void u32(ByteArrayOutputStream o, long v) { u16(o, (int) v & 0xffff); u16(o, (int) (v >> 16) & 0xffff); }

  private static void col(ByteArrayOutputStream o, String name, int... typeInfo) {
    u16(o, 0);
    u16(o, 1);
    for (int b : typeInfo) o.write(b);
    o.write(name.length());
    o.write(name.getBytes(StandardCharsets.UTF_16LE), 0, 2 * name.length());
  }

  @Test
  public void decodesTheTdsDataTypes() throws Exception {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    o.write(129);
    u16(o, 8);
    col(o, "tiny", 0x26, 1);
    col(o, "nothing", 0x26, 4);
    col(o, "price", 0x6A, 5, 9, 2);
    col(o, "stamp", 0x6F, 8);
    col(o, "cash", 0x6E, 8);
    col(o, "name", 0xE7, 40, 0);
    col(o, "memo", 0x63, 0xff, 0xff, 0xff, 0x7f, 0, 0);
    col(o, "flag", 0x68, 1);
    o.write(209);
    o.write(1); o.write(0xFF);                                 // 255, unsigned
    o.write(0);                                                // null
    o.write(5); o.write(0); u32(o, 1234567);                   // -12345.67
    o.write(8); u32(o, 36524); u32(o, 300L * 3600 * 12 + 150); // 2000-01-01 12:00:00.500
    o.write(8); u32(o, 0); u32(o, 123456789);                  // 12345.6789
    u16(o, 0xFFFF);                                            // null
    o.write(16); o.write(new byte[24], 0, 24); u32(o, 6); o.write(new byte[] { 'a', 0, 'b', 0, 'c', 0 }, 0, 6);
    o.write(1); o.write(1);
    o.write(253);
    byte[] data = o.toByteArray();

    TdsInputStream in = reply(data, data.length);
    TdsResultSetMetaData md = new TdsResultSetMetaData(in, null);
    TdsResultSet rs = new TdsResultSet(md, in, 0);
    assertTrue(rs.next());
    assertEquals(255, rs.getInt(1));
    assertEquals(Types.TINYINT, md.getColumnType(1));
    assertEquals(0, rs.getInt(2));
    assertTrue(rs.wasNull());
    assertEquals(new BigDecimal("-12345.67"), rs.getBigDecimal(3));
    assertEquals(Timestamp.valueOf("2000-01-01 12:00:00.5"), rs.getTimestamp(4));
    assertEquals(new BigDecimal("12345.6789"), rs.getObject("cash"));
    assertNull(rs.getString(6));
    assertEquals("abc", rs.getString(7));
    assertEquals(Types.LONGVARCHAR, md.getColumnType(7));
    assertTrue(rs.getBoolean(8));
    assertFalse(rs.next());
    assertEquals(253, in.read());
  }

  @Test
  public void writesTheBatchOfACallWithParameters() throws Exception {
    Vector<TdsParameter> params = new Vector<>();
    TdsParameter in = new TdsParameter(1, Types.INTEGER, 0, " 5 ", null);
    in.setInputParameter(true);
    params.add(in);
    TdsParameter real = new TdsParameter(2, Types.FLOAT, 0, "2.5", null);
    real.setInputParameter(true);
    params.add(real);
    TdsParameter out = new TdsParameter(3, Types.INTEGER, 0);
    out.setOutputParameter(true);
    params.add(out);
    InputStream s = new TdsPreparedInputStream(" execute p ?, ?, ? ", params, null);
    String batch = new String(s.readAllBytes(), StandardCharsets.UTF_16LE);
    assertTrue(batch, batch.contains("DECLARE @OUTPAR3 int"));
    assertTrue(batch, batch.contains("select @INPAR2 = 2.5"));
    assertTrue(batch, batch.replaceAll("\\s+", " ").contains("execute p 5 , @INPAR2 , @OUTPAR3 output"));
    assertTrue(batch, batch.contains("select @OUTPAR3 'joehack'"));
  }

  @Test
  public void translatesCallEscapes() throws Exception {
    MicrosoftConnection c = new MicrosoftConnection(new Driver(), new ConnectionInfo("x@localhost:1", new Properties()));
    assertEquals("execute p ?, ?", c.nativeSQL("{call p(?, ?)}").trim().replaceAll("\\s+", " "));
    assertEquals("execute ?= f ?", c.nativeSQL("{? = call f(?)}").trim().replaceAll("\\s+", " "));
    assertEquals("select '{x}'", c.nativeSQL("select '{x}'"));
  }

  @Test
  public void translatesTimestampEscapesAndStripsComments() throws Exception {
    MicrosoftConnection c = new MicrosoftConnection(new Driver(), new ConnectionInfo("x@localhost:1", new Properties()));
    assertEquals("convert( datetime, '19991231 23:59:58:500' )", c.nativeSQL("{ts '1999-12-31 23:59:58.5'}").trim());
    assertEquals("select a\nfrom t where b = '--'", c.nativeSQL("select a-- a's note\nfrom t where b = '--'"));
  }

  @Test
  public void compressesAndEncryptsTheSocketStreams() throws Exception {
    byte[] text = "select * from authors where au_lname like 'Ring%' ".repeat(40).getBytes(StandardCharsets.US_ASCII);
    LzssCompressor lz = new TdsCompressor();
    assertArrayEquals(text, lz.expand(lz.compress(text, 0, text.length), 0, lz.compress(text, 0, text.length).length));
    try (ServerSocket ss = new ServerSocket(7522, 1, InetAddress.getLoopbackAddress());
         Socket a = new Socket(InetAddress.getLoopbackAddress(), 7522);
         Socket b = ss.accept()) {
      SocketExtras client = new SocketExtras(a, "secure");
      SocketExtras server = new SocketExtras(b, "secure");
      OutputStream out = client.getOutputStream();
      out.write(text);
      out.flush();
      byte[] got = new byte[text.length];
      new DataInputStream(server.getInputStream()).readFully(got);
      assertArrayEquals(text, got);
      try {
        new SocketExtras(a, "no.such.Cryptographer");
        assertTrue("a cryptographer that does not load is left out", false);
      } catch (java.io.IOException expected) {
      }
    }
  }
}
