/*
 * Adapts an ARC4 stream transform to the provider Cipher interface. A block size of 0 marks it as
 * a stream cipher, init uses only the encoded key, and each update transforms exactly the given
 * slice with no buffering.
 */
package com.zalmerix.tls.provider.cipher;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.tls.provider.Cipher;

import java.security.Key;
import java.security.SecureRandom;

public final class ECCpresso_RC4 extends Cipher {

	private CryptoTransform rc4 = null;
	
	public ECCpresso_RC4() {		
		rc4 = (CryptoTransform) CryptoManager.getInstance(CryptoTransform.TYPE, "ARC4");
	}
	
	public int getBlockSize() {
		return 0;
	}
	
	// RC4 is symmetric, so the same transform mode serves both directions
	public void init(int opmode, Key key, byte[] iv) {
		rc4.init(3, new Object[] {key.getEncoded()}, null);
	}

	public void init(int opmode, Key key, SecureRandom sr) {
		rc4.init(3, new Object[] {key.getEncoded()}, null);
	}

	public byte[] update(byte[] input) throws IllegalStateException {
		return update(input, 0, input.length);
	}

	public byte[] update(byte[] input, int offset, int length) throws IllegalStateException {
		
		// outputSize sizes the buffer that transform then fills from index 0, and false marks the
		// call as not final.
		byte[] output = new byte[rc4.outputSize(length, false)];
		rc4.transform(input, offset, length, output, 0, false);

		return output;
	}
}
