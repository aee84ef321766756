/*
 * Hosts the tabs for one entity bean, keyed by localized title. The constructor builds the
 * sub-panels for the bean's EJB version, CMP flag and the application's debug flag, gives each a
 * border and exposes it at once, then fills the tabs in a fixed order. It listens to its model
 * and, when the CMP property changes, rebuilds the tabs, creating any CMP-only panels still
 * missing, and selects the Persistence tab. cleanup runs cleanup on every sub-panel.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;

public class EntityPanel extends BasePanel {
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  private JTabbedPane m_mainPanel = new JTabbedPane();
  /**
   * Keys are the formatter's localized titles, reused as tab titles, so these strings must differ
   * or one panel replaces another.
   */
  private HashMap m_subPanels = new HashMap();
  private String[] m_cmpTitles = null;
  private EntityCMBean m_model = null;

  public EntityPanel(EntityCMBean bean){
    super(bean);
    m_model = bean;
    init();
  }
  public void onFirstExpose() {
  }
  private void init(){
    // General, Classes and Persistence are built for every bean.
    m_subPanels.put(m_fmt.getGeneral(), new EntityGeneralPanel(m_model, this, m_model.getEJBJar().getEJBDescriptor()));
    m_subPanels.put(m_fmt.getClasses(), new EntitySessionClassesPanel(m_model, this, m_model.getEJBJar().getEJBDescriptor()));
    m_subPanels.put(m_fmt.getPersistence(), new PersistencePanel(m_model, this));

    // advanced panels only for EJB 2.0
    if(m_model.isEJB20() && m_model.isCMP()) {

      m_subPanels.put(m_fmt.getAdvanced(), new EntityAdvancedPanel(m_model, this));
      m_subPanels.put(m_fmt.getAutomaticKeyGeneration(), new KeyGenerationPanel(m_model, this));
      if ( MainApp.getInstance().getFrame().isDebug()) {
        m_subPanels.put(m_fmt.getRelationshipCaching(), new AllRelationshipCachingsPanel(m_model, this));
      }
    } else {
      if(m_model.isEJB20() && !m_model.isCMP()) {
        m_subPanels.put(m_fmt.getAdvanced(), new EntityAdvancedPanel(m_model, this));
      }
    }

    int pad = 11;
    EmptyBorder border = new EmptyBorder(pad,pad,pad,pad);
    // Every panel gets an 11-pixel empty border and is exposed here, eagerly. Map order is not
    // defined, so the order of exposure is not fixed either.
    for (Iterator i=m_subPanels.values().iterator(); i.hasNext();) {
      BasePanel panel = (BasePanel)i.next();
      panel.setBorder(border);
      panel.onFirstExpose();
   }
    
   // Tab order is fixed by setTabs, not by map order.
   setTabs(m_model.isCMP());
   m_mainPanel.setSelectedIndex(0);

   m_model.addPropertyChangeListener(this);
   add(m_mainPanel);
  }
  public void cleanup () {
    super.cleanup();

    for (Iterator i=m_subPanels.values().iterator(); i.hasNext();) {
      BasePanel panel = (BasePanel)i.next();
      panel.cleanup();
    }
    m_mainPanel.removeAll();
    m_mainPanel = null;
  }
  private void setTabs(boolean isCMP){
     // The tabbed pane is hidden while its tabs are removed and re-added, then shown again at the
     // end. The tab set follows m_model's isEJB20 and isCMP, not the argument.
     m_mainPanel.setVisible(false);
     m_mainPanel.removeAll();

     m_mainPanel.addTab(m_fmt.getGeneral(), (BasePanel)m_subPanels.get(m_fmt.getGeneral()));
     m_mainPanel.addTab(m_fmt.getClasses(), (BasePanel)m_subPanels.get(m_fmt.getClasses()));
     m_mainPanel.addTab(m_fmt.getPersistence(), (BasePanel)m_subPanels.get(m_fmt.getPersistence()));

      if(m_model.isEJB20() && m_model.isCMP()) {
        // A bean that became CMP after construction gets its key generation and debug-only caching
        // panels created here, once each.
        if (!m_subPanels.containsKey(m_fmt.getAutomaticKeyGeneration())) {
          addSubPanel(m_fmt.getAutomaticKeyGeneration(), new KeyGenerationPanel(m_model, this));
        }
        if (MainApp.getInstance().getFrame().isDebug() && !m_subPanels.containsKey(m_fmt.getRelationshipCaching())) {
          addSubPanel(m_fmt.getRelationshipCaching(), new AllRelationshipCachingsPanel(m_model, this));
        }
        m_mainPanel.addTab(m_fmt.getAdvanced(), (BasePanel) m_subPanels.get(m_fmt.getAdvanced()));
        m_mainPanel.addTab(m_fmt.getAutomaticKeyGeneration(), (BasePanel) m_subPanels.get(m_fmt.getAutomaticKeyGeneration()));
        if ( MainApp.getInstance().getFrame().isDebug()) {
          m_mainPanel.addTab(m_fmt.getRelationshipCaching(), (BasePanel) m_subPanels.get(m_fmt.getRelationshipCaching()));
        }
      } else
          if(m_model.isEJB20() && !m_model.isCMP()) {
        m_mainPanel.addTab(m_fmt.getAdvanced(), (BasePanel) m_subPanels.get(m_fmt.getAdvanced()));
      }
     m_mainPanel.setVisible(true);

     return;
  }
   // Rebuilds the tabs when the model's CMP property changes.
   public void propertyChange(PropertyChangeEvent evt) {
      String property = evt.getPropertyName();
      if ("CMP".equalsIgnoreCase(property)) {
         boolean isCMP = ((Boolean)evt.getNewValue()).booleanValue();
         // The selection is cleared before the tabs are rebuilt; afterwards the Persistence tab is
         // made visible and selected.
         m_mainPanel.getModel().clearSelection();
         setTabs(isCMP); // set tabs for CMP true/false
         BasePanel persistPanel = (BasePanel)m_subPanels.get(m_fmt.getPersistence());
         persistPanel.setVisible(true);
         m_mainPanel.setSelectedComponent(persistPanel);
      }
  }
  private void addSubPanel(String title, BasePanel panel) {
    // Gives the panel the same border and first expose as init, then stores it for later tab
    // rebuilds.
    panel.setBorder(new EmptyBorder(11, 11, 11, 11));
    panel.onFirstExpose();
    m_subPanels.put(title, panel);
  }
  private static void ppp(String s) {
    System.out.println("[EntityPanel] " + s);
  }
  public Dimension getPreferredSize() {
    // Fixed preferred size of 100 by 200 pixels.
    return new Dimension(100, 200);
  }
}
