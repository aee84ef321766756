/*
 * Stand-in for a database server that speaks TDS (part of the stand-in TDS server of this
 * directory): encodes the tokens of one reply (login acknowledgement, environment changes,
 * messages, column descriptions, rows, done counts) and sends them in TDS packets.
 */
package standin.tds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * Collects the tokens of one reply in a buffer and holds back each DONE until the next write shows
 * whether more tokens follow. On send it splits the buffer into packets of type 4.
 */
final class TdsReply {

  static final int LOGINACK = 0xAD, ENVCHANGE = 0xE3, ERROR = 0xAA, INFO = 0xAB,
      COLMETADATA = 0x81, ROW = 0xD1, DONE = 0xFD, DONEPROC = 0xFE, DONEINPROC = 0xFF,
      RETURNSTATUS = 0x79, RETURNVALUE = 0xAC;
  static final int DONE_FINAL = 0x00, DONE_MORE = 0x01, DONE_ERROR = 0x02, DONE_COUNT = 0x10;
  static final int CMD_SELECT = 0xC1, CMD_INSERT = 0xC3, CMD_DELETE = 0xC4, CMD_UPDATE = 0xC5;

  private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

  /** a DONE or DONEPROC held back until it is known whether more tokens follow */
  private int pendingToken = -1, pendingStatus, pendingCmd, pendingCount;

  void b(int v) { flushPending(); buf.write(v); }

  private void raw(int v) { buf.write(v); }

  void u16(int v) { b(v & 0xff); raw((v >> 8) & 0xff); }

  void u32(long v) { u16((int) (v & 0xffff)); u16((int) ((v >> 16) & 0xffff)); }

  void u64(long v) { u32(v & 0xffffffffL); u32(v >>> 32); }

  void bytes(byte[] b) { flushPending(); buf.write(b, 0, b.length); }

  static byte[] ucs2(String s) { return s.getBytes(StandardCharsets.UTF_16LE); }

  /** one byte of character count, then the characters */
  void bVarchar(String s) {
    if (s == null) s = "";
    if (s.length() > 255) s = s.substring(0, 255);
    b(s.length());
    bytes(ucs2(s));
  }

  /** two bytes of character count, then the characters */
  void usVarchar(String s) {
    if (s == null) s = "";
    u16(s.length());
    bytes(ucs2(s));
  }

  /** a token with a two-byte length before its body */
  void token(int type, ByteArrayOutputStream body) {
    b(type);
    u16(body.size());
    bytes(body.toByteArray());
  }

  void loginAck(String progName) {
    TdsReply t = new TdsReply();
    t.b(1);                                   // interface: SQL
    t.b(0x07); t.b(0x00); t.b(0x00); t.b(0x00); // TDS 7.0
    t.bVarchar(progName);
    t.b(7); t.b(0); t.b(0); t.b(0);              // program version
    token(LOGINACK, t.buf);
  }

  void envChange(int type, String newValue, String oldValue) {
    TdsReply t = new TdsReply();
    t.b(type);
    t.bVarchar(newValue);
    t.bVarchar(oldValue);
    token(ENVCHANGE, t.buf);
  }

  void message(int token, int number, int state, int severity, String text, String server, String proc, int line) {
    TdsReply t = new TdsReply();
    t.u32(number);
    t.b(state);
    t.b(severity);
    t.usVarchar(text);
    t.bVarchar(server);
    t.bVarchar(proc);
    t.u16(line);
    token(token, t.buf);
  }

  void returnStatus(int value) {
    b(RETURNSTATUS);
    u32(value);
  }

  void done(int token, int status, int cmd, int count) {
    flushPending();
    pendingToken = token;
    pendingStatus = status;
    pendingCmd = cmd;
    pendingCount = count;
  }

  private void flushPending() {
    if (pendingToken == -1) return;
    int t = pendingToken;
    pendingToken = -1;
    writeDone(t, pendingStatus | (t == DONEINPROC ? 0 : DONE_MORE), pendingCmd, pendingCount);
  }

  private void writeDone(int token, int status, int cmd, int count) {
    raw(token);
    raw(status & 0xff); raw(status >> 8);
    raw(cmd & 0xff); raw(cmd >> 8);
    for (int i = 0; i < 4; i++) raw((count >> (8 * i)) & 0xff);
  }

  /** The last DONE of the reply goes out without the "more" flag; a reply without one gets an empty DONE. */
  void finish() {
    if (pendingToken != -1) {
      int t = pendingToken;
      pendingToken = -1;
      writeDone(t, pendingStatus, pendingCmd, pendingCount);
    } else {
      writeDone(DONE, DONE_FINAL, 0, 0);
    }
  }

  boolean isEmpty() { return buf.size() == 0 && pendingToken == -1; }

  /** Sends the reply as packets of type 4 (tabular result), the last one with status 1. */
  void send(OutputStream out, int packetSize) throws IOException {
    byte[] data = buf.toByteArray();
    int payload = packetSize - 8;
    int pos = 0;
    int packet = 1;
    do {
      int n = Math.min(payload, data.length - pos);
      boolean last = pos + n >= data.length;
      int len = n + 8;
      // The header's SPID bytes are always 0 here, while SQL Server puts the session's process id
      // there.
      out.write(new byte[] { 0x04, (byte) (last ? 1 : 0), (byte) (len >> 8), (byte) len, 0, 0, (byte) packet++, 0 });
      out.write(data, pos, n);
      pos += n;
    } while (pos < data.length);
    out.flush();
    buf.reset();
  }

  //////////////////////////////////////////////////////////////////
  // columns and values

  void colMetaData(TdsColumn[] cols) {
    b(COLMETADATA);
    u16(cols.length);
    for (TdsColumn c : cols) {
      u16(c.userType);
      int flags = (c.nullable ? 0x01 : 0) | (c.writable ? 0x04 : 0) | (c.identity ? 0x10 : 0);
      u16(flags);
      typeInfo(c);
      bVarchar(c.name);
    }
  }

  void typeInfo(TdsColumn c) {
    b(c.tdsType);
    switch (c.tdsType) {
      case TdsColumn.INTN: case TdsColumn.BITN: case TdsColumn.FLTN: case TdsColumn.MONEYN:
      case TdsColumn.DATETIMN: case TdsColumn.GUID:
        b(c.length);
        break;
      case TdsColumn.DECIMALN: case TdsColumn.NUMERICN:
        b(c.length);
        b(c.precision);
        b(c.scale);
        break;
      case TdsColumn.NVARCHAR: case TdsColumn.NCHAR: case TdsColumn.BIGVARBIN: case TdsColumn.BIGBINARY:
        u16(c.length);
        break;
      case TdsColumn.NTEXT: case TdsColumn.IMAGE:
        u32(c.length);
        usVarchar(c.table);
        break;
      default:
        throw new IllegalStateException("type " + c.tdsType);
    }
  }

  void row(TdsColumn[] cols, Object[] values) throws java.sql.SQLException {
    b(ROW);
    for (int i = 0; i < cols.length; i++)
      value(cols[i], values[i]);
  }

  private static final LocalDate BASE = LocalDate.of(1900, 1, 1);

  void value(TdsColumn c, Object v) throws java.sql.SQLException {
    if (v instanceof java.sql.Clob) v = ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
    if (v instanceof java.sql.Blob) v = ((java.sql.Blob) v).getBytes(1, (int) ((java.sql.Blob) v).length());
    switch (c.tdsType) {
      case TdsColumn.INTN:
        if (v == null) { b(0); return; }
        long n = TdsColumn.toNumber(v).longValue();
        b(c.length);
        if (c.length == 1) b((int) n);
        else if (c.length == 2) u16((int) n);
        else if (c.length == 4) u32(n);
        else u64(n);
        return;
      case TdsColumn.BITN:
        if (v == null) { b(0); return; }
        b(1);
        b(TdsColumn.toBoolean(v) ? 1 : 0);
        return;
      case TdsColumn.FLTN:
        if (v == null) { b(0); return; }
        b(c.length);
        if (c.length == 4) u32(Float.floatToIntBits(TdsColumn.toNumber(v).floatValue()) & 0xffffffffL);
        else u64(Double.doubleToLongBits(TdsColumn.toNumber(v).doubleValue()));
        return;
      case TdsColumn.DECIMALN: case TdsColumn.NUMERICN: {
        if (v == null) { b(0); return; }
        BigDecimal d = TdsColumn.toDecimal(v).setScale(c.scale, java.math.RoundingMode.HALF_UP);
        BigInteger u = d.unscaledValue();
        byte[] be = u.abs().toByteArray();
        int len = c.length - 1;
        if (be.length - (be[0] == 0 ? 1 : 0) > len)
          throw new java.sql.SQLException("Arithmetic overflow converting " + d + " to numeric(" + c.precision + "," + c.scale + ")", "22003", 8115);
        b(c.length);
        b(u.signum() < 0 ? 0 : 1);
        byte[] le = new byte[len];
        for (int i = 0; i < len && i < be.length; i++) le[i] = be[be.length - 1 - i];
        if (be.length > len && be[0] == 0) { /* sign byte dropped */ }
        bytes(le);
        return;
      }
      case TdsColumn.DATETIMN: {
        if (v == null) { b(0); return; }
        LocalDateTime t = TdsColumn.toDateTime(v);
        long days = ChronoUnit.DAYS.between(BASE, t.toLocalDate());
        long nanos = t.toLocalTime().toNanoOfDay();
        long ticks = Math.round(nanos / 1e9 * 300);
        b(8);
        u32(days);
        u32(ticks);
        return;
      }
      case TdsColumn.GUID: {
        if (v == null) { b(0); return; }
        UUID u = v instanceof UUID ? (UUID) v : UUID.fromString(v.toString());
        long hi = u.getMostSignificantBits(), lo = u.getLeastSignificantBits();
        b(16);
        u32((hi >>> 32) & 0xffffffffL);
        u16((int) ((hi >>> 16) & 0xffff));
        u16((int) (hi & 0xffff));
        for (int i = 7; i >= 0; i--) b((int) (lo >>> (8 * i)) & 0xff);
        return;
      }
      case TdsColumn.NVARCHAR: case TdsColumn.NCHAR: {
        if (v == null) { u16(0xffff); return; }
        byte[] s = ucs2(TdsColumn.toText(v));
        if (s.length > c.length) s = java.util.Arrays.copyOf(s, c.length);
        u16(s.length);
        bytes(s);
        return;
      }
      case TdsColumn.BIGVARBIN: case TdsColumn.BIGBINARY: {
        if (v == null) { u16(0xffff); return; }
        byte[] s = TdsColumn.toBytes(v);
        if (s.length > c.length) s = java.util.Arrays.copyOf(s, c.length);
        u16(s.length);
        bytes(s);
        return;
      }
      case TdsColumn.NTEXT: case TdsColumn.IMAGE: {
        if (v == null) { b(0); return; }
        byte[] s = c.tdsType == TdsColumn.NTEXT ? ucs2(TdsColumn.toText(v)) : TdsColumn.toBytes(v);
        b(16);
        // The text pointer and timestamp are written as zero bytes here, while SQL Server sends a
        // real text pointer for a non-null text or image value.
        bytes(new byte[16]);    // text pointer
        bytes(new byte[8]);     // timestamp
        u32(s.length);
        bytes(s);
        return;
      }
    }
    throw new IllegalStateException("type " + c.tdsType);
  }
}
