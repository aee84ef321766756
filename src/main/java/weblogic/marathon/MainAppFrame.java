/*
 * The main window of the descriptor editor: it holds the module being edited and routes menu
 * commands to its own methods. The menu actions are built once into a map keyed by name. Most of
 * them invoke, by name, a method of this frame that takes an ActionEvent. setModule is the hub: it
 * updates the tree panel, the error list and its dispatcher, the validate action, the Recent
 * history, the XML view and which actions are enabled. Longer work runs as tasks through the app
 * after startBusy; save, for example, calls stopBusy in its foreground part. Progress and status
 * text arrive here and are appended to the Messages tab from any thread.
 */
package weblogic.marathon;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import weblogic.marathon.actions.DDInitAction;
import weblogic.marathon.actions.ValidateAction;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.tasks.RefreshModuleUpdateUITask;
import weblogic.marathon.tasks.SaveAsTask;
import weblogic.tools.jellybeans.api.task.DefaultTask;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.Action;
import weblogic.tools.ui.ExceptionDialog;
import weblogic.tools.ui.StatusListener;
import weblogic.tools.ui.file.MountModuleDialog;
import weblogic.tools.ui.progress.ProgressEvent;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.tools.ui.progress.ProgressProducer;

/**
 * The editor's window: the module's tree with the panel of the selected node, the messages and
 * the list of errors (a click on an error selects the node it belongs to), a status line, and
 * the menus: File (open, save, save as, refresh, close, exit), View (the XML of the
 * descriptors, with find) and Tools (validate, generate descriptors, connect to a server,
 * deploy).
 */
public class MainAppFrame extends JFrame implements ProgressListener, StatusListener, MainAppConstants {

  private static final MarathonTextFormatter fmt = I18N.getTextFormatter();
  /**
   * The most paths kept in File > Recent and in the history option.
   */
  private static final int HISTORY = 5;

  private final MainApp app;
  /**
   * Maps an action name from MainAppConstants to its Action. initActions fills it before
   * createMenuBar reads it.
   */
  private final Map actions = new HashMap();
  private final ModulePanel modulePanel = new ModulePanel();
  private final JTextArea messages = new JTextArea(6, 60);
  private final DefaultListModel errors = new DefaultListModel();
  private final JList errorList = new JList(errors);
  private final JTabbedPane bottom = new JTabbedPane();
  private final JLabel status = new JLabel(" ");
  private final JMenu historyMenu = new JMenu("Recent");
  /**
   * Holds the most recent path first, with no duplicates and at most HISTORY entries. historyMenu
   * is rebuilt from it.
   */
  private final List history = new ArrayList();
  /**
   * Created for the first non-null module and only retargeted after that, so the error list gets a
   * single selection listener.
   */
  private SmartCompDispatcher dispatcher;
  private ModuleCMBean module;
  /**
   * The module whose XML the XML window shows. setModule sets it to the shown module, and
   * setXMLModule can change it on its own.
   */
  private ModuleCMBean xmlModule;
  private XMLFrame xmlFrame;
  private weblogic.marathon.server.Server server;

  public MainAppFrame(MainApp app) {
    super("Descriptor Editor");
    this.app = app;
    // The window never closes by itself; windowClosing goes through exit, which may ask about
    // unsaved changes and stay open.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        exit(null);
      }
    });
    // initActions must run first, because createMenuBar looks every menu item's action up in the
    // map.
    initActions();
    setJMenuBar(createMenuBar());
    messages.setEditable(false);
    bottom.addTab("Messages", new JScrollPane(messages));
    bottom.addTab("Errors", new JScrollPane(errorList));
    JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, modulePanel, bottom);
    // The tree panel takes 80% of any extra height.
    split.setResizeWeight(0.8);
    getContentPane().add(split, BorderLayout.CENTER);
    status.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
    getContentPane().add(status, BorderLayout.SOUTH);
    setSize(new Dimension(1000, 720));
    // Starting with no module sets the default title and disables the module actions.
    setModule(null);
  }

  private void action(String name, String label, String method) {
    // The new action calls the named method on this frame when triggered.
    actions.put(name, new Action(label, null, null, this, method, true));
  }

  private void initActions() {
    action(ACTION_OPEN, "Open...", "open");
    action(ACTION_SAVE, "Save", "save");
    action(ACTION_SAVE_AS, "Save As...", "saveAs");
    action(ACTION_REFRESH, "Refresh", "refresh");
    action(ACTION_CLOSE, fmt.getClose(), "close");
    action(ACTION_EXIT, "Exit", "exit");
    action(ACTION_XML, "Descriptor XML...", "xml");
    action(ACTION_CONNECT, "Connect to Server...", "connect");
    action(ACTION_DEPLOY, "Deploy Module...", "deploy");
    // Validate and generate descriptors have their own action classes; setModule casts the
    // validate one back to ValidateAction.
    actions.put(ACTION_VALIDATE, new ValidateAction(this));
    actions.put(ACTION_DDINIT, new DDInitAction(this));
  }

  private JMenuBar createMenuBar() {
    JMenuBar bar = new JMenuBar();
    JMenu file = new JMenu("File");
    file.add(new JMenuItem(getAction(ACTION_OPEN)));
    file.add(historyMenu);
    file.add(new JMenuItem(getAction(ACTION_SAVE)));
    file.add(new JMenuItem(getAction(ACTION_SAVE_AS)));
    file.add(new JMenuItem(getAction(ACTION_REFRESH)));
    file.add(new JMenuItem(getAction(ACTION_CLOSE)));
    file.addSeparator();
    file.add(new JMenuItem(getAction(ACTION_EXIT)));
    bar.add(file);
    JMenu view = new JMenu("View");
    view.add(new JMenuItem(getAction(ACTION_XML)));
    bar.add(view);
    JMenu tools = new JMenu("Tools");
    tools.add(new JMenuItem(getAction(ACTION_VALIDATE)));
    tools.add(new JMenuItem(getAction(ACTION_DDINIT)));
    tools.addSeparator();
    tools.add(new JMenuItem(getAction(ACTION_CONNECT)));
    tools.add(new JMenuItem(getAction(ACTION_DEPLOY)));
    bar.add(tools);
    // The history option holds paths joined by File.pathSeparator, most recent first.
    String h = app.getOptions().getProperty("history");
    if (h != null) {
      String[] paths = h.split(File.pathSeparator);
      // The loop walks from last to first because addToFileHistory puts each path on top; for
      // example, "a:b" adds b, then a, leaving a first. Empty pieces from doubled separators are
      // skipped.
      for (int i = paths.length - 1; i >= 0; i--) {
        if (paths[i].length() > 0) {
          addToFileHistory(paths[i]);
        }
      }
    }
    return bar;
  }

  /** An action of the menus by name (MainAppConstants). */
  public javax.swing.Action getAction(String name) {
    return (javax.swing.Action) actions.get(name);
  }

  public ModuleCMBean getModule() {
    return module;
  }

  public ModulePanel getModulePanel() {
    return modulePanel;
  }

  /** The module of the selected node (a web module inside an application ...), else the module shown. */
  public ModuleCMBean getClosestModule() {
    ModuleCMBean m = null;
    // Falls back to the shown module when the panel has no tree or the selection yields no module.
    if (modulePanel.getTree() != null) {
      m = modulePanel.getClosestModule();
    }
    return m != null ? m : module;
  }

  /** Shows a module (or none): its tree, its XML, and the faults found when it was read. */
  public void setModule(ModuleCMBean m) {
    module = m;
    modulePanel.setModule(m);
    // The errors are cleared first, so the old module's errors vanish even when the new module has
    // none.
    clearErrors();
    if (m != null) {
      setTitle(m.getPath());
      // The first module creates the dispatcher and attaches it to the error list; later modules
      // only point it at the new tree and selection model.
      if (dispatcher == null) {
        dispatcher = new SmartCompDispatcher(modulePanel.getRoot(), modulePanel.getSelectionModel());
        errorList.addListSelectionListener(dispatcher);
      } else {
        dispatcher.changeTree(modulePanel.getRoot(), modulePanel.getSelectionModel());
      }
      // Faults found when the module was read are shown at once; an empty collection leaves the
      // list cleared.
      Collection found = ValidateAction.loadErrors(m);
      if (!found.isEmpty()) {
        setErrors(found);
      }
      ValidateAction va = (ValidateAction) getAction(ACTION_VALIDATE);
      va.setModule(m);
      // Every module shown moves its path to the top of Recent.
      addToFileHistory(m.getPath());
    } else {
      setTitle("Descriptor Editor");
    }
    // This runs for null too, so an open XML window follows the shown module.
    setXMLModule(m);
    // Open, Exit, Connect and generate descriptors are never toggled here; the other seven actions
    // follow whether a module is shown.
    boolean open = m != null;
    getAction(ACTION_SAVE).setEnabled(open);
    getAction(ACTION_SAVE_AS).setEnabled(open);
    getAction(ACTION_REFRESH).setEnabled(open);
    getAction(ACTION_CLOSE).setEnabled(open);
    getAction(ACTION_XML).setEnabled(open);
    getAction(ACTION_VALIDATE).setEnabled(open);
    getAction(ACTION_DEPLOY).setEnabled(open);
  }

  /** The module whose descriptors the XML view shows. */
  public void setXMLModule(ModuleCMBean m) {
    xmlModule = m;
    // The XML window exists only after the first xml() call; until then the module is only
    // remembered.
    if (xmlFrame != null) {
      xmlFrame.setModule(m);
    }
  }

  // ------------------------------------------------------------------ errors and messages

  /** Shows these errors (SmartCompErrors) in the errors list. */
  public void setErrors(Collection list) {
    // The new errors replace the old ones rather than being appended.
    errors.clear();
    for (Iterator i = list.iterator(); i.hasNext();) {
      errors.addElement(i.next());
    }
    // A non-empty list switches to the Errors tab (index 1, the second tab added) and counts the
    // errors on the status line: 1 gives "1 error", 3 gives "3 errors". An empty list leaves the
    // tab and status line as they were.
    if (!list.isEmpty()) {
      bottom.setSelectedIndex(1);
      setStatusLine(list.size() + (list.size() == 1 ? " error" : " errors"));
    }
  }

  public void clearErrors() {
    errors.clear();
  }

  /** The errors shown. */
  public List getErrors() {
    // Returns a copy, so callers cannot change the list model through it.
    List l = new ArrayList();
    for (int i = 0; i < errors.size(); i++) {
      l.add(errors.get(i));
    }
    return l;
  }

  public JList getErrorList() {
    return errorList;
  }

  public void setStatusLine(String s) {
    // Null or empty text becomes a single space, so the label keeps its height.
    status.setText(s == null || s.length() == 0 ? " " : s);
  }

  public void announceStatus(String s) {
    setStatusLine(s);
  }

  /** Adds a line to the messages. */
  public void appendMessage(final String s) {
    // Off the event dispatch thread, the call is re-posted to that thread and returns before the
    // text is appended.
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          appendMessage(s);
        }
      });
      return;
    }
    messages.append(s);
    // The added newline makes each message start on its own line.
    if (!s.endsWith("\n")) {
      messages.append("\n");
    }
    // Moving the caret to the end makes the scroll pane follow the newest line.
    messages.setCaretPosition(messages.getDocument().getLength());
  }

  public void update(String s) {
    appendMessage(s);
  }

  public void update(String s, int type) {
    // WARNING and FAILED messages get the same "Warning: " prefix.
    appendMessage(type == ProgressEvent.WARNING || type == ProgressEvent.FAILED ? "Warning: " + s : s);
  }

  public void updateProgress(ProgressEvent e) {
    update(e.getMessage(), e.getMessageType());
  }

  public void setProgressProducer(ProgressProducer p) {
  }

  public boolean isDebug() {
    return MainApp.isDebugMode();
  }

  public void startBusy(String msg) {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setStatusLine(msg);
  }

  public void stopBusy() {
    setCursor(Cursor.getDefaultCursor());
  }

  public void reportError(Throwable t) {
    // Uses the throwable's message, or its toString when the message is null.
    reportError(t.getMessage() != null ? t.getMessage() : t.toString(), t);
  }

  public void reportError(String msg, Throwable t) {
    appendMessage(msg);
    setStatusLine(msg);
    // The dialog appears only when a display exists and this window is on screen; otherwise the
    // error goes only to the messages and the status line.
    if (!java.awt.GraphicsEnvironment.isHeadless() && isShowing()) {
      ExceptionDialog.showExceptionDialog(this, msg, t, true);
    }
  }

  /** Puts a module at the top of File &gt; Recent. */
  public void addToFileHistory(final String path) {
    if (path == null) {
      return;
    }
    // Removing the path first moves an existing entry to the top instead of listing it twice; for
    // example, [a, b, c] plus b gives [b, a, c].
    history.remove(path);
    history.add(0, path);
    while (history.size() > HISTORY) {
      history.remove(history.size() - 1);
    }
    // The menu is rebuilt in full from the list each time.
    historyMenu.removeAll();
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < history.size(); i++) {
      // Each menu entry captures its own final path, so it opens that path.
      final String p = (String) history.get(i);
      historyMenu.add(new JMenuItem(new AbstractAction(p) {
        public void actionPerformed(ActionEvent e) {
          app.open(new File(p));
        }
      }));
      sb.append(i > 0 ? File.pathSeparator : "").append(p);
    }
    // The option is written in the same pathSeparator-joined form that createMenuBar parses.
    app.getOptions().setProperty("history", sb.toString());
  }

  // ------------------------------------------------------------------ actions

  private File chooseModule(boolean save) {
    if (save) {
      // The save chooser starts in the parent directory of the current module's path, or in the
      // chooser's default with no module.
      JFileChooser fc = new JFileChooser(module == null ? null : new File(module.getPath()).getParentFile());
      return fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
    }
    return new MountModuleDialog(this, module == null ? null : new File(module.getPath()).getParentFile())
      .getSelectedFile();
  }

  public void open(ActionEvent e) {
    File f = chooseModule(false);
    if (f != null) {
      app.open(f);
    }
  }

  /** Writes what the panels show into the model, then the module's descriptors into it. */
  public void save(ActionEvent e) {
    if (module == null) {
      return;
    }
    // Panel edits are pushed into the model on the UI thread before the background save, so the
    // saved data matches what is shown.
    modulePanel.uiToModel();
    // A final local so the task saves this module even if another is shown before the task runs.
    final ModuleCMBean m = module;
    startBusy("Saving " + m.getPath());
    app.addTask(new DefaultTask() {
      // Set by the background part and read in runForeground, which runs afterwards on the UI
      // thread.
      IOException failure;
      public void runBackground() {
        try {
          m.save();
        } catch (IOException ioe) {
          failure = ioe;
        }
      }
      public void runForeground() {
        // stopBusy runs on both outcomes, so the wait cursor always ends.
        stopBusy();
        if (failure != null) {
          reportError(fmt.getErrorSavingFile(m.getPath()), failure);
        } else {
          setStatusLine(fmt.getModuleWasSuccessfullySaved(m.getPath()));
          appendMessage(fmt.getModuleWasSuccessfullySaved(m.getPath()));
        }
      }
    });
  }

  public void saveAs(ActionEvent e) {
    if (module == null) {
      return;
    }
    File f = chooseModule(true);
    if (f != null) {
      modulePanel.uiToModel();
      startBusy("Saving " + f);
      // The task gets the root of the module's file system and the chosen target file.
      app.addTask(new SaveAsTask(this, module.getFS().getRoot(), f));
    }
  }

  public void refresh(ActionEvent e) {
    if (module != null) {
      modulePanel.uiToModel();
      startBusy("Refreshing " + module.getPath());
      app.addTask(new RefreshModuleUpdateUITask(module, this, this));
    }
  }

  public void close(ActionEvent e) {
    // A module that is not modified closes without asking; otherwise any answer but Yes, including
    // dismissing the dialog, cancels.
    if (module != null && module.isModified()
        && JOptionPane.showConfirmDialog(this, "Discard the changes to " + module.getPath() + "?",
                                         "Close", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      return;
    }
    // Goes through the app, which closes the old module and calls setModule(null) back on this
    // frame.
    app.setModule(null);
  }

  public void exit(ActionEvent e) {
    if (module != null && module.isModified()
        && JOptionPane.showConfirmDialog(this, "Discard the changes to " + module.getPath() + "?",
                                         "Exit", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      return;
    }
    // Ends the whole JVM once the user has confirmed or nothing was modified.
    dispose();
    System.exit(0);
  }

  public void xml(ActionEvent e) {
    if (xmlFrame == null) {
      xmlFrame = new XMLFrame(this);
      xmlFrame.setSize(700, 600);
    }
    // Prefers the XML module and falls back to the module of the selected node when there is none.
    xmlFrame.setModule(xmlModule != null ? xmlModule : getClosestModule());
    xmlFrame.setVisible(true);
  }

  /** The server connected to, or null. */
  public weblogic.marathon.server.Server getServer() {
    return server;
  }

  public void setServer(weblogic.marathon.server.Server server) {
    this.server = server;
  }

  public void connect(ActionEvent e) {
    // The dialog edits the existing server object when there is one, else a fresh Server.
    weblogic.marathon.server.ServerDialog d =
      new weblogic.marathon.server.ServerDialog(this, server != null ? server : new weblogic.marathon.server.Server());
    d.setVisible(true);
  }

  public void deploy(ActionEvent e) {
    if (module == null) {
      return;
    }
    // Without a live connection, the connect dialog is offered first; deploying goes on only if a
    // connected server exists afterwards.
    if (server == null || !server.isConnected()) {
      connect(e);
    }
    if (server == null || !server.isConnected()) {
      return;
    }
    javax.swing.JDialog d = new javax.swing.JDialog(this, "Deploy " + module.getName(), true);
    weblogic.marathon.server.DeployPanel p;
    // Building the panel or reading the application status can throw; the error is then reported
    // and no dialog is shown.
    try {
      p = new weblogic.marathon.server.DeployPanel(d, server, module, this);
      d.getContentPane().add(p);
      p.updateAppStatus();
    } catch (Exception ex) {
      reportError(ex);
      return;
    }
    d.pack();
    weblogic.tools.ui.AWTUtils.centerOnWindow(d, this);
    d.setVisible(true);
  }
}
