package weblogic.management.console.applets;

import java.applet.Applet;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.Hashtable;

/**
 * The images of the navigation tree, each fetched once from the server (a relative URL is
 * taken on the applet's server) and waited for together.
 */
final class ImageCatalog {

  private final Applet mApplet;
  private final String mDefaultServer;
  private final MediaTracker mTracker;
  private final Hashtable mImages = new Hashtable();

  ImageCatalog(Applet applet, String defaultServer) {
    mApplet = applet;
    mDefaultServer = defaultServer;
    mTracker = new MediaTracker(applet);
  }

  /** The image at the URL, or null for none. */
  Image fetch(String url) {
    if (url == null || url.length() == 0) return null;
    Image image = (Image) mImages.get(url);
    if (image != null) return image;
    try {
      image = mApplet.getImage(new URL(url.indexOf("://") > 0 ? url : mDefaultServer + url));
    } catch (java.net.MalformedURLException e) {
      Debug.say("bad image URL " + url);
      return null;
    }
    mImages.put(url, image);
    mTracker.addImage(image, 0);
    return image;
  }

  void waitForAll(long ms) throws InterruptedException {
    mTracker.waitForAll(ms);
  }
}
