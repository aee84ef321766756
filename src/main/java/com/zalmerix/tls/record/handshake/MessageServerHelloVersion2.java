/*
 * Represents the SSL 2.0 server-hello message both for sending and for receiving. The first
 * constructor takes values already chosen, and initMessage serialises them into the version-2
 * buffer provided by HandshakeMessage. The stream constructor parses a received hello: it checks
 * the connection-id length, decodes the server certificate, and keeps only those offered cipher
 * specs that map to a TLS suite in the caller's list. The getters expose these fields to the
 * handshake code.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.security.cert.internal.x509.X509V3CertImpl;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Vector;

final class MessageServerHelloVersion2 extends HandshakeMessage {
	
	private ProtocolVersion protocolVersion = new ProtocolVersion(0 ,2);
	private int sessionIdHit;
	private int certificateType;
	private int certLength;
	private int cipherSpecLength = 0;
	private byte[] connectionId;
	private CipherSuite[] cipherSuites;
	private X509Certificate serverCertificate;
	private int cipherSuiteTag;
	
	MessageServerHelloVersion2(byte[] connectionId,int sessionIdHit,CipherSuite[] cipherSuites,X509Certificate cert){
		this.connectionId = connectionId;
		this.cipherSuites = cipherSuites;
		this.sessionIdHit = sessionIdHit;
		serverCertificate = cert;
	}
	
	/**
	 * Accepts connection-id lengths from 16 to 32 inclusive, so 15 and 33 are both rejected.
	 */
	boolean IsValidConnectionID(int id){

		if( (id > 15) && (id < 33))
			return true;
		else
			return false;
	}
	
	/**
	 * Fields are read in wire order: the hit byte, the certificate type, the version, and then
	 * three lengths. The bodies follow in the same order as their lengths: certificate, cipher
	 * specs, connection id.
	 */
	MessageServerHelloVersion2(InputStream in, Vector ciphers) throws IOException {
		Vector cipherSuiteList;
		sessionIdHit = in.read();
		CipherSuite suite;
		certificateType = Util.readUInt8(in);
		protocolVersion = new ProtocolVersion(in);
		int certDataLength = Util.readUInt16(in);
		int cipherSpecDataLength = Util.readUInt16(in);
		int conIdLength   = Util.readUInt16(in); 
		
		if(!IsValidConnectionID(conIdLength))
			throw new IOException("ConnectionID length invalid");
			
		
		if(certDataLength > 0)
		{
			try
	        {
	            byte b[] = new byte[certDataLength];
	            Util.readFully(b, in);
	            serverCertificate = new X509V3CertImpl(b);
	            
	        }
	        catch(CertificateException certificateexception)
	        {
	        	WeblogicHandler.debugEaten(certificateexception);
	            // A certificate that fails to parse is logged and rethrown as IOException, which
	            // aborts the whole message.
	            throw new IOException(certificateexception.getMessage());
	        }
		
		}
		cipherSuiteList = new Vector(cipherSpecDataLength / 3);
        // Each cipher spec is three bytes, so 9 bytes of spec data give three reads. Each SSL 2.0
        // value is mapped to a TLS tag before lookup, and a spec with no known algorithm is
        // skipped rather than failing the parse.
        for(int i = 0; i < cipherSpecDataLength; i+=3)
            try
            {
                suite = CipherSuiteSupport.getCipherSuite( MapCipher.mapCipherToTLS(Util.readUInt24(in)));
                if(ciphers.contains(suite))
                    cipherSuiteList.addElement(suite);
            }
            catch(NoSuchAlgorithmException ex)
            {
            	WeblogicHandler.debugEaten(ex);
            	/*ignore*/
            }
        
        cipherSuites = new CipherSuite[cipherSuiteList.size()];
        cipherSuiteList.copyInto(cipherSuites);
		
		connectionId = new byte[conIdLength];
		
		Util.readFully(connectionId,in);
		
	}	
	
	int getHandshakeType() {
    	// SSL 2.0 SERVER-HELLO
    	return 4;
	}
	public int getMessageType(){

		return 0;
	}
	
 byte[] getConnectionID(){
	 return connectionId;
 }
 int getCertificateType(){
     return certificateType;
    }
 
 CipherSuite[] getCipherSuites(){
     
     return cipherSuites;
 }
 public X509Certificate getCertificateChain(){
     return serverCertificate;
    }
 
 int getSession_ID_hit(){
	 return sessionIdHit;
 }
	
	/**
	 * A non-zero sessionIdHit writes certificate type 0 and leaves the certificate and cipher-spec
	 * sections empty with length 0. Otherwise type 1 is written, the certificate is DER-encoded,
	 * and each suite tag is mapped back to its three-byte SSL 2.0 value. Any exception is logged
	 * and swallowed, which can leave the buffer partly written.
	 */
	void initMessage() {
		byte[] ba=null;
		byte[] cba = null;
		int length = 11 + connectionId.length + certLength + cipherSpecLength;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		int certDataLength = 0;
		initBufferVersion2(length);
		try{
			//Write the SessionId hit
			buffer.write(sessionIdHit);
			
			//write Certificate type
			if(sessionIdHit != 0)
				buffer.write(0);
			else
				buffer.write(1);
			
			if(sessionIdHit == 0)
			{
		    ba = new byte[length];
			cba = serverCertificate.getEncoded();
			certDataLength = cba.length;
			 
			for(int i=0; i< cipherSuites.length;i++){
                int tag = cipherSuites[i].getTag();
                //Map the cipher suites to SSL2 value
                tag = MapCipher.mapCipherToSSL2(tag);
                Util.writeUInt24(tag,bo);
            }
			}
			// All three lengths precede the bodies, so the certificate and specs are gathered
			// first. bo.size() is three bytes per suite, for example 2 suites give 6.
			buffer.write(protocolVersion.toByteArray());
			Util.writeUInt16(certDataLength,buffer);
			Util.writeUInt16(bo.size(),buffer);
			Util.writeUInt16(connectionId.length,buffer);
			if(certDataLength != 0)
				buffer.write(cba);
			if(bo.size() != 0)
			    buffer.write(bo.toByteArray());
		    buffer.write(connectionId);
			
		}catch(Exception ex){
        	WeblogicHandler.debugEaten(ex);
			/*ignore*/
		}
	
	}

}
