/*
 * Keeps one catalog manager per servlet context and builds its catalogs lazily from an XML index,
 * read through a stream factory rooted at the module's /WEB-INF/catalogs/ directory. The first
 * call to getCatalogs parses the index into an unmodifiable collection of XmlCatalog objects. Each
 * catalog is linked to a parent catalog taken from the parent manager. Lookups by locale, name or
 * alternate name scan the local catalogs in index order and otherwise defer to the parent manager.
 * setParent relinks every catalog, loading the index first if it has not been read.
 */
package weblogic.management.console.catalog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletContext;

import org.xml.sax.SAXException;

import weblogic.management.console.catalog.generated.manager.Index;
import weblogic.management.console.catalog.generated.manager.IndexParser;
import weblogic.utils.StringUtils;
import weblogic.xml.dtdc.DataElement;

/**
 * <code>CatalogManager</code> that reads its
 * {@link weblogic.management.console.catalog.XmlCatalog XmlCatalog}s from an
 * XML index file.<p>
 *
 * One instance is kept per <code>ServletContext</code> in the
 * {@link #singletonRegistry singleton registry}.  Lookups that find no
 * matching catalog are passed on to the parent manager set with
 * {@link #setParent(CatalogManager) setParent}, if any.
 */
public class XmlCatalogManagerSingleton 
       implements CatalogManager 
{
  /**
   * Maps each ServletContext to its instance; getInstance adds entries and nothing in this class
   * removes them.
   */
  private static Hashtable singletonRegistry;

  static {
    if(singletonRegistry == null)
      singletonRegistry = new Hashtable();
  } //end initialization code

  private static final String ENCODING = "UTF-8";
  /**
   * Opens the index and is also handed to every XmlCatalog, so catalog files resolve against the
   * same root.
   */
  private StreamFactory mStreamFactory;
  private XmlCatalogManagerSingleton() {}

  /**
   * Fallback for all three lookups and the source of each catalog's parent catalog.
   */
  private CatalogManager mParent = null;
  /**
   * Resolved by the stream factory; the part before its last slash is prefixed to each catalog's
   * file attribute.
   */
  private String mIndexPath = "index.xml";
  /**
   * Null until loadIndex runs, then an unmodifiable collection, possibly empty.
   */
  private Collection mCatalogs;
  private boolean mVerboseDtdc = false;

  private XmlCatalogManagerSingleton(StreamFactory streamFactory,
       CatalogManager parent)
  {
    mStreamFactory = streamFactory;
    mParent = parent;
  }

  /**
   * The recommended method of obtaining the instance of this 
   * <code>CatalogManager</code>.
   * 
   * @param context - the <code>ServletContext</code> of the web-module;
   *                  catalogs are read from its "/WEB-INF/catalogs/"
   *                  directory
   */
  public static XmlCatalogManagerSingleton getInstance(final ServletContext context)
  {
    // Hashtable does not accept null keys, so a null context throws NullPointerException here.
    XmlCatalogManagerSingleton singleton = 
      (XmlCatalogManagerSingleton)
      singletonRegistry.get(context);

    if(singleton == null) {
      singleton = new XmlCatalogManagerSingleton(
          new ServletContextStreamFactory(context, "/WEB-INF/catalogs/"),
          null);
      singletonRegistry.put(context, singleton);
    }//end if-then

    return singleton;
  } //end method getInstance

  /**
   * This method allows this <code>CatalogManager</code> to participate in a 
   * hierarchy of <code>CatalogManager</code>s.
   */
  public void setParent(CatalogManager parent)
    throws IOException
  {
    // A manager set as its own parent is treated as having none, which keeps the fallback lookups
    // from recursing into itself.
    if (parent == this) {
        mParent = null;
    } else {
        mParent = parent;
        // Catalogs loaded earlier keep the old parent links, so each is relinked against the new
        // parent manager.
        for(Iterator i = getCatalogs().iterator(); i.hasNext();) {
            XmlCatalog catalog = (XmlCatalog)i.next();
            catalog.setParent(getParentFor(catalog));
        }
    }
  }

  public void setReloadOnModify( boolean tf ) { throw new RuntimeException("NYI"); }
  public void setReloadCheckSecs( int secs ) { throw new RuntimeException("NYI"); }

  public Collection getCatalogs()
    throws IOException
  {
    // Loads the index on first use; later calls return the cached collection, even when it is
    // empty.
    if( mCatalogs == null ) loadIndex();
    return mCatalogs;
  }


  public Catalog getCatalog( Locale locale )
    throws IOException
  {
    for (Iterator i = getCatalogs().iterator(); i.hasNext(); ) {
      Catalog catalog = (Catalog)i.next();
      for (Iterator j = catalog.getLocales().iterator(); j.hasNext(); ) {
        Locale catLocale = (Locale)j.next();
        // With no country in the request, only languages are compared, so "en" matches a catalog
        // listing en_US; otherwise language and country must both match, ignoring case.
        if (locale.getCountry().equals("")) {
          if (locale.getLanguage().equalsIgnoreCase(catLocale.getLanguage()))
            return catalog;
        } else {
          if (
            locale.getLanguage().equalsIgnoreCase(catLocale.getLanguage()) &&
            locale.getCountry().equalsIgnoreCase(catLocale.getCountry()))
              return catalog;
        }
      }
    }
    // No local match, so the search moves to the parent manager, if one is set.
    if (mParent == null)
        return null;
    return (XmlCatalog)mParent.getCatalog( locale );
  }


  public Catalog getCatalog( String name )
      throws IOException
  {
    for (Iterator i = getCatalogs().iterator(); i.hasNext();) {
      XmlCatalog catalog = (XmlCatalog) i.next();
      // Names compare ignoring case, and the first matching catalog in index order wins.
      if (catalog.getName().equalsIgnoreCase( name ))
	return catalog;
    }
    
    if (mParent == null)
        return null;
    return (XmlCatalog)mParent.getCatalog( name );
  }


  public Catalog getCatalogByAlternateName( String name )
    throws IOException
  {
      for( Iterator i=getCatalogs().iterator(); i.hasNext(); ) {
	XmlCatalog cat = (XmlCatalog)i.next();
	// Catalogs without an alternate name are skipped.
	if( cat.getAlternateName() != null &&
	    cat.getAlternateName().equalsIgnoreCase(name) )
	  {
	    return cat;
	  }
      }
      if (mParent == null)
          return null;
      return (XmlCatalog)mParent.getCatalogByAlternateName( name );
  }


  private void loadIndex()  throws IOException
  {
      List catalogs = new ArrayList();
      Index index;
      try {
          InputStream inStream = mStreamFactory.getInputStream(mIndexPath);
          // This exception is caught by the IOException handler below, so a missing index yields
          // an empty catalog list, not an error.
          if (inStream == null) {
              throw new IOException("Could not find resource at path '" + 
                      mIndexPath + "'");
          }//end if-then
          index = IndexParser.makeIndex(inStream, ENCODING, null,
              mVerboseDtdc);
      } catch (SAXException e) {
          // Thrown from a catch block, so the sibling IOException handler does not catch it and
          // parse errors do reach the caller.
          throw new IOException("Problem parsing " + mIndexPath
                  + ": " + e.getMessage());
      } catch (IOException e) {
          // Caching the empty collection stops later calls from reading the index again.
          mCatalogs = Collections.unmodifiableCollection(catalogs);
          return; // file does not exist or is irrelevant, or unreadable
      }

      String defaultCatalog = index.getDefaultcatalogAttribute();
      String defaultHelppath = index.getDefaulthelppathAttribute();

      Iterator i = index.getCatalogElements().iterator();
      int slash = mIndexPath.lastIndexOf( "/" );
      // With the default "index.xml" there is no slash, so base is empty and each file attribute
      // is used unchanged.
      String base = ( (slash == -1) ? "" : mIndexPath.substring( 0, slash ) );
      while (i.hasNext()) {
          weblogic.management.console.catalog.generated.manager.Catalog topcat = (weblogic.management.console.catalog.generated.manager.Catalog)i.next();

          String    filename     = base + topcat.getFileAttribute();
          String    name         = topcat.getNameAttribute();
          String    displayName  = topcat.getDisplaynameAttribute();
          String    alternateName= topcat.getAlternatenameAttribute();

          String    encoding     = topcat.getEncodingAttribute();
          // Empty attributes are turned into null here and below, so XmlCatalog sees null for
          // every value not given.
          if (StringUtils.isEmptyString(encoding))
              encoding = null;

          Collection locales        = new ArrayList();
          List tmp = topcat.getLocaleElements();
          Iterator j = tmp.iterator();
          while (j.hasNext()) {
              weblogic.management.console.catalog.generated.manager.Locale l =
                 (weblogic.management.console.catalog.generated.manager.Locale)j.next();
              locales.add( new Locale( l.getLanguageAttribute(),
                            l.getCountryAttribute() ) );
          }//end while

          String    charset    = topcat.getCharsetAttribute();
          if (StringUtils.isEmptyString(charset))
              charset = null;
          String    helppath    = topcat.getHelppathAttribute();
          if (StringUtils.isEmptyString(helppath))
              helppath = null;

          // Values of all data elements are joined with no separator to form the description.
          StringBuffer description= new StringBuffer();
          tmp = topcat.getDataElements();
          j = tmp.iterator();
          while (j.hasNext()) {
              DataElement de = (DataElement)j.next();
              description.append( de.getValue() );
          }
          XmlCatalog catalog = new XmlCatalog (
                  filename, name, alternateName, displayName,
                  description.toString(), encoding,
                  charset, helppath,
                  defaultCatalog, defaultHelppath, locales,
                  mStreamFactory
                  );
          // The parent is looked up as each catalog is built, which needs mParent to be set
          // already.
          catalog.setParent(getParentFor(catalog));
          catalogs.add(catalog);
      }
      mCatalogs = Collections.unmodifiableCollection(catalogs);
  }

  private XmlCatalog getParentFor(XmlCatalog catalog)
      throws IOException
  {
      if(mParent == null)
          return null;
      
      XmlCatalog parent = null;
      try
      {
          // A failed lookup is ignored and leaves the candidate null.
          parent = (XmlCatalog)mParent.getCatalog(catalog.getName());
      }
      catch(IOException e) {}

      try
      {
          // A parent catalog whose alternate name equals this catalog's name replaces any match
          // found by name.
          Catalog alternate = mParent.getCatalogByAlternateName(catalog.getName());
          if(alternate != null)
              parent = (XmlCatalog)alternate;
      }
      catch(IOException e) {}
      
      // The catalog itself is never returned as its own parent.
      if(parent != null && parent != catalog)
          return parent;
     
      
      // As a last resort, the first locale the parent manager has a catalog for decides;
      // exceptions from this lookup are not caught.
      for(Iterator i = catalog.getLocales().iterator(); i.hasNext();)
      {
          parent = (XmlCatalog)mParent.getCatalog((Locale)i.next());
          
          if(parent != null && parent != catalog)
              return parent;
      }
      
      return null;
      
  }
  

} //end class XmlCatalogManagerSingleton
