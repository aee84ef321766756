package weblogic.tools.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.UIManager;

/**
 * Window placement and look and feel.
 */
public final class AWTUtils {

  private AWTUtils() {
  }

  /** Uses the platform's look and feel, or Swing's own when it cannot be had. */
  public static void initLookAndFeel() {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception e) {
      // the default look and feel stays
    }
  }

  /** Places a window in the middle of another one, or of the screen when there is none. */
  public static void centerOnWindow(Window w, Window over) {
    Dimension size = w.getSize();
    if (over == null || !over.isShowing()) {
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      w.setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
      return;
    }
    Point p = over.getLocationOnScreen();
    Dimension o = over.getSize();
    w.setLocation(Math.max(0, p.x + (o.width - size.width) / 2), Math.max(0, p.y + (o.height - size.height) / 2));
  }
}
