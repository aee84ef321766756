/*
 * Passes data through unchanged behind the provider Cipher interface. Every init does nothing, and
 * a block size of 0 matches the stream ciphers.
 */
package com.zalmerix.tls.provider.cipher;

import com.zalmerix.tls.provider.Cipher;

import java.security.Key;
import java.security.SecureRandom;

public final class NullCipher extends Cipher {

	public int getBlockSize() {
		return 0;
	}

	public void init(int opmode, Key key, byte[] iv) { }

	public void init(int opmode, Key key, SecureRandom sr) { }
	
	public void init(int opmode, Key key) { }

	/**
	 * Returns the caller's own array rather than a copy, as doFinal also does.
	 */
	public byte[] update(byte[] input) throws IllegalStateException {
		return input;
	}

	public byte[] update(byte[] input, int offset, int length) throws IllegalStateException {
		// The ranged form copies only the slice, because the result must start at index 0.
		byte[] buf = new byte[length];
		System.arraycopy(input, offset, buf, 0, length);
		
		return buf;
	}

	public byte[] doFinal(byte[] input) {
		return input;
	}
}
