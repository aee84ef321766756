package weblogic.marathon;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JPanel;

import weblogic.marathon.model.ModuleCMBean;

/**
 * What the editor knows of a module: its path, its descriptors and whether it has unsaved
 * changes.
 */
public class BaseModulePanel extends JPanel implements PropertyChangeListener {

  private final ModuleCMBean module;
  private final JLabel path = new JLabel();
  private final JLabel state = new JLabel();
  private final JLabel descriptors = new JLabel();

  public BaseModulePanel(ModuleCMBean module) {
    super(new GridBagLayout());
    this.module = module;
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(4, 8, 4, 8);
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    c.gridy = 0;
    add(new JLabel("Module:"), c);
    c.gridy++;
    add(new JLabel("Descriptors:"), c);
    c.gridy++;
    add(new JLabel("State:"), c);
    c.gridx = 1;
    c.gridy = 0;
    c.weightx = 1;
    add(path, c);
    c.gridy++;
    add(descriptors, c);
    c.gridy++;
    c.weighty = 1;
    add(state, c);
    module.addPropertyChangeListener(this);
    show(module);
  }

  private void show(ModuleCMBean m) {
    path.setText(m.getPath());
    StringBuffer sb = new StringBuffer();
    Map xml = m.getXMLMap();
    for (Iterator i = (xml == null ? new TreeMap() : new TreeMap(xml)).keySet().iterator(); xml != null && i.hasNext();) {
      sb.append(sb.length() > 0 ? ", " : "").append(i.next());
    }
    descriptors.setText(sb.toString());
    state.setText(m.isModified() ? "modified" : "saved");
  }

  public void propertyChange(PropertyChangeEvent evt) {
    show(module);
  }
}
