/*
 * Two Blowfish ciphers in 8-bit cipher feedback mode, built from the same key and IV, transform
 * byte ranges in place. The encrypted socket streams call encrypt on outgoing bytes and decrypt on
 * incoming ones. Each cipher carries its feedback state from one call to the next, so both ends
 * must pass the same bytes through in the same order to stay in step.
 */
package weblogic.jdbc.mssqlserver4;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish in 8-bit cipher feedback mode, so that every byte is encrypted as it is written and
 * the length never changes. Encryption and decryption keep separate stream states.
 */
public final class BlowfishCryptographer extends Cryptographer
{
  private static final String kDefaultKey = "p4*Q!z0#Lm8sW2&v";
  private static final byte[] kIv = { 0x31, 0x07, (byte)0xc5, 0x5e, (byte)0x9a, 0x12, 0x6b, (byte)0xf0 };

  private final Cipher encrypter;
  private final Cipher decrypter;

  public BlowfishCryptographer()
  {
    this(kDefaultKey);
  }

  public BlowfishCryptographer(String key)
  {
    try {
      // ISO-8859-1 turns each key character into exactly one byte; a character above 0xFF becomes
      // '?'.
      SecretKeySpec spec = new SecretKeySpec(key.getBytes("ISO-8859-1"), "Blowfish");
      encrypter = Cipher.getInstance("Blowfish/CFB8/NoPadding");
      encrypter.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(kIv));
      decrypter = Cipher.getInstance("Blowfish/CFB8/NoPadding");
      // The decrypter starts from the same IV as the encrypter, so a peer holding the same key
      // decrypts what this side encrypts.
      decrypter.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(kIv));
    }
    catch (GeneralSecurityException e) {
      throw new IllegalStateException("Blowfish is not available: " + e);
    }
    catch (java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * With CFB8 and no padding, update returns as many bytes as it takes, so the output fits back
   * over the input range. Synchronization keeps two threads from interleaving the cipher state.
   * The null check covers update returning null, which it can do for an empty range.
   */
  public synchronized void encrypt(byte[] buf, int offset, int len)
  {
    byte[] out = encrypter.update(buf, offset, len);
    if (out != null)
      System.arraycopy(out, 0, buf, offset, out.length);
  }

  public synchronized void decrypt(byte[] buf, int offset, int len)
  {
    byte[] out = decrypter.update(buf, offset, len);
    if (out != null)
      System.arraycopy(out, 0, buf, offset, out.length);
  }
}
