package com.bea.utils.misc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.URL;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import weblogic.Home;

/**
 * Utility methods for cryptography.
 */
public final class ProcessUtil implements ProcessBase
{

  public static File getProcessPathName(String sProductName, 
      String sProductVersion) throws ProcessFileNotFoundException
  {
    // Check the "bea.home" property...
    String s1 = System.getProperty("bea.home");
    if (s1 != null)
    {
      File file = new File(s1);
      File file1 = new File(file, "license.bea");
      if (file1.canRead())
        return file1;
    } else
    {
      // See if there is a "BEA_HOME" system property.  If so, see if we
      // can use that...
      String s2 = System.getProperty("BEA_HOME");
      if (s2 != null)
      {
        File file = new File(s2);
        File file1 = new File(file, "license.bea");
        if (file1.canRead())
          return file1;
      }
    }

    // See if we can get the license file via the weblogic entry point...
    try
    {
      Class beanClass = Class.forName("weblogic.Home");
      String s = Home.getPath().trim();
      s.replace('/', File.separatorChar);
      s.replace('\\', File.separatorChar);
      File file = new File(s);
      String s4 = file.getParent();

      // See what location is in the platform.properties file...
      String PLATFORM_PROPS = s4 + File.separatorChar + "common"
          + File.separatorChar + "lib" + File.separatorChar
          + "platform.properties";
      FileInputStream inputStream = new FileInputStream(PLATFORM_PROPS);
      Properties properties = new Properties();
      properties.load(inputStream);
      inputStream.close();

      String s5 = properties.getProperty("BEAHOME") + File.separatorChar
          + "license.bea";
      File file1 = new File(s5);
      if (file1.canRead())
        return file1;
    } catch (Exception e)
    {
      // no-op
    }

    // See if this class loader has the resource...
    Class procUtilClass = ProcessUtil.class;
    URL url = procUtilClass.getResource("/license.bea");
    if (url != null)
    {
      String s = url.getFile();
      if (s != null)
      {
        File file = new File(s);
        if (file.canRead())
          return file;
      }
    }

    // Nowhere left to look: report the missing license file...
    String s3 = sProductName + " " + sProductVersion;
    throw new ProcessFileNotFoundException("Missing license file for: " + s3,
        s3);
  }

  /**
   * Return a list of licensed components.
   * 
   * @param properties
   *          properties by which components are filtered by
   */
  public static List getComponentList(Properties properties)
      throws ProcessException
  {
    ProcessFile licenseFile = null;
    Process process = null;
    ProcessGroup[] grp = null;
    Properties props = null;
    Object value = null;
    List list = new ArrayList();

    try
    {
      licenseFile = ProcessFile.load("", "");
      grp = licenseFile.getgrp();
    } catch (Exception e)
    {
      throw new BadProcessFileException(
          "Got error in retrieving the license information!");
    }

    if (properties == null)
      properties = new Properties();

    for (int num1 = 0; num1 < grp.length; num1++)
    {
      if (grp[num1] == null)
        continue;

      for (int num2 = 0; num2 < grp[num1].size(); num2++)
      {
        boolean flag = true;
        process = grp[num1].getProcess(num2);
        props = process.getProperties();
        props.setProperty("signature", process.getSignature());
        props.remove("algorithm");
        props.remove("isvfile");

        for (Enumeration enum1 = properties.propertyNames(); enum1
            .hasMoreElements()
            && flag;)
        {
          String s = (String) enum1.nextElement();
          value = properties.getProperty(s);
          String have = props.getProperty(s);
          if (have == null || have.indexOf((String) value) <= -1)
            flag = false;
        }

        if (flag == true)
          list.add(props);
      }
    }
    return list;
  }

  /**
   * Return true if two arrays are identical.
   */
  public static final boolean areEqual(byte[] b1, byte[] b2)
  {
    if (b1 == null)
    {
      return (b2 == null);
    } else if (b2 == null)
    {
      return false;
    } else if (b1.length != b2.length)
    {
      return false;
    }

    for (int i = 0; i < b1.length; i++)
    {
      if (b1[i] != b2[i])
        return false;
    }
    return true;
  }

  /**
   * Convert a string into a date.
   */
  public static final Date stringToDate(String s) throws InvalidProcessException
  {
    // Make sure the date is in the format: 20nn-mm-dd
    if (s.length() != 10 || !(s.charAt(0) >= '2' && s.charAt(0) <= '2' && // 2
    s.charAt(1) >= '0' && s.charAt(1) <= '0' && // 0
    s.charAt(2) >= '0' && s.charAt(2) <= '9' && // n
    s.charAt(3) >= '0' && s.charAt(3) <= '9' && // n
    s.charAt(4) == '-' && s.charAt(5) >= '0' && // -
        s.charAt(5) <= '9' && // m
        s.charAt(6) >= '0' && s.charAt(6) <= '9' && // m
        s.charAt(7) == '-' && s.charAt(8) >= '0' && // -
        s.charAt(8) <= '9' && // d
        s.charAt(9) >= '0' && s.charAt(9) <= '9'))
    { // d
      throw new InvalidProcessException("Improper process date: \"" + s + "\"");
    }

    // Break out the date...
    int nYear = 0;
    int nMonth = 0;
    int nDay = 0;

    nYear = ((s.charAt(0) - '0') * 1000) + ((s.charAt(1) - '0') * 100)
        + ((s.charAt(2) - '0') * 10) + (s.charAt(3) - '0');
    nMonth = ((s.charAt(5) - '0') * 10) + (s.charAt(6) - '0');
    nDay = ((s.charAt(8) - '0') * 10) + (s.charAt(9) - '0');

    // Create a calendar and convert to a date...
    Calendar calendar = Calendar.getInstance();
    calendar.set(nYear, nMonth - 1, nDay, 12, 0, 0);
    return calendar.getTime();
  }

  /**
   * convert a date into a string
   */
  public static final String dateToString(Date date)
      throws InvalidProcessException
  {
    // Convert the date into a calendar...
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);

    int nYear = calendar.get(Calendar.YEAR);
    int nMonth = calendar.get(Calendar.MONTH) + 1;
    int nDay = calendar.get(Calendar.DATE);

    if ((nYear < 2000 || nYear > 2099) || (nMonth < 1 || nMonth > 12)
        || (nDay < 1 || nDay > 31))
    {
      throw new InvalidProcessException("Improper license date: \""
          + date.toString() + "\"");
    }

    // Encode the date...
    char[] charValue = new char[20];
    int i = 0;

    charValue[i++] = (char) (((nYear / 1000) % 10) + '0');
    charValue[i++] = (char) (((nYear / 100) % 10) + '0');
    charValue[i++] = (char) (((nYear / 10) % 10) + '0');
    charValue[i++] = (char) ((nYear % 10) + '0');
    charValue[i++] = '-';
    charValue[i++] = (char) (((nMonth / 10) % 10) + '0');
    charValue[i++] = (char) ((nMonth % 10) + '0');
    charValue[i++] = '-';
    charValue[i++] = (char) (((nDay / 10) % 10) + '0');
    charValue[i++] = (char) ((nDay % 10) + '0');
    return (new String(charValue, 0, i));
  }

  /**
   * This method takes a <code>date</code> object and adds days to it
   * 
   * @param date
   *          date to which to add to
   * @param days
   *          number of days to add
   */
  public static final Date addDays(Date date, int days)
  {
    long time = date.getTime();
    time += days * (24 * 60 * 60 * 1000L);
    date.setTime(time);
    return date;
  }

  /**
   * Converts a Base64 string into a byte array.
   * 
   * @param src
   *          source string to convert to byte array
   */
  public static final byte[] base64ToBytes(String src)
  {
    int resultLen = 0;
    byte[] result = null;
    int i = 0, j = 0, value = 0;
    final char[] srcValue = src.toCharArray();

    int chunkLen = srcValue.length;
    resultLen = chunkLen / 4 * 3;
    if (srcValue[chunkLen - 1] == '=')
      resultLen--;
    if (srcValue[chunkLen - 2] == '=')
      resultLen--;

    result = new byte[resultLen];
    i = 0;
    j = 0;
    while (i + 3 < srcValue.length)
    {
      value = (base64Int(srcValue[i + 0]) << 18)
          | (base64Int(srcValue[i + 1]) << 12)
          | (base64Int(srcValue[i + 2]) << 6) | base64Int(srcValue[i + 3]);
      i += 4;

      if (j >= result.length - 2)
        break;
      result[j++] = (byte) ((value >> 16) & 0xff);
      result[j++] = (byte) ((value >> 8) & 0xff);
      result[j++] = (byte) (value & 0xff);
    }
    if (j < result.length)
      result[j++] = (byte) ((value >> 16) & 0xff);
    if (j < result.length)
      result[j++] = (byte) ((value >> 8) & 0xff);

    return (result);
  }

  /**
   * Converts a byte array into a Base64 string.
   * 
   * @param src
   *          source byte array to convert into a string
   */
  public static final String bytesToBase64(byte[] src)
  {
    char[] result = null;
    int srcIndex = 0, resultIndex = 0, value = 0;

    result = new char[((src.length + 3 - 1) / 3) * 4];
    srcIndex = 0;
    resultIndex = 0;
    while (srcIndex < src.length - 2)
    {
      value = ((src[srcIndex + 0] & 0xff) << 16)
          | ((src[srcIndex + 1] & 0xff) << 8) | (src[srcIndex + 2] & 0xff);
      srcIndex += 3;

      result[resultIndex++] = base64Char((value >> 18) & 0x3f);
      result[resultIndex++] = base64Char((value >> 12) & 0x3f);
      result[resultIndex++] = base64Char((value >> 6) & 0x3f);
      result[resultIndex++] = base64Char(value & 0x3f);
    }
    if (srcIndex < src.length - 1)
    {
      value = ((src[srcIndex + 0] & 0xff) << 16)
          | ((src[srcIndex + 1] & 0xff) << 8);
      result[resultIndex++] = base64Char((value >> 18) & 0x3f);
      result[resultIndex++] = base64Char((value >> 12) & 0x3f);
      result[resultIndex++] = base64Char((value >> 6) & 0x3f);
      result[resultIndex++] = '=';
    } else if (srcIndex < src.length)
    {
      value = (src[srcIndex + 0] & 0xff) << 16;
      result[resultIndex++] = base64Char((value >> 18) & 0x3f);
      result[resultIndex++] = base64Char((value >> 12) & 0x3f);
      result[resultIndex++] = '=';
      result[resultIndex++] = '=';
    }

    return (new String(result, 0, resultIndex));
  }

  /**
   * Converts a byte array into a Base16 string.
   * 
   * @param src
   *          source byte array to convert to string
   */
  public static final String bytesToBase16(byte[] src)
  {
    char[] result = null;
    int value = 0;

    result = new char[src.length * 2];
    for (int i = 0; i < src.length; i++)
    {
      value = src[i] & 0x0f;
      result[(i * 2) + 0] = (char) ((value < 10) ? (value + '0')
          : (value - 10 + 'A'));
      value = (src[i] >> 4) & 0x0f;
      result[(i * 2) + 1] = (char) ((value < 10) ? (value + '0')
          : (value - 10 + 'A'));
    }

    return (new String(result, 0, result.length));
  }

  /**
   * Converts a Base16 string into a byte array.
   * 
   * @param src
   *          source string to convert into byte array
   */
  public static final byte[] base16ToBytes(String src)
  {
    byte[] result = null;
    int value = 0;

    result = new byte[(src.length() + 1) / 2];
    int resultIndex = 0;
    for (int i = 0; i < src.length() - 1; i += 2)
    {
      value = (src.charAt(i) < 'A') ? (src.charAt(i) - '0') : (src.charAt(i)
          - 'A' + 10);
      value = (value << 4)
          + ((src.charAt(i + 1) < 'A') ? (src.charAt(i + 1) - '0') : (src
              .charAt(i + 1)
              - 'A' + 10));
      result[resultIndex++] = (byte) value;
    }

    return (result);
  }

  /**
   * Converts a String into a byte array, keeping the low byte of each
   * character.
   * 
   * @param src
   *          source string to convert to bytes
   */
  public static final byte[] objectStringToBytes(String src)
  {
    byte[] result = null;

    result = new byte[src.length()];
    for (int i = result.length - 1; i >= 0; i--)
    {
      result[i] = (byte) src.charAt(i);
    }

    return (result);
  }

  /**
   * Write an array of bytes as a Java string to the specified stream.
   * 
   * @param os
   *          print stream to write to
   */
  public static final void writeBytesAsString(PrintWriter os, byte[] b)
  {
    int c = 0;

    int value = 0;

    for (int shuffleIndex = 0; shuffleIndex < b.length; shuffleIndex += 10)
    {
      if (shuffleIndex > 0)
        os.println();
      os.print("        \"");
      for (int c1 = 0; c1 < 10 && shuffleIndex + c1 < b.length; c1++)
      {
        c = b[shuffleIndex + c1] & 0xff;

        if ((c < 0x20) || (c >= 0x80 && c < 0xA0) || c == '"' || c == '\\')
        {
          os.print("\\u01");
        } else
        {
          os.print("\\u00");
        }

        value = (c >> 4) & 0x0f;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));

        value = c & 0x0f;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
      }
      os.print("\"");
      if (shuffleIndex + 10 < b.length)
        os.print(" +");
    }
    os.println(";");
  }

  /**
   * Write an array of bytes as a Java string to the specified stream.
   * 
   * @param os
   *          print stream to write to
   */
  public static final void writeBytesAsString(PrintStream os, byte[] b)
  {
    writeBytesAsString(new PrintWriter(os, true), b);
  }

  /**
   * Write an array of bytes as a Java string to the specified stream.
   * 
   * @param os
   *          print stream to write to
   */
  public static final void writeBytesAsOctString(PrintWriter os, byte[] b)
  {
    int c = 0;

    for (int shuffleIndex = 0; shuffleIndex < b.length; shuffleIndex += 16)
    {
      if (shuffleIndex > 0)
        os.println();
      os.print("        \"");
      for (int ne = 0; ne < 16 && shuffleIndex + ne < b.length; ne++)
      {
        c = b[shuffleIndex + ne] & 0xff;
        os.print("\\");
        os.print((char) (((c >> 6) & 0x7) + '0'));
        os.print((char) (((c >> 3) & 0x7) + '0'));
        os.print((char) (((c >> 0) & 0x7) + '0'));
      }
      os.print("\"");
      if (shuffleIndex + 16 < b.length)
        os.print(" +");
    }
    os.println(";");
  }

  /**
   * Convert an object into a string of bytes.
   * 
   * @param o
   *          object source to convert into bytes
   */
  public static final byte[] encodeObject(Object o)
  {
    byte[] b = null;

    try
    {
      // stm has *no* length restriction
      ByteArrayOutputStream stm = new ByteArrayOutputStream(4096);
      ObjectOutputStream oos = new ObjectOutputStream(stm);
      oos.writeObject(o);
      oos.flush();
      oos.close();
      b = stm.toByteArray();
      stm.close();
    } catch (IOException e)
    {
      b = null;
    }

    return (b);
  }

  /**
   * Convert an string of bytes into an object.
   * 
   * @param b
   *          bytes to cast into an object
   */
  public static final Object decodeObject(byte[] b)
  {
    Object o = null;

    try
    {
      ByteArrayInputStream stm = new ByteArrayInputStream(b);
      ObjectInputStream ois = new ObjectInputStream(stm);
      o = ois.readObject();
      ois.close();
      stm.close();
    } catch (Exception e)
    {
      o = null;
    }

    return (o);
  }

  /**
   * Encode public key into a byte string.
   * 
   * @param publicKey
   *          public key to encode
   */
  public static final byte[] encodePublicKey(PublicKey publicKey)
  {
    return encodeObject(publicKey);
  }

  /**
   * Decode public key from a byte string.
   * 
   * @param encodedKey
   *          the encoded public key
   */
  public static final PublicKey decodePublicKey(byte[] encodedKey)
  {
    return (PublicKey) decodeObject(encodedKey);
  }

  /**
   * Encode private key into a byte string.
   * 
   * @param privateKey
   *          private key to encode
   */
  public static final byte[] encodePrivateKey(PrivateKey privateKey)
  {
    return encodeObject(privateKey);
  }

  /**
   * Decode private key from a byte string.
   * 
   * @param encodedKey
   *          the encoded private key
   */
  public static final PrivateKey decodePrivateKey(byte[] encodedKey)
  {
    return (PrivateKey) decodeObject(encodedKey);
  }

  /**
   * Hex dump a byte array.
   * 
   * @param os
   *          print writer to write to
   * @param b
   *          bytes to hex dump
   */
  public static final void hexDump(PrintWriter os, byte[] b)
  {
    int c = 0;
    int value = 0;
    int i, lineOffset = 0;

    for (lineOffset = 0; lineOffset < b.length; lineOffset += 16)
    {
      if (b.length > 65535)
      {
        value = (lineOffset >> 28) & 0xf;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
        value = (lineOffset >> 24) & 0xf;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
        value = (lineOffset >> 20) & 0xf;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
        value = (lineOffset >> 16) & 0xf;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
      }
      value = (lineOffset >> 12) & 0xf;
      os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
      value = (lineOffset >> 8) & 0xf;
      os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
      value = (lineOffset >> 4) & 0xf;
      os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
      value = lineOffset & 0xf;
      os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));

      os.print(" ");
      for (i = 0; i < 16 && lineOffset + i < b.length; i++)
      {
        os.print(" ");
        value = (b[lineOffset + i] >> 4) & 0xf;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
        value = b[lineOffset + i] & 0xf;
        os.print((char) ((value < 10) ? (value + '0') : (value - 10 + 'A')));
      }
      for (; i < 16; i++)
      {
        os.print(" ..");
      }

      os.print("  ");
      for (i = 0; i < 16 && lineOffset + i < b.length; i++)
      {
        c = (char) (b[lineOffset + i] & 0xff);
        if (c < 0x20 || (c >= 0x7f && c < 0xa0))
          c = '.';
        os.print((char) c);
      }

      os.println();
    }
  }

  /**
   * Hex dump a byte array.
   * 
   * @param os
   *          print stream to write to
   * @param b
   *          bytes to hex dump
   */
  public static final void hexDump(PrintStream os, byte[] b)
  {
    hexDump(new PrintWriter(os, true), b);
  }

  /**
   * Pack a list of properties into a byte string.
   * 
   * @param props
   *          properties to pack
   */
  public static final byte[] pack(ProcessProperty[] props)
  {
    // Get the total length of the name=key string in order to build the array
    // to contain the property string...
    int i = 0;
    int nLength = 2;
    for (i = 0; i < props.length; i++)
    {
      if (props[i] != null)
      {
        nLength += (props[i].getName()).length()
            + (props[i].getValue()).length();
        nLength += 2; // =\n
      }
    }

    // Create the array and populate it...
    byte[] resultValue = null;
    int i2 = 0;
    resultValue = new byte[nLength];
    resultValue[i2++] = '\n';
    for (i = 0; i < props.length; i++)
    {
      if (props[i] != null)
      {
        String s = props[i].getName();
        for (int c = 0; c < s.length(); c++)
        {
          final char value = s.charAt(c);
          resultValue[i2++] = (byte) value;
        }
        resultValue[i2++] = '=';

        s = props[i].getValue();
        for (int c = 0; c < s.length(); c++)
        {
          final char value = s.charAt(c);
          resultValue[i2++] = (byte) value;
        }
        resultValue[i2++] = '\n';
      }
    }
    resultValue[i2++] = 0;
    return (resultValue);
  }

  /**
   * Match ProcessBase.ALGORITHMS to the hashing algorithm.
   * 
   * @param text
   *          algorithm text to match
   */
  final static String getHashingAlgorithm(String text)
  {
    String type = "SHA";
    for (int js = 0; js < ProcessBase.ALGORITHMS.length; js++)
    {
      if (text.equalsIgnoreCase(ProcessBase.ALGORITHMS[js][0]))
      {
        type = ProcessBase.ALGORITHMS[js][1];
        break;
      }
    }
    return (type);
  }

  /**
   * get the signing algorithm used
   * 
   * @param text
   *          algorithm text
   */
  final static String getSigningAlgorithm(String text)
  {
    String type = "SHA1withDSA";
    for (int js = 0; js < ProcessBase.ALGORITHMS.length; js++)
    {
      if (text.equalsIgnoreCase(ProcessBase.ALGORITHMS[js][0]))
      {
        type = ProcessBase.ALGORITHMS[js][3];
        break;
      }
    }
    return (type);
  }

  /**
   * Converts a string, taken as one byte per character, into a Base64
   * string.
   * 
   * @param src
   *          source string to convert
   */
  private static final String stringToBase64(String src)
  {
    return (bytesToBase64(objectStringToBytes(src)));
  }

  /**
   * Return the Base64 character for a 6-bit value.
   * 
   * @param i
   *          integer to convert to a base64 character
   */
  private static final char base64Char(int i)
  {
    char c = '?';

    if (i >= 52)
    {
      if (i < 62)
      {
        c = (char) (i - 52 + '0');
      } else if (i == 62)
      {
        c = '+';
      } else if (i == 63)
      {
        c = '/';
      }
    } else if (i >= 26)
    {
      c = (char) (i - 26 + 'a');
    } else if (i >= 0)
    {
      c = (char) (i - 0 + 'A');
    }
    return (c);
  }

  /**
   * Return a 6-bit value for valid Base64 character.
   * 
   * @param c
   *          character to convert to a base64 integer
   */
  private static final int base64Int(char c)
  {
    int i = -1;

    if (c >= 'a')
    {
      if (c <= 'z')
      {
        i = c - 'a' + 26;
      } else
      {
        i = -1;
      }
    } else if (c >= 'A')
    {
      if (c <= 'Z')
      {
        i = c - 'A' + 0;
      } else
      {
        i = -1;
      }
    } else if (c >= '0')
    {
      if (c <= '9')
      {
        i = c - '0' + 52;
      } else if (c == '=')
      {
        i = 0;
      } else
      {
        i = -1;
      }
    } else if (c == '+')
    {
      i = 62;
    } else if (c == '/')
    {
      i = 63;
    } else
    {
      i = -1;
    }

    return (i);
  }

  /**
   * Self test of the Base64 routines; dumps the given Base64 strings if any.
   * 
   * @param args
   *          Base64 strings to decode
   */
  private static void run(String[] args)
  {
    if (args.length > 0)
    {
      for (int i = 0; i < args.length; i++)
      {
        System.out.println("\"" + args[i] + "\"");
        if ((args[i].length() % 4) != 0)
        {
          System.out
              .println("Warning: Base64 string size is not a multiple of 4");
        }
        try
        {
          byte[] b = base64ToBytes(args[i]);
          hexDump(System.out, b);
        } catch (Exception e)
        {
          System.out.println("% Exception: " + e.getMessage());
        }
        System.out.println();
      }
      System.out.println("Done");
      System.exit(0);
    }

    byte[] b;

    //
    //
    // Now test...
    //

    //
    // base64ToBytes( )
    //
    System.out.println("- base64ToBytes() -");

    System.out.println();
    System.out.println("Expect 11,11,11");
    b = base64ToBytes("ERER");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect 11,22,33");
    b = base64ToBytes("ESIz");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect FF,FF,FF");
    b = base64ToBytes("////");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect FF,00,FF,00,FF,00");
    b = base64ToBytes("/wD/AP8A");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect 11,11");
    b = base64ToBytes("ERE=");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect 11,11");
    b = base64ToBytes("ERH=");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect FF,FF");
    b = base64ToBytes("//8=");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect 11");
    b = base64ToBytes("EQ==");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect 11");
    b = base64ToBytes("Ef==");
    hexDump(System.out, b);

    System.out.println();
    System.out.println("Expect FF");
    b = base64ToBytes("/w==");
    hexDump(System.out, b);

    //
    // bytesToBase64( )
    //
    System.out.println();
    System.out.println("- bytesToBase64() -");

    System.out.println();
    System.out.println("Expect ERER");
    String s = stringToBase64("\u0111\u0111\u0111");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect ESIz");
    s = stringToBase64("\u0111\u01223");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect ////");
    s = stringToBase64("\u00ff\u00ff\u00ff");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect /wD/AP8A");
    s = stringToBase64("\u00ff\u0100\u00ff\u0100\u00ff\u0100");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect ERE=");
    s = stringToBase64("\u0111\u0111");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect //8=");
    s = stringToBase64("\u00ff\u00ff");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect EQ==");
    s = stringToBase64("\u0111");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Expect /w==");
    s = stringToBase64("\u00ff");
    System.out.println("==>    " + s);

    System.out.println();
    System.out.println("Done");
    System.exit(0);
  }

  public static Vector split(String s_Separator, String s_String)
  {
    Vector vec_String = new Vector();
    int i = 0;
    String s_Rest = s_String;
    i = s_Rest.indexOf(s_Separator);
    while (i >= 0)
    {
      if (i > 0)
      {
        vec_String.addElement(s_Rest.substring(0, i));
      }
      s_Rest = s_Rest.substring(i + s_Separator.length());
      i = s_Rest.indexOf(s_Separator);
    }
    // nothing found or trailing away
    if (s_Rest.length() > 0)
    {
      vec_String.addElement(s_Rest);
    }
    return vec_String;
  }

  /**
   * helper method for signature verification - 1 join each name with its
   * value (the value of "units" is left out) 2 combine all the name value
   * pairs in sorted order
   * 
   * @param prop
   *          property used by signature verification.
   */
  public static String sortProps(Properties prop)
  {
    Enumeration enuKeys = null;
    String[] sArray = null;
    String[] sArray1 = null;
    String nameVal = "";

    enuKeys = prop.keys();
    sArray = new String[prop.size()];
    sArray1 = new String[prop.size()];
    int i = 0;
    while (enuKeys.hasMoreElements())
    {
      String key = (String) enuKeys.nextElement();
      String value = (String) prop.get(key);

      if (key.equals("units") == false)
      {
        sArray[i] = key + value;
        i++;
      } else
      {
        sArray[i] = key + "";
        i++;
      }
    }
    int len = prop.size();
    String s = "";
    for (int index = 0; index < len; index++)
    {
      String temp = sArray[0];
      for (int j = 0; j < len; j++)
      {
        int comparision = sArray[j].compareTo(temp);
        int comparision1 = sArray[j].compareTo(s);
        if (comparision < 0 && comparision1 > 0)
        {
          temp = sArray[j];
        }
        sArray1[index] = temp;
      }
      s = temp;
      nameVal = nameVal + sArray1[index];
    }

    return nameVal;
  }

  static String msgDigest()
  {
    byte[] bt = null;

    try
    {
      MessageDigest md = null;
      InputStream fileStream = null;
      URL url = null;
      Class procUtilClass = ProcessUtil.class;

      url = procUtilClass.getResource("/utils/SysPropInfo.class");
      if (url == null)
      {
        return "";
      }
      md = MessageDigest.getInstance("SHA");

      byte[] buf = new byte[512];

      fileStream = url.openStream();

      int bytesRead = 0;
      while ((bytesRead = fileStream.read(buf)) >= 0)
      {
        md.update(buf, 0, bytesRead);
      }
      fileStream.close();
      bt = md.digest();

    } catch (Exception e)
    {
      return "";
    }
    return bytesToBase64(bt);
  }

  static boolean testV()
  {
    Class procUtilClass = ProcessUtil.class;
    URL url = procUtilClass
        .getResource("/utils/SysPropInfo.class");
    if (url != null)
    {
      return true;
    }
    return false;
  }

  /**
   * We do not want anyone to create this class.
   */
  private ProcessUtil()
  {
    return;
  }

}
