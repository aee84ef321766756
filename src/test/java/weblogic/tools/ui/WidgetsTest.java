package weblogic.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.tools.ui.file.FileExplorer;
import weblogic.tools.utils.file.filter.IncludeDirectoryFilter;

/**
 * Widgets of the desktop tools: the dialog that `java weblogic.tools.ui.BaseDialog` shows, and the
 * directory browser of Jar Juggler.
 */
public class WidgetsTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void okClosesADialogBuiltWithItsPanelAndKeepsTheValue() throws Exception {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final BaseDialog[] dialog = new BaseDialog[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        dialog[0] = new BaseDialog(new TestPanel());
      }
    });
    // The dialog is modal, so showing it blocks this thread until it is hidden.
    Thread shown = new Thread(new Runnable() {
      public void run() {
        dialog[0].setVisible(true);
      }
    });
    shown.start();
    try {
      for (int i = 0; i < 100 && !dialog[0].isShowing(); i++) {
        Thread.sleep(100);
      }
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          dialog[0].getOKButton().doClick();
        }
      });
      shown.join(5000);
      assertFalse("OK left the dialog open", shown.isAlive());
      assertEquals("answer", ((JOptionPane) dialog[0].getContentPane()).getValue());
    } finally {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          dialog[0].setVisible(false);
          dialog[0].dispose();
        }
      });
      shown.join(5000);
    }
  }

  @Test
  public void theDirectoryTreeOpensADirectoryBelowTheFirstLevel() throws Exception {
    File root = tmp.newFolder("expanded");
    new File(root, "META-INF/maven").mkdirs();
    final List nodes = new ArrayList();
    nodes.add(new IncludeDirectoryFilter());
    final FileExplorer explorer = new FileExplorer(root, null, nodes);
    final JTree tree = find(explorer);
    final String[] below = new String[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        TreeNode top = (TreeNode) tree.getModel().getRoot();
        TreeNode metaInf = top.getChildAt(0);
        tree.expandPath(new TreePath(new Object[] { top, metaInf }));
        below[0] = metaInf.getChildCount() == 1 ? metaInf.getChildAt(0).toString() : null;
      }
    });
    assertEquals("maven", below[0]);
  }

  @Test
  public void aClickBelowTheLastItemOfACheckBoxListTogglesNothing() throws Exception {
    final CheckBoxList list = new CheckBoxList(new Object[] { "one", "two" });
    final boolean[] checked = new boolean[2];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        list.setSize(200, 300);
        int below = list.getCellBounds(1, 1).y + list.getCellBounds(1, 1).height + 50;
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED,
            System.currentTimeMillis(), 0, 10, below, 1, false, MouseEvent.BUTTON1));
        checked[0] = list.getSelectedObjects().length == 0;
        int onTwo = list.getCellBounds(1, 1).y + 2;
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED,
            System.currentTimeMillis(), 0, 10, onTwo, 1, false, MouseEvent.BUTTON1));
        checked[1] = list.getSelectedObjects().length == 1;
      }
    });
    assertTrue("a click below the items checked the last one", checked[0]);
    assertTrue("a click on an item did not check it", checked[1]);
  }

  /** A date format's initialization string is an expression; removing a button that a set lacks keeps the set. */
  @Test
  public void dateFormatExpressionAndRemovingAnAbsentButton() throws Exception {
    weblogic.tools.ui.jvalidate.SimpleDateFormatEditor ed = new weblogic.tools.ui.jvalidate.SimpleDateFormatEditor();
    ed.setValue(new java.text.SimpleDateFormat("yyyy"));
    assertEquals("new java.text.SimpleDateFormat (\"yyyy\")", ed.getJavaInitializationString());
    ButtonSet set = new ButtonSet(new String[] {"OK", "Cancel"});
    set.remove(new ButtonSet.Button("Help"));
    assertEquals(2, set.getButtons().length);
  }

  private static JTree find(Container c) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      if (children[i] instanceof JTree) {
        return (JTree) children[i];
      }
      if (children[i] instanceof Container) {
        JTree t = find((Container) children[i]);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }
}
