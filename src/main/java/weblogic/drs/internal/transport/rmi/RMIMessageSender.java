/*
 * Delivers DRS messages to other servers over RMI and caches how to reach each one. Callers get
 * the one instance through getMessageSender, then either send a heartbeat to every server the
 * heartbeat manager lists, or send one message by server name: the admin server looks up the
 * target's configuration bean and builds its URL, while any other server sends to the admin URL.
 * Every path ends in sendMessageToServerURL, which takes a receiver stub for the URL from a cache
 * or creates one, and on connection failures may rebuild the stub and retry once. Five
 * synchronized maps link server names, URLs, JVM ids and stubs, and peerGone clears the entries of
 * a server that leaves.
 */
package weblogic.drs.internal.transport.rmi;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.InstanceNotFoundException;

import weblogic.drs.internal.DRSDebug;
import weblogic.drs.internal.HeartbeatManager;
import weblogic.drs.internal.transport.DRSMessage;
import weblogic.drs.internal.transport.MessageReceiver;
import weblogic.drs.internal.transport.MessageSender;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.ServerInfo;
import weblogic.protocol.configuration.ChannelHelper;
import weblogic.rjvm.JVMID;
import weblogic.rjvm.PeerGoneEvent;
import weblogic.rjvm.PeerGoneListener;
import weblogic.rjvm.RJVM;
import weblogic.rjvm.ServerURL;
import weblogic.rmi.extensions.StubFactory;
import weblogic.server.Server;

public class RMIMessageSender implements MessageSender, PeerGoneListener {
   /**
    * Class name given to StubFactory, together with RMIMessageReceiverImpl.OBJECT_ID, when a stub
    * is built for a remote JVM.
    */
   private static final String 
      MESSAGE_RECEIVE_CLASS_NAME = 
         "weblogic.drs.internal.transport.rmi.RMIMessageReceiverImpl"; 

   /**
    * Volatile so that a thread passing the unlocked null check in getMessageSender sees a fully
    * built instance.
    */
   private static volatile RMIMessageSender singleton = null;
   /**
    * Shared counter stamped onto each outgoing message as its sequence number and then
    * incremented.
    */
   private static long messageCount = 0;
   /**
    * Server name to URL string, written by both getURL overloads and cleared for a server in
    * peerGone.
    */
   private Map urlCache;
   private Map drsCache;
   /**
    * URL to receiver stub, the first place getMessageReceiver looks.
    */
   private Map drsHostsCache;
   /**
    * This map and urlToJvmidCache are inverses, kept in step by addToCaches and removeFromCaches.
    */
   private Map jvmidToUrlCache;
   private Map urlToJvmidCache;
   private ServerMBean localServer;
   private String localServerName;
   /**
    * Fetched lazily, only on the admin server, by sendOutMessage or sendSynchronousMessage.
    */
   private MBeanHome adminMBeanHome = null;
   private Admin adminInstance = null;
   private HeartbeatManager heartbeatManager = null;

   /**
    * Private, so instances come only from getMessageSender; it reads the local server's name and
    * the heartbeat manager once.
    */
   private RMIMessageSender() {
      urlCache = Collections.synchronizedMap(new HashMap());
      drsCache = Collections.synchronizedMap(new HashMap());
      drsHostsCache = Collections.synchronizedMap(new HashMap());
      jvmidToUrlCache = Collections.synchronizedMap(new HashMap());
      urlToJvmidCache = Collections.synchronizedMap(new HashMap());

      adminInstance = Admin.getInstance();
      localServer = adminInstance.getLocalServer();
      localServerName = localServer.getName();

      heartbeatManager = HeartbeatManager.getHeartbeatManager();

   }

   /**
    * Double-checked locking: the lock is this class's Class object, loaded by name and kept in
    * senderClass, and the second null check inside the lock stops two racing threads from each
    * building an instance.
    */
   public static RMIMessageSender getMessageSender() {
      if (singleton == null) {
         Class senderClassLocal;
         if (senderClass == null) {
            senderClassLocal = classForName("weblogic.drs.internal.transport.rmi.RMIMessageSender");
            senderClass = senderClassLocal;
         } else {
            senderClassLocal = senderClass;
         }
         synchronized(senderClassLocal) {
            if (singleton == null) {
               singleton= new RMIMessageSender();
            }
         }
      }
      return singleton;
   }

   /**
    * Sends the same message asynchronously and without stub refresh to each listed server. An
    * empty or null list returns before a sequence number is used. When to_server is false, each
    * server that accepted the message is added to the heartbeat manager.
    */
   public void sendHeartbeatMessage(DRSMessage msg, boolean to_server) 
      throws RemoteException {
      Collection list = heartbeatManager.getServerList();

      if ((list == null) || list.isEmpty())
         return;
      // Set once before the loop, so every recipient of this heartbeat sees the same sequence
      // number.
      msg.setSequenceNumber(messageCount);
      incrementMessageCount();

      StringBuffer errorMessage = null;
      Iterator iterator = null;
      ServerInfo serverInfo = null;
      String serverName = null;
      String url = null;
      boolean synchronous = false;
      boolean useNewStub = false;
      boolean use_ssl = false;
      String listenAddr = null;
      int listenPort = 0;


      for (iterator = list.iterator(); iterator.hasNext();) {

         serverInfo = (ServerInfo)iterator.next();
         if (serverInfo == null)
            continue;

         serverName = serverInfo.getServerName();
         listenAddr = serverInfo.getListenAddress();
         listenPort = serverInfo.getListenPort();
         use_ssl    = serverInfo.isListenPortSecure();

         // This overload always overwrites the urlCache entry for serverName with the URL it
         // builds.
         url = getURL(serverName, listenAddr, listenPort, use_ssl);

         if (Server.getDebug().getDebugDRSHeartbeats() ||
             Server.getDebug().getDebugDRSMessages())
            DRSDebug.log("sendingHeartbeatMsg: "+msg+" at "+
                         new Date(System.currentTimeMillis())+
                         " to "+serverName+" with URL "+url);
         
         // Hopefully we provide additional information in the exception 
         // that will give an indication of which servers couldn't be contacted
         try {
            this.sendMessageToServerURL(msg, url, synchronous, useNewStub);
            if (! to_server)
               heartbeatManager.addServer(serverName);
         } catch (RemoteException re) {
            // Failures are collected rather than thrown, so one unreachable server does not stop
            // delivery to the rest.
            if (errorMessage == null)
               errorMessage = new StringBuffer();
            errorMessage.append("Failed to send message to ");
            errorMessage.append(serverName);
            errorMessage.append(", reason: ");
            errorMessage.append(re.toString());
            errorMessage.append("\n");
            if (Server.getDebug().getDebugDRSHeartbeats() ||
                Server.getDebug().getDebugDRSMessages())
               DRSDebug.log("sendHeartbeatMsg failed : "+re);
            continue;
         }
      }

      // Thrown only after all servers were tried; the text has one line per failed server with its
      // exception.
      if (errorMessage != null)
         throw new RemoteException(errorMessage.toString());
   }
      
   /**
    * Numbers the message, then routes it by name through sendOutMessage.
    */
   public void sendMessage(DRSMessage msg, String serverName) 
      throws RemoteException {
      msg.setSequenceNumber(messageCount);
      incrementMessageCount();
      sendOutMessage(msg, serverName);
   }

   /**
    * Sends straight to the given server's URL, synchronously and with stub refresh; any response
    * message is discarded.
    */
   public void sendMessage(DRSMessage msg, ServerMBean server) 
      throws RemoteException {

      msg.setSequenceNumber(messageCount);
      incrementMessageCount();
      sendMessage(msg, server, true);
   }

   /**
    * Locks on the instance; the field is static but getMessageSender hands out a single instance.
    */
   private void incrementMessageCount() {
      synchronized(this) {
         messageCount = messageCount + 1;
      }
   }

   /**
    * On the admin server the name is resolved to a "ServerConfig" bean in the active domain and
    * the message goes to that server; elsewhere serverName is unused and the message goes to the
    * admin URL. For example, a managed server sending to "ms1" actually contacts the admin server.
    */
   private void sendOutMessage(DRSMessage msg, String serverName) 
      throws RemoteException {
      String url;
      boolean synchronous = true;

      if (Admin.isAdminServer()) {

         if (adminMBeanHome == null) {
            adminMBeanHome = adminInstance.getAdminMBeanHome();
         }
         String mbeanType = "ServerConfig";
         String domainName  = adminMBeanHome.getActiveDomain().getName();
         ServerMBean serverBean = null;
         try {
            serverBean = 
            (ServerMBean) adminMBeanHome.getMBean(serverName,mbeanType, 
                                                  domainName, serverName);
         } catch (InstanceNotFoundException infe) {
            // A missing bean surfaces as RemoteException so callers deal with a single exception
            // type.
            throw new RemoteException("Could not find server bean for "+
                                      serverName, infe);
         }
         // Use synchronous messaging to ensure that the message has 
         // been delivered to the remote servers.
         this.sendMessage(msg, serverBean, synchronous);
      }
      else {
         url = Admin.getAdminT3Url();
         sendMessageToServerURL(msg, url, synchronous, true);
      }
   }

   /**
    * Returns the receiver's reply when synchronous, otherwise null.
    */
   private DRSMessage sendMessage(DRSMessage msg, ServerMBean server, 
                                boolean synchronous)
      throws RemoteException {
      String url;

      url = this.getURL(server);
      return sendMessageToServerURL(msg, url, synchronous, true);
   }

   /**
    * Gets a receiver, then calls receiveSynchronousMessage or receiveMessage. With useNewStub set,
    * connection-type failures in either the lookup or the call lead to one stub refresh and one
    * more attempt; any other failure, or any failure with useNewStub unset, is wrapped in
    * RemoteException. Returns the reply only for synchronous sends.
    */
   private DRSMessage sendMessageToServerURL(DRSMessage msg, String url, 
                                     boolean synchronous, boolean useNewStub) 
      throws RemoteException {

      MessageReceiver receiver = null;
      DRSMessage drsResponseMsg = null;

      try {
         receiver = getMessageReceiver(url);

      } catch (IOException ioe) {
         // Only connection-level failures (connect, unknown host) lead to one retry with a
         // refreshed stub. Other IOExceptions are rethrown as a RemoteException.
         if (useNewStub) {
            if (ioe instanceof java.rmi.ConnectIOException ||
                ioe instanceof java.rmi.UnknownHostException ||
                ioe instanceof java.net.ConnectException) {
               try {
                  // Refreshing drops all cached entries for this URL, so the lookup builds a new
                  // RJVM connection and stub.
                  receiver = refreshMessageReceiverStub(url);
               } catch (IOException ioException) {
                  throw new RemoteException("Failed to get message receiver on "
                                            +url, ioException);
               }
            }
            else
               throw new RemoteException("Failed to get message receiver on "+ url,
                                         ioe);
         }
         else
            throw new RemoteException("Failed to get message receiver on "+ url,
                                      ioe);
      }

      // receiver is null only if the lookup yielded no stub. In that case the method returns
      // null without sending.
      if (receiver != null) {
         try {
            if (synchronous) {
               drsResponseMsg = receiver.receiveSynchronousMessage(msg);
            }
            else {
               receiver.receiveMessage(msg);
            }
         } catch (Exception e) {
            if (useNewStub) {
               // The send phase also treats java.rmi.ConnectException as a connection failure,
               // which the lookup phase does not.
               if (e instanceof java.rmi.ConnectException ||
                   e instanceof java.rmi.ConnectIOException ||
                   e instanceof java.rmi.UnknownHostException ||
                   e instanceof java.net.ConnectException) {
                  try {
                     // The retry uses the fresh stub only once; a second failure is logged and
                     // wrapped, with no further refresh.
                     receiver = refreshMessageReceiverStub(url);
                  } catch (IOException ioException) {
                     throw new RemoteException("Failed to send message to "+url,
                                               ioException);
                  }
                  try {
                     if (synchronous) {
                        drsResponseMsg = receiver.receiveSynchronousMessage(msg);
                     }
                     else {
                        receiver.receiveMessage(msg);
                     }
                  } catch (Exception ex) {
                     if (Server.getDebug().getDebugDRSMessages())
                        DRSDebug.log("Failed to send out message to "+url+", "+
                                     ex.toString());
                     throw new RemoteException("Failed to send message to URL "
                                               +url, ex);
                  }
               }
               else
                  throw new RemoteException("Failed to send message to URL "+
                                            url, e);
            }
            else
               throw new RemoteException("Failed to send message to URL "+url, e);
         }
      }

      return drsResponseMsg;
   }

   /**
    * Same routing as sendOutMessage, but returns the reply and does not stamp a sequence number on
    * the message.
    */
   public DRSMessage sendSynchronousMessage(DRSMessage msg, String serverName) 
      throws RemoteException {
      String url;
      DRSMessage drsResponseMsg = null;
      boolean synchronous = true;
      boolean useNewStub = true;

      if (Admin.isAdminServer()) {
         if (adminMBeanHome == null) {
            adminMBeanHome = adminInstance.getAdminMBeanHome();
         }
         String mbeanType = "ServerConfig";
         String domainName  = adminMBeanHome.getActiveDomain().getName();
         ServerMBean server = null;
         try {
            server = (ServerMBean) adminMBeanHome.getMBean(serverName, mbeanType,
                                                         domainName, serverName);
         } catch (InstanceNotFoundException infe) {
            throw new RemoteException("Could not find server mbean for server "+
                                      serverName, infe);
         }

         drsResponseMsg = sendMessage(msg, server, synchronous);
      }
      else {
         url = Admin.getAdminT3Url();
         drsResponseMsg = sendMessageToServerURL(msg, url, synchronous, 
                                                 useNewStub);
      }
      return drsResponseMsg;
   }

   /**
    * Clears the stub caches keyed by the departed JVM first; when the JVM id carries a server name
    * it also drops that server from heartbeats and from urlCache, so the next send rebuilds its
    * URL.
    */
   public void peerGone(PeerGoneEvent evt) {
      JVMID     peerID = evt.getID();
      String peerName = null;

      if (Server.getDebug().getDebugDRSMessages())
         DRSDebug.log("Received peergone event from "+peerID);
      removeFromCaches(peerID);
      if (peerID != null) {
         peerName = peerID.getServerName();
         if (peerName != null) {
            heartbeatManager.removeServer(peerName);
            urlCache.remove(peerName);
         }
      }
   }

   /**
    * On a cache miss, finds or creates the RJVM for the URL, gets a stub for its JVM id, caches it
    * under both URL and id, and registers for peer-gone events so the entries are removed when
    * that JVM leaves.
    */
   private MessageReceiver getMessageReceiver(String url) throws IOException {
      MessageReceiver  receiver = 
         (MessageReceiver)drsHostsCache.get(url);

      if (receiver == null) {
         RJVM rjvm = new ServerURL(url).findOrCreateRJVM();
         JVMID jvmid = rjvm.getID();
         receiver = getMessageReceiverStub(jvmid);
         addToCaches(jvmid, url, receiver);
         rjvm.addPeerGoneListener(this);
      }
      return receiver;
   }

   private MessageReceiver getMessageReceiverStub(JVMID jvmid) 
      throws RemoteException {

      // A target in this JVM gets the local receiver object directly instead of a remote stub.
      if (JVMID.localID().equals(jvmid)) {
         return RMIMessageReceiverImpl.getMessageReceiver();
      }
      else {
         return (MessageReceiver) StubFactory.getStub(MESSAGE_RECEIVE_CLASS_NAME,
                                                      RMIMessageReceiverImpl.OBJECT_ID,
                                                      jvmid);
      }
   }

   private String getURL(ServerMBean server) {
      String serverName = server.getName();
      String url = (String)urlCache.get(serverName);
      String listenAddr = null;
      String prefix = null;
      String host = null;
      int port = 0;
      if (url == null) {
         listenAddr = server.getListenAddress();
         // A missing listen address falls back to "localhost" before the host is extracted.
         if (listenAddr == null)
            listenAddr = "localhost";
         host = weblogic.management.internal.Helper.extractListenAddress(listenAddr);
         if (ChannelHelper.isAdminChannelEnabled(server)) {
            if (Server.getDebug().getDebugDRSMessages())
               DRSDebug.log("Admin Channel enabled on server "+serverName);
            prefix = "t3s://";
            port = ChannelHelper.getAdminChannelPort(server);
         } else {
            if ((server.getServerVersion().startsWith("6")) ||
                (server.isListenPortEnabled())) {
               prefix = "t3://";
               port = server.getListenPort();
            } else {
               if (Server.getDebug().getDebugDRSMessages())
                  DRSDebug.log("Neither Admin nor Listen port enabled on " +
                               "the server - using the SSL port to get to "+
                               serverName);
               prefix = "t3s://";
               port = server.getSSL().getListenPort();
            }
         }
         url = new StringBuffer().append(prefix).append(host)
            .append(":").append(port).toString();
         urlCache.put(serverName, url);
         if (Server.getDebug().getDebugDRSMessages())
            DRSDebug.log("Using URL '"+url+"' to contact "+serverName);
      }
      return url;
   }

   private String getURL(String name, String listenAddr, 
                         int listenPort, boolean use_ssl) {
      String url = null;
      if (listenAddr == null)
         listenAddr = "localhost";
      String host = 
         weblogic.management.internal.Helper.extractListenAddress(listenAddr);

      if (use_ssl)
         url = new StringBuffer().append("t3s://").append(host)
            .append(":").append(listenPort).toString();
      else
         url = new StringBuffer().append("t3://").append(host)
            .append(":").append(listenPort).toString();
      urlCache.put(name, url);
      return url;
   }

   /**
    * All four map writes happen under the drsCache lock so an add and a removal cannot interleave
    * and leave the maps disagreeing.
    */
   private void addToCaches(JVMID jvmid, String url, MessageReceiver receiver) {
      synchronized(drsCache) {
         jvmidToUrlCache.put(jvmid, url);
         urlToJvmidCache.put(url, jvmid);
         drsCache.put(jvmid, receiver);
         drsHostsCache.put(url, receiver);
      }
   }

   /**
    * The JVM id leads to the old URL, which then removes the URL-keyed entries; an unknown id
    * removes nothing useful.
    */
   private void removeFromCaches(JVMID jvmid) {
      synchronized(drsCache) {
         String oldUrl = (String)jvmidToUrlCache.remove(jvmid);
         urlToJvmidCache.remove(oldUrl);
         drsCache.remove(jvmid);
         drsHostsCache.remove(oldUrl);
      }
   }

   /**
    * The URL-to-id entry must be removed and read first, since removeFromCaches works from the id;
    * after that the drsHostsCache miss forces getMessageReceiver to build a new stub.
    */
   private MessageReceiver refreshMessageReceiverStub(String url) 
      throws IOException {

      if (Server.getDebug().getDebugDRSMessages())
         DRSDebug.log("refreshing message receiver stub to: "+url);
      JVMID jvmid = (JVMID)urlToJvmidCache.remove(url);
      removeFromCaches(jvmid);
      return getMessageReceiver(url);
   }

      /**
       * @see java.lang.Class#forName(String)
       */
      static Class classForName(String className) {
        try {
          // A missing class is rethrown as NoClassDefFoundError, an unchecked error, so
          // getMessageSender need not declare it.
          return Class.forName(className);
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
      /**
       * Caches the Class object used as the singleton lock; set lazily on the first
       * getMessageSender call.
       */
      static Class senderClass;

}
