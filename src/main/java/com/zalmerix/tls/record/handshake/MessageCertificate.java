/*
 * Carries a certificate chain in a handshake message, either given directly for sending or parsed
 * from a received body. Parsing reads a 24-bit total list length, then reads
 * 24-bit-length-prefixed certificate encodings until the bytes consumed reach that total. Encoding
 * writes each certificate with its own 24-bit length into a temporary stream, then writes that
 * whole list with an outer 24-bit length after the four header bytes reserved by initBuffer.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.security.cert.internal.x509.X509V3CertImpl;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * This message is used to convey a certificate chain to the peer.
 */
final class MessageCertificate extends HandshakeMessage {

  private X509Certificate[] certificateChain;

  MessageCertificate(X509Certificate[] certificateChain) {
    this.certificateChain = certificateChain;
  }

  MessageCertificate(InputStream in) throws IOException, CertificateException {
    Vector certs = new Vector();
    // read the length of certificate list
    int len = Util.readUInt24(in);
    if (len > TLSSystem.getMaxHandshakeMessageLength()) {
      throw new IOException(Resources.getMessage("275") + " " + TLSSystem.getMaxHandshakeMessageLength());
    }
    // get the certificates
    int listLength = 0;
    while (listLength < len) {
      // read the certificate length
      byte[] certData = Util.readBytesLength24(in, len - (listLength + 3));
      if (certData == null) {
        throw new IOException(Resources.getMessage("276") + " " + TLSSystem.getMaxHandshakeMessageLength());
      }
      // Each entry costs its data plus 3 prefix bytes, so a single 997-byte certificate brings
      // listLength to 1000 and ends the loop when len is 1000.
      listLength += certData.length + 3;
      // construct the certificate object
      certs.addElement(new X509V3CertImpl(certData));
    }
    certificateChain = new X509Certificate[certs.size()];
    certs.copyInto(certificateChain);
  }

  void initMessage() {
    // peg the initial max at one kilobyte per cert
    if (certificateChain == null) {
      // Without a chain, the body is three zero bytes, meaning an empty certificate list.
      initBuffer(3);
      buffer.write(0);
      buffer.write(0);
      buffer.write(0);
    } else {
      int max = (certificateChain.length * 1024);
      this.initBuffer(max);
      try {
        ByteArrayOutputStream certArray = new ByteArrayOutputStream(max);
        for (int i = 0; i < certificateChain.length; i++) {
          Util.writeBytesLength24(certificateChain[i].getEncoded(), certArray);
        }
        // The outer prefix covers every entry with its prefix; certificates of 500 and 600 bytes
        // give a list length of 1106.
        Util.writeBytesLength24(certArray.toByteArray(), buffer);
      } catch (IOException ioe) {
        // Exceptions are logged and swallowed, so the message holds only what was written before
        // the failure.
        WeblogicHandler.debugEaten(ioe);
      } catch (CertificateException ce) {
        WeblogicHandler.debugEaten(ce);
      }
    }
  }

  int getHandshakeType() {
    return 11;
  }

  public X509Certificate[] getCertificateChain() {
    return certificateChain;
  }
}
