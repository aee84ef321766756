package weblogic.security.service;

import weblogic.security.spi.Resource;

/**
 * A resource named by its type, the application it belongs to and a list of keys with values,
 * from the most general to the most specific. Its string form, such as
 * "type=<svr>, server=myserver, action=boot", is the resource's id: policies and roles are stored
 * under it. Keys without a value are left out.
 *
 * The parent of a resource is the same resource with its last valued key left off; once only the
 * application is left, the parent is the bare type. So a policy set on "type=<svr>" covers every
 * server and every action on it that has no policy of its own.
 */
public abstract class ResourceBase implements Resource {

  private final String type;
  private final String applicationName;
  private final String[] keys;
  private final String[] values;

  protected ResourceBase(String type, String applicationName, String[] keys, String[] values) {
    this.type = type;
    this.applicationName = applicationName;
    this.keys = keys;
    this.values = values;
  }

  public String getType() {
    return type;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public Resource getParentResource() {
    for (int i = values.length - 1; i >= 0; i--) {
      if (values[i] != null) {
        String[] parentValues = values.clone();
        parentValues[i] = null;
        return new ParentResource(type, applicationName, keys, parentValues);
      }
    }
    if (applicationName != null) {
      return new ParentResource(type, null, keys, values);
    }
    return null;
  }

  /**
   * Joins a list of names, such as the parameter types of a method, into one key value.
   */
  protected static String join(String[] names, String separator) {
    if (names == null) {
      return null;
    }
    StringBuffer joined = new StringBuffer();
    for (int i = 0; i < names.length; i++) {
      if (i > 0) {
        joined.append(separator);
      }
      joined.append(names[i]);
    }
    return joined.toString();
  }

  public String toString() {
    StringBuffer id = new StringBuffer("type=").append(type);
    if (applicationName != null) {
      id.append(", application=").append(applicationName);
    }
    for (int i = 0; i < keys.length; i++) {
      if (values[i] != null) {
        id.append(", ").append(keys[i]).append('=').append(values[i]);
      }
    }
    return id.toString();
  }

  public boolean equals(Object other) {
    return other instanceof Resource && toString().equals(other.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }

  private static final class ParentResource extends ResourceBase {
    ParentResource(String type, String applicationName, String[] keys, String[] values) {
      super(type, applicationName, keys, values);
    }
  }
}
