/*
 * An immutable, serializable record of a component target's name, cluster, server and type.
 * Equality compares all four fields, and the hash uses target, server and type.
 */
package weblogic.management.deploy;

import java.io.Serializable;

/**
 * Where a component is active: a server (type 1), a cluster and its member server (type 2), or
 * a virtual host on a server or on a cluster's server (type 3).
 */
public class ComponentTarget implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final int SERVER = 1;
  public static final int CLUSTER = 2;
  public static final int VIRTUAL_HOST = 3;

  private final String target;
  private final String cluster;
  private final String server;
  private final int type;

  public ComponentTarget(String target, String server, int type) {
    // Fills cluster with the target name only for CLUSTER. Example: ("c1","s1",2) gives cluster
    // "c1", while ("vh","s1",3) gives cluster null.
    this(target, type == CLUSTER ? target : null, server, type);
  }

  public ComponentTarget(String target, String cluster, String server, int type) {
    this.target = target;
    this.cluster = cluster;
    this.server = server;
    this.type = type;
  }

  public String getTarget() {
    return target;
  }

  public String getCluster() {
    return cluster;
  }

  public String getServer() {
    return server;
  }

  public int getType() {
    return type;
  }

  public boolean equals(Object o) {
    if (!(o instanceof ComponentTarget)) return false;
    ComponentTarget c = (ComponentTarget) o;
    return type == c.type && eq(target, c.target) && eq(cluster, c.cluster)
        && eq(server, c.server);
  }

  /**
   * Null-tolerant comparison: two nulls are equal, and null never equals a non-null value.
   */
  private static boolean eq(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Leaving out cluster stays consistent with equals, since equal objects share target, server and
   * type.
   */
  public int hashCode() {
    return (target == null ? 0 : target.hashCode()) * 31 + (server == null ? 0 : server.hashCode())
        + type;
  }

  public String toString() {
    // Example: ("vh","c1","s1",3) prints "vh/c1@s1(3)". The cluster appears only for VIRTUAL_HOST,
    // and a null name prints as "null".
    return target + (cluster != null && type == VIRTUAL_HOST ? "/" + cluster : "") + "@" + server
        + "(" + type + ")";
  }
}
