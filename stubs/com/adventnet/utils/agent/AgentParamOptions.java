// Small replacement for the bundled SNMP toolkit's agent options, which are missing: the agent's
// command line, "-p port -c community -d debugLevel -v version" (v1, v2c, v2 or v3). Without -p
// the agent listens on a port the system picks.
package com.adventnet.utils.agent;

public class AgentParamOptions {

    private int port = 0;
    private String community = "public";
    private int debugLevel = 0;
    private String version = "v2c";

    public AgentParamOptions() {
    }

    /** Reads the options; an option without a value, or with an unreadable one, keeps its default. */
    public AgentParamOptions(String[] args) {
        for (int i = 0; args != null && i + 1 < args.length; i += 2) {
            String option = args[i];
            String value = args[i + 1];
            if (option == null || value == null) {
                continue;
            }
            try {
                if (option.equals("-p")) {
                    port = Integer.parseInt(value.trim());
                } else if (option.equals("-c")) {
                    community = value;
                } else if (option.equals("-d")) {
                    debugLevel = Integer.parseInt(value.trim());
                } else if (option.equals("-v")) {
                    version = value;
                }
            } catch (NumberFormatException e) {
                utils_2.debugPrintHigh("Invalid value " + value + " for option " + option);
            }
        }
    }

    public int getPort() {
        return port;
    }

    public String getCommunity() {
        return community;
    }

    public int getDebugLevel() {
        return debugLevel;
    }

    public String getVersion() {
        return version;
    }
}
