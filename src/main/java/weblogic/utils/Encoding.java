package weblogic.utils;

import java.nio.charset.Charset;

/** Character encoding names. */
public final class Encoding {

  private Encoding() {}

  /**
   * The Java name of the charset that an IANA (MIME) name gives; a name that no charset
   * answers to is returned as it is.
   */
  public static String getIANA2JavaMapping(String ianaName) {
    try {
      return Charset.forName(ianaName.trim()).name();
    } catch (IllegalArgumentException e) {
      return ianaName;
    }
  }
}
