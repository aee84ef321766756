package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.net.Socket;

/**
 * Opens the socket to the server on its own thread, so that the connecting thread can give up
 * after the login timeout.
 */
final class AsyncLoginThread extends Thread
{
  private final String host;
  private final int port;
  private Socket socket = null;

  AsyncLoginThread(String host, int port)
  {
    this.host = host;
    this.port = port;
    setDaemon(true);
  }

  public void run()
  {
    try {
      Socket s = new Socket(host, port);
      s.setTcpNoDelay(true);
      synchronized (this) {
        socket = s;
      }
    }
    catch (IOException e) {
      // no socket: the waiting thread reports the timeout
    }
  }

  /**
   * The connected socket, or null while the connect is still running or after it failed.
   */
  synchronized Socket getSocket()
  {
    return socket;
  }
}
