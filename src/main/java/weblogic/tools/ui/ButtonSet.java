package weblogic.tools.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * ButtonSet is a convenience class used to layout a set of button
 * associated with another component.  Typically this is a dialog box
 * with a set of Ok, Cancel and Apply buttons that are regularly
 * used throughout the application.
 * <p>
 * The buttons in the ButtonSet can also be "pressed" from the keyboard,
 * with the space bar or with the button's mnemonic.
 *
 * @see weblogic.tools.ui.BasicButton
 */
public class ButtonSet extends JPanel {


  private int                 orientation = SwingConstants.HORIZONTAL;
  /**
   * This stays null until setButtons is given an array, so remove and longestLabel need a set
   * built with buttons.
   */
  Button[]                    buttons = null;
  private int                 hGap = GAP;
  private int                 vGap = GAP;


  /**
   * Default gap in pixels, used both across and down the grid until the setters change it.
   */
  private final static int    GAP = 1;


/**
 * Construct an empty button set.
 */
public ButtonSet() {
  super();
}



/**
 * Construct buttonset from array of buttons with the specified
 * layout; HORIZONTAL or VERTICAL.
 * <p>
 * A typical constructor call looks like:
 * <code>
 * Buttons[] buttons = { new Button("Ok"), new Button("Cancel") }
 * ButtonSet buttonSet = new ButtonSet(buttons, SwingConstants.VERTICAL);
 * </code>
 *
 * @see weblogic.tools.ui.ButtonSet.Button
 */
public ButtonSet(Button[] buttons, int orientation) {
 this();
 // Orientation has to be set before setButtons, because the grid shape is worked out from it at
 // that moment.
 setOrientation(orientation);
 setButtons(buttons);
}
public ButtonSet(Button[] buttons) {
  this(buttons, SwingConstants.HORIZONTAL);
}


/**
 * Construct buttonset from array of Strings with the specified
 * layout; HORIZONTAL or VERTICAL.
 * <p>
 * A typical constructor call looks like:
 * <code>
 * String[] names = { "Ok", "Cancel" }
 * ButtonSet buttonSet = new ButtonSet(names, SwingConstants.VERTICAL);
 * </code>
 *
 * @see weblogic.tools.ui.ButtonSet.Button
 */
public ButtonSet(String[] names, int orientation) {
  this();
  // A null names array leaves the set empty, with no layout set.
  Button[] buttons = null;
  if (names != null) {
    buttons= new Button[names.length];
    for (int i = 0; i < names.length; i++) {
      buttons[i] = new Button(names[i]);
    }
  }
  // Orientation has to be set before setButtons, because the grid shape is worked out from it at
  // that moment.
  setOrientation(orientation);
  setButtons(buttons);
}
public ButtonSet(String[] names) {
  this(names, SwingConstants.HORIZONTAL);
}




/**
 * Set the buttons on this panel to be the specified array of buttons,
 * arranged in the current orientation.
 *
 * @param newButtons Array of button objects within the ButtonSet.
 */
public void setButtons(Button[] newButtons) {

  buttons = newButtons;

  if (newButtons != null) {
    boolean vertical = (orientation == SwingConstants.VERTICAL);
    // For example, 3 buttons give a 3x1 grid when vertical and a 1x3 grid otherwise; any value
    // other than VERTICAL counts as horizontal.
    int rows = vertical ? newButtons.length : 1;
    int columns = vertical ? 1 : newButtons.length;

    // GridLayout takes the horizontal gap before the vertical one, so vGap is used between columns
    // and hGap between rows.
    setLayout(new GridLayout(rows, columns, vGap, hGap));
    for (int i = 0; i < newButtons.length; i++) {
      // Buttons already on the panel are not removed first, so the caller has to take them off
      // before a new array is laid out.
      super.add(newButtons[i]);
    }
  }

}

public Button[] getButtons() {

  return buttons;
}




/**
 * Set the orientation for the set of buttons in the ButtonSet.
 *
 * @param orientation A value indicating whether we wish to stack the buttons
 *              horizontally or vertically.
 */
public void setOrientation(int orientation) {

  // Only the value is stored; buttons already laid out keep their grid until setButtons is called
  // again.
  this.orientation = orientation;
}


/**
 * Return the current orientation of the buttons in this ButtonSet.
 *
 * @return orientation The current orientation of buttons for this set,
 *                     where 0 = horizontal and 1 = vertical.
 */
public int getOrientation() {

  return orientation;

}


/**
 * Set the size of the vertical gap between the components.
 * The default value is 1.
 * <br>
 * @param gap Integer representing the size to be used for the gap.
 */
public void setVerticalGap(int gap) {

  // The new gap takes effect only the next time setButtons builds the layout.
  vGap = gap;
}


/**
 * Retrieve the size of the vertical gap between the components in
 * the ButtonSet.
 *
 * @return verticalGap The size of the vertical gap between components.
 */
public int getVerticalGap() {

  return vGap;
}


/**
 * Set the size of the horizontal gap between the components.
 * The default value is 1.
 * <br>
 * @param gap Integer representing the size to be used for the gap.
 */
public void setHorizontalGap(int gap) {

  // The new gap takes effect only the next time setButtons builds the layout.
  hGap = gap;
}


/**
 * Retrieve the size of the horizontal gap between the components in
 * the ButtonSet.
 *
 * @return horizontal The size of the horizontal gap between components.
 */
public int getHorizontalGap() {

  return hGap;
}




/**
 * Add the specified button to the ButtonSet.
 *
 * @param button The button to be added to the set.
 */
public void add(Button button) {

  // The new button is added here, then every old button is taken off, so that setButtons can put
  // all of them back in order with the new button last.
  super.add(button);
  if (buttons == null) {
    buttons = new Button[0];
  }
  Button[] newButtons = new Button[buttons.length+1];
  for (int i = 0; i < buttons.length; i++) {
    newButtons[i] = buttons[i];
    super.remove(newButtons[i]);
  }
  newButtons[buttons.length] = button;

  setButtons(newButtons);
}


/**
 * Remove the specified button from the ButtonSet, if it is present.
 *
 * @param button The button to be removed.
 */
public void remove(Button button) {
  super.remove(button);
  if (!java.util.Arrays.asList(buttons).contains(button)) {
    return;
  }

  boolean missing = false;
  // The new array is one shorter, so a button that is not in the set is turned away above.
  Button[] newButtons = new Button[buttons.length-1];
  int j = 0;
  for (int i = 0; i < buttons.length; i++) {
    if (!buttons[i].equals(button)) {
      newButtons[j++] = buttons[i];
      super.remove(buttons[i]);
    } else {
      missing = true;
    }
  }
  if (missing) {
    setButtons(newButtons);
  }
}



/**
 * Return the longest label String used from all the current buttons in the
 * ButtonSet. We do this so that when we lay the buttons out in a vertical
 * stack, that they are all the same width.
 *
 * @return longestLabel The longestLabel String in the button set.
 */
protected String longestLabel() {
  // The label that draws widest in this font wins, not the one with the most characters; the first
  // of equal widths is kept.
  FontMetrics fm = getFontMetrics(getFont());
  int worstWidth = 0;
  String longestLabel = "";

  for (int i = 0; i < buttons.length; i++) {
    String buttonLabel = buttons[i].getText();
    // A button with a null label counts as zero width.
    int width = (buttonLabel == null) ? 0 : fm.stringWidth(buttonLabel);
    if (width > worstWidth) {
      worstWidth = width;
      longestLabel = buttonLabel;
    }
  }

  return longestLabel;
}

public Dimension getMinimumSize() {
  // The panel is never made smaller than its preferred size.
  return getPreferredSize();
}

/**
 * A class used to provide a pushbutton that can be used within
 * a panel to cause some action on the object that is associated
 * with the panel.
 */
public static class Button extends BasicButton {

  /**
   * This method sets up the keyboard mappings for the button behaviour.
   * We define KEY_PRESSED and KEY_RELEASED to be the <space-bar>.
   */
  public void setupKeyboard(AbstractButton button) {
    ButtonModel model = button.getModel();

    // Clearing the old bindings first means a changed mnemonic does not leave its old key still
    // bound.
    button.resetKeyboardActions();

    //Use the space-bar to "PRESS" the button
    button.registerKeyboardAction(new PressedAction(button),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false),
                                  JComponent.WHEN_FOCUSED);

    button.registerKeyboardAction(new ReleasedAction(button),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true),
                                  JComponent.WHEN_FOCUSED);

    // A mnemonic of 0 means none, so only the space bar is bound.
    if (model.getMnemonic() != 0) {
      //"PRESS" the button with any fully specified mnemonic
      button.registerKeyboardAction(new PressedAction(button),
                                    KeyStroke.getKeyStroke(model.getMnemonic(), KeyEvent.ALT_MASK, false),
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);

      // Pressing and releasing use the mnemonic with Alt, within the whole focused window.
      button.registerKeyboardAction(new ReleasedAction(button),
                                    KeyStroke.getKeyStroke(model.getMnemonic(), KeyEvent.ALT_MASK, true),
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);

      // Releasing the mnemonic without any modifiers also releases
      // the button.
      button.registerKeyboardAction(new ReleasedAction(button),
                                    KeyStroke.getKeyStroke(model.getMnemonic(), 0, true),
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
  }


  /**
   * Constructor for a Button without a label.
   */
  public Button() {
    this(null);
  }



  /**
   * Constructor for a Button, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   */
  public Button(String label) {
    this(label, (Icon) null);
  }



  /**
   * Constructor for a Button, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   * @param icon  Optional icon used as the image of the button.
   */
  public Button(String label, Icon icon) {
    this(label, icon, null, (char)0);
  }



  /**
   * Constructor for a Button, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   * @param icon  Optional icon used as the image of the button.
   * @param toolTip Optional String to be used as a tool tip for the
   *                BasicButton; this is a brief description of the action
   *                that will occur when the button is pressed.
   */
  public Button(String label, Icon icon, String toolTip) {
    this(label, icon, toolTip, (char)0);
  }



  /**
   * Constructor for a BasicButton, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   * @param mnemonic  Optional character to be used to invoke the action
   *                  triggered by the button; this character will be
   *                  underlined and should agree with a letter in the
   *                  label.
   */
  public Button(String label, char mnemonic) {
    this(label, (String) null, mnemonic);
  }



  /**
   * Constructor for a BasicButton, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   * @param toolTip Optional String to be used as a tool tip for the
   *                BasicButton; this is a brief description of the action
   *                that will occur when the button is pressed.
   */
  public Button(String label, String toolTip) {
    this(label, (Icon) null, toolTip, (char)0);
  }



  /**
   * Constructor for a BasicButton, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   * @param toolTip Optional String to be used as a tool tip for the
   *                BasicButton; this is a brief description of the action
   *                that will occur when the button is pressed.
   * @param mnemonic  Optional character to be used to invoke the action
   *                  triggered by the button; this character will be
   *                  underlined and should agree with a letter in the
   *                  label.
   */
  public Button(String label, String toolTip, char mnemonic) {
    this(label, (Icon) null, toolTip, mnemonic);
  }



  /**
   * Constructor for a BasicButton, called when we wish to use the default
   * Button enhancements, but the default MetalButton appearance and
   * behaviour.
   * <p>
   * When used, the button will use an Etched Border.
   *
   * @param label A String label for the button.
   * @param icon  An optional icon to be used as the image to appear in
   *              the button.
   * @param toolTip Optional String to be used as a tool tip for the
   *                BasicButton; this is a brief description of the action
   *                that will occur when the button is pressed.
   * @param mnemonic  Optional character to be used to invoke the action
   *                  triggered by the button; this character will be
   *                  underlined and should agree with a letter in the
   *                  label.
   */
  public Button(String label, Icon icon, String toolTip, char mnemonic) {
    super(label, icon, toolTip, mnemonic);

    // Bindings are set up here only when there is no mnemonic; a nonzero mnemonic is bound by
    // setMnemonic, which the superclass constructor may call.
    if (mnemonic == 0) {
      setupKeyboard(this);
    }
  }



  /**
   * Sets the character that is to be used as the mnemonic for this button.
   * It is assumed that the mnemonic character appears in the label, and the
   * button is modified to include an underline under the specified character.
   *
   * @param mnemonic Character to be used as the mnemonic for the button.
   */
  public void setMnemonic(char mnemonic) {
    super.setMnemonic(mnemonic);
    // The keyboard bindings are rebuilt so that they follow the new mnemonic.
    setupKeyboard(this);
  }



  /**
   * The minimum size that can be allocated for the button is its
   * preferred size.
   */
  public Dimension getMinimumSize() {

    return getPreferredSize();
  }



  /**
   * To determine the preferred size of the button, we use the same
   * calculation that is used in the BasicButton, but the button inspects
   * the ButtonSet to find the longest button text in the set.  The
   * button then assumes that this text will be used in order to calculate
   * its preferred size.  In this way, all the buttons in the
   * ButtonSet will be the same size.
   *
   * @return Preferred size of the button.
   */
  public Dimension getPreferredSize() {
    // The button must be inside a ButtonSet, or the cast fails.
    ButtonSet parent = (ButtonSet) getParent();
    String label = getText();
    // The label is briefly set to the longest one so every button in the set gets the same size,
    // then put back.
    setText(parent.longestLabel());
    Dimension preferredSize = super.getPreferredSize();
    setText(label);

    return preferredSize;
  }




  /**
   * Handle the invocation of the keyboard as a button pressed.
   */
  static class PressedAction extends AbstractAction {
    AbstractButton owner = null;

    PressedAction(AbstractButton owner) {
      super("pressedAction");
      this.owner = owner;
    }

    /**
     * Handle the invocation of the keyboard as a button pressed behaviour
     * for the BasicButton.  This changes the button to indicate that it is
     * armed and pressed.
     */
    public void actionPerformed(ActionEvent e) {
      ButtonModel model = owner.getModel();
      model.setArmed(true);
      // The model is both armed and pressed, so the release that follows fires the action as a
      // mouse click would.
      model.setPressed(true);
      if(!owner.hasFocus()) {
        // Focus is moved to the button so the space bar binding, active only while focused, gets
        // the release.
        owner.requestFocus();
      }
    }

      /**
     * Returns true if the button is enabled.
     * @return <code>true</code> if the button is enabled
     */
    public boolean isEnabled() {
      if (!owner.getModel().isEnabled()) {
        return false;
      } else {
        return true;
      }
    }
  }



  /**
   * Handle the invocation of the keyboard as a button released behaviour.
   */
  static class ReleasedAction extends AbstractAction {
    AbstractButton owner = null;

    ReleasedAction(AbstractButton owner) {
      super("releasedAction");
      this.owner = owner;
    }

    /**
     * Handle the invocation of the keyboard as a button released behaviour
     * for the BasicButton.  This changes the button to indicate that it is
     * released.
     */
    public void actionPerformed(ActionEvent e) {
      // The model is only armed, so the release fires the action only while the press is still
      // held.
      owner.getModel().setPressed(false);
    }

      /**
     * Returns true if the button is enabled.
     * @return <code>true</code> if the button is enabled
     */
    public boolean isEnabled() {
      if (!owner.getModel().isEnabled()) {
        return false;
      } else {
        return true;
      }
    }
  }
}


}
