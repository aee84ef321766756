/*
 * Applies a read timeout in milliseconds to a socket when constructed; if setting it fails, a
 * message is logged through DriverManager and no exception escapes.
 */
package weblogic.jdbc.mssqlserver4;

import java.net.Socket;
import java.net.SocketException;
import java.sql.DriverManager;

import weblogic.jdbc.JDBCTextTextFormatter;

public final class SocketTimeout
{
  public SocketTimeout(Socket socket, int millis) {
    try {
      socket.setSoTimeout(millis);
    }
    catch (SocketException e) {
      JDBCTextTextFormatter fmt = new JDBCTextTextFormatter();
      DriverManager.println(fmt.setConnTimeoutError(e.getMessage()));
    }
  }
}
