/*
 * A catalog mapping text ids to display strings, parsed lazily from an XML resource through a
 * StreamFactory on the first lookup. Lookups that miss fall through the chain of parent catalogs,
 * and a miss at the end of the chain asks CatalogDebugging for a readable guess. A static flag,
 * shared by every catalog, can rewrite all returned text into pig Latin while leaving markup
 * untouched.
 */
package weblogic.management.console.catalog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.xml.sax.SAXException;

import weblogic.management.console.catalog.generated.catalog.CatalogParser;
import weblogic.management.console.catalog.generated.catalog.Textlist;
import weblogic.utils.StringUtils;
import weblogic.xml.dtdc.DataElement;

/**
 * Implements a catalog backed by a XML persistent store.
 */
public final class XmlCatalog implements Catalog {
  
	private String mDescription;
	private String mDisplayName;
	private String mName;
	private String mAlternateName;
	private String mCatalogFile;
	/**
	 * Stays null until load succeeds; ensureInitialized uses that to decide whether to parse.
	 */
	private Map mMap = null;
	private String mEncoding;
	private String mCharset;
	private String mHelpPath;
	private Collection mLocales;
	private Locale mDefaultLocale;
	private StreamFactory mStreamFactory;
	private XmlCatalog mParent = null;
	private String mDefaultCatalogFile;
	private String mDefaultHelpPath;

	/**
	 * Locales must be non-null; the first listed becomes the default locale, otherwise the JVM
	 * default. An empty help path falls back to the catalog name.
	 */
	XmlCatalog(String catalog, String name, String alternatename, String displayname, String description, String encoding, String charset, String helppath, Collection locales, StreamFactory streamFactory) {
		mCatalogFile = catalog;
		mAlternateName = alternatename;
		mDisplayName = displayname;
		mName = name;
		mDescription = description;
		mEncoding = encoding;
		mCharset = charset;
		mLocales = locales;
		mHelpPath = StringUtils.isEmptyString(helppath) ? name : helppath;
		Iterator it = mLocales.iterator();
		if (it.hasNext()) {
			// the first listed locale is the default
			mDefaultLocale = (Locale) it.next();
		}
		else {
			mDefaultLocale = Locale.getDefault();
		}
		mStreamFactory = streamFactory;
	}
	
	XmlCatalog(String catalog, String name, String alternatename, String displayname, String description, String encoding, String charset, String helppath, String defaultcatalog, String defaulthelppath, Collection locales, StreamFactory streamFactory) {
		this(catalog, name, alternatename, displayname, description, encoding, charset, helppath, locales, streamFactory);
		// Fallback resource and help path that load switches to when the primary catalog file
		// cannot be opened.
		mDefaultCatalogFile = defaultcatalog;
		mDefaultHelpPath = defaulthelppath;
	}
	
	public String getFormattedText(String key, String substitute) {
		Object[] args = new Object[1];
		args[0] = substitute;
		// The key's text is a MessageFormat pattern, so "Server {0} started" with "s1" gives
		// "Server s1 started"; a missing key still formats its guessed text.
		return MessageFormat.format(getText(key), args);
	}
	
	public String getFormattedText(String key, String substitute1, String substitute2) {
		Object[] args = new Object[2];
		args[0] = substitute1;
		args[1] = substitute2;
		return MessageFormat.format(getText(key), args);
	}
	
	public String getText(String key) {
		ensureInitialized();
		Object ret = mMap.get(key);
		if (ret == null) {
			// The parent recurses in the same way, so missingText is called with the last catalog
			// in the chain, the one without a parent, not with this one.
			if (mParent != null) {
				ret = mParent.getText(key);
			}
			else {
				ret = CatalogDebugging.getInstance().missingText(this, key);
			}
		}
		// The pig Latin setting is static and affects every catalog; if the transform throws, the
		// stack trace is printed and the untransformed text returned.
		if (mPiggy) {
			try {
				return toPigLatin((String) ret);
			} catch (Exception e) {
				e.printStackTrace();
				return (String) ret;
			}
		}
		else {
			return (String) ret;
		}
	}
	
	public String getName() {
		return mName;
	}
	
	public String getDisplayName() {
		if (StringUtils.isEmptyString(mDisplayName)) {
			return mName;
		}
		return mDisplayName;
	}
	
	public String getAlternateName() {
		return mAlternateName;
	}
	
	public String getDescription() {
		return mDescription;
	}
	
	public String getEncoding() {
		return mEncoding;
	}
	
	public Collection getLocales() {
		return mLocales;
	}
	
	public Locale getDefaultLocale() {
		return mDefaultLocale;
	}
	
	public String getCharset() {
		return mCharset;
	}
	
	public String getHelpPath() {
		return mHelpPath;
	}
	
	void setParent(Catalog cat) {
		mParent = (XmlCatalog) cat;
	}

	boolean isStale() {
		throw new RuntimeException("NYI");
	}

	void load() throws IOException {		
		// The map is filled locally and published only at the end, so a failed load leaves mMap
		// null and the next lookup tries again.
		Map map = new HashMap();
		final weblogic.management.console.catalog.generated.catalog.Catalog catalog;
		try {
			InputStream is = mStreamFactory.getInputStream(mCatalogFile);
			// A null stream means the resource was not found; the default help path is adopted
			// before the default catalog file is tried.
			if (is == null) {
				mHelpPath = mDefaultHelpPath;
				if (mDefaultCatalogFile != null) {
					is = mStreamFactory.getInputStream(mDefaultCatalogFile);
				}
				if (is == null) {
					throw new IOException("couldn't find " + mCatalogFile + "," + mDefaultCatalogFile);
				}
			}
			boolean verbose = CatalogDebugging.getInstance().isVerboseParsingEnabled();
			if (mEncoding != null) {
				catalog = CatalogParser.makeCatalog(is, mEncoding, null, verbose);
			}
			else {
				catalog = CatalogParser.makeCatalog(is, null, verbose);
			}
		}
		catch (SAXException ex) {
			// SAX errors become IOExceptions, which ensureInitialized turns into
			// CatalogValidationException.
			throw new IOException("Problem parsing " + mCatalogFile + ": " + ex.getMessage());
		}
		Iterator it = catalog.getTextElements().iterator();
		while (it.hasNext()) {
			weblogic.management.console.catalog.generated.catalog.Text text =
				(weblogic.management.console.catalog.generated.catalog.Text) it.next();
			text.getIdAttribute();
			// Each text element maps its id to the value of its first data element.
			map.put(text.getIdAttribute(), ((DataElement) text.getDataElements().get(0)).getValue());
		}
		// Textlists are read after single texts, so a textlist entry overwrites a text element
		// with the same id.
		it = catalog.getTextlistElements().iterator();
		while (it.hasNext()) {
			Textlist textlist = (Textlist) it.next();
			addCompoundText(textlist, map);
		}
		mMap = map;
	}
	
	private void ensureInitialized() {
		if (mMap == null) {
			try {
				load();
			} catch (IOException ex) {
				throw new CatalogValidationException(ex);
			}
		}
	}
	
	/**
	 * Each textlist data value holds "id = text" lines, split at the first "=" and trimmed, so
	 * "a.b = x=y" stores "x=y" under "a.b"; lines with no "=" are skipped.
	 */
	private void addCompoundText(Textlist textlist, Map map) throws IOException {
		Iterator it = textlist.getDataElements().iterator();
		while (it.hasNext()) {
			DataElement element = (DataElement) it.next();
			String value = element.getValue();
			BufferedReader br = new BufferedReader(new StringReader(value));
			String line = null;
			while ((line = br.readLine()) != null) {
				int idx = line.indexOf("=");
				if (idx != -1) {
					String mapvalue = line.substring(idx+1).trim();
					map.put(line.substring(0, idx).trim(), mapvalue);
				}
			}
		}
	}

	/**
	 * Checks this catalog and then its parents without calling missingText, so absent ids are not
	 * logged.
	 */
	public boolean hasText(String id) {
		ensureInitialized();
		if (mMap.get(id) != null) {
			return true;
		}
		else if (mParent != null) {
			return mParent.hasText(id);
		}
		else {
			return false;
		}
	}
	
	/**
	 * Returns only this catalog's own ids, not the parent's; unlike getText, a load failure here
	 * prints the trace and returns null.
	 */
	public Collection getEntryIds() {
		if (mMap == null) {
			try {
				load();
			} catch (IOException ex) {
				ex.printStackTrace();
				return null;
			}
		}
		return mMap.keySet();
	}
	
	private static boolean mPiggy = false;
	/**
	 * Digits, punctuation and whitespace; the tokenizer returns each of these characters as a
	 * separate token, which is how words are separated.
	 */
	private final static String NONWORD = "0123456789!@#$%^&*()_-+=|`~<>,.?/:;\"' \t\n\b\f\r{}[]\\";
	
	public static void setPiggyEnabled(boolean enabled) {
		mPiggy = enabled;
	}
	
	public static boolean isPiggyEnabled() {
		return mPiggy;
	}
	
	/**
	 * Splits text into words and single separator characters. A "<" starts markup and everything
	 * up to the next ">" is copied unchanged, so "<b>Save</b>" becomes "<b>Avesay</b>". A word
	 * starting with a vowel gets "way", a word with no vowel gets "ay", otherwise the leading
	 * consonants move to the end plus "ay", keeping a capital at the front: "Hello" becomes
	 * "Ellohay".
	 */
	private String toPigLatin(String value) {
		boolean inMarkup = false;
		StringWriter sw = new StringWriter();
		StringTokenizer st = new StringTokenizer(value, NONWORD, true);
		while (st.hasMoreTokens()) {
			String token = st.nextToken(NONWORD);
			if ((inMarkup) || (token.length() == 1 && NONWORD.indexOf(token.charAt(0)) != -1)) {
				if (token.equals("<")) {
					inMarkup = true;
				}
				else if (token.equals(">")) {
					inMarkup = false;
				}
				sw.write(token);
			}
			else {
		 		String transformed;
		 		final int FVI = firstVowel(token);
		 		if (FVI == -1) { // no vowel - just append "ay"
		 			transformed = token + "ay";
		 		}
		 		else if (FVI == 0) { // initial vowel - just a "way"
		 			transformed = token + "way";
		 		}		
		 		else if (Character.isUpperCase(token.charAt(0))) { // keep the capital letter at the front of the result
		 			transformed = capitalize(token.substring(FVI)) + unCapitalize(token.substring(0, FVI)) + "ay";
		 		}
		 		else {
		 			transformed = token.substring(FVI) + token.substring(0, FVI) + "ay";
		 		}
		 		sw.write(transformed);
			}
		} 
		return sw.toString();
	}
	
    /**
     * Returns the index of the first vowel, either case, or -1.
     */
    private final static int firstVowel(String s) {
    	for (int i = 0; i < s.length(); i++) {		
    		char c = s.charAt(i);
    		switch (c) {
    			case 'a':
    			case 'A':
    			case 'e':
    			case 'E':
    			case 'i':
    			case 'I':
    			case 'o':
    			case 'O':
    			case 'u':
				case 'U':
					
				case '1':
					return i;
    		}
    	}
    	return -1;
    }
    
    /**
     * Upper-cases the first character and keeps the rest; the argument must be non-empty, which
     * toPigLatin ensures by cutting at a vowel index of one or more.
     */
    private final static String capitalize(String c) {
    	if (c.length() == 1) {
			return String.valueOf(Character.toUpperCase(c.charAt(0)));
		}
		else {
			return String.valueOf(Character.toUpperCase(c.charAt(0))) + c.substring(1);
		}
    }
    
    private final static String unCapitalize(String c) {
    	if (c.length() == 1) {
			return String.valueOf(Character.toLowerCase(c.charAt(0)));
		}
		else {
			return String.valueOf(Character.toLowerCase(c.charAt(0))) + c.substring(1);
		}
    }
}
