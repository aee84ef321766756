import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does a browser plug-in's part for the admin console's applets: logs in to a running console,
 * reads the applet element and its params of a page (by default the console's frameset, whose
 * first frame is the sidebar with the navigation tree), loads the applet's class from its archive
 * (/console/applets.jar) with a class loader of its own, and runs it in a window. A document the
 * applet shows is printed and fetched.
 *
 *   xvfb-run -a java AppletRunner.java http://localhost:7001/console system PASSWORD [page]
 */
@SuppressWarnings({"removal", "unchecked"})
public class AppletRunner implements AppletStub, AppletContext {

  private static final Pattern APPLET = Pattern.compile("<applet\\b([^>]*)>(.*?)</applet>",
                                                        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  private static final Pattern PARAM = Pattern.compile("<param\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
  private static final Pattern FRAME = Pattern.compile("<frame\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
  private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")");

  private final URL documentBase;
  private final URL codeBase;
  private final Map params;
  private final Map streams = new HashMap();
  private Frame frame;
  private Applet applet;
  private boolean active;

  AppletRunner(URL documentBase, URL codeBase, Map params) {
    this.documentBase = documentBase;
    this.codeBase = codeBase;
    this.params = params;
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 3) {
      System.err.println("usage: java AppletRunner.java <console URL> <user> <password> [page]");
      System.exit(2);
    }
    String console = args[0].endsWith("/") ? args[0].substring(0, args[0].length() - 1) : args[0];
    // the browser's cookies: the session of the login goes with every request, the applet's too
    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));

    fetch(new URL(console + "/actions/common/HomeAction"), null);
    String login = fetch(new URL(console + "/j_security_check"),
                         "j_username=" + URLEncoder.encode(args[1], "UTF-8")
                         + "&j_password=" + URLEncoder.encode(args[2], "UTF-8"));
    if (login.indexOf("j_password") >= 0) {
      System.err.println("The console refused the login of " + args[1]);
      System.exit(1);
    }

    String page = args.length > 3 ? args[3] : "/actions/common/FramesetAction";
    URL pageUrl = new URL(page.indexOf("://") > 0 ? page : console + page);
    String html = fetch(pageUrl, null);
    Matcher m = APPLET.matcher(html);
    boolean found = m.find();
    // a frameset shows its applet in its first frame
    Matcher f = FRAME.matcher(html);
    if (!found && f.find()) {
      pageUrl = new URL(pageUrl, (String) attributes(f.group(1)).get("src"));
      html = fetch(pageUrl, null);
      m = APPLET.matcher(html);
      found = m.find();
    }
    if (!found) {
      System.err.println("No applet on " + pageUrl);
      System.exit(1);
    }
    run(pageUrl, attributes(m.group(1)), m.group(2));
  }

  private static void run(URL pageUrl, Map tag, String body) throws Exception {
    Map params = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    for (Matcher p = PARAM.matcher(body); p.find();) {
      Map a = attributes(p.group(1));
      params.put(a.get("name"), a.get("value"));
    }
    System.out.println("applet " + tag);
    System.out.println("params " + params);

    // the code base is a directory; the archive is taken in it
    String cb = tag.get("codebase") == null ? "." : (String) tag.get("codebase");
    URL codeBase = new URL(pageUrl, cb.endsWith("/") ? cb : cb + "/");
    URL archive = new URL(codeBase, (String) tag.get("archive"));
    String code = ((String) tag.get("code")).replaceFirst("\\.class$", "");
    System.out.println("loading " + code + " from " + archive);
    ClassLoader loader = new URLClassLoader(new URL[] {archive}, ClassLoader.getPlatformClassLoader());
    Applet applet = (Applet) loader.loadClass(code).getDeclaredConstructor().newInstance();

    AppletRunner runner = new AppletRunner(pageUrl, codeBase, params);
    runner.applet = applet;
    applet.setStub(runner);
    runner.frame = new Frame(tag.get("name") != null ? (String) tag.get("name") : code);
    runner.frame.add(applet);
    // a size in per cent is that of the sidebar's frame
    applet.setPreferredSize(new Dimension(size((String) tag.get("width"), 240), size((String) tag.get("height"), 600)));
    runner.frame.pack();
    runner.frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    runner.frame.setVisible(true);
    applet.init();
    applet.validate();
    applet.start();
    runner.active = true;
  }

  private static int size(String value, int percent) {
    return value == null || value.endsWith("%") ? percent : Integer.parseInt(value.trim());
  }

  private static Map attributes(String text) {
    Map map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    for (Matcher a = ATTRIBUTE.matcher(text); a.find();) {
      String value = a.group(2) != null ? a.group(2) : a.group(3);
      map.put(a.group(1), value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                                .replace("&#39;", "'").replace("&amp;", "&"));
    }
    return map;
  }

  /** The page at the URL (the form's fields posted, where given); its status is printed. */
  private static String fetch(URL url, String form) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    if (form != null) {
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = conn.getOutputStream();
      out.write(form.getBytes("UTF-8"));
      out.close();
    }
    int status = conn.getResponseCode();
    InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (in != null) {
      in.transferTo(bytes);
      in.close();
    }
    System.out.println(status + " " + conn.getURL() + " (" + bytes.size() + " bytes)");
    return bytes.toString("UTF-8");
  }

  // AppletStub

  public boolean isActive() {
    return active;
  }

  public URL getDocumentBase() {
    return documentBase;
  }

  public URL getCodeBase() {
    return codeBase;
  }

  public String getParameter(String name) {
    return (String) params.get(name);
  }

  public AppletContext getAppletContext() {
    return this;
  }

  public void appletResize(int width, int height) {
    applet.setPreferredSize(new Dimension(width, height));
    frame.pack();
  }

  // AppletContext

  public AudioClip getAudioClip(URL url) {
    return Applet.newAudioClip(url);
  }

  public Image getImage(URL url) {
    return Toolkit.getDefaultToolkit().createImage(url);
  }

  public Applet getApplet(String name) {
    return name.equals(frame.getTitle()) ? applet : null;
  }

  public Enumeration getApplets() {
    return Collections.enumeration(Collections.singletonList(applet));
  }

  public void showDocument(URL url) {
    showDocument(url, "_self");
  }

  /** Prints the URL and fetches it, as the browser would show it in the frame. */
  public void showDocument(final URL url, String target) {
    System.out.println("showDocument " + url + " in " + target);
    new Thread() {
      public void run() {
        try {
          fetch(url, null);
        } catch (IOException e) {
          System.out.println(url + ": " + e);
        }
      }
    }.start();
  }

  public void showStatus(String status) {
    System.out.println("status: " + status);
  }

  public void setStream(String key, InputStream stream) {
    streams.put(key, stream);
  }

  public InputStream getStream(String key) {
    return (InputStream) streams.get(key);
  }

  public Iterator getStreamKeys() {
    return streams.keySet().iterator();
  }
}
