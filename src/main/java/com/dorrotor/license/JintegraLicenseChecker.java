/*
 * Decides whether the installed JIntegra licenses let the program run: doCheck either returns
 * true, sometimes after printing a banner to stderr, or throws LicenseException. It first reads
 * the license list from Container and appends each entry's text to Parse, then prefers the primary
 * license chosen by owner. When a license with a particular crypto key has expired, it falls back
 * to a license whose signature appears in the current stack trace. The static bannerShown flag
 * lets at most one banner print per loaded class, and run ends the JVM two hours after a thread
 * starts it.
 */
package com.dorrotor.license;

import com.lantelio.jintegra.Banner;
import com.lantelio.jintegra.Version;

import java.io.Serializable;

/**
 * Class used to check the license for a JIntegra application.
 */
class JintegraLicenseChecker extends LicenseChecker implements Checkable, Serializable, Runnable
{
	protected JintegraLicenseChecker()
	{
	}

	/**
	 * True means no banner has printed yet; showNagBanner and showExpiryBanner both clear it, so
	 * one banner at most prints for every instance in this class loader.
	 */
	static private boolean bannerShown = true;

	/**
	 * Checks the license.
	 */
	public boolean doCheck(StringBuffer sb, StringBuffer Parse)
	{
		// Any failure here ends the process with status 0 after three stderr lines, such as an
		// exception from the manager's constructor, a missing list, or a ClassCastException from
		// an element of another type.
		try {
			new JintegraLicenseManager();
			SecureVector programs = (SecureVector)Container.getValue(decryptString(""));
			for (int i = 0; i < programs.size(this); i++)
				Parse.append(((JintegraProductSpecificLicenseImpl)programs.elementAt(this, i)).toString());
		} catch (Exception e) {
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.exit(0);
		}
		JintegraProductSpecificLicenseImpl psl = null;
		// The primary license is the first list entry whose owner matches; null sends control to
		// the fallback search further down.
		psl = findPrimaryLicense();
		if (null != psl) {
			checkVersion(psl);
			checkForbiddenClasses(psl);

			boolean isTest = psl.licenseData.cryptoKey.equals(decryptString(""));
			if (isTest) {
				// isExpired also answers true when created cannot be parsed, so a bad date takes
				// the expired path.
				boolean expired = isExpired(psl.licenseData.created, psl.revision);
				if (expired) {
					// Fallback owner must not be the rejected value; if its key differs from the
					// tested one, control falls through to the nag check on psl below.
					JintegraProductSpecificLicenseImpl plin = findValidLicense();
					if (null == plin) {
						throw new LicenseException(decryptString(""));
					} else if (plin.owner.equals(decryptString(""))) {
						throw new LicenseException(decryptString(""));
					}
					if (plin.licenseData.cryptoKey.equals(decryptString(""))) {
						expired = isExpired(plin.licenseData.created, plin.revision);
						if (expired) {
							throw new LicenseException(decryptString(""));
						} else {
							showExpiryBanner(plin);
							return true;
						}
					}
				} else {
					showExpiryBanner(psl);
					reportCheck();
					return true;
				}
			}
			// Otherwise show the nag banner if the license uses the matching key.
			if (psl.licenseData.cryptoKey.equals(decryptString(""))) {
				showNagBanner(psl);
			}
			reportCheck();
			return true;
		}

		// No primary license: look for another valid license, or throw a LicenseException.

		JintegraProductSpecificLicenseImpl plin2 = findValidLicense();
		if (null == plin2) {
			throw new LicenseException(decryptString(""));
		}
		// The fallback license gets the version check but not checkForbiddenClasses.
		checkVersion(plin2);
		if (plin2.owner.equals(decryptString(""))) {
			throw new LicenseException(decryptString(""));
		} else {
			boolean isEGLic = plin2.licenseData.cryptoKey.equals(decryptString(""));
			if (isEGLic) {
				// Check for expiration.
				boolean expired = isExpired(plin2.licenseData.created, plin2.revision);
				if (expired) {
					throw new LicenseException(decryptString(""));
				}
				showExpiryBanner(plin2);
			}
			reportCheck();
			return true;
		}
	}

	/**
	 * Internal utility method to return the main JIntegra
	 * license that was installed.
	 */
	private JintegraProductSpecificLicenseImpl findPrimaryLicense()
	{
		SecureVector programs = (SecureVector)Container.getValue(decryptString(""));
		for (int i = 0; i < programs.size(this); i++) {
			JintegraProductSpecificLicenseImpl psl = (JintegraProductSpecificLicenseImpl)programs.elementAt(this, i);
			if (psl.owner.equals(decryptString(""))) {
				return psl;
			}
		}
		return null;
	}

	private void checkVersion (JintegraProductSpecificLicenseImpl psli) {
		// A license is rejected when its flags value is below the running version as parsed by
		// JintegraHelpers.parseNumber; for example, flags 3 against a parsed version 4 throws.
		int version = JintegraHelpers.parseNumber(Version.getVersion());
		if ((psli.flags < version)) {
			String s = decryptString("") + psli.licenseData.productName + decryptString("") + Version.getVersion() + decryptString("") + decryptString("");
			throw new LicenseException(s);
		}
	}
	private void checkForbiddenClasses (JintegraProductSpecificLicenseImpl psli) {
		// This key comparison ignores case, unlike the other key comparisons in this class.
		if (psli.licenseData.cryptoKey.equalsIgnoreCase(decryptString(""))) {
			if (isProbeClassOneLoaded())
				throw new LicenseException(decryptString(""));
			if (isProbeClassTwoLoaded())
				throw new LicenseException(decryptString(""));
			if (isProbeClassThreeLoaded())
				throw new LicenseException(decryptString(""));
		}
	}

	/**
	 * Class.forName uses this class's loader and initializes the class if found, so true means the
	 * named class is reachable, not that it was already loaded.
	 */
	private boolean isProbeClassOneLoaded () {
		    try {
			Class.forName(decryptString(""));
			return true;
		    } catch (ClassNotFoundException e) {
			return false;
		    }
	}

	private boolean isProbeClassTwoLoaded () {
		    try {
			Class.forName(decryptString(""));
			    return true;
		    } catch (ClassNotFoundException e) {
			    return false;
		    }
	}

	private boolean isProbeClassThreeLoaded () {
		    try {
			Class.forName(decryptString(""));
			    return true;
		    } catch (ClassNotFoundException e) {
			    return false;
		    }
	}

	/**
	 * Returns the first installed license with the matching key,
	 * or null if none is found.
	 */
	private JintegraProductSpecificLicenseImpl findLicenseByType()
	{
		SecureVector programs = (SecureVector)Container.getValue(decryptString(""));
		for (int i = 0; i < programs.size(this); i++) {
			JintegraProductSpecificLicenseImpl psl = (JintegraProductSpecificLicenseImpl)programs.elementAt(this, i);
			if (psl.licenseData.cryptoKey.equals(decryptString(""))) {
				return psl;
			}
		}
		return null;
	}

	/**
	 * Returns the first license whose owner is one of two accepted
	 * owners and whose signature appears in the current stack trace.
	 * Returns null if none found.
	 */
	private JintegraProductSpecificLicenseImpl findValidLicense()
	{
		// Must run before hasStackLine, because it replaces stackLines with the lines of a trace
		// taken now, which reflects the current call chain.
		captureStackTrace();
		SecureVector programs = (SecureVector)Container.getValue(decryptString(""));
		for (int i = 0; i < programs.size(this); i++) {
			JintegraProductSpecificLicenseImpl psl = (JintegraProductSpecificLicenseImpl)programs.elementAt(this, i);
			if (psl.owner.equals(decryptString("")) ||
				psl.owner.equals(decryptString(""))) {
				// hasStackLine accepts either a whole trace line equal to the signature or a
				// substring of one.
				if (hasStackLine(psl.signature)) {
					return psl;
				}
			}
		}
		return null;
	}

	private void showNagBanner(JintegraProductSpecificLicenseImpl psl)
	{
		if (bannerShown == true) {
			System.err.println("\n");
			Banner.printBanner();
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			bannerShown = false;
		}
	}

	private void showExpiryBanner(JintegraProductSpecificLicenseImpl psl)
	{
		if (bannerShown == true) {
			// Whole days elapsed since licenseData.created, truncated; for example, 36 hours gives
			// 1, and an unparsable value gives 0.
			int daysUntilExpiry = daysSince(psl.licenseData.created);
			System.err.println("\n");
			Banner.printBanner();
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString("")+daysUntilExpiry+decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			System.err.println(decryptString(""));
			bannerShown = false;
		}
	}

	/**
	* Spawns a new shutdown thread, ensuring that the thread is
	* a daemon thread.
	*/
	private void startShutdownTimer()
	{
		// The daemon flag keeps this thread from holding the JVM open; if it is still alive it
		// exits the process after run's sleep.
		Thread shutdownThread = new Thread(this);
		shutdownThread.setDaemon(true);
		shutdownThread.start();
	}

	private void reportCheck()
	{
		// A fresh LicenseVerifier is built on each successful check and given this checker.
		new LicenseVerifier().verifyIntegrity(this);
	}

	public void run()
	{
		// Quit after 2 hours.
		long shutdownTime = 1000 * 60 * 60 * 2;  // 2 hours
		try {
			// 1000 * 60 * 60 * 2 is 7,200,000 ms; an interrupt ends the sleep early, and the catch
			// then falls straight through to the exit.
			Thread.sleep(shutdownTime);
		} catch(Exception e) {
			// Something went wrong: just continue to quit.
		}
		System.exit(0);
	}

	private static String decryptString(String message)
    {
        // Each char is XORed with one of five keys chosen by position mod 5; for example, position
        // 7 gives 7 % 5 = 2, so key 20. XOR is its own inverse, so the same routine both encodes
        // and decodes.
        char outStr[] = message.toCharArray();
        for(int i = 0, length = outStr.length; i < length; i++)
        {
            char c = outStr[i];
            int key;
            switch(i % 5)
            {
            case 0:
                key = 25;
                break;

            case 1:
                key = 125;
                break;

            case 2:
                key = 20;
                break;

            case 3:
                key = 23;
                break;

            default:
                key = 90;
                break;
            }
            outStr[i] = (char)(c ^ key);
        }

        return new String(outStr);
    }
}
