/*
 * Builds the tuning editor for one EJB as a tabbed pane with cache, cluster and pool tabs, each
 * shown only for the bean kinds that have it, and binds every form field to a property of the
 * model's cache, cluster or pool sub-bean through addChangeListener. The constructor runs layoutUI
 * to build the tabs, initUIWithoutModel to fill the fixed combo choices, initUIWithModel to copy
 * model values into the fields, and then initListeners to attach the bindings. The panel also
 * registers itself on the model, and on the enclosing ear model when there is one. Its
 * propertyChange handler refreshes the entity-cache choices, defaults the concurrency strategy,
 * posts invalidation-target errors to the main frame and rebuilds the tabs when the session type
 * changes.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import weblogic.management.descriptors.application.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.SmartCompError;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.CacheCMBean;
import weblogic.marathon.ejb.model.ClusterCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.PoolCMBean;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.ejb.utils.EJBMethods;
import weblogic.marathon.model.EarCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.KeyValueLayout;
import weblogic.tools.ui.ListPanel;
import weblogic.tools.ui.NumberBox;
import weblogic.tools.ui.TogglePanel;
import weblogic.tools.ui.UIFactory;
import weblogic.utils.Debug;
import weblogic.utils.classfile.ClassFileLoader;

/**
 * Panel registered as a property change listener on the bean model and, inside an ear, on the ear
 * model; the inherited addChangeListener and removeChangeListener bind a component to a named
 * sub-bean property.
 */
public class TuningPanel extends BasePanel {
  /**
   * Source of every localized label, tab title and tooltip used below, so it must be initialized
   * before the component fields that call it.
   */
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  /**
   * Bean being edited; nearly every method reads its cache, cluster or pool sub-bean, so most of
   * this class needs it non-null.
   */
  private BaseEJBCMBean         m_model = null;
  /**
   * Tab container that initTabs empties and refills, so its tab set always matches the current
   * bean kind.
   */
  public JTabbedPane            m_mainP = new JTabbedPane();

  // Cache pane components
  private JPanel                     m_cacheP = null;
  /**
   * The label/field pairs below are built eagerly and placed into panels only when the bean kind
   * needs them.
   */
  private JLabel                     m_concurrencyStrategyL = UIFactory.getLabel(m_fmt.getConcurrencyStrategy());
  /**
   * Holds the choices Database, Exclusive, Optimistic and Readonly; initUIWithModel removes
   * Optimistic for bean-managed entity beans.
   */
  private JComboBox                  m_concurrencyStrategyCB = UIFactory.getComboBox();
  /**
   * Opens OptimisticDialog; the strategy listener enables it only while Optimistic is selected on
   * a container-managed entity bean.
   */
  private JButton                    m_concurrencyStrategyB  = UIFactory.getButton(m_fmt.getConfigureConcurrency());
  /**
   * Disabled whenever the strategy is Database, and the strategy listener also clears it in that
   * case.
   */
  private JCheckBox                  m_cacheBetweenTransactionsCBx = UIFactory.getCheckBox(m_fmt.getCacheBetweenTransactions());
  /**
   * Panel of per-bean cache limits, used when the bean does not refer to a named entity cache.
   */
  private JPanel                     m_cacheNonRefP = null;
  /**
   * Radio choice for per-bean cache settings; paired with m_cacheRefCBx in a ButtonGroup only for
   * EJB 2.0 entity beans inside an ear.
   */
  private JRadioButton               m_cacheNonRefCBx = UIFactory.getRadioButton(m_fmt.getCache());
  private JLabel                     m_maxBeansInCacheL = UIFactory.getLabel(m_fmt.getMaxBeansInCache());
  /**
   * The NumberBox fields are filled with the same UIUtils.setComboBoxToItem call used for combo
   * boxes.
   */
  private NumberBox                  m_maxBeansInCacheCB = UIFactory.getIntegerField();
  private JLabel                     m_idleTimeoutSecondsL = UIFactory.getLabel(m_fmt.getIdleTimeoutSeconds());
  private NumberBox                  m_idleTimeoutSecondsCB = UIFactory.getIntegerField();
  private JLabel                     m_readTimeoutSecondsL = UIFactory.getLabel(m_fmt.getReadTimeoutSeconds());
  private NumberBox                  m_readTimeoutSecondsCB = UIFactory.getIntegerField();
  private JLabel                     m_cacheTypeL = UIFactory.getLabel(m_fmt.getCacheType());
  /**
   * Offers Default, NRU and LRU; placed on screen only in the stateful session cache panel.
   */
  private JComboBox                  m_cacheTypeCB = UIFactory.getComboBox();
  private JPanel                     m_cacheRefP = null;
  /**
   * Radio choice for referring to an ear-level entity cache by name instead of using per-bean
   * limits.
   */
  private JRadioButton               m_cacheRefCBx = UIFactory.getRadioButton(m_fmt.getCacheRef());
  private JLabel                     m_entityCacheNameL = UIFactory.getLabel(m_fmt.getEntityCacheName());
  /**
   * Filled by populateCacheRefComboBox with an empty first entry followed by each entity cache
   * name defined in the ear.
   */
  private JComboBox                  m_entityCacheNameCB = UIFactory.getNonEmptyComboBox();
  private JLabel                     m_estimatedBeanSizeL = UIFactory.getLabel(m_fmt.getEstimatedBeanSize());
  private NumberBox                  m_estimatedBeanSizeCB = UIFactory.getIntegerField();

  // Cluster pane components
  private JPanel                     m_clusterP = null;
  private JCheckBox                  m_homeIsClusterableCBx = UIFactory.getCheckBox(m_fmt.getHomeIsClusterable());
  private JLabel                     m_homeLoadAlgorithmL = UIFactory.getLabel(m_fmt.getHomeLoadAlgorithm());
  private JComboBox                  m_homeLoadAlgorithmCB = UIFactory.getComboBox();
  private JLabel                     m_homeCallRouterClassNameL = UIFactory.getLabel(m_fmt.getHomeCallRouterClassName());
  /**
   * Free-text field, unlike the combo boxes next to it, so any router class name can be typed.
   */
  private JTextField                 m_homeCallRouterClassNameCB = UIFactory.getTextField();
  private JLabel                     m_replicationTypeL = UIFactory.getLabel(m_fmt.getReplicationType());
  private JComboBox                  m_replicationTypeCB = UIFactory.getComboBox();
  /**
   * Built in createClusterPanel from the bean's methods and bound to the model's IdempotentMethods
   * property.
   */
  private ListPanel                  m_idempotentMethodsLP = null;

  // Stateless session only
  private JCheckBox                  m_statelessBeanIsClusterableCBx = UIFactory.getCheckBox(m_fmt.getStatelessBeanIsClusterable());
  private JLabel                     m_statelessBeanLoadAlgorithmL = UIFactory.getLabel(m_fmt.getStatelessBeanLoadAlgorithm());
  private JComboBox                  m_statelessBeanLoadAlgorithmCB = UIFactory.getComboBox();
  private JLabel                     m_statelessBeanCallRouterClassNameL = UIFactory.getLabel(m_fmt.getStatelessBeanCallRouterClassName());
  private JComboBox                  m_statelessBeanCallRouterClassNameCB = UIFactory.getComboBox();

  // Pool pane components
  private JPanel                     m_poolP = null;
  private JLabel                     m_maxBeansInFreePoolL = UIFactory.getLabel(m_fmt.getMaxBeansInFreePool());
  private NumberBox                  m_maxBeansInFreePoolCB = UIFactory.getIntegerField();
  private JLabel                     m_initialBeansInFreePoolL = UIFactory.getLabel(m_fmt.getInitialBeansInFreePool());
  private NumberBox                  m_initialBeansInFreePoolCB = UIFactory.getIntegerField();
  /**
   * Descriptor element tags this panel edits, returned by getXMLElements; several match the
   * property names passed to addChangeListener below.
   */
  String[]     m_xmlElements = { "<max-beans-in-cache>","<passivation-strategy>","<idle-timeout-seconds>",
                                 "<read-timeout-seconds>","<concurrency-strategy>","<home-is-clusterable>",
                                 "<home-load-algorithm>","<home-call-router-class-name>","<replication-type>",
                                 "<max-beans-in-free-pool>","<initial-beans-in-free-pool>",
                                 "<cache-between-transactions>","<estimated-bean-size>",
                                 "<entity-cache-name>","<idempotent-methods>"};
  /**
   * Steps run in a fixed order: components are laid out first, fixed choices are filled next, then
   * model values are copied in, and bindings are attached last.
   */
  public TuningPanel(BaseEJBCMBean model) {
    super(new BorderLayout(), model);
    m_model = model;

    // Creates only the tab panels that the bean kind needs and adds them to the tabbed pane.
    layoutUI();
    // Fills fixed combo choices before the model values are selected in them, so the selections
    // can match existing items.
    initUIWithoutModel();
    
    // Copying model values before initListeners runs means this initial fill happens before any
    // field is bound to the model.
    if (null != m_model) initUIWithModel();
    m_model.getCache();
    // Attaches the field-to-model bindings and registers this panel for model and ear change
    // events.
    initListeners();
  }
  /* The entity caches could get changed by other panels.  When this happens
     we need to repopulate the cache propertyname combobox in the CachePanel.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // A named entity cache was renamed elsewhere, so the list of names is rebuilt and the
    // selection kept in step.
    if (evt.getPropertyName().equals("entityCacheName"))  {
      CacheCMBean cacheMBean = m_model.getCache();
      // Returns the ear's entity caches after refilling the combo box; it is null when the bean is
      // not inside an ear.
      EntityCacheMBean[] entityCacheM = populateCacheRefComboBox();
      if (cacheMBean.isCacheRef()) { // make sure panel is using cache-ref
        String oldVal = (String) evt.getOldValue();
        String newVal = (String) evt.getNewValue();
        // Example: if the model names cache "A" and "A" is still listed, "A" stays selected; if
        // "A" was renamed to "B" the box moves to "B"; if the name is gone entirely, the blank
        // entry is chosen.
        if (modelCacheValueExists(entityCacheM, cacheMBean.getEntityCacheName()))
          UIUtils.setComboBoxToItem(m_entityCacheNameCB,
                                    cacheMBean.getEntityCacheName());
        else if (cacheMBean.getEntityCacheName() != null
                 && cacheMBean.getEntityCacheName().equals(oldVal)) {
          UIUtils.setComboBoxToItem(m_entityCacheNameCB, 
                                    newVal);
        } else {
          UIUtils.setComboBoxToItem(m_entityCacheNameCB, "");
        }
      }
    }

    // Make sure that if someone toggles the isCacheRef on the
    // cmp panel that the concurrency strategy gets defaulted!
    if (evt.getPropertyName().equals("IsCacheRef")) {
      // The value is unboxed directly, so this branch expects a non-null Boolean.
      Boolean newVal = ((Boolean)evt.getNewValue());
      // Acts only when switching to a cache-ref while the model has no concurrency strategy of its
      // own.
      if (newVal.booleanValue() 
     && !isNonEmpty(m_model.getCache().getConcurrencyStrategy())) {
        /*
                If a concurrency strategy hasn't been set and there is a cache-ref, 
                default the concurrency strategy to Database.
               */
        String curStrat = (String)m_concurrencyStrategyCB.getSelectedItem();
        // Example: a blank selection becomes "Database", while a selection of "Exclusive" is set
        // again unchanged.
        if (!isNonEmpty(curStrat)) {
          UIUtils.setComboBoxToItem(m_concurrencyStrategyCB, "Database");
        } else {
          UIUtils.setComboBoxToItem(m_concurrencyStrategyCB, curStrat);
        }
      }
    }

    // The list of entity caches itself changed, such as an added or removed cache, so the box is
    // refilled and the model's name is kept only if it still exists.
    if (evt.getPropertyName().equals("EntityCaches"))  {
      EntityCacheMBean[] entityCacheM = populateCacheRefComboBox();
      CacheCMBean cacheMBean = m_model.getCache();
      // When the bean uses per-bean cache settings, the cache-name selection is left untouched.
      if (cacheMBean.isCacheRef()) { // make sure panel is using cache-ref
        if (modelCacheValueExists(entityCacheM, cacheMBean.getEntityCacheName()))
          UIUtils.setComboBoxToItem(m_entityCacheNameCB,
                                    cacheMBean.getEntityCacheName());
        else
          UIUtils.setComboBoxToItem(m_entityCacheNameCB, "");
      }
    }

    /*
        If concurrency strategy is no longer readonly, report that the 
        invalidation-targets that reference this (the readonly bean) 
        are no longer valid.
       */
    if (evt.getPropertyName().equals("<concurrency-strategy>")) {
      // The old and new strategy values are read here, but the check below depends only on the
      // model's current strategy.
      String oldValue = (String)evt.getOldValue();
      String newValue = (String)evt.getNewValue();

      String propName = evt.getPropertyName();
      // make sure errors get put into the frame so
      // that when someone selects this bean they get the error 
      // message.
      ArrayList invalidationTargets = invalidationTargetIsReferringToThisEJB();
      // A set, so adding the same SmartCompError more than once leaves a single entry, assuming
      // the error class defines equality.
      HashSet errors = new HashSet();

      // The list is empty when this bean's strategy is null or readonly, so nothing is reported in
      // that case.
      if (invalidationTargets.size() > 0) {
        Iterator i = invalidationTargets.iterator();
        while (i.hasNext()) {
          EntityCMBean ecmb = (EntityCMBean)i.next();
          StringBuffer message = new StringBuffer();
          message.append("The invalidation target for ");
          message.append(ecmb.getEJBName());
          message.append(" is set to this ReadOnly EJB. ");
          message.append("An invalidation target that is set to a Non-ReadOnly EJB will not pass ejbc. Either change ");
          message.append("this concurrency strategy back to ReadOnly, or set a different invalidation target for ");
          message.append(ecmb.getEJBName());

          // Each error names the referring bean and its invalidation-target element, so the
          // message appears when that bean is selected.
          SmartCompError sce = new SmartCompError(ecmb.getEJBName(),
                                                  "<invalidation-target>",
                                                  ecmb.getInvalidationTarget(),
                                                  message.toString());
          errors.add(sce);
        }

        // Errors go to the application frame rather than this panel, so they stay visible after
        // the user leaves this tab.
        MainApp ma = MainApp.getInstance();
        MainAppFrame maf = ma.getFrame();
        if (errors.size() > 0) {
          // The frame receives errors only when at least one referring bean was found.
          maf.setErrors(errors);
        }
      }
    }

    // A session type change can add or remove tabs, so the panels, bindings and field values are
    // rebuilt in the same order as in the constructor.
    if ("<session-type>".equals(evt.getPropertyName())) {
      // We probably change representations.  
      // Remove the listeners from the removed representation and configure for
      // the new representation.
      layoutUI(); // Layout ui with new panel
      initListeners(); // Get listeners for new cachembeans
      initUIWithModel(); // Set the model.
    }
  }

  /* Update GUI with data from model.  */
  /*    Stateless session do not have cache tab,
   *    entity and stateful session do.
   */
  public void initUIWithModel() {

    // All three sub-beans are fetched up front; the cluster and pool values are copied below even
    // when this bean kind shows no such tab.
    CacheCMBean cacheMBean = m_model.getCache();
    ClusterCMBean clusterMBean = m_model.getCluster();
    PoolCMBean poolMBean = m_model.getPool();

    // Bean-managed entity beans cannot use Optimistic, so it is removed before the model's
    // strategy is selected.
    if (isBMP()) m_concurrencyStrategyCB.removeItem("Optimistic");

    // Cache values are copied only for entity and stateful session beans, the kinds that have a
    // cache tab.
    if (hasCacheTab()) {
      // Set up components within cache tab
      UIUtils.setComboBoxToItem(m_concurrencyStrategyCB, 
                                cacheMBean.getConcurrencyStrategy());
  
      // The model returns a Boolean here, and it is unboxed without a null check.
      m_cacheBetweenTransactionsCBx.setSelected(cacheMBean.getCacheBetweenTransactions().booleanValue());
      /*
                If concurrency strategy is set to Database, then disable the 
                cache between transactions option.
               */
      boolean cbtE = !"database".equalsIgnoreCase(cacheMBean.getConcurrencyStrategy());
      // Example: strategy "DATABASE" disables the option, because the comparison ignores case; a
      // null strategy leaves it enabled.
      m_cacheBetweenTransactionsCBx.setEnabled(cbtE);
      // Enable Config Optic ONLY if selected.
      m_concurrencyStrategyB.setEnabled("optimistic".equalsIgnoreCase(cacheMBean.getConcurrencyStrategy()));
  
      // Only one group of cache fields is filled: the named-cache pair when the model uses a
      // cache-ref, otherwise the per-bean limits and cache type.
      if (m_model.getCache().isCacheRef()) {
        UIUtils.setComboBoxToItem(m_entityCacheNameCB,
                                  cacheMBean.getEntityCacheName());
        UIUtils.setComboBoxToItem(m_estimatedBeanSizeCB,
                                  cacheMBean.getEstimatedBeanSize());
      } else {
        UIUtils.setComboBoxToItem(m_maxBeansInCacheCB,
                                  cacheMBean.getMaxBeansInCache());
        UIUtils.setComboBoxToItem(m_idleTimeoutSecondsCB,
                                  cacheMBean.getIdleTimeoutSeconds());
        UIUtils.setComboBoxToItem(m_readTimeoutSecondsCB,
                                  cacheMBean.getReadTimeoutSeconds());
        UIUtils.setComboBoxToItem(m_cacheTypeCB,
                                  cacheMBean.getCacheType());
      }
    }
    
    // Set up components withing cluster tab
    boolean hciTostr = (null != clusterMBean.getHomeIsClusterable()) &&
                       clusterMBean.getHomeIsClusterable().booleanValue();
                       
    // A null home-is-clusterable value from the model is shown as unchecked.
    m_homeIsClusterableCBx.setSelected(hciTostr);

    UIUtils.setComboBoxToItem(m_homeLoadAlgorithmCB,
                              clusterMBean.getHomeLoadAlgorithm());
    UIUtils.setComboBoxToItem(m_homeCallRouterClassNameCB, 
                              clusterMBean.getHomeCallRouterClassName());

    // The stateless fields are filled for every bean kind, even though only stateless session
    // beans show them.
    UIUtils.setComboBoxToItem(m_statelessBeanLoadAlgorithmCB,
                              clusterMBean.getStatelessBeanLoadAlgorithm());
    UIUtils.setComboBoxToItem(m_statelessBeanCallRouterClassNameCB, 
                              clusterMBean.getStatelessBeanCallRouterClassName());

    UIUtils.setComboBoxToItem(m_replicationTypeCB,
                              clusterMBean.getReplicationType());
    // This property is stored as a string; new Boolean gives true only for "true" in any letter
    // case, and a null value leaves the checkbox as it was.
    String tmpBool = clusterMBean.getStatelessBeanIsClusterable();
    if (null != tmpBool) {
      boolean sbiToTE = new Boolean(tmpBool).booleanValue();
      m_statelessBeanIsClusterableCBx.setSelected(sbiToTE);
    }
    
    // Pool values are copied even for stateful session beans, which have no pool tab.
    UIUtils.setComboBoxToItem(m_maxBeansInFreePoolCB, poolMBean.getMaxBeansInFreePool());
    UIUtils.setComboBoxToItem(m_initialBeansInFreePoolCB, poolMBean.getInitialBeansInFreePool());
  }

  /** This assumes that a ComboBox has been created to accept changes from the
   *  user.
   */
  private void initListeners() {
    // make sure to remove the listeners in case we are changing reps. 
    m_model.removePropertyChangeListener(this);
    // Registers this panel for model events; the remove call just before it keeps repeated calls
    // from registering it twice.
    m_model.addPropertyChangeListener(this);
    // Inside an ear, ear-level events such as entity cache changes reach propertyChange as well.
    if (isEar()) getEarMBean().addPropertyChangeListener(this);
    // The sub-beans are fetched again because after a session type change they can be different
    // objects.
    CacheCMBean cacheMBean = m_model.getCache();
    ClusterCMBean clusterMBean = m_model.getCluster();
    PoolCMBean poolMBean = m_model.getPool();

    // remove old listeners with old mbeans
    removeCacheListeners(cacheMBean);
    // Each group's bindings are removed first and then added back only if its tab exists, so a
    // rebuild leaves no bindings on hidden tabs.
    if (hasCacheTab())
      addCacheListeners(cacheMBean);
    
    removeClusterListeners(clusterMBean);
    if (hasClusterTab())
      addClusterListeners(clusterMBean);
      
    removePoolListeners(poolMBean);
    if (hasPoolTab())
      addPoolListeners(poolMBean);
    
    /*
    Only allow the user to set up a cache-between-transactions setting if a
    concurrency strategy other than database has been set.
   */
    if (hasCacheTab())
      m_concurrencyStrategyCB.addActionListener(new ActionListener() {
        // Keeps the options that depend on the concurrency strategy in step with the selected
        // strategy.
        public void actionPerformed(ActionEvent e) {
          // Only entity beans have a cache-between-transactions setting and optimistic
          // configuration.
          if (m_model instanceof EntityCMBean) {
            boolean enabled = false;
            Object selectedItem = m_concurrencyStrategyCB.getSelectedItem();
            if (null != selectedItem) {
              // A null selection counts as Database, so the option stays disabled.
              enabled = !"database".equalsIgnoreCase(selectedItem.toString());
            }
            // Clears the checkbox before disabling it, so a disabled option never stays checked.
            if (enabled == false) m_cacheBetweenTransactionsCBx.setSelected(false);
            m_cacheBetweenTransactionsCBx.setEnabled(enabled);
            
            boolean enabledB = false;
            if (null != selectedItem) {
              enabledB = "optimistic".equalsIgnoreCase(selectedItem.toString());
            }
            // The configure button applies only to container-managed persistence, so bean-managed
            // beans never enable it.
            if (!((EntityCMBean)m_model).isCMP()) enabledB = false;
            m_concurrencyStrategyB.setEnabled(enabledB);
            if (enabledB) {
              // If no verify column set, default it to Read
              if (((EntityCMBean)m_model).isCMP()) {
                // On switching to Optimistic, each table map with no verify-columns setting gets
                // "Read"; existing values are kept.
                TableMapMBean[] cMBeans = ((EntityCMBean)m_model).getCMPBean20().getTableMaps();
                
                for (int i=0; i<cMBeans.length; i++) {
                  if (null == cMBeans[i].getVerifyColumns())
                    cMBeans[i].setVerifyColumns("Read");
                }
              }                
            } else if (((EntityCMBean)m_model).isCMP()) {
              // On switching away from Optimistic, the verify-columns setting of each table map is
              // cleared.
              TableMapMBean[] cMBeans = ((EntityCMBean)m_model).getCMPBean20().getTableMaps();
              
              for (int i=0; i<cMBeans.length; i++) {
                if (null != cMBeans[i].getVerifyColumns())
                  cMBeans[i].setVerifyColumns(null);
              }
            }
          }
        }
      });
    
  }
    
  /**
   * Binds both pool fields to the pool sub-bean, using the element tag and the model property
   * name.
   */
  private void addPoolListeners(PoolCMBean pmb) {
    addChangeListener(m_maxBeansInFreePoolCB, pmb,
                             "<max-beans-in-free-pool>", "MaxBeansInFreePool");
    addChangeListener(m_initialBeansInFreePoolCB, pmb,
                             "<initial-beans-in-free-pool>", "InitialBeansInFreePool");
  }
  
  /**
   * Unbinds the pool fields; the sub-bean argument is not needed to remove them.
   */
  private void removePoolListeners(PoolCMBean pmb) {
    removeChangeListener(m_maxBeansInFreePoolCB);
    removeChangeListener(m_initialBeansInFreePoolCB);
  }
  /**
   * Binds the cluster fields; the stateless properties use tag names without angle brackets.
   */
  private void addClusterListeners(ClusterCMBean cmb) {
    addChangeListener(m_homeLoadAlgorithmCB, cmb,
                             "<home-load-algorithm>", "HomeLoadAlgorithm");
    addChangeListener(m_homeCallRouterClassNameCB, cmb,
                             "<home-call-router-class-name>",
                             "HomeCallRouterClassName");
    addChangeListener(m_replicationTypeCB, cmb,
                             "<replication-type>",
                             "ReplicationType");
    addChangeListener(m_statelessBeanLoadAlgorithmCB, cmb,
                             "stateless-bean-load-algorithm", 
                             "StatelessBeanLoadAlgorithm");
    addChangeListener(m_statelessBeanCallRouterClassNameCB, cmb, 
                             "stateless-bean-call-router-class-name", 
                             "StatelessBeanCallRouterClassName");
    addChangeListener(m_statelessBeanCallRouterClassNameCB, cmb, 
                             "stateless-bean-call-router-class-name", 
                             "StatelessBeanCallRouterClassName");
    // The stateless clusterable checkbox writes to a property that initUIWithModel reads back as a
    // string.
    addChangeListener(m_statelessBeanIsClusterableCBx, cmb,
                             "stateless-bean-is-clusterable",
                             "StatelessBeanIsClusterable");
    // The home clusterable checkbox is added last, after the combo and text fields.
    addChangeListener(m_homeIsClusterableCBx, cmb,
                           "<home-is-clusterable>", "HomeIsClusterable");
  }
  
  /**
   * Removes the cluster bindings by component, so the sub-bean argument is not used.
   */
  private void removeClusterListeners(ClusterCMBean cmb) {
    removeChangeListener(m_homeLoadAlgorithmCB);
    removeChangeListener(m_homeCallRouterClassNameCB);
    removeChangeListener(m_replicationTypeCB);
    removeChangeListener(m_statelessBeanLoadAlgorithmCB);
    removeChangeListener(m_homeIsClusterableCBx);
    removeChangeListener(m_statelessBeanIsClusterableCBx);
  }
  
  /**
   * Binds each cache field to the cache sub-bean; bindings for fields not shown for this bean kind
   * are added as well.
   */
  private void addCacheListeners(CacheCMBean cmb) {
    addChangeListener(m_concurrencyStrategyCB, cmb,
                             "<concurrency-strategy>",
                             "ConcurrencyStrategy");
    addChangeListener(m_cacheBetweenTransactionsCBx, cmb,
                             "<cache-between-transactions>",
                             "CacheBetweenTransactions");

    addChangeListener(m_maxBeansInCacheCB, cmb,
                             "<max-beans-in-cache>",
                             "MaxBeansInCache");
    // The cache type binding uses a tag without angle brackets, unlike the other cache fields.
    addChangeListener(m_cacheTypeCB, cmb, "cache-type",
                             "CacheType");
    addChangeListener(m_idleTimeoutSecondsCB, cmb, 
                             "<idle-timeout-seconds>",
                             "IdleTimeoutSeconds");
    addChangeListener(m_readTimeoutSecondsCB, cmb, 
                             "<read-timeout-seconds>",
                             "ReadTimeoutSeconds");
    addChangeListener(m_entityCacheNameCB, cmb, 
                             "<entity-cache-name>",
                             "EntityCacheName");
    addChangeListener(m_estimatedBeanSizeCB, cmb, 
                             "<estimated-bean-size>",
                             "EstimatedBeanSize");
                
    // The following 2 change listeners need to co-ordinate with
    // the action listeners (addActionListener) on the radio buttons.
    addChangeListener(m_cacheNonRefCBx, cmb, 
                             "<estimated-bean-size>",
                             "CacheRef", false);
    // Both radio buttons write the same CacheRef property with fixed values, false for the
    // per-bean choice and true for the named-cache choice, so the selected button decides the
    // mode.
    addChangeListener(m_cacheRefCBx, cmb, 
                             "<estimated-bean-size>",
                             "CacheRef", true);
              
  }
  
  /**
   * Removes all ten cache bindings, including both radio buttons, before any rebinding.
   */
  private void removeCacheListeners(CacheCMBean cmb) {
    removeChangeListener(m_concurrencyStrategyCB);
    removeChangeListener(m_cacheBetweenTransactionsCBx);
    removeChangeListener(m_maxBeansInCacheCB);
    removeChangeListener(m_cacheTypeCB);
    removeChangeListener(m_idleTimeoutSecondsCB);
    removeChangeListener(m_readTimeoutSecondsCB);
    removeChangeListener(m_entityCacheNameCB);
    removeChangeListener(m_estimatedBeanSizeCB);
    removeChangeListener(m_cacheNonRefCBx);
    removeChangeListener(m_cacheRefCBx);
  }
  
  /**
   * Treats both null and the empty string as unset; whitespace counts as a value.
   */
  private boolean isNonEmpty(String s) {
    return (null != s && !"".equals(s));
  }
  /**
   * Can run again after a session type change, rebuilding the panels for the new bean kind.
   */
  private void layoutUI() {

    // Layout tabs
    createCachePanel();
    createClusterPanel();
    createPoolPanel();
    
    // initTabs empties the tabbed pane first, so calling it again never leaves duplicate tabs.
    initTabs(); // this method needs to be called each time tabs are added/removed
    
    // Add tabbed pane to main panel (at top)
    this.setLayout(new GridBagLayout());
    // The tab pane gets vertical weight and a north-west anchor, so extra space goes below the
    // tabs instead of centering them.
    GridBagConstraints c = UIFactory.getBasicGridBagConstraints();
    c.weighty=1;
    c.anchor = c.NORTHWEST;
    UIUtils.addToGridBagPanel(this, m_mainP, c);
  }

  /**
   * The tabs are always added in the order cache, cluster, pool, skipping those the bean kind
   * lacks.
   */
  private void initTabs() {
    m_mainP.removeAll();
    
    // Example: an 11 pixel empty border on all four sides of each tab's content.
    int padding = 11;
    EmptyBorder eb = new EmptyBorder(padding,padding,padding,padding);
    
    if (hasCacheTab()) {
      m_cacheP.setBorder(eb);
      m_mainP.addTab(m_fmt.getCache(), null, m_cacheP, m_fmt.getCacheTabTT());
    }
    if (hasClusterTab()) {
      m_clusterP.setBorder(eb);
      m_mainP.addTab(m_fmt.getCluster(), null, m_clusterP, m_fmt.getClusterTabTT());
    }
    if (hasPoolTab()) {
      m_poolP.setBorder(eb);
      m_mainP.addTab(m_fmt.getPool(), null, m_poolP, m_fmt.getPoolTabTT());
    }
  }

  // Initialize the comboboxes with options
  private void initUIWithoutModel() {

    // The entity cache names are filled first; outside an ear this call leaves the box empty.
    populateCacheRefComboBox();
    m_entityCacheNameCB.setEditable(false);

    m_concurrencyStrategyCB.addItem("Database");
    m_concurrencyStrategyCB.addItem("Exclusive");
    m_concurrencyStrategyCB.addItem("Optimistic");
    m_concurrencyStrategyCB.addItem("Readonly");
    m_concurrencyStrategyCB.setSelectedItem("");
    m_concurrencyStrategyCB.setEditable(false);
    
    // The cast assumes an entity model; the button is enabled only for container-managed entity
    // beans.
    m_concurrencyStrategyB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        EntityCMBean eCMP = (EntityCMBean)m_model;
        OptimisticDialog d = new OptimisticDialog(eCMP);
        UIUtils.centerWindow(d);
        d.setVisible(true);
      }
    });
    
    // The numeric cache fields are editable so values can be typed in directly.
    m_maxBeansInCacheCB.setEditable(true);
    m_idleTimeoutSecondsCB.setEditable(true);
    m_readTimeoutSecondsCB.setEditable(true);
    
    m_cacheBetweenTransactionsCBx.setSelected(false);
    
    // Default is listed first and preselected, so the cache type is never blank before the model
    // is applied.
    m_cacheTypeCB.addItem("Default");
    m_cacheTypeCB.addItem("NRU");
    m_cacheTypeCB.addItem("LRU");
    m_cacheTypeCB.setEditable(false);
    m_cacheTypeCB.setSelectedItem("Default");

    // Set up components withing cluster tab
    m_homeLoadAlgorithmCB.addItem("None");
    m_homeLoadAlgorithmCB.addItem("RoundRobin");
    m_homeLoadAlgorithmCB.addItem("Random");
    m_homeLoadAlgorithmCB.addItem("WeightBased");
    // Index -1 clears the selection, so no algorithm is shown until the model supplies one.
    m_homeLoadAlgorithmCB.setSelectedIndex(-1);
    m_homeLoadAlgorithmCB.setEditable(false);
      
    m_homeCallRouterClassNameCB.setEditable(true);

    // Replication type also starts with no selection until the model supplies one.
    m_replicationTypeCB.addItem("InMemory");
    m_replicationTypeCB.addItem("None");
    m_replicationTypeCB.setSelectedIndex(-1);
    m_replicationTypeCB.setEditable(false);
      
    // Unlike the home algorithm, this list has no None entry and its selection is not cleared.
    m_statelessBeanLoadAlgorithmCB.setEditable(false);
    m_statelessBeanLoadAlgorithmCB.addItem("RoundRobin");
    m_statelessBeanLoadAlgorithmCB.addItem("Random");
    m_statelessBeanLoadAlgorithmCB.addItem("WeightBased");
    
    m_maxBeansInFreePoolCB.setEditable(true);
    m_initialBeansInFreePoolCB.setEditable(true);
  }
  
  /**
   * Example: entity and stateful session beans get a cache tab; stateless session and
   * message-driven beans do not.
   */
  private boolean hasCacheTab() {
    return (m_model.isEntity() || m_model.isStatefulSession());
  }
  
  /**
   * Message-driven beans are the only kind here without a cluster tab.
   */
  private boolean hasClusterTab() {
    return (m_model.isEntity() || 
                   m_model.isStatefulSession() || 
                   m_model.isStatelessSession());
  }
  
  /**
   * Stateful session beans are the only kind here without a pool tab.
   */
  private boolean hasPoolTab() {
    return m_model.isMessageDriven() || m_model.isStatelessSession() || m_model.isEntity();
  }
  
  /**
   * Writes to standard output with a fixed prefix.
   */
  private static void logMessage(String s) {
    System.out.println("[TuningPanel] "+s);
  }
  
  /**
   * Returns the tag array itself, not a copy.
   */
  public String[] getXMLElements() { return m_xmlElements; }
  /**
   * This panel supplies no value keys, so any input gives an empty array.
   */
  protected Object[] getValueKeys(String[] values) {
    return new Object[0];
  }
  /**
   * The pool panel is two label/field pairs: the maximum and the initial number of beans in the
   * free pool.
   */
  private void createPoolPanel() {
    if (hasPoolTab()) {
      m_poolP = UIUtils.createKeyValuePanel(new JComponent[] {
                                       m_maxBeansInFreePoolL,
                                       m_maxBeansInFreePoolCB, 
                                       m_initialBeansInFreePoolL,
                                       m_initialBeansInFreePoolCB});
    }
  }
  
  private void createClusterPanel() {
    if (!hasClusterTab()) return;
    
    // The EJB's methods are listed from the descriptor using the jar's class file loader, and they
    // become the choices in the idempotent methods list.
    EJBDescriptorMBean ejbJar = m_model.getDescriptor().getEJBDescriptor();
    ClassFileLoader cfLoader = m_model.getEJBJar().getCFLoader();
    EJBMethod[] ejbMethods = EJBMethods.getAllMethods(ejbJar, m_model.getEJBName(), cfLoader);
    // The list panel edits the model's IdempotentMethods property directly, without the
    // change-listener bindings.
    m_idempotentMethodsLP = new ListPanel(m_fmt.getIdempotentMethods(),
                                                 BaseEJBCMBean.class, m_model,
                                                 "IdempotentMethods", false, ejbMethods);
    JPanel idempotentMethodsP = new JPanel();
    idempotentMethodsP.setLayout(new GridBagLayout());
                         
    GridBagConstraints cc = UIFactory.getBasicGridBagConstraints();
    // The list fills both directions and takes all extra height, with small extra top and right
    // insets.
    cc.fill = cc.BOTH;
    cc.weighty = 1;
    cc.anchor = cc.NORTHWEST;
    cc.insets.top += 5;
    cc.insets.right += 7;
    UIUtils.addToGridBagPanel(idempotentMethodsP, m_idempotentMethodsLP, cc);
    
    JComponent[] lItems = null;
    JPanel topPane = null;
    // Components go in label/field pairs; a trailing null pads the checkbox's row so the array
    // length stays even (6, 8 and 10 items).
    if (isEntity()) {
      lItems = new JComponent[] {m_homeLoadAlgorithmL, 
                                 m_homeLoadAlgorithmCB, 
                                 m_homeCallRouterClassNameL,
                                 m_homeCallRouterClassNameCB, 
                                 m_homeIsClusterableCBx, 
                                 null};
    } else if (isSFS()) {
      lItems = new JComponent[] {m_homeLoadAlgorithmL, 
                                 m_homeLoadAlgorithmCB, 
                                 m_homeCallRouterClassNameL,
                                 m_homeCallRouterClassNameCB, 
                                 m_replicationTypeL, 
                                 m_replicationTypeCB, 
                                 m_homeIsClusterableCBx, 
                                 null};
    } else if (isSLS()) {
      lItems = new JComponent[] {m_homeLoadAlgorithmL, 
                                 m_homeLoadAlgorithmCB, 
                                 m_homeCallRouterClassNameL,
                                 m_homeCallRouterClassNameCB,
                                 m_statelessBeanLoadAlgorithmL, 
                                 m_statelessBeanLoadAlgorithmCB, 
                                 m_statelessBeanCallRouterClassNameL, 
                                 m_statelessBeanCallRouterClassNameCB, 
                                 m_homeIsClusterableCBx,
                                 m_statelessBeanIsClusterableCBx};
    }
    // hasClusterTab has already ensured the bean is entity, stateful or stateless, so one branch
    // above has always set lItems.
    topPane = UIUtils.createKeyValuePanel(lItems);
    
    // The fields sit at the top and the idempotent methods list below, stacked vertically.
    m_clusterP = new ClusterPanel();
    m_clusterP.setLayout(new BoxLayout(m_clusterP, BoxLayout.Y_AXIS));
    m_clusterP.add(topPane);
    m_clusterP.add(idempotentMethodsP);
  }

  // Need 3 different views.
  private void createCachePanel() {
    // Entity beans get the fullest cache view; stateful session beans get a simpler one, and other
    // kinds get no cache panel.
    if (isEntity()) {
      m_cacheP = new CachePanel();
      m_cacheP.setLayout(new GridBagLayout());
      GridBagConstraints c = UIFactory.getBasicGridBagConstraints();

      // The per-bean limits for entity beans leave out cache type, which only the stateful session
      // view shows.
      m_cacheNonRefP = UIUtils.createKeyValuePanel(new JComponent[] {
                                                     m_maxBeansInCacheL,
                                                     m_maxBeansInCacheCB, 
                                                     m_idleTimeoutSecondsL,
                                                     m_idleTimeoutSecondsCB,
                                                     m_readTimeoutSecondsL,
                                                     m_readTimeoutSecondsCB});
      // The concurrency strategy row, the cache-between-transactions option and the named-cache
      // fields exist only for EJB 2.0 entity beans.
      if (isEJB20()) {
        JPanel cacheCMPP = null;
        // The trailing nulls pad the checkbox row to match the three-column row above it.
        cacheCMPP = UIUtils.createKeyValuePanelWithChoosers(new JComponent[] {
                 m_concurrencyStrategyL, m_concurrencyStrategyCB, m_concurrencyStrategyB,
                 m_cacheBetweenTransactionsCBx, null, null});
        
        m_cacheRefP = UIUtils.createKeyValuePanel(new JComponent[] {
                                                  m_entityCacheNameL, m_entityCacheNameCB,
                                                  m_estimatedBeanSizeL, m_estimatedBeanSizeCB});
  
        UIUtils.addToGridBagPanel(m_cacheP, cacheCMPP, c);
        c.gridy++;
        c.weighty=1;
        c.anchor = c.NORTHWEST;
        // The radio buttons start from the model's current cache-ref flag, so exactly one of them
        // is selected.
        boolean cIsRef = m_model.getCache().isCacheRef();
        m_cacheNonRefCBx.setSelected(!cIsRef);
        m_cacheRefCBx.setSelected(cIsRef);
        // On choosing the named-cache mode, the model's cache name and size are written back to
        // the model and shown in the fields, and the per-bean fields are disabled.
        m_cacheRefCBx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              CacheCMBean mb = m_model.getCache();
              if (m_cacheRefCBx.isSelected()) {
                String str = mb.getEntityCacheName();
                // A null or empty cache name is neither written back nor selected.
                if (isNonEmpty(str)) {
                  mb.setEntityCacheName(str);
                  UIUtils.setComboBoxToItem(m_entityCacheNameCB, str);
                }
                
                // Passing the size through Integer gives a decimal string that is never empty, so
                // the write-back and field update below always run.
                Integer esizeI = new Integer(mb.getEstimatedBeanSize());
                String esize = esizeI.toString();
                
                if (isNonEmpty(esize)) {
                  mb.setEstimatedBeanSize(esize);
                  UIUtils.setComboBoxToItem(m_estimatedBeanSizeCB, esize);
                }
                
                // Only the per-bean side is disabled here; this listener does not re-enable the
                // named-cache side.
                m_maxBeansInCacheL.setEnabled(false);
                m_maxBeansInCacheCB.setEnabled(false);
                m_idleTimeoutSecondsL.setEnabled(false);
                m_idleTimeoutSecondsCB.setEnabled(false);
                m_readTimeoutSecondsL.setEnabled(false);
                m_readTimeoutSecondsCB.setEnabled(false);
              }
            }
        });

      }
      // On choosing per-bean settings, the typed limits are pushed into the model and the
      // named-cache fields are disabled.
      m_cacheNonRefCBx.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          CacheCMBean mb = m_model.getCache();
          if (m_cacheNonRefCBx.isSelected()) {
            String str;
            str = UIUtils.getComboBoxValue(m_maxBeansInCacheCB);
            // Blank fields are skipped, so an empty entry never overwrites a model value.
            if (isNonEmpty(str)) 
              mb.setMaxBeansInCache(str);
            str = UIUtils.getComboBoxValue(m_idleTimeoutSecondsCB);
            if (isNonEmpty(str)) 
              mb.setIdleTimeoutSeconds(str);
            str = UIUtils.getComboBoxValue(m_readTimeoutSecondsCB);
            if (isNonEmpty(str)) 
              mb.setReadTimeoutSeconds(str);
            
            m_entityCacheNameL.setEnabled(false);
            m_entityCacheNameCB.setEnabled(false);
            m_estimatedBeanSizeL.setEnabled(false);
            m_estimatedBeanSizeCB.setEnabled(false);
          }
        }
      });

      // The choice between per-bean settings and a named cache exists only for EJB 2.0 beans in an
      // ear, where named entity caches can be defined.
      if (isEJB20() && isEar()) {
        /* Embedded togglePanel. */
        TogglePanel tp1 = new TogglePanel(m_cacheNonRefCBx, m_cacheNonRefP);
        TogglePanel tp2 = new TogglePanel(m_cacheRefCBx, m_cacheRefP);
        // The ButtonGroup keeps exactly one of the two radio buttons selected.
        ButtonGroup radioButtons = new ButtonGroup();
        radioButtons.add(m_cacheNonRefCBx);
        radioButtons.add(m_cacheRefCBx);

        JPanel wrapper = new JPanel(new GridBagLayout());
        GridBagConstraints ccc = UIFactory.getBasicGridBagConstraints();
        // The two toggle panels sit side by side with the standard key-value gaps on the outer
        // left and right edges.
        ccc.insets.left = KeyValueLayout.LEFT_GAP;
        UIUtils.addToGridBagPanel(wrapper, tp1, ccc);
        ccc.gridx++;
        ccc.insets.right = KeyValueLayout.RIGHT_GAP;
        ccc.weighty=1;
        ccc.anchor = ccc.NORTHWEST;
        UIUtils.addToGridBagPanel(wrapper, tp2, ccc);

        UIUtils.addToGridBagPanel(m_cacheP, wrapper, c);
      } else {
        // not an EJB 2.0 bean inside an ear
        UIUtils.addToGridBagPanel(m_cacheP, m_cacheNonRefP, c);
      }
    } else if (m_model.isStatefulSession()) {
      // Stateful session beans get a single panel with maximum beans, idle timeout and cache type,
      // and no concurrency or named-cache options.
      m_cacheP = UIUtils.createKeyValuePanel(new JComponent[] {
                                                  m_maxBeansInCacheL,
                                                  m_maxBeansInCacheCB, 
                                                  m_idleTimeoutSecondsL,
                                                  m_idleTimeoutSecondsCB,
                                                  m_cacheTypeL,
                                                  m_cacheTypeCB});
    }
  }

  // helper routines.
  private boolean isEntity () {return m_model.isEntity();}
  private boolean isSession() {return m_model.isSession();}
  private boolean isBMP() {
    // Only entity models can be bean-managed, so every other kind gives false.
    if (m_model.isEntity())
      return ((EntityCMBean)m_model).isCMP()==true?false:true;
    else
      return false;
  }
  private boolean isCMP() {
    // Like isBMP, this is false for any non-entity model.
    if (m_model.isEntity())
      return ((EntityCMBean)m_model).isCMP()?true:false;
    else
      return false;
  }
  private boolean isSFS() { return m_model.isStatefulSession(); }
  private boolean isSLS() { return m_model.isStatelessSession(); }
  private boolean isMDB() { return m_model.isMessageDriven(); }  

  /**
   * Only entity models report an EJB version here; session and message-driven beans count as not
   * EJB 2.0.
   */
  private boolean isEJB20() {
    if (m_model instanceof EntityCMBean)
      return ((EntityCMBean)m_model).isEJB20();
    return false;
  }
  
  /**
   * A jar with a parent module counts as being inside an ear.
   */
  private boolean isEar() {
    boolean result = false;
    if (m_model.getEJBJar().getParentModule() != null)
      result = true;
    return result;
  }

  /**
   * Returns null outside an ear; the cast assumes the parent module is an ear model.
   */
  private EarCMBean getEarMBean() {
    EarCMBean earCMBean = null;
    if (isEar())
      earCMBean = (EarCMBean)m_model.getEJBJar().getParentModule();
    return earCMBean;
  }
  
  /**
   * Reads the entity caches from the ear's application descriptor; outside an ear it returns null.
   */
  private EntityCacheMBean[] getEntityCaches() {

    EntityCacheMBean[] entityCaches = null;
    if (isEar()) {
      entityCaches =
        ((EarCMBean)m_model.getEJBJar().getParentModule()).getWebLogicApplicationMBean().getEjb().getEntityCaches();
    }
    return entityCaches;
  }

  // Ear has an "webLogicApplicationMBean" that has a ejbMBean that has a list of
  // entityCaches.
  private EntityCacheMBean[] populateCacheRefComboBox() {
    // The combo box is unbound while its items are replaced and bound again afterwards, so the
    // list changes are made without the binding attached.
    EntityCacheMBean[] entityCaches = null;
    if (isEar()) {
      removeChangeListener(m_entityCacheNameCB);
      m_entityCacheNameCB.removeAllItems();

      entityCaches = getEntityCaches();
      // The blank first entry lets the box show an unset or no-longer-existing cache name.
      m_entityCacheNameCB.addItem("");
      for (int i=0; i < entityCaches.length; i++) 
        m_entityCacheNameCB.addItem(entityCaches[i].getEntityCacheName());

      CacheCMBean cacheMBean = m_model.getCache();
      addChangeListener(m_entityCacheNameCB, cacheMBean,
                        "<entity-cache-name>",
                        "EntityCacheName");
    }
    return entityCaches;
  }

  /**
   * Example: with caches "A" and "B", the key "B" gives true, while "b" or null gives false
   * because the match is exact.
   */
  private boolean modelCacheValueExists(EntityCacheMBean[] ecmb, String key) {
    for (int i=0;i<ecmb.length; ++i) {
      if (ecmb[i].getEntityCacheName().equals(key)) return true;
    }

    return false;
  }

  /*
        If this EJB's concurrency strategy is set and is not readonly,
        collect the entity beans whose invalidation target is this EJB.
  */
  private ArrayList invalidationTargetIsReferringToThisEJB() {
    // Finds the entity beans in the same jar that name this bean as their invalidation target.
    CacheCMBean cacheMBean = m_model.getCache();
    ArrayList globalErrors = new ArrayList();

    if (cacheMBean != null) {
      String cs = cacheMBean.getConcurrencyStrategy();
      
      // Example: strategy "Exclusive" starts the scan, while "READONLY" in any case or a null
      // strategy gives an empty list.
      if (cs != null && (!cs.equalsIgnoreCase("readonly"))) {
        EntityCMBean[] entityBeans = m_model.getEJBJar().getEntityBeans();
  
        for (int i=0; i < entityBeans.length; i++) {
          String invalidationTarget = entityBeans[i].getInvalidationTarget();        
          
          // The match is the exact EJB name, so a reference with different letter case is not
          // reported.
          if (invalidationTarget != null && invalidationTarget.equals(m_model.getEJBName())) {
            globalErrors.add(entityBeans[i]);
          }
        }
      }
    }
    return globalErrors;
  }

  // this is a debugging utility, able to do more verbose word "dump"
  // about changes to tuning panel's model.
  private void dumpPropertyChange(PropertyChangeEvent evt) {
    // Prints output only for the bean named "beanManaged" and only for events carrying entity
    // cache arrays.
    if (m_model.getEJBName().equals("beanManaged")) {
      Debug.say("===========================================");
      Debug.say("PROPERTY CHANGE EVENT: "+evt.getPropertyName());
        // Make sure the types are the same.
        if (evt.getOldValue() instanceof EntityCacheMBean[]) {
          Debug.say("  OLD VALUE: "+
                dumpPropertyChangeValues((EntityCacheMBean[])evt.getOldValue()));
          Debug.say("  NEW VALUE: "+
                dumpPropertyChangeValues((EntityCacheMBean[])evt.getNewValue()));
        }
    }
  }

  /**
   * Builds one block of text per cache with its name, caching strategy and maximum beans, each
   * block ending with a dashed separator.
   */
  private String dumpPropertyChangeValues(EntityCacheMBean[] ecmb) {
    String results = new String("\n");
    for (int i=0; i<ecmb.length; ++i) {
      results = results + " cache name: "+ ecmb[i].getEntityCacheName()+"\n";
      results = results+ " caching strategy: "+ecmb[i].getCachingStrategy()+"\n";
      results = results + " max beans in cache: "+ecmb[i].getMaxBeansInCache()+"\n";
      // The size lines are added only when a maximum cache size is set, shown in both bytes and
      // megabytes.
      if (ecmb[i].getMaxCacheSize() != null) {
        results = results + " max cache size bytes: "+ecmb[i].getMaxCacheSize().getBytes()+"\n";
        results = results + " max cache size megabytes: "+ecmb[i].getMaxCacheSize().getMegabytes()+"\n";
      }
      results = results + "----------";
    }

    return results;
  }
}
