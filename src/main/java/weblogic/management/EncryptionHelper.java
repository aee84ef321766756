package weblogic.management;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import weblogic.management.internal.BootStrap;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.internal.encryption.EncryptionServiceException;

/**
 * Encrypts the protected values of the configuration (passwords) with the domain's secret key,
 * kept in the domain directory's SerializedSystemIni.dat and made on first use. An encrypted
 * value reads "{3DES}" followed by the base64 of an 8 byte IV and the triple-DES ciphertext.
 */
public final class EncryptionHelper {

  public static final String PREFIX = "{3DES}";

  private static final String KEY_FILE = "SerializedSystemIni.dat";

  private static byte[] key;

  /** The key file the cached key was read from. */
  private static File keyFile;

  private EncryptionHelper() {
  }

  public static boolean isEncrypted(String value) {
    return value != null && value.startsWith(PREFIX);
  }

  public static boolean isEncrypted(byte[] value) {
    return value != null && isEncrypted(new String(value, StandardCharsets.UTF_8));
  }

  /**
   * The encrypted form of a clear-text value, as bytes of its text; a value already encrypted
   * is returned as it is.
   */
  public static byte[] encryptString(String clear) {
    if (clear == null) return null;
    if (isEncrypted(clear)) return clear.getBytes(StandardCharsets.UTF_8);
    try {
      byte[] iv = new byte[8];
      new SecureRandom().nextBytes(iv);
      Cipher c = cipher(Cipher.ENCRYPT_MODE, iv);
      byte[] ct = c.doFinal(clear.getBytes(StandardCharsets.UTF_8));
      byte[] all = new byte[iv.length + ct.length];
      System.arraycopy(iv, 0, all, 0, iv.length);
      System.arraycopy(ct, 0, all, iv.length, ct.length);
      return (PREFIX + Base64.getEncoder().encodeToString(all)).getBytes(StandardCharsets.UTF_8);
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException("cannot encrypt: " + e);
    }
  }

  public static String decryptString(byte[] encrypted, AuthenticatedSubject kernelId) {
    return encrypted == null ? null : decryptString(new String(encrypted, StandardCharsets.UTF_8));
  }

  /**
   * The clear text of an encrypted value; a value that is not encrypted is returned as it is.
   */
  public static String decryptString(String encrypted) {
    if (!isEncrypted(encrypted)) return encrypted;
    try {
      byte[] all = Base64.getDecoder().decode(encrypted.substring(PREFIX.length()));
      byte[] iv = new byte[8];
      System.arraycopy(all, 0, iv, 0, 8);
      Cipher c = cipher(Cipher.DECRYPT_MODE, iv);
      return new String(c.doFinal(all, 8, all.length - 8), StandardCharsets.UTF_8);
    } catch (GeneralSecurityException e) {
      throw new EncryptionServiceException("cannot decrypt with this domain's key: " + e);
    } catch (IllegalArgumentException e) {
      throw new EncryptionServiceException("not an encrypted value: " + e);
    }
  }

  private static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
    Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
    c.init(mode, new SecretKeySpec(getKey(), "DESede"), new IvParameterSpec(iv));
    return c;
  }

  private static synchronized byte[] getKey() {
    File f = new File(BootStrap.getRootDirectory(), KEY_FILE);
    if (key != null && f.equals(keyFile)) return key;
    keyFile = f;
    try {
      if (f.exists()) {
        byte[] k = new byte[24];
        InputStream in = new FileInputStream(f);
        try {
          int n = 0;
          while (n < k.length) {
            int r = in.read(k, n, k.length - n);
            if (r < 0) throw new IOException(f + " is too short");
            n += r;
          }
        } finally {
          in.close();
        }
        key = k;
      } else {
        byte[] k = new byte[24];
        new SecureRandom().nextBytes(k);
        OutputStream out = new FileOutputStream(f);
        try {
          out.write(k);
        } finally {
          out.close();
        }
        key = k;
      }
    } catch (IOException e) {
      throw new EncryptionServiceException("cannot read or write the domain key " + f + ": " + e);
    }
    return key;
  }
}
