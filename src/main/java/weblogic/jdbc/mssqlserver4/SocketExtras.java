/*
 * Wraps a connected socket's streams according to an options string, where tokens pick
 * compression, encryption or an HTTP-style handshake, and any other token is loaded as a class.
 * The constructor parses the tokens, builds the stream chain, then runs the handshake on the raw
 * socket streams before callers use the wrapped streams through the getters. close shuts down both
 * streams and the socket together.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.jdbc.JDBCTextTextFormatter;

/*
 * Accessor used to manage the socket, compression, encryption, and tunneling for
 * the connection. The properties may be explicit, a comma delimited list,
 * "secure", or a class name argument.
 */

public final class SocketExtras
{
  private Socket socket = null;
  private InputStream inputStream = null;
  private OutputStream outputStream = null;

  public SocketExtras(Socket socket, Properties properties) throws IOException {
    // A missing "options" property gives null, which leaves the socket streams unwrapped.
    this(socket, properties.getProperty("options"));
  }

  public SocketExtras(Socket socket, String options) throws IOException {
    boolean tunnel = false;
    boolean httpserver = false;
    Compressor compressor = null;
    Cryptographer cryptographer = null;

    if (options != null) {
      // Tokens split on spaces, commas, tabs and line ends, and later tokens replace earlier
      // choices, so a class token after "secure" replaces whichever of the two pieces it
      // implements.
      StringTokenizer st = new StringTokenizer(options, " ,\t\n\r");
      while (st.hasMoreTokens()) {
        String next = st.nextToken();
        if ("secure".equalsIgnoreCase(next)) {
          compressor = new TdsCompressor();
          cryptographer = new BlowfishCryptographer();
          continue;
        }
        if ("http".equalsIgnoreCase(next)) {
          tunnel = true;
          continue;
        }
        if ("httpserver".equalsIgnoreCase(next)) {
          httpserver = true;
          continue;
        }
        // Any other token is loaded as a class name and instantiated; a failure fails the
        // connection rather than leave it without the compression or encryption it asks for.
        Object maybe = null;
        try {
          Class optionClass = Class.forName(next);
          maybe = optionClass.newInstance();
        }
        catch (Exception e) {
          JDBCTextTextFormatter fmt = new JDBCTextTextFormatter();
          throw new IOException(fmt.strangeOptionWarning(next));
        }
        if (maybe != null) {
          if (maybe instanceof Compressor) {
            compressor = (Compressor) maybe;
          }
          // Not an else, so a class implementing both interfaces sets both the compressor and the
          // cryptographer.
          if (maybe instanceof Cryptographer) {
            cryptographer = (Cryptographer) maybe;
          }
        }
      }
    }
    // Streams are wrapped before the handshake, but the handshake writes and reads the raw socket
    // streams, so its bytes are never compressed or encrypted.
    initializeOptions(socket, compressor, cryptographer);
    initializeTunnel(tunnel, httpserver);
  }

  private void initializeOptions(Socket socket,
                                 Compressor compressor,
                                 Cryptographer cryptographer) throws IOException {
    this.socket = socket;
    inputStream = socket.getInputStream();
    outputStream = socket.getOutputStream();
    if (compressor != null) {
      inputStream = new CompressedInputStream(inputStream, compressor);
      outputStream = new CompressedOutputStream(outputStream, compressor);
    }
    if (cryptographer != null) {
      // Encryption wraps the compression stream, so writes reach the encrypting stream first and
      // reads come out of it last.
      inputStream = new EncryptedInputStream(inputStream, cryptographer);
      outputStream = new EncryptedOutputStream(outputStream, cryptographer);
    }
  }

  private void initializeTunnel(boolean tunnel, boolean httpserver) throws IOException {
    // If both flags are set, the "http" request line is sent and the "httpserver" one is not.
    if (tunnel || httpserver) {
      DataOutputStream dos = new DataOutputStream(socket.getOutputStream());
      if (tunnel) {
        dos.writeBytes("GET / HTTP/1.0 Accept: */* Connection: Keep-Alive");
      }
      else {
        dos.writeBytes("HTTP/1.0 Connection: Keep-Alive Content-Type: application/octet-stream Accept-Ranges: bytes");
      }
      dos.writeByte('\r');
      dos.writeByte('\n');
      dos.writeByte('\r');
      dos.writeByte('\n');
      DataInputStream dis = new DataInputStream(socket.getInputStream());
      // Reads and discards the peer's reply until two CR LF pairs have been seen. They need not be
      // adjacent, and a CR followed by any other byte consumes that byte too. End of stream ends
      // the wait with an EOFException from readByte.
      for (int i = 2; i > 0;) {
        byte b = dis.readByte();
        if (b == '\r') {
          b = dis.readByte();
          if (b == '\n') {
            i--;
          }
        }
      }
    }
  }

  public Socket getSocket() {
    return socket;
  }

  public InputStream getInputStream() {
    return inputStream;
  }

  public OutputStream getOutputStream() {
    return outputStream;
  }

  /**
   * Each close is attempted even if an earlier one fails, and only the last failure is rethrown.
   */
  public synchronized void close() throws IOException {
    IOException failed = null;
    try {
      inputStream.close();
    } catch (IOException e) {
      failed = e;
    }
    try {
      outputStream.close();
    } catch (IOException e) {
      failed = e;
    }
    try {
      socket.close();
    } catch (IOException e) {
      failed = e;
    }
    if (failed != null) {
      throw failed;
    }
  }

  public String toString() {
    return "SocketExtras[" + inputStream + "," + outputStream + "]";
  }
}
