/*
 * Builds the form of a dialog that adds a tag library to a web application. The constructor fills
 * the location choices from the module's file entries and wires OK and Cancel to this panel. On
 * OK, actionPerformed checks that both fields have text. It then builds a taglib descriptor and
 * keeps it for getBean before hiding the dialog; Cancel clears it. The caller reads getBean after
 * the dialog closes.
 */
package weblogic.marathon.web.nodes;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import weblogic.management.descriptors.webapp.TagLibMBean;
import weblogic.marathon.fs.Entry;
import weblogic.marathon.model.WebBean;
import weblogic.servlet.internal.dd.TagLibDescriptor;

/**
 * Asks for a tag library to add to a web application: the URI pages will use and the TLD (a
 * .tld file under WEB-INF, or a tag library jar of WEB-INF/lib) it stands for.
 */
public class AddTaglibPanel extends JPanel implements ActionListener {

  private WebBean module;
  private JDialog dialog;
  private JTextField uriTF = new JTextField(30);
  private JComboBox locationCB = new JComboBox();
  private JButton okB = new JButton("OK");
  private JButton cancelB = new JButton("Cancel");
  /**
   * Set only by actionPerformed: the new descriptor on OK, null on Cancel.
   */
  private TagLibMBean bean;

  public AddTaglibPanel(WebBean module, JDialog dialog) {
    super(new BorderLayout(6, 6));
    this.module = module;
    this.dialog = dialog;
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    // The box is editable, so a location that is not among the listed entries can still be typed
    // in.
    locationCB.setEditable(true);
    for (Iterator i = module.getFS().getEntries().iterator(); i.hasNext();) {
      String p = ((Entry) i.next()).getPath();
      // Offers only .tld files anywhere under WEB-INF and .jar files directly under WEB-INF/lib.
      // For example, "WEB-INF/tlds/x.tld" is kept, while "WEB-INF/classes/x.jar" is not.
      if ((p.startsWith("WEB-INF/") && p.endsWith(".tld")) || (p.startsWith("WEB-INF/lib/") && p.endsWith(".jar"))) {
        // A leading slash is added, so "WEB-INF/lib/tags.jar" is listed as
        // "/WEB-INF/lib/tags.jar".
        locationCB.addItem("/" + p);
      }
    }
    // The labels sit in column 0 and the fields in column 1; only the fields stretch across the
    // width.
    JPanel fields = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(3, 3, 3, 3);
    c.anchor = GridBagConstraints.WEST;
    fields.add(new JLabel("URI:"), c);
    c.gridx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    fields.add(uriTF, c);
    c.gridy = 1;
    c.gridx = 0;
    c.fill = GridBagConstraints.NONE;
    fields.add(new JLabel("Location:"), c);
    c.gridx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    fields.add(locationCB, c);
    add(fields, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okB);
    buttons.add(cancelB);
    add(buttons, BorderLayout.SOUTH);
    okB.addActionListener(this);
    cancelB.addActionListener(this);
  }

  /** The taglib entry to add, or null when the dialog was cancelled. */
  public TagLibMBean getBean() {
    return bean;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == okB) {
      String uri = uriTF.getText().trim();
      Object loc = locationCB.getSelectedItem();
      // getSelectedItem can be null when nothing is chosen or typed, which is treated as an empty
      // location.
      String location = loc == null ? "" : loc.toString().trim();
      if (uri.length() == 0 || location.length() == 0) {
        JOptionPane.showMessageDialog(this, "Both the URI and the location must be given",
                                      "Add tag library", JOptionPane.ERROR_MESSAGE);
        // Returning here leaves the dialog open and bean unchanged, so the user can correct the
        // input.
        return;
      }
      TagLibDescriptor t = new TagLibDescriptor();
      t.setURI(uri);
      t.setLocation(location);
      bean = t;
    } else {
      // Any other source, which is only Cancel, drops a bean that an earlier OK may have set.
      bean = null;
    }
    // A null dialog is allowed: the panel then just records the result.
    if (dialog != null) {
      dialog.setVisible(false);
    }
  }
}
