package weblogic.xml.dom;

/**
 * A document that parsed as XML but does not hold what its reader expects.
 */
public class DOMProcessingException extends Exception {

  public DOMProcessingException(String msg) {
    super(msg);
  }
}
