/*
 * Shows one environment entry (name, type and value) from an EnvEntry in editable combos, with
 * Apply and Cancel buttons. The constructor only stores the entry; layout and loading wait until
 * onFirstExpose runs init. init lays out the widgets, loads the model and then calls
 * onValueChanged. uiToModel and onValueChanged have empty bodies, so this class writes no edits
 * back to the entry.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import weblogic.marathon.old.model.EnvEntry;
import weblogic.marathon.utils.PercentageLayout;
import weblogic.marathon.utils.UIUtils;
import weblogic.tools.ui.UIFactory;

public class OneEnvEntryPanel extends JPanel {
    private EnvEntry 	    m_envEntry  = null;
    private JPanel	    m_mainP     = new JPanel(new PercentageLayout());
    private JPanel	    m_centerP   = new JPanel(new PercentageLayout());;
				    
    private JComboBox       m_nameCB    = UIFactory.getComboBox();
    private JComboBox       m_typeCB    = UIFactory.getComboBox();
    private JComboBox       m_valueCB   = UIFactory.getComboBox();

    private Box m_buttonsBX              = null;
    private JButton  m_cancelB	    = new JButton("Cancel");
    private JButton  m_applyB	    = new JButton("Apply");

    
    public OneEnvEntryPanel(EnvEntry ee) {
	m_envEntry = ee;
    }

    /**
     * Layout is deferred until the panel is first shown and runs again on every call.
     */
    public void onFirstExpose() {
	init();
    }

    private void init() {
	layoutUI();
	modelToUI();
	onValueChanged();
    }
    private void onValueChanged() {
    }

    private void layoutUI() {
	final int LM = 2;
	final int TM = 2;
	final int H  = 10;
	setLayout(new PercentageLayout());

	// The main panel covers the region given by Rectangle(0,0,100,50) in this panel's
	// PercentageLayout.
	add(m_mainP, new Rectangle(0,0,100,50));

	// The centre panel is offset by the left and top margins inside the main panel.
	m_mainP.add(m_centerP, new Rectangle(LM,TM,100-LM,85));

	JComponent col1[] = {UIFactory.getMandatoryLabel("Name"),  m_nameCB, 
			     UIFactory.getMandatoryLabel("Type"),  m_typeCB, 
			     UIFactory.getMandatoryLabel("Value"), m_valueCB};

	UIUtils.addKeyValues(m_centerP, col1, LM, TM, H);
	m_centerP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Environment Entry"));

	JButton[] buttons = new JButton[]{m_applyB, m_cancelB};
	m_buttonsBX = Box.createHorizontalBox();
	m_mainP.add(m_buttonsBX, new Rectangle(LM,90,100-LM,10));
	UIUtils.createRightAlignedButtons(m_buttonsBX, buttons);

	UIUtils.installEditingListeners(col1, buttons);
    }
    protected void modelToUI() {
	initUIWithoutModel();
	if (null != m_envEntry) initUIWithModel();
    }

    protected void uiToModel() {
    }
    private void initUIWithoutModel() {
	// Each combo accepts free text, since no items are ever added to them.
	m_nameCB.setEditable(true);
	m_typeCB.setEditable(true);
	m_valueCB.setEditable(true);
    }
    private void initUIWithModel() {
	m_nameCB.setSelectedItem( m_envEntry.getName() );
	m_typeCB.setSelectedItem( m_envEntry.getType() );
	m_valueCB.setSelectedItem( m_envEntry.getValue() );
	// Both buttons start disabled after the load.
	m_applyB.setEnabled(false);
	m_cancelB.setEnabled(false);
    }
}
