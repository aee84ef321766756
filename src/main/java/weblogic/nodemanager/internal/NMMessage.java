/*
 * Exchanges node manager commands over a socket as line-oriented text: a protocol version line,
 * one "key value" line per property, then a terminator line obtained from NodeManagerHelper. The
 * send methods write the current descriptor. send(Integer) first marks the descriptor as needing
 * acknowledgement and tags it with a message id. sendAck overwrites the command entry with the ack
 * marker and echoes the descriptor back. receive and receiveWithTimeout replace the descriptor
 * with a freshly parsed one, so getCommandDescriptor returns whatever the last construction or
 * receive left, and ackRequired is set only by receiveWithTimeout and never reset.
 */
package weblogic.nodemanager.internal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

public class NMMessage {

  public static String MSG_ID     = "_MSG_ID_";
  public static String ACK_STRING = "_ACK_";
  public static String ACK_REQ    = "_ACK_REQUIRED_"; 
  /**
   * Shared by every send and receive: the receive methods replace it, while send(Integer) and
   * sendAck add entries to it in place.
   */
  private Properties commandDescriptor = null;  
  private Socket sock = null;
  /**
   * Captured once at construction and used only in log messages.
   */
  private InetAddress peer = null;
  private boolean ackRequired = false;

  public NMMessage (Socket sock, Properties commandDescriptor) {
    this.sock = sock;
    this.commandDescriptor = commandDescriptor;
    this.peer = sock.getInetAddress();
  }
  public NMMessage (Socket sock) {
    this.sock = sock;
    commandDescriptor = new Properties();
    this.peer = sock.getInetAddress();
  }

  public void send() throws IOException {
    String msg = null;
    // A new writer wraps the socket stream on each call and is flushed after every line, so
    // nothing stays buffered when it is dropped; the stream itself is left open.
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(sock.getOutputStream()));

    //Send the protocol version
    msg= Integer.toString(2);
    writer.write(msg, 0, msg.length());
    writer.newLine();
    writer.flush();


    // Send the command descriptor
    Enumeration propNames = commandDescriptor.propertyNames();
    while (propNames.hasMoreElements()) {
      String propName = (String) propNames.nextElement();
      // Receivers split on whitespace, so a value with leading, trailing or repeated spaces
      // arrives trimmed, with each run collapsed to one space.
      msg = propName + " " + commandDescriptor.getProperty(propName);
      writer.write(msg,0,msg.length());
      writer.newLine();
      writer.flush();	    
    }

    // Send the __COMMAND_DONE__ string
    msg = NodeManagerHelper.getCommandDoneString();
    writer.write(msg, 0, msg.length());
    writer.newLine();
    writer.flush();
  }
  public void send(Integer id) throws IOException {
    String msg = null;
    // These entries stay in the descriptor afterwards, so a later plain send() on this object
    // still carries them.
    commandDescriptor.setProperty(ACK_REQ,"true");
    commandDescriptor.setProperty(MSG_ID,id.toString());
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(sock.getOutputStream()));

    //Send the protocol version
    msg= Integer.toString(2);
    writer.write(msg, 0, msg.length());
    writer.newLine();
    writer.flush();


    // Send the command descriptor
    Enumeration propNames = commandDescriptor.propertyNames();
    while (propNames.hasMoreElements()) {
      String propName = (String) propNames.nextElement();
      msg = propName + " " + commandDescriptor.getProperty(propName);
      writer.write(msg,0,msg.length());
      writer.newLine();
      writer.flush();	    
    }

    // Send the __COMMAND_DONE__ string
    msg = NodeManagerHelper.getCommandDoneString();
    writer.write(msg, 0, msg.length());
    writer.newLine();
    writer.flush();
  }

  public Properties receive() throws IOException { 
    StringBuffer value = null;
    String msg = null, key = null;;
    boolean processCmdDesc=true;
    int version = 0;
    StringTokenizer tokenizer = null;
    commandDescriptor = new Properties();
    BufferedReader reader = null;
  
    try {
      reader = new BufferedReader(new InputStreamReader(sock.getInputStream())); 
      msg = reader.readLine();
      if (msg == null) {
        throw new IOException("End of stream before protocol version");
      }
      // The version is parsed but not otherwise used. A non-numeric first line throws
      // NumberFormatException, which is not an IOException and so escapes the catch below without
      // being logged.
      version = (Integer.parseInt(msg)); 
      while (processCmdDesc) {
	msg = reader.readLine();
	if (msg != null) { 
	  // Any line containing the marker text anywhere, even inside a value, ends the descriptor.
	  if (msg.indexOf("__COMMAND_DONE__") != -1) {
	    processCmdDesc=false;
	    break;
	  }
	  tokenizer = new StringTokenizer(msg);
	  // For example, "command start server1" gives key "command" and value "start server1", while
	  // a lone "flag" line throws.
	  if (tokenizer.countTokens() >= 2){
	    key = tokenizer.nextToken();
	    value = new StringBuffer();
	    while (tokenizer.hasMoreTokens()) {
              String next = tokenizer.nextToken();
              value.append(next);
              value.append(' ');
	    }	
	    commandDescriptor.setProperty(key, value.toString().trim());
	  } else {
	    throw new IOException("Element '" + msg + " does not have valid 'key' and 'value' tokenss");
	  }
	} else {
	  // End of stream before the marker ends the loop quietly, returning whatever was parsed so
	  // far.
	  processCmdDesc=false;
	} 
      } // while ends
    } catch (IOException iex) {
      NodeManagerHelper.printLog("NMMessage: Command read failed '" + iex.getMessage() + "' on socket " + peer, "Error");
      throw iex;
    }
    return commandDescriptor;
  }

   public boolean receiveWithTimeout(int timeout) throws IOException { 
    StringBuffer value = null;
    String msg = null, key = null;;
    boolean processCmdDesc=true;
    int version = 0, oldSoTimeOut=0;
    StringTokenizer tokenizer = null;
    commandDescriptor = new Properties();
    BufferedReader reader = null;
   
    try {
	oldSoTimeOut = sock.getSoTimeout();
	// The timeout is given in seconds; for example, 5 becomes 5000 ms. The previous value is saved
	// so it can be restored after a successful read.
	sock.setSoTimeout(timeout*1000);
    } catch (SocketException sex) {	      
	NodeManagerHelper.printLog("NMMessage: Setting attributes failed " + sex.getMessage() + " on socket to " + peer, "Error");
	throw sex;
    }
    try {
      reader = new BufferedReader(new InputStreamReader(sock.getInputStream())); 
    } catch (IOException iex) {
      NodeManagerHelper.printLog("NMMessage: failed to create a reader on the socket" + iex.getMessage() + " to peer " + peer, "Error");
      throw iex;
    }
    try {
      msg = reader.readLine();
      if (msg == null) {
	NodeManagerHelper.printLog("NMMessage : read null from the socket.", "Error");
	// A null first line returns false, unless isConnected reports true, in which case a
	// SocketException is thrown instead.
	if (sock.isConnected()) {
	  NodeManagerHelper.printLog("NMMessage : Socket is not connected.", "Error");
	  throw new SocketException("Socket is not connected.");
	}
	return false;
      }
      version = (Integer.parseInt(msg)); 
      while (processCmdDesc) {
	msg = reader.readLine();
	if (msg != null) { 
	  if (msg.indexOf("__COMMAND_DONE__") != -1) {
	    processCmdDesc=false;
	    break;
	  }
	  tokenizer = new StringTokenizer(msg);
	  if (tokenizer.countTokens() >= 2){
	    key = tokenizer.nextToken();
	    value = new StringBuffer();
	    while (tokenizer.hasMoreTokens()) {
              String next = tokenizer.nextToken();
              value.append(next);
              value.append(' ');
	    }	
	    commandDescriptor.setProperty(key, value.toString().trim());
	  } else {
	    throw new IOException("Element '" + msg + " does not have valid 'key' and 'value' tokens");
	  }
	} else {
	  processCmdDesc=false;
	} 
      } // while ends
      // Boolean.valueOf is case-insensitive, so "TRUE" also sets the flag, while any other value
      // leaves it unchanged.
      if ((commandDescriptor.getProperty(ACK_REQ) != null) && (Boolean.valueOf(commandDescriptor.getProperty(ACK_REQ)).booleanValue())) {
        ackRequired = true;
      }
      // The old timeout is restored only on this path; after a timeout or an error, the socket
      // keeps the shorter timeout.
      sock.setSoTimeout(oldSoTimeOut);
      return true;
    } catch (SocketTimeoutException sto) {
	// A timeout is not treated as an error: the method returns false, and any entries already
	// parsed remain in the descriptor.
	NodeManagerHelper.printLog("NMMessage: No incoming messages. Read timed out.", "Debug");
    }
    catch (IOException iex) {
      NodeManagerHelper.printLog("NMMessage: Command read failed '" + iex.getMessage() + "' on socket " + peer, "Error");
      throw iex;
    }
    return false;
  }

  public Properties getCommandDescriptor() {
    return commandDescriptor;
  }

  public boolean isAckRequired() {
    return ackRequired;
  }

  public void sendAck() throws IOException {
    String msg = null;
    // Only the command entry is replaced, so every other received property, including the message
    // id, is echoed back to the sender.
    commandDescriptor.setProperty("command", ACK_STRING);
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(sock.getOutputStream()));

    //Send the protocol version
    msg= Integer.toString(2);
    writer.write(msg, 0, msg.length());
    writer.newLine();
    writer.flush();


    // Send the command descriptor
    Enumeration propNames = commandDescriptor.propertyNames();
    while (propNames.hasMoreElements()) {
      String propName = (String) propNames.nextElement();
      msg = propName + " " + commandDescriptor.getProperty(propName);
      writer.write(msg,0,msg.length());
      writer.newLine();
      writer.flush();	    
    }

    // Send the __COMMAND_DONE__ string
    msg = NodeManagerHelper.getCommandDoneString();
    writer.write(msg, 0, msg.length());
    writer.newLine();
    writer.flush();
  }

  public String toString() {
    // The same hash code brackets the dump, so its start and end lines can be matched in
    // interleaved logs.
    StringBuffer sb = new StringBuffer("------- NMMessage (" + this.hashCode() + ")-------\n");
    sb.append("\tSocket - " + sock + "\n");
    sb.append("\tCommand Descriptor : \n");
    for (Enumeration e = commandDescriptor.propertyNames(); e.hasMoreElements();) {
      Object prop = e.nextElement();
      sb.append("\t\t" + prop + " - " + commandDescriptor.get(prop) + "\n");
    }
    sb.append("------- End NMMessage (" + this.hashCode() + ")-------\n");
    return sb.toString();
  }
}
