package weblogic.management.console.actions;

/**
 * An action whose page is shown in the body frame; the console remembers the last one for the
 * user (Preferences.setLastBodyAction).
 */
public interface BodyAction extends RequestableAction {
}
