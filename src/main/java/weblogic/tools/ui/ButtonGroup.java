package weblogic.tools.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * A class to encapsulate the function of grouping a set of radio buttons.
 *
 */
public class ButtonGroup extends LabeledPanel {

  // Reference to the object on which the action method is defined.

  private Object target;

  // Reference to the method that will be invoked or an action on the
  // button group. This method is defined on the target.

  private Method actionMethod;

  // Reference to the method that can be optionally defined on the
  // target that controls whether changes to the button state are allowed.

  private Method testCanModifyMethod;

  // Reference to the button group for all the buttons.
    
  private javax.swing.ButtonGroup buttonGroup;

  // Reference to the listener that is to be notified when a button event
  // occurs.

  private ButtonListener buttonListener;

  // Control variable that indicates that we are setting the state of
  // one of the buttons, instead of it actually being selected by the
  // user.  Events should still be generated, but they should not
  // cause a call of the target method.

  private boolean setting = false;

/**
 * Create a button group that is associated with a method on some Object
 * that is to be invoked when any member of the button group is chosen.
 *
 * @param items An array of objects that are to be the tags and data
 *              for the choice items.
 * @param selected Archetype for initial selection of the choice items.
 * @param target Object on which the action method is defined.
 * @param actionName Name of the action method to be invoked.
 */
public ButtonGroup(Object[] items,
                   Object selected,
                   Object target,
                   String actionName) {

  this(null, items, selected, target, actionName);
}

/**
 * Create a button group that is associated with a method on some Object
 * that is to be invoked when any member of the button group is chosen.
 * The button group will be presented in a panel with a label for the
 * group.
 *
 * @param title The title or prompt for the button group.
 * @param items An array of objects that are to be the tags and data
 *              for the choice items.
 * @param selected Archetype for initial selection of the choice items.
 * @param target Object on which the action method is defined.
 * @param actionName Name of the action method to be invoked.
 */
public ButtonGroup(String title,
                   Object[] items,
                   Object selected,
                   Object target,
                   String actionName) {

  // The label, target and action method are fixed here; the target must not be null, since both
  // method lookups call getClass on it.
  super(title);
  this.target = target;

  // The action method must be public and take exactly one Object parameter; if none is found the
  // stack trace is printed and actionMethod stays null.
  actionMethod = getNamedActionMethod(actionName);
  // testCanModify is optional and must take no arguments; when it is absent every change is
  // allowed.
  testCanModifyMethod = getNamedMethod("testCanModify");

  buttonGroup = new javax.swing.ButtonGroup();
  buttonListener = new ButtonListener();

  JPanel panel = new JPanel(new GridBagLayout());
  GridBagConstraints constraints = new GridBagConstraints();

  constraints.fill = GridBagConstraints.NONE;
  constraints.insets = new Insets(0, 0, 0, 0);
  // Every button goes in column 0 and each one moves down a row, so the group is always stacked
  // vertically.
  constraints.gridx = constraints.gridy = 0;
  constraints.weightx = constraints.weighty = 0;
  constraints.anchor = GridBagConstraints.NORTHWEST;

  int length = items.length;
  for (int n=0; n<length; n++) {
    RadioButton button = new RadioButton(this, items[n]);
    panel.add(button, constraints);
    ++constraints.gridy;

    buttonGroup.add(button);
    // Items are matched with equals, so items must not contain null; when several items equal
    // selected, the last one matched stays selected.
    if (items[n].equals(selected)) {
      setting = true;
      buttonGroup.setSelected(button.getModel(), true);
      setting = false;
    }

    // The listener is added after the initial selection, so setting up the group never calls the
    // target.
    button.addActionListener(buttonListener);
  }
     
  setComponent(panel);
}

/**
 * Set the selected value of this radio button group without
 * actually notifying the target object.
 *
 * @param newSelection The object in the button group list of items
 *        that should be selected.
 */
public void setSelected(Object newSelection) {
  // While setting is true, the model skips testCanModify and the listener skips the target, so a
  // change made by code is never vetoed or reported.
  setting = true;

  Enumeration e = buttonGroup.getElements();

  while (e.hasMoreElements()) {
    RadioButton r = (RadioButton) e.nextElement();
    // newSelection must not be null; when nothing matches, the current selection is kept.
    boolean selected = newSelection.equals(r.getData());

    if (selected) {
      buttonGroup.setSelected(r.getModel(), selected);
      break;
    }
  }

  setting = false;
}

/**
 * Private method to resolve the method name into a specific method
 * on the object that has been specified.
 *
 * @param methodName The name of the method to be searched for.
 * @return the reference to the method itself.
 */
private Method getNamedActionMethod(String methodName) {
  // The Object class is looked up once and cached in the static field for later calls.
  Class[] parameters = { (objectClass != null) ?
     objectClass : (objectClass = classForName("java.lang.Object")) };
  try {
    return target.getClass().getMethod(methodName, parameters);
  }
  catch (NoSuchMethodException e) {
    e.printStackTrace();
  }
  return null;
}

/**
 * Private method to resolve a method name into a specific method
 * on the object that has been specified.
 *
 * @param methodName The name of the method to be searched for.
 * @return the reference to the method itself.
 */
private Method getNamedMethod(String methodName) {
  Class[] parameters = {};
  try {
    return target.getClass().getMethod(methodName, parameters);
  }
  catch (NoSuchMethodException e) {
  }
  return null;
}

/**
 * Call the optional method on the target object to determine
 * whether the state of the button group can be changed.
 *
 * @return whether the button state can be changed.
 */
public boolean testCanModify() {
  Boolean result = null;

  if (testCanModifyMethod != null) {
    try {
      Object[] arguments = {};
      // The target method must return a Boolean, or the cast fails.
      result = (Boolean) testCanModifyMethod.invoke(target, arguments);
    }
    catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }
  // A missing method, a failed call or a null result all count as permission to modify.
  return result != null ? result.booleanValue() : true;
}

static Class objectClass;

static Class classForName(String string) {
  try {
    return Class.forName(string);
  }
  catch (ClassNotFoundException e) {
    // Turning the checked exception into an error lets this helper run inside a field initializer
    // expression without a try block.
    throw new NoClassDefFoundError(e.getMessage());
  }
}

/**
 * Each button keeps the item it stands for, so the listener can pass that item to the target
 * instead of the label text.
 */
static class RadioButton extends JRadioButton {
  private Object data;

  private final ButtonGroup group;

  RadioButton(ButtonGroup group, Object data) {
    super(data.toString());
    this.group = group;
    this.data = data;
    setModel(new RadioButtonModel(this));
  }

  public Object getData() {
    return data;
  }

  static class RadioButtonModel extends JToggleButton.ToggleButtonModel {
    private final RadioButton button;

    RadioButtonModel(RadioButton button) {
      this.button = button;
    }
    public void setSelected(boolean b) {
      // Selecting a button that is already selected is ignored and never asks the target.
      if (b != isSelected()) {
        // A change made by the user is applied only when the target allows it; a change made
        // through setSelected always goes through.
        if (button.group.setting || button.group.testCanModify()) {
          super.setSelected(b);
        }
      }
    }
  }
}

/**
 * A class to receive notification of events from any of the buttons
 * in the button group.
 */
class ButtonListener implements ActionListener {

/**
 * Handle an action in the button group by making a call to the
 * specified method on the target object.
 *
 * @param e The event from the button group.
 */
public void actionPerformed(ActionEvent e) {
  if (!setting) {
    RadioButton b = (RadioButton)e.getSource();
    Object data = b.getData();

    // With a null target the event is dropped; a target whose action method could not be found
    // reaches invoke with a null method.
    if (target != null) {
      Object[] arguments = { data };
      try {
        actionMethod.invoke(target, arguments);
      }
      catch (InvocationTargetException f) {
        // The exception thrown by the target method is printed in place of the reflection wrapper.
        Throwable g = f.getTargetException();
        if (g == null)
          g = f;

        g.printStackTrace();
      }
      catch (IllegalAccessException f) {
        f.printStackTrace();
      }
    }
  }
}

}

}
