package weblogic.management.console.applets;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Vector;

/**
 * The navigation tree drawn in the applet: a row for each node that shows (its parents
 * expanded), indented by its level, with the expand or collapse sign of a node with children,
 * its icon and its label. A click on the sign expands or collapses the node; a click on the
 * label opens its URL in the target frame. A right click shows the node's menu: Open, Open in a
 * new Window, then the node's own items (an item with items is a submenu, one without a label a
 * separator).
 */
final class NavPanel extends Panel {

  private static final int ROW = 18;
  private static final int INDENT = 16;

  private AppletContext mContext;
  private Image mExpanded;
  private Image mCollapsed;
  private Image mExpandedFolder;
  private String mDefaultServer;
  private String mTarget;
  private String mOpenItemText;
  private String mOpenItemWindowText;
  private final PopupMenu mMenu = new PopupMenu();
  private TreeNode mRoot;
  private final Vector mRows = new Vector();

  void init(AppletContext context, Image expanded, Image collapsed, Image expandedFolder,
            String defaultServer, String target, String openItemText, String openItemWindowText) {
    mContext = context;
    mExpanded = expanded;
    mCollapsed = collapsed;
    mExpandedFolder = expandedFolder;
    mDefaultServer = defaultServer;
    mTarget = target;
    mOpenItemText = openItemText;
    mOpenItemWindowText = openItemWindowText;
    setBackground(Color.white);
    add(mMenu);
    addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON1) click(e.getX(), e.getY());
      }

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) popup(e.getX(), e.getY());
      }

      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) popup(e.getX(), e.getY());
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
    if (node.mLevel >= 0 && !node.mIsVirtual) mRows.addElement(node);
    if ((node.mLevel < 0 || node.mIsExpanded || node.mIsVirtual) && node.hasChildren()) {
      for (int i = 0; i < node.mChildren.size(); i++) addRows((TreeNode) node.mChildren.elementAt(i));
    }
  }

  private void click(int x, int y) {
    int row = y / ROW;
    if (row < 0 || row >= mRows.size()) return;
    TreeNode node = (TreeNode) mRows.elementAt(row);
    int left = node.mLevel * INDENT;
    if (x < left + INDENT && node.hasChildren()) {
      node.mIsExpanded = !node.mIsExpanded;
      forceRefresh();
    } else {
      show(node.mUrl, node.mTarget);
    }
  }

  private void show(String href, String target) {
    if (href == null) return;
    try {
      URL url = new URL(href.indexOf("://") > 0 ? href : mDefaultServer + href);
      if (target == null) target = mTarget;
      if (target != null) mContext.showDocument(url, target);
      else mContext.showDocument(url);
    } catch (java.net.MalformedURLException e) {
      Debug.say("bad URL " + href);
    }
  }

  private void popup(int x, int y) {
    int row = y / ROW;
    if (row < 0 || row >= mRows.size()) return;
    TreeNode node = (TreeNode) mRows.elementAt(row);
    mMenu.removeAll();
    mMenu.add(item(mOpenItemText, node.mUrl, node.mTarget));
    mMenu.add(item(mOpenItemWindowText, node.mUrl, "_blank"));
    addItems(mMenu, node.mPopups);
    mMenu.show(this, x, y);
  }

  private void addItems(Menu menu, Vector popups) {
    for (int i = 0; popups != null && i < popups.size(); i++) {
      TreeNodePopup popup = (TreeNodePopup) popups.elementAt(i);
      if (popup.mLabel == null) {
        menu.addSeparator();
      } else if (popup.mSubs != null) {
        Menu sub = new Menu(popup.mLabel);
        addItems(sub, popup.mSubs);
        menu.add(sub);
      } else {
        menu.add(item(popup.mLabel, popup.mUrl, popup.mTarget));
      }
    }
  }

  private MenuItem item(String label, final String url, final String target) {
    MenuItem item = new MenuItem(label);
    item.setEnabled(url != null);
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        show(url, target);
      }
    });
    return item;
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
      Image icon = node.mIsExpanded && node.hasChildren() && mExpandedFolder != null ? mExpandedFolder : node.mImage;
      if (icon != null) {
        g.drawImage(icon, x, y + 1, this);
        x += INDENT + 2;
      }
      if (node.mFont != null) g.setFont(node.mFont);
      g.setColor(Color.black);
      if (node.mLabel != null) g.drawString(node.mLabel, x, y + ROW - fm.getDescent() - 2);
    }
  }
}
