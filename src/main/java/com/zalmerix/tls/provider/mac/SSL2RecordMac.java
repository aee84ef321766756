package com.zalmerix.tls.provider.mac;

import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.CryptoLabels;
import com.zalmerix.tls.provider.Mac;
import com.zalmerix.tls.provider.MessageDigest;

import java.security.Key;

/**
 * Implements the SSL2 record protocol
 * MAC(key_material, norm_seq_num + rec_data) = HASH(key_material + norm_seq_num + rec_data)
 */
public final class SSL2RecordMac extends Mac implements CryptoLabels {

  /** MessageDigest hash algorithm */
  private MessageDigest digest;
  /** MAC key */
  private byte[] keyBytes;
  /** Flag for proper padding calling order */
  private boolean firstPad = true;

  public SSL2RecordMac(MessageDigest digest) {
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
    // The key bytes are kept to be prepended to every MAC computed after this.
    keyBytes = key.getEncoded();
    digest.reset();
    String algorithmName = digest.getAlgorithm();
    // Only MD5 and SHA-1 are accepted; any other digest is rejected with IllegalStateException.
    if (!algorithmName.equalsIgnoreCase("MD5") &&
      !algorithmName.equalsIgnoreCase("SHA") &&
      !algorithmName.equalsIgnoreCase("SHA-1")) {
      throw new IllegalStateException(Resources.getMessage("111"));
    }
  }

  public final void update(byte input) {
    update(new byte[]{input});
  }

  public final void update(byte[] input, int inOff, int len) {
    if (firstPad) {
      // The key goes in once, before the first data, giving HASH(key || data).
      digest.update(keyBytes);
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
    // the next update starts a new MAC with the key
    firstPad = true;
    // Returns the plain hash; SSL2 uses no outer pass or pads.
    return digest.digest();
  }

  public final void reset() {
    // The key bytes survive reset, so the next MAC still starts with the key.
    firstPad = true;
    digest.reset();
  }
}
