package weblogic.management.console.actions.mbean;

/** SHELL */
public class BridgeAssist_DestType {
}
