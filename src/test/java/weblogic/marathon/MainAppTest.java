/*
 * Writes a minimal web application into a temporary folder and opens it on the Swing event thread
 * through the editor's single shared application object. It then checks the module bean and the
 * tree root that the frame builds. Changing the descriptor through the module's top descriptor
 * must set the modified flag. Saving must clear that flag and write the new display name into
 * web.xml on disk. At the end the frame is hidden and disposed, so nothing of it stays on screen.
 */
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
    // Assume rather than assert, so a headless build reports the test as skipped instead of
    // failed.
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
    // Opening can finish after invokeAndWait returns, so the module is polled every 200 ms for at
    // most 100 tries, about 20 seconds; m stays null if it never appears.
    ModuleCMBean m = null;
    for (int i = 0; i < 100 && m == null; i++) {
      Thread.sleep(200);
      m = app.getFrame().getModule();
    }
    assertNotNull("the module was not opened", m);
    assertTrue(m instanceof WebBean);
    final ModuleCMBean module = m;
    // A one-element array lets the anonymous Runnable hand its result back, since the locals it
    // captures must be final.
    final Object[] root = new Object[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        root[0] = app.getFrame().getModulePanel().getRoot();
      }
    });
    // The root node is named after the opened folder, demo here, and must have children from the
    // descriptor.
    assertEquals("demo", root[0].toString());
    assertTrue(((TreeNode) root[0]).getChildCount() > 0);

    ((WebBean) module).getDescriptor();
    weblogic.servlet.internal.dd.TopDescriptor top =
      (weblogic.servlet.internal.dd.TopDescriptor) module.getDescriptor();
    // Changing the display name through the descriptor must mark the module modified; save then
    // writes web.xml and clears the flag, which the file read below confirms.
    top.getStandard().setDisplayName("renamed");
    assertTrue(module.isModified());
    module.save();
    assertTrue(!module.isModified());
    String xml = new String(java.nio.file.Files.readAllBytes(new File(war, "WEB-INF/web.xml").toPath()), "UTF-8");
    assertTrue(xml.indexOf("<display-name>renamed</display-name>") >= 0);
    // Hides and disposes the shared frame on the event thread.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        app.getFrame().setVisible(false);
        app.getFrame().dispose();
      }
    });
  }

  /**
   * The folder in absolute form, as handed to open.
   */
  private static File war(File f) {
    return f.getAbsoluteFile();
  }
}
