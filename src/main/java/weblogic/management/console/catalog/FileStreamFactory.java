/*
 * Opens catalog resources as files resolved against a fixed root directory, with names treated as
 * paths relative to it.
 */
package weblogic.management.console.catalog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation relative to a file system directory.
 */
final class FileStreamFactory implements StreamFactory {

	private File mRoot;

	public FileStreamFactory(File root) {
		mRoot = root;
	}

	public InputStream getInputStream(String resource) throws IOException {
		return new FileInputStream(new File(mRoot, resource));
	}
}
