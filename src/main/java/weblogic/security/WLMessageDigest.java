package weblogic.security;

import weblogic.security.provider.JavaMD2;
import weblogic.security.provider.JavaMD5;
import weblogic.security.provider.JavaSHA;

/**
 * This class serves as a factory for instantiating a MessageDigest
 * object from the name of a digest algorithm.
 *
 * It is intended to be used in conjunction with the WebLogic "MessageDigest"
 * class.
 */
public final class WLMessageDigest
{
	/**
	 * Creates a message digest from the algorithm name passed in.
	 * @param algorithm	the name of the digest algorithm.
	 * @return the message digest object corresponding to the name passed
	 * 	in.
	 */
	public static MessageDigest getInstance(String algorithm) 
	{
		if (algorithm.equalsIgnoreCase("MD5"))
			return new JavaMD5();
		else if (algorithm.equalsIgnoreCase("SHA"))
			return new JavaSHA();
		else if (algorithm.equalsIgnoreCase("MD2"))
			return new JavaMD2();
		else 
			throw 
				new weblogic.utils.AssertionError(SecurityLogger.getInvalidMessageDigestRequested());
	}
}
