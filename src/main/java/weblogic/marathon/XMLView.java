/*
 * Shows each XML descriptor of a module in its own tab, with one read-only Viewer per entry of the
 * module's XML map and the tabs ordered by sorted map key. It registers as a property-change
 * listener on the module it is given, and any event makes every viewer reload its text from its
 * MBean. Copy, find, focus and select-all act only on the viewer in the selected tab, and do
 * nothing when there are no tabs.
 */
package weblogic.marathon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.marathon.model.ModuleCMBean;

/**
 * Provides raw XML views of a module's descriptors.
 */
public class XMLView
  extends JPanel
  implements PropertyChangeListener {
    
  private ModuleCMBean module;
  private JTabbedPane tabbedPane;

  /**
   * Viewers in tab order: entry i is the viewer inside tab i, which getSelectedViewer relies on to
   * turn the selected tab index into a viewer.
   */
  private ArrayList views = new ArrayList();

  /**
   * Creates an empty XMLView.
   */
  public XMLView() {
    super(new BorderLayout());
    add(tabbedPane = new JTabbedPane());

    setSize(new Dimension(600, 400));
    tabbedPane.setBorder(new EmptyBorder(6, 6, 6, 6));
  }

  /**
   * Drops each viewer's MBean reference, then the viewer list and all tabs, leaving an empty pane.
   */
  public void cleanup() {
    for (int i = 0; i < views.size(); i++) {
      getViewerAt(i).mbean = null;
    }

    views.clear();
    tabbedPane.removeAll();
  }

  /**
   * Creates a new <code>XMLView</code> with data from the given
   * <code>ModuleCMBean</code>.
   */
  public XMLView(ModuleCMBean fdModule) {
    this();
    setModule(fdModule);
  }

  /**
   * Sets the module from which XML content will be drawn.
   */
  public void setModule(ModuleCMBean cmModule) {
    // Passing the current module again returns here, so the tabs are not rebuilt and the listener
    // is not added a second time.
    if (cmModule == module) {
      return;
    }

    this.module = cmModule;

    if (cmModule != null) {
      buildTabs(cmModule);
      cmModule.addPropertyChangeListener(this);
    } else {
      cleanup();
    }
  }

  public void copy() {
    Viewer v = getSelectedViewer();

    if (v != null) {
      v.copy();
    }
  }
    
  public void findWord(String s, String dir, boolean sensitive, boolean wholeWord) {
    Viewer v = getSelectedViewer();

    if (v != null) {
      v.requestFocus();
      v.findWord(s, dir, sensitive, wholeWord);
    }
  }

  public void focusViewer() {
    Viewer v = getSelectedViewer();

    if (v != null) {
      v.requestFocus();
    }
  }
    
  public void propertyChange(PropertyChangeEvent evt) {
    // Any property change, whatever its name, refreshes every tab.
    update();
  }

  public void update() {
    for (int i = 0; i < views.size(); i++) {
      Viewer v = (Viewer) views.get(i);
      v.update();
    }
  }
    
  private void buildTabs(ModuleCMBean module) {
    Map xmlMap = module.getXMLMap();
    // before we display in the tabs sort them alphabetically
    TreeSet keySet = new TreeSet();
    // TreeSet orders the keys by natural String order; for example, "META-INF/ejb-jar.xml" comes
    // before "WEB-INF/web.xml".
    keySet.addAll(xmlMap.keySet()); // key is the filename
    Iterator keys = keySet.iterator();

    // Clearing both before adding keeps the list index and the tab index of each viewer equal.
    this.views.clear();
    tabbedPane.removeAll();

    while (keys.hasNext()) {
      String key = (String) keys.next();
      XMLElementMBean mbean = (XMLElementMBean) xmlMap.get(key);
      Viewer v = new Viewer(mbean);

      // Only the tab title loses the prefix. Because the key starts with "WEB-INF/", indexOf
      // returns 0 and substring(8) turns "WEB-INF/web.xml" into "web.xml"; the viewer was already
      // built from the MBean under the full key.
      if (key.startsWith("WEB-INF/")) {
        key = key.substring(key.indexOf("WEB-INF/") + "WEB-INF/".length());
      }

      JScrollPane sp;
      tabbedPane.addTab(key, sp = new JScrollPane(v));
      sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      sp.setPreferredSize(new Dimension(600, 400));
      sp.setMinimumSize(new Dimension(10, 10));

      LineBorder lb = new LineBorder(Color.black, 1);
      EmptyBorder eb = new EmptyBorder(10, 10, 10, 10);

      sp.setBorder(new CompoundBorder(eb, lb));
      views.add(v);
    }
  }

  public Viewer getSelectedViewer() {
    int index = tabbedPane.getSelectedIndex();

    // No tab is selected when there are no viewers.
    if (index < 0) {
      return null;
    }

    return getViewerAt(index);
  }
    
  public Viewer getViewerAt(int index) {
    return (Viewer) views.get(index);
  }

  static void logError(String message) {
    System.err.println("[XMLView]: " + message);
  }

  public void selectAll() {
    Viewer v = getSelectedViewer();

    if (v != null) {
      String txt = v.getText();
      v.selectAll();
    }
  }

  /**
   * Prints a sample descriptor and its filterXML output one after the other, as a manual check of
   * the HTML conversion.
   */
  public static void main(String [] args) {
    String xml = "<ejb-jar>\n  <enterprise-beans>\n    <entity>\n      <ejb-name>ArtistBean</ejb-name>\n      <local-home>examples.ejb20.bands.ArtistBean_sdyoay_LocalHomeImpl</local-home>\n      <local>examples.ejb20.bands.ArtistLocal</local>\n      <ejb-class>examples.ejb20.bands.ArtistBean</ejb-class>\n";
    String filtered = Viewer.filterXML(xml);

    logMessage("\n" + xml);
    logMessage(filtered);
  }

  private static void logMessage(String message) {
    System.out.println("[XMLView] " + message);
  }
}
