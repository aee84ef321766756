package weblogic.management.console.applets;

import java.util.Vector;

/**
 * An item of a node's popup menu: its label, the URL it opens in its target frame, and its own
 * items (a submenu).
 */
final class TreeNodePopup {

  String mLabel;
  String mUrl;
  String mTarget;
  Vector mSubs = null;

  void addSub(TreeNodePopup sub) {
    if (mSubs == null) mSubs = new Vector();
    mSubs.addElement(sub);
  }
}
