package weblogic.jdbc.mssqlserver4;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * One value of a row or one returned parameter, decoded from the TDS stream according to its
 * column description, and its conversions to the Java types of the JDBC getters.
 */
public final class TdsEntry
{
  private final TdsColumnMetaData column;
  private final Object value;

  int handlerProtocol = BaseHandler.kUnknownProtocol;

  public TdsEntry(TdsColumnMetaData column, TdsInputStream in) throws IOException, SQLException
  {
    this.column = column;
    this.value = readValue(column, in);
  }

  public TdsColumnMetaData getColumn()
  {
    return column;
  }

  public boolean isNull()
  {
    return value == null;
  }

  /**
   * Reads a value of the column's type: fixed-size types have no length, the N types and the old
   * variable types a 1-byte length (0 for null), the big types a 2-byte length (0xFFFF for null),
   * and text and image a text pointer (its 1-byte length 0 for null), an 8-byte timestamp and a
   * 4-byte length.
   */
  static Object readValue(TdsColumnMetaData column, TdsInputStream in)
    throws IOException, SQLException
  {
    int type = column.getTdsType();
    int len;
    switch (type) {
      case TdsColumnMetaData.kNull:
        return null;
      case TdsColumnMetaData.kInt1:
        return new Integer(in.readUnsignedByte());
      case TdsColumnMetaData.kBit:
        return Boolean.valueOf(in.readUnsignedByte() != 0);
      case TdsColumnMetaData.kInt2:
        return new Integer(in.readLsbShort());
      case TdsColumnMetaData.kInt4:
        return new Integer(in.readLsbInt());
      case TdsColumnMetaData.kInt8:
        return new Long(readLsbLong(in));
      case TdsColumnMetaData.kFlt4:
        return new Float(Float.intBitsToFloat(in.readLsbInt()));
      case TdsColumnMetaData.kFlt8:
        return new Double(Double.longBitsToDouble(readLsbLong(in)));
      case TdsColumnMetaData.kMoney:
        return readMoney(in, 8);
      case TdsColumnMetaData.kMoney4:
        return readMoney(in, 4);
      case TdsColumnMetaData.kDateTime:
        return readDateTime(in, 8);
      case TdsColumnMetaData.kDateTim4:
        return readDateTime(in, 4);

      case TdsColumnMetaData.kIntN:
        len = in.readUnsignedByte();
        switch (len) {
          case 0: return null;
          case 1: return new Integer(in.readUnsignedByte());
          case 2: return new Integer(in.readLsbShort());
          case 4: return new Integer(in.readLsbInt());
          case 8: return new Long(readLsbLong(in));
        }
        throw new TdsException("Invalid integer length " + len);
      case TdsColumnMetaData.kBitN:
        len = in.readUnsignedByte();
        if (len == 0)
          return null;
        in.skipBytes(len - 1);
        return Boolean.valueOf(in.readUnsignedByte() != 0);
      case TdsColumnMetaData.kFltN:
        len = in.readUnsignedByte();
        if (len == 0)
          return null;
        if (len == 4)
          return new Float(Float.intBitsToFloat(in.readLsbInt()));
        return new Double(Double.longBitsToDouble(readLsbLong(in)));
      case TdsColumnMetaData.kMoneyN:
        len = in.readUnsignedByte();
        return (len == 0) ? null : readMoney(in, len);
      case TdsColumnMetaData.kDateTimN:
        len = in.readUnsignedByte();
        return (len == 0) ? null : readDateTime(in, len);
      case TdsColumnMetaData.kDecimal: case TdsColumnMetaData.kNumeric:
      case TdsColumnMetaData.kDecimalN: case TdsColumnMetaData.kNumericN:
        len = in.readUnsignedByte();
        if (len == 0)
          return null;
        return readDecimal(in, len, column.getScale());
      case TdsColumnMetaData.kGuid:
        len = in.readUnsignedByte();
        if (len == 0)
          return null;
        return guidString(readBytes(in, len));

      case TdsColumnMetaData.kChar: case TdsColumnMetaData.kVarChar:
        len = in.readUnsignedByte();
        return (len == 0) ? null : decode(readBytes(in, len), column.getEncoding());
      case TdsColumnMetaData.kBinary: case TdsColumnMetaData.kVarBinary:
        len = in.readUnsignedByte();
        return (len == 0) ? null : readBytes(in, len);

      case TdsColumnMetaData.kBigChar: case TdsColumnMetaData.kBigVarChar:
        len = in.readUnsignedLsbShort();
        return (len == 0xFFFF) ? null : decode(readBytes(in, len), column.getEncoding());
      case TdsColumnMetaData.kNChar: case TdsColumnMetaData.kNVarChar:
        len = in.readUnsignedLsbShort();
        return (len == 0xFFFF) ? null : decodeUnicode(readBytes(in, len));
      case TdsColumnMetaData.kBigBinary: case TdsColumnMetaData.kBigVarBinary:
        len = in.readUnsignedLsbShort();
        return (len == 0xFFFF) ? null : readBytes(in, len);

      case TdsColumnMetaData.kText: case TdsColumnMetaData.kNText: case TdsColumnMetaData.kImage:
        {
          int ptrlen = in.readUnsignedByte();
          if (ptrlen == 0)
            return null;
          in.skipBytes(ptrlen + 8);	// text pointer and timestamp
          long n = in.readUnsignedLsbWord();
          byte[] data = readBytes(in, (int)n);
          if (type == TdsColumnMetaData.kImage)
            return data;
          if (type == TdsColumnMetaData.kNText)
            return decodeUnicode(data);
          return decode(data, column.getEncoding());
        }
    }
    throw new TdsException("Cannot read a value of TDS data type " + type);
  }

  private static byte[] readBytes(TdsInputStream in, int len) throws IOException
  {
    byte[] b = new byte[len];
    in.readFully(b, 0, len);
    return b;
  }

  private static long readLsbLong(TdsInputStream in) throws IOException
  {
    long lo = in.readUnsignedLsbWord();
    long hi = in.readUnsignedLsbWord();
    return (hi << 32) | lo;
  }

  /**
   * Money is a count of ten-thousandths: 8 bytes as the high 4-byte half then the low half, or 4
   * bytes for small money.
   */
  private static BigDecimal readMoney(TdsInputStream in, int len) throws IOException
  {
    long v;
    if (len == 4) {
      v = in.readLsbInt();
    }
    else {
      long hi = in.readLsbInt();
      long lo = in.readUnsignedLsbWord();
      v = (hi << 32) | lo;
    }
    return BigDecimal.valueOf(v, 4);
  }

  /**
   * A datetime is a signed 4-byte day count from 1900-01-01 and a 4-byte count of 1/300 seconds
   * since midnight; a small datetime is a 2-byte day count and a 2-byte count of minutes.
   */
  private static Timestamp readDateTime(TdsInputStream in, int len) throws IOException
  {
    long days;
    long millis;
    if (len == 4) {
      days = in.readUnsignedLsbShort();
      millis = in.readUnsignedLsbShort() * 60000L;
    }
    else {
      days = in.readLsbInt();
      long ticks = in.readUnsignedLsbWord();
      millis = (ticks * 10 + 1) / 3;
    }
    long hours = millis / 3600000;
    long minutes = (millis / 60000) % 60;
    long seconds = (millis / 1000) % 60;
    return TdsStatement.getTimestampFrom(days, hours, minutes, seconds, millis % 1000);
  }

  /**
   * A sign byte (1 for positive) and the magnitude in little-endian order.
   */
  private static BigDecimal readDecimal(TdsInputStream in, int len, int scale) throws IOException
  {
    int sign = in.readUnsignedByte();
    byte[] le = readBytes(in, len - 1);
    byte[] be = new byte[le.length];
    for (int i = 0; i < le.length; i++)
      be[i] = le[le.length - 1 - i];
    BigInteger magnitude = new BigInteger(1, be);
    if (sign == 0)
      magnitude = magnitude.negate();
    return new BigDecimal(magnitude, scale);
  }

  private static String guidString(byte[] b)
  {
    // the first three groups are stored little-endian
    int[] order = { 3, 2, 1, 0, 5, 4, 7, 6, 8, 9, 10, 11, 12, 13, 14, 15 };
    StringBuffer sb = new StringBuffer(36);
    for (int i = 0; i < 16; i++) {
      if (i == 4 || i == 6 || i == 8 || i == 10)
        sb.append('-');
      String h = Integer.toHexString(b[order[i]] & 0xff).toUpperCase();
      if (h.length() < 2)
        sb.append('0');
      sb.append(h);
    }
    return sb.toString();
  }

  private static String decode(byte[] b, String encoding) throws SQLException
  {
    if (encoding == null)
      return new String(b, 0, 0, b.length);
    try {
      return new String(b, encoding);
    }
    catch (UnsupportedEncodingException e) {
      throw new SQLException("Unsupported encoding " + encoding);
    }
  }

  private static String decodeUnicode(byte[] b)
  {
    char[] c = new char[b.length / 2];
    for (int i = 0; i < c.length; i++)
      c[i] = (char)((b[2 * i] & 0xff) | ((b[2 * i + 1] & 0xff) << 8));
    return new String(c);
  }

  ////////////////////////////////////////////////////////////////////
  // conversions

  private SQLException cannot(String target)
  {
    return new SQLException("Cannot convert the " + column.getColumnTypeName() + " value '"
                            + getString() + "' of column " + column.getColumnName() + " to " + target, "22018");
  }

  public Object getObject()
  {
    return value;
  }

  public String getString()
  {
    if (value == null)
      return null;
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue() ? "1" : "0";
    if (value instanceof byte[]) {
      byte[] b = (byte[])value;
      StringBuffer sb = new StringBuffer(2 * b.length);
      for (int i = 0; i < b.length; i++) {
        String h = Integer.toHexString(b[i] & 0xff).toUpperCase();
        if (h.length() < 2)
          sb.append('0');
        sb.append(h);
      }
      return sb.toString();
    }
    if (value instanceof BigDecimal)
      return ((BigDecimal)value).toPlainString();
    return value.toString();
  }

  public boolean getBoolean() throws SQLException
  {
    if (value == null)
      return false;
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue();
    if (value instanceof Number)
      return ((Number)value).doubleValue() != 0;
    String s = getString().trim();
    if (s.equalsIgnoreCase("true") || s.equals("1"))
      return true;
    if (s.equalsIgnoreCase("false") || s.equals("0") || s.length() == 0)
      return false;
    throw cannot("boolean");
  }

  private BigDecimal number(String target) throws SQLException
  {
    if (value instanceof BigDecimal)
      return (BigDecimal)value;
    if (value instanceof Double || value instanceof Float)
      return new BigDecimal(value.toString());
    if (value instanceof Number)
      return BigDecimal.valueOf(((Number)value).longValue());
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue() ? BigDecimal.ONE : BigDecimal.ZERO;
    if (value instanceof String) {
      try {
        return new BigDecimal(((String)value).trim());
      }
      catch (NumberFormatException e) {
        throw cannot(target);
      }
    }
    throw cannot(target);
  }

  public long getLong() throws SQLException
  {
    if (value == null)
      return 0;
    if (value instanceof Number && !(value instanceof BigDecimal))
      return ((Number)value).longValue();
    return number("long").longValue();
  }

  public int getInt() throws SQLException
  {
    return (int)getLong();
  }

  public double getDouble() throws SQLException
  {
    if (value == null)
      return 0;
    if (value instanceof Number)
      return ((Number)value).doubleValue();
    return number("double").doubleValue();
  }

  public BigDecimal getBigDecimal() throws SQLException
  {
    return (value == null) ? null : number("BigDecimal");
  }

  public BigDecimal getBigDecimal(int scale) throws SQLException
  {
    if (value == null)
      return null;
    return number("BigDecimal").setScale(scale, BigDecimal.ROUND_HALF_EVEN);
  }

  public byte[] getBytes() throws SQLException
  {
    if (value == null)
      return null;
    if (value instanceof byte[])
      return (byte[])value;
    if (value instanceof String) {
      String enc = column.getEncoding();
      try {
        return (enc == null) ? ((String)value).getBytes("ISO-8859-1") : ((String)value).getBytes(enc);
      }
      catch (UnsupportedEncodingException e) {
        throw new SQLException("Unsupported encoding " + enc);
      }
    }
    throw cannot("bytes");
  }

  public Timestamp getTimestamp() throws SQLException
  {
    if (value == null)
      return null;
    if (value instanceof Timestamp)
      return (Timestamp)value;
    if (value instanceof java.util.Date)
      return new Timestamp(((java.util.Date)value).getTime());
    if (value instanceof String) {
      String s = ((String)value).trim();
      try {
        if (s.indexOf(':') == -1)
          return new Timestamp(Date.valueOf(s).getTime());
        if (s.indexOf('-') == -1)
          return new Timestamp(Time.valueOf(s).getTime());
        return Timestamp.valueOf(s);
      }
      catch (IllegalArgumentException e) {
        throw cannot("timestamp");
      }
    }
    throw cannot("timestamp");
  }

  public Date getDate() throws SQLException
  {
    Timestamp ts = getTimestamp();
    if (ts == null)
      return null;
    return new Date(ts.getYear(), ts.getMonth(), ts.getDate());
  }

  public Time getTime() throws SQLException
  {
    Timestamp ts = getTimestamp();
    if (ts == null)
      return null;
    return new Time(ts.getHours(), ts.getMinutes(), ts.getSeconds());
  }

  public InputStream getAsciiStream() throws SQLException
  {
    if (value == null)
      return null;
    if (value instanceof byte[])
      return new ByteArrayInputStream((byte[])value);
    try {
      return new ByteArrayInputStream(getString().getBytes("ISO-8859-1"));
    }
    catch (UnsupportedEncodingException e) {
      throw new SQLException(e.toString());
    }
  }

  public InputStream getUnicodeStream() throws SQLException
  {
    if (value == null)
      return null;
    if (value instanceof String) {
      try {
        return new ByteArrayInputStream(((String)value).getBytes("UTF-16BE"));
      }
      catch (UnsupportedEncodingException e) {
        throw new SQLException(e.toString());
      }
    }
    return new UnicodeInputStream(getAsciiStream());
  }

  public InputStream getBinaryStream() throws SQLException
  {
    byte[] b = getBytes();
    return (b == null) ? null : new ByteArrayInputStream(b);
  }

  public String toString()
  {
    return "TdsEntry - " + column.getColumnName() + " = " + getString();
  }
}
