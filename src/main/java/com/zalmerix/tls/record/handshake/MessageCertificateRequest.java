/*
 * Builds and parses the request for a client certificate: a list of one-byte certificate types,
 * then a 16-bit-length list of CA distinguished names, each with its own 16-bit length. The
 * parsing constructor fills types and cas, leaving cas null when no names arrive, and initMessage
 * encodes them back. findCertificateChainForHandler works from the types and names the handler
 * holds: it maps each type to an authentication type, asks the handler's certificate support for
 * candidate chains by index, and stores the first chain whose issuer, or whose leaf's subject, is
 * among the CA names. Along the way it sets or clears the handler's fixed-ECDH flags.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.security.cert.internal.x509.PrincipalImpl;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * This message is used to request that an X.509 certificate be sent to
 * the server from the client.
 */
final class MessageCertificateRequest extends HandshakeMessage {

  private PrincipalImpl[] cas;
  private byte[] types;

  MessageCertificateRequest(PrincipalImpl[] certificateAuthorities,
      byte[] certificateTypes) {
    cas = certificateAuthorities;
    types = certificateTypes;
  }

  MessageCertificateRequest(InputStream in) throws IOException {
    // The count is one byte, so at most 255 types are read.
    int count = Util.readUInt8(in);
    types = new byte[count];
    for (int i = 0; i < count; i++) {
      types[i] = (byte) Util.readUInt8(in);
    }
    Vector certs = new Vector();
    int len = Util.readUInt16(in); //the length of the CA list
    int read = 0;
    int ca = 0;
    for (; read < len; ca++) {
      int namelen = Util.readUInt16(in);
      // Rejects a name that would run past the declared list; with len 10, read 4 and namelen 5, 7
      // exceeds the 6 bytes left.
      if (namelen + 2 > len - read) {
        throw new IOException();
      }
      byte[] name = new byte[namelen];
      //the names MUST match the DER encoded X500 Distinguished name
      new DataInputStream(in).readFully(name);
      PrincipalImpl princ = new PrincipalImpl(name);
      certs.addElement(princ);
      // Each entry consumes its name plus the 2-byte length prefix, so read tracks bytes of the
      // list used so far.
      read += namelen + 2; //the official length is extra 2bytes
    }
    // An empty CA list becomes null, which findCertificateChainForHandler reads as a request with
    // no CA names.
    if (certs.size() == 0) {
      this.cas = null;
    } else {
      cas = new PrincipalImpl[certs.size()];
      for (int i = 0; i < certs.size(); i++) {
        cas[i] = (PrincipalImpl) certs.elementAt(i);
      }
    }
  }

  void initMessage() {
    // The size is only an initial capacity; the stream grows as needed.
    this.initBuffer(128 * cas.length);
    try {
      Util.writeBytesLength8(types, buffer);
      byte[] certData = null;
      // When the send-empty setting is on, the CA list goes out with length zero regardless of
      // cas.
      if (!TLSSystem.getSendEmptyCertRequest()) {
        ByteArrayOutputStream certsData = new ByteArrayOutputStream();
        for (int i = 0; i < cas.length; i++) {
          Util.writeBytesLength16(cas[i].getEncoded(), certsData);
        }
        certData = certsData.toByteArray();
      } else {
        certData = new byte[0];
      }
      Util.writeBytesLength16(certData, buffer);
    } catch (IOException ioe) {
      WeblogicHandler.debugEaten(ioe);
    }
  }

  int getHandshakeType() {
    return 13;
  }

  byte[] getSignatureTypes() {
    return types;
  }

  Principal[] getDistinguishedNames() {
    return cas;
  }

  /**
   * Tries to find a suitable certificate chain from certificate support.
   */
  public static void findCertificateChainForHandler(HandshakeHandler tlsHandler) {
    byte[] signatureTypes = tlsHandler.getClientCertSignatureTypes();
    Principal[] distinguishedNames = tlsHandler.getClientCertDistinguishedNames();
    int keyAgreementAlgorithm =
        tlsHandler.getPendingCipherSuite().getKeyAgreementAlgorithm();

    // Clear the chain in case no appropriate one is found
    tlsHandler.setClientCertChain(null);
    if (signatureTypes == null) {
      if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_WARN)) WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, "Returning no identity certificates, because certificate request message contains no certificate signature types.", (Exception) null);
      return;
    }
    // A request without CA names is processed further only when accepting empty requests is
    // enabled.
    if (distinguishedNames == null && !TLSSystem.getAcceptEmptyCertRequest()) {
      if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_WARN)) WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, "Returning no identity certificates, because certificate request message contains no CA names.", (Exception) null);
      return;
    }

    // Map each requested certificate type to an authentication type;
    // an empty string means the type is not supported.
    for (int l = 0; l < signatureTypes.length; l++) {
      String authType;
      // Types 6 and 7 under key agreement 5 or 12 also set a fixed-ECDH flag: type 6 gives HYBRID
      // and sets the RSA flag, type 7 gives EC and sets the ECDSA flag. Otherwise both give EC.
      switch (signatureTypes[l]) {
        case 2:
          authType = "SHA1withDSA";
          break;
        case 1:
          authType = "RSA";
          break;
        case 6:
          if (keyAgreementAlgorithm == 5 ||
              keyAgreementAlgorithm == 12) {
            authType = "HYBRID";
            tlsHandler.setRSA_fixed_ECDHFlag(true);
          } else {
            authType = "EC";
          }
          break;
        case 5:
          authType = "EC";
          break;
        case 7:
          if (keyAgreementAlgorithm == 5 ||
              keyAgreementAlgorithm == 12) {
            authType = "EC";
            tlsHandler.setECDSA_fixed_ECDHFlag(true);
          } else {
            authType = "EC";
          }
          break;
        default:
          authType = "";
          break;
      }
      if (!authType.equals("")) {
        int j = 0;
        // j indexes successive chains for authType; the loop ends when no chain is left, when
        // validation fails, or when a match is returned.
        while (true) {
          // Get certificate from certificateSupport
          X509Certificate[] chain =
              tlsHandler.getCertificateSupport().getAuthChain(authType, j);
          // Stop if there's no certificate left for authType.
          if (chain == null) {
            // Running out of chains clears the flag set for this type before moving to the next
            // type.
            if (signatureTypes[l] == 7) {
              tlsHandler.setECDSA_fixed_ECDHFlag(false);
              break;
            } else if (signatureTypes[l] == 6) {
              tlsHandler.setRSA_fixed_ECDHFlag(false);
              break;
            } else {
              break;
            }
          }
          // Types 5 and 7 are checked against the ECDSA flag and type 6 against the RSA flag;
          // types 1 and 2 skip this check. A failed check clears the flag and abandons this whole
          // type, not just this chain.
          if (signatureTypes[l] == 7 ||
              signatureTypes[l] == 5) {
            if (!tlsHandler.getCertificateSupport().validateECDSA_fixed_ECDH
                 (tlsHandler.getECDSA_fixed_ECDHFlag(), chain,
                  tlsHandler.getProtocolVersion())) {
              tlsHandler.setECDSA_fixed_ECDHFlag(false);
              break;
            }
          } else {
            if (signatureTypes[l] == 6) {
              if (!tlsHandler.getCertificateSupport().validateECDSA_fixed_ECDH
                   (tlsHandler.getRSA_fixed_ECDHFlag(), chain,
                    tlsHandler.getProtocolVersion())) {
                tlsHandler.setRSA_fixed_ECDHFlag(false);
                break;
              }
            }
          }
          // With no CA names to match, the first chain that passed the checks is taken.
          if (distinguishedNames == null) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "Returning chain of " + ((chain == null) ? 0 : chain.length) + " certificates. Certificate request message contained no CA names.", (Exception) null);
            tlsHandler.setClientCertChain(chain);
            return;
          }
          // Scans from the chain's last certificate back to the leaf; in a chain of leaf and
          // intermediate, a listed issuer of the intermediate matches at z 1.
          for (int z = chain.length - 1; z >= 0; z--) {
            if (contains(distinguishedNames, chain[z].getIssuerDN()) ||
                (z == 0 && contains(distinguishedNames, chain[z].getSubjectDN()))) {
              if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "Returning chain of " + ((chain == null) ? 0 : chain.length) + " certificates.", (Exception) null);
              tlsHandler.setClientCertChain(chain);
              return;
            }
          }
          // Retry with an additional certificate for authType.
          j++;
        }
      }
    }
    // Reached when no type produced a match, leaving the chain null from the earlier reset.
    if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_WARN)) WeblogicHandler.debug(WeblogicHandler.DEBUG_WARN, "No suitable identity certificate chain has been found.", (Exception) null);
  }

  /**
   * Returns true only if obj is in p, uses Principal.equals(Object) for comparison.
   */
  private static boolean contains(Principal[] p, Principal obj) {
    // Linear search by equals; p is never null here because the caller returns earlier when there
    // are no CA names.
    for (int i = 0; i < p.length; ++i) {
      if (obj.equals(p[i])) {
        return true;
      }
    }
    return false;
  }
}
