package com.zalmerix.tls.provider.mac;

import com.zalmerix.tls.provider.Mac;
import com.zalmerix.tls.provider.MessageDigest;

import java.security.Key;

/**
 * HMAC - Keyed-Hashing for Message Authentication
 */

public final class HMAC extends Mac {

  /** MessageDigest hash algorithm */
  private MessageDigest digest;

  /** First pad byte */
  private static final byte ipadByte = 0x36;
  /** Second pad byte */
  private static final byte opadByte = 0x5c;
  /** block length */
  private int blockLength;

  // temporary pads
  /** inner pad */
  private byte[] ipad;
  /** outer pad */
  private byte[] opad;

  /**
   * True means the inner pad still has to be fed to the digest before the next message byte.
   */
  private boolean firstPad = true;

  public HMAC(MessageDigest digest, int blockLength) {
    this.digest = digest;
    this.blockLength = blockLength;
  }

  public final int getMacLength() {
    return digest.getDigestLength();
  }

  /**
   * Initialise the HMAC engine.
   * 
   * @param key the key to use
   */

  public final void init(Key key) {
    // The key is used in its encoded byte form; keys longer than a block are hashed first.
    byte[] keyBytes = key.getEncoded();

    digest.reset();
    // Fresh zero-filled pads, so a short key is padded with zeros up to the block length before
    // the XOR.
    ipad = new byte[blockLength];
    opad = new byte[blockLength];
    byte[] tempPad;
    if (keyBytes.length > blockLength) {
      tempPad = digest.digest(keyBytes);
    } else {
      tempPad = keyBytes;
    }

    System.arraycopy(tempPad, 0, ipad, 0, tempPad.length);
    System.arraycopy(tempPad, 0, opad, 0, tempPad.length);
    int j = 0;
    // The XOR covers the whole block, including the zero padding past the key bytes.
    while (j < blockLength) {
      ipad[j] = (byte)(ipad[j] ^ ipadByte);
      opad[j] = (byte)(opad[j] ^ opadByte);
      j++;
    }
  }

  public final void update(byte input) {
    if (firstPad) {
      digest.update(ipad);
      firstPad = false;
    }
    digest.update(input);
  }

  public final void update(byte[] input, int inOff, int len) {
    if (firstPad) {
      digest.update(ipad);
      firstPad = false;
    }
    digest.update(input, inOff, len);
  }

  public final void update(byte[] input) {
    if (firstPad) {
      digest.update(ipad);
      firstPad = false;
    }
    digest.update(input);
  }

  public final byte[] doFinal(byte[] input) {
    update(input);
    return doFinal();
  }

  /**
   * Compute the final mac stage.
   * 
   * @return the hash after the final value has been digested in it
   */

  public final byte[] doFinal() {
    // the next update starts a new MAC with the inner pad
    firstPad = true;
    // Inner hash H(ipad || message); finishing it also resets the digest for the outer pass.
    byte[] hash1 = digest.digest();
    digest.update(opad);
    // Outer hash H(opad || innerHash), for example 64-byte pad plus 20-byte inner hash for SHA-1.
    return digest.digest(hash1);
  }

  public final void reset() {
    // The pads are kept, so the same key can be reused without calling init again.
    firstPad = true;
    digest.reset();
  }
}
