package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * The frame of a small application: its main panel, which the subclass makes, and a menu bar
 * with File &gt; Exit and Help (the help page the subclass names, when it ships one, and About).
 */
public abstract class AppFrame extends JFrame {

  private boolean initialized;

  public AppFrame(String title) {
    super(title);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosed(WindowEvent e) {
        exitApp();
      }
    });
  }

  /** Builds the frame's content on first showing, so that subclass fields are set by then. */
  public void setVisible(boolean b) {
    if (b && !initialized) {
      initialized = true;
      getContentPane().add(createMainPanel(), BorderLayout.CENTER);
      setJMenuBar(createMenuBar());
    }
    super.setVisible(b);
  }

  /** The content of the frame. */
  protected abstract JComponent createMainPanel();

  protected String getAppName() {
    return getTitle();
  }

  protected boolean useInternalHelp() {
    return false;
  }

  /** The resource of the help page, or null. */
  protected String getHelpPath() {
    return null;
  }

  protected void exitApp() {
    System.exit(0);
  }

  protected JMenuBar createMenuBar() {
    JMenuBar bar = new JMenuBar();
    JMenu file = new JMenu("File");
    file.add(item("Exit", "exit"));
    bar.add(file);
    JMenu help = new JMenu("Help");
    if (useInternalHelp() && getHelpPath() != null && getClass().getResource(getHelpPath()) != null) {
      help.add(item("Help", "help"));
    }
    help.add(item("About", "about"));
    bar.add(help);
    return bar;
  }

  private JMenuItem item(String label, String method) {
    return new JMenuItem(new Action(label, null, null, this, method, true));
  }

  public void exit(ActionEvent e) {
    dispose();
  }

  public void about(ActionEvent e) {
    JOptionPane.showMessageDialog(this, getAppName(), "About", JOptionPane.INFORMATION_MESSAGE);
  }

  public void help(ActionEvent e) {
    URL url = getClass().getResource(getHelpPath());
    try {
      JEditorPane pane = new JEditorPane(url);
      pane.setEditable(false);
      JFrame f = new JFrame(getAppName());
      f.getContentPane().add(new JScrollPane(pane));
      f.setSize(500, 400);
      f.setVisible(true);
    } catch (java.io.IOException ioe) {
      JOptionPane.showMessageDialog(this, ioe.toString());
    }
  }
}
