/*
 * MappedComboBox listing the .gif and .jpg files found under a root directory, each drawn with its
 * own image as the icon. buildMap gathers the files and keys each one by its path relative to the
 * root, and the result goes to setMap. The constructor, refresh and setRootDir all rebuild the map
 * this way, and FileCellRenderer draws the entries.
 */
package weblogic.tools.ui;

import java.awt.Component;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

public class BasicIconField extends MappedComboBox {

  private static final boolean debug = Boolean.getBoolean("BasicIconField.debug");

  private File rootDir;

  private FileCellRenderer renderer;

  public static class FileEntry extends MapEntry {

    ImageIcon icon;

    /**
     * An image is loaded only when a file is given; with a null file getIcon returns null and the
     * renderer shows no picture.
     */
    protected FileEntry(final String key, final File file) {
      super(key, file);

      if (file != null) {
        icon = new ImageIcon(file.getPath());
      }
    }

    public String getName() {
      return toString();
    }

    public ImageIcon getIcon() {
      return icon;
    }

    public void cleanup() {
      super.cleanup();
      icon = null;
    }
  }

  public BasicIconField(final File rootDir) {
    this.rootDir = rootDir;

    if (rootDir != null) {
      setMap(buildMap());
    }

    renderer = new FileCellRenderer(this);
    setRenderer(renderer);
  }

  public File getRootDir() {
    return rootDir;
  }

  /**
   * refresh calls buildMap, which reads rootDir's path, so the new root must not be null.
   */
  public void setRootDir(final File rootDir) {
    this.rootDir = rootDir;

    refresh();
  }

  static class FileCellRenderer extends DefaultListCellRenderer {

    private final BasicIconField outer;

    FileCellRenderer(final BasicIconField outer) {
      this.outer = outer;
    }

    public Component getListCellRendererComponent(final JList list, final Object value, final int index,
                                                  final boolean isSelected, final boolean cellHasFocus) {
      // Every value must be a FileEntry. super sets the text and colours first, and then the icon
      // is replaced by the entry's image.
      FileEntry fr = (FileEntry) value;
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      if (fr != null) {
        setIcon(fr.getIcon());
      }
      return this;
    }

  }

  protected Map buildMap() {
    String baseDir = rootDir.getAbsolutePath();

    // assemble the entries
    Hashtable map = new Hashtable();
    Vector vec = new Vector();

    // gatherFiles fills map with String keys and File values, which the casts below depend on.
    // Hashtable order is unspecified, so the entry order is unspecified too.
    Util.gatherFiles(rootDir, map);

    Enumeration e = map.keys();

    while (e.hasMoreElements()) {
      String file = (String) e.nextElement();
      File fobj = (File) map.get(file);

      // The suffix test is case-sensitive. Example: root /icons and file /icons/a/b.gif give
      // /a/b.gif after the root is cut off, then a/b.gif once the leading slash is dropped.
      if ((file.endsWith(".gif")) || (file.endsWith(".jpg"))) {
        // strip off the root dir
        String name = fobj.getAbsolutePath().substring(baseDir.length());

        // and ensure consistent separatorChars
        name = name.replace(File.separatorChar, '/');

        if (name.startsWith("/")) {
          name = name.substring(1);
        }

        vec.addElement(new FileEntry(name, fobj));
      }
    }

    FileEntry[] array = new FileEntry[vec.size()];
    vec.copyInto(array);

    return new Map(array);
  }

  public void refresh() {
    setMap(buildMap());
  }

  public void cleanup() {
    if (debug) {
      System.out.println("IconField.cleanup");
    }

    super.cleanup();

    setRenderer(null);

    rootDir = null;
    renderer = null;
  }

}
