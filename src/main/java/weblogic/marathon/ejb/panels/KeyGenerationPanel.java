/*
 * On first show, puts a check box above a property sheet for the bean's automatic key generation
 * element. The box starts checked when the CMP 2.x descriptor has that element, and disabled when
 * there is no descriptor. Checking it gets or creates the element, defaulting its generator type,
 * and shows its properties. Unchecking removes the element from the descriptor and hides the
 * sheet. Either way the model fires a change named "<automatic-key-generation>".
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBean;
import weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The automatic key generation of a CMP 2.x entity bean: whether the container makes the primary
 * keys, with the generator's type (a database's own, or a sequence table), name and key cache.
 */
public class KeyGenerationPanel extends BasePanel {

  /**
   * Each row gives a property of the key generation bean, its label, a description, its fixed
   * choices or null, and its XML element.
   */
  static final Object[][] DATA = {
    { "generatorType", "Generator type", "How the keys are made",
      new String[] { "ORACLE", "SQL_SERVER", "SQL_SERVER_2000", "NAMED_SEQUENCE_TABLE" }, "<generator-type>" },
    { "generatorName", "Generator name", "The sequence or sequence table", null, "<generator-name>" },
    { "keyCacheSize", "Key cache size", "Keys fetched at a time", null, "<key-cache-size>" },
  };

  private EntityCMBean m_model;
  private JCheckBox m_useCB = new JCheckBox("Generate primary keys automatically");
  private PropertyPanel m_props;

  public KeyGenerationPanel(EntityCMBean model, EntityPanel entityPanel) {
    super(model);
    m_model = model;
  }

  public void onFirstExpose() {
    setLayout(new BorderLayout(6, 6));
    add(m_useCB, BorderLayout.NORTH);
    m_props = new PropertyPanel(new PropertySet(AutomaticKeyGenerationMBeanImpl.class, DATA));
    add(m_props, BorderLayout.CENTER);
    final WeblogicRDBMSBeanMBean rdbms = m_model.getCMPBean20();
    AutomaticKeyGenerationMBean akg = rdbms == null ? null : rdbms.getAutomaticKeyGeneration();
    m_useCB.setSelected(akg != null);
    // With no descriptor the box is disabled, and the listener below also returns at once.
    m_useCB.setEnabled(rdbms != null);
    show(akg);
    m_useCB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (rdbms == null) {
          return;
        }
        if (m_useCB.isSelected()) {
          AutomaticKeyGenerationMBean a = m_model.getOrCreateAutomaticKeyGeneration(rdbms);
          if (a.getGeneratorType() == null) {
            // Only a new element without a type gets NAMED_SEQUENCE_TABLE; a type already set is
            // kept when the box is checked again.
            a.setGeneratorType("NAMED_SEQUENCE_TABLE");
          }
          show(a);
        } else {
          // Unchecking sets the descriptor's element to null; the sheet keeps its last bean but is
          // hidden.
          rdbms.setAutomaticKeyGeneration(null);
          show(null);
        }
        // The new value is the box's state, so listeners learn whether key generation is now on or
        // off.
        m_model.firePropertyChange("<automatic-key-generation>", null, Boolean.valueOf(m_useCB.isSelected()));
      }
    });
  }

  private void show(AutomaticKeyGenerationMBean akg) {
    if (akg != null) {
      // The jar model is added as a property listener of each shown element, so edits made in the
      // sheet reach it.
      akg.addPropertyChangeListener(m_model.getEJBJar());
      m_props.setEditingBean(akg);
    }
    m_props.setVisible(akg != null);
  }

  public String[] getXMLElements() {
    return new String[] { "<automatic-key-generation>", "<generator-type>", "<generator-name>", "<key-cache-size>" };
  }
}
