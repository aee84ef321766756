/*
 * Captures a keyboard shortcut in a Swing component that also serves as its own JavaBeans property
 * editor for a KeyStroke. Clicking the component gives it focus, and each key pressed or typed
 * while it has focus is recorded into keyCode, keyChar and modifiers. processKeyEvent notifies
 * listeners through the shared PropertyChangeSupport only when the key is not a lone modifier and
 * has known text. paint draws an etched border while the component has focus and centres the text
 * from getKeyText. setValue loads the same fields from a given stroke, and getValue rebuilds a
 * stroke, preferring keyCode, then keyChar, then the stored stroke.
 */
package weblogic.tools.ui.jvalidate;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.EtchedBorder;

public class KeyStrokeEditor
    extends JComponent implements PropertyEditor, java.awt.event.FocusListener {
  public KeyStrokeEditor() {
    setPreferredSize(new Dimension(100, 26));
    // Key and mouse events must be enabled so that processKeyEvent and processMouseEvent are
    // called, because no key or mouse listeners are added.
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
    this.addFocusListener(this);
    this.requestFocus();
  }

  public boolean isFocusTraversable() {
    return true;
  }

  public void focusGained(FocusEvent e) {
    focused = true;
    repaint();
  }

  public void focusLost(FocusEvent e) {
    focused = false;
    repaint();
  }

  private boolean focused = false;

  public Object getValue() {
    // A pressed key wins: Ctrl+S caught on KEY_PRESSED leaves keyCode at VK_S with the Ctrl mask,
    // and that pair is returned. A typed-character stroke is used only while keyCode is 0.
    if (keyCode != 0) {
      return KeyStroke.getKeyStroke(keyCode, modifiers);
    }
    else if (keyChar != 0 && keyChar != KeyEvent.CHAR_UNDEFINED) {
      return KeyStroke.getKeyStroke(keyChar);
    }
    else {
      return theStroke;
    }
  }

  public void setValue(Object obj) {
    if (obj != null) {
      theStroke = (KeyStroke) obj;
      keyCode = theStroke.getKeyCode();
      keyChar = theStroke.getKeyChar();
      modifiers = theStroke.getModifiers();
      // The event has an empty name and null values, so listeners learn only that something
      // changed and must call getValue.
      support.firePropertyChange("", null, null);
      repaint();
    }
    else {
      theStroke = null;
    }
  }

  public void setAsText(String text) throws IllegalArgumentException {
  }

  private KeyStroke theStroke = null;
  private char keyChar;
  private int keyCode;
  private int modifiers;

  public String getJavaInitializationString() {
    String ss = "";
    if (theStroke != null) {
      // Only keyCode and modifiers are emitted, so a stroke that holds just a typed character
      // produces a keyCode of 0 here.
      ss = "" + keyCode + ", " +
          modifiers;
    }

    return "java.awt.KeyStroke.getKeyStroke(" + ss + ")";

  }

  public boolean isPaintable() {
    return true;
  }

  public void paint(Graphics g) {
    Rectangle r = getBounds();
    Rectangle inside = new Rectangle(0, 0, r.width, r.height);
    // The border is swapped before super.paint on every paint, so the etched frame follows the
    // focus state.
    this.setBorder(focused ? new EtchedBorder() : null);
    super.paint(g);
    paintValue(g, inside);
  }

  protected void processMouseEvent(MouseEvent me) {
    super.processMouseEvent(me);
    if (me.getID() == MouseEvent.MOUSE_PRESSED) {
      requestFocus();
    }
  }

  protected void processKeyEvent(KeyEvent ke) {
    super.processKeyEvent(ke);
    switch (ke.getID()) {
      case KeyEvent.KEY_TYPED:
        // KEY_TYPED leaves keyCode and modifiers from the preceding KEY_PRESSED as they are, so
        // getValue keeps returning the pressed-key stroke when one was recorded.
        keyChar = ke.getKeyChar();
        theStroke = KeyStroke.getKeyStrokeForEvent(ke);
        if (keyChar != KeyEvent.CHAR_UNDEFINED &&
            keyChar != 0 &&
            !isModifier(keyChar) &&
            !isUnknown(getKeyText(keyChar))) {
          support.firePropertyChange("", null, null);
        }
        repaint();
        break;
      case KeyEvent.KEY_PRESSED:
        // Pressing a key clears keyChar so that a character from an earlier typed event does not
        // linger.
        keyChar = KeyEvent.CHAR_UNDEFINED;
        keyCode = ke.getKeyCode();
        modifiers = ke.getModifiers();
        theStroke = KeyStroke.getKeyStrokeForEvent(ke);
        // Pressing Shift alone records it but fires nothing; listeners hear only when a real key
        // arrives, e.g. Shift then A gives VK_A with the Shift mask.
        if (keyCode != 0 && !isModifier(keyCode) &&
            !isUnknown(getKeyText(keyCode))) {
          support.firePropertyChange("", null, null);
        }
        repaint();
        break;
    }
  }

  /**
   * Only the four modifier virtual key codes count. On the KEY_TYPED path a char is passed in and
   * compared against these same int codes.
   */
  public boolean isModifier(int kc1) {
    boolean rv = false;
    switch (kc1) {
      case KeyEvent.VK_META:
      case KeyEvent.VK_CONTROL:
      case KeyEvent.VK_ALT:
      case KeyEvent.VK_SHIFT:
        rv = true;
    }
    return rv;
  }

  /**
   * Prefix that isUnknown looks for: key text starting with it comes from a key with no known
   * name.
   */
  private static final String UNKNOWN =

      Toolkit.getProperty("AWT.unknown", "Unknown keyCode");

  private boolean isUnknown(String text) {
    if (text != null && UNKNOWN != null) {
      return text.startsWith(UNKNOWN);
    }
    return false;
  }

  // the raw codes 186-191 and 219-221 are native key codes for the same keys
  public String getKeyText(int kc1) {
    String s = "";
    switch (kc1) {
      case KeyEvent.VK_DIVIDE:
      case 191:
        s = Toolkit.getProperty("AWT.divide", "DIVIDE");
        break;
      case KeyEvent.VK_PERIOD:
      case 190:
        s = Toolkit.getProperty("AWT.greater", "PERIOD");
        break;
      case KeyEvent.VK_ADD:
        s = Toolkit.getProperty("AWT.add", "ADD");
        break;
      case KeyEvent.VK_SEPARATER:
      case 188:
        s = Toolkit.getProperty("AWT.separater", "COMMA");
        break;
      case KeyEvent.VK_SEMICOLON:
      case 186:
        s = Toolkit.getProperty("AWT.semicolon", "SEMICOLOR");
        break;

      case KeyEvent.VK_SUBTRACT:
      case 189:
        s = Toolkit.getProperty("AWT.substract", "");
        break;

      case KeyEvent.VK_BACK_SLASH:
      case 220:
        s = Toolkit.getProperty("AWT.backslash", "BACKSLASH");
        break;
      case KeyEvent.VK_OPEN_BRACKET:
      case 219:
        s = Toolkit.getProperty("AWT.open-bracket", "[");
        break;
      case KeyEvent.VK_CLOSE_BRACKET:
      case 221:
        s = Toolkit.getProperty("AWT.close-bracket", "]");
        break;
      case KeyEvent.VK_EQUALS:
      case 187:
        s = Toolkit.getProperty("AWT.equals", "EQUALS");
        break;
      default:
        s = KeyEvent.getKeyText(kc1);
    }
    return s;
  }

  public String getKeyText() {
    // Modifier text comes first, joined by "+"; e.g. the Ctrl mask with VK_S gives "Ctrl+S". When
    // keyCode is itself a modifier, only the modifier text is shown.
    String ms = KeyEvent.getKeyModifiersText(modifiers);
    String s = "";
    if (!isModifier(keyCode)) {
      if (keyCode != 0) {
        s = getKeyText(keyCode);
      }
      else if (keyChar != KeyEvent.CHAR_UNDEFINED && keyChar != 0) {
        s = String.valueOf(keyChar);
      }
      if (isUnknown(s)) {
        System.err.println(s);
      }
    }
    return ms + (ms.length() > 0 ? "+" : "") + s;
  }

  public void paintValue(Graphics gfx, Rectangle box) {
    if (theStroke != null) {
      String s = getKeyText();
      FontMetrics fm = gfx.getFontMetrics();
      int wid = fm.stringWidth(s);
      int hgt = fm.getHeight();
      // Centres the text horizontally and puts the baseline half a line height below the box
      // centre; e.g. box x 0, width 100 and text width 40 give x = 0 + 50 - 20 = 30.
      gfx.drawString(s, box.x + box.width / 2 - wid / 2,
                     box.y + box.height / 2 + hgt / 2);
    }
  }

  // ascii text
  public String getAsText() {
    return null;
  }

  // list
  public String[] getTags() {
    return null;
  }

  // custom editor
  public Component getCustomEditor() {
    // The component itself is returned, so the editor a bean tool shows is this same key-capturing
    // component.
    return this;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  // property change listener
  private java.beans.PropertyChangeSupport support
      = new java.beans.PropertyChangeSupport(this);

  public void addPropertyChangeListener(
      java.beans.PropertyChangeListener prop) {
    // Listeners registered here receive the unnamed change events fired from setValue and
    // processKeyEvent.
    support.addPropertyChangeListener(prop);
  }

  public void removePropertyChangeListener(
      java.beans.PropertyChangeListener prop) {
    support.removePropertyChangeListener(prop);
  }
}
