/*
 * Processes the server's reply to the client hello, in both the SSL 3.0/TLS 1.0 message form and
 * the SSL 2.0 form, and on success moves the handler to the next client state. handle sends a
 * version-2 hello, or any message while the handler is at SSL 2.0, to handleVersion2. Otherwise it
 * agrees on a version, tries acceptSessionResumption, and falls back to checking the chosen suite
 * and updating the pending session. Results go into the shared HandshakeHandler: protocol version,
 * server random, pending session, pending suite and master secret. Rejections end with an alert or
 * an SSL2 error and leave this state current.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.ProtocolVersions;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.interfaceimpl.TLSSessionImpl;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;

final class ClientStateSentHello extends HandshakeState {
   /**
    * Set only on a rejection path in handle; each new alert replaces the previous one.
    */
   Alert alert;

   ClientStateSentHello(HandshakeHandler handler) {
      super(handler);
   }

   void handle(HandshakeMessage message) throws IOException, NoSuchAlgorithmException, HandshakeWouldBlockException {
      if (!this.handler.getProtocolVersion().equals(ProtocolVersions.SSL20) && !(message instanceof MessageServerHelloVersion2)) {
         // Type 0 is accepted and ignored, leaving this state in place; any type other than 0 or 2
         // draws a fatal unexpected-message alert.
         switch (message.getHandshakeType()) {
            case 0:
               break;
            case 2:
               if (this.handler.returnDebugFlag()) {
                  System.out.println("SERVER_HELLO \nEnd.");
               }

               MessageServerHello hello = (MessageServerHello)message;
               // The server random is stored before the version check, so it stays set even when
               // the version is then rejected.
               this.handler.setServerRandom(hello.getRandom().getRandomBytes());
               ProtocolVersion currentVersion = this.handler.getProtocolVersion();
               ProtocolVersion serverVersion = hello.getProtocolVersion();
               // The server may answer TLS 1.0 when the client is at TLS 1.0, or when it is at SSL
               // 3.0 or SSL 2.0 with roll-forward allowed.
               if (serverVersion.equals(ProtocolVersions.TLS10) && (currentVersion.equals(ProtocolVersions.TLS10) || currentVersion.equals(ProtocolVersions.SSL30) && currentVersion.isRollForward() || currentVersion.equals(ProtocolVersions.SSL20) && currentVersion.isRollForward())) {
                  serverVersion.resetRecord();
                  this.handler.setProtocolVersion(serverVersion);
               } else {
                  // Otherwise only SSL 3.0 is accepted, and only from a client at SSL 3.0, at SSL
                  // 2.0 with roll-forward, or at TLS 1.0 with roll-back. For example, a TLS 1.0
                  // client without roll-back that gets an SSL 3.0 hello lands in this alert. The
                  // break skips the state change.
                  if (!serverVersion.equals(ProtocolVersions.SSL30) || !currentVersion.equals(ProtocolVersions.SSL30) && (!currentVersion.equals(ProtocolVersions.SSL20) || !currentVersion.isRollForward()) && (!currentVersion.equals(ProtocolVersions.TLS10) || !currentVersion.isRollBack())) {
                     this.alert = new Alert(Alert.FATAL, 70);
                     this.handler.fireAlert(this.alert);
                     break;
                  }

                  serverVersion.resetRecord();
                  this.handler.setProtocolVersion(serverVersion);
               }

               // True means the server echoed our session and the cached master secret is already
               // installed, so the suite checks and pending-session updates are skipped. A resumed
               // suite that is not enabled makes this false, so it reaches the enabled-list check
               // below and is alerted there.
               if (!this.acceptSessionResumption(hello)) {

                  CipherSuite cipherSuite;
                  try {
                     cipherSuite = CipherSuiteSupport.getCipherSuite(hello.getCipherSuiteTag());
                  } catch (NoSuchAlgorithmException e) {
                     WeblogicHandler.debugEaten(e);
                     this.handler.fireAlert();
                     return;
                  }

                  // the server must choose one of the suites we offered
                  if (!Arrays.asList(this.handler.getEnabledCipherSuites()).contains(cipherSuite)) {
                     this.handler.fireAlert();
                     return;
                  }

                  TLSSessionImpl pendingSession = this.handler.getPendingSession();
                  SessionID pendingSessionID = pendingSession.getSessionID();
                  SessionID serverSessionID = hello.getSessionID();
                  // If the client offered a session that the server did not resume, it is
                  // invalidated and replaced by a new one for the same peer and session store,
                  // carrying the server's ID. If nothing was offered, the server's ID is taken
                  // only when it is non-empty.
                  if (!pendingSessionID.isEmpty()) {
                     pendingSession.invalidate();
                     this.handler.setPendingSession(new TLSSessionImpl(pendingSession.getPeerID(), pendingSession.getSessionDB(), serverSessionID));
                  } else if (!serverSessionID.isEmpty()) {
                     this.handler.setPendingSessionID(serverSessionID);
                  }

                  this.handler.setPendingCipherSuite(cipherSuite);
               }

               this.handler.setState(new ClientStateReceivedServerHello(this.handler));
               break;
            default:
               this.alert = new Alert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
               this.handler.fireAlert(this.alert);
         }

      } else {
         this.handleVersion2(message);
      }
   }

   private X509Certificate[] convertToArray(X509Certificate certificate) {
      return new X509Certificate[]{certificate};
   }

   /**
    * Returns true only when the server's session ID is non-empty and equals the pending one, and
    * the named suite is enabled or the SGC flag at index 1 is set. On success it installs the
    * suite and the cached master secret and derives the security parameters. An unknown suite tag
    * here is not caught: it propagates as NoSuchAlgorithmException instead of firing an alert.
    */
   private boolean acceptSessionResumption(MessageServerHello hello) throws IOException, NoSuchAlgorithmException, HandshakeWouldBlockException {
      SessionID pendingSessionID = this.handler.getPendingSessionID();
      SessionID serverSessionID = hello.getSessionID();
      if (serverSessionID.equals(pendingSessionID) && !serverSessionID.isEmpty()) {
         TLSSessionImpl pendingSession = this.handler.getPendingSession();
         CipherSuite cipherSuite;
         // With the SGC flag set, the resumed suite is accepted without checking the enabled list
         if (this.handler.getSGCFlags()[1]) {
            cipherSuite = CipherSuiteSupport.getCipherSuite(hello.getCipherSuiteTag());
         } else {
            cipherSuite = CipherSuiteSupport.getCipherSuite(hello.getCipherSuiteTag());
            CipherSuite[] enabledSuites = this.handler.getEnabledCipherSuites();
            boolean enabled = false;

            for(int i = 0; i < enabledSuites.length; ++i) {
               if (enabledSuites[i].equals(cipherSuite)) {
                  enabled = true;
               }
            }

            if (!enabled) {
               return false;
            }
         }

         this.handler.setPendingCipherSuite(cipherSuite);
         this.handler.setMasterSecret(pendingSession.getMasterSecret());
         this.handler.generateSecurityParameters();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Accepts only type 4. Any other type raises an SSL2 error exception with resource message 137
    * and leaves the state unchanged.
    */
   void handleVersion2(HandshakeMessage message) throws IOException, NoSuchAlgorithmException, HandshakeWouldBlockException {
      switch (message.getHandshakeType()) {
         case 4:
            if (this.handler.returnDebugFlag()) {
               System.out.print("SERVER_HELLO \nEnd.");
            }

            MessageServerHelloVersion2 serverHello = (MessageServerHelloVersion2)message;
            ProtocolVersion protocolVersion = this.handler.getProtocolVersion();
            TLSSessionImpl pendingSession = this.handler.getPendingSession();
            SessionID sessionID = pendingSession.getSessionID();
            // A client already at SSL 2.0 keeps its version. A later version drops to SSL 2.0 only
            // when roll-back is allowed; otherwise the resource-133 error is raised and the break
            // skips the rest.
            if (protocolVersion.equals(ProtocolVersions.SSL20)) {
               protocolVersion.resetRecord();
               this.handler.setProtocolVersion(protocolVersion);
            } else {
               if (!protocolVersion.isRollBack()) {
                  this.handler.fireSSL2ErrorException(Resources.getMessage("133"));
                  break;
               }

               this.handler.setProtocolVersion(new ProtocolVersion("SSL2"));
            }

            this.handler.setServerRandom(serverHello.getConnectionID());
            // A non-zero hit means the server resumes the offered session. That needs a non-empty
            // pending ID, and the cached session's suite must still be enabled; on failure the
            // SSL2 error is written and flushed before handleSSL2Error runs.
            if (serverHello.getSession_ID_hit() != 0) {
               if (sessionID.isEmpty()) {
                  this.handler.fireSSL2ErrorException(Resources.getMessage("252"));
                  return;
               }

               CipherSuite cipherSuite = CipherSuiteSupport.getCipherSuite(pendingSession.getCipherSuite());
               CipherSuite[] enabledSuites = this.handler.getEnabledCipherSuites();
               boolean enabled = false;

               for(int i = 0; i < enabledSuites.length; ++i) {
                  if (enabledSuites[i].equals(cipherSuite)) {
                     enabled = true;
                  }
               }

               if (!enabled) {
                  MessageSSL2Error error = new MessageSSL2Error(2);
                  this.handler.write(error);
                  this.handler.flush();
                  this.handler.handleSSL2Error(2, 2);
                  return;
               }

               this.handler.setPendingCipherSuite(cipherSuite);
               this.handler.setMasterSecret(pendingSession.getMasterSecret());
               this.handler.generateSecurityParameters();
            } else {
               // With no hit, an offered session is invalidated and replaced by one with an empty
               // ID, so the full exchange below starts fresh.
               if (!sessionID.isEmpty()) {
                  pendingSession.invalidate();
                  this.handler.setPendingSession(new TLSSessionImpl(pendingSession.getPeerID(), pendingSession.getSessionDB(), new SessionID()));
               }

               // The suite is recorded before the certificate-type check, so it stays set even
               // when that check fails. A NoSuchAlgorithmException from matchCipherSuites leaves
               // this method without any SSL2 error.
               CipherSuite suite = this.matchCipherSuites(serverHello.getCipherSuites());
               this.handler.setPendingCipherSuite(suite);
               if (serverHello.getCertificateType() != 1) {
                  MessageSSL2Error error = new MessageSSL2Error(6);
                  this.handler.write(error);
                  this.handler.flush();
                  this.handler.handleSSL2Error(2, 6);
                  return;
               }

               CertificateSupport certificateSupport = this.handler.getCertificateSupport();
               X509Certificate[] certificates = this.convertToArray(serverHello.getCertificateChain());
               this.handler.SetServerCertificate(certificates[0]);
               SSLSocket sslSocket = this.handler.getConnectionImpl().getSSLSocket();
               X509Certificate[][] chains = new X509Certificate[][]{certificates};
               // Trust is judged on the one-element chain together with the suite description,
               // version, certificate callback and socket. Only a trusted chain is stored in the
               // pending session and then put through the hostname check, and failing either step
               // sends the same SSL2 error.
               boolean serverTrusted = certificateSupport.isServerTrusted(chains, this.handler.getPendingCipherSuite().getDescription(), this.handler.getProtocolVersion(), this.handler.getConnectionImpl().getCertificateCallbackRef(), sslSocket);
               if (serverTrusted) {
                  this.handler.getPendingSession().setPeerCertChain(chains[0]);
                  serverTrusted = certificateSupport.isServerHostnameValid(sslSocket);
               }

               if (!serverTrusted) {
                  MessageSSL2Error error = new MessageSSL2Error(4);
                  this.handler.write(error);
                  this.handler.flush();
                  this.handler.handleSSL2Error(2, 4);
                  return;
               }

               // The client master key is built against the server certificate's public key, then
               // written and flushed before generateSecurityParameters runs.
               PublicKey publicKey = serverHello.getCertificateChain().getPublicKey();
               MessageClientMasterKey masterKey = new MessageClientMasterKey(this.handler, publicKey);
               this.handler.write(masterKey);
               this.handler.flush();
               this.handler.generateSecurityParameters();
            }

            // Both paths end by sending the finished message with the server random, which is the
            // connection ID stored above, and then wait in the sent-finished state.
            MessageFinishedVersion2 finished = new MessageFinishedVersion2(1, this.handler.getServerRandom());
            this.handler.write(finished);
            this.handler.flush();
            this.handler.setState(new ClientStateSentFinished(this.handler));
            break;
         default:
            this.handler.fireSSL2ErrorException(Resources.getMessage("137"));
      }

   }

   /**
    * Returns the first suite in the client's enabled order that the server also listed and that
    * MapCipher.isSSL2Cipher marks with 1. For example, with enabled [A, B] and a server list [B,
    * A] where both qualify, A is chosen. When none qualifies it throws NoSuchAlgorithmException.
    */
   public CipherSuite matchCipherSuites(CipherSuite[] suites) throws NoSuchAlgorithmException {
      CipherSuite[] enabledSuites = this.handler.getEnabledCipherSuites();
      this.handler.getCertificateSupport();

      for(int i = 0; i < enabledSuites.length; ++i) {
         for(int j = 0; j < suites.length; ++j) {
            if (enabledSuites[i].equals(suites[j]) && MapCipher.isSSL2Cipher(suites[j].getTag()) == 1) {
               return enabledSuites[i];
            }
         }
      }

      throw new NoSuchAlgorithmException();
   }
}
