package weblogic.marathon;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.tasks.OpenModuleUpdateUITask;
import weblogic.tools.jellybeans.api.task.JbTask;
import weblogic.tools.jellybeans.core.task.TaskManager;
import weblogic.tools.ui.AWTUtils;

/**
 * The deployment descriptor editor: java weblogic.marathon.MainApp [-debug] [module], where
 * module is an EJB jar, a WAR, a RAR, an EAR or the directory of an exploded one. Settings are
 * read from marathon.properties in the user's home directory, when there is one.
 */
public class MainApp {

  private static MainApp instance;
  private static boolean debug = Boolean.getBoolean("weblogic.marathon.debug");

  private final Properties options = new Properties();
  private TaskManager taskManager;
  private MainAppFrame frame;
  private ModuleCMBean module;

  protected MainApp() {
    File f = new File(System.getProperty("user.home"), "marathon.properties");
    if (f.isFile()) {
      try (InputStream in = new FileInputStream(f)) {
        options.load(in);
      } catch (IOException e) {
        // no settings
      }
    }
    if (debug) {
      options.setProperty("debug", "true");
    }
  }

  public static synchronized MainApp getInstance() {
    if (instance == null) {
      instance = new MainApp();
    }
    return instance;
  }

  public static boolean isDebugMode() {
    return debug;
  }

  /** The settings of the editor (debug, user.classpath ...). */
  public Properties getOptions() {
    return options;
  }

  /** The editor's window, made on first use. */
  public synchronized MainAppFrame getFrame() {
    if (frame == null) {
      frame = new MainAppFrame(this);
    }
    return frame;
  }

  /** Whether the editor's window was made. */
  public synchronized boolean hasFrame() {
    return frame != null;
  }

  /** The window a component is shown in, or the editor's window. */
  public static MainAppFrame getFrame(Component c) {
    MainAppFrame f = (MainAppFrame) SwingUtilities.getAncestorOfClass(MainAppFrame.class, c);
    return f != null ? f : getInstance().getFrame();
  }

  /** Runs a task: its background part on a worker thread, then its foreground part on the UI thread. */
  public synchronized void addTask(JbTask task) {
    if (taskManager == null) {
      taskManager = new TaskManager();
    }
    taskManager.addTask(task);
  }

  public ModuleCMBean getModule() {
    return module;
  }

  /** Shows another module in the editor; the module shown before is closed. */
  public void setModule(ModuleCMBean m) {
    ModuleCMBean old = module;
    module = m;
    if (old != null && old != m) {
      try {
        old.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    getFrame().setModule(m);
  }

  /** Opens a module in the background, with the window showing the progress. */
  public void open(File f) {
    MainAppFrame fr = getFrame();
    fr.startBusy(I18N.getTextFormatter().getInspectInputModule(f.getPath()));
    addTask(new OpenModuleUpdateUITask(f, fr, fr, false));
  }

  public static void main(String[] args) {
    String file = null;
    for (int i = 0; i < args.length; i++) {
      if ("-debug".equals(args[i])) {
        debug = true;
      } else {
        file = args[i];
      }
    }
    final String toOpen = file;
    AWTUtils.initLookAndFeel();
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        MainApp app = getInstance();
        if (debug) {
          app.getOptions().setProperty("debug", "true");
        }
        MainAppFrame f = app.getFrame();
        f.setVisible(true);
        if (toOpen != null) {
          app.open(new File(toOpen).getAbsoluteFile());
        }
      }
    });
  }
}
