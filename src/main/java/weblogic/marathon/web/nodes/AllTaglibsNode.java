/*
 * Keeps a tree node's children in step with the web-app descriptor's tag library array and with
 * the TaglibBean list held by the WebBean. The constructor listens to the descriptor, stores its
 * current TagLibMBean array as the user object and builds one TaglibNode per loaded TaglibBean. On
 * a "tagLibs" change, propertyChange compares the old and new arrays, which may differ by at most
 * one entry, and then either removes the mismatching node and taglib or loads and appends the new
 * one. If loading fails, the old array is put back while the makingChanges flag is set.
 * getComponent builds the grid once, and the grid's add action opens a modal dialog.
 */
package weblogic.marathon.web.nodes;

import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.tree.DefaultTreeModel;

import weblogic.management.descriptors.webapp.TagLibMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.TaglibBean;
import weblogic.marathon.model.WebBean;
import weblogic.marathon.web.panels.TaglibPanel;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.tools.ui.AWTUtils;
import weblogic.tools.ui.BeanGrid;

public class AllTaglibsNode extends MainAppNode
  implements PropertyChangeListener
{
  WebAppDescriptor webBean;
  WebBean webModule;
  BeanGrid panel;
  /**
   * True only while propertyChange is putting the old array back, so the event fired by setTagLibs
   * is ignored instead of running this handler again.
   */
  boolean makingChanges = false;

  public AllTaglibsNode(Object parent,
			WebBean webModule,
			WebAppDescriptor bean,
			MainAppTree tree) {

    super(tree, null, parent);
    this.webBean = bean;
    this.webModule = webModule;
    
    if (webBean == null)
      throw new NullPointerException("bean is null");
        
    webBean.addPropertyChangeListener(this);
    // The user object keeps the array last seen, so the next event can be compared against it.
    setUserObject(webBean.getTagLibs());
    populateChildNodes();
  }

  public void propertyChange(PropertyChangeEvent evt) {
    if (makingChanges) return;
    super.propertyChange(evt);
    if (webBean == null || webBean != evt.getSource()) return;
    if (!"tagLibs".equalsIgnoreCase(evt.getPropertyName())) return;
    DefaultTreeModel model = treeModel();
    TagLibMBean[] curKids = (TagLibMBean[])getUserObject();
    if (curKids == null) curKids = new TagLibMBean[0];
    TagLibMBean[] newKids = (TagLibMBean[])evt.getNewValue();
    if (newKids == null) newKids = new TagLibMBean[0];
    setUserObject(newKids);

    // Only a single addition or a single removal is handled; for example, 3 old entries and 1 new
    // entry give a delta of 2 and throw.
    int delta = Math.abs(curKids.length - newKids.length);
    if (delta > 1) {
      throw new IllegalArgumentException("array delta > 1: " + delta);
    }
    int newIndex = 0, curIndex = 0;
    boolean removedChild = false;
    // Entries are compared by identity, and newIndex advances on each match. For example, with old
    // [A,B,C] and new [A,C], A matches, B differs from C so child 1 and its taglib are removed,
    // and then C matches.
    for (int i=0; i<curKids.length; i++) {
      if (newIndex >= newKids.length) break;
      if (curKids[i] != newKids[newIndex]) {
  	TaglibNode node = (TaglibNode)getChildAt(i);
  	model.removeNodeFromParent(node);
	webModule.removeTaglib(node.module);
  	removedChild = true;
      } else {
  	newIndex++;
      }
    }

    // if arrays still don't match, the user moved a previous element
    if (!removedChild && newKids.length == (curKids.length -1)) {
      // Reached when the removed entry was the last one. For example, with old [A,B] and new [A],
      // the loop breaks at i=1 because newIndex is already 1.
      int index = curKids.length -1;
      TaglibNode node = (TaglibNode)getChildAt(index);
      model.removeNodeFromParent(node);
      webModule.removeTaglib(node.module);
      removedChild = true;
    }

    // remaining entry is in new list, not old list - attach node
    if (newKids.length -1 == curKids.length) {
      int index = getChildCount();
      TagLibMBean bean = newKids[newKids.length -1];
      TaglibBean taglibModule = null;
      try {
	// A load failure lands in the catch below, before any node is inserted.
	taglibModule = webModule.loadTaglibModule(bean);
        // add the module to the web module
        TaglibBean[] taglibs = webModule.getTaglibs();
        if (taglibs == null) taglibs = new TaglibBean[0];
        // Grows the WebBean's taglib array by one, copying the existing entries and appending the
        // loaded module.
        TaglibBean[] newlist = new TaglibBean[taglibs.length+1];
        System.arraycopy(taglibs, 0, newlist, 0, taglibs.length);
        newlist[taglibs.length] = taglibModule;
        webModule.setTaglibs(newlist);
      } catch (Exception ex) {
	// back out the descriptor change - and prevent recursion
	try {
	  makingChanges = true;
	  setUserObject(curKids);
	  webBean.setTagLibs(curKids);
	  panel.setBeans(curKids);
	} finally {
	  makingChanges = false;
	}
	frame().reportError("Cannot load tag library", ex);
	return;
      }
      // The node is inserted only after the module has loaded and been added to the WebBean.
      model.insertNodeInto(new TaglibNode(taglibModule, getTree()), this, index);
    }

  }

  private void logTaglibsMessage(String s) {
    System.err.println("[AlltagLibsNode]: " + s);
  }
  
  public void populateChildNodes()
  {
    if (webBean == null) return;
    // Children come from the WebBean's loaded taglibs, not from the descriptor array.
    TaglibBean[] taglib = webModule.getTaglibs();
    for(int i = 0; taglib != null && i < taglib.length; i++) {
      add(new TaglibNode(taglib[i], getTree()));
    }
  }

  public String toString() {
    return fmt.getTagLibraries();
  }

  /**
   * Each row gives a bean property, its column heading and a third string, and is passed to the
   * BeanGrid.
   */
  private static final String[][] PROP_DATA =
  {
	{"location", 
	fmt.getTaglibLocation(),
	 "location"},
	{"URI", 
	fmt.getURI(), 
	 "URI"}};

 public JComponent getComponent() {
   if (webBean == null) return null;
   TagLibMBean[] kids = webBean.getTagLibs();
   if (kids == null) kids = new TagLibMBean[0];
   if (panel == null) {
     TaglibPanel taglibPanel = new TaglibPanel();
     taglibPanel.setModule(webModule);
     // The grid is created once and reused on later calls.
     panel = new BeanGrid(kids, PROP_DATA, taglibPanel) {
       public Object doAdd() {
         Frame op = getEnclosingFrame();
         JDialog dialog = new JDialog(op, fmt.getAddTaglib(), true);
         AddTaglibPanel atlPanel = new AddTaglibPanel(webModule, dialog);
         dialog.setContentPane(atlPanel);
         dialog.pack();
         AWTUtils.centerOnWindow(dialog, op);
         dialog.setVisible(true);
         // The dialog is modal, so setVisible blocks until it closes; the bean from the add panel
         // is then returned to the grid.
         return atlPanel.getBean();
       }
     };
   }
   panel.setEditable(false);
   panel.setParentInfo(webBean, "tagLibs");
   // The beans are reloaded on every call, so a reused grid shows the current array.
   panel.setBeans(kids);
   return panel;
 }

}
