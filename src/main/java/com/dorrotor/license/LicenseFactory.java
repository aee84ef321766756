/*
 * Hands out one License per package, building it on first request and caching it. getLicense
 * delegates to lookupLicense, logs any failure and turns it into a LicenseException. lookupLicense
 * reduces the class name to its package, accepts only two package names, gets a manager from
 * LicenseManagerFactory, initializes it and caches the license it creates.
 */
package com.dorrotor.license;

import com.lantelio.spi.License;

import java.util.Hashtable;

public class LicenseFactory
{
  /**
   * Maps package names to LicenseImpl objects; every lookup and insert happens while synchronized
   * on this table.
   */
  protected static Hashtable licenseCache = new Hashtable();
  protected static final String emptyPrefix = "";
  protected static final String emptySuffix = "";

  public static License getLicense(Class paramClass)
  {
    try
    {
      return lookupLicense(paramClass);
    }
    catch (Throwable localThrowable)
    {
      JintegraHelpers.logError(localThrowable);
      // A LicenseException keeps its message in the new exception; any other error gets a fixed
      // message.
      if ((localThrowable instanceof LicenseException))
        throw new LicenseException(localThrowable.getMessage());
    }
    throw new LicenseException(decode(""));
  }

  private static License lookupLicense(Class paramClass)
  {
    synchronized (licenseCache)
    {
      String str = paramClass.getName();
      str = str.substring(0, str.lastIndexOf(""));
      LicenseImpl localLicenseImpl = (LicenseImpl)licenseCache.get(str);

      if (null == localLicenseImpl)
      {
        try
        {
          // Any other package gets null and nothing is cached, so each later call repeats this
          // check.
          if (!str.equals(decode("")))
          {
            if (!str.equals(decode("")))
            {
              return null;
            }
          }
          LicenseManager localLicenseManager = LicenseManagerFactory.createManager(decode(""));

          // initialize runs before createLicense, and the license is cached only when both
          // succeed.
          localLicenseManager.initialize();

          localLicenseImpl = localLicenseManager.createLicense();

          licenseCache.put(str, localLicenseImpl);
        }
        catch (Throwable localThrowable)
        {
          JintegraHelpers.logError(localThrowable);
          if ((localThrowable instanceof LicenseException))
            throw new LicenseException(localThrowable.getMessage());
          throw new LicenseException(decode(""));
        }
      }

      return localLicenseImpl;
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
      case 0: mask = 22; break;
      case 1: mask = 3; break;
      case 2: mask = 107; break;
      case 3: mask = 4; break;
      default: mask = 70; break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    return new String(chars);
  }
}
