package weblogic.management.console.actions.common;

/** SHELL */
public interface DialogAction {
}
