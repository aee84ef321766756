package weblogic.management.console.actions.mbean;

/** SHELL */
public interface MBeanDialogAction {
}
