package weblogic.tools.ui;

import javax.swing.Icon;

/**
 * An action with an on/off state, such as a checkbox menu item's; a change of the state is told
 * as the property "state".
 */
public class BooleanAction extends Action {

  private boolean state;

  public BooleanAction(String name, String tooltip, Icon icon, Object target, String methodName,
                       boolean enabled, boolean state) {
    super(name, tooltip, icon, target, methodName, enabled);
    this.state = state;
  }

  public boolean getState() {
    return state;
  }

  public void setState(boolean state) {
    boolean old = this.state;
    this.state = state;
    firePropertyChange("state", Boolean.valueOf(old), Boolean.valueOf(state));
  }
}
