package weblogic.management.console.catalog;

import java.io.File;

import javax.servlet.ServletContext;

/**
 * Factory which will return a CatalogManager implementation.
 */
public abstract class CatalogManagerFactory {

	/**
	 * Factory method for catalogs read through a ServletContext.
	 *
	 * @param context ServletContext
	 * @param catalogsRoot directory of the catalogs
	 * @return CatalogManager instance
	 */
	public static CatalogManager getCatalogManager(ServletContext context, String catalogsRoot) {
		// Passing a null parent means lookups that miss fall through to missing-text handling.
		return getCatalogManager(context, catalogsRoot, null);
	}

	/**
	 * Factory method for catalogs read through a ServletContext.
	 *
	 * @param context ServletContext
	 * @param catalogsRoot directory of the catalogs
	 * @param parent parent CatalogManager instance
	 * @return CatalogManager instance
	 */
	public static CatalogManager getCatalogManager(ServletContext context, String catalogsRoot, CatalogManager parent) {
		return new XmlCatalogManager(new ServletContextStreamFactory(context, catalogsRoot), parent);
	}

	/**
	 * Factory method for catalogs read from a file system directory.
	 *
	 * @param rootDir root directory of the catalogs.
	 * @return CatalogManager instance
	 */
	public static CatalogManager getCatalogManager(File rootDir) {
		return new XmlCatalogManager(new FileStreamFactory(rootDir), null);
	}
	
	/**
	 * Name of the servlet context parameter that switches missing-text flagging.
	 */
	public static final String MISSINGTEXT_CONTEXT_PARAMETER = "weblogic.management.console.flagMissingText";
}
