package weblogic.marathon.old.model;

/**
 * <p> Extends the base type for EnvEntries by a value. </p>
 */

public class EnvEntry extends BaseEnv {

    private String m_value = null;
    
    /**
     * The value is kept as given, with no check against the declared type.
     */
    public EnvEntry(String name, String type, String value) {
        super(name, type);
        this.m_value = value;
    }
    public String getValue () {
        return m_value;
    }

    /**
     * It is private and static, so it hides the BaseEnv helper of the same name rather than
     * overriding it.
     */
    private static void traceBaseEnv (String m) {
        System.out.println("[EnvEntry] " + m);
    }
}
