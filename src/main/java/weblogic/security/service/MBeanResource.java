package weblogic.security.service;

/**
 * An access to a management MBean: reading, writing, finding, invoking, registering or
 * unregistering it. The action comes first, so the policy of "type=<jmx>, action=write" covers
 * every write that has no policy of its own.
 */
public class MBeanResource extends ResourceBase {

  private static final String[] KEYS = { "action", "mbeanType", "target" };

  /**
   * @param target the attribute or operation the access is about, or null
   */
  public MBeanResource(String applicationName, ActionType actionType, String mbeanType,
                       String target) {
    super("<jmx>", applicationName, KEYS,
          new String[] { actionType.toString(), mbeanType, target });
  }

  public static final class ActionType {
    public static final ActionType READ = new ActionType("read");
    public static final ActionType WRITE = new ActionType("write");
    public static final ActionType FIND = new ActionType("find");
    public static final ActionType EXECUTE = new ActionType("execute");
    public static final ActionType REGISTER = new ActionType("register");
    public static final ActionType UNREGISTER = new ActionType("unregister");

    private final String name;

    private ActionType(String name) {
      this.name = name;
    }

    public String toString() {
      return name;
    }
  }
}
