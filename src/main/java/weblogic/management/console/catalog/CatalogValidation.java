/*
 * Command-line check that reads the catalog index from the directory given as the first argument
 * and prints each catalog's name. It then looks up the catalog named by the second argument, reads
 * one key from it, and reports either success or the cause of a CatalogValidationException.
 */
package weblogic.management.console.catalog;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class CatalogValidation {

	public static void main(String[] args) {
		String dir = args[0];
		String name = args[1];
		
		try {
			XmlCatalogManager catManager = new XmlCatalogManager(new FileStreamFactory(new File( dir )), null);
			Iterator i = catManager.getCatalogs().iterator();
			while (i.hasNext()) {
				System.out.println( ((XmlCatalog)i.next()).getName());
			}
			
			Catalog cat = catManager.getCatalog( name );
			if (cat != null) {
				// The returned text is discarded; the call is made only for any exception it
				// raises.
				cat.getText("Server.help.table");
			}
			System.out.println( "============== NO PROBLEMS DETECTED WITH " + name + " CATALOG =================" );
		}
		catch (CatalogValidationException ex) {
			System.out.println( "============== PROBLEMS DETECTED WITH " + name + " CATALOG =================\n" );
			System.out.println( ex.getCause().getMessage() + "\n" );
			System.out.println( "============== PROBLEMS DETECTED WITH " + name + " CATALOG =================" );
		} 		
		catch (IOException ioe) {
			// This also covers an unknown catalog name, since getCatalog(String) throws
			// IOException when no name matches.
			System.out.println( ioe );
		}
	}
}
