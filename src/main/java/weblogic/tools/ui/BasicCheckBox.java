/*
 * Check box that starts checked or unchecked as given, and whose createToolTip hands Swing a
 * MultiLineToolTip bound to this box.
 */
package weblogic.tools.ui;

import javax.swing.JCheckBox;
import javax.swing.JToolTip;

/**
 * General-purpose check box with multi-line tooltips.
 */
public class BasicCheckBox extends JCheckBox {
  public BasicCheckBox(final String text, final boolean selected) {
    super(text, selected);
  }

  public JToolTip createToolTip() {
    MultiLineToolTip tip = new MultiLineToolTip();
    tip.setComponent(this);
    return tip;
  }
}
