/*
 * Swing editor for one EJB reference row: combo boxes hold the reference name, link, type, home,
 * remote and JNDI name, loaded from an IRemoteEJBRefBean and written back by uiToModel. The
 * constructor and setEditingBean both reset the widgets and, when a model is present, rebuild the
 * link choices from the enclosing jar or ear and load the model's values. Choosing a "jar#ejbName"
 * link looks up that bean's descriptor and fills in its type, JNDI name and interface names. The
 * model, the owning EJB and the remembered original reference name are shared by these methods.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.EJBRefCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.SessionCMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.EarCMBean;
import weblogic.marathon.model.IRemoteEJBRefBean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.IBeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.ui.config.EdgeBorder;

/**
 * A panel to edit an EJB reference
 */

public class OneEJBRefPanel extends BasePanel implements IBeanRowEditor  {
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
    
    /**
     * Reference name as it was when the model was attached; uiToModel compares the edited name
     * against it and moves it forward after a rename.
     */
    private String          m_originalEjbRefName = null;
    private String          m_ejbRefName = null;
    private String          m_ejbRefType = null;
    private String          m_remote     = null;
    private String          m_ejbLink    = null;
    private String	    m_jndiName   = null;

    private IRemoteEJBRefBean  m_model      = null;
    private BaseEJBCMBean   m_ejb        = null;
    /**
     * Created once, on first load, and reused; it is detached while the link list is rebuilt and
     * values are loaded, then attached again.
     */
    private ActionListener  m_linkCBListener = null;
    
    private JPanel          m_main1P        = null;
    private JPanel          m_main2P        = null;
    private JLabel          m_ejbRefNameL   = UIFactory.getMandatoryLabel(m_fmt.getEJBRefName());
    private JComboBox       m_ejbRefNameCB  = UIFactory.getComboBox();
    private JLabel          m_ejbRefTypeL   = UIFactory.getMandatoryLabel(m_fmt.getEJBRefType());
    private JComboBox       m_ejbRefTypeCB  = UIFactory.getComboBox();
    private JLabel          m_homeL         = UIFactory.getMandatoryLabel(m_fmt.getEJBRefHome());
    private JComboBox       m_homeCB        = UIFactory.getComboBox();
    private JLabel          m_remoteL       = UIFactory.getMandatoryLabel(m_fmt.getEJBRefRemote());
    private JComboBox       m_remoteCB      = UIFactory.getComboBox();
    private JLabel          m_jndiNameL     = UIFactory.getLabel(m_fmt.getEJBRefJNDIName());
    private JComboBox       m_jndiNameCB = UIFactory.getComboBox();
    private JLabel          m_ejbLinkL      = UIFactory.getLabel(m_fmt.getEJBRefLink());
    private JComboBox       m_ejbLinkCB     = UIFactory.getComboBox();

    /**
     * Constructor
     *@param ejb the underlying entity or session EJB
     *@param model the model edited by this panel
     */
    public OneEJBRefPanel (BaseEJBCMBean ejb, IRemoteEJBRefBean model) {
        super(model);
        m_ejb = ejb;
        m_model = model;
        init();
    }
    /**
     * Used by the IBeanRowEditor code
     */
    public JComponent getComponent() {
        return this;
    }
    
    public IValidationFeedback getFeedback() {
        return null;
    }
    
    /**
     * Used by the IBeanRowEditor code
     */
    public JComponent getFirstFocusComponent() {
        // For a combobox, get the first editable component and focus on it
        Component c = m_ejbRefNameCB.getEditor().getEditorComponent();
        // Falls back to the combo itself when it has no editor component.
        return (c != null)? (JComponent)c: (JComponent)m_ejbRefNameCB;
    }
    /**
     * The name is recorded before the widgets are built, so the original value comes from the
     * model, not from later edits.
     */
    private void init () {
        if (null != m_model) {
            m_originalEjbRefName = m_model.getEJBRefName();
        }
        modelToUI();
    }
    private void modelToUI() {
	// Layout and fixed choices come first; values are loaded only when a model exists, so a null
	// model leaves empty widgets.
	initUIWithoutModel();
	if (null != m_model) initUIWithModel();
    }
    /**
     * Set up the display of beans that have models
     */
    private void initUIWithModel() {
	if (null == m_linkCBListener) {
	    m_linkCBListener = new ActionListener() {
		/**
		 * Called when user select a bean reference
		 */
		public void actionPerformed(ActionEvent e) { 
		    String     ejbName = UIUtils.getComboBoxValue(m_ejbLinkCB);
		    int        ix        = -1;
		    String     s1        = null;

		    
		    EJBDescriptorMBean ejbDescriptor = m_ejb.getEJBDescriptor();

		    try {
			if ( UIUtils.isEmptyString(ejbName) == false) {
			    String name = ejbName;
			    // An entry such as "orders.jar#OrderBean" has '#' at index 10, giving s1
			    // "orders.jar" and name "OrderBean"; without '#', the whole value is the EJB name
			    // and the owning EJB's own descriptor is searched.
			    if ( (ix = ejbName.indexOf("#")) != -1 ) {
				s1 = ejbName.substring(0, ix);
				name = ejbName.substring(ix+1);
				// A parent module is cast to EarCMBean; if no jar matches s1, ejbDescriptor keeps
				// the owning EJB's descriptor.
				EarCMBean root = (EarCMBean) m_ejb.getEJBJar().getParentModule();
				
				if (null != root) {
				    EJBJarCMBean[] l = root.getJars();
				    for (int i = 0; i < l.length; i++) {
					EJBJarCMBean jar = l[i];
					if ( jar.getName().equals(s1) ) {
					    String selectedName = name;
					    ejbDescriptor = jar.getEJBDescriptor();
					    break;
					}
				    }
				}
			    }
			    CompositeMBeanDescriptor dd = new 
				CompositeMBeanDescriptor(name, ejbDescriptor);
			    if (null != dd) {
				// Type defaults to Entity and becomes Session only for a session bean descriptor,
				// matching the two items the type combo offers.
				String selectedType = "Entity";
				if (dd.getBean() instanceof SessionMBean) {
				    selectedType = "Session";
				}
				UIUtils.setComboBoxToItem(m_ejbRefTypeCB, selectedType);
				UIUtils.setComboBoxToItem(m_jndiNameCB, dd.getJNDIName());
				UIUtils.setComboBoxToItem(m_homeCB, dd.getHomeInterfaceName());
				UIUtils.setComboBoxToItem(m_remoteCB, dd.getRemoteInterfaceName());
				m_ejbRefNameCB.requestFocus();
			    }
			}
		    }catch (WLDeploymentException ee) {
			ee.printStackTrace();
		    }
		}
	    };
	}

	removeChangeListeners();

	// Detaching first keeps removeAllItems and addItem from firing the lookup and overwriting
	// fields while the list is rebuilt.
	m_ejbLinkCB.removeActionListener( m_linkCBListener );
	m_ejbLinkCB.removeAllItems();

	List lst = new ArrayList();
	// A jar without a parent module lists only its own beans; inside an ear, every jar's beans are
	// listed.
	ModuleCMBean root = m_ejb.getEJBJar().getParentModule();
	if (null == root) {
	    lst.add( m_ejb.getEJBJar() );
	} else {
	    EJBJarCMBean[] l = ((EarCMBean)root).getJars();
	    for (int i = 0; i < l.length; i++) lst.add( l[i] );
	}

	Iterator iter = lst.iterator();
	while (iter.hasNext()) {
	    EJBJarCMBean jar = (EJBJarCMBean) iter.next();

	    SessionCMBean[] beans = jar.getSessionBeans();
	    for (int i = 0; i < beans.length; i++) {
		// Only beans with a remote class name are offered; each item is jar name, '#', EJB name,
		// the form the listener splits.
		if (beans[i].getRemoteClassName() != null) {
		    m_ejbLinkCB.addItem( jar.getName() + "#" + beans[i].getEJBName());
		}
	    }

	    EntityCMBean[] beans2 = jar.getEntityBeans();
	    for (int i = 0; i < beans2.length; i++) {
		if (beans2[i].getRemoteClassName() != null) {
		    m_ejbLinkCB.addItem( jar.getName() + "#" + beans2[i].getEJBName());
		}
	    }

	}


	// Load data
	UIUtils.setComboBoxToItem(m_ejbRefNameCB, m_model.getEJBRefName());
	UIUtils.setComboBoxToItem(m_ejbRefTypeCB, m_model.getEJBRefType());
	UIUtils.setComboBoxToItem(m_jndiNameCB, m_model.getJNDIName());
	UIUtils.setComboBoxToItem(m_homeCB, m_model.getHome());
	UIUtils.setComboBoxToItem(m_remoteCB, m_model.getRemote());
	// The link is set while the listener is still detached, so loading a saved link does not
	// replace the loaded type, JNDI and interface values.
	UIUtils.setComboBoxToItem(m_ejbLinkCB, m_model.getEJBLink());

	m_ejbLinkCB.addActionListener( m_linkCBListener );

	// Set up data change trap
	if (isAutoCommit()) {
	    // Installed only in auto-commit mode; isAutoCommit returns false, so edits reach the model
	    // only through uiToModel.
	    addChangeListener(m_ejbRefNameCB, m_model, "<ejb-ref-name>", "EJBRefName");
	    addChangeListener(m_ejbRefTypeCB, m_model, "<ejb-ref-type>", "EJBRefType");
	    addChangeListener(m_homeCB,       m_model, "<ejb-ref-home>", "Home");
	    addChangeListener(m_remoteCB,     m_model, "<ejb-ref-remote>", "Remote");
	    addChangeListener(m_jndiNameCB,   m_model, "EJBRefJNDIName", "JNDIName");
	    addChangeListener(m_ejbLinkCB,    m_model, "<ejb-link>", "EJBLink");
	}

	m_ejbRefNameCB.requestFocus();
    }
    private void initUIWithoutModel() {
	// The link can only be picked from the listed entries, and the type combo holds exactly
	// Session and Entity.
	m_ejbLinkCB.setEditable(false);

	m_ejbRefTypeCB.addItem("Session");
	m_ejbRefTypeCB.addItem("Entity");
	m_ejbRefTypeCB.setEditable(false);

	//
	// Layout
	//
	setLayout(new GridBagLayout());

	GridBagConstraints c = UIFactory.getBasicGridBagConstraints();

	m_main1P = UIUtils.createKeyValuePanel( 
	    new JComponent[]{m_ejbRefNameL,    m_ejbRefNameCB,
			     m_ejbLinkL,        m_ejbLinkCB
		} );
	UIUtils.addToGridBagPanel(this, m_main1P, c);
	// The second panel goes in the next grid row; weighty 1.0 and a NORTHWEST anchor give it the
	// spare height and keep its fields at the top left.
	c.gridy++;


	EdgeBorder b = new EdgeBorder(5, 1);
	m_main1P.setBorder(b);

	m_main2P = UIUtils.createKeyValuePanel( 
	    new JComponent[]{m_ejbRefTypeL,    m_ejbRefTypeCB,
			     m_homeL,          m_homeCB,
			     m_remoteL,        m_remoteCB,
			     m_jndiNameL,      m_jndiNameCB
		} );
	c.weighty = 1.0;
	c.anchor  = GridBagConstraints.NORTHWEST;
	UIUtils.addToGridBagPanel(this, m_main2P, c);


	clearWidgets();
    }
    /**
     * Put the widgets in an initial state
     */
    private void clearWidgets() {

	// setEditingBean calls this before loading the next model, so every combo is reset through
	// UIUtils with null first.
	UIUtils.setComboBoxToItem(m_ejbRefTypeCB, null);
	UIUtils.setComboBoxToItem(m_homeCB, null);
	UIUtils.setComboBoxToItem(m_remoteCB, null);
	UIUtils.setComboBoxToItem(m_jndiNameCB, null);
	UIUtils.setComboBoxToItem(m_ejbLinkCB, null);
	UIUtils.setComboBoxToItem(m_ejbRefNameCB, null);

	m_ejbRefNameCB.requestFocus();
    }
    /**
     * Simple test driver
     */
    public static void main(String[] args) {
	javax.swing.JFrame f = new javax.swing.JFrame("Test");
	// With a null EJB and model, modelToUI builds only the layout and skips loading values.
	OneEJBRefPanel p = new OneEJBRefPanel(null,null);
	f.getContentPane().add(p);
	f.pack();
	f.setVisible(true);
    }
    /**
     * Create a new EJB reference bean
     */
    public Object createNewBean() {
	// The new reference bean is tied to the EJB this panel was built for.
	return new EJBRefCMBean(m_ejb);
    }
    /**
     * Set the model being edited
     *@param o the IRemoteEJBRefBean to edit
     */
    public void setEditingBean(Object o) {
	// o must be an IRemoteEJBRefBean or null; with null the widgets stay cleared and the earlier
	// original name is kept.
	m_model = (IRemoteEJBRefBean) o;

	clearWidgets();

	if (null != m_model) {
	    m_originalEjbRefName = m_model.getEJBRefName();
	    initUIWithModel();
	}
    }

    private String getOriginalEJBRefName() {
	// If no name was recorded, the model's current name is taken; m_model must be non-null here.
	if (null == m_originalEjbRefName) m_originalEjbRefName = m_model.getEJBRefName();
	return m_originalEjbRefName;
    }
    /**
     * Force the data in the UI grid into the model
     */
    public void uiToModel() {
	String s = UIUtils.getComboBoxValue(m_ejbRefNameCB);

	String ort = getOriginalEJBRefName();
	// Example: original "ejb/Foo", typed "ejb/Bar": they differ, so the model is renamed and the
	// original becomes "ejb/Bar", and the next call with the same text sees no change; a null
	// original takes the typed value.
	if (null == ort) ort = s;  // Darn, user screwed up and made it blank
	if ((null == ort) || (ort.equals(s) == false)) {
	    m_model.setEJBRefName(s);  // Propagate the change
	    m_originalEjbRefName = s;  // Next time we won't have to
	}

	m_model.setEJBRefName(s);
	// Every field is copied from its combo on each call, changed or not; m_model must be non-null.
	m_model.setEJBLink(UIUtils.getComboBoxValue(m_ejbLinkCB));
	m_model.setEJBRefType(UIUtils.getComboBoxValue(m_ejbRefTypeCB));
	m_model.setJNDIName(UIUtils.getComboBoxValue(m_jndiNameCB));
	m_model.setRemote(UIUtils.getComboBoxValue(m_remoteCB));
	m_model.setHome(UIUtils.getComboBoxValue(m_homeCB));
    }
    private static void printDebug(String msg) {
	System.out.println("[OneEJBRefPanel] " + msg);
    }

    /**
     * If true, changes to the UI grid are immediately forced into the model
     */
    public boolean isAutoCommit() {
	// Always false, so the change listeners in initUIWithModel are never installed; setAutoCommit
	// ignores its argument.
	return false;
    }
    /**
     * If true, changes to the UI grid are immediately forced into the model
     */
    public void setAutoCommit(boolean b) {
    }
}
