/*
 * Adapts a CryptoTransform obtained from CryptoManager under the name "RSA" to the provider's
 * Cipher API, and accepts only the ECB transformations with PKCS#1 padding or no padding. The
 * constructor fixes the transformation. init derives the padding encoding from that transformation
 * and the mode, turns the given key into the wrapped key form the transform accepts, and records
 * opmode. update and doFinal then pass bytes straight to the transform, so init must run before
 * either of them.
 */
package com.zalmerix.tls.provider.cipher;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.kf.ECCpresso_RSAKeyFactory;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPublicKey;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class ECCpresso_RSACipher extends Cipher implements CryptoNames {

	CryptoTransform rsa = null;
	/**
	 * Passed unchanged into every transform init, next to the key and the encoding.
	 */
	Object params = new Object[] {"SHA-1", "MGF1"};
	int opmode;
	
	private String transformation;
	
	public ECCpresso_RSACipher(String transformation) throws NoSuchAlgorithmException, ClassNotFoundException {
		
		this.rsa = (CryptoTransform)CryptoManager.getInstance(CryptoTransform.TYPE, "RSA");
		
		// The names must match exactly. Any other name is rejected only after the transform has
		// already been obtained.
		if (transformation.equals("RSA/ECB/PKCS1Padding") || transformation.equals("RSA/ECB/NoPadding")) {
			this.transformation = transformation;
		}
		else {
			throw new NoSuchAlgorithmException();
		}
	}
	
	public int getBlockSize() {
		return 0;
	}
	
	public void init(int opmode, Key key, SecureRandom sr) throws InvalidKeyException {

		// The encoding is looked up with the caller's opmode, before that value is remapped on the
		// next line.
		String encoding = getEncoding(opmode);
		// opmode 1 (encrypt) maps to transform mode 3, anything else to 4 (decrypt)
		int realopmode = (opmode == 1) ? 3 : 4;
		
		if (key instanceof ECCpresso_RSAPublicKey) {
			rsa.init(realopmode, new Object[] {((ECCpresso_RSAPublicKey)key).getKey(), encoding, params}, sr);
		}
		else if (key instanceof RSAPublicKey) {
			// A generic RSA public key is rebuilt from its modulus and public exponent into the
			// wrapped type.
			ECCpresso_RSAPublicKey eccpressoKey = new ECCpresso_RSAPublicKey(((RSAPublicKey)key).getModulus(), ((RSAPublicKey) key).getPublicExponent());
			rsa.init(realopmode, new Object[] {eccpressoKey.getKey(), encoding, params}, sr);
		}
		else if (key instanceof ECCpresso_RSAPrivateKey) {
			rsa.init(realopmode, new Object[] {((ECCpresso_RSAPrivateKey)key).getKey(), encoding, params}, sr);
		}
		else if (key instanceof RSAPrivateKey) {
			// A generic private key is re-parsed from its encoded bytes by the key factory, and
			// the cast requires the factory to return the wrapped private key type.
			ECCpresso_RSAKeyFactory keyfact = new ECCpresso_RSAKeyFactory();
			
			ECCpresso_RSAPrivateKey eccpressoKey = (ECCpresso_RSAPrivateKey) keyfact.createPrivateKey(key.getEncoded(), null);
			rsa.init(realopmode, new Object[] {eccpressoKey.getKey(), encoding, params}, sr);
		}
		else {
			throw new InvalidKeyException(Resources.getMessage("44"));
		}
		
		// Reached only when the transform init succeeded, so a rejected key leaves the previous
		// opmode in place.
		this.opmode = opmode;
	}
	
	private String getEncoding(int opmode) {
		
		// NoPadding ignores opmode. With PKCS#1 padding, opmode 1 encodes and opmode 2 decodes.
		if (transformation.equals("RSA/ECB/NoPadding")) {
			return "RawExpRsa";
		}
		else {
			switch (opmode) {
				case 1:
					return "EME-PKCS1-v1_5-Encode";
				case 2:
					return "EME-PKCS1-v1_5-Decode";
			}
		}
		return null;
	}
	
	public byte[] update(byte[] input, int offset,
			int length) {
		// The false flag tells the transform that more input follows. doFinal passes true for the
		// last block.
		return rsa.transform(input, offset, length, false);
	}

	public byte[] update(byte[] input) {
		return update(input, 0, input.length);
	}

	public byte[] doFinal(byte[] input, int offset, int length) {
		return rsa.transform(input, offset, length, true);
	}
}
