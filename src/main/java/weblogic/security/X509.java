/*
 * Parses a DER-encoded X.509 certificate into its serial number, issuer and subject names,
 * validity dates and RSA public key. It keeps the full encoding in contents along with an MD5
 * fingerprint of it. input fills every field in one pass over that encoding, while output, length,
 * verifySignature and getBytes work from contents, so input must have run before they are called.
 * verify and explain check the validity dates against the current time and check the signature
 * with the issuer's key only when setIssuerCertificate has supplied one.
 */
package weblogic.security;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.URL;
import java.util.Date;

import weblogic.math.Bignum;
import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;

/**
 * Implements a class for an X509 Certificate
 */
public final class X509 extends Certificate implements Streamable, Serializable
{
	private static final long serialVersionUID = -8833134434131661731L;
	/**
	 * Complete DER encoding with its outer header, set by input.
	 */
	protected byte[] contents;
	/**
	 * MD5 digest of contents.
	 */
	protected byte[] fingerprint;
	protected X500Name issuer;
	/**
	 * Set only through setIssuerCertificate; while it is null, verify and explain skip the
	 * signature check.
	 */
	protected X509 issuerCertificate;
        protected Date notBeforeDate;
        protected Date notAfterDate;
	protected BigInteger serial;

        public X509() {
        }

	public X509(InputStream is) 
		throws KeyManagementException 
	{
		super(is);
	}
	
	public X509(File f) 
		throws KeyManagementException 
	{
		super(f);
	}

	public X509(URL url)
		throws KeyManagementException
	{
		super(url);
	}

	public void initialize(InputStream is) 
		throws KeyManagementException 
	{
		try {
			// Streams without mark support are wrapped, so input always receives one that has it.
			if (! is.markSupported())
				is = new BufferedInputStream(is);
			input(is);
		} catch (IOException e) {
			SecurityLogger.logStackTrace(e);
			// Any IOException from reading or parsing is logged and rethrown as
			// KeyManagementException carrying the exception's text.
			throw new KeyManagementException(e.toString());
		}
	}
		
	/**
	 * An IOException from output is discarded, so a failed write gives the caller no sign.
	 */
	public void save(OutputStream os) {
		try {
			output(os);
		} catch (IOException e) {
		}
	}
	
	public void input(InputStream s) 
		throws IOException 
	{
		ASN1Header head = new ASN1Header();
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		head.input(s); //throwaway, this guy is always a sequence
		// cache the input for later output
		head.output(os);
		// The header is re-encoded before the body, so contents is the full certificate and the
		// fingerprint covers exactly the bytes output writes.
		os.write(head.readBody(s));
		contents = os.toByteArray();
		MessageDigest m = WLMessageDigest.getInstance("MD5");
		m.update(contents);
		fingerprint = m.digest();

		ByteArrayInputStream in = new ByteArrayInputStream(contents);

		// skip the leading headers
		head.input(in);
		// Together with the reads around it, this consumes the outer sequence header, the
		// signed-data sequence header and the header of the first field inside it.
		head.input(in);
		head.input(in);

		// an explicitly tagged version may come before the serial number
		Bignum version = ASN1Utils.inputASN1Integer(head,in);

		// When the header left in head carries tag 0, the integer just read is the explicit
		// version and the serial number is the next integer; otherwise the first integer is
		// already the serial.
		if (head.tag == 0) {
			head.input(in);
			version = ASN1Utils.inputASN1Integer(head,in);
		}
		serial = version.getValue();

		// throw away algorithm sequence
		head.input(in);
		head.skipBody(in);

		/* next we get the issuer, another X500 atom, 
		 * but this time parse it into an Entity instance
		 */
		issuer = new X500Name();
		// X500Name.input reads its own header and body from in, leaving the stream positioned at
		// the validity sequence.
		issuer.input(in);
		
		//throwaway sequence
		head.input(in);
		//get the Not Before and Not After Dates.
		head.input(in);
		notBeforeDate = ASN1Utils.inputASN1Date(head, in);
		head.input(in);
		notAfterDate = ASN1Utils.inputASN1Date(head, in);
		
		//get the X500 Name of the subject
		holder = new X500Name();
		((X500Name)holder).input(in);
		// Consumes the header of the subject key structure so the next read reaches its algorithm
		// identifier.
		head.input(in);

		// skip the key algorithm and read the key bits
		head.input(in);
		head.skipBody(in);
		head.input(in);
		byte bits[] = ASN1Utils.inputASN1BitString(head, in);
		// The key bits are always handed to RSAPublicKey, whatever algorithm identifier was
		// skipped.
		key = new RSAPublicKey(bits);
	}

	public void output(OutputStream s) 
		throws IOException 
	{
		// Replays the cached bytes; contents is null on a default-constructed instance that never
		// ran input.
		s.write(contents);
	}

	public int length() {
		return contents.length;
	}

	/**
	 * Dates are checked before the signature, and validated is set only after both pass. With no
	 * issuer certificate, a certificate within its dates counts as verified.
	 */
	public boolean verify()
		throws KeyManagementException, AuthenticationException 
	{
		if (! verifyDate())
			return false;
		if (issuerCertificate != null) {
			if (! verifySignature()) 
				return false;
		}
		validated = true;
		return true;
	}

    public static String CERT_NOT_VALID_UNTIL = 
	"certificate not valid until";
    public static String CERT_EXPIRED = "certificate expired";
    public static String CERT_BAD_SIGNATURE = "bad signature";
    public static String CERT_CORRUPT_SIGNATURE = "corrupt signature";

	/**
	 * Returns null when the certificate passes the same checks as verify, and otherwise the first
	 * failing reason; for instance, a certificate past notAfterDate yields CERT_EXPIRED followed
	 * by that date. Any exception from verifySignature maps to CERT_CORRUPT_SIGNATURE.
	 */
	public String explain() {
		Date today = new Date();
		if (today.before(notBeforeDate)) 
			return new StringBuffer().append(CERT_NOT_VALID_UNTIL).append(
							   " ").append(notBeforeDate).toString();
			
		else if (today.after(notAfterDate)) 
			return new StringBuffer().append(CERT_EXPIRED).append(" ").append(notAfterDate).toString();
		else if (issuerCertificate != null) {
			boolean valid = false;
			try {
				valid = verifySignature();
			} catch (Exception e) {
				return CERT_CORRUPT_SIGNATURE; 
			}
			if (! valid)
				return CERT_BAD_SIGNATURE;
		}
		return null;
	}
	
	public boolean verifyDate() {
		Date today = new Date();
		// Both bounds are inclusive: a current time equal to either date passes.
		return (! today.before(notBeforeDate)) && 
			(! today.after(notAfterDate));
	}

        public Date getNotAfterDate() {
            return notAfterDate;
        }
	
	public boolean verifySignature()
		throws KeyManagementException, AuthenticationException 
	{
		try {
			ByteArrayInputStream in =
				new ByteArrayInputStream(contents);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			ASN1Header head = new ASN1Header();
			head.input(in); // throwaway sequence header
			// The signed data is copied together with its own header, because the signature covers
			// the full encoding of that structure.
			head.input(in); // header of the signed data
			head.output(out);
			out.write(head.readBody(in));
			byte[] signedData = out.toByteArray();

			// Skips the signature algorithm identifier that sits between the signed data and the
			// signature bit string.
			head.input(in);
			head.skipBody(in);
			head.input(in);
			byte[] signature =
				ASN1Utils.inputASN1BitString(head, in);
			// The issuer certificate supplies the verifying key; IOException and CoderException
			// are both rethrown as AuthenticationException.
			RSAMDSignature rs = new RSAMDSignature(
				issuerCertificate, signature, signedData);
			if (! rs.verify())
				return false;
			return true;
		} catch (IOException ioe) {
			throw new AuthenticationException(ioe.toString());
		} catch (CoderException ce) {
			throw new AuthenticationException(ce.getMessage());
		}
	}

	public X500Name getIssuer() {
		return issuer;
	}
	public X500Name getSubject() {
		return (X500Name) holder;
	}
	public void setIssuerCertificate(X509 issuerCertificate) {
		this.issuerCertificate = issuerCertificate;
	}
	public X509 getIssuerCertificate() {
		return issuerCertificate;
	}
	
	public byte[] getFingerprint() {
		return fingerprint;
	}
	public byte[] getBytes() {
		// Returns the cached array itself, so changes to it alter what output and verifySignature
		// use.
		return contents;
	}
	public String toString() {
		return new StringBuffer().append("fingerprint = ").append(Utils.toHexString(fingerprint)).append(", not before = ").append(notBeforeDate).append(", not after = ").append(notAfterDate).append(", holder = ").append(holder).append(", issuer = ").append(issuer).append(", key = ").append(key).toString();
	}

	public BigInteger getSerialNumber() {
	    return serial;
	}
}
