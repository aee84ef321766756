/*
 * Wraps a CryptoManager AES transform as a CBC cipher without padding behind the provider Cipher
 * interface. init sets the transform's direction, block length, key bytes and, in one overload, a
 * 16-byte IV. update then feeds the transform only whole 16-byte blocks and keeps any remainder in
 * leftover, so bytes carry across calls until a later update completes a block.
 */
package com.zalmerix.tls.provider.cipher;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.tls.provider.Cipher;

import java.security.Key;
import java.security.SecureRandom;

public final class ECCpresso_AESCBCNoPad extends Cipher {

	private CryptoTransform aes = null;
	/**
	 * Passed to the transform as its block length parameter, while getBlockSize separately reports
	 * 16 bytes.
	 */
	private Integer blockLength = new Integer(128);
	/**
	 * Holds the tail of earlier input that did not fill a block; after every update it is shorter
	 * than 16 bytes.
	 */
	private byte[] leftover = new byte[0];
	
	public ECCpresso_AESCBCNoPad() {
		aes = (CryptoTransform) CryptoManager.getInstance(CryptoTransform.TYPE, "AES");
	}
	
	public int getBlockSize() {
		return 16;
	}
	
	public void init(int opmode, Key key, byte[] iv) {
		
		// opmode 1 (encrypt) maps to transform mode 3, anything else to 4 (decrypt)
		int transformMode = (opmode == 1) ? 3 : 4;
		
		// Only the first 16 bytes of iv are used, and a shorter array makes arraycopy throw.
		byte[] newiv = new byte[16];
		System.arraycopy(iv, 0, newiv, 0, 16);
		
		aes.init(transformMode, new Object[] {"CBC", blockLength, key.getEncoded(), newiv}, null);
	}

	public void init(int opmode, Key key, SecureRandom sr) {
		
		// opmode 1 (encrypt) maps to transform mode 3, anything else to 4 (decrypt)
		int transformMode = (opmode == 1) ? 3 : 4;
		aes.init(transformMode, new Object[] {"CBC", blockLength, key.getEncoded()}, null);
	}

	public byte[] update(byte[] input) throws IllegalStateException {
		return update(input, 0, input.length);
	}

	public byte[] update(byte[] input, int offset, int length) throws IllegalStateException {
		
		byte[] newInput, output;
		
		int totalLength = length + leftover.length;
		// Rounds down to whole blocks: 5 leftover bytes plus length 30 gives a total of 35, so 32
		// bytes are transformed and 3 are kept.
		int updateBlockLength = (totalLength/16)*16;
		int leftoverLength = totalLength - updateBlockLength;
		
		// Less than one block in total, so everything is appended to leftover and nothing is
		// output yet.
		if (updateBlockLength == 0) {
			newInput = new byte[totalLength];
			System.arraycopy(leftover, 0, newInput, 0, leftover.length);
			System.arraycopy(input, offset, newInput, leftover.length, length);
			leftover = newInput;
			return new byte[0];
		}
		
		newInput = new byte[updateBlockLength];
		System.arraycopy(leftover, 0, newInput, 0, leftover.length);
		System.arraycopy(input, offset, newInput, leftover.length, updateBlockLength - leftover.length);
		
		leftover = new byte[leftoverLength];
		// The new leftover is the last leftoverLength bytes of input; this works because the old
		// leftover, under 16 bytes, always fits inside the first block sent.
		System.arraycopy(input, offset + length - leftoverLength, leftover, 0, leftoverLength);
		
		output = aes.transform(newInput, 0, updateBlockLength, false);
		
		return output;
	}

}
