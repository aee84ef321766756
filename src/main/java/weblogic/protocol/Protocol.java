package weblogic.protocol;

/** The names of the protocols that the server speaks. */
public interface Protocol {
  String PROTOCOL_HTTP = "http";
}
