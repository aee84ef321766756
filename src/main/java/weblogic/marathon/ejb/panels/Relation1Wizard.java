/*
 * First step of a two-step wizard that edits a relationship between two CMP entity beans: its name
 * and, for each side, an EJB and a multiplicity. The controls are built once, then filled from an
 * IRelationBean and registered with the base panel against model property names. Focus and action
 * listeners rerun onValueChanged, which enables Next only when every field is filled and the name
 * is unique. Next rebuilds stale role mappings if the model is dirty, prepares a new relation,
 * then hides this dialog and shows Relation2Wizard on the same model. cleanup detaches everything
 * the build attached.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.model.IRelationRoleBean;
import weblogic.marathon.ejb.model.RelationBeanImpl;
import weblogic.marathon.ejb.utils.EJBUtils;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.utils.PercentageLayout;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.IBeanRowEditor;
import weblogic.tools.ui.IValidationFeedback;
import weblogic.tools.ui.UIFactory;
import weblogic.tools.wizard.BaseWizard;
import weblogic.utils.Debug;

public class Relation1Wizard extends BaseWizard implements IBeanRowEditor
{
	/**
	 * Declared before the labels below because field initializers run in textual order; the labels
	 * call m_fmt, which would still be null if it were declared after them.
	 */
	private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

	/**
	 * The PercentageLayout is replaced by a GridBagLayout in initUIWithoutModel before any control
	 * is added.
	 */
	JPanel            m_mainP                 = new JPanel( new PercentageLayout() );

	JLabel            m_relationNameL         = UIFactory.getMandatoryLabel( m_fmt.getRelationName(), 4 );
	JTextField        m_relationNameTF        = UIFactory.getTextField();
	JLabel            m_betweenL              = UIFactory.getMandatoryLabel( m_fmt.getBetween(), 4 );
	JComboBox         m_multiplicityBetweenCB = UIFactory.getComboBox();
	JComboBox         m_ejbBetweenCB          = UIFactory.getComboBox();
	JLabel            m_andL                  = UIFactory.getMandatoryLabel( m_fmt.getAnd(), 4 );
	JComboBox         m_multiplicityAndCB     = UIFactory.getComboBox();
	JComboBox         m_ejbAndCB              = UIFactory.getComboBox();
	/**
	 * Stays null until initUIWithoutModel runs, so modelToUI uses it as the "controls not built
	 * yet" flag.
	 */
	JButton           m_nextB        = null;
	JButton           m_cancelB      = null;
	private EJBJarCMBean      m_jar                   = null;
	private IRelationBean     m_model                 = null;
	private BasePanel         m_basePanel             = null;
	/**
	 * When true, both EJB combos list every CMP bean and both multiplicities offer One and Many;
	 * when false, each combo holds only the model's current value and is disabled.
	 */
	private boolean           m_enableWidgetsForAdd   = false;
	private static final String ONE = "One";
	private static final String MANY = "Many";
	/**
	 * Name the relation had when it was handed in, so nameIsUnique lets an edited relation keep
	 * its own name.
	 */
	private String originalName;

	public JComponent getFirstFocusComponent()
	{
		return m_relationNameTF;
	}


	/**
	 * Builds the dialog and centers it before returning it; the caller decides when to show it.
	 */
	public static Relation1Wizard getWizard( JFrame frame, String title, boolean modal, IRelationBean model, EJBJarCMBean ejbJar, BasePanel basePanel, JFrame owner, boolean enableWidgetsForAdd )
	{ 
		Relation1Wizard wizard = new Relation1Wizard( frame, title, modal, model, ejbJar, basePanel, owner, enableWidgetsForAdd );

		UIUtils.centerWindow( wizard );

		return wizard;
	}



	private Relation1Wizard(JFrame frame, String title, boolean modal, IRelationBean model, EJBJarCMBean ejbJar,  BasePanel basePanel, JFrame owner, boolean enableWidgetsForAdd)
	{
		super(frame, title,modal,owner);

		init( frame, title, modal, model, ejbJar, basePanel, enableWidgetsForAdd );
	}

	/**
	 * modelToUI must come first because it creates m_nextB, which onValueChanged enables or
	 * disables; pack then sizes the dialog to the filled controls. Exceptions are printed and
	 * swallowed, so a partly built dialog can still be returned.
	 */
	private void init( JFrame frame, String title, boolean modal, IRelationBean model, EJBJarCMBean ejbJar,  BasePanel basePanel, boolean enableWidgetsForAdd)
	{
		m_model = model;
		m_jar = ejbJar;
		m_basePanel = basePanel;
		m_enableWidgetsForAdd = enableWidgetsForAdd;

		if (m_model != null) 
		{
			originalName = m_model.getRelationName();
		}

		try
		{
			modelToUI();
			onValueChanged();
			pack();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Text typing fires no action event, so losing focus is what revalidates after the name field
	 * changes.
	 */
	private class WizardFocusListener implements FocusListener
	{
		public void focusLost( FocusEvent evt )
		{
			onValueChanged();
		}

		public void focusGained( FocusEvent evt )
		{
		}
	}
	
	/**
	 * Combo selection changes fire action events, so picking a value revalidates at once.
	 */
	private class WizardActionListener implements ActionListener
	{
		public void actionPerformed( ActionEvent evt )
		{
			onValueChanged();
		}
	}

	private void initUIWithoutModel()
	{
		setTitle( m_fmt.getRelation1() );

		m_mainP.setBorder( new TitledBorder( BorderFactory.createEtchedBorder(),
			m_fmt.getNameAndEJBsInvolved() ) );

		m_mainP.setLayout ( new GridBagLayout ( ) );
		GridBagConstraints c = new GridBagConstraints ( );

		Dimension prefSize = m_relationNameTF.getPreferredSize();
		// Widens the name field by 50 pixels beyond its default preferred size.
		prefSize.width += 50;
		m_relationNameTF.setPreferredSize( prefSize );

		int gap = 5;
		int  UIFactory_GRID_INSETS                     = 10;
		// 10 pixels above and below each cell, 5 pixels to the left and right.
		c.insets = new Insets ( UIFactory_GRID_INSETS, gap, UIFactory_GRID_INSETS, gap );
		c.fill   = GridBagConstraints.BOTH;

		// Number of columns the name field spans (columns 1 to 4), so the rows below, which start
		// at column 1, line up under it.
		int maxComplicity = 4;

		c.gridy     = 0;
		c.gridx     = 0;
		c.gridwidth = 1;
		UIUtils.addToGridBagPanel( m_mainP, m_relationNameL, c );
		c.gridx++;
		c.gridwidth = maxComplicity;
		UIUtils.addToGridBagPanel( m_mainP, m_relationNameTF, c );

		c.gridy++;
		c.gridx = 0;
		c.gridwidth = 1;
		UIUtils.addToGridBagPanel( m_mainP, m_betweenL, c );
		c.gridx++;
		UIUtils.addToGridBagPanel( m_mainP, m_multiplicityBetweenCB, c );
		c.gridx++;
		c.gridwidth = 1;
		UIUtils.addToGridBagPanel( m_mainP, m_ejbBetweenCB, c );

		c.gridy++;
		c.gridx = 0;
		c.gridwidth = 1;
		UIUtils.addToGridBagPanel( m_mainP, m_andL, c );
		c.gridx++;
		UIUtils.addToGridBagPanel( m_mainP, m_multiplicityAndCB, c );
		c.gridx++;
		c.gridwidth = 2;
		UIUtils.addToGridBagPanel( m_mainP, m_ejbAndCB, c );

		//
		// extra line for aligning
		//
		c.gridy++;
		// An empty label with weighty 1 takes all spare vertical space, keeping the real rows at
		// the top-left of the panel.
		c.gridx = 0;
		c.weighty = 1;	
		c.anchor = GridBagConstraints.NORTHWEST;
		UIUtils.addToGridBagPanel( m_mainP, UIFactory.getLabel( "" ), c ); 

		UIUtils.addToolTip( m_relationNameTF, m_fmt.getRelationNameTT() );

		focusListener = new WizardFocusListener();

		actionListener = new WizardActionListener();

		m_relationNameTF.addFocusListener( focusListener );
		m_multiplicityBetweenCB.getEditor().getEditorComponent().addFocusListener( focusListener );
		m_ejbBetweenCB.getEditor().getEditorComponent().addFocusListener( focusListener );
		m_multiplicityAndCB.getEditor().getEditorComponent().addFocusListener( focusListener );
		m_ejbAndCB.getEditor().getEditorComponent().addFocusListener( focusListener );

		m_multiplicityBetweenCB.addActionListener( actionListener );
		m_ejbBetweenCB.addActionListener( actionListener );
		m_multiplicityAndCB.addActionListener( actionListener );
		m_ejbAndCB.addActionListener( actionListener );

		m_cancelB = getCancelButton();
		m_nextB   = getNextButton();

		// This step offers only Next and Cancel, so Back and Finish are hidden.
		JButton backB = getBackButton();
		backB.setVisible( false );

		JButton finishB = getFinishButton();
		finishB.setVisible( false ); 

		// The listener is kept in cancelL so cleanup can remove exactly this instance.
		m_cancelB.addActionListener( cancelL = new ActionListener ( )
		{
			public void actionPerformed ( ActionEvent e )
			{
				cancelB_actionPerformed( e );
			}
		});

		m_nextB.addActionListener( nextL = new ActionListener ( )
		{
			public void actionPerformed ( ActionEvent e )
			{
				nextB_actionPerformed( e );
			}
		});

		initWizard( m_mainP );
	}

	
	/**
	 * Removes every listener added in initUIWithoutModel and drops the references to the jar and
	 * base panel. It must only run after the controls were built, because m_cancelB and m_nextB
	 * are null before that and the removals would throw.
	 */
	public void cleanup()
	{
		super.cleanup();
		
		m_jar = null;
		m_relationNameTF.removeFocusListener( focusListener );
		m_multiplicityBetweenCB.getEditor().getEditorComponent().removeFocusListener( focusListener );
		m_ejbBetweenCB.getEditor().getEditorComponent().removeFocusListener( focusListener );
		m_multiplicityAndCB.getEditor().getEditorComponent().removeFocusListener( focusListener );
		m_ejbAndCB.getEditor().getEditorComponent().removeFocusListener( focusListener );

		m_multiplicityBetweenCB.removeActionListener( actionListener );
		m_ejbBetweenCB.removeActionListener( actionListener );
		m_multiplicityAndCB.removeActionListener( actionListener );
		m_ejbAndCB.removeActionListener( actionListener );

		actionListener = null;
		focusListener = null;
		
		m_cancelB.removeActionListener( cancelL );
		m_nextB.removeActionListener( nextL );
		cancelL = null;
		nextL = null;
		
		m_basePanel = null;
	}


	public JPanel getMainPanel()
	{
		return m_mainP;
	}


	/**
	 * Populates the wizard's controls with values from the data model
	 */
	public void modelToUI()
	{
		// Controls are built only once; later calls, such as from setEditingBean, just refill
		// them.
		if ( null == m_nextB )
		{
			initUIWithoutModel();
		}
		
		if ( null != m_model )
		{
			initUIWithModel();
		}
	}
		
	/**
	 * Needs non-null m_jar, m_model and m_basePanel. All four combos are emptied first so repeated
	 * calls do not pile up items. After filling, each combo is cleared and then set to the model's
	 * value, so a new model with blank fields shows no selection.
	 */
	private void initUIWithModel()
	{
		EntityCMBean [] entities = m_jar.getCMPEntityBeans();
		
		m_ejbBetweenCB.removeAllItems();
		m_ejbAndCB.removeAllItems();
		m_multiplicityBetweenCB.removeAllItems();
		m_multiplicityAndCB.removeAllItems();

		// fill the comboboxes and enable/disable as necessary
		if ( m_enableWidgetsForAdd )
		{
			// add all the entityNames to the list
			for ( int i=0; i<entities.length; i++ )
			{
				// The same list of CMP bean names feeds both sides, so a relation may name the
				// same EJB twice.
				String ejbName = entities[i].getEJBName();
				m_ejbBetweenCB.addItem(ejbName );
				m_ejbAndCB.addItem( ejbName );
			}
			m_ejbBetweenCB.setEditable( false );
			m_ejbAndCB.setEditable( false );

			m_multiplicityBetweenCB.addItem( ONE );
			m_multiplicityBetweenCB.addItem( MANY );
			m_multiplicityBetweenCB.setSelectedItem( "" );
			m_multiplicityBetweenCB.setEditable( false );
			m_multiplicityAndCB.addItem( ONE );
			m_multiplicityAndCB.addItem( MANY );
			m_multiplicityAndCB.setSelectedItem( "" );
			m_multiplicityAndCB.setEditable( false );
		}
		else
		{
			m_ejbBetweenCB.addItem( m_model.getEJBBetween() );
			m_ejbBetweenCB.setEditable( false );
			m_ejbBetweenCB.setEnabled( false );
			m_betweenL.setEnabled( false );
			m_ejbAndCB.addItem( m_model.getEJBAnd() );
			m_ejbAndCB.setEditable( false );
			m_ejbAndCB.setEnabled( false );
			m_andL.setEnabled( false );

			m_multiplicityBetweenCB.addItem( m_model.getMultiplicityBetween() );
			m_multiplicityBetweenCB.setEditable( false );
			m_multiplicityBetweenCB.setEnabled( false );
			m_multiplicityAndCB.addItem( m_model.getMultiplicityAnd() );
			m_multiplicityAndCB.setEditable( false );
			m_multiplicityAndCB.setEnabled( false );
		}

		
		m_ejbBetweenCB.setSelectedItem( "" );
		m_multiplicityBetweenCB.setSelectedItem( "" );
		m_multiplicityAndCB.setSelectedItem( "" );
		m_ejbAndCB.setSelectedItem( "" );

		m_relationNameTF.setText( m_model.getRelationName() );
		UIUtils.setComboBoxToItem( m_multiplicityBetweenCB, m_model.getMultiplicityBetween() );
		UIUtils.setComboBoxToItem( m_multiplicityAndCB, m_model.getMultiplicityAnd() );
		UIUtils.setComboBoxToItem( m_ejbBetweenCB, m_model.getEJBBetween() );
		UIUtils.setComboBoxToItem( m_ejbAndCB, m_model.getEJBAnd() );
		
		// The string pairs are model property names passed to the base panel for each control.
		m_basePanel.addChangeListener( m_relationNameTF, m_model, "RelationName", "RelationName" );
		m_basePanel.addChangeListener( m_multiplicityBetweenCB, m_model, "MultiplicityBetween", "MultiplicityBetween" );
		m_basePanel.addChangeListener( m_multiplicityAndCB, m_model, "MultiplicityAnd", "MultiplicityAnd" );
		m_basePanel.addChangeListener( m_ejbBetweenCB, m_model, "EJBBetween", "EJBBetween" );
		m_basePanel.addChangeListener( m_ejbAndCB, m_model, "EJBAnd", "EJBAnd" );
	}


	public void uiToModel()
	{
	}

	/**
	 * The name field is checked with the same non-empty helper as the combos. Example: if another
	 * relation is already called "Orders" and this one was originally "Items", typing "Orders"
	 * disables Next.
	 */
	private void onValueChanged()
	{
		boolean ejbBetweenOK = UIUtils.isComboBoxNonEmpty( m_ejbBetweenCB );
		boolean multiplicityBetweenOK = UIUtils.isComboBoxNonEmpty( m_multiplicityBetweenCB );
		boolean ejbAndOK = UIUtils.isComboBoxNonEmpty( m_ejbAndCB );
		boolean multiplicityAndOK = UIUtils.isComboBoxNonEmpty( m_multiplicityAndCB );
		boolean nameNotEMpty = UIUtils.isComboBoxNonEmpty( m_relationNameTF );
		boolean nameIsUnique = nameIsUnique(m_relationNameTF.getText());

		m_nextB.setEnabled( ejbBetweenOK && multiplicityBetweenOK && ejbAndOK && multiplicityAndOK && nameNotEMpty && nameIsUnique );
	}

	
	/**
	 * Going back from the first step is treated the same as cancelling.
	 */
	void backB_actionPerformed(ActionEvent e)
	{
		cancelB_actionPerformed( e );
	}


	void cancelB_actionPerformed(ActionEvent e)
	{
		// The caller reads wasCancelled after the dialog closes to know whether to discard the
		// edits.
		wasCancelled = true;
		setVisible( false );
	}


	//
	//  Hand off to Relation2Wizard and return.
	//
	void nextB_actionPerformed(ActionEvent e)  
	{
		// Mappings are rebuilt only when the model has changed, and the flag is cleared so a later
		// Next click does not rebuild them again.
		if ( m_model.isDirty() )
		{
			adjustRelation(m_model, m_jar);
			m_model.setIsDirty( false );
		}

		if ( m_model.isNewRelation() )
		{
			m_model.initializeNewRelation();
		}

		// The second step receives the same model, jar and base panel, so its edits land on the
		// same relation.
		BaseWizard wizard = new Relation2Wizard( m_model, m_jar, m_basePanel, getOwnerFrame() );


		UIUtils.centerWindow( wizard );

		// This step is hidden before the next one is shown, and its cancelled state is read after
		// setVisible returns, so cancelling in either step marks the whole wizard cancelled.
		setVisible( false );
		wizard.setVisible( true );

		//
		// propagate the cancelled state
		//
		wasCancelled |= wizard.wasCancelled();
	}


	/**
	 * First checks the target role: if its column-map count differs from the primary-key count of
	 * its source EJB, for example one column map against two key fields, the role gets a
	 * regenerated incomplete mapping, the relation table becomes that EJB's first table, and both
	 * roles lose their CMR field name and type. A null column-map array skips this check. For
	 * many-to-many, the source role is checked the same way against its own EJB. Otherwise the
	 * target role's map is reset to an empty one and the table name cleared, replacing any mapping
	 * built above.
	 */
	private static void adjustRelation(IRelationBean model, EJBJarCMBean jar)
	{
		IRelationRoleBean sourceRole = model.getSourceRole();
		IRelationRoleBean targetRole = model.getTargetRole();

		//
		// rebuild a role's mapping when its column maps no longer
		// match the primary key fields of its source EJB
		//
		
		IRelationRoleBean target = targetRole;
		String sourceEJBName = target.getSourceEJBName();
		ColumnMapMBean [] columnMaps = target.getColumnMaps();
		String [] pkColumnMaps = EJBUtils.findPKFields( jar, sourceEJBName );
		if ( null != columnMaps && pkColumnMaps.length != columnMaps.length )
		{
			WeblogicRelationshipRoleMBean wlRole = target.toWlRoleMBean();
			RelationUtils.createIncompleteMapping( wlRole, jar, sourceEJBName );
			target.setRelationshipRoleMap( wlRole.getRelationshipRoleMap() );
			model.setTableName( jar.findEntity( sourceEJBName ).getTableNames()[0] );
			sourceRole.setCMRFieldName( null );
			sourceRole.setCMRFieldType( null );
			targetRole.setCMRFieldName( null );
			targetRole.setCMRFieldType( null );
		}

		if ( "many".equalsIgnoreCase( sourceRole.getMultiplicity() ) &&
			"many".equalsIgnoreCase( targetRole.getMultiplicity()) )
		{
			target = sourceRole;
			sourceEJBName = target.getSourceEJBName();
			columnMaps = target.getColumnMaps();
			pkColumnMaps = EJBUtils.findPKFields( jar, sourceEJBName );
			// This compares against the primary key count of the source role's own EJB.
			if ( null != columnMaps && pkColumnMaps.length != columnMaps.length )
			{
				WeblogicRelationshipRoleMBean wlRole = 
					target.toWlRoleMBean();
				RelationUtils.createIncompleteMapping( wlRole, jar, sourceEJBName );
				target.setRelationshipRoleMap( wlRole.getRelationshipRoleMap() );
			}
		}
		else
		{
			target.setRelationshipRoleMap( new RelationshipRoleMapMBeanImpl() );
			model.setTableName( null );
		}
	}

	
	
	//
	//  IBeanRowEditor Interface
	//

	public void setEditingBean(Object bean)
	{
		m_model = (IRelationBean) bean;
		if ( m_model != null )
		{
			originalName = m_model.getRelationName();
		}
		modelToUI();
		onValueChanged();
		pack();
	}


	/**
	 * The new relation is tied to the jar this wizard edits.
	 */
	public  Object createNewBean()
	{
		return new RelationBeanImpl( m_jar );
	}



	public IValidationFeedback getFeedback()
	{
		return null;
	}


	public JComponent getComponent()
	{
		return m_mainP;
	}

	/**
	 * Only stored and returned; nothing else in this class reads it.
	 */
	private boolean m_isAutoCommit = true;
	public boolean isAutoCommit() { return m_isAutoCommit; }
	public void setAutoCommit( boolean commit ) { m_isAutoCommit = commit; }

	
	/**
	 * Created in initUIWithoutModel and set to null in cleanup after being detached.
	 */
	private FocusListener focusListener;
	private ActionListener actionListener;

	ActionListener nextL;
	ActionListener cancelL;
	
	/**
	 * Prefixes each message with "[R1W]" so this wizard's output can be told apart on standard
	 * output.
	 */
	private static void debugPrint( String msg )
	{
		System.out.println( "[R1W] " + msg );
	}


	/**
	 * Dumps the four side values of the model through Debug.say; needs a non-null m_model.
	 */
	private void printModel()
	{
		String msg = new String("DUMPING MODEL\n");
		msg += "              getEJBAnd() " + m_model.getEJBAnd() + "\n";
		msg += "          getEJBBetween() " + m_model.getEJBBetween() + "\n";
		msg += "     getMultiplicityAnd() " + m_model.getMultiplicityAnd() + "\n";
		msg += " getMultiplicityBetween() " + m_model.getMultiplicityBetween() + "\n";
		Debug.say(msg);
	}
	
	
	/**
	 * Without a model nothing is edited, so any name passes. A name found among the descriptor's
	 * relations still passes when it equals originalName, so "Orders" kept as "Orders" is accepted
	 * while renaming to another existing name is not.
	 */
	private boolean nameIsUnique(String name)
	{
		if (m_model == null)
		{
			return true;
		}

		//
		//  A name not used by any relation yet is unique.
		//
		if (RelationUtils.findRelationMBean(name, m_jar.getEJBDescriptor(), false) == null)
		{
			return true;
		}


		//
		//  If editing, a dup name is ok as long as the name has not changed from the
		//  original.
		//
		if (name.equals(originalName)) 
		{
			return true;
		}
		
		return false;
	}
}
