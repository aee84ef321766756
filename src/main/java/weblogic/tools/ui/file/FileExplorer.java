package weblogic.tools.ui.file;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import weblogic.tools.ui.event.DoubleClickEvent;
import weblogic.tools.ui.event.DoubleClickListener;

/**
 * Browses a directory: its directories as a tree on the left (the files the node filters take),
 * the entries of the chosen directory on the right (those the leaf filters take). A double
 * click on an entry is told to the double click listeners, with the file as source.
 */
public class FileExplorer extends JPanel {

  private final List leafFilters;
  private final List nodeFilters;
  private final DefaultListModel entries = new DefaultListModel();
  private final JList list = new JList(entries);
  private final JTree tree;
  private final JSplitPane split;
  private final List listeners = new ArrayList();

  public FileExplorer(File root, List leafFilters, List nodeFilters) {
    super(new BorderLayout());
    this.leafFilters = leafFilters == null ? new ArrayList() : leafFilters;
    this.nodeFilters = nodeFilters == null ? new ArrayList() : nodeFilters;
    DefaultMutableTreeNode top = node(root);
    tree = new JTree(new DefaultTreeModel(top, true));
    tree.addTreeWillExpandListener(new TreeWillExpandListener() {
      public void treeWillExpand(TreeExpansionEvent e) {
        fill((DefaultMutableTreeNode) e.getPath().getLastPathComponent());
      }
      public void treeWillCollapse(TreeExpansionEvent e) {
      }
    });
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        if (e.getPath() != null) {
          show((FileNode) ((DefaultMutableTreeNode) e.getPath().getLastPathComponent()).getUserObject());
        }
      }
    });
    list.setCellRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
        return super.getListCellRendererComponent(l, ((File) v).getName() + (((File) v).isDirectory() ? "/" : ""), i, s, f);
      }
    });
    list.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
          fire((File) list.getSelectedValue());
        }
      }
    });
    split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JScrollPane(list));
    split.setDividerLocation(200);
    add(split, BorderLayout.CENTER);
    fill(top);
    tree.setSelectionRow(0);
  }

  /** An explorer of the user's home directory, its directories and all its files. */
  public static FileExplorer getSystemExplorer() {
    List nodes = new ArrayList();
    nodes.add(new weblogic.tools.utils.file.filter.IncludeDirectoryFilter());
    List leaves = new ArrayList();
    leaves.add(new weblogic.tools.utils.file.filter.IncludeDirectoryFilter());
    leaves.add(new weblogic.tools.utils.file.filter.IncludeFileFilter(true));
    return new FileExplorer(new File(System.getProperty("user.home")), leaves, nodes);
  }

  public void addDoubleClickListener(DoubleClickListener l) {
    listeners.add(l);
  }

  public void removeDoubleClickListener(DoubleClickListener l) {
    listeners.remove(l);
  }

  private void fire(File f) {
    DoubleClickEvent e = new DoubleClickEvent(f);
    for (int i = 0; i < listeners.size(); i++) {
      ((DoubleClickListener) listeners.get(i)).doubleClickEvent(e);
    }
  }

  /** The divider's place as a share of the width. */
  public double getDividerLocation() {
    int w = split.getWidth() - split.getDividerSize();
    return w <= 0 ? 0.3 : (double) split.getDividerLocation() / w;
  }

  public String getDividerLocationAsString() {
    return String.valueOf(getDividerLocation());
  }

  public void setDividerLocation(double share) {
    split.setDividerLocation(share);
  }

  private static boolean accepts(List filters, File f) {
    for (int i = 0; i < filters.size(); i++) {
      if (((FileFilter) filters.get(i)).accept(f)) {
        return true;
      }
    }
    return false;
  }

  private static File[] sorted(File dir) {
    File[] files = dir.listFiles();
    if (files == null) {
      return new File[0];
    }
    Arrays.sort(files, new Comparator() {
      public int compare(Object a, Object b) {
        return ((File) a).getName().compareToIgnoreCase(((File) b).getName());
      }
    });
    return files;
  }

  private static class FileNode {
    final File file;
    boolean filled;

    FileNode(File file) {
      this.file = file;
    }

    public String toString() {
      return file.getName().length() == 0 ? file.getPath() : file.getName();
    }
  }

  private DefaultMutableTreeNode node(File f) {
    DefaultMutableTreeNode n = new DefaultMutableTreeNode(new FileNode(f));
    n.setAllowsChildren(f.isDirectory());
    return n;
  }

  void fill(DefaultMutableTreeNode n) {
    FileNode fn = (FileNode) n.getUserObject();
    if (fn.filled) {
      return;
    }
    fn.filled = true;
    File[] files = sorted(fn.file);
    for (int i = 0; i < files.length; i++) {
      if (accepts(nodeFilters, files[i])) {
        n.add(node(files[i]));
      }
    }
    if (tree != null) {
      ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(n);
    }
  }

  void show(FileNode fn) {
    entries.clear();
    File[] files = sorted(fn.file);
    for (int i = 0; i < files.length; i++) {
      if (accepts(leafFilters, files[i])) {
        entries.addElement(files[i]);
      }
    }
  }
}
