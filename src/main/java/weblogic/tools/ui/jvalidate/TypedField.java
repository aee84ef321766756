package weblogic.tools.ui.jvalidate;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

/** A TypedField is a StringField whose value can be stepped up or down with the keyboard.
  <p> 
  A TypedField can be updated according to a parameter called the increment object. This parameter can be thought of as a step that can be used to increase or decrease the value of the field. The type of the object will depend on the type of the value in the field (integer, string, dates, etc.). The default is null.
  @see Validatable
  @see ValidationListener
 */
public class TypedField
        extends StringField
{
    /** Direction passed to nudge() to increase the value. */
    protected static int UP = 1;
    /** Direction passed to nudge() to decrease the value. */
    protected static int DOWN = -1;
	/**
		Increment the object associated with this TypedField
	 */
	public final static String incrementAction = "increment";
	/**
		Decrement the object associated with this TypedField
	 */
	public final static String decrementAction = "decrement";

    /*
      Keymap for the default key actions
      
     */
    static final JTextComponent.KeyBinding[] defaultBindings = {
	new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
				      incrementAction),
	new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
				      decrementAction)

    };

    /** Constructs a TypedField with 8 columns. */
    public TypedField() {
        // The comment is about display width only; the field starts empty.
        this("", 8); // wants to be a nominal size and holds about 8 chars.
    }
    /** Constructs a TypedField as wide as its initial text.
      @param defaultText The text to be displayed.
    */
    public TypedField(String defaultText) {
        // A null defaultText throws NullPointerException here, before the superclass sees it.
        this(defaultText, defaultText.length());
    }
    /** Constructs a TypedField without specifying an initial text string.
      @param columns Width of the field in columns.
    */
    public TypedField(int columns) {
        this("", columns);
    }
    /**
      Constructs a TypedField with an initial text string and a column count.
      @param defaultText The text string.
      @param columns The number of columns for this text string.
    */
    public TypedField(String defaultText, int columns) {
        super(defaultText, columns);

	// install the keymap bindings
	loadKeymap(getKeymap(), defaultBindings, getActions());

    } // end of constructor

    /** Get the amount to increment the object in the field by. **/
    protected Object getIncrementObject() {
	return incrementObject;
    }
    /** Set the amount to increment the object in the field by. **/
    protected void setIncrementObject(Object newObject) {
	Object old = incrementObject;
	incrementObject = newObject;
	firePropertyChange("incrementObject", old, newObject);
    }

    /** Get the KeyStroke that will cause the TypedField to increase its value. **/
    public KeyStroke getIncrementUpStroke() {
	return incrementUpStroke;
    }
    /** Set the KeyStroke that will cause the TypedField to increase its value. **/
    public void setIncrementUpStroke(KeyStroke newStroke) {
	// don't throw PropertyVetoError, just refuse to change the stroke.
	if (!newStroke.equals(incrementUpStroke)) {
	    KeyStroke oldStroke = incrementUpStroke;
	    incrementUpStroke = newStroke;
	    // Only the new stroke is bound; the old stroke stays attached to its action.
	    setStrokeForAction(newStroke, new IncrementAction());
	    firePropertyChange("incrementUpStroke", oldStroke, newStroke);
	}
    }

    /** Get the KeyStroke that will cause the TypedField to decrease its value. **/
    public KeyStroke getIncrementDownStroke() {
	return incrementDownStroke;
    }
    /** Set the KeyStroke that will cause the TypedField to decrease its value. **/
    public void setIncrementDownStroke(KeyStroke newStroke) {
	// don't throw PropertyVetoError, just refuse to change the stroke.
	if (!newStroke.equals(incrementDownStroke)) {
	    KeyStroke oldStroke = incrementDownStroke;
	    incrementDownStroke = newStroke;
	    setStrokeForAction(newStroke, new DecrementAction());
	    firePropertyChange("incrementDownStroke", oldStroke, newStroke);
	}
    }

    /** Fetches the command list for the editor.  This is
     * the list of commands supported by the superclass plus
     * the increment and decrement actions.
     * @return Array of commands supported by this text component.
     */
    public Action[] getActions() {
	return TextAction.augmentList(super.getActions(), defaultActions);
    }

    /**
     * Shared by every TypedField; each action acts on whichever text component has focus, not on a
     * fixed field.
     */
    private static final Action[] defaultActions = {
	new TypedField.IncrementAction(),
	new TypedField.DecrementAction()
    };

    static class IncrementAction extends TextAction {
	IncrementAction() {
	    super(incrementAction);
	}
	public void actionPerformed(ActionEvent e) {
	    // A focused text component that is not a TypedField is left alone.
	    JTextComponent focused = getFocusedComponent();
	    TypedField target = (focused instanceof TypedField) ? (TypedField)focused : null;
	    if (target != null) {
		target.increment();
	    }
	}
    };

    static class DecrementAction extends TextAction {
	DecrementAction() {
	    super(decrementAction);
	}
	public void actionPerformed(ActionEvent e) {
	    JTextComponent focused = getFocusedComponent();
	    TypedField target = (focused instanceof TypedField) ? (TypedField)focused : null;
	    if (target != null) {
		target.decrement();
	    }
	}
    };

    /** Moves the value in the given direction; does nothing here. */
    public void nudge(int direction) {
    }
    /** Moves the value up. */
    public void increment() {
	nudge(UP);
    }
    /** Moves the value down. */
    public void decrement() {
	nudge(DOWN);
    }

    // instance variables
    Object incrementObject = null;
    KeyStroke incrementUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
    KeyStroke incrementDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);

}
