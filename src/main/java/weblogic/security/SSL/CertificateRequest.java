package weblogic.security.SSL;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import weblogic.security.Utils;
import weblogic.security.X500Name;

/**
 * Manage exchange of certificate requests, i.e.
 * "request for information to authenticate one's public key".
 */

/*
  enum {
     rsa_sign(1), dss_sign(2), rsa_fixed_dh(3), dss_fixed_dh(4),
     (255) } ClientCertificateType;

  opaque DistinguishedName<1..2^16-1>;

  struct {
      ClientCertificateType certificate_types<1..2^8-1>;
      DistinguishedName certificate_authorities<3..2^16-1>;
  } CertificateRequest;
*/

final class CertificateRequest extends HandshakeMessage {

  /**
   * Certificate type flags
   */
  public final static int rsa_sign        =   1;   // signature by rsa
  public final static int dss_sign        =   2;   // signature by dss
  public final static int rsa_fixed_dh    =   3;
  public final static int dss_fixed_dh    =   4;
  public final static int rsa_ephemeral_dh=   5;
  public final static int dss_epehemeral_dh= 6;

  /**
   * Used in Fortezza key exchange
   */
  public final static int fortezza_dms    =  20;


  public byte[] certTypes;        // integers out of the range above

  public X500Name[] CAs;

  public CertificateRequest() {
  }


  /**
   * Request an rsa_sign certificate from one of the given authorities
   */
  public CertificateRequest(X500Name[] x) {
    this.certTypes = new byte[1];
    this.certTypes[0] = (byte) rsa_sign;
    this.CAs = x;
  }


  public CertificateRequest(byte[] certTypes, X500Name[] x) {
    this.certTypes = certTypes;
    this.CAs = x;
  }

    /**
     * Parses a CertificateRequest
     * from a stream.
     */
  public void input(InputStream is) throws IOException {
    Utils.input24bit(is); // message length, not needed
    int certTypesLen = 0xff & Utils.inputByte(is);
    certTypes = new byte[certTypesLen];
    Utils.inputByteArray(certTypes, is);

    Vector x500s = new Vector();
    int dnLen = 0xffff & Utils.inputShort(is);

    while (dnLen > 0) {
      int len = 0xffff & Utils.inputShort(is);
      dnLen -= (len + 2);
      x500s.addElement(inputX500Name(is, len));
    }

    this.CAs = new X500Name[x500s.size()];
    x500s.copyInto(CAs);
  }



  public void output(OutputStream os) throws IOException {
    Utils.output24bit(length()-3, os);
    os.write(certTypes.length);
    os.write(certTypes);
    Utils.output((short) CAsLength(), os);
    for (int i=0; i < CAs.length; i++)
      outputX500Name(CAs[i], os);
  }


  int CAsLength() { //computes length of DN header plus DN content
                    // can't be static because we call nameLength()
     int total=0;
     for (int i=0; i < CAs.length; i++)
        total += nameLength(CAs[i]);
     return total;
  }

  int nameLength(X500Name name) {
    return 2 + name.length();
  }


  public int length() {
      return 4        //Length of certTypesLen is always 1,
                      //and length of CAsLen is always 2
             +certTypes.length+2 +CAsLength();
  }



  public String toString() {
    int i;
    String[] certTypeNames = {"", "rsa_sign", "dss_sign", "rsa_fixed_dh",
                              "dss_fixed_dh", "rsa_ephemeral_dh",
                              "dss_epehemeral_dh", "", "",
                              "", "", "", "", "",
                              "", "", "", "", "", "",
                              "fortezza_dms"};
    StringBuffer buf = new StringBuffer();
    buf.append("certTypes = {" + certTypeNames[certTypes[0]]);
    for (i=1; i < certTypes.length; i++)
      buf.append(", " + certTypeNames[certTypes[i]]);
    buf.append("}, CAs = \n");
    for (i=0; i < CAs.length; i++)
      buf.append(CAs[i] + ";\n");
    return buf.toString();
   }

  X500Name inputX500Name(InputStream is, int len)
    throws IOException {
      byte[] xdn = new byte[len];
      Utils.inputByteArray(xdn, is);
      X500Name out = new X500Name();
      out.input(new ByteArrayInputStream(xdn));
      return out;
  }

  void outputX500Name(X500Name name,OutputStream out)
    throws IOException {
      Utils.output((short)name.length(), out);
      name.output(out);
  }



/* end class */
}
