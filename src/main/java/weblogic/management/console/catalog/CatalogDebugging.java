package weblogic.management.console.catalog;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import weblogic.management.internal.TypesHelper;
import weblogic.utils.StringUtils;

/**
 * Process-wide switches and sink for reporting catalog keys that have no text; missing keys still
 * get a readable guess whether or not reporting is enabled.
 */
public final class CatalogDebugging {
	
	private static final String LOGPREFIX = "[Catalog] ";
 
	private static CatalogDebugging instance = null;

	private String mLogFile = null;

	private boolean mEnabled = false;

	private boolean mVerboseParsing = false;

	private PrintWriter mLogFileWriter = null;
	
	private CatalogDebugging() {
	}

	/**
	 * Obtain a handle to the single instance.
	 *
	 * @return The CatalogDebugging instance.
	 */
	public static final CatalogDebugging getInstance() {
		// Lazy creation is unsynchronized, so two threads racing here can each build an instance.
		if (instance == null) {
			instance = new CatalogDebugging();
		}

		return instance;
	}
	
	/**
	 * Turn the string into something that looks
	 * readable.
	 */
	private static final String getBestGuess(String original) {
		if (original == null) {
			return null;
		}
		
		String ret = original;
		
		// A ".plural" suffix asks for the plural of everything before it, e.g. "Server.plural"
		// becomes the plural of "Server".
		final int PLURAL_IDX = original.indexOf(".plural");
		boolean isPlural = PLURAL_IDX != -1;
		if (isPlural) {
			String stripped = original.substring(0, PLURAL_IDX);
			String pluralized = TypesHelper.makePlural(stripped);
			if (pluralized == null) {
				// When no plural can be made, the stripped key is returned as is, without word
				// splitting.
				return stripped;
			}
			else {
				ret = pluralized;
			}
		}
		else {
			// Otherwise only the text after the last dot is kept, e.g. "Server.help.table" becomes
			// "table".
			final int LAST_DOT_IDX = ret.lastIndexOf(".");
			if (LAST_DOT_IDX != -1) {
				ret = ret.substring(LAST_DOT_IDX + 1);
			}
		}
		
		// A key ending in a dot leaves nothing to show, so the whole key is returned instead.
		if (ret.length() == 0) {
			return original;
		}
		
		StringWriter string = new StringWriter();
		
		string.write(ret.charAt(0));
		// A space goes before an upper-case letter that follows a lower-case one, except on the
		// last character: "listenPort" becomes "listen Port", while "portA" stays "portA".
		for (int i = 1; i < ret.length(); i++) {
			final char CURR = ret.charAt(i);
			
			// if the current is upper case, is not the last char and the previous is lower case
			if (Character.isUpperCase(CURR) 
				&& (i + 1 < ret.length()) 
				&& Character.isLowerCase(ret.charAt((i - 1)))) 
			{
				string.write(" ");
			}
			
			string.write(CURR);
		}
		
		return string.toString();
	}
	
	/**
	 * Get whether verbose XML parsing is enabled.
	 *
	 * @return boolean verbose parsing enabled flag.
	 */
	public boolean isVerboseParsingEnabled() {
		return mVerboseParsing;
	}

	/**
	 * Get whether reporting missing text is enabled.
	 *
	 * @return boolean missing text enabled flag.
	 */
	public boolean isEnabled() {
		return mEnabled;
	}

	/**
	 * Get the missing text log file.
	 *
	 * @return String missing text log file.
	 */
	public String getLogFile() {
		return mLogFile;
	}

	/**
	 * Enable or disable verbose XML parsing.
	 *
	 * @param enabled boolean verbose parsing toggle flag.
	 */
	public void setVerboseParsingEnabled(boolean enabled) {
		mVerboseParsing = enabled;
	}

	/**
	 * Enable or disable missing text processing.
	 * Missing text is sent to stdout and the optional
	 * missing text log file.
	 *
	 * @param enabled boolean missing text toggle flag.
	 */
	public void setEnabled(boolean enabled) {
		mEnabled = enabled;
		// The log file is opened only once both a file name is set and reporting is on, whichever
		// is set last.
		if (mEnabled && mLogFile != null) {
			initLogFile();
		}
	}

	/**
	 * Set the missing text log file.
	 *
	 * @param file String missing text log file.
	 */
	public void setLogFile(String file) {
		// An empty or null name turns file logging off; the open writer is dropped without being
		// closed.
		if (StringUtils.isEmptyString(file)) {
			mLogFile = null;
			mLogFileWriter = null;
		} 
		else {
			mLogFile = file;
			if (mEnabled) {
				initLogFile();
			}
		}
	}

	/**
	 * Called when missing text is detected.
	 * 
	 * @param cat Catalog
	 * @param key String
	 * @return String
	 */
	final String missingText(Catalog cat, String key) {

		// The guess is computed even when reporting is off, so callers always receive display
		// text.
		String ret = getBestGuess(key);
		
		if (isEnabled()) {
			
			log(LOGPREFIX + "Catalog '" + cat.getName()
						  + "' has no text for id '" + key + "'");
			
			log( StringUtils.padStringWidth(key, 50)
				+ " = "
				+ ret);
		}
		
		return ret;
	}

	private void initLogFile() {
		try {
			
			String msg = LOGPREFIX + new Date() + " '"
				+ mLogFile + "' opened for logging missing text.";
			
			// Opens in append mode so earlier sessions' entries are kept; a failure is printed and
			// leaves the previous writer in place.
			mLogFileWriter =
								new PrintWriter(
									new FileWriter( mLogFile, true ) );
			
			System.out.println( msg);
			log( msg );
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void log(String msg) {
		// Each line is flushed at once and always echoed to stdout, with or without a file.
		if (mLogFileWriter != null) {
			mLogFileWriter.println( msg );
			mLogFileWriter.flush();
		}
		System.out.println( msg );
	}
}
