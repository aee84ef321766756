/*
 * Opens catalog resources from the web application by concatenating the catalogs root and the
 * resource name and asking the servlet context for the stream.
 */
package weblogic.management.console.catalog;

import java.io.InputStream;

import javax.servlet.ServletContext;

/**
 * Implementation relative to a cataloging servlet context.
 */
final class ServletContextStreamFactory implements StreamFactory {
	private ServletContext mContext;
	private String mCatalogsRoot;

	public ServletContextStreamFactory(ServletContext context, String catalogsRoot) {
		mContext = context;
		mCatalogsRoot = catalogsRoot;
	}

	/**
	 * The root is prefixed without adding a separator, so it must end with "/" for paths to
	 * resolve; a missing resource yields null rather than an exception, which the loaders check
	 * for.
	 */
	public InputStream getInputStream(String resource) {
		return mContext.getResourceAsStream(mCatalogsRoot + resource);
	}
}
