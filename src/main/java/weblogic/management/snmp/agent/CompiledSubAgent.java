/*
 * Runs the MIB agent as a sub-agent, enabling and initialising sub-agent mode after the base
 * native init.
 */
package weblogic.management.snmp.agent;

public final class CompiledSubAgent
    extends BEA_WEBLOGIC_MIB
{

    public void nativeInit(String s, String s1) {
        super.nativeInit(s,s1);

        setSubAgent(true);

        initSubAgent();

        setDebugLevel(3);
    }
    private static final long serialVersionUID = 1830126374760386837L;
}
