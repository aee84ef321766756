package weblogic.security.spi;

/**
 * Something that access to is controlled: a server, an application, an MBean ... Resources form a
 * tree; the parent of a resource is the same resource with its last key left off, so a policy
 * set on a parent covers its children.
 */
public interface Resource {

  public String getType();

  /**
   * @return the application the resource belongs to, or null for a resource of the server
   */
  public String getApplicationName();

  /**
   * @return the resource one level up, or null at the top of the tree
   */
  public Resource getParentResource();
}
