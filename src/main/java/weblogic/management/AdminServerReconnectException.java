/*
 * Checked management exception for failed reconnects to the admin server; every constructor
 * forwards message, cause and stack-trace flag to ManagementException.
 */
package weblogic.management;

public class AdminServerReconnectException extends ManagementException {

	private static final long serialVersionUID = 3158509640429714077L;

	public AdminServerReconnectException(String msg, Throwable cause,
			boolean writeStackTrace) {
		super(msg, cause, writeStackTrace);
	}

	public AdminServerReconnectException(String msg, Throwable cause) {
		this(msg, cause, true);
	}

	public AdminServerReconnectException(Throwable cause) {
		// Cause alone gives an empty message.
		this("", cause);
	}
	
	public AdminServerReconnectException(String msg) {
		super(msg);
	}
}
