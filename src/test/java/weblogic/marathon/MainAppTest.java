package weblogic.marathon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.management.descriptors.DescriptorRoundTripTest;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.WebBean;

/**
 * The editor opens a web application (an exploded directory), shows its tree, and saves a
 * change into web.xml. Needs a display; skipped without one.
 */
public class MainAppTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void opensShowsAndSavesAWebApplication() throws Exception {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    File war = tmp.newFolder("demo");
    new File(war, "WEB-INF").mkdirs();
    FileOutputStream out = new FileOutputStream(new File(war, "WEB-INF/web.xml"));
    out.write(DescriptorRoundTripTest.WEB_XML.getBytes("UTF-8"));
    out.close();

    final MainApp app = MainApp.getInstance();
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        app.open(war(war));
      }
    });
    ModuleCMBean m = null;
    for (int i = 0; i < 100 && m == null; i++) {
      Thread.sleep(200);
      m = app.getFrame().getModule();
    }
    assertNotNull("the module was not opened", m);
    assertTrue(m instanceof WebBean);
    final ModuleCMBean module = m;
    final Object[] root = new Object[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        root[0] = app.getFrame().getModulePanel().getRoot();
      }
    });
    assertEquals("demo", root[0].toString());
    assertTrue(((TreeNode) root[0]).getChildCount() > 0);

    ((WebBean) module).getDescriptor();
    weblogic.servlet.internal.dd.TopDescriptor top =
      (weblogic.servlet.internal.dd.TopDescriptor) module.getDescriptor();
    top.getStandard().setDisplayName("renamed");
    assertTrue(module.isModified());
    module.save();
    assertTrue(!module.isModified());
    String xml = new String(java.nio.file.Files.readAllBytes(new File(war, "WEB-INF/web.xml").toPath()), "UTF-8");
    assertTrue(xml.indexOf("<display-name>renamed</display-name>") >= 0);
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        app.getFrame().setVisible(false);
        app.getFrame().dispose();
      }
    });
  }

  /**
   * A TLD that declares ISO-8859-1 and holds a non-ASCII description reads back unchanged, and is
   * saved in the encoding that it declares.
   */
  @Test
  public void keepsNonAsciiTextOfATagLibraryOnSave() throws Exception {
    File war = tmp.newFolder("tags");
    new File(war, "WEB-INF").mkdirs();
    String tld = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
      + "<taglib><tlib-version>1.0</tlib-version><jsp-version>1.2</jsp-version>"
      + "<short-name>demo</short-name><description>Gr\u00fc\u00dfe</description>"
      + "<tag><name>hello</name><tag-class>demo.Hello</tag-class></tag></taglib>\n";
    FileOutputStream out = new FileOutputStream(new File(war, "WEB-INF/demo.tld"));
    out.write(tld.getBytes("ISO-8859-1"));
    out.close();

    weblogic.marathon.fs.FS fs = weblogic.marathon.fs.FS.mount(war);
    weblogic.marathon.model.TaglibBean t = new weblogic.marathon.model.TaglibBean(fs, "WEB-INF/demo.tld");
    assertEquals("Gr\u00fc\u00dfe", t.getTLD().getDescription());
    t.getTLD().setShortName("demo2");
    t.save();
    fs.close();

    byte[] saved = java.nio.file.Files.readAllBytes(new File(war, "WEB-INF/demo.tld").toPath());
    assertTrue(new String(saved, "ISO-8859-1").indexOf("encoding=\"ISO-8859-1\"") >= 0);
    assertTrue(new String(saved, "ISO-8859-1").indexOf("Gr\u00fc\u00dfe") >= 0);
    fs = weblogic.marathon.fs.FS.mount(war);
    t = new weblogic.marathon.model.TaglibBean(fs, "WEB-INF/demo.tld");
    assertEquals("demo2", t.getTLD().getShortName());
    assertEquals("Gr\u00fc\u00dfe", t.getTLD().getDescription());
    fs.close();
  }

  /** The two-list dialog can be built, and its getters give each list's strings on its side. */
  @Test
  public void doubleListGivesLeftAndRightStrings() throws Exception {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final weblogic.marathon.utils.DoubleList[] d = new weblogic.marathon.utils.DoubleList[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        d[0] = new weblogic.marathon.utils.DoubleList(new String[] {"Anna"}, new String[] {"Clara"});
      }
    });
    assertEquals("Anna", d[0].getLeftStrings()[0]);
    assertEquals("Clara", d[0].getRightStrings()[0]);
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        d[0].dispose();
      }
    });
  }

  /** The XML frame takes Ctrl+C of its own window only; Connect in a dialog without a server makes one. */
  @Test
  public void xmlFrameKeysAndServerPanelWithoutServer() throws Exception {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final boolean[] taken = new boolean[2];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        XMLFrame f = new XMLFrame(MainApp.getInstance().getFrame());
        f.setVisible(true);
        java.awt.Component[] on = {new javax.swing.JTextField(), f.getContentPane()};
        for (int i = 0; i < 2; i++) {
          taken[i] = f.postProcessKeyEvent(new java.awt.event.KeyEvent(on[i], java.awt.event.KeyEvent.KEY_PRESSED,
              0, java.awt.event.InputEvent.CTRL_DOWN_MASK, java.awt.event.KeyEvent.VK_C, 'c'));
        }
        f.dispose();
      }
    });
    assertTrue("another window's Ctrl+C was taken", !taken[0]);
    assertTrue(taken[1]);
    weblogic.marathon.server.ServerPanel p = new weblogic.marathon.server.ServerPanel();
    p.uiToModel();
    assertEquals("myserver", p.getServer().getServerName());
  }

  /** A third tag library added to a web application that has two gets its node and its module. */
  @Test
  public void addsATaglibToAWebApplicationWithTwo() throws Exception {
    File war = tmp.newFolder("twolibs");
    new File(war, "WEB-INF").mkdirs();
    String[] names = {"a", "b", "c"};
    for (int i = 0; i < names.length; i++) {
      FileOutputStream out = new FileOutputStream(new File(war, "WEB-INF/" + names[i] + ".tld"));
      out.write(("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<taglib><tlib-version>1.0</tlib-version>"
        + "<jsp-version>1.2</jsp-version><short-name>" + names[i] + "</short-name>"
        + "<tag><name>t</name><tag-class>demo.T</tag-class></tag></taglib>\n").getBytes("ISO-8859-1"));
      out.close();
    }
    FileOutputStream out = new FileOutputStream(new File(war, "WEB-INF/web.xml"));
    out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<web-app>\n  <display-name>twolibs</display-name>\n"
      + "  <taglib><taglib-uri>/a</taglib-uri><taglib-location>/WEB-INF/a.tld</taglib-location></taglib>\n"
      + "  <taglib><taglib-uri>/b</taglib-uri><taglib-location>/WEB-INF/b.tld</taglib-location></taglib>\n"
      + "</web-app>\n").getBytes("UTF-8"));
    out.close();

    WebBean web = new WebBean(weblogic.marathon.fs.FS.mount(war));
    web.setup();
    assertEquals(2, web.getTaglibs().length);
    weblogic.servlet.internal.dd.WebAppDescriptor std =
      ((weblogic.servlet.internal.dd.TopDescriptor) web.getDescriptor()).getStandard();
    weblogic.marathon.web.nodes.AllTaglibsNode node =
      new weblogic.marathon.web.nodes.AllTaglibsNode(null, web, std, new MainAppTree(null));
    weblogic.servlet.internal.dd.TagLibDescriptor c = new weblogic.servlet.internal.dd.TagLibDescriptor();
    c.setURI("/c");
    c.setLocation("/WEB-INF/c.tld");
    std.addTagLib(c);
    assertEquals(3, node.getChildCount());
    assertEquals(3, web.getTaglibs().length);
  }

  private static File war(File f) {
    return f.getAbsoluteFile();
  }
}
