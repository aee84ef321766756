package weblogic.tools.jarjuggler;

import java.io.File;

import weblogic.tools.ui.event.DoubleClickEvent;

/**
 * Starts Jar Juggler: java weblogic.tools.jarjuggler.JarJuggler [archive]. The archive given is
 * opened as if it had been double clicked.
 */
public class JarJuggler {

  public static void main(String[] args) throws Exception {
    MainFrame frame = new MainFrame();
    frame.jbInit();
    frame.setSize(800, 600);
    frame.setVisible(true);
    if (args.length > 0) {
      frame.doubleClickEvent(new DoubleClickEvent(new File(args[0]).getAbsoluteFile()));
    }
  }
}
