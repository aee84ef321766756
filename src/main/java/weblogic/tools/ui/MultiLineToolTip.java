/*
 * A tooltip that draws its text as several lines, split at each "\n", sized to the widest line and
 * to the line height times the number of lines. Text with a single line is left to the default
 * tooltip.
 */
package weblogic.tools.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JToolTip;

/**
 * A tooltip whose text may span several lines, split at the line breaks it holds.
 */
public class MultiLineToolTip extends JToolTip {

  private String[] lines() {
    String t = getTipText();
    return t == null ? new String[0] : t.split("\n");
  }

  public Dimension getPreferredSize() {
    String[] lines = lines();
    // One line or no text uses the standard size and painting.
    if (lines.length <= 1) {
      return super.getPreferredSize();
    }
    FontMetrics fm = getFontMetrics(getFont());
    int w = 0;
    for (int i = 0; i < lines.length; i++) {
      w = Math.max(w, fm.stringWidth(lines[i]));
    }
    Insets in = getInsets();
    return new Dimension(w + in.left + in.right + 6, fm.getHeight() * lines.length + in.top + in.bottom + 2);
  }

  public void paint(Graphics g) {
    String[] lines = lines();
    if (lines.length <= 1) {
      super.paint(g);
      return;
    }
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setColor(getForeground());
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    Insets in = getInsets();
    // The first baseline sits one pixel plus the font ascent below the top inset, and each later
    // line is one font height lower.
    int y = in.top + fm.getAscent() + 1;
    for (int i = 0; i < lines.length; i++) {
      g.drawString(lines[i], in.left + 3, y);
      y += fm.getHeight();
    }
    // The border is painted last so the background fill does not cover it.
    getBorder().paintBorder(this, g, 0, 0, getWidth(), getHeight());
  }
}
