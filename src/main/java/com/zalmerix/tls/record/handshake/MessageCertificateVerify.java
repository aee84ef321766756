/*
 * Produces the client's signature over the handshake hashes for a type-15 handshake message, or
 * holds one that was received. With the handler constructor, initMessage takes the first
 * certificate of the client chain and fetches its private key. It picks the hash input by key
 * algorithm and protocol version, signs it, and writes the length-prefixed signature into the
 * message buffer. The stream constructor keeps only the received signature for getSignature and
 * sets no handler, so initMessage needs the other constructor.
 */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.NCipherAPI;
import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.ciphersuite.CryptoNames;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.TLSSystem;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.record.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;

final class MessageCertificateVerify extends HandshakeMessage implements CryptoNames {
   private HandshakeHandler handler;
   private ByteArrayInputStream signature;

   MessageCertificateVerify(HandshakeHandler handler) {
      this.handler = handler;
   }

   /**
    * Stores the received signature stream as given; handler stays null.
    */
   MessageCertificateVerify(ByteArrayInputStream signature) throws IOException {
      this.signature = signature;
   }

   ByteArrayInputStream getSignature() {
      return this.signature;
   }

   void initMessage() {
      X509Certificate[] clientCertChain = this.handler.getClientCertChain();
      // The key algorithm picks the branch. Any name containing EC is tested first, then exactly
      // RSA, then exactly DSA; any other algorithm writes nothing and never calls initBuffer.
      String algorithm = clientCertChain[0].getPublicKey().getAlgorithm();
      PrivateKey privateKey = this.handler.getCertificateSupport().getPrivateKey(clientCertChain[0]);
      ProtocolVersion protocolVersion = this.handler.getProtocolVersion();
      Signature signer;
      ByteArrayOutputStream stream;
      byte[] encoded;
      if (algorithm.indexOf("EC") >= 0) {
         try {
            signer = Signature.getInstance("RawECDSA");
            signer.initSign(privateKey, TLSSystem.getRandomNumberGenerator());
            // At both 3.1 and 3.0 the EC signature covers only the handler's SHA-1 digest; at any
            // other version nothing is fed to the signer before sign.
            if (protocolVersion.getMajor() == 3 && protocolVersion.getMinor() == 1) {
               signer.update(this.handler.getSHA1Digest());
            } else if (protocolVersion.getMajor() == 3 && protocolVersion.getMinor() == 0) {
               signer.update(this.handler.getSHA1Digest());
            }

            stream = new ByteArrayOutputStream();
            // initBuffer is sized from the encoded bytes with their prefix, so the buffer is set
            // up only after signing has succeeded.
            Util.writeBytesLength16(signer.sign(), stream);
            encoded = stream.toByteArray();
            this.initBuffer(encoded.length);
            this.buffer.write(encoded);
         } catch (NoSuchAlgorithmException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (InvalidKeyException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (SignatureException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (IOException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         }
      } else if (algorithm.equals("RSA")) {
         try {
            byte[] md5Hash = null;
            byte[] shaHash = null;
            // At 3.1 the handler's MD5 and SHA-1 digests are signed. At 3.0 the certificate-verify
            // hashes are computed from what getMD5Clone and getSHAClone return.
            if (protocolVersion.getMajor() == 3 && protocolVersion.getMinor() == 1) {
               md5Hash = this.handler.getMD5Digest();
               shaHash = this.handler.getSHA1Digest();
            } else if (protocolVersion.getMajor() == 3 && protocolVersion.getMinor() == 0) {
               md5Hash = this.handler.getV3CertificateVerifyMD5Hash(this.handler.getMD5Clone());
               shaHash = this.handler.getV3CertificateVerifySHAHash(this.handler.getSHAClone());
            }

            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "Private key class is " + privateKey.getClass().getName(), (Exception)null);
            }

            String keyClassName = privateKey.getClass().getName();
            byte[] signatureBytes;
            // nCipher hardware keys need the provider-specific signing path
            if (keyClassName.equalsIgnoreCase("com.ncipher.provider.km.KMRSAPrivateCrtKey") || keyClassName.equalsIgnoreCase("com.ncipher.provider.km.KMRSAPrivateKey")) {
               if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
                  WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "Using NCipher specific CertificateVerify signature code", (Exception)null);
               }

               signatureBytes = NCipherAPI.rsaNCipherSignHandshakeMessageHashes(privateKey, md5Hash, shaHash, clientCertChain[0].getPublicKey());
            } else {
               if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
                  WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "Using standard Zalmerix CertificateVerify code", (Exception)null);
               }

               signatureBytes = this.rsaSignHandshakeMessageHashes(privateKey, md5Hash, shaHash);
            }

            stream = new ByteArrayOutputStream();
            Util.writeBytesLength16(signatureBytes, stream);
            encoded = stream.toByteArray();
            this.initBuffer(encoded.length);
            this.buffer.write(encoded);
         } catch (NoSuchAlgorithmException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (CloneNotSupportedException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (InvalidKeyException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (SignatureException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (IOException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         }
      } else if (algorithm.equals("DSA")) {
         try {
            byte[] hash = null;
            // DSA signs only the SHA-1 side: the handler digest at 3.1, or the 3.0
            // certificate-verify SHA hash at 3.0.
            if (protocolVersion.getMajor() == 3 && protocolVersion.getMinor() == 1) {
               hash = this.handler.getSHA1Digest();
            } else if (protocolVersion.getMajor() == 3 && protocolVersion.getMinor() == 0) {
               hash = this.handler.getV3CertificateVerifySHAHash(this.handler.getSHAClone());
            }

            signer = Signature.getInstance("RawDSA");
            signer.initSign(privateKey, TLSSystem.getRandomNumberGenerator());
            signer.update(hash);
            stream = new ByteArrayOutputStream();
            Util.writeBytesLength16(signer.sign(), stream);
            encoded = stream.toByteArray();
            this.initBuffer(encoded.length);
            this.buffer.write(encoded);
         } catch (NoSuchAlgorithmException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (InvalidKeyException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (CloneNotSupportedException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (SignatureException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         } catch (IOException e) {
            if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO)) {
               WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO, "exception is getting eaten", e);
            }

            WeblogicHandler.debugEaten(e);
         }
      }

   }

   /**
    * Concatenates the MD5 and SHA-1 hashes, 16 + 20 = 36 bytes, pads them through the handler to
    * the modulus length, and applies raw RSA with no further padding. The modulus length rounds
    * bits up to whole bytes: a 2048-bit modulus gives (2048 + 7) / 8 = 256, and a 1025-bit one
    * gives 129. The key must be an RSAPrivateKey, or the cast throws ClassCastException.
    */
   private byte[] rsaSignHandshakeMessageHashes(PrivateKey key, byte[] md5Hash, byte[] shaHash) throws NoSuchAlgorithmException, InvalidKeyException {
      byte[] hashes = new byte[md5Hash.length + shaHash.length];
      System.arraycopy(md5Hash, 0, hashes, 0, md5Hash.length);
      System.arraycopy(shaHash, 0, hashes, md5Hash.length, shaHash.length);
      int modulusLength = (((RSAPrivateKey)key).getModulus().bitLength() + 7) / 8;
      hashes = this.handler.addPKCS1Padding(modulusLength, hashes);
      Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
      cipher.init(1, key, TLSSystem.getRandomNumberGenerator());
      return cipher.doFinal(hashes, 0, hashes.length);
   }

   /**
    * Fixed type code reported by every instance, whichever constructor built it.
    */
   int getHandshakeType() {
      return 15;
   }
}
