package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JToggleButton;

/**
 * A class to encapsulate the function of a checkbox.
 *
 */
public class CheckBox extends BasicCheckBox
                      implements ActionListener, Cleanable {

  /**
   * Stack traces from failed lookups and calls are printed only when the CheckBox.debug system
   * property is set.
   */
  private static boolean debug = Boolean.getBoolean("CheckBox.debug");

  // Reference to the object on which the action method is defined.

  private Object target;

  // Reference to the method that will be invoked or an action on the
  // checkbox. This method is defined on the target.

  private Method actionMethod;

  // Reference to the method that can be optionally defined on the
  // target that controls whether changes to the checkbox state are allowed.

  private Method testCanModifyMethod;



/**
 * Create a checkbox that is associated with a method on some Object
 * that is to be invoked when the action is done.
 *
 * @param name Label for the checkbox.
 * @param state State for the checkbox.
 * @param target Object on which the action method is defined.
 * @param actionName Name of the action method to be invoked.
 */
public CheckBox(String name,
                boolean state,
                Object target,
                String actionName) {

  super(name, state);
  this.target = target;

  // The action method must be public and take exactly one Boolean parameter; if none is found,
  // actionMethod is null.
  actionMethod = getNamedActionMethod(actionName);
  testCanModifyMethod = getNamedMethod("testCanModify");
  // The model is set before the state, so the initial state is held by the model that checks
  // testCanModify.
  setModel(new CheckBoxModel(this));
  setSelected(state);
  addActionListener(this);
}

/**
 * Set the selected value of this checkbox without
 * actually notifying the target object.
 *
 * @param newState The state for the checkbox.
 */
public void setSelected(boolean newState) {
  // The listener is taken off while the state is set, so a change made by code never calls the
  // target.
  removeActionListener(this);
  getModel().setSelected(newState);     
  addActionListener(this);
}

/**
 * Private method to resolve the method name into a specific method
 * on the object that has been specified.
 *
 * @param methodName The name of the method to be searched for.
 * @return the reference to the method itself.
 */
private Method getNamedActionMethod(String methodName) {
  Class[] parameters = { (booleanClass != null) ?
    booleanClass : (booleanClass = classForName("java.lang.Boolean")) };
  try {
    return target.getClass().getMethod(methodName, parameters);
  }
  catch (NoSuchMethodException e) {
    if (debug) { e.printStackTrace(); }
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
    if (debug) { e.printStackTrace(); }
  }
  return null;
}

/**
 * Handle an action in the checkbox by making a call to the
 * specified method on the target object.
 *
 * @param e The event from the checkbox button.
 */
public void actionPerformed(ActionEvent e) {
  // Every user action, checked or not, is passed on to the target with the new state.
  fireAnnouncment();
}

/**
 * Fire an event to the target of the checkbox.  This is useful when
 * the target or its listener doesn't know that the state has changed.
 */
public void fireAnnouncment() {
  // The target receives the state the model holds at this moment.
  Object[] arguments = { new Boolean(getModel().isSelected()) };
  try {
    // When cleanup has run or no action method was found, actionMethod is null and this call
    // fails.
    actionMethod.invoke(target, arguments);
  }
  catch (InvocationTargetException f) {
    if (debug) { f.printStackTrace(); }
  }
  catch (IllegalAccessException f) {
    if (debug) { f.printStackTrace(); }
  }
}

/**
 * Call the optional method on the target object to determine
 * whether the state of the checkbox can be changed.
 *
 * @return whether the checkbox state can be changed.
 */
public boolean testCanModify() {
  Boolean result = null;

  if (testCanModifyMethod != null) {
    try {
      Object[] arguments = {};
      result = (Boolean) testCanModifyMethod.invoke(target, arguments);
    }
    catch (InvocationTargetException f) {
      if (debug) { f.printStackTrace(); }
    }
    catch (IllegalAccessException f) {
      if (debug) { f.printStackTrace(); }
    }
  }
  // A missing method, a failed call or a null result all count as permission to modify.
  return result != null ? result.booleanValue() : true;
}

/**
 * Cleanup this class before it is disposed.
 */
public void cleanup() {
  if (debug) { System.out.println("CheckBox.cleanup"); }
  // Cleanup drops the target and both methods, so they are not held after the checkbox is
  // disposed.
  removeActionListener(this);
  target = null;
  actionMethod = null;
  testCanModifyMethod = null;
}

static Class booleanClass;

static Class classForName(String string) {
  try {
    return Class.forName(string);
  }
  catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

static class CheckBoxModel extends JToggleButton.ToggleButtonModel {
  private final CheckBox box;

  CheckBoxModel(CheckBox box) {
    this.box = box;
  }

  public void setArmed(boolean b) {
    // When the target refuses, the model is never armed, so a click never changes the state.
    if (box.testCanModify()) { 
      super.setArmed(b);
    }
  }
}

}
