/*
 * Maps a manager name to a LicenseManager: one recognised name yields a new
 * JintegraLicenseManager, and any other name yields null. An exception while matching, such as the
 * NullPointerException from a null name, is rethrown as LicenseException with the same message.
 */
package com.dorrotor.license;

public class LicenseManagerFactory
{
  private LicenseManagerFactory()
  {
  }

  public static LicenseManager createManager(String paramString)
  {
    try
    {
      if (paramString.equals(decode("")))
      {
        return new JintegraLicenseManager();
      }

      return null;
    }
    catch (Exception localException)
    {
      throw new LicenseException(localException.getMessage());
    }
  }

  // Reverses the XOR masking applied to embedded strings
  private static String decode(String s)
  {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      switch (i % 5)
      {
      case 0: mask = 42; break;
      case 1: mask = 73; break;
      case 2: mask = 28; break;
      case 3: mask = 116; break;
      default: mask = 125; break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    return new String(chars);
  }
}
