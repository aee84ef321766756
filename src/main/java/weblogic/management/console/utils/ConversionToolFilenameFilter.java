/*
 * Accepts any directory and any name containing ".properties" or ".log" anywhere, so "a.log.bak"
 * also passes.
 */
package weblogic.management.console.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class ConversionToolFilenameFilter implements FilenameFilter {

	public boolean accept(File dir, String name) {
		return name.indexOf(".properties") != -1 ||
		       name.indexOf(".log") != -1 ||
			new File(dir, name).isDirectory();
	}

}
