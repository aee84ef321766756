/*
 * Sorts Files with directories first and otherwise by File.compareTo pathname order. A pair that
 * is not both Files compares as equal.
 */
package weblogic.management.console.utils;

import java.io.File;
import java.util.Comparator;

public class FileAndDirectoryComparator implements Comparator {

	public int compare(Object one, Object two) {
		if (!(one instanceof File && two instanceof File)) {
			return 0;
		}
		File onefile = (File)one;
		File twofile = (File)two;

		if (onefile.isDirectory() && !twofile.isDirectory()) {
			return -1;
		}
		if (twofile.isDirectory() && !onefile.isDirectory()) {
			return 1;
		}

		return onefile.compareTo(twofile);
	}
}
