/*
 * Edits one CMP field of an entity bean in a Swing form: the field name, table, column, column
 * type, group names and default group. Callers share one panel per validation mode through
 * getInstance. setEditingBean binds a field bean and its owning entity, then fills the controls
 * from the bean. Edits reach the bean either at once through change listeners in auto-commit mode,
 * or in one pass when uiToModel is called. Two chooser buttons look up tables and columns through
 * the server's data sources and connection pools, and the panel listens to the entity so
 * table-name and group-name changes show up in the form.
 */
package weblogic.marathon.ejb.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ejb.model.CMPFieldBeanImpl;
import weblogic.marathon.ejb.model.CMPFieldCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.ICMPFieldBean;
import weblogic.marathon.ejb.model.XCMRFieldBean;
import weblogic.marathon.ejb.utils.EJBUtils;
import weblogic.marathon.server.DataSource;
import weblogic.marathon.server.ServerData;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.db.Column;
import weblogic.tools.db.Database;
import weblogic.tools.db.Table;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.DialogPanel;
import weblogic.tools.ui.IBeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.KeyValueLayout;
import weblogic.tools.ui.ListDialog;
import weblogic.tools.ui.ListPanel;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.ui.ValidationFeedback;
import weblogic.utils.Debug;
import weblogic.utils.classfile.ClassFileBean;

/**
 * Acts as a dialog body, a row editor that can create new field beans, and a listener on the
 * entity bean. Its state is swapped per edit by setEditingBean, and cleanup releases it.
 */
public class OneCMPFieldPanel extends BasePanel
implements DialogPanel, IBeanRowEditor, PropertyChangeListener
{
  //--------------------------------------------------------------------------
  //  Attributes
  //--------------------------------------------------------------------------
  private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
  /**
   * An instance of this panel that performs validation.
   */
  private static OneCMPFieldPanel m_singletonValidation = null;
  /**
   * An instance of this panel that does NOT perform validation.
   */
  private static OneCMPFieldPanel m_singletonNoValidation = null;
  /**
   * The model for CMP field.
   */
  private ICMPFieldBean m_model = null;
  /**
   * The entity bean referenced by this CMP field bean.
   */
  private EntityCMBean m_entity = null;
  /**
   * Holds the grid of label, control and chooser rows built once in initUIWithoutModel.
   */
  private JPanel m_mainP = null;
  private boolean m_fieldValidation;
  /**
   * These two listener fields are what cleanup removes from the chooser buttons.
   */
  private ActionListener tableListener, columnListener;
  // UI Components
  /**
   * Field Name
   */
  private JLabel m_cmpFieldNameL = UIFactory.getMandatoryLabel(m_fmt.getFieldName());
  /**
   * Lists candidate field names from the entity's class; it can be chosen only while the bound
   * bean has no field name yet.
   */
  private JComboBox m_cmpFieldNameCB = UIFactory.getComboBox();
  /**
   * Field Column: text field.
   */
  private JLabel m_cmpFieldColumnL = UIFactory.getMandatoryLabel(m_fmt.getDBMSColumn());
  private JButton m_cmpFieldColumnChooserB = UIFactory.getChooser();
  /**
   * Created in init as a non-empty-checked or a plain text field, depending on the validation
   * mode.
   */
  private JTextField m_cmpFieldColumnTF;
  /**
   * Table Name: text field.
   */
  private JLabel m_tableNameL = UIFactory.getMandatoryLabel(m_fmt.getTableName());
  private JButton m_tableNameChooserB = UIFactory.getChooser();
  private JTextField m_tableNameTF;
  /**
   * Group Names
   */
  private ListPanel m_groupNamesLP = null;
  /**
   * Default group choices are rebuilt from the entity's group names by initGroupNames.
   */
  private JLabel m_defaultGroupNameL = UIFactory.getLabel(m_fmt.getDefaultGroupName());
  private JComboBox m_defaultGroupNameCB = UIFactory.getComboBox();
  /**
   * Column Type:
   */
  private JLabel m_cmpFieldColumnTypeL = UIFactory.getLabel(m_fmt.getDBMSColumnType());
  /**
   * Offers a blank entry plus a fixed set of special column types; it is made non-editable, so
   * only those entries can be picked.
   */
  private JComboBox m_cmpFieldColumnTypeCB = UIFactory.getComboBox();

  /** DB Column Chooser  */
  private ActionListener m_cmpFieldColumChooserListener =
    new ActionListener()
    {
      // The ServerData lookup happens on the first click and is then kept for later clicks.
      ServerData sd;
      // Resolves the entity's data source to a connection pool, opens the database, and for each
      // table name of the entity that exists there, shows a dialog listing its columns. A picked
      // column is written straight to the model and shown in the column field. A missing table,
      // pool or data source gives an error dialog instead.
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          if (sd == null)
            sd = ServerData.getInstance();
          String dataSourceName = m_entity.getDataSourceName();
          // Find associated data source.
          DataSource dataSource =
            sd.findDataSourceByJNDIName(dataSourceName);
          // A null here means no data source is registered under the entity's JNDI name.
          if (null != dataSource) // data source found
          {
            JDBCConnectionPoolMBean jdbcCPBean =
              sd.findConnectionPool(dataSource.getPoolName());
            if (null != jdbcCPBean)
            {
              // Column metadata is loaded lazily per table, so loadColumns must run before the
              // columns are read.
              Database database = new Database(jdbcCPBean);
              // Find associated table in database.
              String[] tableNames = m_entity.getTableNames();
              // Each table of the entity is handled in turn, so an entity with two matching tables
              // shows two column dialogs one after the other.
              for (int i=0;i<tableNames.length;i++)
              {
              	Table table = database.findTable(tableNames[i]);
              	if (null != table) // table found in database
              	{
                  database.loadColumns(table);
                  // Put all table columns into a string array.
                  Iterator iter = table.getColumns();
                  // The array is sized from the column count, so it holds exactly the names the
                  // iterator yields, in the table's column order.
                  String[] values = new String[table.getColumnCount()];
                  int colIndex = 0;
                  while (iter.hasNext())
                  {
                    Column column = (weblogic.tools.db.Column) iter.next();
                    values[colIndex++] = column.getName();
                  }
                  String dialogTitle = m_fmt.getPickColumn(table.getName());
                  // The dialog blocks in setVisible, and getValue returns null if nothing was
                  // picked, which leaves the model untouched.
                  ListDialog listD =
                   new ListDialog(new JFrame(dialogTitle), dialogTitle, values);
                  UIUtils.centerWindow(listD);
                  listD.setVisible(true);
                  String selectedColumnValue = listD.getValue();
                  if (null != selectedColumnValue)
                  {
                  	m_model.setDBMSColumn(selectedColumnValue);
                  	UIUtils.setComboBoxToItem(m_cmpFieldColumnTF,selectedColumnValue);
                  }                  
                }
                else
                {
                  JOptionPane.showMessageDialog(MainApp.getInstance().getFrame(),
                    m_fmt.getIncorrectTable(dataSource.getPoolName(), tableNames[i]),
                    m_fmt.getErrorCannotFindTable(),
               	    JOptionPane.ERROR_MESSAGE);
                }
              }
            }
            else // unable to find associated JDBC Connection Pool
            {
              JOptionPane.showMessageDialog(MainApp.getInstance().getFrame(),
                m_fmt.getIncorrectConnectionPool(dataSource.getPoolName()),
                m_fmt.getErrorCannotFindConnectionPool(),
               	JOptionPane.ERROR_MESSAGE);
            }
          }
          else // Unable to find associated JDBC TX DataSource
          {
            // The missing-data-source error is shown only after the user confirmed the server
            // dialog or a connection exists, so with no server at all nothing is reported.
            ServerData myServerData = ServerData.getInstance();
            if (myServerData.getServerDialog().okClicked() ||
               ServerData.getInstance().isConnected())
            {
              JOptionPane.showMessageDialog(MainApp.getInstance().getFrame(),
                   m_fmt.getIncorrectDataSource(dataSourceName),
                   m_fmt.getErrorCannotFindDataSource(),
             	   JOptionPane.ERROR_MESSAGE);
            }
          }
        }
        catch(SQLException dbEx)
        {
          dbEx.printStackTrace();
        }
      }
    };

  /**
   * Opens the table chooser for the entity's data source and fills the table field. It needs at
   * least one data source known to ServerData; with none, it reports an error, and only if the
   * server dialog was confirmed.
   */
  private ActionListener m_tableNameChooserListener =
    new ActionListener()
    {
      ServerData instance;
      public void actionPerformed(ActionEvent e)
      {
        String dataSourceName = m_entity.getDataSourceName();
        if (instance == null)
          instance = ServerData.getInstance();
        HashMap tableMap = instance.getDataSources();
        if (tableMap.size() > 0)
        {
          UIUtils.chooseTable(instance,
                              dataSourceName,
                              m_entity,
                              m_tableNameTF,
                              tableMap
          );
        }
        else
        {
          ServerData myServerData = ServerData.getInstance(); 
          if (myServerData.getServerDialog().okClicked())
          {
            JOptionPane.showMessageDialog(
                                          MainApp.getInstance().getFrame(),
                                          m_fmt.getNoDataSources(),
                                          m_fmt.getErrorDataSources(),
                                          JOptionPane.ERROR_MESSAGE
            );
          }
        }
      }
    };

  //--------------------------------------------------------------------------
  //  XML Elements managed by this panel
  //--------------------------------------------------------------------------
  String[] m_xmlElements = new String[]{
      "<cmp-field>",
      "<dbms-column>",
      "<dbms-column-type>",
      "TableNameForOneCMP",
  };

  /**
   * When true, changes are written to the bean as controls change; when false, they reach it only
   * through uiToModel.
   */
  private boolean m_isAutoCommit = true;
  //--------------------------------------------------------------------------
  //  Methods
  //--------------------------------------------------------------------------

  public OneCMPFieldPanel(boolean enforceValidation, boolean isAutoCommit)
  {
    // No bean is bound at construction; one must be supplied through setEditingBean before the
    // model-dependent methods are used.
    super(null);
    init(enforceValidation, isAutoCommit);
  }

  /**
   * Returns the shared panel for the given validation mode.
   */
  public static OneCMPFieldPanel getInstance(boolean enforceValidation, boolean isAutoCommit)
  {
    OneCMPFieldPanel ret = null;

    if (enforceValidation)
    {
      if (m_singletonValidation == null)
      {
        m_singletonValidation = new OneCMPFieldPanel(enforceValidation, isAutoCommit);
      }
      ret = m_singletonValidation;
    }
    else
    {
      if (m_singletonNoValidation == null)
      {
        m_singletonNoValidation = new OneCMPFieldPanel(enforceValidation, isAutoCommit);
      }
      ret = m_singletonNoValidation;
    }
    ret.setAutoCommit(isAutoCommit);
    return ret;
  }

  /**
   * Moves the panel to a new bean: listeners on the old entity and model are dropped first so
   * events from them stop arriving. The argument must be a CMPFieldCMBean or null, and its entity
   * must be non-null. A null bean clears the model but leaves the entity and the controls as they
   * were.
   */
  public void setEditingBean(Object editingBean)
  {
     if (m_entity != null) {
        m_entity.removePropertyChangeListener(this);
     }
     if (m_model != null)  {
        m_model.removePropertyChangeListener(this);
     }
     m_model = (CMPFieldCMBean) editingBean;
     if (m_model != null)
     {
        m_entity = m_model.getEntityBean();
        Debug.assertion(m_entity != null);
        super.setEditingBean(m_model);
        modelToUI();
     }
  }
  /**
   * Replaces only the entity reference; no listener is registered and the controls are not
   * refreshed.
   */
  public void setEntityBean(EntityCMBean m_entity)
  {
  	this.m_entity = m_entity;
  }

  /**
   * Detaches from the entity and drops the bean and entity, so setEditingBean must be called again
   * before the panel is reused.
   */
  public void cleanup()
  {
    super.cleanup();
    m_tableNameChooserB.removeActionListener(tableListener);
    m_cmpFieldColumnChooserB.removeActionListener(columnListener);
     if (m_entity != null) {
        m_entity.removePropertyChangeListener(this);
     }
     m_entity = null;
    m_model = null;
  }

  public JComponent getFirstFocusComponent()
  {
    return m_cmpFieldNameCB;
  }

  /**
   * Create the text fields and build the UI.
   */
  private void init(boolean enforceValidation , boolean isAutoCommit)
  {
    // Auto-commit is set first so the flag is in place before any change listeners are bound
    // later.
    setAutoCommit(isAutoCommit);
    if (enforceValidation)
    {
      m_cmpFieldColumnTF = UIFactory.getNonEmptyTextField();
      m_tableNameTF = UIFactory.getNonEmptyTextField();
    }
    else
    {
      m_cmpFieldColumnTF = UIFactory.getTextField();
      m_tableNameTF = UIFactory.getTextField();
    }
    // Builds the fixed layout once; model data is loaded later by modelToUI.
    initUIWithoutModel();
  }

  /**
   * Configure the GUI with the information that is provided
   * in the model.
   */
  private void modelToUI()
  {
    // Update the UI with model.
    initListeners();
    if (null != m_model)
    {
      initUIWithModel();
    }
    // Assumes the group list panel already exists, which holds once initUIWithModel has run for a
    // non-null model.
    m_groupNamesLP.modelToUI();
  }

  /**
   * Setup the UI assuming a NULL model.
   */
  private void initUIWithoutModel()
  {
    setLayout(new GridBagLayout());
    if (null != m_model && null != m_model.getFieldName())
    {
      m_cmpFieldNameCB.setEditable(false);
    }
    m_defaultGroupNameCB.setEditable(true);

    initListeners();

    // Components are given in rows of three: label, editor, and chooser button, with null where a
    // row has no chooser.
    m_mainP =
      UIUtils.createKeyValuePanelWithChoosers(
                                      new JComponent[] {
                                        m_cmpFieldNameL, m_cmpFieldNameCB, null,
                                        m_tableNameL, m_tableNameTF, m_tableNameChooserB,
                                        m_cmpFieldColumnL, m_cmpFieldColumnTF, m_cmpFieldColumnChooserB,
                                        m_cmpFieldColumnTypeL, m_cmpFieldColumnTypeCB, null
                                      }
                                    );
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.fill = GridBagConstraints.BOTH;
    UIUtils.addToGridBagPanel(this, m_mainP, gbc);
    m_cmpFieldColumnTF.setEditable(true);
    // The blank item lets a field have no special column type; it is selected by default.
    m_cmpFieldColumnTypeCB.addItem("");
    m_cmpFieldColumnTypeCB.addItem("OracleClob");
    m_cmpFieldColumnTypeCB.addItem("OracleBlob");
    m_cmpFieldColumnTypeCB.addItem("LongString");
    m_cmpFieldColumnTypeCB.addItem("SybaseBinary");
    m_cmpFieldColumnTypeCB.setSelectedItem("");
    m_cmpFieldColumnTypeCB.setEditable(false);
  }
  /**
   * Initialize listeners.
   */
  private void initListeners()
  {
    // Swing buttons accept the same listener more than once, so each listener is removed before
    // being added to avoid running a chooser twice per click.
    m_cmpFieldColumnChooserB.removeActionListener(m_cmpFieldColumChooserListener);
    m_cmpFieldColumnChooserB.addActionListener(m_cmpFieldColumChooserListener);
    m_tableNameChooserB.removeActionListener(m_tableNameChooserListener);
    m_tableNameChooserB.addActionListener(m_tableNameChooserListener);
  }

  /**
   * Scans the entity's CMP fields for an exact name match. The name passed in must be non-null,
   * since equals is called on it.
   */
  private boolean cmpFieldAlreadyDefined(String cmpFieldName)
  {
     CMPFieldCMBean[] cmpFlds = m_entity.getCMPFields();
     for (int i=0; i<cmpFlds.length; i++) {
        CMPFieldCMBean fld = cmpFlds[i];
        String fldName = fld.getFieldName();
        if (cmpFieldName.equals(fldName)) {
           return true;
        }
     }
     return false;
  }

  /**
   * Once the model field m_model is defined, there's a bit more work to do
   * to add the data values to the UI and also add listeners to maintain
   * consistency between the bean and the UI.
   */
  private void initUIWithModel()
  {

    ICMPFieldBean m_bean = m_model;
    // Registers for entity events so propertyChange can track table and group-name changes.
    m_entity.addPropertyChangeListener(this);

    // A bean without a field name is new, so its name may still be chosen; an existing field keeps
    // its name fixed.
    if (null == m_bean.getFieldName())
    {
      m_cmpFieldNameCB.setEnabled(true);
    }
    else
    {
      m_cmpFieldNameCB.setEnabled(false);
    }

    /**
     * Pull field names from class files.
     */
    ClassFileBean cfb = EJBUtils.findClassInBean(m_entity.getEJBJar(),
                                                 m_entity.getEJBClass());
    // Stays empty if the bean class cannot be found in the jar, leaving the field-name list empty
    // for new fields.
    String[] cmpFields = new String[]{};
    if (cfb != null)
    {
       cmpFields = EJBUtils.getCMPFields(cfb);
       // Accessor-derived names include relationship fields, which are removed here since they are
       // not CMP fields.
       cmpFields = filterCMRFields(cmpFields);
    }

    // For a new field the list offers only names the entity has not yet defined. For example,
    // class fields name and age with name already defined leaves only age.
    if (m_cmpFieldNameCB.isEnabled())
    {
       // Don't include the ones already defined.

       m_cmpFieldNameCB.removeAllItems();

       for (int i = 0; i < cmpFields.length; i++)
       {
          if (!cmpFieldAlreadyDefined(cmpFields[i]))
          {
             m_cmpFieldNameCB.addItem(cmpFields[i]);
          }
       }
    }
    else
    {
       // display alread-defined name because its not changeable.
       m_cmpFieldNameCB.addItem(m_bean.getFieldName());
    }
    m_cmpFieldNameCB.setEditable(false);

    /**
     * Create Group Names List panel.
     */
    removeChangeListeners();

    JPanel groupP = new JPanel(new GridBagLayout());

    groupP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
    m_fmt.getGroups()));
    // The group section is built only on the first bound bean; later beans reuse the same list
    // panel and just rebind it.
    if (null==m_groupNamesLP)
    {
    m_groupNamesLP = new ListPanel(m_fmt.getGroupNames(),
    CMPFieldCMBean.class,
    m_model,
    "GroupNames",
    false);
    GridBagConstraints gbc = UIFactory.getBasicGridBagConstraints();
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.weightx = 1.0;
    UIUtils.addToGridBagPanel(groupP, m_groupNamesLP, gbc);

    // Default Group Name components.
    JPanel defaultGroupP =
      UIUtils.createKeyValuePanel(new JComponent[] {m_defaultGroupNameL, m_defaultGroupNameCB});
    gbc.gridx++;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    UIUtils.addToGridBagPanel(groupP, defaultGroupP, gbc);

    // --------------
    // Set up main panel
    // --------------
    gbc = UIFactory.getBasicGridBagConstraints();
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridx = 0; gbc.gridy = 1;
    gbc.fill = GridBagConstraints.BOTH;
    // Insets are shifted from the key-value layout gaps so the group box lines up with the rows
    // above it.
    gbc.insets.left = KeyValueLayout.LEFT_GAP - 2;
    gbc.insets.right = KeyValueLayout.RIGHT_GAP - 2;
    UIUtils.addToGridBagPanel(this, groupP, gbc);
    }
    else
    {
      m_groupNamesLP.setEditingBean(m_model);
    }

    /**
     * Bind the components to the model.
     */
    removeChangeListeners();
    // Only in auto-commit mode are the controls tied to bean properties; otherwise uiToModel must
    // be called to save.
    if (isAutoCommit())
    {
      addChangeListener(m_cmpFieldNameCB,
                        m_bean,
                        "field-name",
                        "FieldName");

      addChangeListener(m_cmpFieldColumnTF,
                        m_bean,
                        "<dbms-column>",
                        "DBMSColumn");

      addChangeListener(m_cmpFieldColumnTypeCB,
                        m_bean,
                        "<dbms-column-type>",
                        "DBMSColumnType");

      addChangeListener(m_tableNameTF,
                        m_bean,
                        "TableNameForOneCMP",
                        "TableName");

      addChangeListener(m_defaultGroupNameCB,
                        m_bean,
                        "<group-name>",
                        "DefaultGroupName");
    }
    /**
     * Load the various components from the model.
     */
    UIUtils.setComboBoxToItem(m_defaultGroupNameCB, m_bean.getDefaultGroupName());
    UIUtils.setComboBoxToItem(m_cmpFieldNameCB, m_bean.getFieldName());
    UIUtils.setComboBoxToItem(m_cmpFieldColumnTF, m_bean.getDBMSColumn());
    UIUtils.setComboBoxToItem(m_cmpFieldColumnTypeCB, m_bean.getDBMSColumnType());
    UIUtils.setComboBoxToItem(m_tableNameTF, m_bean.getTableName());
    initGroupNames();
  }


  /**
   * Rebuilds the default-group choices from the entity's group names and reselects the bean's
   * current default. The listener is removed during the rebuild so clearing the list does not
   * write to the bean, then re-added whatever the auto-commit setting.
   */
  private void initGroupNames()
  {
    removeChangeListener(m_defaultGroupNameCB);
    m_defaultGroupNameCB.removeAllItems();
    String[] groupNames = m_entity.getAllGroupNames();
    for (int i=0;i<groupNames.length;i++)
    {
      String s  = groupNames[i];
      m_defaultGroupNameCB.addItem(s);
    }
    String defaultGroupName = null;
    if (null != m_model)
    {
      defaultGroupName = m_model.getDefaultGroupName();
    }
    UIUtils.setComboBoxToItem(m_defaultGroupNameCB, defaultGroupName);
    addChangeListener(m_defaultGroupNameCB, m_model, "<group-name>", "DefaultGroupName");
  }

  //----------------------------------------------------------------
  // Accessor methods for the components for this entity.
  //----------------------------------------------------------------
  public JComboBox getFieldNameCB()       { return m_cmpFieldNameCB;       }
  public JTextField getFieldColumnCB()        { return m_cmpFieldColumnTF; }
  public JComboBox getFieldColumnTypeCB() { return m_cmpFieldColumnTypeCB; }
  public JTextField  getTableNameCB()         { return m_tableNameTF;      }


  //----------------------------------------------------------------
  // DialogPanel Interface
  //----------------------------------------------------------------

  public JComponent getComponent()
  {
    return this;
  }

  public String[] getXMLElements()
  {
    return m_xmlElements;
  }

  /**
   * Returns the model values for the known keys and moves focus to the matching control, selecting
   * text fields' contents. The result has one slot per key, but only matched keys add values,
   * filled from the front, so unmatched keys leave nulls at the end. Example: keys cmp-field and
   * an unknown key give the field name followed by null.
   */
  protected Object[] getValueKeys(String[] key)
  {
    Object[] result = new Object[key.length];
    Vector vector = new Vector();

    for(int i = 0; i < key.length; i++)
    {
      if(key[i].equals("<cmp-field>"))
      {
        m_cmpFieldNameCB.requestFocus();
        vector.add(m_model.getFieldName());
      }
      else

      if(key[i].equals("<dbms-column>"))
      {
        m_cmpFieldColumnTF.requestFocus();
        m_cmpFieldColumnTF.selectAll();
        vector.add(m_model.getDBMSColumn());
      }
      else

      if(key[i].equals("<dbms-column-type>"))
      {
        m_cmpFieldColumnTypeCB.requestFocus();
        vector.add(m_model.getDBMSColumnType());
      }
      else

      if(key[i].equals("TableNameForOneCMP"))
      {
        m_tableNameTF.requestFocus();
        m_tableNameTF.selectAll();
        vector.add(m_model.getTableName());
      }
    }
    vector.copyInto(result);
    return result;
  }

  /**
   * Returns the bound bean itself, so edits made through the panel are visible to the caller.
   */
  public Object getValue()
  {
    return m_model;
  }
  /**
   * All of these need to be filled in.
   */
  public boolean isEntryValid()
  {
    return ( UIUtils.isComboBoxNonEmpty(getFieldColumnCB()) &&
             UIUtils.isComboBoxNonEmpty(getTableNameCB()) &&
             UIUtils.isComboBoxNonEmpty(getFieldNameCB())
           );
  }
  /**
   * Called for entity events: a table-name change is copied into the table field, and a group-name
   * change rebuilds the default-group choices. Other properties are ignored.
   */
  public void propertyChange(PropertyChangeEvent  e)
  {
    String prop = e.getPropertyName();
    if ("<table-name>".equals(prop))
    {
      // Update Table Name in panel.
      UIUtils.setComboBoxToItem(m_tableNameTF, (String) e.getNewValue());
    }
    else if ("GroupNames".equals(prop))
    {
      // Update the Default Groups panel
      initGroupNames();
    }
  }

  /**
   * The new bean is tied to the current entity, so an entity must already be set.
   */
  public Object createNewBean()
  {
    return (new CMPFieldBeanImpl(m_entity));
  }

  /**
   * Returns null when the entry is valid. Otherwise the feedback points at the first empty
   * required control, checked in the order column, table, field name. Example: with both the
   * column and the field name empty, the column field receives focus.
   */
  public IValidationFeedback getFeedback()
  {

    IValidationFeedback vfb;


    vfb = null;

    if (!isEntryValid())
    {
      JComponent comp = null;
      String labelString = null;

      // Point the feedback at the first empty required field.
      if (!UIUtils.isComboBoxNonEmpty(getFieldColumnCB()))
      {
        comp = getFieldColumnCB();
        labelString = m_cmpFieldColumnL.getText();
      }
      else
      if(!UIUtils.isComboBoxNonEmpty(getTableNameCB()))
      {
        comp = getTableNameCB();
        labelString = m_tableNameL.getText();
      }
      else
      if(!UIUtils.isComboBoxNonEmpty(getFieldNameCB()))
      {
        comp = getFieldNameCB();
        labelString = m_cmpFieldNameL.getText();
      }

      vfb = new ValidationFeedback(m_fmt.getAllRequiredFieldsNotEmpty(), comp);
    }

    return vfb;
  }

  /**
   * Copy the non-empty component values into the model.
   */
  public void uiToModel()
  {
    Object itemObj=null;
    if (UIUtils.isComboBoxNonEmpty(m_cmpFieldNameCB))
    {
    	itemObj = UIUtils.getComboBoxValue(m_cmpFieldNameCB);
      m_model.setFieldName((String)itemObj);
    }
    if (UIUtils.isComboBoxNonEmpty(m_cmpFieldColumnTF))
    {
      itemObj = UIUtils.getComboBoxValue(m_cmpFieldColumnTF);
      m_model.setDBMSColumn((String)itemObj);
    }
    if (UIUtils.isComboBoxNonEmpty(m_cmpFieldColumnTypeCB))
    {
      itemObj = UIUtils.getComboBoxValue(m_cmpFieldColumnTypeCB);
      m_model.setDBMSColumnType((String)itemObj);
    }
    if (UIUtils.isComboBoxNonEmpty(m_tableNameTF))
    {
      itemObj = UIUtils.getComboBoxValue(m_tableNameTF);
      m_model.setTableName((String)itemObj);
    }
    {
      // Group Names ListPanel
      AbstractTableModel grpTblM = m_groupNamesLP.getModel();
      // Group names are read from the first column of the list panel's table model, one per row.
      int nr = grpTblM.getRowCount();
      String[] values = new String[nr];
      for (int i=0;i<nr;i++)
      {
        values[i] = (String)grpTblM.getValueAt(i,0);
      }
      // An empty group table does not clear the bean; its previous group names remain.
      if (null != values && values.length > 0)
      {
        m_model.setGroupNames(values);
      }
    }
    if (UIUtils.isComboBoxNonEmpty(m_defaultGroupNameCB))
    {
      itemObj = UIUtils.getComboBoxValue(m_defaultGroupNameCB);
      m_model.setDefaultGroupName(itemObj.toString());
    }

  }

  /**
   * Get isAutoCommit.
   * @return isAutoCommit as boolean.
   */
  public boolean isAutoCommit()
  {
    return m_isAutoCommit;
  }
  
  /**
   * Set isAutoCommit.
   * @param isAutoCommit The isAutoCommit to set.
   */
  public void setAutoCommit(boolean isAutoCommit)
  {
    // The list panel exists only after a bean has been bound, so before that the flag is just
    // stored and applies when the panel is built.
    m_isAutoCommit = isAutoCommit;
    if (m_groupNamesLP != null) {
       m_groupNamesLP.setAutoCommit(isAutoCommit);
    }
  }
  //--------------------------------------------------------------------------
  //  Test Methods
  //--------------------------------------------------------------------------
  public static void main(String[] args)
  {
    // Shows the panel without a bean, without validation and without auto-commit, and prints its
    // preferred size.
    JFrame testFrame = new JFrame("CMP Field");
    OneCMPFieldPanel cmpPanel = new OneCMPFieldPanel(false, false);
    printMessage("0 PREFERRED:" + cmpPanel.getPreferredSize());
    testFrame.getContentPane().add(cmpPanel);
    testFrame.pack();
    testFrame.setVisible(true);

  }

  private static void printMessage(String msg)
  {
    System.out.println("[OneCMPFieldPanel] " +  msg);
  }

  /**
   * Copies the names into a list and removes every name that matches a CMR field of the entity.
   * Example: a, b, c with CMR field b gives a, c. Only the first match of each CMR name is
   * removed, and order is kept.
   */
  private String[] filterCMRFields(String[] cmpFields)
  {
     ArrayList arr = new ArrayList();
     for (int i=0; i<cmpFields.length; i++)
     {
        arr.add(cmpFields[i]);
     }
     // Get the CMR Fields.
     XCMRFieldBean[] cmrFields = m_entity.getCMRFields();

     // Remove them from the CMP List.
     for (int i=0; i<cmrFields.length; i++)
     {
        String cmrName      = cmrFields[i].getCMRFieldName();
        int    cmpPosition  = arr.indexOf(cmrName);
        if (cmpPosition > -1)
        {
           arr.remove(cmpPosition);
        }
     }

     // Convert this ArrayList to a String[].
     return (String[])arr.toArray(new String[arr.size()]);
  }
}
