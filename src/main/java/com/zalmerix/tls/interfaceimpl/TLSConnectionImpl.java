/*
 * Binds one TLS/SSL connection's record layer to its handshake logic and tracks its state.
 * Construction builds the alert, handshake, write and read handlers around the given I/O and picks
 * a session: a cached one per peer for clients, a fresh one for servers. Callers start or complete
 * the handshake, move data through stream wrappers over the read and write handlers, then close or
 * drop. Alerts pass through fireAlertSent and fireAlertReceived, which can drop the connection and
 * throw a typed SSLException, while close_notify sets a flag that close later checks. Setting the
 * enabled suites rebuilds the authenticated list from the available certificate chains. Only
 * completeHandshake is synchronized.
 */
package com.zalmerix.tls.interfaceimpl;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.io.InputSSLIO;
import com.zalmerix.io.InputSSLIOStream;
import com.zalmerix.io.InputSSLIOStreamWrapper;
import com.zalmerix.io.OutputSSLIO;
import com.zalmerix.io.OutputSSLIOStream;
import com.zalmerix.io.OutputSSLIOStreamWrapper;
import com.zalmerix.locale.Resources;
import com.zalmerix.security.cert.internal.x509.ServerGatedCryptoCert;
import com.zalmerix.tls.TLSConnection;
import com.zalmerix.tls.TLSSession;
import com.zalmerix.tls.TLSSessionDB;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.ciphersuite.SecurityParameters;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.event.TLSHandshakeCompletedEvent;
import com.zalmerix.tls.event.TLSHandshakeCompletedListener;
import com.zalmerix.tls.record.ReadHandler;
import com.zalmerix.tls.record.WriteHandler;
import com.zalmerix.tls.record.alert.Alert;
import com.zalmerix.tls.record.alert.AlertHandler;
import com.zalmerix.tls.record.handshake.HandshakeHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;
import java.util.Vector;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import weblogic.security.utils.SSLIOContext;

/**
 * Implementation of a TLSConnection. A TLSConnection represents the low level glue between the
 * ReadHandler and WriteHandler, and the HandshakeHandler.
 *
 */

public final class TLSConnectionImpl implements TLSConnection, CryptoNames {
    private Object certificateCallbackRef;

    /**
     * Created in the constructor before setClient runs, because setClient calls resetState on it.
     */
    private HandshakeHandler handshakeHandler;

    /**
     * Replaced by setClient and setSessionImpl, so anything stored in the session (failure
     * details, cache flag) goes with that object rather than with the connection.
     */
    private TLSSessionImpl session;

    private WriteHandler writeHandler;

    private ReadHandler readHandler;

    private AlertHandler alertHandler;

    private ProtocolVersion protocolVersion;

    private TLSSessionDB sessionDB;

    private Serializable peerID;

    private CertificateSupport certificateSupport;

    /**
     * Holds the same Vector object passed to the constructor; setEnabledCipherSuites empties and
     * refills it in place rather than swapping it out.
     */
    private Vector enabledCipherSuites;

    /**
     * Subset of the enabled suites that the local certificate chains can support;
     * resetAuthenticatedCipherSuiteSupport rebuilds it.
     */
    private Vector authenticatedCipherSuites;

    private Vector handshakeCompletedListeners = new Vector();

    /**
     * client has no initializer, so it stays false until the constructor assigns it through
     * setClient.
     */
    private boolean handshakeComplete = false,
            handshakeStarted = false, client;

    private boolean needClientAuth = false;

    private boolean closed = false;

    private boolean enableSessionCreation = true;

    private boolean waitForCloseNotify = true;

    private boolean exportLimited = false;

    private boolean srvGatedCryptoOn = false;

    /**
     * Set by fireAlertReceived on a non-fatal type 0 alert; closeWriteHandler reads it to decide
     * whether to skip waiting and whether to ignore write errors.
     */
    private boolean closeNotifyReceived = false;

    private boolean debugFlag = false;

    /**
     * Raw output given to the constructor, kept apart from the write handler so hasPendingBytes
     * and flushNetworkData can reach the network level directly.
     */
    private OutputSSLIO systemOut = null;

    /**
     * Stays null when the stream-only constructor is used, so every method that reads it checks
     * for null first.
     */
    private SSLIOContext sslIOCtx = null;

    private boolean versionChecked = false;

    public String getFailureDetails() {
        // Stored on the session under a fixed key, so replacing the session loses any earlier
        // details; fireException falls back to the alert text when this returns null.
        return (String) this.session.getValue("weblogic.security.ssl.failureDetails");
    }

    public void setFailureDetails(String failureDetails) {
        this.session.putValue("weblogic.security.ssl.failureDetails", failureDetails);
    }

    public boolean notCompleteSSLRecord() {
        // True only when a context exists, its muxer is active and it holds no SSL record yet;
        // with no context it is always false.
        return this.sslIOCtx != null && this.sslIOCtx.isMuxerActivated() && !this.sslIOCtx.hasSSLRecord();
    }

    public InputStream getMuxerInputStream() {
        return this.sslIOCtx == null ? null : this.sslIOCtx.getMuxerIS();
    }

    public SSLSocket getSSLSocket() {
        return this.sslIOCtx == null ? null : this.sslIOCtx.getSSLSocket();
    }

    public void setVersionCheck(boolean check) {
        this.versionChecked = check;
    }

    public boolean getVersionCheck() {
        return this.versionChecked;
    }

    public TLSConnectionImpl(SSLSocket sslSocketParam, InputStream is, OutputStream os,
                             Serializable peerID, TLSSessionDB sessionDB,
                             ProtocolVersion protocolVersion,
                             Vector enabledCipherSuites,
                             Vector authenticatedCipherSuites,
                             CertificateSupport certificateSupport,
                             boolean client,
                             boolean exportLimited,
                             boolean srvGatedCryptoOn)
            throws IOException {
        // Wraps the raw streams and runs the main constructor first, so the handlers and session
        // exist before the I/O context is registered.
        this(new InputSSLIOStream(is), new OutputSSLIOStream(os),
                peerID, sessionDB, protocolVersion, enabledCipherSuites,
                authenticatedCipherSuites, certificateSupport, client, exportLimited, srvGatedCryptoOn);

        // Registers the streams and socket and keeps the returned context; close removes it again
        // in its finally block.
        this.sslIOCtx = WeblogicHandler.addSSLIOContext(is, os, sslSocketParam);
    }

    /**
     * @param peerID                    identifies the peer; used as the session cache key
     * @param sessionDB                 the session cache to store completed sessions in.
     * @param protocolVersion           the TLS/SSL protocol to use
     * @param enabledCipherSuites       the enabled cipher suites
     * @param authenticatedCipherSuites cipher suites for which we have a public key to authenticate.
     * @param certificateSupport        for certificate support
     * @param client                    is this a client side connection
     * @param exportLimited             exportLimits
     * @param srvGatedCryptoOn          whether server gated crypto is enabled
     */
    public TLSConnectionImpl(InputSSLIO inputSSLIO, OutputSSLIO output, Serializable peerID,
                             TLSSessionDB sessionDB,
                             ProtocolVersion protocolVersion,
                             Vector enabledCipherSuites,
                             Vector authenticatedCipherSuites,
                             CertificateSupport certificateSupport,
                             boolean client,
                             boolean exportLimited,
                             boolean srvGatedCryptoOn) {

        this.protocolVersion = protocolVersion;
        this.sessionDB = sessionDB;
        this.enabledCipherSuites = enabledCipherSuites;
        this.authenticatedCipherSuites = authenticatedCipherSuites;
        this.certificateSupport = certificateSupport;
        this.peerID = peerID;
        this.client = client;
        this.exportLimited = exportLimited;
        this.srvGatedCryptoOn = srvGatedCryptoOn;

        // Keeps a direct reference to the output so pending bytes can be checked and flushed
        // without going through the record layer.
        this.systemOut = output;

        alertHandler = new AlertHandler(this);
        handshakeHandler = new HandshakeHandler(this, certificateSupport);
        writeHandler = new WriteHandler(this, output);
        readHandler = new ReadHandler(this, inputSSLIO);

        // Must come after the handlers are built, since setClient calls
        // handshakeHandler.resetState and would hit a null handler otherwise.
        this.setClient(client);
    }

    public boolean getServerGatedCrypto() {
        return this.srvGatedCryptoOn;
    }

    public boolean isClient() {
        return client;
    }

    public void setClient(boolean client) {
        // A client reuses the session cached under peerID, and a new one is made only on a miss,
        // so sessionDB must not be null here; a server always starts with a new session whose ID
        // draws on the system random generator.
        this.client = client;
        if (client) {
            this.session = (TLSSessionImpl) this.sessionDB.get(peerID);
            if (this.session == null)
                this.session = new TLSSessionImpl(peerID, sessionDB, new SessionID());
        } else
            this.session = new TLSSessionImpl(peerID, sessionDB, new SessionID(TLSSystem.getRandomNumberGenerator()));
        // Runs after the session swap so the handshake handler starts clean on both the client and
        // the server path.
        handshakeHandler.resetState();
    }

    public HandshakeHandler getHandshakeHandler() {
        return handshakeHandler;
    }

    public WriteHandler getWriteHandler() {
        return writeHandler;
    }

    public ReadHandler getReadHandler() {
        return readHandler;
    }

    public TLSSessionDB getSessionDB() {
        return sessionDB;
    }

    public boolean getEnableSessionCreation() {
        // Read from the session's cache flag rather than a field here, so the answer changes
        // whenever the session object is replaced.
        return this.session.getCacheOn();
    }

    public CertificateSupport getCertificateSupport() {
        return this.certificateSupport;
    }

    public void setEnableSessionCreation(boolean enableSessionCreation) {
        this.session.setCacheOn(enableSessionCreation);
    }

    public boolean isWaitForCloseNotify() {
        return this.waitForCloseNotify;
    }

    public void setWaitForCloseNotify(boolean waitForCloseNotify) {
        this.waitForCloseNotify = waitForCloseNotify;
    }

    public void setNeedClientAuth(boolean needClientAuth) {
        this.needClientAuth = needClientAuth;
    }

    public boolean getNeedClientAuth() {
        return this.needClientAuth;
    }

    public ProtocolVersion getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(ProtocolVersion protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSessionImpl(TLSSessionImpl session) {
        this.session = session;
    }

    public TLSSession getSession() {
        return session;
    }

    public TLSSessionImpl getSessionImpl() {
        return this.session;
    }

    public AlertHandler getAlertHandler() {
        return alertHandler;
    }

    public void setEnabledCipherSuites(String[] cipherSuiteArray) throws IllegalArgumentException {
        // Every name is resolved into a temporary list first, so one unknown or non-exportable
        // name throws before the live list changes. For example, with exportLimited on, a single
        // non-exportable suite rejects the whole array and the old settings remain.
        Vector newCipherSuites = new Vector();
        for (int i = 0; i < cipherSuiteArray.length; i++) {
            try {
                CipherSuite c = CipherSuiteSupport.getCipherSuite(cipherSuiteArray[i]);
                if (exportLimited && (!c.isExportable())) {
                    throw new IllegalArgumentException(Resources.getMessage("45") +
                            cipherSuiteArray[i]);
                }
                newCipherSuites.addElement(c);
            } catch (java.security.NoSuchAlgorithmException x) {
                // Only the lookup failure is caught here; the IllegalArgumentException for a
                // non-exportable suite is not a NoSuchAlgorithmException and passes straight out.
                WeblogicHandler.debugEaten(x);
                throw new IllegalArgumentException(cipherSuiteArray[i] + " " + Resources.getMessage("134"));
            }
        }
        // We made it through with no problems, so replace the enabled suites
        enabledCipherSuites.removeAllElements();

        // An empty array leaves both the enabled and the authenticated lists empty, since the
        // rebuild below then has nothing to add.
        for (int i = 0; i < newCipherSuites.size(); i++)
            enabledCipherSuites.addElement(newCipherSuites.elementAt(i));
        // Rebuilds the authenticated list at once so it never refers to suites that are no longer
        // enabled.
        resetAuthenticatedCipherSuiteSupport();

    }

    /**
     * Clears the authenticated list, then re-adds each enabled suite whose key agreement type has
     * a matching local chain and which passes the export rule: exportable, or exportLimited off.
     * Suites of any type not listed are dropped, and duplicates in the enabled list are copied as
     * duplicates.
     */
    private void resetAuthenticatedCipherSuiteSupport() {
        authenticatedCipherSuites.removeAllElements();
        // which kinds of authentication chains are available
        boolean rsa = false;
        boolean dsa = false;
        boolean ecdsa = false;
        boolean sgcCert = false;
        boolean hybrid = false;

        X509Certificate[] authChain;
        // The assignment sits inside the test, so authChain ends up holding the RSA chain, or
        // null, and is later given to the server-gated-crypto check.
        if ((authChain = certificateSupport.getAuthChain("RSA", 0)) != null)
            rsa = true;
        if (certificateSupport.getAuthChain("SHA1withDSA", 0) != null)
            dsa = true;
        if (certificateSupport.getAuthChain("ECDSA", 0) != null)
            ecdsa = true;
        if (certificateSupport.getAuthChain("HYBRID", 0) != null)
            hybrid = true;

        // sgcCert can only become true when an RSA chain exists, server gated crypto is on and the
        // certificate type reported is not 0.
        if (rsa) {
            if (this.srvGatedCryptoOn) {
                ServerGatedCryptoCert sgcCertHandler = new ServerGatedCryptoCert(authChain);
                if (sgcCertHandler.getSGCCertificateType() != 0) {
                    sgcCert = true;
                }
            }
        }

        for (int i = 0; i < enabledCipherSuites.size(); i++) {
            CipherSuite suite = (CipherSuite) enabledCipherSuites.elementAt(i);
            int type = suite.getKeyAgreementAlgorithm();
            if (type == 2) {
                if (dsa) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 10) {
                if (rsa) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 4) {
                if (dsa) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 3) {
                if (dsa) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 11) {
                if (rsa) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 5) {
                if (ecdsa) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 12) {
                if (hybrid) {
                    if (suite.isExportable() || (!exportLimited)) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 1 || type == 9) {
                // no authentication chain needed
                if (suite.isExportable() || (!exportLimited)) {
                    authenticatedCipherSuites.addElement(suite);
                }
            } else if (type == 6) {
                if (rsa) {
                    if (suite.isExportable() ||
                            (!exportLimited) || sgcCert) {
                        authenticatedCipherSuites.addElement(suite);
                    }
                }
            } else if (type == 8) {
                // usable if the server key is at most 1024 bits or a temporary
                // 1024 bit RSA key is available
                if (rsa) {
                    // Reads the RSA chain again and checks the leaf key size. A 2048-bit key with
                    // no 1024-bit export key fails, so the suite is skipped; a 1024-bit key passes
                    // on the first test.
                    if ((((RSAPublicKey) certificateSupport.getAuthChain("RSA",
                            0)[0].getPublicKey()).
                            getModulus().bitLength() <= 1024) ||
                            (certificateSupport.getRSAExportKey(1024) != null)) {
                        if (suite.isExportable() ||
                                (!exportLimited) || sgcCert) {
                            authenticatedCipherSuites.addElement(suite);
                        }

                    }
                }
            } else if (type == 7) {
                // usable if the server key is at most 512 bits or a temporary
                // 512 bit RSA key is available
                if (rsa) {
                    // Same test with a 512-bit limit: a 1024-bit leaf key needs
                    // getRSAExportKey(512) to return a key for the suite to be kept.
                    if ((((RSAPublicKey) certificateSupport.getAuthChain("RSA",
                            0)[0].getPublicKey()).
                            getModulus().bitLength() <= 512) ||
                            (certificateSupport.getRSAExportKey(512) != null)) {
                        if (suite.isExportable() ||
                                (!exportLimited) || sgcCert) {
                            authenticatedCipherSuites.addElement(suite);
                        }

                    }
                }

            }
        }
    }

    public String[] getEnabledCipherSuites() {
        String[] retVal = null;
        Vector tmp = null;
        // A client that does not need client authentication reports every enabled suite; servers,
        // and clients with needClientAuth set, report only the suites the local chains support.
        if (this.client && (!needClientAuth))
            tmp = enabledCipherSuites;
        else
            tmp = authenticatedCipherSuites;

        retVal = new String[tmp.size()];

        int counter = 0;

        Enumeration enumeration = tmp.elements();
        while (enumeration.hasMoreElements()) {
            CipherSuite cipherSuite = (CipherSuite) enumeration.nextElement();
            // Entries keep the vector's order; an empty vector gives a zero-length array, not
            // null.
            retVal[counter++] = cipherSuite.getDescription();
        }
        return retVal;
    }

    /**
     * Returns the live vector held in the field, not a copy, and chooses it by the same rule as
     * getEnabledCipherSuites.
     */
    public Vector getEnabledCipherSuitesVector() {
        if (this.client && (!needClientAuth))
            return enabledCipherSuites;
        else
            return authenticatedCipherSuites;
    }

    public void startHandshake() throws IOException {
        // Set before the call, so completeHandshake will not start again even if this call throws.
        handshakeStarted = true;
        try {
            handshakeHandler.startHandshake();
        } catch (com.zalmerix.tls.event.HandshakeWouldBlockException t) {
            // A would-block condition is swallowed, so this method can return normally while the
            // handshake is still in progress.
            WeblogicHandler.debugEaten(t);
        }
    }

    public synchronized void completeHandshake() throws IOException {
        // Starts the handshake only if nobody did, then reads until the handshake handler reports
        // it is done; a would-block condition is again swallowed.
        if (!handshakeStarted)
            startHandshake();
        try {
            readHandler.readUntilHandshakeComplete();
        } catch (com.zalmerix.tls.event.HandshakeWouldBlockException t) {
            WeblogicHandler.debugEaten(t);
        }
    }

    public boolean isHandshakeComplete() {
        return handshakeComplete;
    }

    public boolean isCloseNotifyReceived() {
        return closeNotifyReceived;
    }


    /**
     * Sets the handshake state and notifies the listeners once it is complete.
     */
    public void setHandshakeComplete(boolean handshakeComplete) {
        this.handshakeComplete = handshakeComplete;
        // Listeners run on the calling thread in the order they were added, each with its own
        // event from this call. Setting true twice notifies them twice, and a listener that throws
        // stops the rest.
        if (handshakeComplete) {
            TLSHandshakeCompletedEvent e = new TLSHandshakeCompletedEvent(this);
            for (int i = 0; i < handshakeCompletedListeners.size(); i++)
                ((TLSHandshakeCompletedListener) handshakeCompletedListeners.elementAt(i)).handshakeCompleted(e);
        }
    }

    public void setCertificateCallbackRef(Object o) {
        certificateCallbackRef = o;
    }

    public Object getCertificateCallbackRef() {
        return certificateCallbackRef;
    }

    /**
     * Called to close the connection. Sends a TLS close alert and closes the associated
     * OutputStream.
     *
     * @throws java.io.IOException
     */
    public void close() throws IOException {

        try {
            // The close alert is sent only on the first close; closeWriteHandler also returns
            // early when the write handler is already shut.
            if (!closed)
                closeWriteHandler();

            // The read side is closed at once for SSL 2.0 or when not waiting for the peer's
            // close_notify; otherwise closeWriteHandler has already done the waiting read.
            if (protocolVersion.equals(ProtocolVersions.SSL20))
                closeReadHandler();
            else if (!waitForCloseNotify)
                closeReadHandler();
        } catch (com.zalmerix.tls.event.HandshakeWouldBlockException t) {
            WeblogicHandler.debugEaten(t);
        } finally {
            // Runs even when sending the alert fails, so the registered I/O context is always
            // removed.
            if (this.sslIOCtx != null) {
                WeblogicHandler.removeSSLIOContext(this.sslIOCtx);
            }
        }

        // Reached only when no IOException escaped above; if one did, closed stays false and a
        // later close tries to send the alert again.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Returns the outputStream to write to.
     */
    public OutputStream getOutputStream() {
        // Each call makes a new wrapper, but all wrappers share the one write handler and its
        // state.
        return (new OutputSSLIOStreamWrapper(writeHandler));
    }

    /**
     * Returns the input stream to read from.
     */
    public InputStream getInputStream() {
        return (new InputSSLIOStreamWrapper(readHandler));
    }

    public OutputSSLIO getOutputSSLIO() {
        return writeHandler;
    }

    public InputSSLIO getInputSSLIO() {
        return readHandler;
    }

    public void closeWriteHandler()
            throws IOException, HandshakeWouldBlockException {
        // Once the write side is shut, repeated calls send nothing more.
        if (writeHandler.isOpen() == false)
            return;
        // close the connection with a warning close_notify alert
        Alert a = new Alert(Alert.WARNING, 0);
        // SSL 2.0 has no close_notify alert here, so that protocol closes the write handler
        // without sending one.
        if (!protocolVersion.equals(ProtocolVersions.SSL20)) {
            try {
                writeHandler.write(a);
                writeHandler.flushOutput();
            } catch (IOException t) {
                // if we received CLOSE_NOTIFY, then continue for a check whether the
                // remaining ALERTs in the queue are CLOSE_NOTIFY as well.
                if (!closeNotifyReceived)
                    throw t;
            } catch (HandshakeWouldBlockException t) {
                // if we received CLOSE_NOTIFY, then continue for a check whether the
                // remaining ALERTs in the queue are CLOSE_NOTIFY as well.
                if (!closeNotifyReceived)
                    throw t;

            }
        }

        // Shuts the write side even when a write error was tolerated above.
        writeHandler.close();

        // wait for the peer's close_notify
        if ((!protocolVersion.equals(ProtocolVersions.SSL20)) &&
                waitForCloseNotify && !closeNotifyReceived) {
            // One read on the read handler, done only when the peer's close_notify has not arrived
            // yet; if that alert comes, fireAlertReceived sets closeNotifyReceived.
            readHandler.read();
        }

    }

    public void closeReadHandler() {
        readHandler.close();
    }

    /**
     * Hard close: both handlers shut with no close alert, the session invalidated, and the
     * connection marked closed.
     */
    public void drop() {
        writeHandler.close();
        readHandler.close();
        session.invalidate();

        closed = true;
    }

    /**
     * Triggers an Alert event.
     */

    public AlertEvent fireAlertSent(Alert a) throws IOException, HandshakeWouldBlockException {
        // The alert goes out and is flushed before it is judged, so even a fatal alert reaches the
        // peer before the drop.
        writeHandler.write(a);
        writeHandler.flushOutput();
        // convert the Alert into AlertEvent and handle it
        AlertEvent e = new AlertEvent(this, a.getSeverity() == Alert.FATAL, a.getAlertType());
        // fireException throws on every path, so this method returns normally only for an ignored
        // alert.
        if (!e.isIgnored()) {
            drop();
            fireException(e);
        }
        return e;
    }

    public AlertEvent fireAlertReceived(Alert a) throws IOException {

        // convert the Alert into AlertEvent and handle it
        AlertEvent e = new AlertEvent(this, a.getSeverity() == Alert.FATAL, a.getAlertType());
        // A fatal alert drops the connection and throws, so the close_notify flag below is set
        // only for non-fatal alerts.
        if (e.isFatal()) {
            drop();
            fireException(e);
        }
        // close_notify
        if (e.getType() == 0)
            this.closeNotifyReceived = true;

        return e;
    }

    /**
     * AddHandshakeCompletedListener is used to add listeners to be notified when the SSL
     * handshake protocol is completed. The Listeners will be notified with the handshake completed event.
     *
     * @param listener as a TLSHandshakeCompletedListener
     */
    public void addHandshakeCompletedListener(TLSHandshakeCompletedListener listener) {
        handshakeCompletedListeners.addElement(listener);
    }

    /**
     * RemoveHandshakeCompletedListener is used to remove listeners that have been previously
     * added to be notified when the SSL handshake protocol is completed.
     *
     * @param listener as a TLSHandshakeCompletedListener
     */
    public void removeHandshakeCompletedListener(TLSHandshakeCompletedListener listener) {
        handshakeCompletedListeners.removeElement(listener);
    }

    public void setDebugFlag() {
        this.debugFlag = true;
        this.handshakeHandler.setDebugFlag();
    }

    public boolean returnDebugFlag() {
        return this.debugFlag;
    }

    public void setHandshakeRollBackBug(boolean useBug) {
        getHandshakeHandler().setHandshakeRollBackBug(useBug);
    }

    public boolean getHandshakeRollBackBug() {
        return getHandshakeHandler().getHandshakeRollBackBug();
    }

    public void fireException(AlertEvent e) throws IOException {
        // Details recorded on the session take priority over the alert text, except for type 41,
        // which always uses the event text.
        String failureDetails = this.getFailureDetails();
        if (failureDetails == null)
            failureDetails = e.toString();
        // Each branch throws, so the method never returns normally. For example, type 42 gives
        // SSLKeyException, 70 gives SSLHandshakeException, and an unlisted type such as 99 falls
        // to SSLProtocolException.
        switch (e.getType()) {
            case 0:
            case 90:
                throw new SSLException(failureDetails);
            case 10:
            case 20:
            case 21:
            case 22:
            case 30:
            case 50:
            case 51:
            case 80:
                throw new SSLProtocolException(failureDetails);
            case 40:
            case 47:
            case 49:
            case 60:
            case 70:
            case 71:
            case 100:
                throw new SSLHandshakeException(failureDetails);
            case 41:
                throw new SSLPeerUnverifiedException(e.toString());
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 48:
                throw new SSLKeyException(failureDetails);
            default:
                throw new SSLProtocolException(failureDetails);
        }
    }

    public byte[] getMasterSecret() {
        return handshakeHandler.getMasterSecret();
    }

    public byte[] getClientRandom() {
        return handshakeHandler.getClientRandom();
    }

    public byte[] getServerRandom() {
        return handshakeHandler.getServerRandom();
    }


    public byte[] PRF(byte[] label, int size) throws NoSuchAlgorithmException {
        // Combines the handshake's master secret and both randoms with the label, passing size on
        // unchanged, so it is only meaningful after the handshake has produced those values.
        return SecurityParameters.TLS_PRF(getMasterSecret(), label, getClientRandom(), getServerRandom(), size);
    }


    public void sendAlert(int severity, int alertDescription)
            throws IOException {
        // Only SSL 3.0 and later can send alerts this way; the severity must be
        // warning (1) or fatal (2), and the description must be one known for
        // the protocol in use.

        if (protocolVersion.getMajor() < 3) {
            // Any protocol whose major version is below 3 is refused before severity or
            // description is checked.
            throw new IOException(Resources.getMessage("133"));
        }

        // Severity must equal Alert.FATAL or Alert.WARNING; any other value goes to the else
        // branch with message 255.
        if ((severity == Alert.FATAL) ||
                (severity == Alert.WARNING)) {

            switch (alertDescription) {
                case 0:
                case 10:
                case 20:
                case 21:
                case 22:
                case 30:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 60:
                case 70:
                case 71:
                case 80:
                case 90:
                case 100:
                    // The outer list is the full set accepted; a protocol whose description is not
                    // "TLS1" then refuses the listed subset. For example, description 90 under
                    // such a protocol throws, while the same description passes under "TLS1".
                    if (!protocolVersion.getDescription().equals("TLS1")) {
                        // descriptions not available outside TLS 1.0
                        switch (alertDescription) {
                            case 21:
                            case 22:
                            case 48:
                            case 49:
                            case 50:
                            case 51:
                            case 60:
                            case 70:
                            case 71:
                            case 80:
                            case 90:
                            case 100:
                                throw new IOException(Resources.getMessage("254"));
                        }
                    } else {
                        // on TLS 1.0 the no_certificate alert is not allowed
                        switch (alertDescription) {

                            case 41:
                                throw new IOException(Resources.getMessage("254"));
                        }
                    }
                    // Leaves the outer switch so that an accepted description goes on to build and
                    // send the alert.
                    break;
                default:
                    throw new IOException(Resources.getMessage("254"));
            }
            Alert newAlert = new Alert(severity, alertDescription);
            try {
                // Sent through the write handler's fireAlert; a would-block condition is
                // swallowed, so the caller cannot tell whether the alert was actually written.
                getWriteHandler().fireAlert(newAlert);
            } catch (HandshakeWouldBlockException x) {
                WeblogicHandler.debugEaten(x);
            }
        } else {
            throw new IOException(Resources.getMessage("255"));
        }

    }

    /*
     * Sets the fragment length on the write handler.
     */
    public void setWriteFragmentLength(int maxLength) {
        // Delegates to the write handler's message encryptor, so it affects only outgoing records.
        getWriteHandler().getMessageEncryptor().setWriteFragmentLength(maxLength);
    }

    public boolean isFinishedSent() {
        // 20 is the finished handshake message type
        if (handshakeHandler.getLastMessageType() == 20)
            return true;
        else return false;
    }

    public boolean hasPendingBytes() {
        // Checks the raw output given to the constructor, not the write handler.
        return this.systemOut.hasPendingBytes();
    }

    public void flushNetworkData() throws IOException {
        // Flushes the raw output directly, skipping the write handler's own flushOutput step.
        this.systemOut.flush();
    }
}
