package weblogic.management.console.actions.internal;

/** SHELL */
public class ExceptionUtils {
}
