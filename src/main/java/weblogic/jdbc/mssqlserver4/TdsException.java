package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.sql.SQLException;

/**
 * A failure of the TDS conversation; I/O errors on the socket get SQL state 08S01.
 */
public class TdsException extends SQLException
{
    public TdsException(String reason)
    {
        super(reason);
    }

    public TdsException(IOException e)
    {
        super("I/O exception while talking to the server, " + e.toString(), "08S01");
        initCause(e);
    }
}
