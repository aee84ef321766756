/*
 * Builds the advanced settings tab for an entity bean. It holds an invalidation-target combo box,
 * a check-exists-on-method checkbox, and an "EJB settings" box with finders-load-beans and
 * call-by-reference checkboxes. On first expose, modelToUI applies defaults, lays out the widgets,
 * loads values from the model and hands each widget to the owning panel's addChangeListener with
 * its XML element and property name. The panel also listens to every entity bean in the same jar.
 * It enables or disables widgets when the CMP version changes, keeps the invalidation-target list
 * matching the beans whose strategy is ReadOnly, and mirrors two of this bean's properties into
 * their checkboxes; cleanup detaches those listeners.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.KeyValueLayout;
import weblogic.tools.ui.UIFactory;

/**
* Advanced Panel For EJB 2.0 & EJB 1.1
*/
public class EntityAdvancedPanel extends BasePanel  implements PropertyChangeListener {
  private EntityCMBean m_model = null;
  /**
   * The owner is used to wire widgets to the model; initUIWithModel sets this field to null after
   * wiring, so once a model has been shown, cleanup no longer reaches the owner through it.
   */
  private BasePanel m_basePanel = null;
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

  /**
   * GridBag panel with the key-value panel in row 0 (when present) and the EJB settings box in row
   * 1.
   */
  public JPanel m_mainP = new JPanel(new GridBagLayout());
  private JPanel m_keyValuesP = null;
  private JLabel m_invalidationTargetL =
    UIFactory.getLabel(m_fmt.getInvalidationTargetEJB());

  private JComboBox m_invalidationTargetCB = UIFactory.getComboBox();
  private JCheckBox m_checkExistsOnMethodCBx =
    UIFactory.getCheckBox(m_fmt.getCheckExistsOnMethod());
  
  // EJB Settings
  private JPanel m_ejbSettingsP = new JPanel();


  private JCheckBox m_findersLoadBeansCB = new JCheckBox(m_fmt.getFindersLoadBeans());
  /**
   * Shown for every EJB 2.0 bean; enableWidgets clears it for CMP 1.1 but leaves it enabled.
   */
  private JCheckBox m_callByReferenceCB = new JCheckBox(m_fmt.getEnableCallByReference());

  public EntityAdvancedPanel(EntityCMBean model, BasePanel basePanel) {
    m_model = model;
    m_basePanel = basePanel;
  }
  /**
   * Nothing is built in the constructor; layout and model loading wait for the first expose.
   */
  public void onFirstExpose() {
    init();
  }
  private void init() {
    modelToUI();
  }
  /**
   * Unregisters this panel from every entity bean of the jar, undoing the registration in
   * initUIWithModel; this must run before m_model is cleared.
   */
  public void cleanup() {
    m_model.getEJBJar();
    if (null != m_model) {
      EntityCMBean[] entityCMBeans = m_model.getEJBJar().getEntityBeans();
      for (int lp=0; lp<entityCMBeans.length; lp++) {
        entityCMBeans[lp].removePropertyChangeListener(this);
      }
    }
    m_model = null;
    if (null != m_basePanel) {
      m_basePanel.cleanup();
    }
    m_basePanel = null;

  }
  protected void modelToUI() {
    initUIWithoutModel();
    if (null != m_model) {
      initUIWithModel();
    }
  }
  public void uiToModel() {
    throw new RuntimeException("EntityAdvancedPanel: uiToModel() NYI...");
  }
  /**
   * Reads m_model's CMP version, so a model must be set when this runs.
   */
  private void initUIWithoutModel() {
    m_checkExistsOnMethodCBx.setSelected(false);
    UIUtils.addToolTip(m_checkExistsOnMethodCBx, m_fmt.getCheckExistsOnMethodTT());
    // 11 is CMP version 1.1
    enableWidgets(m_model.getCMPVersion()==
               11);
  }
  // The widgets are disabled when the argument is true (CMP 1.1)
  private void enableWidgets(boolean enabled){
    m_invalidationTargetL.setEnabled(!enabled);
    m_invalidationTargetCB.setEnabled(!enabled);
    m_checkExistsOnMethodCBx.setEnabled(!enabled);
    m_findersLoadBeansCB.setEnabled(!enabled);
    // For example, version 11 disables the label, combo box and two checkboxes and clears
    // call-by-reference; any other version enables those four and leaves call-by-reference as it
    // is.
    if (enabled) {
      m_callByReferenceCB.setSelected(false);
    }
  }
  private void initUIWithModel() {
    // Registers on all entity beans, not only this one, because the invalidation-target list
    // depends on every bean's concurrency strategy.
    EntityCMBean[] entityCMBeans = m_model.getEJBJar().getEntityBeans();
    for (int lp=0; lp<entityCMBeans.length; lp++) {
      entityCMBeans[lp].addPropertyChangeListener(this);
    }

    
    // The key-value panel exists only for EJB 2.0 CMP beans; otherwise it is null and row 0 of the
    // grid is left empty.
    if(m_model.isEJB20())
      if(m_model.isCMP()) 
        m_keyValuesP = UIUtils.createKeyValuePanel(new JComponent[] {
	  m_invalidationTargetL,   m_invalidationTargetCB,
          m_checkExistsOnMethodCBx, null});
      else
        m_keyValuesP=null;
    else
      m_keyValuesP=null;

    TitledBorder ejbSettingsBorder = new TitledBorder(
                       BorderFactory.createEtchedBorder(), m_fmt.getEJBSettings());
    m_ejbSettingsP.setBorder(ejbSettingsBorder);

    JCheckBox[] checkBoxes = null;
    // Finders-load-beans is offered only to EJB 2.0 CMP beans; the other cases get
    // call-by-reference alone.
    if(m_model.isEJB20() && m_model.isCMP())
      checkBoxes = new JCheckBox[] {
      m_findersLoadBeansCB, m_callByReferenceCB
      };
    else
      checkBoxes = new JCheckBox[] {
      m_callByReferenceCB
      };

    UIUtils.addToggleButtons(m_ejbSettingsP, checkBoxes);

    
    GridBagConstraints gbc = new GridBagConstraints();
    {
      // Row 0 stretches horizontally and fills its cell.
      gbc.gridy = 0; gbc.gridx = 0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1;
      if(m_keyValuesP != null)
      UIUtils.addToGridBagPanel(m_mainP, m_keyValuesP, gbc);

      gbc.gridy++;
      // The same constraints carry into row 1, which also takes the spare vertical space, sits at
      // the bottom left, and is indented by the KeyValueLayout gaps so it lines up with the
      // key-value rows.
      gbc.weighty = 1;
      gbc.anchor = GridBagConstraints.SOUTHWEST;
      gbc.insets.left += KeyValueLayout.LEFT_GAP - 2;
      gbc.insets.right += KeyValueLayout.RIGHT_GAP;

      UIUtils.addToGridBagPanel(m_mainP, m_ejbSettingsP, gbc);
    }

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    if (null != m_mainP) {this.add(m_mainP);}

    // The combo box is filled first so that the model's invalidation target exists as an item to
    // select.
    populateInvalidationTargetCB();
    UIUtils.setComboBoxToItem(m_invalidationTargetCB, m_model.getInvalidationTarget());
    m_checkExistsOnMethodCBx.setSelected(m_model.getCheckExistsOnMethod());
    m_findersLoadBeansCB.setSelected(m_model.getFindersLoadBean());
    m_callByReferenceCB.setSelected(m_model.isCallByReference());
    



    // Each widget is bound to its XML element and model property only after the model values are
    // in place.
    m_basePanel.addChangeListener(m_invalidationTargetCB, m_model,
          "<invalidation-target>", "InvalidationTarget");

    m_basePanel.addChangeListener(m_checkExistsOnMethodCBx, m_model,
          "<check-exists-on-method>", "CheckExistsOnMethod");

    m_basePanel.addChangeListener(m_findersLoadBeansCB, m_model,
          "<finders-load-beans>", "FindersLoadBean");
    m_basePanel.addChangeListener(m_callByReferenceCB, m_model,
          "<call-by-reference>", "CallByReference");
    m_basePanel = null;
  }
  public void propertyChange(PropertyChangeEvent evt) {
    String property = evt.getPropertyName();
    // The new CMP version arrives as an Integer; 11 disables the EJB 2.0 widgets.
    if (property.equals("<cmp-version>")){
      enableWidgets(11 == 
                           ((Integer)evt.getNewValue()).intValue());
    } else if (property.equals("<call-by-reference>") && evt.getSource() == m_model) {
        m_callByReferenceCB.setSelected((Boolean)evt.getNewValue());
    } else if (property.equals("<concurrency-strategy>")) {
      // A bean's concurrency strategy has changed
      EntityCMBean bean = (EntityCMBean)evt.getSource();
      String oldCS = (String)evt.getOldValue();
      String newCS = (String)evt.getNewValue();
      // If either value is null, the list is not changed.
      if (oldCS != null && newCS != null) {
        if (!oldCS.equalsIgnoreCase("ReadOnly") &&
            newCS.equalsIgnoreCase("ReadOnly")) {
            m_invalidationTargetCB.addItem(bean.getEJBName());
        }
        if (oldCS.equalsIgnoreCase("ReadOnly") &&
            !newCS.equalsIgnoreCase("ReadOnly")) {
          m_invalidationTargetCB.removeItem(bean.getEJBName());
        }
      }
    } else if (property.equals("<check-exists-on-method>") && evt.getSource() == m_model) {
        m_checkExistsOnMethodCBx.setSelected((Boolean)evt.getNewValue());
    }
  }

  /**
   * Element names reported through getXMLElements; several have no widget in this panel.
   */
  String[] xmlElements = new String[] {
    "<abstract-schema-name>",
    "<delay-database-insert-until>",
    "<invalidation-target>",
    "<call-by-reference>",
    "<finders-load-beans>",
    "<delay-updates-until-end-of-tx>",
    "<database-is-shared>",
    "<create-default-dbms-tables>",
    "<optimistic-concurrency>",
    };
  public String[] getXMLElements() {
    return xmlElements;
  }
  protected Object[] getValueKeys(String[] xmlElements) {
		return new Object[0];
  }
  private void ppp(String msg) {
    System.out.println("[EntityAdvancedPanel] " + msg);
  }
  private void populateInvalidationTargetCB(){
    
    // Rebuilds from scratch: a blank first entry so that no target has to be chosen, then each
    // entity bean whose cache strategy equals ReadOnly ignoring case, in jar order. For example,
    // beans A (ReadOnly), B (another strategy) and C (readonly) give "", A, C. Each bean's
    // strategy must be non-null.
    m_invalidationTargetCB.removeAllItems();
    ArrayList roBeans =  new ArrayList();
    EntityCMBean[] beans =
      m_model.getEJBJar().getEntityBeans();

    for (int lp=0; lp<beans.length; lp++) {
       String bConcStrat = beans[lp].getCache().getConcurrencyStrategy();
       if (bConcStrat.equalsIgnoreCase("ReadOnly"))
         roBeans.add(beans[lp].getEJBName());
    }
    Iterator iter = roBeans.iterator();
    // add an empty item
    m_invalidationTargetCB.addItem("");
    String beanName;
    while(iter.hasNext()) {
      beanName = (String) iter.next();
      m_invalidationTargetCB.addItem(beanName);
    }

		
  }
}
