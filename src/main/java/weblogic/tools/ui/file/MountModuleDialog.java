package weblogic.tools.ui.file;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Asks for a module to open: an archive (jar, war, rar, ear) or the directory of an exploded
 * one.
 */
public class MountModuleDialog {

  private final Frame owner;
  private final JFileChooser chooser;

  public MountModuleDialog(Frame owner, File start) {
    this.owner = owner;
    chooser = new JFileChooser(start);
    chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
    chooser.setDialogTitle("Open a module");
    chooser.setFileFilter(new FileFilter() {
      public boolean accept(File f) {
        return f.isDirectory() || weblogic.tools.utils.file.filter.IncludeArchiveFileFilter.isArchive(f);
      }
      public String getDescription() {
        return "Modules (.jar, .war, .rar, .ear, directories)";
      }
    });
  }

  /** Shows the dialog; the module chosen, or null when it is cancelled. */
  public File getSelectedFile() {
    if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
      return chooser.getSelectedFile();
    }
    return null;
  }
}
