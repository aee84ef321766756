/*
 * Serializes the given object to bytes, passes them through a.c and JintegraHelpers.digest, and
 * then may start a follow-up check. Because the class implements Checkable, its instances pass
 * SecureVector's access check. Every exception raised in verifyIntegrity is logged there and not
 * rethrown.
 */
package com.dorrotor.license;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class LicenseVerifier
  implements Checkable
{
  protected LicenseVerifier()
  {
  }

  protected void verifyIntegrity(Object paramObject)
  {
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);

      localObjectOutputStream.writeObject(paramObject);

      byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
      String str1 = com.dorrotor.license.Acme.Crypto.a.c(arrayOfByte);
      String str2 = JintegraHelpers.digest(str1);

      CheckValue localCheckValue = (CheckValue)Container.getValue(decode(""));

      JintegraHelpers.inspect(this);
      String str3 = JintegraHelpers.lookup(decode(""));
      // The follow-up check runs only when the lookup returns a non-empty value, which is handed
      // to IntChk before it starts.
      if ((str3 != null) && (!str3.equals(""))) {
        JintegraLastCheck.IntChk localIntChk = new JintegraLastCheck.IntChk(this);

        localIntChk.value = str3;
        Thread localThread = null;
        try {
          localThread = new Thread(localIntChk);
          // As a daemon, the check thread does not keep the JVM alive once other threads end.
          localThread.setDaemon(true);
          localThread.start();
        }
        catch (Throwable localThrowable1)
        {
          // Run the check inline when no thread can be started
          localIntChk.run();
        }
      }
    }
    catch (Exception localException)
    {
      JintegraHelpers.logError(localException);
    }
  }

  // Reverses the XOR masking applied to embedded strings
  private static String decode(String s)
  {
    // Same XOR scheme as the other classes, with its own five keys; index 5 wraps back to key 43.
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int mask;
      switch (i % 5)
      {
      case 0: mask = 43; break;
      case 1: mask = 80; break;
      case 2: mask = 63; break;
      case 3: mask = 13; break;
      default: mask = 111; break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    return new String(chars);
  }
}
