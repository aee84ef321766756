/*
 * Runs the server side of a handshake when none is in progress: it answers a ClientHello, either
 * in TLS form or in the older SSL 2.0 form. handle chooses the protocol version and tries to
 * resume a cached session. If that fails, it builds a new session, picks a cipher suite and writes
 * ServerHello, then the certificate and key exchange messages, an optional CertificateRequest and
 * ServerHelloDone. Everything is shared through handler: the randoms, protocol version, pending
 * session, pending cipher suite and master secret. The randoms must be stored before any greeting
 * helper runs, because the signing code reads them back from handler. Each successful path ends by
 * installing the next state object on handler.
 */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.security.cert.internal.x509.PrincipalImpl;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.ProtocolVersions;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.interfaceimpl.TLSSessionImpl;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.provider.spec.DHParameters;
import com.zalmerix.tls.record.Util;
import com.zalmerix.tls.record.alert.Alert;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Vector;

/**
 * State object for the handshake handler. Moving to the next state happens inside the resume and
 * greeting helpers, not at the end of handle.
 */
final class ServerStateNoHandshake extends HandshakeState implements CryptoNames {

	ServerStateNoHandshake(HandshakeHandler handshakehandler) {
		super(handshakehandler);
	}

	/**
	 * Only ClientHello does any work. HelloRequest is ignored and leaves the state unchanged, and
	 * any other message type fires a fatal unexpected-message alert.
	 */
	void handle(HandshakeMessage message) throws IOException, NoSuchAlgorithmException, InvalidKeyException, SignatureException,
			HandshakeWouldBlockException {
		switch (message.getHandshakeType()) {
		default:
			handler.fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
			return;

		case HandshakeTypes.HM_HELLO_REQUEST:
			break;

		case HandshakeTypes.HM_CLIENT_HELLO:
			if (handler.returnDebugFlag()) {
				System.out.println("CLIENT_HELLO \nEnd.\n");
			}
			MessageClientHello clientHello = null;

			// An SSL 2.0 hello takes the separate handleVersion2 path when either the client's
			// version or the handler's current version is SSL 2.0. Otherwise it is converted, so
			// the rest of this method only deals with MessageClientHello.
			if (message instanceof MessageClientHelloVersion2) {

				// an SSL 2.0 hello stays SSL 2.0; otherwise it is converted to a TLS hello
				if (((MessageClientHelloVersion2) message).getProtocolVersion().equals(ProtocolVersions.SSL20)
						|| handler.getProtocolVersion().equals(ProtocolVersions.SSL20)) {
					handleVersion2(message);
					return;
				}
				clientHello = ((MessageClientHelloVersion2) message).createTLSClientHello();
			} else {
				clientHello = (MessageClientHello) message;
			}

			// Both randoms are stored in handler before the version is chosen. doDHServerGreetings
			// and doRSAServerGreetings sign the values returned by handler.getClientRandom and
			// getServerRandom, so moving this after them would sign stale or empty data.
			byte clientRandom[] = clientHello.getRandom().getRandomBytes();
			MessageRandom serverRandom = new MessageRandom();
			byte serverRandomBytes[] = serverRandom.getRandomBytes();
			handler.setClientRandom(clientRandom);
			handler.setServerRandom(serverRandomBytes);
			// A null result means chooseProtocolVersion has already fired a fatal alert, so
			// handling just stops here.
			ProtocolVersion protocolversion = chooseProtocolVersion(clientHello);
			if (protocolversion == null)
				return;
			protocolversion.resetRecord();
			handler.setProtocolVersion(protocolversion);
			// On a resumption hit, resumeSession has already written ServerHello and Finished and
			// switched the state, so the full handshake must not continue.
			if (resumeSession(clientHello, protocolversion, serverRandom))
				return;
			// The new session keeps the pending session's peer ID and cache flag, but gets a fresh
			// session ID drawn from the system random number generator.
			TLSSessionImpl pendingSession = handler.getPendingSession();
			TLSSessionImpl newSession = new TLSSessionImpl(pendingSession.getPeerID(), handler.getSessionDB(),
					new SessionID(TLSSystem.getRandomNumberGenerator()));
			// If no suite matches, matchCipherSuites throws NoSuchAlgorithmException out of handle
			// before ServerHello is written.
			CipherSuite ciphersuite = matchCipherSuites(clientHello.getCipherSuites());
			newSession.setCacheOn(pendingSession.getCacheOn());
			sendServerHello(newSession, ciphersuite, serverRandom);
			int keyAgreement = ciphersuite.getKeyAgreementAlgorithm();
			handler.setPendingCipherSuite(ciphersuite);
			handler.setPendingSession(newSession);
			// Each greeting helper writes the Certificate and/or ServerKeyExchange message after
			// the ServerHello already queued. It then installs ServerStateSentHelloDone with the
			// private key that the later state is given.
			if ((keyAgreement == 2) | (keyAgreement == 3) | (keyAgreement == 10) | (keyAgreement == 11) | (keyAgreement == 4)
					| (keyAgreement == 1) | (keyAgreement == 9))
				doDHServerGreetings(keyAgreement);
			else if (keyAgreement == 5)
				doECDSAServerGreetings();
			else if (keyAgreement == 12)
				doECDH_RSAServerGreetings();
			else if ((keyAgreement == 6) | (keyAgreement == 7) | (keyAgreement == 8))
				doRSAServerGreetings(keyAgreement);
			// Key agreements 1 and 9 are the anonymous ones, which send no certificate, so a
			// certificate request is never sent with them.
			if (handler.getNeedClientAuth() && keyAgreement != 1 && keyAgreement != 9) {
				int i = 0;
				// Five slots are enough because there are five checks, each adding at most one
				// code. For example, if RSA_SIGNATURE and ECDSA are both available and
				// keyAgreement is 5, the codes are 1, 6, 7, 5, giving i = 4 and a requestedTypes
				// array of length 4.
				byte certTypes[] = new byte[5];
				if (CipherSuiteSupport.isCryptoAlgAvail("RSA_SIGNATURE"))
					certTypes[i++] = 1;
				if (CipherSuiteSupport.isCryptoAlgAvail("SHA1withDSA"))
					certTypes[i++] = 2;
				if (CipherSuiteSupport.isCryptoAlgAvail("RSA_SIGNATURE") && (keyAgreement == 12 || keyAgreement == 5))
					certTypes[i++] = 6;
				if (CipherSuiteSupport.isCryptoAlgAvail("ECDSA") && (keyAgreement == 5 || keyAgreement == 12))
					certTypes[i++] = 7;
				if (CipherSuiteSupport.isCryptoAlgAvail("ECDSA"))
					certTypes[i++] = 5;
				byte requestedTypes[] = new byte[i];
				System.arraycopy(certTypes, 0, requestedTypes, 0, i);
				// The list of acceptable authorities is the subject DN of each trusted
				// certificate, in the order returned. An empty trust list produces an empty
				// authorities array.
				X509Certificate trustedCerts[] = handler.getCertificateSupport().getTrustedCertificates();
				Vector vector = new Vector();
				for (int k = 0; k < trustedCerts.length; k++)
					vector.addElement(trustedCerts[k].getSubjectDN());

				PrincipalImpl authorities[] = new PrincipalImpl[vector.size()];
				vector.copyInto(authorities);
				MessageCertificateRequest messagecertificaterequest = new MessageCertificateRequest(authorities, requestedTypes);
				if (handler.returnDebugFlag())
					System.out.print("Type: CERTIFICATE_REQUEST ");
				handler.write(messagecertificaterequest);
			}
			// ServerHelloDone comes last. This single flush sends every message that has been
			// queued since ServerHello.
			handler.write(new MessageServerHelloDone());
			handler.flush();
			break;
		}
	}

	/**
	 * SSL 2.0 server hello. The client's challenge serves as the client random, and a 16-byte
	 * value serves as the server random. On any failure an SSL 2.0 error message is written and
	 * flushed, handleSSL2Error is called and the state is left as it is.
	 */
	void handleVersion2(HandshakeMessage handshakemessage) throws IOException, NoSuchAlgorithmException, InvalidKeyException,
			SignatureException, HandshakeWouldBlockException {
		MessageClientHelloVersion2 clientHello = (MessageClientHelloVersion2) handshakemessage;
		byte challenge[] = clientHello.getChallenge();
		byte serverRandom[] = (new MessageRandom(16)).toByteArray();
		// The challenge length is recorded separately because the challenge is stored where a TLS
		// client random would go.
		handler.setChallengeLength(challenge.length);
		handler.setClientRandom(challenge);
		handler.setServerRandom(serverRandom);
		ProtocolVersion helloProtocol = handler.getHelloProtocol();
		ProtocolVersion clientVersion = clientHello.getProtocolVersion();
		// Stay on the handler's SSL 2.0 hello protocol if the client is SSL 2.0 or rolls back.
		// Otherwise accept the client's SSL 2.0 version if the hello protocol allows SSL 2.0
		// hellos. Every other combination is rejected.
		if (helloProtocol.equals(ProtocolVersions.SSL20) && clientVersion.equals(ProtocolVersions.SSL20)
				|| helloProtocol.equals(ProtocolVersions.SSL20) && clientVersion.isRollBack()) {
			helloProtocol.resetRecord();
			handler.setProtocolVersion(helloProtocol);
		} else if (clientVersion.equals(ProtocolVersions.SSL20) && helloProtocol.isSSL2Hello()) {
			clientVersion.resetRecord();
			handler.setProtocolVersion(clientVersion);
		} else {
			MessageSSL2Error messagessl2error = new MessageSSL2Error(1);
			handler.write(messagessl2error);
			handler.flush();
			handler.handleSSL2Error(2, 1);
			return;
		}
		// Resumption is tried only after a version is accepted. When it succeeds, it has already
		// sent the SSL 2.0 server hello and changed the state.
		if (resumeSessionVersion2(clientHello, clientVersion, serverRandom))
			return;
		TLSSessionImpl pendingSession = handler.getPendingSession();
		TLSSessionImpl newSession = new TLSSessionImpl(pendingSession.getPeerID(), handler.getSessionDB(),
				new SessionID(TLSSystem.getRandomNumberGenerator()));
		newSession.setCacheOn(pendingSession.getCacheOn());
		handler.setPendingSession(newSession);
		CertificateSupport certsupport = handler.getCertificateSupport();
		// privatekey stays null when there is no RSA chain. In that case matchCipherSuiteList also
		// returns null, so the error branch below is taken.
		X509Certificate authChain[] = certsupport.getAuthChain("RSA", 0);
		PrivateKey privatekey = authChain == null ? null : certsupport.getPrivateKey(authChain[0]);
		// A null list covers both a missing RSA chain and no common SSL 2.0 suite, and both get
		// the same error reply.
		CipherSuite suites[] = matchCipherSuiteList(clientHello.getCipherSuites());
		if (suites == null) {
			MessageSSL2Error noCipherError = new MessageSSL2Error(1);
			handler.write(noCipherError);
			handler.flush();
			handler.handleSSL2Error(2, 1);
			return;
		} else {
			// A full SSL 2.0 hello is sent with sessionIdHit 0, the matched suites and the leaf
			// certificate. The next state is given the matching private key.
			sendServerHelloVersion2(suites, serverRandom, 0, authChain[0]);
			handler.setState(new ServerStateSentSSL2HelloDone(handler, privatekey));
			return;
		}
	}

	/**
	 * Looks up the client's session ID in the session database. The session is resumed only if its
	 * cipher suite is still enabled and its protocol version equals the one just chosen. In that
	 * case it sends ServerHello, ChangeCipherSpec and Finished, and ends in
	 * ServerStateSentFinished. A false result leaves the pending session and cipher suite
	 * unchanged, so the full handshake can proceed.
	 */
	private boolean resumeSession(MessageClientHello clientHello, ProtocolVersion protocolversion, MessageRandom serverRandom)
			throws IOException, HandshakeWouldBlockException {
		Object cached = handler.getSessionDB().get(clientHello.getSessionID());
		TLSSessionImpl session = null;
		if (cached != null)
			session = (TLSSessionImpl) cached;
		if (session != null) {
			CipherSuite ciphersuite = session.getCipher();
			CipherSuite enabledSuites[] = handler.getEnabledCipherSuites();
			boolean cipherEnabled = false;
			// The loop does not break early; one equal entry anywhere in the enabled list is
			// enough.
			for (int i = 0; i < enabledSuites.length; i++)
				if (enabledSuites[i].equals(ciphersuite))
					cipherEnabled = true;

			boolean versionMatches = false;
			if (session.getProtocolVersion().equals(protocolversion))
				versionMatches = true;
			if (cipherEnabled && versionMatches) {
				handler.setPendingSession(session);
				handler.setPendingCipherSuite(ciphersuite);
				// The cached master secret is reused, so generateSecurityParameters derives keys
				// from it and the new randoms stored in handle.
				handler.setMasterSecret(session.getMasterSecret());
				handler.generateSecurityParameters();
				sendServerHello(session, ciphersuite, serverRandom);
				// changeCipherSpec is called after ServerHello and before Finished is built and
				// written. The Finished message therefore follows the switch.
				handler.changeCipherSpec();
				MessageFinished messagefinished = new MessageFinished(handler.getVerifyData(false));
				handler.write(messagefinished);
				handler.flush();
				handler.setState(new ServerStateSentFinished(handler));
				return true;
			}
		}
		return false;
	}

	/**
	 * SSL 2.0 counterpart of resumeSession. The raw session ID bytes are wrapped in a SessionID
	 * for the lookup. The cached session must itself be SSL 2.0, and the client's version must be
	 * SSL 2.0 or a rollback.
	 */
	private boolean resumeSessionVersion2(MessageClientHelloVersion2 clientHello, ProtocolVersion protocolversion,
			byte serverRandom[]) throws IOException, HandshakeWouldBlockException {
		Object cached = handler.getSessionDB().get(new SessionID(clientHello.getSessionID()));
		TLSSessionImpl session = null;
		if (cached != null)
			session = (TLSSessionImpl) cached;
		if (session != null) {
			CipherSuite ciphersuite = session.getCipher();
			CipherSuite enabledSuites[] = handler.getEnabledCipherSuites();
			boolean cipherEnabled = false;
			for (int i = 0; i < enabledSuites.length; i++)
				if (enabledSuites[i].equals(ciphersuite))
					cipherEnabled = true;

			boolean versionMatches = false;
			if (session.getProtocolVersion().equals(ProtocolVersions.SSL20)
					&& (protocolversion.equals(ProtocolVersions.SSL20) || protocolversion.isRollBack()))
				versionMatches = true;
			if (cipherEnabled && versionMatches) {
				// Unlike the TLS path, the hello (sessionIdHit 1, no suites, no certificate) is
				// written and flushed before the pending session and keys are installed.
				sendServerHelloVersion2(null, serverRandom, 1, null);
				handler.setPendingSession(session);
				handler.setPendingCipherSuite(ciphersuite);
				handler.setMasterSecret(session.getMasterSecret());
				handler.generateSecurityParameters();
				// No private key is passed on, because a resumed SSL 2.0 session exchanges no new
				// key.
				handler.setState(new ServerStateSentSSL2HelloDone(handler));
				return true;
			}
		}
		return false;
	}

	/**
	 * ECDSA key agreement sends only the certificate chain and no ServerKeyExchange. The
	 * certificate's own private key goes to the next state.
	 */
	private void doECDSAServerGreetings() throws IOException, HandshakeWouldBlockException {
		CertificateSupport certsupport = handler.getCertificateSupport();
		X509Certificate authChain[] = certsupport.getAuthChain("ECDSA", 0);
		PrivateKey privatekey = certsupport.getPrivateKey(authChain[0]);
		MessageCertificate messagecertificate = new MessageCertificate(authChain);
		handler.write(messagecertificate);
		handler.setState(new ServerStateSentHelloDone(handler, privatekey));
	}

	/**
	 * Same as the ECDSA greeting, except that the chain is requested under the name HYBRID.
	 */
	private void doECDH_RSAServerGreetings() throws IOException, HandshakeWouldBlockException {
		CertificateSupport certsupport = handler.getCertificateSupport();
		X509Certificate authChain[] = certsupport.getAuthChain("HYBRID", 0);
		PrivateKey privatekey = certsupport.getPrivateKey(authChain[0]);
		MessageCertificate messagecertificate = new MessageCertificate(authChain);
		handler.write(messagecertificate);
		handler.setState(new ServerStateSentHelloDone(handler, privatekey));
	}
	/**
	 * Writes the Certificate message (skipped for 1 and 9), generates an ephemeral Diffie-Hellman
	 * key pair, signs it according to the key agreement, and writes ServerKeyExchange.
	 */
	private void doDHServerGreetings(int i) throws IOException, NoSuchAlgorithmException, 
            InvalidKeyException, SignatureException, 
            HandshakeWouldBlockException {
CertificateSupport certsupport = handler.getCertificateSupport();
X509Certificate authChain[] = null;
PrivateKey privatekey = null;
// anonymous key agreements (1 and 9) send no certificate
if (i != 1 && i != 9) { 
        // Key agreements 10 and 11 take an RSA chain. The other non-anonymous ones take a DSA
        // chain.
        if (i == 10 || i == 11) {
            authChain = certsupport.getAuthChain("RSA", 0);
       } else {
            authChain = certsupport.getAuthChain("SHA1withDSA", 0);
       }
        privatekey = certsupport.getPrivateKey(authChain[0]);
        MessageCertificate messagecertificate = new MessageCertificate(authChain);
        handler.write(messagecertificate);
    }
DHParameters dhparameters = null;
// Key agreements 3, 9 and 11 use DHParameters built with 512; all others use the default
// parameters.
if (i == 3 || i == 9 || i == 11)
	dhparameters = new DHParameters(512);
else
	dhparameters = new DHParameters();
KeyPairGenerator keypairgenerator = KeyPairGenerator.getInstance("DiffieHellman");
keypairgenerator.initialize(dhparameters, TLSSystem.getRandomNumberGenerator());
KeyPair keypair = keypairgenerator.genKeyPair();
PrivateKey dhPrivateKey = keypair.getPrivate();
// This encoded public key is both the value signed and the value sent in the key exchange message.
byte publicKey[] = keypair.getPublic().getEncoded();
byte signedParams[] = new byte[0];
// For 10 and 11 the data is signed with RSA via signKeyExchangeData, for 1 and 9 the signature is
// empty, and otherwise DSA signs client random, server random and public key. A signature is
// written with a 16-bit length prefix.
if (i == 10 || i == 11) { 
            byte rsaSignature[] = signKeyExchangeData(privatekey, handler.getClientRandom(), handler.getServerRandom(), publicKey);
            java.io.ByteArrayOutputStream bytearrayoutputstream = new java.io.ByteArrayOutputStream();
            Util.writeBytesLength16(rsaSignature, bytearrayoutputstream);
            signedParams = bytearrayoutputstream.toByteArray();
       } else if (i == 1 || i == 9) {
                signedParams = new byte[0];
       } else {
				com.zalmerix.tls.provider.Signature signature = com.zalmerix.tls.provider.Signature.getInstance("DSA");
				signature.initSign(privatekey, TLSSystem.getRandomNumberGenerator());
				signature.update(handler.getClientRandom());
				signature.update(handler.getServerRandom());
				signature.update(publicKey);
				java.io.ByteArrayOutputStream sigStream = new java.io.ByteArrayOutputStream();
				Util.writeBytesLength16(signature.sign(), sigStream);
				signedParams = sigStream.toByteArray();
     }
// The next state receives the ephemeral DH private key, not the certificate key.
MessageServerKeyExchangeDH messageserverkeyexchangedh = new MessageServerKeyExchangeDH(publicKey, signedParams);
handler.write(messageserverkeyexchangedh);
handler.setState(new ServerStateSentHelloDone(handler, dhPrivateKey));
}
/**
 * Sends the RSA certificate chain. For key agreements 7 and 8 it may also send a ServerKeyExchange
 * carrying a temporary RSA key.
 */
private void doRSAServerGreetings(int i) throws IOException, 
            NoSuchAlgorithmException, InvalidKeyException, 
            SignatureException, HandshakeWouldBlockException {
CertificateSupport certsupport = handler.getCertificateSupport();
X509Certificate authChain[] = certsupport.getAuthChain("RSA", 0);
PrivateKey privatekey = certsupport.getPrivateKey(authChain[0]);
MessageCertificate messagecertificate = new MessageCertificate(authChain);
handler.write(messagecertificate);
// export suites use a temporary RSA key when the certificate key is too large
if (i == 7 || i == 8) {
    PrivateKey certKey = privatekey;
    RSAPublicKey certPublicKey = (RSAPublicKey)authChain[0].getPublicKey();
    int modulusBits = certPublicKey.getModulus().bitLength();
    KeyPair keypair = null;
    if (modulusBits > 1024 && i == 8)
           keypair = certsupport.getRSAExportKey(1024);
     else if (modulusBits > 512 && i == 7)
            keypair = certsupport.getRSAExportKey(512);
    if (keypair != null) {
        privatekey = keypair.getPrivate();
        java.io.ByteArrayOutputStream bytearrayoutputstream = new java.io.ByteArrayOutputStream();
        RSAPublicKey exportPublicKey = (RSAPublicKey)keypair.getPublic();
        // The modulus and the public exponent are each written as unsigned big-endian bytes with a
        // 16-bit length prefix. Together they form the signed parameter block.
        Util.writeBytesLength16(Util.toUnsignedInteger(exportPublicKey.getModulus()), bytearrayoutputstream);
        Util.writeBytesLength16(Util.toUnsignedInteger(exportPublicKey.getPublicExponent()), bytearrayoutputstream);
        byte params[] = bytearrayoutputstream.toByteArray();
        // Signing uses certKey because privatekey has already been replaced by the temporary key.
        byte signedParams[] = signKeyExchangeData(certKey, handler.getClientRandom(), handler.getServerRandom(), 
                                            params);
        java.io.ByteArrayOutputStream sigStream = new java.io.ByteArrayOutputStream();
        Util.writeBytesLength16(signedParams, sigStream);
        signedParams = sigStream.toByteArray();
        MessageServerKeyExchangeRSA messageserverkeyexchangersa = new MessageServerKeyExchangeRSA(params, signedParams);
        handler.write(messageserverkeyexchangersa);
    }
}
// The next state gets the temporary private key if one was generated, and the certificate key
// otherwise.
handler.setState(new ServerStateSentHelloDone(handler, privatekey));
}
	/**
	 * Concatenates an MD5 hash and a SHA hash, each taken over both randoms and params (16 + 20 =
	 * 36 bytes for MD5 and SHA-1). It pads the result to the modulus length with
	 * handler.addPKCS1Padding and applies raw RSA with NoPadding using the private key.
	 */
	private byte[] signKeyExchangeData(PrivateKey privatekey, byte clientRandom[], byte serverRandom[], byte params[])
			throws NoSuchAlgorithmException, InvalidKeyException {
		byte md5Hash[] = hashRandomAndParams("MD5", clientRandom, serverRandom, params);
		byte shaHash[] = hashRandomAndParams("SHA", clientRandom, serverRandom, params);
		byte hashes[] = new byte[md5Hash.length + shaHash.length];
		System.arraycopy(md5Hash, 0, hashes, 0, md5Hash.length);
		System.arraycopy(shaHash, 0, hashes, md5Hash.length, shaHash.length);
		// Rounds the modulus size up to whole bytes: 1024 bits gives (7 + 1024) / 8 = 128, and
		// 1025 bits gives 129.
		int i = (7 + ((RSAPrivateKey) privatekey).getModulus().bitLength()) / 8;
		byte padded[] = handler.addPKCS1Padding(i, hashes);
		Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
		cipher.init(1, privatekey, TLSSystem.getRandomNumberGenerator());
		return cipher.doFinal(padded, 0, padded.length);
	}

	/**
	 * The input order is client random, server random, params; the signature covers exactly this
	 * order.
	 */
	private byte[] hashRandomAndParams(String algorithm, byte clientRandom[], byte serverRandom[], byte params[]) throws NoSuchAlgorithmException {
		MessageDigest messagedigest = MessageDigest.getInstance(algorithm);
		messagedigest.update(clientRandom);
		messagedigest.update(serverRandom);
		messagedigest.update(params);
		return messagedigest.digest();
	}

	/**
	 * Writes without flushing, so the following messages go out in the same flush by the caller.
	 */
	private void sendServerHello(TLSSessionImpl session, CipherSuite ciphersuite, MessageRandom random)
			throws IOException {
		MessageServerHello messageserverhello = new MessageServerHello(session.getSessionID(), ciphersuite.getTag(),
				random, handler.getProtocolVersion());
		if (handler.returnDebugFlag()) {
			System.out.print("Type: SERVER_HELLO ");
		}
		handler.write(messageserverhello);
	}

	/**
	 * Unlike sendServerHello, this flushes at once. SSL 2.0 callers change state right after
	 * sending.
	 */
	private void sendServerHelloVersion2(CipherSuite suites[], byte serverRandom[], int sessionIdHit, X509Certificate certificate)
			throws IOException, HandshakeWouldBlockException {
		MessageServerHelloVersion2 messageserverhelloversion2 = new MessageServerHelloVersion2(serverRandom, sessionIdHit, suites,
				certificate);
		if (handler.returnDebugFlag()) {
			System.out.print("Type: SSL2 SERVER_HELLO ");
		}
		handler.write(messageserverhelloversion2);
		handler.flush();
	}

	/**
	 * Records the client's hello version as the peer hello protocol before deciding. In most
	 * accepted cases the client's version is returned. The one exception is a client offering TLS
	 * 1.0 with rollback to an SSL 3.0 server, which gets the server's version. Anything else fires
	 * a fatal alert and returns null.
	 */
	private ProtocolVersion chooseProtocolVersion(MessageClientHello clientHello) throws IOException,
			HandshakeWouldBlockException {
		ProtocolVersion serverVersion = handler.getHelloProtocol();
		ProtocolVersion clientVersion = clientHello.getProtocolVersion();
		handler.setPeerHelloProtocol(clientVersion);

		if (clientVersion.equals(ProtocolVersions.SSL30)
				&& (serverVersion.equals(ProtocolVersions.SSL30)
						|| (serverVersion.equals(ProtocolVersions.TLS10) && serverVersion.isRollBack()) || (serverVersion
						.equals(ProtocolVersions.SSL20) && serverVersion.isRollForward())))
			/*
			 * Client version = SSL30 and Server version = SSL30
			 * Client version = SSL30 and Server version = TLS10 (roll back)
			 * Client version = SSL30 and Server version = SSL20 (roll forward)
			 */
			return clientVersion;
		else if (clientVersion.equals(ProtocolVersions.TLS10)
				&& (serverVersion.equals(ProtocolVersions.TLS10)
						|| (serverVersion.equals(ProtocolVersions.SSL20) && serverVersion.isRollForward()) ||
					( serverVersion.equals(ProtocolVersions.SSL30) && serverVersion.isRollForward()) ))
			/*
			 * Client version = TLS10 and Server version = TLS10
			 * Client version = TLS10 and Server version = SSL20 (roll forward)
			 * Client version = TLS10 and Server version = SSL30 (roll forward)
			 */
			return clientVersion;
		else if (clientVersion.equals(ProtocolVersions.TLS10) && clientVersion.isRollBack()
				&& serverVersion.equals(ProtocolVersions.SSL30))
			/*
			 * Client version = TLS10 (roll back) and Server version = SSL30
			 */
			return serverVersion;
		else if (clientVersion.equals(ProtocolVersions.SSL20)
				&& (serverVersion.equals(ProtocolVersions.SSL20) || serverVersion.isRollBack()))
			return clientVersion;
		else {
			handler.fireAlert(Alert.FATAL, 70);
			return null;
		}
	}

	/**
	 * Uses server preference: the outer loop walks the enabled suites in order. The first one that
	 * has an auth chain for its certificate type (or is anonymous) and was offered is chosen. With
	 * enabled [A, B], offered [B, A] and both chains present, A wins.
	 */
	private CipherSuite matchCipherSuites(CipherSuite offered[]) throws NoSuchAlgorithmException {
		CipherSuite enabled[] = handler.getEnabledCipherSuites();
		CertificateSupport certsupport = handler.getCertificateSupport();
		for (int i = 0; i < enabled.length; i++)
			if (certsupport.getAuthChain(enabled[i].getCertificateType(), 0) != null
					|| enabled[i].getCertificateType().equals("Anonymous"))
				for (int k = 0; k < offered.length; k++)
					if (enabled[i].equals(offered[k]))
						return enabled[i];

		// Reached when no enabled, usable suite was offered; handle lets this exception propagate.
		throw new NoSuchAlgorithmException();
	}

	/**
	 * Needs an RSA auth chain, and otherwise returns null at once. Then, in enabled order, it
	 * collects each offered suite that MapCipher.isSSL2Cipher reports as 1. A suite offered twice
	 * is added twice.
	 */
	private CipherSuite[] matchCipherSuiteList(CipherSuite offered[]) {
		CipherSuite enabled[] = handler.getEnabledCipherSuites();
		int count = 0;
		Vector vector = new Vector(offered.length);
		CertificateSupport certsupport = handler.getCertificateSupport();
		if (certsupport.getAuthChain("RSA", 0) == null)
			return null;
		for (int i = 0; i < enabled.length; i++)
			for (int k = 0; k < offered.length; k++)
				if (enabled[i].equals(offered[k]) && MapCipher.isSSL2Cipher(offered[k].getTag()) == 1) {
					vector.addElement(enabled[i]);
					count++;
				}

		// Returns null rather than an empty array, which is the value handleVersion2 checks.
		if (count != 0) {
			CipherSuite matched[] = new CipherSuite[count];
			vector.copyInto(matched);
			return matched;
		} else {
			return null;
		}
	}

}
