package weblogic.tools.ui;

/**
 * Told of status messages to show, such as the help text of a menu item under the mouse.
 */
public interface StatusListener {

  void announceStatus(String status);
}
