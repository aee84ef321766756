/*
 * Accepts only names that resolve to an existing directory under dir; plain files and missing
 * entries are rejected.
 */
package weblogic.management.console.utils;

import java.io.File;
import java.io.FilenameFilter;

public final class DirectoryFilenameFilter implements FilenameFilter {

	public boolean accept(File dir, String name) {
		return new File(dir, name).isDirectory();
	}

}
