package com.zalmerix.security.cert.internal.x509;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Type;
import com.zalmerix.security.asn1.DERInputStream;
import com.zalmerix.security.pkix.BasicConstraints;
import com.zalmerix.security.pkix.Certificate;
import com.zalmerix.security.pkix.ExtendedKeyUsage;
import com.zalmerix.security.pkix.Extension;
import com.zalmerix.security.pkix.Extensions;
import com.zalmerix.security.pkix.KeyUsage;
import com.zalmerix.security.pkix.SubjectPublicKeyInfo;
import com.zalmerix.tls.provider.KeyFactory;
import com.zalmerix.tls.provider.Signature;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * X509Certificate implementation backed by an ASN.1
 * <b>com.zalmerix.security.pkix.Certificate</b>.
 */
public final class X509V3CertImpl extends X509Certificate
{

  /** Certificate Version 1*/
  public static final int v1=0;

  /** Certificate Version 2 */
  public static final int v2=1;

  /** Certificate Version 3 */
  public static final int v3=2;

  private Certificate cert = new Certificate();

  /** Creates an X509V3CertImpl object using the input stream specified
   *  supplied.
   *
   *  @param  derCert
   *          InputStream represent the Certificate in ASN1 DER format
   *  @throws CertificateParsingException indicates there's an error during
   *          decoding the certificate.
   */
  public X509V3CertImpl(InputStream derCert) throws CertificateParsingException {
    try{
      DERInputStream in=new DERInputStream(derCert);
      cert.decode(in);
    }catch(ASN1ParsingException pe){
      throw new CertificateParsingException(pe.getMessage());
    }
  }

  /** Creates an X509V3CertImpl object using the bytes specified
   *  supplied.
   *
   *  @param  derCert
   *          byte contains Certificate in ASN1 DER format
   *  @throws CertificateParsingException indicates there's an error during
   *          decoding the certificate.
   */
  public X509V3CertImpl(byte[] derCert) throws CertificateParsingException {
    try{
      cert.decode(derCert);
    }catch(ASN1ParsingException pe){
      throw new CertificateParsingException(pe.getMessage());
    }
  }

  /**
   * Creates an X509V3CertImpl object using com.zalmerix.security.pkix.Certificate
   * @param cert	ASN.1 Certificate object
   */
  X509V3CertImpl(Certificate cert) {
    this.cert = cert;
  }

  private boolean isCachedPublicKey = false;
  private boolean isKeyCompressed = false;

  private X509V3CertImpl(){}

  /**
   * Checks that the cert is valid at the current time.
   *
   *@exception  CertificateExpiredException is thrown if the cert has expired.
   *@exception  CertificateNotYetValidException is thrown if the cert is not valid yet.
   */
  public void checkValidity() throws CertificateExpiredException,
  CertificateNotYetValidException {
    checkValidity(new Date());
  }

  /**
   *  Checks that the cert is valid in the time specified.
   *
   * @param  d Date to check the validity of the cert in the provided date
   * @exception  CertificateExpiredException is thrown if the cert has expired at the given date.
   *@exception  CertificateNotYetValidException is thrown if the cert is not valid yet at the given date.
   */
  public void checkValidity(Date d) throws CertificateExpiredException,
  CertificateNotYetValidException {

    Date notBefore = cert.getValidity().getStart().getTime();
    Date notAfter =  cert.getValidity().getExpiration().getTime();

    if(d.before(notBefore))
      throw new CertificateNotYetValidException(Resources.getMessage("30")+notBefore.toString());

    if(d.after(notAfter))
      throw new CertificateExpiredException(Resources.getMessage("29")+notAfter.toString());
  }

  /**
   *  Returns issuer DN
   */
  private transient Principal issuerDN;
  public Principal getIssuerDN() {
    if(issuerDN ==null)
      issuerDN = new PrincipalImpl(cert.getIssuer());
    return issuerDN;
  }

  /**
   *  Returns certificate NotAfter date
   */
  public Date getNotAfter() {
    return cert.getValidity().getExpiration().getTime();
  }

  /**
   *  Returns certificate NotBefore date
   */
  public Date getNotBefore() {
    return cert.getValidity().getStart().getTime();
  }

  /**
   *  Returns certificate serial number
   */
  public java.math.BigInteger getSerialNumber() {
    return cert.getSerialNumber();
  }

  /**
   *  Returns certificate signature algorithm name
   */
  public String getSigAlgName() {
    return cert.getSignatureAlgorithm();
  }

  /**
   *  Returns certificate signature algorithm name OID
   */
  public String getSigAlgOID() {
    return cert.getSignatureAlgOID();
  }

  /**
   *  Returns certificate signature algorithm parameters
   */
  public byte[] getSigAlgParams() {

    ASN1Type type = cert.getSignatureAlgorithmId().getParameters();
    if(type == null)return null;
    return type.encode();
  }

  /**
   *  Returns certificate signature bytes
   */
  public byte[] getSignature() {
    return cert.getSignatureBytes();
  }

  /**
   *  Returns subject DN
   */
  private transient Principal subjectDN;
  public Principal getSubjectDN() {
    if(subjectDN == null)
      subjectDN = new PrincipalImpl(cert.getSubject());
    return subjectDN;
  }

  /**
   *  Returns TBSCertificate bytes
   */
  public byte[] getTBSCertificate() {
    return cert.getSignedData();
  }

  /**
   *  Returns version of the certificate
   */
  public int getVersion() {
    return cert.getVersion();
  }

  /**
   * Returns the certificate in DER format
   */
  public byte[] getEncoded() throws CertificateEncodingException {
    return cert.encode();
  }

  /**
   * validate signature with the supplied key, using the certificate's
   * signature algorithm
   * @param key	publickey used to validate the signature
   *@exception  NoSuchAlgorithmException is thrown when the algorithm specified
   *            is not supported.
   *@exception  InvalidKeyException is thrown when the key is invalid to be used
   *            in verifying.
   *@exception  NoSuchProviderException is thrown when the provider currently
   *            doesnot have this certain algorithm.
   *@exception  SignatureException is thrown when the signature does not
   *            verify.
   */
  public void verify(PublicKey key) throws NoSuchAlgorithmException,
  InvalidKeyException, NoSuchProviderException, SignatureException {
    verify(key,getSigAlgName());
  }

  /**
   * validate signature with the supplied key, and given signature algorithm name
   * @param key	publickey used to validate the signature
   * @param sigAlg	signature algorithm name
   *@exception  NoSuchAlgorithmException is thrown when the algorithm specified
   *            is not supported.
   *@exception  InvalidKeyException is thrown when the key is invalid to be used
   *            in verifying.
   *@exception  NoSuchProviderException is thrown when the provider currently
   *            doesnot have this certain algorithm.
   *@exception  SignatureException is thrown when the signature does not
   *            verify.
   */
  public void verify(PublicKey key, String sigAlg)
  throws NoSuchAlgorithmException,NoSuchProviderException,InvalidKeyException,
  SignatureException{

    Signature sgn = null;

    if( sigAlg ==  null){
      throw new NoSuchProviderException(Resources.getMessage("14"));
    }
    byte[] signatureBytes = getSignature();

    if(sigAlg.equals("ECDSA")){
      sgn = Signature.getInstance(sigAlg);
    }else if( (sigAlg.equals("SHA/DSA")) || (sigAlg.equals("SHA-1/DSA")) ||
    (sigAlg.indexOf("DSA") >=0 )){
      sgn = Signature.getInstance(sigAlg.matches("SHA(224|256|384|512)withDSA") ? sigAlg : "SHA1withDSA");
    }
    else if((sigAlg.equals("MD5withRSA")) || (sigAlg.equals("SHA1withRSA"))
    || (sigAlg.equals("SHAwithRSA")) || (sigAlg.equals("MD2withRSA")) ){
      sgn = Signature.getInstance(sigAlg);
    }

    if(sgn == null || signatureBytes == null ){
      throw new NoSuchProviderException(
        Resources.getMessage("24")+sigAlg);
    }
    sgn.initVerify(key);
    byte[] certBytes = getTBSCertificate();
    sgn.update(certBytes);
    boolean matches = sgn.verify(signatureBytes);
    if(!matches)
      throw new SignatureException(Resources.getMessage("60"));
  }
  /**
   *
   * @return the certificate in string format.
   */
  public String toString() {
    return cert.toString();
  }

  public boolean isKeyCompressed() {
    if( !isCachedPublicKey )
      getPublicKey();
    return isKeyCompressed;
  }

  private PublicKey cachePublicKey = null;
  /**
   *
   * @return The public key inside the certificate if it's supported, return
   *         null otherwise
   */
  public PublicKey getPublicKey() {
    if(!isCachedPublicKey){
      try{
        SubjectPublicKeyInfo info = cert.getPublicKeyInfo();
        byte[] encoded = info.encode();
        String alg = info.getAlgId().getAlgorithm();
        if(alg.startsWith("EC")) {
          int ch = info.getKey()[0];
          isKeyCompressed= (ch != 0x04);
        }
        KeyFactory kf = KeyFactory.getInstance(alg);
        cachePublicKey = kf.createPublicKey(encoded,"X509");
      }catch(IllegalArgumentException ia){
        WeblogicHandler.debugEaten(ia);
      }
      catch(NoSuchAlgorithmException ne){
        WeblogicHandler.debugEaten(ne);
     }
     isCachedPublicKey = true;
   }
   return cachePublicKey;
 }

  public Certificate getCertificate() {
    return cert;
  }

  public Extensions getExtensions() {
    return cert.getExtensions();
  }

  /**
   * Gets the path length from the basicConstraints extension
   * @return the path length, or -1 if the extension is not in the
   *         certificate or cannot be parsed
   */
  public int getBasicConstraints(){
    try{
      Extensions exts = getExtensions();
      if(exts==null)return -1;

      BasicConstraints basics = exts.getBasicConstraints();
      if(basics == null){
        return -1;
      }
      return basics.getPathLen();
    }catch(ASN1ParsingException pe){
      WeblogicHandler.debugEaten(pe);
    }
    return -1;
  }

  /**
   * Gets the bits of the keyUsage extension
   * @return nine flags, all false if the extension is not present
   */
  public boolean[] getKeyUsage() {
    int key= 0;
    try{
      Extensions exts = getExtensions();
      if(exts != null ){
        KeyUsage use = exts.getKeyUsage();
        if(use != null)
          key = use.getBits();
      }
    }catch(ASN1ParsingException pe){
      WeblogicHandler.debugEaten(pe);
    }

    boolean[] keyUsage= new boolean[9];
    int val = 0x800000;
    for(int i=8; 0 <=i; i--) {
      keyUsage[i]= ((key & val) != 0);
      val <<= 1;
    }
    return keyUsage;
  }


  public Set getCriticalExtensionOIDs() {

    Extensions exts = getExtensions();
    if( exts == null )
      return null;
    Vector ext= exts.getCriticalExtensionOIDs();
    if (ext.size() == 0)
      return null;
    // convert the extension OIDs to a Set
    Set set= new HashSet();
    for (int i= 0; i < ext.size(); i++)
      set.add(((ASN1OID)ext.elementAt(i)));
    return set;
  }

  public Set getNonCriticalExtensionOIDs() {

    Extensions exts = getExtensions();
    if(exts == null )
      return null;

    Vector ext= exts.getNonCriticalExtensionOIDs();
    if(ext.size() == 0)
      return null;

    // convert the extension OIDs to a Set
    Set set= new HashSet();
    for (int i= 0; i < ext.size(); i++)
      set.add(((ASN1OID)ext.elementAt(i)));
    return set;
  }

  public byte[] getExtensionValue(String oid) {
    Extensions exts = getExtensions();
    byte[] extensionValue = null;
    if( exts == null )
      return null;
    Extension ext = exts.getExtension(oid);
    if( ext == null )
      return null;
    else
      extensionValue = ext.getValue();
    // DER encode everything
    byte len[] = SSLPlusSupport.encodeLengthDER( extensionValue.length );
    byte der[] = new byte[ 1 + len.length + extensionValue.length ];
    // Octet string tag
    der[0] = (byte)4;
    // DER length
    System.arraycopy( len, 0, der, 1, len.length );
    // Extension value
    System.arraycopy( extensionValue, 0, der, 1+len.length, extensionValue.length );
    return der;
  }

  public boolean hasUnsupportedCriticalExtension() {
    // supported are the critical extensions that CertificateSupport checks in a chain
    Set set = getCriticalExtensionOIDs();
    if( set == null )
      return false;
    Iterator it = set.iterator();
    while (it.hasNext())
      if (!SUPPORTED_CRITICAL_EXTENSIONS.contains(it.next().toString()))
        return true;
    return false;
  }

  private static final List SUPPORTED_CRITICAL_EXTENSIONS = Arrays.asList(new String[] {
    "2.5.29.15", "2.5.29.17", "2.5.29.19", "2.5.29.32", "2.5.29.37" });

  public boolean[] getSubjectUniqueID() {
    throw new RuntimeException(Resources.getMessage(
      "258"));
  }

  public boolean[] getIssuerUniqueID() {
    throw new RuntimeException(Resources.getMessage(
      "259"));
  }

  private List convert(Vector v){
    if(v == null) return null;

    if( v instanceof List){ return v; }

    List list = new ArrayList(v.size());
    Enumeration en = v.elements();
    while(en.hasMoreElements())
      list.add(en.nextElement());

    return list;
  }

  public List getExtendedKeyUsage() throws CertificateParsingException {
    try{
      Extensions exts = getExtensions();
      if(exts == null){
        return null;
      }
      ExtendedKeyUsage kU = exts.getExtendedKeyUsage();
      if( kU == null ){ return null;}

      return convert(kU.keyPurposes());
    }catch(ASN1ParsingException pe){
      throw new CertificateParsingException(
        "Failed to obtain extended key usage: "+
          pe.getMessage());
    }
  }
}
