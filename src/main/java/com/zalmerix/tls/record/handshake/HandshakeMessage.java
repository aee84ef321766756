package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.record.Message;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.util.Vector;

/**
 * Base for handshake messages; the wire form is one type byte, a 3-byte length, then the body, and
 * it is cached in message once built or parsed.
 */
abstract class HandshakeMessage implements Message, HandshakeTypes, CryptoNames {
  /**
   * Holds the handshake message as an array of bytes.
   */
  private byte[] message = null;
  /**
   * Limits on the field sizes for processing incoming messages.
   */
  static int maxSSL2HelloMessageComponentLength = 1024;
  /**
   * These static limits are package-wide and mutable; changing one affects every message parsed
   * afterwards.
   */
  static int maxSSL2MasterKeyComponentLength = 4096;
  static int maxClientKeyExchangeMessageLength = 4096;
  static int maxServerKeyExchangeComponentLength = 1024;
  static int maxCertificateVerifySignatureLength = 4096;

  /**
   * This variable holds the data that is to be sent to the peer
   * encoded as an array of bytes.
   */
  protected ByteArrayOutputStream buffer = null;

  /**
   * Returns the byte indicating the type of handshake message. This identifier
   * is used to read the handshake message from the input stream.
   */
  abstract int getHandshakeType();

  /**
   * Initialize the message informatio in the buffer for each type of messge.
   */
  abstract void initMessage();

  /**
   * Every handshake message travels in record content type 22, so the length-field branch in
   * toByteArray always runs.
   */
  public int getMessageType() {
    return 22;
  }

  public byte[] toByteArray() {
    // A parsed message returns its received bytes unchanged, so later edits to buffer never reach
    // the wire.
    if (message != null) {
      return message;
    }
    // init the buffer if it hasn't been already.
    if (buffer == null) {
      // initMessage must leave buffer non-null; otherwise b stays null and the write to b[0]
      // throws.
      initMessage();
    }
    byte[] b = null;
    if (buffer != null) {
      b = buffer.toByteArray();
    }
    // add the handshake type to the beginning
    b[0] = (byte) getHandshakeType();
    // The length excludes the 4 header bytes; a 10-byte body gives buffer.size() 14 and length
    // field 0x00000A.
    if (this.getMessageType() != 0) {
      // set the 3-byte length field
      System.arraycopy(Util.toUInt24(buffer.size() - 4), 0, b, 1, 3);
    }
    // cache the freshly created byte array
    message = b;
    // The same array is returned each time, so a caller that changes it changes the cached
    // message.
    return b;
  }

  /**
   * Returns the length of this message.
   * @return the length of message as an int.
   */
  public int getMessageLength() {
    // Forces the body to be built so the size includes the 4-byte header written by initBuffer.
    if (buffer == null) {
      initMessage();
    }
    return buffer.size();
  }

  /**
   * Initialize <code>buffer</code> for SSLv2.
   */
  protected void initBufferVersion2(int max) {
    try {
      // SSLv2 messages carry only a 1-byte type header and no length field.
      buffer = new ByteArrayOutputStream(max + 1);
      // placeholder for the handshake type byte, filled in later
      byte[] b = new byte[1];
      buffer.write(b);
    } catch (IOException ioe) {
      WeblogicHandler.debugEaten(ioe);
    }
  }

  /**
   * Initialize the buffer with the size as specified in <code>max</code> plus
   * four additional bytes as specified by the TLS spec for the header of
   * each handshake message. The first byte specifies the message type,
   * the next three indicate the length of the message.
   *
   * @param max - The maximum length of the object data.
   */
  protected void initBuffer(int max) {
    // The four zero bytes reserve room for the header that toByteArray fills in; subclasses must
    // call this before writing the body.
    try {
      // allow room for the four additional bytes.
      buffer = new ByteArrayOutputStream(max + 4);
      // write 4 bytes which will be filled in later.
      byte[] b = new byte[4];
      buffer.write(b);
    } catch (IOException ioe) {
      WeblogicHandler.debugEaten(ioe);
    }
  }

  /**
   * Factory method for creating HandshakeMessage instances from an input stream.
   * @param input the stream containing message bytes.
   * @param cipherSuite the current cipher suite setting.
   * @param version the current protocol version.
   * @returns an instance of a HandshakeMessage object.
   */
  static HandshakeMessage create(InputStream input, CipherSuite cipherSuite,
      ProtocolVersion version) throws IllegalArgumentException, IOException,
      HandshakeWouldBlockException, CertificateException {
    // The body is read in full before the type is checked, so an unknown type still consumes its
    // bytes from the stream.
    HandshakeMessage message = null;
    // resolve the type of message from the first byte of the header.
    int handshakeType = input.read();
    // read the next 3 byte gives the length of 'body'.
    byte[] body = Util.readBytesLength24(input, TLSSystem.getMaxHandshakeMessageLength());
    // A null body means the declared length went over the configured maximum handshake length.
    if (body == null) {
      throw new IllegalArgumentException(Resources.getMessage("277") + " " + TLSSystem.getMaxHandshakeMessageLength());
    }
    ByteArrayInputStream bodyInput = new ByteArrayInputStream(body);
    // The key agreement algorithm of the current suite decides how types 12 and 16 are parsed,
    // because their layout depends on it.
    int keyAgreementAlgorithm = cipherSuite.getKeyAgreementAlgorithm();
    switch (handshakeType) {
      case 0:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: HelloRequest", (Exception) null);
        message = new MessageHelloRequest();
        break;
      case 1:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientHello", (Exception) null);
        message = new MessageClientHello(bodyInput, version);
        break;
      case 2:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerHello", (Exception) null);
        message = new MessageServerHello(bodyInput);
        break;
      case 11:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: Certificate", (Exception) null);
        message = new MessageCertificate(bodyInput);
        break;
      case 12:
        switch (keyAgreementAlgorithm) {
          case 1:
          case 9:
          case 2:
          case 3:
          case 10:
          case 11:
          case 4:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerKeyExchange DH", (Exception) null);
            message = new MessageServerKeyExchangeDH(bodyInput);
            break;
          // Only algorithms 7 and 8 take the RSA server key exchange; 5, 6 and 12 are rejected for
          // this message.
          case 7:
          case 8:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerKeyExchange RSA", (Exception) null);
            message = new MessageServerKeyExchangeRSA(bodyInput);
            break;
          default:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, "HANDSHAKEMESSAGE: ServerKeyExchange UNSUPPORTED KEY EXCHANGE ALGORITHM", (Exception) null);
            // cipher not supported
            throw new IllegalArgumentException(Resources.getMessage("67"));
        }
        break;
      case 13:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: CertificateRequest", (Exception) null);
        message = new MessageCertificateRequest(bodyInput);
        break;
      case 14:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerHelloDone", (Exception) null);
        message = new MessageServerHelloDone();
        break;
      case 15:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: CertificateVerify", (Exception) null);
        message = new MessageCertificateVerify(bodyInput);
        break;
      case 16:
        switch (keyAgreementAlgorithm) {
          case 1:
          case 9:
          case 2:
          case 3:
          case 10:
          case 11:
          case 4:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientKeyExchange DH", (Exception) null);
            message = new MessageClientKeyExchangeDH(bodyInput);
            break;
          // Algorithms 5 and 12 parse as ECDH, while 6, 7 and 8 share the RSA form.
          case 5:
          case 12:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientKeyExchange ECDH_ECDSA", (Exception) null);
            message = new MessageClientKeyExchangeECDH(bodyInput);
            break;
          case 6:
          case 7:
          case 8:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientKeyExchange RSA", (Exception) null);
            message = new MessageClientKeyExchangeRSA(bodyInput, version);
            break;
          default:
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, "HANDSHAKEMESSAGE: ClientKeyExchange UNSUPPORTED ALGORITHM", (Exception) null);
            throw new IllegalArgumentException(Resources.getMessage("67"));
        }
        break;
      case 20:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: Finished", (Exception) null);
        message = new MessageFinished(bodyInput, version);
        break;
      default:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_ERROR)) WeblogicHandler.debug(WeblogicHandler.DEBUG_ERROR, "HANDSHAKEMESSAGE: UNKNOWN !!!", (Exception) null);
        // An unknown type is rejected only after its body has been read.
        throw new IllegalArgumentException();
    }
    // Rebuilds the original header and body so that toByteArray returns the bytes exactly as they
    // were received.
    ByteArrayOutputStream msgStream = new ByteArrayOutputStream(body.length + 4);
    msgStream.write(handshakeType);
    Util.writeBytesLength24(body, msgStream);
    // set the message bytes to the original message
    message.message = msgStream.toByteArray();
    return message;
  }

  /** Version SSLv2. */
  static HandshakeMessage createVersion2(byte[] data, Vector ciphers) throws
      IllegalArgumentException, IOException, HandshakeWouldBlockException {
    HandshakeMessage message = null;
    ByteArrayInputStream bodyInput = new ByteArrayInputStream(data);
    // SSLv2 data begins with the type byte, which is read here and left out of the stream passed
    // on; the full data, type byte included, is kept as the message.
    int handshakeType = bodyInput.read();
    switch (handshakeType) {
      case 1:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientHelloV2", (Exception) null);
        message = new MessageClientHelloVersion2(bodyInput, ciphers);
        break;
      case 2:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientMasterKeyV2", (Exception) null);
        message = new MessageClientMasterKey(bodyInput);
        break;
      case 4:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerHelloV2", (Exception) null);
        message = new MessageServerHelloVersion2(bodyInput, ciphers);
        break;
      case 5:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerVerifyV2", (Exception) null);
        message = new MessageServerVerify(bodyInput);
        break;
      case 3:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientFinishedV2", (Exception) null);
        // The first argument tells the client Finished (1) from the server Finished (0).
        message = new MessageFinishedVersion2(1, bodyInput);
        break;
      case 6:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ServerFinishedV2", (Exception) null);
        message = new MessageFinishedVersion2(0, bodyInput);
        break;
      case 7:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: RequestCertificateV2", (Exception) null);
        message = new MessageRequestCertificate(bodyInput);
        break;
      case 8:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ClientCertificateV2, error", (Exception) null);
        message = new MessageClientCertificate(bodyInput);
        break;
      case 0:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: ErrorSSLV2", (Exception) null);
        message = new MessageSSL2Error(bodyInput);
        break;
      default:
        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "HANDSHAKEMESSAGE: Unknown V2 message?", (Exception) null);
        throw new IllegalArgumentException();
    }
    message.message = data;
    return message;
  }
}
