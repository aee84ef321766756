package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JToolTip;

/**
 * A representation for a checkbox menu item that can be selected from
 * any of the menus.
 *
 */
public class CheckBoxMenuItem extends JCheckBoxMenuItem
                              implements PropertyChangeListener {

/**
 * Create a menu item with no icon, the specified label and an
 * optional status listener.
 *
 * @param label String that is used as the label to display in the menu.
 * @param listener Status listener for the menu item.
 */
public CheckBoxMenuItem(String label,
                        StatusListener listener) {

  this(label, (Icon) null, (String) null, listener);
}

/**
 * Create a menu item with no icon, the specified label and an
 * optional tooltip and status listener.
 *
 * @param label String that is used as the label to display in the menu.
 * @param tooltip String that is used if the user moves over the menu item.
 * @param listener Status listener for the menu item.
 */
public CheckBoxMenuItem(String label,
                        String tooltip,
                        StatusListener listener) {

  this(label, (Icon) null, tooltip, listener);
}

/**
 * Create a menu item with an optional icon, label and an
 * optional tooltip and status listener.
 *
 * @param label String that is used as the label to display in the menu.
 * @param icon Optional icon attached to the menu item.
 * @param tooltip String that is used if the user moves over the menu item.
 * @param listener Status listener for the menu item.
 */
public CheckBoxMenuItem(String label,
                        Icon icon,
                        String tooltip,
                        StatusListener listener) {

  super(label, icon);

  if (tooltip != null) {
    setToolTipText(tooltip);
  }

  setModel(new MenuItemModel(this));
}

/**
 * Create a menu item from the given Action.
 *
 * @param action Action describing the label, help and
 *               control for the action.
 */
public CheckBoxMenuItem(Action action) {
  super(action);
  setModel(new MenuItemModel(this));

  // The tooltip is taken from the action's ShortDescription value, when it has one.
  String tooltip = (String) action.getValue("ShortDescription");

  if (tooltip != null) {
    setToolTipText(tooltip);
  }
}

/**
 * Create a menu item from the given BooleanAction.
 * This is done so that we can create the event that
 * passes the new state back to the action on which
 * we are listening.
 *
 * @param action BooleanAction representing the menu item.
 */
public CheckBoxMenuItem(BooleanAction action) {
  super(action);
  // A plain toggle model is used here in place of MenuItemModel, so the checked state toggles and
  // is passed on to the BooleanAction.
  setModel(new ToggleButtonModel(this));

  String tooltip = (String) action.getValue("ShortDescription");

  if (tooltip != null) {
    setToolTipText(tooltip);
  }

  // The menu starts with the action's state, before it listens for further changes.
  setSelected(action.getState());

  // This item listens to the action, so a state change made elsewhere also changes the check mark.
  action.addPropertyChangeListener(this);
}

/**
 * Fire an action event, but first pass the state of this
 * menu item to a BooleanAction.
 *
 * @param event The event that is to be submitted to the action
 *              on which we are dependent.
 */
protected void fireActionPerformed(ActionEvent event) {
  Action action = (Action) getAction();

  // The action is given the new state before the listeners run, so they see the state that was
  // just chosen.
  if (action != null && action instanceof BooleanAction) {
    ((BooleanAction) action).setState(isSelected());
  }

  super.fireActionPerformed(event);
}

/**
 * Listener to the changes in the state of the action that we
 * are bound to with this menu item.  If the state of the action
 * changes, then we must change our state to reflect this change.
 *
 * @param event The event representing the change in state of
 *              the BooleanAction bound to the menu.
 */
public void propertyChange(PropertyChangeEvent event) {
  if (event.getPropertyName().equals("state")) {
    // Setting selected fires no action event, so this update does not come back to the action.
    setSelected(((BooleanAction) event.getSource()).getState());
  }
}

/**
 * Define a MultiLineToolTip for the CheckBoxMenuItem so that the
 * tooltip can span multiple lines.
 */
public JToolTip createToolTip() {
    // This tooltip can span several lines.
    MultiLineToolTip multiText = new MultiLineToolTip();
    multiText.setComponent(this);
    return multiText; 
}

}
