/*
 * Paints an 8-pixel square icon holding a filled triangle, grey when its component is disabled and
 * dark grey otherwise.
 */
package weblogic.tools.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * A small triangle pointing up (SwingConstants.NORTH) or down (SOUTH), as a sort mark.
 */
public class BasicArrowIcon implements Icon {

  private static final int SIZE = 8;
  private final int direction;

  public BasicArrowIcon(int direction) {
    this.direction = direction;
  }

  public int getIconWidth() {
    return SIZE;
  }

  public int getIconHeight() {
    return SIZE;
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    g.setColor(c != null && !c.isEnabled() ? Color.gray : Color.darkGray);
    int[] xs = { x, x + SIZE, x + SIZE / 2 };
    int[] ys;
    // Any direction other than NORTH draws the downward triangle; with SIZE 8, NORTH fills the
    // points (x,y+6), (x+8,y+6) and (x+4,y+1).
    if (direction == SwingConstants.NORTH) {
      ys = new int[] { y + SIZE - 2, y + SIZE - 2, y + 1 };
    } else {
      ys = new int[] { y + 1, y + 1, y + SIZE - 2 };
    }
    g.fillPolygon(xs, ys, 3);
  }
}
