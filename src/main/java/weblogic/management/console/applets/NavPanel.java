/*
 * Draws and drives a navigation tree inside an applet panel. init stores the applet context, the
 * sign and folder images, the default server and the target frame, and registers the click
 * listener, so it must be called before clicks are handled. setRoot and forceRefresh flatten the
 * visible nodes into mRows, and both paint and click index that list by row number. A click either
 * toggles a node's expansion and rebuilds the rows, or opens the node's URL.
 */
package weblogic.management.console.applets;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Vector;

/**
 * The navigation tree drawn in the applet: a row for each node that shows (its parents
 * expanded), indented by its level, with the expand or collapse sign of a node with children,
 * its icon and its label. A click on the sign expands or collapses the node; a click on the
 * label opens its URL in the target frame.
 */
final class NavPanel extends Panel {

  /**
   * This is the row height in pixels: row i is drawn at y = i * ROW, and a click's row is y / ROW.
   */
  private static final int ROW = 18;
  /**
   * This is the indent per level in pixels. It is also the width of the sign column and the step
   * taken past it to the icon.
   */
  private static final int INDENT = 16;

  private AppletContext mContext;
  private Image mExpanded;
  private Image mCollapsed;
  private Image mExpandedFolder;
  private String mDefaultServer;
  private String mTarget;
  private TreeNode mRoot;
  /**
   * Holds the visible nodes in display order. The list is rebuilt from the root by forceRefresh
   * after every root change or toggle.
   */
  private final Vector mRows = new Vector();

  void init(AppletContext context, Image expanded, Image collapsed, Image expandedFolder,
            String defaultServer, String target, String openItemText, String openItemWindowText) {
    mContext = context;
    mExpanded = expanded;
    mCollapsed = collapsed;
    mExpandedFolder = expandedFolder;
    mDefaultServer = defaultServer;
    mTarget = target;
    setBackground(Color.white);
    addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        click(e.getX(), e.getY());
      }
    });
  }

  void setRoot(TreeNode root) {
    mRoot = root;
    forceRefresh();
  }

  void forceRefresh() {
    mRows.removeAllElements();
    if (mRoot != null) addRows(mRoot);
    repaint();
  }

  private void addRows(TreeNode node) {
    // A node with a negative level, or a virtual node, gets no row of its own.
    if (node.mLevel >= 0 && !node.mIsVirtual) mRows.addElement(node);
    // The children of such nodes are always walked, so they behave as invisible, always-expanded
    // containers. Other nodes show their children only when expanded.
    if ((node.mLevel < 0 || node.mIsExpanded || node.mIsVirtual) && node.hasChildren()) {
      for (int i = 0; i < node.mChildren.size(); i++) addRows((TreeNode) node.mChildren.elementAt(i));
    }
  }

  private void click(int x, int y) {
    // For example, y = 40 gives 40 / 18 = 2, the third row. Clicks below the last row are ignored.
    int row = y / ROW;
    if (row < 0 || row >= mRows.size()) return;
    TreeNode node = (TreeNode) mRows.elementAt(row);
    int left = node.mLevel * INDENT;
    // A node at level 2 starts at x = 32, so a click with x < 48 toggles it. For a node without
    // children, the same area falls through to its URL.
    if (x < left + INDENT && node.hasChildren()) {
      node.mIsExpanded = !node.mIsExpanded;
      forceRefresh();
    } else if (node.mUrl != null) {
      try {
        // A URL whose "://" comes after its first character is taken as absolute; any other URL is
        // prefixed with the default server.
        URL url = new URL(node.mUrl.indexOf("://") > 0 ? node.mUrl : mDefaultServer + node.mUrl);
        // The node's own target frame wins over the panel's. With neither, the document opens
        // without a target frame.
        String target = node.mTarget != null ? node.mTarget : mTarget;
        if (target != null) mContext.showDocument(url, target);
        else mContext.showDocument(url);
      } catch (java.net.MalformedURLException e) {
        Debug.say("bad URL " + node.mUrl);
      }
    }
  }

  public void paint(Graphics g) {
    FontMetrics fm = g.getFontMetrics();
    for (int i = 0; i < mRows.size(); i++) {
      TreeNode node = (TreeNode) mRows.elementAt(i);
      int x = node.mLevel * INDENT;
      int y = i * ROW;
      if (node.hasChildren()) {
        Image sign = node.mIsExpanded ? mExpanded : mCollapsed;
        if (sign != null) g.drawImage(sign, x, y + 1, this);
      }
      x += INDENT;
      // When it is set, the expanded folder image replaces the node's own image for an expanded
      // node that has children.
      Image icon = node.mIsExpanded && node.hasChildren() && mExpandedFolder != null ? mExpandedFolder : node.mImage;
      if (icon != null) {
        g.drawImage(icon, x, y + 1, this);
        // The label moves right past the icon only when an icon was drawn.
        x += INDENT + 2;
      }
      // The font stays set on the Graphics, so a later node with no font of its own is drawn in
      // the previous node's font.
      if (node.mFont != null) g.setFont(node.mFont);
      g.setColor(Color.black);
      // The label's baseline sits 2 pixels plus the font's descent above the bottom of the row.
      if (node.mLabel != null) g.drawString(node.mLabel, x, y + ROW - fm.getDescent() - 2);
    }
  }
}
