/*
 * A Mac that authenticates nothing: it ignores every key and input, reports a length of zero,
 * returns an empty array, and clone returns the same stateless instance.
 */
package com.zalmerix.tls.provider.mac;

import com.zalmerix.tls.provider.Mac;

import java.security.Key;

public final class NullMac extends Mac {

  public final int getMacLength() {
    return 0;
  }

  public final void init(Key key) {}

  public final void update(byte input) {}

  public final void update(byte[] input, int inOff, int len) {}

  public final void update(byte[] input) {}

  public final void reset() {}

  public final byte[] doFinal() {
    return new byte[0];
  }
  
  public final Object clone () {
    return this;
  }
}
