package weblogic.tools.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.Hashtable;

/**
 * Helpers for windows, images and files.
 */
public final class Util {

  private Util() {
  }

  /** Places a window in the middle of the screen. */
  public static void centerWindow(Window w) {
    AWTUtils.centerOnWindow(w, null);
  }

  /** Places a window in the middle of another and brings it to the front. */
  public static void frontAndCenter(Window w, Window over) {
    AWTUtils.centerOnWindow(w, over);
    w.toFront();
  }

  /** An image among the resources of the class path, or null when there is none. */
  public static Image loadImage(String resource) {
    URL url = Util.class.getResource(resource);
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  /** Puts each file below dir (the directories walked, not listed) into map, by its path. */
  public static void gatherFiles(File dir, Hashtable map) {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      if (files[i].isDirectory()) {
        gatherFiles(files[i], map);
      } else {
        map.put(files[i].getPath(), files[i]);
      }
    }
  }
}
