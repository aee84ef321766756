/*
 * Parses a license string into positional fields and renders them back as readable text.
 * parseLicense splits the text into tokens and handles each by its position: the first must match
 * a digest of the vendor and product names, the second sets the kind and an optional revision, the
 * third the date, the fourth the option flags and the fifth the usage limit. Some kinds and limits
 * also register entries in Container along the way. toString relies on parseLicense having stored
 * a numeric date string in licenseData.date.
 */
package com.dorrotor.license;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

class JintegraProductSpecificLicenseImpl
{
  /**
   * vendorName and productName feed the digest that the first token is checked against, so both
   * must be set before parseLicense runs.
   */
  protected String vendorName = "";
  protected String productName = "";
  protected String edition = "";
  protected String licenseType = "";
  protected JintegraLicenseStruct licenseData = new JintegraLicenseStruct();
  protected String owner = "";
  protected String signature = "";
  protected String licenseText = "";
  /**
   * Stays 0 unless the kind token carries a numeric second part; toString prints it only when
   * positive.
   */
  protected int revision = 0;
  /**
   * Bit flags derived from the options token by JintegraHelpers.parseFlags.
   */
  protected int flags = 0;

  protected JintegraProductSpecificLicenseImpl()
  {
  }

  /**
   * The position counter i starts at 1 and rises for every token, so tokens after the fifth are
   * read but ignored. A bad first token throws LicenseException before any later field is stored.
   */
  protected void parseLicense(String paramString1)
  {
    this.licenseText = paramString1;

    StringTokenizer localStringTokenizer = new StringTokenizer(this.licenseText, "");

    int i = 1;
    while (localStringTokenizer.hasMoreTokens())
    {
      String str = localStringTokenizer.nextToken();
      switch (i)
      {
      case 1:
        // Rejects the license when the first token differs from the digest of vendor name,
        // separator and product name.
        if (!str.equals(JintegraHelpers.digest(new StringBuffer().append(this.vendorName).append("").append(this.productName).toString())))
        {
          throw new LicenseException(decode(""));
        }
        break;
      case 2:
        {
          // A token starting with 'T' carries the kind and, optionally, a revision number
          if (str.charAt(0) == 'T')
          {
            // Splits the kind token again: its first sub-token replaces str as the kind and its
            // second is parsed as the revision.
            StringTokenizer localStringTokenizer2 = new StringTokenizer(str, "");
            int i1 = 1;

            while (localStringTokenizer2.hasMoreTokens())
            {
              String str3 = localStringTokenizer2.nextToken();

              if (i1 == 1)
              {
                str = str3;
              }

              if (i1 == 2)
              {
                try
                {
                  // A non-numeric revision is ignored, and revision keeps its earlier value.
                  this.revision = new Integer(str3).intValue();
                }
                catch (Exception Ex) {}
              }

              i1++;
            }
          }

          this.licenseData.kind = str;

          if (str.equalsIgnoreCase(decode(""))) {
            Container.put(decode(""), new Object());
          }
        }
        break;
      case 3:
        this.licenseData.date = str;
        try
        {
          // A plain number is kept as a millisecond time; otherwise the text is tried as a
          // long-style US date and its millisecond time is stored as a string. If both attempts
          // fail, the raw text stays in date.
          Long.parseLong(str);
        }
        catch (NumberFormatException localNumberFormatException1)
        {
          try
          {
            DateFormat localDateFormat = DateFormat.getDateInstance(1, Locale.US);
            Date localDate = localDateFormat.parse(str);
            this.licenseData.date = new StringBuffer().append(localDate.getTime()).append("").toString();
          }
          catch (Exception localException1)
          {
          }
        }
        break;
      case 4:
        this.licenseData.options = str;
        this.flags = JintegraHelpers.parseFlags(this.licenseData.options);
        break;
      case 5:
        // For these kinds the fifth token is ignored and the limit is forced to Integer.MAX_VALUE,
        // 2147483647.
        if ((this.licenseData.kind.equalsIgnoreCase(decode(""))) || (this.licenseData.kind.equalsIgnoreCase(decode(""))))
        {
          Container.put(decode(""), new Object());
          Container.put(decode(""), new Integer(2147483647));
          Container.put(decode(""), new Object());
          this.licenseData.limit = 2147483647;
        }
        else
        {
          try
          {
            // A matching keyword marks the limit as unlimited in Container only. Any other value
            // is parsed and raised to at least 1000, so "250" becomes 1000 while "5000" stays
            // 5000. A non-numeric value leaves limit unchanged.
            if (str.equalsIgnoreCase(""))
            {
              Container.put(decode(""), new Object());
              Container.put(decode(""), new Integer(2147483647));
            }
            else
            {
              int k = new Integer(str).intValue();

              if (k < 1000) k = 1000;
              this.licenseData.limit = k;

              Container.put(decode(""), new Integer(k));
            }
          }
          catch (Exception localException2)
          {
          }
        }
        break;
      }

      i++;
    }
  }

  public String toString()
  {
    // date must hold a number of milliseconds here, or parseLong throws NumberFormatException.
    long l = Long.parseLong(this.licenseData.date);
    java.util.Date localDate = new java.util.Date(l);

    String str = "";
    str = new StringBuffer().append(str).append(decode("")).append(this.vendorName).toString();
    str = new StringBuffer().append(str).append(decode("")).append(this.productName).toString();
    // Formats in the default locale, while parseLicense parsed dates with Locale.US.
    str = new StringBuffer().append(str).append(decode("")).append(DateFormat.getDateInstance(1).format(localDate)).toString();
    str = new StringBuffer().append(str).append(decode("")).append(this.licenseData.kind).toString();

    if (this.revision > 0)
    {
      str = new StringBuffer().append(str).append(decode("")).append(this.revision).toString();
    }

    str = new StringBuffer().append(str).append(decode("")).append(this.licenseData.options).toString();

    // The limit appears in the text only for one kind of license.
    if (this.licenseData.kind.equals(decode("")))
    {
      str = new StringBuffer().append(str).append(decode("")).append(this.licenseData.limit).append(decode("")).toString();
    }

    return str;
  }

  // Reverses the XOR masking applied to embedded strings
  private static String decode(String s)
  {
    // Each char is XORed with a key picked by its index mod 5, so applying the method twice
    // restores the input; for example, index 7 gives 7 mod 5 = 2 and uses key 85.
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      switch (i % 5)
      {
      case 0: mask = 94; break;
      case 1: mask = 38; break;
      case 2: mask = 85; break;
      case 3: mask = 117; break;
      default: mask = 15; break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    return new String(chars);
  }
}
