package com.dorrotor.license;

import com.dorrotor.license.Acme.Crypto.f;
import com.dorrotor.license.Acme.Crypto.i;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * <p>A class for getting information out of the license keys...</p>
 */
public class LicenseKey
{
  private String licenseText = null, cryptoKey = null;
  private String productCode = null;
  private Date expiryDate = null;
  private int serial = -1;
  private static final String EMPTY="";

  public LicenseKey (String licenseText, String cryptoKey) throws Exception
  {
    this.licenseText = licenseText;
    this.cryptoKey = cryptoKey;

    //Only parse the fields when the key checks out.
    if (isValid())
      parseFields();
  }

  public LicenseKey ()
  {
  }

  public static LicenseKey generateKey (String productCode, String cryptoKey) throws Exception
  {
    Date expiryDate = new Date ();
    return generateKey (productCode, expiryDate, cryptoKey);
  }

  public static LicenseKey generateKey (String productCode, Date expiryDate, String cryptoKey) throws Exception
  {
    byte [] license = new byte [13];
    int byteIndex = 0;

    //The product code is a series of characters of arbitrary length. They are packed as 5-bit values.
    //We need to take the product name and normalise it by replacing all invalid characters with underscores.
    //After this we space-pad up to 7 characters.
    productCode = productCode.toUpperCase ();

    byte [] str1Bytes = productCode.getBytes ();
    for (int i = 0; i < productCode.length(); i++)
    {
      int a = str1Bytes[i];

      if ((a < (byte)'A' && a != (byte)' ') || a > (byte)'Z')
        str1Bytes[i] = (byte)'_';
    }
    productCode = new String (str1Bytes);

    //Now need to pad it to length 7.
    if (productCode.length () < 7)
    {
      String padded = productCode;
      for (int i = 0; i < 7 - productCode.length (); i++)
        padded = padded + " ";
      productCode = padded;
    }

    //7 characters of 5 bits fit in 5 bytes.
    int packedBytesWanted = 5;
    byte [] packedBytes = new byte [packedBytesWanted];
    packBits (productCode, packedBytes, 7);
    //The name is packed into the first 5 bytes of the license.
    for (int i = 0; i < packedBytes.length; i++)
      license [byteIndex++] = packedBytes [i];

    //Now we need to create a couple of random bits (13 max) in bytes 5 and 6
    int serial = (int)(Math.random () * 100000) % 8192;
    license [byteIndex - 1] |= (serial >> 8);
    license [byteIndex++] = (byte)serial;

    //Now we have to deal with the expiry date - these are encoded in 24bits worth of minutes from a set time.
    GregorianCalendar time = new GregorianCalendar (2000, Calendar.JANUARY, 0, 0, 0, 0);
    int expiry = (int)((expiryDate.getTime () - time.getTime ().getTime ()) / 1000 / 60);

    //Okay, put these away...
    for (int i = 0; i < 3; i++)
    {
      license [byteIndex++] = (byte)(expiry >> 8 * (2 - i));
    }

    //Now we take the first 9 bytes of what we've written and calculate a hash of them.
    i shahashil = new i ();
    //Hash the first 9 bytes of the license.
    shahashil.d (license, 0, 9);

    //Now to add the first 4 bytes of the hash...
    for (int i =0; i < 4; i++)
      license [byteIndex++] = shahashil.d ()[i];

    //Now we have to encrypt the entire thing.
    byte [] output = new byte [13];

    f crypt = new f (cryptoKey);
    crypt.c (license, 0, output, 0, 13);

    //Now we can base32 encode the string and produce a license...
    String licenseString = LicenseKey.encodeBase32 (output);

    return new LicenseKey (licenseString, cryptoKey);
  }

  private void parseFields() throws Exception
  {
    if (!isValid ())
      throw new IllegalArgumentException (licenseText + EMPTY);

    byte [] input = decodeBase32 (licenseText);
    byte [] output = new byte [13];
    f d = new f (cryptoKey);
    d.d (input, 0, output, 0, 13);

    //First bit is easy, product code is always the first 5 bytes.
    byte [] buffer = new byte [5];
    for (int i = 0; i < 5; i++)
      buffer [i] = output [i];

    //Only 35 bits hold the product code; the low 5 bits of the last byte belong to the serial, so mask them out.
    buffer [4] &= 0xE0;
    productCode = unpackBits (buffer, 7);
    serial = ((int)output [4] << 8) & 0x1FFF | ((int)output [5] & 0xFF);

    //Now we have to convert the expiry.
    int expiry = 0;
    for (int i = 0; i < 3; i++)
    {
      expiry |= ((int)output [i + 6] & 0xFF) << (8 * (2 - i));
    }

    //Get back the date.
    GregorianCalendar cal = new GregorianCalendar (2000, Calendar.JANUARY, 0, 0, 0, 0);
    //Add milliseconds...
    long millis = cal.getTime().getTime () + expiry * 60L * 1000L;

    expiryDate = new Date (millis);
  }

  public boolean isValid () throws Exception
  {
    //Now we have to decrypt the entire thing.
    byte [] output = new byte [13];
    byte [] input = decodeBase32 (licenseText);
    f crypt = new f (cryptoKey);
    crypt.d (input, 0, output, 0, 13);

    int check = 0;
    for (int i = 0; i < 4; i++)
    {
      check |= ((int)output [_9BYTES + i] & 0xFF) << 8 * (3 - i);
    }

    //Calculate from the first 9 bytes of the license and compare the next 4.
    i shahashil = new i ();
    //Hash the first 9 bytes of the license.
    shahashil.d (output, 0, _9BYTES);
    int result = 0;
    for (int i = 0; i < 4; i++)
    {
      result |= ((int)shahashil.d ()[i] & 0xFF) << 8 * (3 - i);
    }

    return result == check;
  }

  private static int packBits (String text, byte [] packed, int count)
  {
    byte [] textBytes = text.getBytes ();
    int bitIndex = 0;
    for (int i = 0; i < count; i++)
    {
      //A space is stored as 26, everything else relative to 'A'.
      byte value;
      if (textBytes [i] == (byte)' ')
        value = 26;
      else
        value = (byte)(textBytes [i] - 'A');

      if (bitIndex % 8 <= 3)
        packed [bitIndex / 8] = (byte)(packed [bitIndex / 8] | value << (3 - bitIndex % 8));
      else
      {
        //The value spans two bytes.
        packed [bitIndex / 8] = (byte)(packed [bitIndex / 8] | value >> (bitIndex % 8 - 3));
        packed [bitIndex / 8 + 1] = (byte)(value << (11 - bitIndex % 8));
      }
      bitIndex += 5;
    }
    return bitIndex % 8;
  }

  private static String unpackBits (byte [] packed, int count)
  {
    byte [] text = new byte [count];
    int bitIndex = 0;
    for (int i = 0; i < text.length; i++)
    {
      int value;
      if (bitIndex % 8 <= 3)
        value = 0x1F & (packed [bitIndex / 8] >>> (3 - bitIndex % 8));
      else
      {
        //The value spans two bytes.
        int next = (bitIndex / 8 + 1 >= packed.length) ? 0 : 0xFF & packed [bitIndex / 8 + 1];
        value = (packed [bitIndex / 8] & (0xFF >>> (bitIndex % 8))) << (bitIndex % 8 - 3) | next >>> (11 - bitIndex % 8);
      }
      text [i] = (byte)(value + 'A');
      //26 stands for a space.
      if (text [i] == '[')
        text [i] = ' ';
      bitIndex += 5;
    }
    return new String (text);
  }

  public String toString ()
  {
    return licenseText;
  }

  public String getProductCode ()
  {
    return productCode;
  }

  public int getSerial ()
  {
    return serial;
  }

  public Date getExpiry ()
  {
    return expiryDate;
  }

  private static String encodeBase32 (byte [] input)
  {
    StringBuffer encodedString = new StringBuffer ((input.length * 8 + 4) / 5);
    int inCount = 0;
    while (inCount < input.length)
    {

      int a = (input[inCount++] & 0xFF);
      encodedString.append (unscramble ("").charAt (a >> 3));

      a = (a & 7) << 2;
      if (inCount >= input.length)
      {
        encodedString.append (unscramble ("").charAt (a));
        break;
      }
      int b = (input[inCount++] & 0xFF);
      encodedString.append (unscramble ("").charAt (a | (b >> 6)));
      encodedString.append (unscramble ("").charAt ((b >> 1) & 31));

      a = (b & 1) << 4;
      if (inCount >= input.length)
      {
        encodedString.append (unscramble ("").charAt (a));
        break;
      }
      b = (input[inCount++] & 0xFF);
      encodedString.append (unscramble ("").charAt (a | (b >> 4)));

      a = (b & 15) << 1;
      if (inCount >= input.length)
      {
        encodedString.append (unscramble ("").charAt (a));
        break;
      }
      b = (input[inCount++] & 0xFF);
      encodedString.append (unscramble ("").charAt (a | (b >> 7)));
      encodedString.append (unscramble ("").charAt ((b >> 2) & 31));

      a = (b & 3) << 3;
      if (inCount >= input.length)
      {
        encodedString.append (unscramble ("").charAt (a));
        break;
      }
      b = (input[inCount++] & 0xFF);
      encodedString.append (unscramble ("").charAt (a | (b >> 5)));
      encodedString.append (unscramble ("").charAt (b & 31));
    }
    return encodedString.toString ();
  }

  private static byte [] decodeBase32 (String s)throws IllegalArgumentException
  {
    int remainder = s.length() & 7;
    switch (remainder)
    {
      case 1:
      case 3:
      case 6:
        throw new IllegalArgumentException (EMPTY);
    }

    byte [] bin = new byte[(s.length() * 5 / 8)];

    int sindex = 0, bindex = 0;

    while (sindex < s.length())
    {

      int d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      byte b = (byte)(d << 3);

      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      bin[bindex++] = (byte)(b | (d >> 2));
      b = (byte)((d & 3) << 6);

      if (sindex >= s.length())
      {
        if (b != 0)
          throw new IllegalArgumentException (EMPTY);
        break;
      }
      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);

      b |= (byte)(d << 1);

      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      bin[bindex++] = (byte)(b | (d >> 4));
      b = (byte)((d & 15) << 4);

      if (sindex >= s.length())
      {
        if (b != 0)
          throw new IllegalArgumentException (EMPTY);
        break;
      }
      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      bin[bindex++] = (byte)(b | (d >> 1));
      b = (byte)((d & 1) << 7);

      if (sindex >= s.length())
      {
        if (b != 0)
          throw new IllegalArgumentException (EMPTY);
        break;
      }
      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      b |= (byte)(d << 2);

      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      bin[bindex++] = (byte)(b | (d >> 3));
      b = (byte)((d & 7) << 5);

      if (sindex >= s.length())
      {
        if (b != 0)
          throw new IllegalArgumentException (EMPTY);
        break;
      }
      d = s.charAt(sindex++) - '2';
      if (d < 0 || d >= DECODE_TABLE.length)
        throw new IllegalArgumentException (EMPTY);

      d = DECODE_TABLE[d];
      if (d == -1)
        throw new IllegalArgumentException (EMPTY);
      bin[bindex++] = (byte)(b | d);
    }
    return bin;
  }

  //Stored strings are XOR-ed with a repeating 5-value key.
  private static String unscramble (String s)
  {
    char [] chars = s.toCharArray ();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
        case 0:
          key = 43;
          break;
        case 1:
          key = 54;
          break;
        case 2:
          key = 18;
          break;
        case 3:
          key = 88;
          break;
        default:
          key = 56;
          break;
      }
      chars [i] = (char)(chars [i] ^ key);
    }
    return new String (chars);
  }

  private static int _9BYTES  = 9;
  private static final byte[] DECODE_TABLE =
  {
    26, 27, 28, 29, 30, 31, -1, -1, -1, -1,
    -1, -1, -1, -1, -1, 0, 1, 2, 3, 4,
    5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
    15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
    25, -1, -1, -1, -1, -1, -1, 0, 1, 2,
    3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
    13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
    23, 24, 25
  };
}
