package com.zalmerix.tls.provider.mac;

import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.CryptoLabels;
import com.zalmerix.tls.provider.Mac;
import com.zalmerix.tls.provider.MessageDigest;

import java.security.Key;

/**
 * Implements the SSL3 record protocol
 *     MAC(key_material, norm_seq_num + rec_data) = HASH(key_material + pad_2 +
 *     HASH(key_material + pad_1 + norm_seq_num + rec_data))
 */

public final class SSL3RecordMac extends Mac implements CryptoLabels {

  /** MessageDigest hash algorithm */
  private MessageDigest digest;

  /** MAC key */
  private byte[] keyBytes;

  /** Inner padder */
  private byte[] ipad;

  /** Outer padder */
  private byte[] opad;
  /** Flag for proper padding calling order */
  private boolean firstPad = true;

  public SSL3RecordMac(MessageDigest digest) {
    this.digest = digest;
  }

  public final int getMacLength() {
    return digest.getDigestLength();
  }

  /**
   * Initialise the MAC engine.
   * 
   * @param key the key to use
   */

  public final void init(Key key) {
    keyBytes = key.getEncoded();
    digest.reset();
    // hashAlgorithm should be either SHA or MD5
    String algorithmName = digest.getAlgorithm();
    // The pad constants depend on the digest, so init fails for anything other than MD5 or SHA-1.
    if (algorithmName.equalsIgnoreCase("MD5")) {
      ipad = SSL3_IPAD_MD5;
      opad = SSL3_OPAD_MD5;
    } else if (algorithmName.equalsIgnoreCase("SHA") || algorithmName.equalsIgnoreCase("SHA-1")) {
      ipad = SSL3_IPAD_SHA;
      opad = SSL3_OPAD_SHA;
    } else {
      throw new IllegalStateException(Resources.getMessage("111"));
    }
  }

  public final void update(byte input) {
    update(new byte[]{input});
  }

  public final void update(byte[] input, int inOff, int len) {
    if (firstPad) {
      // Key then inner pad come before the first data, giving the inner HASH(key || pad_1 ||
      // data).
      digest.update(keyBytes);
      digest.update(ipad);
      firstPad = false;
    }
    digest.update(input, inOff, len);
  }

  public final void update(byte[] input) {
    this.update(input, 0, input.length);
  }

  public final byte[] doFinal(byte[] input) {
    update(input);
    return doFinal();
  }

  public final byte[] doFinal() {
    // the next update starts a new MAC with the key and inner pad
    firstPad = true;
    // Finishing the inner hash also resets the digest, so the outer pass starts clean.
    byte[] digestBytes = digest.digest();
    digest.update(keyBytes);
    digest.update(opad);
    // Outer hash over key, pad_2 and the inner hash.
    return digest.digest(digestBytes);
  }

  public final void reset() {
    firstPad = true;
    digest.reset();
  }
}
