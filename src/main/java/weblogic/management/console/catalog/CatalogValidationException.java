/*
 * Unchecked exception that wraps either a cause or a plain message, so lazy catalog loading can
 * report I/O and parse failures from methods that declare no checked exceptions.
 */
package weblogic.management.console.catalog;

public class CatalogValidationException extends RuntimeException {

	private Throwable root = null;
	private String mMessage = "";

	public CatalogValidationException(Throwable root) {
		this.root = root;
		mMessage = root.getMessage();
	}
	
	public CatalogValidationException(String root) {
		super(root);
		mMessage = root;
	}
	
	/**
	 * With no wrapped cause, a new Throwable carrying the message is built on each call.
	 */
	public Throwable getCause() {
		if (root != null ) {
			return root;
		}
		else {
			return new Throwable(mMessage);
		}
	}
	
	public String getMessage() {
		if (root != null) {
			return getCause().getMessage();
		}
		else {
			return mMessage;
		}
	}
}
