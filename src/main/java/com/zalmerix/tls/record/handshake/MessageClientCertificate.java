/*
 * Builds and checks a handshake message that carries a client certificate together with a response
 * proving possession of the certificate's RSA private key. On the sending side, the first
 * constructor captures the key material and server certificate from the handler. initMessage then
 * hashes them with the challenge, pads the result and transforms it with the private key, and
 * writes it after the certificate. On the receiving side, the stream constructor parses the same
 * layout, and VerifyResponseData recomputes the expected bytes, compares them with the value
 * recovered using the client's public key, and then asks certificate support for a trust decision.
 * keyMaterials, challenge and serverCertificate must all be set before generateResponseData runs.
 */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.cert.internal.x509.X509V3CertImpl;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;

final class MessageClientCertificate extends HandshakeMessage
{
    private int certificateType;
    private byte[] challenge;
    private byte[] responseData;
    /**
     * Inputs to generateResponseData; the stream constructor leaves them unset until
     * VerifyResponseData assigns them.
     */
    private byte[][] keyMaterials;
    private X509Certificate clientCertificate;
    private X509Certificate serverCertificate;
    private HandshakeHandler handler;

    //DER-encoded DigestInfo prefix for an MD5 digest
    private final byte[] md5DigestInfoPrefix = new byte[]{0x30, 0x20, 0x30, 0x0c, 0x06, 0x08, 0x2a, (byte)0x86, 0x48, (byte)0x86,
                                        (byte)0xf7, 0x0d, 0x02, 0x05, 0x05, 0x00, 0x04, 0x10};


    /**
     * Key material and the server certificate are captured here so that initMessage can build the
     * response; the handler is kept for private-key lookup and padding.
     */
    MessageClientCertificate(int certificateType, byte[] challenge, HandshakeHandler handler, X509Certificate clientCertificate)
    {
        this.certificateType = certificateType;
        this.challenge = challenge;
        this.clientCertificate = clientCertificate;
        this.handler = handler;
        this.keyMaterials = getKeyMaterial(handler);
        this.serverCertificate = handler.getServerCertificate();
    }

    /**
     * Parses one type byte, then two 16-bit lengths (certificate, then response), then the
     * certificate bytes and response bytes in that order; any read or certificate parse failure
     * becomes an IOException.
     */
    MessageClientCertificate(InputStream in) throws IOException
    {
		this.certificateType = Util.readUInt8(in);
        int certLength = Util.readUInt16(in);
        int responseDataLength = Util.readUInt16(in);
		try
		{
            byte[] clientCertificateData = new byte[certLength];
			Util.readFully(clientCertificateData, in);
            this.responseData = new byte[responseDataLength];
            Util.readFully (this.responseData, in);
			this.clientCertificate = new X509V3CertImpl(clientCertificateData);
        }
		catch(Exception e)
		{
			throw new IOException(Resources.getMessage("267"));
		}
    }

    public int getHandshakeType()
    {
        return 8;
    }
    
    public PublicKey getClientPublicKey()
    {
        return this.clientCertificate.getPublicKey();
    }

    /**
     * Returns 0 on success, 264 on a mismatch or any exception, 265 when the client is not
     * trusted, and 266 for any certificate type other than 1.
     */
    public int VerifyResponseData (byte[] challenge, HandshakeHandler hh)
    {
        if (this.certificateType == 1)
        {
            try
            {
				this.keyMaterials = getKeyMaterial(hh);
                this.challenge = challenge;
				
                CertificateSupport certSupport = hh.getCertificateSupport();
				// The first entry of the RSA auth chain must be the certificate the client hashed,
				// or the digests differ.
				this.serverCertificate = certSupport.getAuthChain("RSA", 0)[0];
                
				//now perform the RSA operation on the response data
				Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
				cipher.init(2, getClientPublicKey(), TLSSystem.getRandomNumberGenerator());
                // Raw RSA with the client's public key recovers the padded block, and
                // removePKCS1Padding strips it before comparison.
                byte[] decryptedResponseData = cipher.doFinal(this.responseData, 0, this.responseData.length);
                decryptedResponseData = hh.removePKCS1Padding(decryptedResponseData);
                
                // Uses the keyMaterials, challenge and serverCertificate assigned just above,
                // which is why those assignments come first.
                byte[] expectedResponseData = generateResponseData();
				
				//now verify response data
                if (!hh.isEqual(decryptedResponseData, 0, decryptedResponseData.length, expectedResponseData, 0, expectedResponseData.length)) 
                {
                    return 264;
                }
                else 
                {
                    // The trust decision is delegated to the certificate support.
                    boolean trusted = certSupport.isClientTrusted(new X509Certificate [][] {{this.clientCertificate}} , hh.getPendingCipherSuite().getDescription(), hh.getProtocolVersion(), hh.getConnectionImpl().getCertificateCallbackRef(), hh.getConnectionImpl().getSSLSocket());                    
                    if (!trusted)
                    {
                        return 265;
                    }
                }		 
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
                return 264;
            }
        }
        else
        {
            return 266;
        }
        return 0;
    }

    /**
     * With a 16-byte MD5 digest and the 18-byte prefix, the result is 34 bytes, with the prefix
     * first.
     */
    private byte[] appendMd5DigestInfoPrefix (byte[] digest)
    {
        byte[] digestInfo = new byte[digest.length + md5DigestInfoPrefix.length];
        System.arraycopy(md5DigestInfoPrefix, 0, digestInfo, 0, md5DigestInfoPrefix.length);
        System.arraycopy(digest, 0, digestInfo, md5DigestInfoPrefix.length, digest.length);
        return digestInfo;
    }
    
    public int getMessageType()
    {
        return 0;
    }
	
	private byte[][] getKeyMaterial(HandshakeHandler hh)
	{
        return hh.getSecurityParameters().getKeyMaterial();
	}
    
    /**
     * Feeds each key material array in order, then the challenge, then the encoded server
     * certificate; both sides must use this exact order. Returns null if any step throws.
     */
    private byte[] generateResponseData ()
    {
        try 
        {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            for (int i = 0; i < keyMaterials.length; i++) 
            {
                msgDigest.update(this.keyMaterials[i]);
            }
            msgDigest.update(this.challenge);
            msgDigest.update(this.serverCertificate.getEncoded());
            
            byte[] digest = msgDigest.digest();
            digest = appendMd5DigestInfoPrefix(digest);
            return digest;       
        } 
        catch (Exception e) 
        {
            return null; 
        }
    }

	void initMessage()
	{
		try
		{
			byte[] clientCertificateBytes = this.clientCertificate.getEncoded();
            int certLength = clientCertificateBytes.length;
			PrivateKey privateKey = handler.getCertificateSupport().getPrivateKey(this.clientCertificate);
			// Assumes an RSA key; any other key type throws here, and the exception is wrapped
			// below.
			RSAPrivateKey rsaKey = (RSAPrivateKey)privateKey;

            //compute modulus length from private key. 
            int modLength = (rsaKey.getModulus().bitLength() + 7)/8;
            this.responseData = handler.addPKCS1Padding(modLength, generateResponseData());
            
            
			Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
			cipher.init(1, privateKey, TLSSystem.getRandomNumberGenerator());
			byte[] encryptedResponseData = cipher.doFinal(this.responseData, 0, this.responseData.length);
            int responseDataLength = encryptedResponseData.length;
            
            // Five header bytes: one for the type plus two for each length; e.g. a 900-byte
            // certificate and a 256-byte response give 1161.
            this.initBufferVersion2(certLength + responseDataLength + 5);
            Util.writeUInt8 (certificateType, buffer); //certificate type
            Util.writeUInt16 (certLength, buffer); // Cert length
            Util.writeUInt16 (responseDataLength, buffer); // Response data length
			buffer.write(clientCertificateBytes);
            buffer.write(encryptedResponseData); //response data
		}
		catch(Exception e)
		{
			// Any encoding, key lookup or cipher failure surfaces to the caller as an unchecked
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
