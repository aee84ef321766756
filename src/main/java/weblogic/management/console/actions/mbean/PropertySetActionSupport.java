package weblogic.management.console.actions.mbean;

/** SHELL */
public class PropertySetActionSupport {
}
