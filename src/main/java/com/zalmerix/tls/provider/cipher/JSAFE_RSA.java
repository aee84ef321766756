/*
 * Implements the provider's Cipher API over a JSAFE asymmetric cipher, and picks PKCS#1 block-02
 * padding or no padding from the transformation name. For opmode 1, init calls encryptInit; for
 * opmode 2, it calls decryptInit. Along the way it converts standard RSA keys into JSAFE key
 * objects. When it receives the opposite kind of key, it copies that key's data into a key object
 * of the needed kind. The stored opmode then steers update and doFinal to the encrypt or decrypt
 * calls. JSAFE exceptions are logged through WeblogicHandler and rethrown as standard Java
 * exceptions.
 */
package com.zalmerix.tls.provider.cipher;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPublicKey;
import com.rsa.jsafe.JSAFE_AsymmetricCipher;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class JSAFE_RSA extends Cipher implements CryptoNames {

	JSAFE_AsymmetricCipher rsa = null;
	int opmode; 
	
	public JSAFE_RSA(String transformation) throws NoSuchAlgorithmException, ClassNotFoundException {
		
		try {
			// Both lookups ask for the "Java" implementation. A lookup failure becomes
			// NoSuchAlgorithmException carrying the JSAFE message.
			if (transformation.equals("RSA/ECB/PKCS1Padding")) {
				this.rsa = JSAFE_AsymmetricCipher.getInstance("RSA/PKCS1Block02Pad", "Java");
			}
			else if (transformation.equals("RSA/ECB/NoPadding")) {
				this.rsa = JSAFE_AsymmetricCipher.getInstance("RSA/NoPad", "Java");
			}
			else {
				throw new NoSuchAlgorithmException();
			}
		}
		catch (JSAFE_UnimplementedException e) {
			WeblogicHandler.debugEaten(e);
			throw new NoSuchAlgorithmException(e.getMessage());
		}
		catch (JSAFE_InvalidParameterException e) {
			WeblogicHandler.debugEaten(e);
			throw new NoSuchAlgorithmException(e.getMessage());
		}
	}
	
	public int getBlockSize() {
		return 0;
	}
	
	/**
	 * This overload ignores all its arguments, sets up no key and leaves opmode unchanged.
	 */
	public void init(int opmode, Key key, byte[] iv) { }

	public void init(int opmode, Key key, SecureRandom sr) throws InvalidKeyException {
		
		try {
			// Only opmodes 1 and 2 set up a key. Any other value falls through without setup but
			// is still stored below, and update and doFinal then take the decrypt path.
			switch (opmode) {
				case 1:
					if (key instanceof JSAFE_RSAPublicKey) {
						this.rsa.encryptInit(((JSAFE_RSAPublicKey)key).getKey(), sr);
					}
					else if (key instanceof JSAFE_RSAPrivateKey) {
						// A private key used for encryption has its key data copied into a JSAFE
						// public key object.
						JSAFE_PublicKey publicKey = generateFakePublicKey(((JSAFE_RSAPrivateKey)key).getKey());
						this.rsa.encryptInit(publicKey, sr);
					}
					else if (key instanceof RSAPublicKey) {
						JSAFE_RSAPublicKey jsafeKey = new JSAFE_RSAPublicKey(((RSAPublicKey)key).getModulus(), ((RSAPublicKey)key).getPublicExponent());
						this.rsa.encryptInit(jsafeKey.getKey(), sr);
					}
					else if (key instanceof RSAPrivateKey) {
						// A generic private key is wrapped from its encoded bytes before the same
						// copy into a public key object.
						JSAFE_RSAPrivateKey jsafeKey = new JSAFE_RSAPrivateKey(key.getEncoded());
						JSAFE_PublicKey publicKey = generateFakePublicKey(jsafeKey.getKey());
						this.rsa.encryptInit(publicKey, sr);
					}
					else {
						throw new InvalidKeyException();
					}
					break;
				case 2:
					if (key instanceof JSAFE_RSAPrivateKey) {
						this.rsa.decryptInit(((JSAFE_RSAPrivateKey)key).getKey());
					}
					else if (key instanceof RSAPrivateKey) {
						JSAFE_RSAPrivateKey jsafeKey = new JSAFE_RSAPrivateKey(((RSAPrivateKey)key).getEncoded());
						this.rsa.decryptInit(jsafeKey.getKey());
					}
					else if (key instanceof JSAFE_RSAPublicKey) {
						// A public key used for decryption has its key data copied into a JSAFE
						// private key object.
						JSAFE_PrivateKey privateKey = generateFakePrivateKey(((JSAFE_RSAPublicKey)key).getKey());
						this.rsa.decryptInit(privateKey);
					}
					else if (key instanceof RSAPublicKey) {
						JSAFE_RSAPublicKey rsaKey = new JSAFE_RSAPublicKey(((RSAPublicKey)key).getModulus(), ((RSAPublicKey)key).getPublicExponent());
						JSAFE_PrivateKey privateKey = generateFakePrivateKey(rsaKey.getKey());
						this.rsa.decryptInit(privateKey);
					}
					else {
						throw new InvalidKeyException();
					}
					break;
			}
		}
		catch (JSAFE_InvalidUseException e) {
			WeblogicHandler.debugEaten(e);
			throw new InvalidKeyException();
		}
		catch (JSAFE_InvalidKeyException e) {
			WeblogicHandler.debugEaten(e);
			throw new InvalidKeyException();
		}
		
		this.opmode = opmode;
	}
	
	/**
	 * Creates an empty JSAFE RSA private key and sets on it, under the "RSAPrivateKey" format
	 * name, the key data read from the public key. A failed lookup is rethrown as
	 * JSAFE_InvalidUseException, which init turns into InvalidKeyException.
	 */
	private JSAFE_PrivateKey generateFakePrivateKey(JSAFE_PublicKey key) 
			throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
		
		JSAFE_PrivateKey privateKey = null;
		
		try {
			privateKey = JSAFE_PrivateKey.getInstance("RSA", "Java");
			privateKey.setKeyData("RSAPrivateKey", key.getKeyData());
		}
		catch (JSAFE_UnimplementedException e) {
			WeblogicHandler.debugEaten(e);
			throw new JSAFE_InvalidUseException(e.getMessage());
		}
		return privateKey;
	}
	
	/**
	 * Mirrors generateFakePrivateKey: it reads the private key's data in the "RSAPrivateKey"
	 * format and sets that data on a new JSAFE RSA public key.
	 */
	JSAFE_PublicKey generateFakePublicKey(JSAFE_PrivateKey key) 
			throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
		
		JSAFE_PublicKey publicKey = null;
		
		try {
			publicKey = JSAFE_PublicKey.getInstance("RSA", "Java");
			publicKey.setKeyData(key.getKeyData("RSAPrivateKey"));
		}
		catch (JSAFE_UnimplementedException e) {
			WeblogicHandler.debugEaten(e);
			throw new JSAFE_InvalidUseException(e.getMessage());
		}
		return publicKey;
	}
	
	public byte[] update(byte[] input, int offset,
			int length) {
		
		try {
			// Any opmode other than 1 decrypts. JSAFE input or usage errors become
			// IllegalStateException carrying the JSAFE message.
			if (this.opmode == 1) {
				return rsa.encryptUpdate(input, offset, length);
			}
			else {
				return rsa.decryptUpdate(input, offset, length);
			}
		}
		catch (JSAFE_InputException e) {
			WeblogicHandler.debugEaten(e);
			throw new IllegalStateException(e.getMessage());
		}
		catch (JSAFE_InvalidUseException e) {
			WeblogicHandler.debugEaten(e);
			throw new IllegalStateException(e.getMessage());
		}
	}

	public byte[] update(byte[] input) {
		return update(input, 0, input.length);
	}

	public byte[] doFinal(byte[] input, int offset, int length) {
		
		// Joins the update output and the final output into one array. 1024 is only the starting
		// capacity, and the stream grows as needed.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
		
		try {
			if (this.opmode == 1) {
				baos.write(rsa.encryptUpdate(input, offset, length));
				baos.write(rsa.encryptFinal());
			}
			else {
				baos.write(rsa.decryptUpdate(input, offset, length));
				baos.write(rsa.decryptFinal());
			}
		}
		catch (IOException e) {
			WeblogicHandler.debugEaten(e);
		}
		catch (JSAFE_InputException e) {
			WeblogicHandler.debugEaten(e);
			throw new IllegalStateException(e.getMessage());
		}
		catch (JSAFE_InvalidUseException e) {
			WeblogicHandler.debugEaten(e);
			throw new IllegalStateException();
		}
		catch (JSAFE_PaddingException e) {
			WeblogicHandler.debugEaten(e);
			throw new IllegalStateException();
		}

		return baos.toByteArray();
	}
}
