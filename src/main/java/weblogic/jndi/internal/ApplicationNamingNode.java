package weblogic.jndi.internal;

/**
 * The root of the naming tree of one application (its app/ejb, app/webapp ... contexts), apart
 * from the server's tree.
 */
public class ApplicationNamingNode extends NamingNode {

  private final ApplicationNamingInfo info;

  public ApplicationNamingNode(String name, ApplicationNamingInfo info) {
    super(null, name);
    this.info = info;
  }
}
