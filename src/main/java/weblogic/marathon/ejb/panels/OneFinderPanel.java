/*
 * Provides a Swing editor for one CMP entity bean query. It lets the user choose its method and
 * edit the EJB-QL, the WebLogic EJB-QL and the query settings: result type mapping, group name,
 * max elements and include-updates. setEditingBean detaches listeners from the previous finder,
 * resets the widgets with initUIWithoutModel, takes the owning entity bean and its jar's class
 * loader, and then fills the widgets with initUIWithModel. In auto-commit mode each widget is
 * bound to a model property so edits go straight to the finder; otherwise uiToModel copies the
 * widgets into the model on demand. propertyChange pushes later model changes back into the
 * widgets, and isEntryValid/getFeedback require a method and non-empty EJB-QL.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.FinderCMBean;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.ejb.utils.EJBMethods;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.DialogPanel;
import weblogic.tools.ui.IBeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.KeyValueLayout;
import weblogic.tools.ui.NumberBox;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.ui.ValidationFeedback;
import weblogic.utils.classfile.ClassFileLoader;

public class OneFinderPanel
    extends BasePanel
    implements PropertyChangeListener
             , DialogPanel
             , IBeanRowEditor
             , ActionListener
{

    private static final boolean debug = false;
    private static final boolean debug2 = false;




    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
    /**
     * Single shared panel, created lazily by getInstance and reused for every finder being edited.
     */
    private static OneFinderPanel m_singleton = null;
    private FinderCMBean m_model = null;
    private EntityCMBean m_ejb = null;
    /**
     * Taken from the entity bean's EJB jar in setEditingBean; the method combo is only refilled
     * while this is non-null.
     */
    private ClassFileLoader m_classLoader;


    private JPanel m_methodMainP = null;
    private JLabel m_methodL = UIFactory.getMandatoryLabel(m_fmt.getMethod());
    private JComboBox m_methodCB = UIFactory.getComboBox();


    private JPanel m_ejbQlP = new JPanel(new GridBagLayout());
    private JLabel m_ejbQlL = UIFactory.getMandatoryLabel(m_fmt.getEJBQl());
    private JTextArea m_ejbQlTA = UIFactory.getNonEmptyTextArea();

    private JLabel m_wlEjbQlL = UIFactory.getLabel(m_fmt.getWlEJBQl());
    private JTextArea m_wlEjbQlTA = UIFactory.getTextArea();

    /**
     * Query settings panel currently added to this panel, or null when none is; initUIWithoutModel
     * removes it so initUIWithModel can add it again without duplicating it.
     */
    private JPanel m_wlEjbQlP = null;
    private JPanel m_wlEjbQlNEWP = null;


    //Weblogic EJB QL extensions
    private JLabel m_resultTypeMappingL = UIFactory.getLabel(m_fmt.getResultTypeMapping());
    private JComboBox m_resultTypeMappingCB = UIFactory.getComboBox();

    private JLabel m_groupNameL = UIFactory.getLabel(m_fmt.getGroupName());
    private JComboBox m_groupNameCB = UIFactory.getComboBox();
    private JLabel m_maxElementsL = UIFactory.getLabel(m_fmt.getMaxElements());
    private NumberBox m_maxElementsCB = UIFactory.getIntegerField();


    private JCheckBox m_includeUpdateCBx = UIFactory.getCheckBox(m_fmt.getIncludeUpdates());


    /**
     * these are used to hold the original constraints
     */
    private GridBagConstraints m_wlEjbQlGridBagConstraints = null;
    /**
     * Flag determines if the ui elements effect the deployment descriptor
     * as soon as they are modified, or if the deployment descriptor is only
     * affected by uiToModel() being called.
     */
    private boolean m_isAutoCommit = true;

    /**
     * m_model is still null here, so init only lays out and resets the widgets.
     */
    private OneFinderPanel()
    {
	super(new BorderLayout(), null);
	init();
    }

    public static OneFinderPanel getInstance()
    {
	if (null == m_singleton)
	{
	    m_singleton = new OneFinderPanel();
	    m_singleton.putClientProperty("weblogic.ui.putinscrollpane", Boolean.TRUE);
	}
	return m_singleton;
    }

    public javax.swing.JComponent getFirstFocusComponent()
    {
	return m_methodCB;
    }

    private void init()
    {
	layoutUI();
	modelToUI();
    }

    /**
     * Stops listening to both beans before dropping the references, so neither bean keeps
     * notifying this shared panel after editing ends.
     */
    public void cleanup()
    {
	super.cleanup();
	if (null != m_model)
	{
	    m_model.removePropertyChangeListener(this);
	}
	if (null != m_ejb)
	{
	    m_ejb.removePropertyChangeListener(this);
	}
	m_ejb = null;
	m_model = null;
	m_classLoader = null;
    }


    public JTextArea getEJBQlTA()
    {
	return m_ejbQlTA;
    }

    public JPanel getMethodP()
    {
	return m_methodMainP;
    }


    protected void modelToUI()
    {
	initUIWithoutModel();
	if (null != m_model)
	{
	    initUIWithModel();
	}

    }

    /**
     * Adds the method row and then the EJB-QL row; the query settings panel is not added here. The
     * constraints left after the second row are saved for initUIWithModel, which adds that panel
     * once a finder is being edited.
     */
    private void layoutUI()
    {
	m_methodMainP = UIUtils.createKeyValuePanel(new JComponent[]{m_methodL, m_methodCB});
	m_ejbQlTA.setBorder(BorderFactory.createEtchedBorder());
	m_ejbQlTA.setRows(4);

	m_wlEjbQlTA.setBorder(BorderFactory.createEtchedBorder());
	m_wlEjbQlTA.setRows(4);

	m_resultTypeMappingCB.addItem("Remote");
	m_resultTypeMappingCB.addItem("Local");


     m_ejbQlP  = UIUtils.createKeyValuePanel(new JComponent[]
                { m_ejbQlL
                , m_ejbQlTA
                , m_wlEjbQlL
                , m_wlEjbQlTA
                });

        // Create Weblogic query settings panel
	m_wlEjbQlNEWP  = UIUtils.createKeyValuePanel(new JComponent[]
                { m_resultTypeMappingL
                , m_resultTypeMappingCB
                , m_groupNameL
                , m_groupNameCB
                , m_maxElementsL
                , m_maxElementsCB
                , m_includeUpdateCBx
                , null});

        m_wlEjbQlNEWP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), m_fmt.getQuerySettings()));

	setLayout(new GridBagLayout());
	GridBagConstraints basicGridBagConstraints = UIFactory.getBasicGridBagConstraints();
	UIUtils.addToGridBagPanel(this, m_methodMainP,  basicGridBagConstraints);
	++basicGridBagConstraints.gridy;
	UIUtils.addToGridBagPanel(this, m_ejbQlP,  basicGridBagConstraints);
	++basicGridBagConstraints.gridy;

	//make room below the query UI elements
	basicGridBagConstraints.weighty = 1.0;

	basicGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
	basicGridBagConstraints.insets.left += KeyValueLayout.LEFT_GAP -2;
	basicGridBagConstraints.insets.right += KeyValueLayout.RIGHT_GAP -2;
	m_wlEjbQlGridBagConstraints = basicGridBagConstraints;
    }


    private void valueChanged(ActionEvent event)
    {
    }


    private void initUIWithoutModel()
    {
	//remove listeners so events aren't fired
	removeChangeListeners();
	m_includeUpdateCBx.setSelected(false);
	m_maxElementsCB.setValue(0);
	m_methodCB.setSelectedIndex(-1);
	m_resultTypeMappingCB.setSelectedIndex(-1);


	m_resultTypeMappingCB.setEditable(false);

	m_ejbQlTA.setEditable(true);
	m_ejbQlTA.setLineWrap(true);
	m_wlEjbQlTA.setEditable(true);
	m_wlEjbQlTA.setLineWrap(true);

	// remove the query settings panel ( in case it was set )
	if (null != m_wlEjbQlP)
	{
	    remove(m_wlEjbQlP);
	    m_wlEjbQlP = null;
	}

    }

    /**
      Determine which methods in the deployment descriptor are "unclaimed" by a
      finder element, and then add that method name to the combobox.
    */
    private void populateCB()
    {
	// A finder that already has a method shows only that method, and the combo is disabled so the
	// method cannot be changed.
	String s1 = m_model.getMethod();
	if (null != s1)
	{
	    m_methodCB.addItem(s1);
	    m_methodCB.setEnabled(false);
	    return;
	}

	//**Handle case where method name has not been chosen.
	EJBMethod[] ejbqlMethods = EJBMethods.getEJBQLMethods(m_ejb.getDescriptor().getEJBDescriptor(), m_ejb.getEJBName(), m_classLoader);

	ArrayList ejbqlMethodList = new ArrayList();

	FinderCMBean[] finders = m_ejb.getFinders();

	ArrayList finderMethodList = new ArrayList();

	ArrayList selectedMethods = new ArrayList();

	//collect the current finder methods
	for (int i = 0; i < finders.length; i++)
	{
	    EJBMethod m = finders[i].getEJBMethod();
	    String methodName = finders[i].getMethod();
	    //ignore method signature
	    finderMethodList.add(m);
	}

	for (int i = 0; i < ejbqlMethods.length; i++)
	{
	    String signature = ejbqlMethods[i].toStringMethodAndParams();
	    ejbqlMethodList.add(ejbqlMethods[i]);
	}

	// don't allow methods already added. This is really an extra check
	// since we have already done a check for finders methods
	EJBMethod m;
	for (int i = 0; i < ejbqlMethodList.size(); i++)
	{
	    m = (EJBMethod)ejbqlMethodList.get(i);
	    // Example: candidates findByName(String) and findAll() with an existing finder on
	    // findAll() offer only findByName(String).
	    if (!finderMethodList.contains(m))
	    {
		selectedMethods.add(m);

		String s2 = m.toStringMethodAndParams();

		// findByPrimaryKey is never offered, even when no finder claims it.
		if (!s2.startsWith("findByPrimaryKey("))
		 //Should not add findByPrimaryKey(
		 m_methodCB.addItem(s2);
	    }
	}

	m_methodCB.setEnabled(true);
    }


    /**
     * Needs m_model and m_ejb to be set, since both are dereferenced below.
     */
    private void initUIWithModel()
    {

     if (null != m_classLoader) {
	//remove listeners so events arent fired.
	removeChangeListeners();
	m_methodCB.removeAllItems();
	//insert the list of available methods.
	populateCB();
     }

      m_methodCB.setEditable(false);

      // Removing before adding keeps this panel registered only once on the finder when this
      // method runs repeatedly.
      m_model.removePropertyChangeListener(this);
      m_model.addPropertyChangeListener(this);

      m_ejb.addPropertyChangeListener(this);

      m_methodCB.addActionListener(this);

      // The model decides first whether result type mapping applies; actionPerformed decides again
      // whenever a method is picked.
      m_resultTypeMappingL.setEnabled(m_model.supportsResultTypeMapping());
      m_resultTypeMappingCB.setEnabled(m_model.supportsResultTypeMapping());

      {
	//use the query settings panel
	m_wlEjbQlP = m_wlEjbQlNEWP;
      }
      UIUtils.addToGridBagPanel(this, m_wlEjbQlP, m_wlEjbQlGridBagConstraints);

      // Listeners are off while the model's values are loaded, so loading does not fire writes
      // back into the model.
      removeChangeListeners();
      UIUtils.setComboBoxToItem(m_methodCB, m_model.getMethod());
      m_ejbQlTA.setText(m_model.getEJBQl());
      m_wlEjbQlTA.setText(m_model.getWeblogicEJBQl());
     if (m_model.supportsResultTypeMapping()) {
	 UIUtils.setComboBoxToItem(m_resultTypeMappingCB, m_model.getResultTypeMapping());
     }

      // Must be init before getting model returned names
      initGroupNames();
      UIUtils.setComboBoxToItem(m_groupNameCB, m_model.getGroupName());

      UIUtils.setComboBoxToItem(m_maxElementsCB, m_model.getMaxElements());

      // Null means the value is unset, so the checkbox keeps the false set by initUIWithoutModel.
      if (null != m_model.getIncludeUpdates())
      {
	m_includeUpdateCBx.setSelected(m_model.getIncludeUpdates().booleanValue());
      }

      //re-add the query settings panel
      {
	remove(m_wlEjbQlP);
	UIUtils.addToGridBagPanel(this, m_wlEjbQlP, m_wlEjbQlGridBagConstraints);
      }


    // Bindings are added only after the widgets hold the model's values. The label strings such as
    // "<ejb-ql>" are the property names that propertyChange later matches inside parentheses.
    if (m_isAutoCommit)
    {
	addChangeListener
	  (m_methodCB
         , m_model
         , "finder-method"

         , "Method");


	addChangeListener
	  (m_ejbQlTA
	 , m_model
	 , "<ejb-ql>"
	 , "EJBQl");



       //weblogic ejb ql extensions
       addChangeListener
           (m_wlEjbQlTA
         , m_model
         , "<weblogic-ejb-ql>"
         , "WeblogicEJBQl");

      addChangeListener
         (m_resultTypeMappingCB
        , m_model
         , "<result-type-mapping>"

        , "ResultTypeMapping");

      //  allow to edit group name
      addChangeListener
         (m_groupNameCB
        , m_model
         , "<group-name>"

        , "GroupName");

      addChangeListener
         (m_maxElementsCB
         , m_model
         , "<max-elements>"

         , "MaxElements");

      addChangeListener
          (m_includeUpdateCBx
        , m_model
        ,"<include-updates>"
        ,"IncludeUpdates");

    }

 }

  public Object getValue()
  {
    return m_model;
  }

  /**
   * Whitespace counts as text, so an EJB-QL area holding only a space passes this check.
   */
  public boolean isEntryValid()
  {

    boolean result = false;
    //use these checks as opposed to model validate
    //so that not all exceptions are thrown
    String ejbql = m_ejbQlTA.getText();

    result = UIUtils.isComboBoxNonEmpty(m_methodCB)
                 && null != ejbql && !"".equals(ejbql);

    return result;
  }


  /**
   * The new finder belongs to m_ejb, which must already be set through setEditingBean or
   * setEntityBean.
   */
  public Object createNewBean()
  {
    return new FinderCMBean(m_ejb);
  }


  /**
   * With a null model the widgets stay cleared and m_ejb keeps its previous value, which
   * createNewBean then uses.
   */
  public void setEditingBean(Object model)
  {
      if (m_ejb != null)
	  m_ejb.removePropertyChangeListener(this);

      if (m_model != null)
	  m_model.removePropertyChangeListener(this);

      m_model = (FinderCMBean)model;
      initUIWithoutModel();

      if (m_model != null)
      {
	  m_ejb = m_model.getEntityBean();

	  super.setEditingBean(m_model);

	  m_classLoader = m_ejb.getEJBJar().getCFLoader();
	  initUIWithModel();
	  // modelToUI resets the widgets and runs initUIWithModel again with the same finder.
	  modelToUI();
	}
    }

  /**
   * Returns null when the entry is valid; otherwise the message is tied to the EJB-QL area.
   */
  public IValidationFeedback getFeedback()
  {
    ValidationFeedback result = null;

    //create the feedback only when the input is invalid
    if (!isEntryValid())
    {
      String build = m_fmt.getAllRequiredFieldsNotEmpty();
      result = new ValidationFeedback(build, m_ejbQlTA);
    }

    return result;
  }

	/**
	 * The method is written only when the combo has a value, and both query texts are always
	 * written. The remaining settings are written only with non-empty EJB-QL; for example, an
	 * empty EJB-QL leaves the group name, max elements and include-updates untouched.
	 */
	public void uiToModel()
	{
		String comboVal = null;
		if (UIUtils.isComboBoxNonEmpty(m_methodCB))
		{
			comboVal = UIUtils.getComboBoxValue(m_methodCB);
			m_model.setMethod(comboVal);
		}
		String ejbql = m_ejbQlTA.getText();
		m_model.setEJBQl(ejbql);
		m_model.setWeblogicEJBQl(m_wlEjbQlTA.getText());
		//the query settings are only written when there is an ejb-ql
		if (null != ejbql && !"".equals(ejbql))
		{
			if (UIUtils.isComboBoxNonEmpty(m_resultTypeMappingCB))
			{
				comboVal = UIUtils.getComboBoxValue(m_resultTypeMappingCB);
				m_model.setResultTypeMapping(comboVal);
			}
			else
			{
				comboVal = UIUtils.getComboBoxValue(m_resultTypeMappingCB);
			}

			if (UIUtils.isComboBoxNonEmpty(m_groupNameCB))
			{
				comboVal = UIUtils.getComboBoxValue(m_groupNameCB);
				m_model.setGroupName(comboVal);
			}

			String comboVal2 = UIUtils.getComboBoxValue(m_maxElementsCB);
			m_model.setMaxElements(comboVal2);
			m_model.setIncludeUpdates(new Boolean(m_includeUpdateCBx.isSelected()));
		}
	}

  public JComponent getComponent()
  {
    return this;
  }

  /**
   * The OneFinderPanel displays one finder at a time
   * and it can be used by either:
   *
   * (1) a panel that registers for property changes
   * on the fly, and hence every change to the panel results in an
   * update to the deployment descriptor.
   *
   * OR
   *
   * (2) a panel that expects changes to be reflected to the deployment
   * descriptor only when uiToModel() is called.
   *
   * Someone in (2) would call setAutoCommit(false).
   */
  public boolean isAutoCommit()
  {
    return m_isAutoCommit;
  }

  public void setAutoCommit(boolean isAutoCommit)
  {
    m_isAutoCommit = isAutoCommit;
  }

  /**
    The XML elements edited by this panel.
   */
  String[] m_xmlElements =
    {   "<query-method>"
      , "<method-name>"
      , "<method-params>"
      , "<method-intf>"
      , "<weblogic-query>"
      , "<ejb-ql>"
      , "<weblogic-ejb-ql>"
      , "<weblogic-ql>"
      , "<result-type-mapping>"
      , "<group-name>"
      , "<max-elements>"
      , "<include-updates>"
    };

  public String[] getXMLElements()
  {
    return m_xmlElements;
  }

  /**
   * Always returns a one-element array holding the finder's method name. As a side effect it
   * focuses and selects the text area named by a label. With labels {"<ejb-ql>",
   * "<weblogic-ejb-ql>"} the later match wins, leaving focus in the WebLogic EJB-QL area.
   */
  protected Object[] getValueKeys(String[] labels)
  {
    String method = m_model.getEJBMethod().getMethodName();
    Object[] result = new Object[] { method };

    for (int i = 0; i < labels.length; i++)
    {
      if ("<ejb-ql>".equals(labels[i]))
      {
        m_ejbQlTA.requestFocus();
        m_ejbQlTA.selectAll();
      }
      else
        if ("<weblogic-ejb-ql>".equals(labels[i]))
        {
          m_wlEjbQlTA.requestFocus();
          m_wlEjbQlTA.selectAll();
        }
    }
    return result;
  }


  public void propertyChange(PropertyChangeEvent pce)
  {
      boolean newVal = (null != pce.getNewValue());
      String name = pce.getPropertyName();
      String label = "(" + name + ")";

      // Null new values, events from other sources such as the entity bean, and events from other
      // finders are ignored.
      if (!newVal || !(pce.getSource() instanceof FinderCMBean)) {
         return;
    }


    FinderCMBean finderModel = (FinderCMBean) pce.getSource();
    if (!m_model.equals(finderModel))
    {
      return;
    }

    String newStr = pce.getNewValue().toString();

	// A change to any of these three reloads both text areas from the model instead of using the
	// event value, because one element can alter the others.
	if (label.equals("(<abstract-schema-name>)")
	|| label.equals("(<ejb-ql>)")
	|| label.equals("(<weblogic-ejb-ql>)")) {
	    // These elements can affect each other to be consistent
	    // must reload the model
	    m_ejbQlTA.setText(m_model.getEJBQl());
	    m_wlEjbQlTA.setText(m_model.getWeblogicEJBQl());
	} else if (label.equals("(<result-type-mapping>)")) {
	    UIUtils.setComboBoxToItem(m_resultTypeMappingCB, newStr);
	} else if (label.equals("(<group-name>)")) {
	    UIUtils.setComboBoxToItem(m_groupNameCB, newStr);
	} else if (label.equals("(<max-elements>)")) {
	    UIUtils.setComboBoxToItem(m_maxElementsCB, newStr);
	} else if (label.equals("(<include-updates>)")) {
	    // The include-updates event value is expected to be a Boolean.
	    Boolean newVal2 = (Boolean)pce.getNewValue();
	    m_includeUpdateCBx.setSelected(newVal2.booleanValue());
	} else if (label.equals("(GroupNames)")) {
	    initGroupNames();
	}

  }

  /**
   * The panel counts as equal to itself or to any FinderCMBean with the same EJB method as the
   * edited finder. Anything else, including another panel, falls into the ClassCastException
   * branch and is unequal.
   */
  public boolean equals(Object obj)
  {
    if (null == obj)
    {
      return false;
    }

    if (this == obj)
    {
      return true;
    }


    try
    {

      //equal when the finder has the same EJB method
      return (((FinderCMBean)obj).getEJBMethod().equals(m_model.getEJBMethod()));
    }
    catch (ClassCastException cce)
    {
      return false;
    }
  }



    /**
     * Needs m_model to be set; without an entity bean the combo is left empty before the reselect.
     */
    private void initGroupNames()
    {
	m_groupNameCB.removeAllItems();

	if (m_ejb != null)
	{
	    String [] allGroupNames = m_ejb.getAllGroupNames();
	    for (int i = 0; i < allGroupNames.length; i++)
	    {
		String groupName = allGroupNames[i];
		m_groupNameCB.addItem(groupName);
	    }
	}
	UIUtils.setComboBoxToItem(m_groupNameCB, m_model.getGroupName());
    }




  /**
   * Shows a frame holding a single label in a null-layout panel; it does not create this panel.
   */
  public static void main(String[] args)
  {
    javax.swing.JFrame f = new javax.swing.JFrame("Finder");
    javax.swing.JPanel jpanel = new javax.swing.JPanel();

    jpanel.setLayout(null);

    javax.swing.JLabel jlabel = UIFactory.getLabel("Label");

    jpanel.add(jlabel);

    f.getContentPane().add(jpanel);

    f.pack();
    f.setVisible(true);

  }

  private static void ppp(String s)
  {
    System.out.println("[OneFinderPanel] "+s);
  }

    /**
     * Sets the entity bean without moving any listeners; createNewBean uses it.
     */
    public void setEntityBean(EntityCMBean ejb)
    {
	m_ejb = ejb;
    }

    /**
     * Picking an ejbSelect method enables result type mapping, and any other method clears and
     * disables it. An empty combo leaves the mapping unchanged.
     */
    public void actionPerformed(ActionEvent e)
    {
	if (UIUtils.isComboBoxNonEmpty(m_methodCB))
	{
	    String methodName = UIUtils.getComboBoxValue(m_methodCB);
	    if (EJBMethods.methodIsEjbSelect(methodName)) {
		m_resultTypeMappingL.setEnabled(true);
		m_resultTypeMappingCB.setEnabled(true);
	    } else {
		m_resultTypeMappingCB.setSelectedIndex(-1);
		m_resultTypeMappingL.setEnabled(false);
		m_resultTypeMappingCB.setEnabled(false);
	    }
	}
    }
}
