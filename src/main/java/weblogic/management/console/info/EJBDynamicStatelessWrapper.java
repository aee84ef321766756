package weblogic.management.console.info;

/** SHELL */
public class EJBDynamicStatelessWrapper {
}
