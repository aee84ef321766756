package weblogic.management.console.tags.form;

/** SHELL */
public interface LayoutTag {
}
