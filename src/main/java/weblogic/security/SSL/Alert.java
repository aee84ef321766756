package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Streamable;
import weblogic.security.Utils;


/**
 * An Alert is sent to an SSLConnection if we want to alert
 * the other side to our state.
 */

/*
  struct {
     AlertLevel level;
     AlertDescription description;
  } Alert;
*/

final class Alert
implements Streamable {
    /**
     *  Alert level Warning
     */
    public final static int warning = 1;
    /**
     *  Alert level Fatal
     */
    public final static int fatal = 2;


//AlertDescription
//warning levels

/**
 * We want to close the SSL session.
 */
public final static int close_notify = 0;

//fatal levels
/**
 *  For example,we got a message out of order.
 */
public final static int unexpected_message = 10;

/**
 *  We didn't get the right MAC code
 */
public final static int bad_record_mac = 20;


/**
 *  Decompressing a record failed
 */
public final static int decompression_failure = 30;

/**
 *  We were unable to initiate SSL because we couldn't negotiate
 *security paramters acceptable to both sides
 *
 */
public final static int handshake_failure = 40;

/**
 * The certificate request message returned a no_certificate response
 *
 */
public final static int no_certificate = 41;

/**
 * The peer's certificate might only be signed (but we couldn't verify it),
 * its signature was bad,or its contents couldn't be parsed
 *
 */
public final static int bad_certificate = 42;

/**
 * The peer sent a valid certificate, but it wasn't of a type we recognized
 *
 */
public final static int unsupported_certificate = 43;

/**
 *  A certificate was revoked
 */
public final static int certificate_revoked = 44;

/**
 * A certificate was valid but not within its validity period
 */
public final static int certificate_expired = 45;

/**
 * Some other (unspecified) problem was detected with the certificate, which made it unacceptable
 *
 */
public final static int certificate_unknown = 46;

/**
 * An asked for parameter was out of range or inconsistent with other parameters
 *
 */
public final static int illegal_parameter = 47;


  public int level;
  public int description;

 public Alert() {};

 public Alert(int level, int descr) {
     /*  Note: no error checking is done in this constructor  */
     this.level = level;
     this.description = descr;
 }

 public void output(OutputStream os)
 throws IOException {
     os.write(level);
     os.write(description);
 }

  public void input(InputStream is)
  throws IOException {
      level = Utils.inputByte(is);
      description = Utils.inputByte(is);
  }

  public int length() {
      return 2;
  }

  public String toString() {
      String levelName;
      String descrName;

      switch(level) {
         case warning: levelName = "warning"; break;
         case   fatal: levelName = "fatal"; break;
         default: levelName = "unknown"; break;
      }

      switch(description) {
         case close_notify: descrName = "close_notify"; break;
         case unexpected_message: descrName = "unexpected_message"; break;
         case bad_record_mac: descrName = "bad_record_mac"; break;
         case decompression_failure: descrName = "decompression_failure"; break;
         case handshake_failure: descrName = "handshake_failure"; break;
         case no_certificate: descrName = "no_certificate"; break;
         case bad_certificate: descrName = "bad_certificate"; break;
         case unsupported_certificate: descrName = "unsupported_certificate"; break;
         case certificate_revoked: descrName = "certificate_revoked"; break;
         case certificate_expired: descrName = "certificate_expired"; break;
         case certificate_unknown: descrName = "certificate_unknown"; break;
         case illegal_parameter: descrName = "illegal_parameter"; break;
         default: descrName = "unknown"; break;
     }

     return levelName+" "+descrName;
  }


  /* end class */
}
