package com.dorrotor.license;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Base class for license checkers. Provides properties and methods
 * common to JIntegra licensing.
 */
abstract class LicenseChecker
{
	protected Vector stackLines;
	protected String lineSeparator;

	protected LicenseChecker()
	{
		stackLines = new Vector();
		lineSeparator = "";
		try {
			System.getProperty(decryptString(""));
		} catch (Exception e) {
			lineSeparator = "\n";
		}
	}

	abstract public boolean doCheck(StringBuffer sb, StringBuffer toCompare);

	protected void captureStackTrace()
	{
		stackLines.removeAllElements();
		Exception e = new Exception();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(buf);
		e.fillInStackTrace();
		e.printStackTrace(pw);
		pw.flush();
		String s = buf.toString();
		splitIntoLines(s);
	}

	private void splitIntoLines(String stringTab)
	{
		StringTokenizer st = new StringTokenizer(stringTab, lineSeparator);
		while(st.hasMoreTokens()) {
			String line = st.nextToken();
			stackLines.addElement(line);
		}
	}

	protected boolean hasStackLine(String line)
	{
		int l1 = line.length();
		for (int i = 0; i < stackLines.size(); i++) {
			String s = (String)stackLines.elementAt(i);
			if (s.equals(line)) {
				return true;
			} else {
				// As a last resort, test individual substrings
				// within this entry against the desired string.
				int l2 = s.length();
				if (l1 > l2)
					continue;
				if (l1 <= l2) {
					for (int j = 0; j < l2-l1-1; j++) {
						if ((s.substring(j, j+l1)).equals(line)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Reports whether or not the key has expired.
	 * @param key At what time the key was created, as a long value
	 *						(e.g. returned from Date.getTime()).
	 * @param revision Number of days the key stays valid.
	 */
	protected boolean isExpired(String key, int revision)
	{
		try {
			Date createdTime = new Date(Long.parseLong(key));
			Date reportTime = new Date(); // now
			long timeDifferenceInSeconds = (reportTime.getTime() - createdTime.getTime()) / 1000;
			if ((timeDifferenceInSeconds) > (revision * 24*60*60)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
		    JintegraHelpers.logError(e);
		    return true;
		}
	}

	/**
	 * Utility method. Returns the number of days since the
	 * given creation time.
	 */
	protected int daysSince(String key)
	{
		try {
			Date earlierTime = new Date(Long.parseLong(key));
			Date reportTime = new Date(); // now
			long timeDifferenceInSeconds = (reportTime.getTime() - earlierTime.getTime()) / 1000;
			return(int)(timeDifferenceInSeconds/60/60/24);
		} catch(NumberFormatException nfe) {
			JintegraHelpers.logError(nfe);
				return 0;
		}
	}

	private static String decryptString(String message)
    {
        char outStr[] = message.toCharArray();
        for(int i = 0, length = outStr.length; i < length; i++)
        {
            char c = outStr[i];
            int key;
            switch(i % 5)
            {
            case 0:
                key = 98;
                break;

            case 1:
                key = 99;
                break;

            case 2:
                key = 118;
                break;

            case 3:
                key = 118;
                break;

            default:
                key = 11;
                break;
            }
            outStr[i] = (char)(c ^ key);
        }

        return new String(outStr);
    }
}
