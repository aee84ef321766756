package weblogic.management.console.actions.common;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Browses the server's file system (/common/file_chooser.jsp): the directory at the path (the
 * file system's roots where there is none), its directories first. A subclass says which files
 * may be chosen and what choosing one does (getPageSelectAction).
 */
public class FileChooserAction extends RequestableActionSupport implements Cloneable {

  private static final Action FORWARD = new ForwardAction("/common/file_chooser.jsp");

  private String mPath;

  public String getPath() {
    return mPath;
  }

  public void setPath(String path) {
    mPath = path;
  }

  /** The files of the directory at the path, directories first, by name; none at the roots. */
  public File[] getPageFiles() {
    if (mPath == null) return new File[0];
    File[] files = new File(mPath).listFiles();
    if (files == null) return new File[0];
    Arrays.sort(files, new Comparator() {
      public int compare(Object a, Object b) {
        File f = (File) a;
        File g = (File) b;
        if (f.isDirectory() != g.isDirectory()) return f.isDirectory() ? -1 : 1;
        return f.getName().compareToIgnoreCase(g.getName());
      }
    });
    return files;
  }

  /** What choosing a file does: a directory is browsed into; other files cannot be chosen. */
  public RequestableAction getPageSelectAction(File file) {
    if (!file.isDirectory()) return null;
    try {
      FileChooserAction self = (FileChooserAction) clone();
      self.setPath(file.getPath());
      return self;
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public String getPageTitleText() {
    return null;
  }

  public String getPagePromptText() {
    return null;
  }

  public HelpAction getPageHelpAction() {
    return new HelpAction(this);
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
