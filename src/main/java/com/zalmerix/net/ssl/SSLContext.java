/*
 * Holds the SSL settings and key material for a set of connections by wrapping one TLSSystem per
 * instance. Instance methods forward certificate, key and trust operations to that system's
 * CertificateSupport. Some setters work on TLSSystem statics and so change every context in the
 * process. The methods that change key material rebuild cipher suite support afterwards. Socket
 * factories are made on demand over this context's system.
 */
package com.zalmerix.net.ssl;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.net.ssl.impl.SessionDBWrapper;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.TLSSystem;

import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.impl.SSLServerSocketFactoryImpl;
import javax.net.ssl.impl.SSLSocketFactoryImpl;

public final class SSLContext
{
    /**
     * Created in the constructor and used by every instance method below.
     */
    TLSSystem system;


    public CertificateSupport getCertificateSupport()
    {
        return system.getCertificateSupport();
    }

    public void setX509StrictConstraints(boolean b)
    {
        // A static setting, so it applies to every context, not just this one.
        TLSSystem.setX509StrictConstraints(b);
    }

    public SSLContext()
    {
        // The license check runs before the TLSSystem is created, so a failed check leaves no
        // context built.
        WeblogicHandler.checkLicense();
        system = new TLSSystem();
    }

    public static SSLContext getInstance(String helloProtocol)
    {
        SSLContext context = new SSLContext();
        context.setHelloProtocol(helloProtocol);
        return context;
    }

    public void installMobileTrustCertificates()
    {
        system.getCertificateSupport().installDefaultTrustedCertificates();
    }

    public void setHelloProtocol(String helloProtocol)
        throws IllegalArgumentException
    {
        system.setHelloProtocol(helloProtocol);
    }

    public void setTrustManager(TrustManager trustManager)
    {
        system.getCertificateSupport().setTrustManager(trustManager);
    }

    public void setTrustManager(TrustManager trustManager, 
        Object certificateCallbackRef)
    {
        system.getCertificateSupport().setTrustManager(trustManager);
        system.getCertificateSupport().setCertificateCallbackRef(certificateCallbackRef);
    }

    public void disableDefaultTrustedCertificates()
    {
        system.getCertificateSupport().disableDefaultTrustedCertificates();
    }

    public void addRSAExportKey(KeyPair rsaKeyPair)
        throws InvalidKeyException, NoSuchAlgorithmException
    {
        system.getCertificateSupport().addRSAExportKey(rsaKeyPair);
        // The supported cipher suites depend on the keys held, so they are rebuilt after the key
        // changes. addAuthChain with a private key, removeAuthChain and loadLocalIdentity do the
        // same.
        system.resetCipherSuiteSupport();
    }

    public KeyPair generateRSAExportKey(int numBits, SecureRandom random)
        throws NoSuchAlgorithmException
    {
        return system.getCertificateSupport().generateRSAExportKey(numBits, random);
    }

    public void addAuthChain(X509Certificate authChain[], byte rsaSavedValues[])
    {
        // Unlike the private-key overload, this overload does not rebuild cipher suite support.
        system.getCertificateSupport().addAuthChain(authChain, rsaSavedValues);
    }

    public void addAuthChain(X509Certificate authChain[], PrivateKey authKey)
    {
        system.getCertificateSupport().addAuthChain(authChain, authKey);
        system.resetCipherSuiteSupport();
    }

    public void removeAuthChain(X509Certificate authCert)
    {
        system.getCertificateSupport().removeAuthChain(authCert);
        system.resetCipherSuiteSupport();
    }

    public void addTrustedCertificate(X509Certificate trustedCert)
        throws CertificateException
    {
        system.getCertificateSupport().addTrustedCertificate(trustedCert);
    }

    public final void loadLocalIdentity(InputStream certs, char password[])
        throws KeyManagementException
    {
        system.getCertificateSupport().loadLocalIdentity(certs, password);
        system.resetCipherSuiteSupport();
    }

    public final void loadTrustedCertificates(InputStream certs)
        throws KeyManagementException
    {
        // Trusted certificates don't affect cipher suites, so no rebuild follows, as with
        // addTrustedCertificate.
        system.getCertificateSupport().loadTrustedCertificates(certs);
    }

    public void setRNG(SecureRandom random)
    {
        // A static setter, so the generator is shared by every context.
        TLSSystem.setRandomNumberGenerator(random);
    }

    public void setSessionDB(SessionDB db)
    {
        // The caller's SessionDB is wrapped before it is handed to the TLSSystem.
        system.setSessionDB(new SessionDBWrapper(db));
    }

    public void setIsExportedLimited(boolean isExportedLimited)
    {
        system.setIsExportedLimited(isExportedLimited);
    }

    public void setIsStrongCipherSuiteLimited(boolean
        isStrongCipherSuiteLimited)
    {
        system.setIsStrongCipherSuiteLimited(isStrongCipherSuiteLimited);
    }

    public void setServerGatedCryptoEnabled(boolean gateState)
    {
        system.setServerGatedCryptoEnabled(gateState);
    }

    public String getHelloProtocol()
    {
        return system.getHelloProtocol();
    }

    public X509Certificate[] getAuthChain(String authPublicKeyAlgorithm,
        int authPublicKeySize)
    {
        return system.getCertificateSupport().getAuthChain(authPublicKeyAlgorithm,
            authPublicKeySize);
    }


    public final SSLSocketFactory getSocketFactory()
    {
        // A new factory object is returned on each call, built over this context's TLSSystem.
        return new SSLSocketFactoryImpl(system);
    }

    public final SSLServerSocketFactory getServerSocketFactory()
    {
        return new SSLServerSocketFactoryImpl(system);
    }

    public void setX509BasicConstraintBug(boolean useBug)
    {
        // This flag and the roll-back, accept-empty and send-empty certificate request flags below
        // are TLSSystem statics, so each getter reports the process-wide value.
        TLSSystem.setX509BasicConstraintBug(useBug);
    }

    public boolean getX509BasicConstraintBug()
    {
        return TLSSystem.getX509BasicConstraintBug();
    }

    public void setHandshakeRollBackBug(boolean useBug)
    {
        TLSSystem.setHandshakeRollBackBug(useBug);
    }

    public boolean getHandshakeRollBackBug()
    {
        return TLSSystem.getHandshakeRollBackBug();
    }

    public String getLibVersion()
    {
        return "V4.0.2";
    }

    public void setDebugFlag()
    {
        system.setDebugFlag();
    }

    public void setWriteFragmentLength(int fragLength)
    {
        system.setWriteFragmentLength(fragLength);
    }

    public void resetEnabledCipherSuites(String enabledCipherSuites[])
    {
        // Passes the given names straight to the TLSSystem as its enabled cipher suites.
        system.setEnabledCipherSuites(enabledCipherSuites);
    }

    public void setAcceptEmptyCertRequest(boolean acceptEmptyCertRequest)
    {
        TLSSystem.setAcceptEmptyCertRequest(acceptEmptyCertRequest);
    }

    public boolean getAcceptEmptyCertRequest()
    {
        return TLSSystem.getAcceptEmptyCertRequest();
    }

    public void setSendEmptyCertRequest(boolean sendEmptyCertRequest)
    {
        TLSSystem.setSendEmptyCertRequest(sendEmptyCertRequest);
    }

    public boolean getSendEmptyCertRequest()
    {
        return TLSSystem.getSendEmptyCertRequest();
    }
}
