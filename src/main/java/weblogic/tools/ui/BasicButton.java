/*
 * Swing button whose constructors all lead into the four-argument one, where a null tip and a zero
 * mnemonic both mean "none", and whose tooltips are drawn by a MultiLineToolTip.
 */
package weblogic.tools.ui;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolTip;

/**
 * General-purpose button with multi-line tooltips.
 */
public class BasicButton extends JButton {
  public BasicButton() {
    this(null);
  }

  public BasicButton(final String text) {
    this(text, (Icon) null);
  }

  public BasicButton(final String text, final Icon icon) {
    this(text, icon, (String) null, (char) 0);
  }

  public BasicButton(final String text, final Icon icon, final String tip) {
    this(text, icon, tip, (char) 0);
  }

  public BasicButton(final String text, final char mnemonic) {
    this(text, (Icon) null, (String) null, mnemonic);
  }

  public BasicButton(final String text, final String tip) {
    this(text, (Icon) null, tip, (char) 0);
  }

  public BasicButton(final String text, final String tip, final char mnemonic) {
    this(text, (Icon) null, tip, mnemonic);
  }

  /**
   * Because (char) 0 stands for "no mnemonic", the NUL character can never be set as a mnemonic.
   * The tooltip is set only when one is given.
   */
  public BasicButton(final String text, final Icon icon, final String tip, final char mnemonic) {
    super(text, icon);
    if (tip != null) {
      setToolTipText(tip);
    }

    if (mnemonic != 0) {
      setMnemonic(mnemonic);
    }
  }

  /**
   * Swing calls this each time it shows a tooltip, so the multi-line tip must be bound to this
   * button here.
   */
  public JToolTip createToolTip() {
    MultiLineToolTip tip = new MultiLineToolTip();
    tip.setComponent(this);
    return tip;
  }
}
