/*
 * Shows a tag library descriptor's tags as a tree node with a read-only grid. The constructor
 * requires a non-null TLDMBean and listens to it through TLDDescriptor. Each "tags" change is
 * compared against the array kept as the user object: nodes for dropped entries are removed, and a
 * TagNode is appended when the new array is exactly one entry longer. getComponent creates the
 * grid once and reloads its beans on every call.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import weblogic.management.descriptors.webapp.TLDMBean;
import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.web.panels.TagPanel;
import weblogic.servlet.jsp.dd.TLDDescriptor;
import weblogic.tools.ui.BeanGrid;

public class AllTagsNode extends MainAppNode implements PropertyChangeListener {
  TLDMBean bean;
  BeanGrid bg = null;

  public AllTagsNode(Object parent, TLDMBean bean, MainAppTree tree) {
    super(tree, null, parent);

    this.bean = bean;
    if (this.bean == null)
      throw new NullPointerException("bean is null");
        
    ((TLDDescriptor) this.bean).addPropertyChangeListener(this);
    
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // Events from any other source, or for another property, are ignored.
    if (bean != null && bean == evt.getSource()) {
      if (!"tags".equalsIgnoreCase(evt.getPropertyName())) return;
      DefaultTreeModel model = treeModel();
      TagMBean[] curKids = (TagMBean[])getUserObject();
      if (curKids == null) curKids = new TagMBean[0];
      TagMBean[] newKids = (TagMBean[])evt.getNewValue();
      if (newKids == null) newKids = new TagMBean[0];
      setUserObject(newKids);

      int newIndex = 0, curIndex = 0;
      // The first old entry that differs from the next new entry has its child node removed;
      // an old entry left over past the end of the new array is removed as well.
      for (int i=0; i<curKids.length; i++) {
        // Entries are compared by identity; for example, with old [A,B,C] and new [A,C], child 1
        // is removed and A and C keep their nodes.
        if (newIndex >= newKids.length || curKids[i] != newKids[newIndex]) {
  	  model.removeNodeFromParent((DefaultMutableTreeNode)getChildAt(i));
        } else {
	  newIndex++;
        }
      }

      // For example, with 2 old entries and 3 new ones, the third new tag gets a node appended
      // after the existing children.
      if (newKids.length-1 == curKids.length) {
        int index = getChildCount();
        TagMBean tag = newKids[newKids.length-1];
        model.insertNodeInto(new TagNode(tag, getTree()), this, index);
      }

    }
  }
          
  private void logTagsMessage(String s) {
    System.err.println("[AllTagsNode]: " + s);
  }
  
  public String toString() {
    return fmt.getTags();
  }

  private static final String[][] PROP_DATA =
  {
    {
      "name",
      fmt.getTagName(), 
      "name"
    },
    {
      "classname",
      fmt.getTagClassname(), 
      "classname",
    }
  };

  final static String[] BODYCONTENT_VALUES = 
  {
     "JSP",
     "tagdependent",
     "empty"
  };

 public JComponent getComponent() {
    if (bean == null) return null;
    TagMBean[] t = bean.getTags();
    if (t == null) t = new TagMBean[0];
    // The grid and its non-editable setting are set up only on the first call.
    if (bg == null) {
      bg = new BeanGrid(t, PROP_DATA, new TagPanel());
      bg.setEditable(false); 
    }
    bg.setParentInfo(bean, "tags");
    // The tags are read again on each call, so the reused grid shows the descriptor's current
    // array.
    bg.setBeans(t);
    return bg;
 }

}
