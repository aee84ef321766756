/*
 * Serves catalogs described by an index file read through a StreamFactory. The index is loaded on
 * the first getCatalogs call, and the resulting XmlCatalog objects are cached in an unmodifiable
 * collection. Lookups by name, alternate name or locale all scan that cached collection. An
 * optional parent manager supplies fallback catalogs: each catalog is linked to a parent catalog
 * chosen first by name, then by alternate name, then by locale, and setParent relinks the loaded
 * catalogs when the parent changes.
 */
package weblogic.management.console.catalog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import org.xml.sax.SAXException;

import weblogic.management.console.catalog.generated.manager.Index;
import weblogic.management.console.catalog.generated.manager.IndexParser;
import weblogic.utils.StringUtils;
import weblogic.xml.dtdc.DataElement;

/**
 * Reads catalog data from xml files through a StreamFactory.
 */
class XmlCatalogManager implements CatalogManager {

	private static final String ENCODING = "UTF-8";

	private StreamFactory mStreamFactory;
	private CatalogManager mParent = null;
	/**
	 * The directory part of this path prefixes every catalog file path read from the index.
	 */
	private String mIndexPath = "index.xml";
	/**
	 * Null until loadIndex succeeds; after that it never changes.
	 */
	private Collection mCatalogs;
	private boolean mVerboseDtdc = false;

	XmlCatalogManager(StreamFactory streamFactory, CatalogManager parent) {
		mStreamFactory = streamFactory;
		mParent = parent;
	}
	
	public void setParent(CatalogManager parent) throws IOException {
		// Passing this manager itself clears the parent instead of linking to it, and leaves
		// existing catalog links untouched.
		if (parent == this) {
			mParent = null;
		}
		else {
			mParent = parent;
			// This loads the index if needed; loading already links parents, so the loop below
			// then repeats that linking with the same parent.
			Iterator it = getCatalogs().iterator();
			while (it.hasNext()) {
				XmlCatalog catalog = (XmlCatalog) it.next();
				catalog.setParent(getParentFor(catalog));
			}
		}
	}

	public void setReloadOnModify(boolean yes) {
		throw new RuntimeException("NYI");
	}

	public void setReloadCheckSecs(int secs) {
		throw new RuntimeException("NYI");
	}

	public Collection getCatalogs() throws IOException {
		if (mCatalogs == null) {
			loadIndex();
		}
		return mCatalogs;
	}

	/**
	 * Returns the first catalog listing a matching locale, or null, unlike the name lookups, which
	 * throw. With an empty country only the language must match, so "en" matches a catalog listing
	 * en_US; otherwise language and country must both match, ignoring case.
	 */
	public Catalog getCatalog(Locale locale) throws IOException {
		Iterator it = getCatalogs().iterator();
		while (it.hasNext()) {
			Catalog catalog = (Catalog) it.next();
			Iterator it2 = catalog.getLocales().iterator();
			while (it2.hasNext()) {
				Locale candidate = (Locale) it2.next();
				if (locale.getCountry().equals("")) {
					if (locale.getLanguage().equalsIgnoreCase(candidate.getLanguage())) {
						return catalog;
					}
				}
				else if (locale.getLanguage().equalsIgnoreCase(candidate.getLanguage()) 
					&& locale.getCountry().equalsIgnoreCase(candidate.getCountry())) 
				{
					return catalog;
				}
			}
		}
		return null;
	}
	
	/**
	 * Matches ignoring case and throws IOException rather than returning null when nothing
	 * matches.
	 */
	public Catalog getCatalog(String name) throws IOException {
		Iterator it = getCatalogs().iterator();
		while (it.hasNext()) {
			XmlCatalog catalog = (XmlCatalog) it.next();
			if (catalog.getName().equalsIgnoreCase(name)) {
				return catalog;
			}
		}
		throw new IOException("No catalog available: '" + name + "'"); 
	}
	
	public Catalog getCatalogByAlternateName(String altname) throws IOException {
		Iterator it = getCatalogs().iterator();
		while (it.hasNext()) {
			XmlCatalog catalog = (XmlCatalog) it.next();
			// Catalogs without an alternate name are skipped.
			if (catalog.getAlternateName() != null && catalog.getAlternateName().equalsIgnoreCase(altname)) {
				return catalog;
			}
		}
		throw new IOException("No catalog available: '" + altname + "'"); 
	}

	private void loadIndex() throws IOException {
		// Catalogs are collected locally and published only at the end, so a failure leaves
		// mCatalogs null and the next call tries again.
		Collection catalogs = new ArrayList();
		final Index index;
		try {
			InputStream is = mStreamFactory.getInputStream(mIndexPath);
			if (is == null) {
				throw new IOException("Could not find resource at path '" +mIndexPath +"'");
			}
			index = IndexParser.makeIndex(is, ENCODING, null, mVerboseDtdc);
		}
		catch (SAXException ex) {
			// Only the parser's message is kept in the IOException.
			throw new IOException("Problem parsing " + mIndexPath + ": " + ex.getMessage());
		}
		String defaultcatalog = index.getDefaultcatalogAttribute();
		String defaulthelppath = index.getDefaulthelppathAttribute();
		Iterator it = index.getCatalogElements().iterator();
		int idx = mIndexPath.lastIndexOf("/");
		// For "index.xml" there is no slash, so the prefix is empty; for "a/index.xml" it is "a".
		String indexDir = idx == -1 ? "" : mIndexPath.substring(0, idx);
		while (it.hasNext()) {
			weblogic.management.console.catalog.generated.manager.Catalog catalogEle =
				(weblogic.management.console.catalog.generated.manager.Catalog) it.next();
			String catalog = indexDir +catalogEle.getFileAttribute();
			String name = catalogEle.getNameAttribute();
			String displayname = catalogEle.getDisplaynameAttribute();
			String alternatename = catalogEle.getAlternatenameAttribute(); 
			String encoding = catalogEle.getEncodingAttribute();
			// Empty encoding, charset and helppath attributes all become null, so XmlCatalog sees
			// a single form of absence.
			if (StringUtils.isEmptyString(encoding)) {
				encoding = null;
			}
			Collection locales = new ArrayList();
			Iterator localelements = catalogEle.getLocaleElements().iterator();
			while (localelements.hasNext()) {
				weblogic.management.console.catalog.generated.manager.Locale locale =
					(weblogic.management.console.catalog.generated.manager.Locale) localelements.next();
				locales.add(new Locale(locale.getLanguageAttribute(), locale.getCountryAttribute()));
			}
			String charset = catalogEle.getCharsetAttribute();
			if (StringUtils.isEmptyString(charset)) {
				charset = null;
			}
			String helppath = catalogEle.getHelppathAttribute();
			if (StringUtils.isEmptyString(helppath)) {
				helppath = null;
			}
			// The values of all data elements are joined in order and passed to XmlCatalog as one
			// string.
			StringBuffer sb = new StringBuffer();
			Iterator it2 = catalogEle.getDataElements().iterator();
			while (it2.hasNext()) {
				DataElement dataele = (DataElement) it2.next();
				sb.append(dataele.getValue());
			}
			XmlCatalog catmpl = new XmlCatalog(catalog, name, alternatename, displayname, sb.toString(), encoding, charset, helppath, defaultcatalog, defaulthelppath, locales, mStreamFactory);
			// Linking at load time uses whatever parent is set at that moment, such as the one
			// given to the constructor.
			catmpl.setParent(getParentFor(catmpl));
			catalogs.add(catmpl);
		}
		mCatalogs = Collections.unmodifiableCollection(catalogs);
	}
	
	private XmlCatalog getParentFor(XmlCatalog catalog) throws IOException {
		// Without a parent manager, no catalog has a parent.
		if (mParent == null) {
			return null;
		}
		XmlCatalog cat = null;
		try {
			// A failed name lookup is swallowed so the other strategies still run.
			cat = (XmlCatalog) mParent.getCatalog(catalog.getName());
		} catch (IOException ex) {
		}
		try {
			// An alternate-name match overrides a name match; a miss keeps the name match.
			Catalog alternate = mParent.getCatalogByAlternateName(catalog.getName());
			if (alternate != null) {
				cat = (XmlCatalog) alternate;
			}
		} catch (IOException ex) {
		}
		// A candidate identical to the catalog itself is rejected, so a catalog is never its own
		// parent.
		if (cat != null && cat != catalog) {
			return cat;
		}
		// Falls back to the first parent catalog matching any of this catalog's locales, tried in
		// the catalog's locale order.
		Iterator it = catalog.getLocales().iterator();
		while (it.hasNext()) {
			cat = (XmlCatalog) mParent.getCatalog((Locale) it.next());
			if (cat != null && cat != catalog) {
				return cat;
			}
		}
		return null;
	}
}
