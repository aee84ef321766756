package weblogic.marathon.old.model;

/**
 * <p> Base type for EnvEntry. </p>
 */
public class BaseEnv {

    private String m_name = null;
    private String m_type = null;

    /**
     * Name and type are kept as given; null is allowed and then shows as "null" in toString.
     */
    public BaseEnv (String name, String type) {
        m_name = name;
        m_type = type;
    }

    /**
     * Get the type of the BaseEnv.
     */
    public String getType() {
        return m_type;
    }

    /**
     * Get the name of the env element.
     */
    public String getName() {
        return m_name;
    }

    private static void traceBaseEnv (String m) {
        System.out.println("[BaseEnv] " + m);
    }

    public String toString() {
        // For example, name "max" and type "java.lang.Integer" print as [BaseEnv name:max
        // type:java.lang.Integer].
        return("[BaseEnv name:" + getName() + " type:" + getType() + "]");
    }
}
