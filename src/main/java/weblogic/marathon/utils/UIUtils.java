package weblogic.marathon.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import weblogic.ejb20.dd.DDConstants;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.utils.EJBUtils;
import weblogic.marathon.server.DataSource;
import weblogic.marathon.server.ServerData;
import weblogic.marathon.server.TablesDialog;
import weblogic.tools.db.Database;
import weblogic.tools.db.Table;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.KeyValueLayout;
import weblogic.tools.ui.NumberBox;
import weblogic.tools.ui.TableLayout;
import weblogic.tools.ui.UIFactory;
import weblogic.utils.Debug;

/**
 * Collection of UI Utilities for subfunctions common to EJB components.
 *
 */

public class UIUtils {
    /**
     * Shared formatter for the localized error texts shown by chooseTable.
     */
    private static MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    /**
     * initialize the JNDI name and home JNDI name combo boxes
     * with the same list of names
     */
    public static void initJNDIComboBoxes(JComboBox jndiName, JComboBox homeJNDIName, EJBDescriptorMBean bean) {
	String[] names = EJBUtils.getJNDINames(bean);
	for (int i = 0; i < names.length; i++) {
	    jndiName.addItem(names[i]);
	    homeJNDIName.addItem(names[i]);
	}
	jndiName.setSelectedIndex(-1);
	homeJNDIName.setSelectedIndex(-1);
    }

    /**
     * search up the containment tree to the window
     */
    public static JFrame findParentFrame(JComponent comp) {
	Container window = comp;

	while (window != null && !(window instanceof JFrame))
	    window = window.getParent();

	return (JFrame)window;
    }

    /**
     * create a row of aligned buttons at the right of the dialog
     */
    public static void createRightAlignedButtons(Box sourceRow, JButton[] buttons) {
	sourceRow.add(Box.createHorizontalGlue());
	for (int i = 0; i < buttons.length; i++) {
	    sourceRow.add(Box.createRigidArea(new Dimension(5,0)));
	    sourceRow.add(UIUtils.padComponentVertically(buttons[i]));
	}
    }

    /**
     * create a row of aligned buttons at the top of the dialog
     */
    public static void createTopAlignedButtons(Box topButtonRow, JButton[] buttons) {
	topButtonRow.add(Box.createVerticalGlue());
	for (int i = 0; i < buttons.length; i++) {
	    topButtonRow.add(Box.createRigidArea(new Dimension(10,0)));
	    topButtonRow.add(buttons[i]);
	}
    }

    /**
     * add the OK and CANCEL buttons for the dialog
     */
    public static JComponent createOkCancelButtons(JRootPane root, JButton[] buttons) {
	JPanel p = new JPanel(new FlowLayout());
	buttons[0].setText("Ok");
	buttons[0].setMnemonic('o');
	buttons[1].setText("Cancel");
	buttons[1].setMnemonic('c');
	p.add(buttons[0]);
	p.add(buttons[1]);
	if (null != root)
	    root.setDefaultButton(buttons[0]);
	p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	return p;
    }

    /**
     * make sure the dialog is centered in the panel
     */
    public static void centerDialog(JFrame dialog, JFrame panel) {
	dialog.setLocation((panel.getWidth() - dialog.getWidth()) / 2,
			   (panel.getHeight() - dialog.getHeight()) / 2);
    }

    /**
     * helper to populate a combo with the tx attributes
     */
    public static void initializeComboBoxWithTxAttributes(JComboBox b, String tx) {
	Iterator iter = DDConstants.VALID_TX_ATTRIBUTES.keySet().iterator();
	while (iter.hasNext()) {
	    b.addItem(iter.next().toString());
	}
	// The selection is made by equals() against the added items.
	if (null == tx)
	    b.setSelectedItem(DDConstants.VALID_TX_ATTRIBUTES.get(new Short((short) 2)));
	else
	    b.setSelectedItem(tx);
    }

    /**
     * tx isolation levels defined in java.sql.Connection
     */
    static String[] ISOLATION_LEVELS = new String[] {
	"TRANSACTION_SERIALIZABLE",
	"TRANSACTION_READ_COMMITTED",
	"TRANSACTION_READ_UNCOMMITTED",
	"TRANSACTION_REPEATABLE_READ",
    };

    /**
     * initialize the tx isolation level combo box
     */
    public static void initializeComboBoxWithIsolationLevels(JComboBox b, String lvl) {
	for (int i = 0; i < ISOLATION_LEVELS.length; i++) {
	    b.addItem(ISOLATION_LEVELS[i]);
	}
	if (null == lvl)
	    // no level selected by default
	    b.setSelectedIndex(-1);
	else
	    b.setSelectedItem(lvl);
    }
	
    /**
     * Formats a string for use as a tool tip.
     * we break the text up into lines and make the text small so that
     * we don't start wrapping too early
     */
    public static String formatToolTip(String text) {
	return formatToolTip(text, 50);
    }

    /**
     * formats the tool tip, breaking lines after the given number of characters
     */
    public static String formatToolTip(String text, int maxCharacters) {
	StringBuffer buf = new StringBuffer("<html><font size=-1> ");
	int length = text.length();
	for (int index = 0; index < length; index++) {
	    // Line is too long. Look for the next space before the next return
	    char ch = text.charAt(index);
	    if (index > 0 && (0 == index%(maxCharacters))) {
		// The loop stops one short of the end, so charAt(index) below stays in range.
		while ((index < length-1) && (ch != ' ')) {
		    // Continue to the end of this word (index at the end)
		    buf.append(ch);
		    index++;
		    ch = text.charAt(index);
		}
		buf.append(ch);
		buf.append("&nbsp;<p>&nbsp;");
		// Skips past the space that was already appended. The check below keeps the final
		// character from being read past the end.
		index++;
	    }
	    if (index < length) {
		buf.append(text.charAt(index));
	    }
	}
	buf.append("</html>");
	return buf.toString();
    }

    /**
     * add a tool tip to the component supplied
     */
    public static void setToolTip(JComponent component, String toolTip) {
	component.setToolTipText(formatToolTip(toolTip));
    }

    /**
     * add a tool tip to the component supplied
     */
    public static void addToolTip(JComponent component, String toolTip) {
	setToolTip(component, toolTip);
    }


    ///////////////////////////////////////////////////
    // KV LAYOUT
    ///////////////////////////////////////////////////

    private static GridBagConstraints getGBC1() {
	GridBagConstraints gbc1 = new GridBagConstraints();
	gbc1.gridy = 0;
	gbc1.gridx = 0;
	gbc1.anchor = GridBagConstraints.NORTHWEST;
	gbc1.insets.top = 5;
	gbc1.insets.bottom = 0;
	return gbc1;
    }

    /**
     * The value sits in the row below its key, fills both ways and takes all extra space.
     */
    private static GridBagConstraints getGBC2() {
	GridBagConstraints gbc2 = new GridBagConstraints();
	gbc2.gridx = 0;
	gbc2.gridy = 1;
	gbc2.anchor = GridBagConstraints.WEST;
	gbc2.gridwidth = 1;
	gbc2.weighty = 1.0;
	gbc2.weightx = 1.0;
	gbc2.insets.top = 0; gbc2.insets.bottom = 5;
	gbc2.fill = GridBagConstraints.BOTH;
	return gbc2;
    }

    /**
     * Like getGBC2 but spans two columns, leaving room for a chooser.
     */
    private static GridBagConstraints getGBC2Bis() {
	GridBagConstraints gbc2 = new GridBagConstraints();
	gbc2.gridx = 0;
	gbc2.gridy = 1;
	gbc2.gridwidth = 2;
	gbc2.weighty = 1.0;
	gbc2.insets.bottom = 5;
	gbc2.fill = GridBagConstraints.BOTH;
	return gbc2;
    }

    /**
     * Narrow column 1 next to the value, for a chooser. The negative ipadx shrinks it by 5 pixels.
     */
    private static GridBagConstraints getGBC3() {
	GridBagConstraints gbc3 = new GridBagConstraints();
	gbc3.gridy = 1;
	gbc3.gridx = 1;
	gbc3.weightx = 0.05;
	gbc3.weighty = 1.0;
	gbc3.insets.top = 0; gbc3.insets.bottom = 5;
	gbc3.ipadx = -5;
	return gbc3;
    }

    /**
     * create a panel using a new the new KV layout, using a KVLayout and
     * return it
     */
    public static JPanel createKeyValuePanelWithChoosers(JComponent[] jComps,
						  boolean horizontal) {
	JPanel p = new JPanel();
	doKeyValueLayoutWithChoosers(p, jComps, horizontal);
	return p;
    }

    /**
     * layout a panel using a KeyValueLayout to layout the key/value/chooser
     * triples
     */
    public static void doKeyValueLayoutWithChoosers(JPanel panel,
						    JComponent[] jComps,
						    boolean horizontal) {
	Debug.assertion((jComps.length % 3) == 0);
	int i;
	panel.setLayout(new KeyValueLayout());
	for (i = 0; i < jComps.length; i+=3) {
	    panel.add(jComps[i], "Key");
	    if (null != jComps[i + 1])
		panel.add(jComps[i + 1], "Value");
	    if (null != jComps[i + 2])
	    panel.add(jComps[i + 2], "Chooser");
	}
    }

    /**
     * layout a panel using a KeyValueLayout to layout the key/value/chooser
     * triples, uses the default vertical option
     */
    public static void doKeyValueLayoutWithChoosers(JPanel panel,
					      JComponent[] jComps) {
	doKeyValueLayoutWithChoosers(panel, jComps, DEFAULT_IS_HORIZONTAL);
    }

    public static JPanel createKeyValuePanelWithChoosers(JComponent[] jComps) {
	return createKeyValuePanelWithChoosers(jComps, DEFAULT_IS_HORIZONTAL);
    }

    /**
     * create a panel using a new the new KV layout, using a KVLayout and
     * return it
     */
    public static JPanel createKeyValuePanel(JComponent[] jComps,
						  boolean horizontal) {
	JPanel p = new JPanel();
	UIUtils.doKeyValueLayout(p, jComps, horizontal);
	return p;
    }

    /**
     * layout a panel using a KeyValueLayout to layout the key/value
     * pairs
     */
    public static void doKeyValueLayout(JPanel panel,
					 JComponent[] jComps,
					 boolean horizontal) {
	int i;
	panel.setLayout(new KeyValueLayout());
	
	if (null != jComps) {
	    Debug.assertion((jComps.length % 2) == 0);

	    for (i = 0; i < jComps.length; i+=2) {
		panel.add(jComps[i], "Key");
		if (null != jComps[i + 1])
		    panel.add(jComps[i + 1], "Value");
	    }
	}
    }

    /**
     * layout a panel using a KeyValueLayout to layout the key/value
     * pairs, uses the default vertical option
     */
    public static void doKeyValueLayout(JPanel panel,
					 JComponent[] jComps) {
	doKeyValueLayout(panel, jComps, DEFAULT_IS_HORIZONTAL);
    }

    /**
     * layout a panel using JPanel's GridBagLayout to layout the key/value
     * pairs. Can be vertical or horizontal
     */
    public static void addToKeyValuePanel(JPanel panel,
					 JComponent[] jComps) {
	addToKeyValuePanel(panel, jComps, DEFAULT_IS_HORIZONTAL);
    }

    /**
     * layout a panel using JPanel's GridBagLayout to layout the key/value
     * pairs. Can be vertical or horizontal and use the specified layout
     * which must be GridBagLayout
     */
    public static void addToKeyValuePanel(JPanel panel,
					 JComponent[] jComps,
					 boolean horizontal) {
	int i;
	GridBagLayout lm = (GridBagLayout)panel.getLayout();
	JLabel label = new JLabel();
	if (!horizontal) {
	    GridBagConstraints gbc1 = getGBC1();
	    GridBagConstraints gbc2 = getGBC2();
	    // Vertical mode uses two grid rows per pair, key above value, hence the step of 2.
	    for (i = 0; i < jComps.length; i+=2) {
		addToGridBagPanel(panel, jComps[i], gbc1);
		if (null != jComps[i + 1])
		    addToGridBagPanel(panel, jComps[i + 1], gbc2);
	    
		gbc1.gridy += 2;
		gbc2.gridy += 2;
	    }
	} else {
	    // Horizontal mode puts the key in column 0 and the value in column 1 of the same row. The
	    // value's weightx of 20 gives it nearly all the spare width.
	    GridBagConstraints gbc1 = UIFactory.getGridBagConstraints();
	    gbc1.gridy = 0;
	    gbc1.gridx = 0;
	    gbc1.anchor = GridBagConstraints.NORTHWEST;
	    
	    GridBagConstraints gbc2 = UIFactory.getGridBagConstraints();
	    gbc2.gridy = 0;
	    gbc2.gridx = 0;
	    gbc2.weightx = 20;
	    gbc2.gridx = 1;
	    gbc2.gridy = 0;
	    gbc2.fill = GridBagConstraints.BOTH;
	    for (i = 0; i < jComps.length; i+=2) {
		addToGridBagPanel(panel, jComps[i], gbc1);
		if (null != jComps[i + 1])
		    addToGridBagPanel(panel, jComps[i + 1], gbc2);
	    
		gbc1.gridy++;
		gbc2.gridy++;
	    }
	}
    }

    /**
     * create a panel using a new the new KV layout, using a KVLayout and
     * return it
     */
    public static JPanel createKeyValuePanel(JComponent[] jComps) {
	return createKeyValuePanel(jComps, DEFAULT_IS_HORIZONTAL);
    }

    /**
     * create a panel using PercentageLayout and page in the KVP. row is used
     * as a starting point 
     */
    public static JPanel oldCreateKeyValuePanel(JComponent[] jComps,
					     int idx,
					     int row,
					     int rowIncr) {
	JPanel p = new JPanel(new PercentageLayout());

	addKeyValues(p, jComps, idx, row, rowIncr);
	return p;
    }

    /**
     * add the key/values to a panel using GridBagLayout, vertically
     */
    public static void addNewKeyValues(JPanel p,
					     JComponent[] jComps,
					     int idx,
					     int row,
					     int rowIncr) {
	addNewKeyValues(p, jComps, idx, row, rowIncr, false);
    }

    /**
     * add the key/values to a panel using GridBagLayout.
     * Do horizontal or vertical depending on flag.
     */
    public static void addNewKeyValues(JPanel p,
					     JComponent[] jComps,
					     int idx,
					     int row,
					     int rowIncr,
					     boolean horizontal) {
	GridBagLayout lm = (GridBagLayout)p.getLayout();
	GridBagConstraints gbc = UIFactory.getGridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1;
	// In vertical mode every component ends its row, so each key and value gets a full-width row.
	gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
	for (int i = 0; i < jComps.length; i+=2) {
	    if (horizontal) {
		gbc.gridx = 0;
		gbc.gridwidth = 1;
	    }
	    p.add(jComps[i]);
	    lm.setConstraints(jComps[i], gbc);
	    if (((i + 1) < jComps.length) && (null != jComps[i + 1])) {
		if (horizontal) {
		    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
		    gbc.gridx = 1;
		}  else {
		    gbc.gridy++;
		}
		p.add(jComps[i + 1]);
		lm.setConstraints(jComps[i + 1], gbc);
		
		gbc.gridy++;
		// After each vertical pair an empty label takes one more row as a spacer. So a pair uses
		// three rows: key, value, filler.
		if (!horizontal) {
		    // add a filler component
		    JLabel filler = new JLabel("  ");
		    lm.setConstraints(filler, gbc);
		    p.add(filler);
		    gbc.gridy++;
		}
	    }
	}
    }

    /**
     * create a panel using TableLayout and page in the
     * key/value/chooser triples
     */
    public static JPanel newCreateKeyValuePanelWithChoosers(JComponent[] jComps,
					     boolean horizontal) {
	JPanel p = null;
	Debug.assertion((jComps.length % 3) == 0);
	int horizGap = 3;
	int vertGap = 3;
	int cols, rows;
	double[][] size = new double[2][];
	if (!horizontal) {
	    cols = 5;
	    rows = jComps.length/3*2 + 2;
	    // initialize the col sizes (-1 fills, -2 is preferred size)
	    size[0] = new double[cols];
	    int i = 0;
	    size[0][i++] = horizGap;
	    size[0][i++] = -1.0;
	    size[0][i++] = 3;
	    size[0][i++] = -2.0;
	    size[0][i++] = horizGap;
	    // rows
	    size[1] = new double[rows];
	    size[1][0] = vertGap;
	    for (i = 1; i < rows-1; i++) 
		size[1][i] = -2.0;
	    size[1][rows-1] = vertGap;
	    
	    p = new JPanel(new TableLayout(size));
	    
	    String sep = " ";
	    int yidx = 1, xidx = 1;
	    int k;
	    for (k = 0; k < jComps.length; k+=3) {
		// KEYS
		String pos = new StringBuffer().
		    append(new Integer(xidx).toString()).append(sep).
		    append(new Integer(yidx).toString()).
		    append(" left bottom").toString();
		jComps[k].setBackground(Color.blue);
		p.add(jComps[k], pos);
		
		yidx += 1;
		// VALUES
		pos = new StringBuffer().
		    append(new Integer(xidx).toString()).append(sep).
		    append(new Integer(yidx).toString()).toString();

		// With no chooser the value spans from column 1 to column cols - 2 = 3, covering the gap
		// and chooser columns.
		if (null == jComps[k + 2]) {
		    // span the column
		    String span = new StringBuffer().
			append(pos).append(sep).
			append(new Integer(cols - 2)).append(sep).
			append(new Integer(yidx).toString()).toString();
		    p.add(jComps[k + 1], span);
		} else {
		    p.add(jComps[k + 1], pos);
		    // CHOOSERS
		    String span = new StringBuffer().
			append(new Integer(cols - 2).toString()).append(sep).
			append(new Integer(yidx).toString()).toString();
		    // The chooser goes in column cols - 2, the preferred-size column, on the value's row.
		    p.add(jComps[k + 2], span);
		}
		yidx += 1;
	    }
	} else {
	    cols = 7;
	    rows = jComps.length/3 + 2;
	}
	
	// just for info.
	log("\nCOLS:");
	int j;
	for (j = 0; j < size[0].length; j++) {
	    System.out.print(" " + size[0][j]);
	}
	System.out.println("");
	log("ROWS:");
	for (j = 0; j < size[1].length; j++) {
	    System.out.print(" " + size[1][j]);
	}
	System.out.println("");
	return p;
    }
    
    /**
     * add the component to the panel which must be a GridBagLayout
     */
    public static void addToGridBagPanel(JPanel p, Container c,
	    GridBagConstraints gbc) {
	GridBagLayout lm = (GridBagLayout)p.getLayout();
	lm.setConstraints(c, gbc);
	p.add(c);
    }
    private static boolean DEFAULT_IS_HORIZONTAL = false;

    /**
     * add a list of toggle buttons at a default location top left relative
     * to percentage coordinate. Optionally, they can be in two columns.
     */
    
    public static void addToggleButtons(JPanel panel,  // percentage layout
    					JToggleButton[] toggleButtons,
    					int fromX,
    					int fromY,
					int increment,
    					boolean doTwoColumns,
					int percX) {
	
	Debug.assertion(panel.getLayout() instanceof PercentageLayout);
	if (doTwoColumns) {
	    for (int i = 0; i < toggleButtons.length; i+=2) {
		int row = fromY + (i/2)*increment;
		// Control to the most left column - up to percX
		panel.add(toggleButtons[i], new Rectangle(fromX, row, percX - fromX, increment));
		if (i + 1 < toggleButtons.length) {
		    if (null != toggleButtons[i + 1])
			panel.add(toggleButtons[i + 1], new Rectangle(fromX + percX, row, (100 - percX), increment));
		}
	    }
	} else {
	    for (int i = 0; i < toggleButtons.length; i++) {
		int row = fromY + i*increment;
		panel.add(toggleButtons[i], new Rectangle(fromX, row, (100 - fromX), increment));
	    }
	}
    }

    /**
     * add the toggle buttons vertical packed in a box layout
     */
    public static void addToggleButtons(JPanel panel, JToggleButton[] toggleButtons) {
	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
	for (int i = 0; i < toggleButtons.length; i++) {
	    panel.add(toggleButtons[i]);
	}
    }

    /**
     * add a list of toggle buttons at a default location top left relative
     * to percentage coordinate. Defaults to a column division at half width
     */
    public static void addToggleButtons(JPanel panel,  // percentage layout
    					JToggleButton[] toggleButtons,
    					int fromX,
    					int fromY,
					int increment,
    					boolean doTwoColumns) {
	addToggleButtons(panel, toggleButtons, fromX, fromY, increment, doTwoColumns, 50);
    }

    /**
     * layout a key/value pair, using the default orientation
     */
    public static void addKeyValue(JPanel panel,
				   JComponent key,
				   JComponent value,
				   int fromX,
				   int fromY, 
				   int increment) {
	addKeyValue(panel, key, value, fromX, fromY, increment, DEFAULT_IS_HORIZONTAL);
    }

    /**
     * layout a key/value pair, on the same line or the value below the key
     * key values are left/fixed width
     */
    public static void addKeyValue(JPanel panel,
				   JComponent key,
				   JComponent value,
				   int fromX,
				   int fromY, 
				   int increment, 
				   boolean doHorizontal) {
	if (doHorizontal) {
	    final int kw = 45;
	    panel.add(key, new Rectangle(fromX, fromY,
					 kw, increment));
	    if (null != value)
		panel.add(value,
			  new Rectangle(fromX + kw + 5, fromY,
					kw, increment));
	} else {
	    final int kw = 100 - fromX;
	    panel.add(key, new Rectangle(fromX, fromY,
					 kw, increment));
	    if (null != value)
		panel.add(value,
			  new Rectangle(fromX, fromY + increment,
					kw, increment));
	}
	
    }

    /**
     * layout a key/value pair, on the same line or the value below the key
     * the value gets the given width
     */
    public static void addKeyValue(JPanel panel,
				   JComponent key,
				   JComponent value,
				   int fromX,
				   int fromY, 
				   int increment,
				   int kw, 
				   boolean doHorizontal) {
	if (doHorizontal) {
	    panel.add(key, new Rectangle(fromX, fromY,
					 45, increment));
	    panel.add(value,
		      new Rectangle(fromX + kw + 5, fromY,
				    kw, increment));
	} else {
	    panel.add(key, new Rectangle(fromX, fromY,
					 100 - fromX, increment));
	    // kw = value
	    panel.add(value,
		      new Rectangle(fromX, fromY + increment,
				    kw, increment));
	}
	
    }
    
    /**
     * layout the key/value pairs in the order provided
     * a{b,c},d{e,f}...
     * key values are left/fixed width
     */
    public static void addKeyValues(JPanel panel,
				    JComponent[] keyValues,
				    int fromX,
				    int fromY, 
				    int increment) {
	addKeyValues(panel, keyValues, fromX, fromY, increment, DEFAULT_IS_HORIZONTAL);
    }

    /**
     * layout the key/value pairs in the order provided
     * a{b,c},d{e,f}...
     * key values are left/fixed width
     */
    public static void addKeyValues(JPanel panel,
				    JComponent[] keyValues,
				    int fromX,
				    int fromY, 
				    int increment,
				    boolean doHorizontal) {
	int incr = increment + 1;  // tight fit 
	if (!doHorizontal)
	    incr = (increment +1)*2;
	for (int i = 0; i < keyValues.length; i+=2) {
	    JComponent value = null;
	    if (i + 1 < keyValues.length) value = keyValues[i + 1];
	    addKeyValue(panel, keyValues[i], value, fromX, fromY, increment, 
			doHorizontal);
	    fromY += incr;
	}
    }

    /*** Listeners for enabling OK button **/

    public static void installEditingListeners(JComponent[] jComps, JButton[] buttons) {

	EditingKeyListener keyListener = new EditingKeyListener(buttons);
	EditingActionListener actionListener = new EditingActionListener(buttons);

	// Disable buttons
	for (int i = 0; i < buttons.length; i++) {
	    buttons[i].setEnabled(false);
	}
	
	for (int i = 0; i < jComps.length; i++) {
	    if (jComps[i] instanceof JComboBox) {
		JComboBox combo = (JComboBox)jComps[i];
		combo.getEditor().getEditorComponent().addKeyListener(keyListener);
		combo.addActionListener(actionListener);
	    } else if (jComps[i] instanceof JTextField) {
		JTextField field = (JTextField)jComps[i];
		field.addKeyListener(keyListener);
		field.addActionListener(actionListener);
	    } else if (jComps[i] instanceof AbstractButton) {
		AbstractButton button = (AbstractButton)jComps[i];
		button.addActionListener(actionListener);
	    }
	}
    }

    /*** Utility methods **/
    public static String getComboBoxValue(JTextComponent c) {
	return c.getText();
    }

  static public String getComboBoxValue(JLabel c) {
    return c.getText();
  }

  public static String getComboBoxValue(NumberBox c) {
    return (new Integer(c.getValue()).toString());
  }
	
    /**
     * helper to get an editable combo box's value
     */
    public static String getComboBoxValue(JComboBox jComboBox) {
	Object selItem = jComboBox.getSelectedItem();
	
	// if a dropdown item has been selected, get it out
	if (selItem != null && selItem instanceof String) {
	    return (String)selItem;
	}

	// otherwise, look at the editor to get its value
	Component comp = jComboBox.getEditor().getEditorComponent();
	
	String value = null;

	// try to get the contents of the text field before anything else

	if (comp instanceof JTextComponent) {
	    value = (selItem != null) ? ((JTextComponent) comp).getText()
				       : null;
	} else {
	    value = (selItem == null) ? null : selItem.toString();
	}
	return value;
    }

    /**
     * sets the combo to the specified item, add it first if not in the
     * list
     */
    public static void setComboBoxToItem(JComboBox jComboBox,
				  String jndiName) {
	if (null == jndiName) {
	    jComboBox.setSelectedItem(null);
	    return; // return, nothing to replace
	} 
	// Check to see if exists, if not add it in
	ComboBoxModel list = jComboBox.getModel();
	int size = list.getSize();
	boolean found = false;
	for (int i = 0; !found && i < size; i++) {
	    if ((list.getElementAt(i)).equals(jndiName)) found = true;
	}
	if (!found)
	    jComboBox.addItem(jndiName);
	
	jComboBox.setSelectedItem(jndiName);
    }


  /**
   * sets the number box to the parsed value, if any
   */
  public static void setComboBoxToItem(NumberBox jTextBox, String value) {
    if (null == value) {
      return; // return, nothing to replace
    } 
    jTextBox.setValue(Integer.parseInt(value));
  }

  public static void setComboBoxToItem(JTextField jTextBox, String value) {
    jTextBox.setText(value);
  }

  public static void setComboBoxToItem(JLabel jTextBox, String value) {
    jTextBox.setText(value);
  }
  
  public static boolean isComboBoxNonEmpty(JComboBox jComboBox) {
    return isNonEmptyString(getComboBoxValue(jComboBox));
  }

  public static boolean isComboBoxNonEmpty(JTextComponent jTextBox) {
    return isNonEmptyString(jTextBox.getText());
  }

  public static boolean isComboBoxNonEmpty(JLabel jTextBox) {
    return isNonEmptyString(jTextBox.getText());
  }
    
    /**
     * "None" is treated like null and "" by every emptiness check, so a combo showing None counts
     * as empty.
     */
    public static final String NONE = "None";
    public static boolean isEmptyString(String value) {
	return (null == value ||
	       "".equals(value)||
	       NONE.equals(value));
    }
    
    public static boolean isNonEmptyString(String value) {
	return !isEmptyString(value);
    }
    
    public static void nullifyComboBox(JComboBox jComboBox) {
	jComboBox.setSelectedIndex(-1);
    }
	    
    public static void nullifyComboBox(JTextField jtf) {
	jtf.setText("");
    }
    
    /**
     * Maps null, "" and "None" to null. Any other string is returned as given.
     */
    public static String normalizeString(String data) {
	String newdata = data;
	if (isEmptyString(data)) {
	    newdata = null;
	}
	return newdata;
    }
    
    private static void log(String t) {
	System.out.println("[UIUtils] " + t);
    }

     /**
     * Centers a window in the middle of a given component bounds.
     *
     * @param window component to be centered.
     * @param location location of the parent component
     * @param size size of the parent component
     * @see java.awt.Component#getLocation()
     * @see java.awt.Component#getSize()
     */
    public static void centerWindow(Component window, Point location,
				    Dimension size) {
      
	Point origin = new Point();
	// try to set the window to be centrered on the 
	// desktop frame, if possible.
	Dimension avail = window.getSize();
	origin.x = location.x + (size.width/2 - avail.width/2);
	origin.y = location.y + (size.height/2 - avail.height/2);

	if (origin.x < 0)
	    origin.x = location.x;
	if (origin.y < 0)
	    origin.y = location.y;

	window.setLocation(origin);
	
    }

    /**
     * Centers a window in the middle of a given component bounds.
     *
     * @param window component to be centered.
     * @param parent component to center the window in.
     * @see java.awt.Component#getLocation()
     * @see java.awt.Component#getSize()
     */
    public static void centerWindow(Component window, Component parent) {

	centerWindow(window, parent.getLocation(), 
		     parent.getSize());

    }
    
    /**
     * Centers a window on the screen.
     *
     * @param window component to be centered.
     * @see java.awt.Component#getLocation()
     * @see java.awt.Component#getSize()
     */
    public static void centerWindow(Component window) {
	Point origin = new Point();
	Dimension screen = Toolkit.getDefaultToolkit().
			   getScreenSize();
	Dimension avail = window.getSize();
	origin.x = (screen.width/2 - avail.width/2);
	origin.y = (screen.height/2 - avail.height/2);

	if (origin.x < 0)
	    origin.x = 0;
	if (origin.y < 0)
	    origin.y = 0;

	window.setLocation(origin);
    }

    /**
     * Centers the frame on the screen.
     * 
     * @param frame frame to be centered.
     */
    public static void frontAndCenter(Component frame) {
	centerWindow(frame);
    }

    /**
     * Centers the frame in the given parent component.
     * 
     * @param frame frame to be centered.
     * @param parent component where to center this frame component.
     */
    public static void frontAndCenter(Component frame, Component parent) {
	centerWindow(frame, parent);
    }


    /**
     * Looks up dsName, finds its pool and opens a modal table picker. A chosen table name goes
     * into the bean, and into txf when it is not null. A missing data source or pool shows an
     * error dialog instead.
     */
    public static void chooseTable(ServerData serverData_, String dsName,
				   EntityCMBean bean, JTextField txf,
				   HashMap dataSources) {
      DataSource ds = (DataSource)dataSources.get(dsName);
      if (null != ds) {
	JDBCConnectionPoolMBean pool = serverData_.findConnectionPool(ds.getPoolName());
	if (null != pool) {
	  Database db  = new Database(pool);
	  TablesDialog dialog = new TablesDialog(db);
	  UIUtils.centerWindow(dialog);
	  dialog.setVisible(true);
	  Table table = (Table)dialog.getValue();
	  if (null != table) {
	    String tableName = table.getName();
	    if (null != tableName) {
	      bean.setTableName(tableName);

	      if (null != txf)
		UIUtils.setComboBoxToItem(txf, tableName);
	    }
	  }
	} else { // cannot find the connection pool
	  JOptionPane.showMessageDialog(MainApp.getInstance().getFrame(),
					m_fmt.getIncorrectConnectionPool(ds.getPoolName()),
					m_fmt.getErrorCannotFindConnectionPool(),
					JOptionPane.ERROR_MESSAGE);
	}
      } else { // cannot find the selected data source
	JOptionPane.showMessageDialog(MainApp.getInstance().getFrame(),
				      m_fmt.getIncorrectDataSource(dsName),
				      m_fmt.getErrorCannotFindDataSource(),
				      JOptionPane.ERROR_MESSAGE);
      }
    }

    /**
     * Keys the map by JNDI name, so a later data source with the same name replaces an earlier
     * one. With no MBean home the map is empty and tf is left untouched. tf2 is not used.
     */
    public static HashMap populateDataSources(ServerData serverData, String ds, 
					      JTextField tf, JTextField tf2) {
      HashMap dataSources = new HashMap();
      if (null != serverData.getMBeanHome()) {
	Iterator iter =  serverData.getDataSources().values().iterator();
	DataSource p;
	while (iter.hasNext()) {
	  p = (DataSource)iter.next();
	  dataSources.put(p.getJNDIName(), p);
	}
	UIUtils.setComboBoxToItem(tf, ds);
      }
      return dataSources;
    }
    
    public static Box padComponentHorizontally(JComponent component) {
	return padComponent(component, 10, BoxLayout.X_AXIS);
    }
	    
    public static Box padComponentVertically(JComponent component) {
	return padComponent(component, 10, BoxLayout.X_AXIS);
    }

    public static Box padComponentHorizontally(JComponent component,
					 int padding) {
	return padComponent(component, padding, BoxLayout.X_AXIS);
    }
	    
    public static Box padComponentVertically(JComponent component,
					 int padding) {
	return padComponent(component, padding, BoxLayout.Y_AXIS);
    }

    /**
     * The component gets a strut of padding pixels on both sides along the given axis. Only X_AXIS
     * and Y_AXIS are accepted.
     */
    private static Box padComponent(JComponent component,
				    int padding,
				    int orientation) {
	Debug.assertion(BoxLayout.X_AXIS == orientation ||
			BoxLayout.Y_AXIS == orientation);
	Box p = new Box(orientation);
	if (BoxLayout.X_AXIS == orientation) {
	    p.add(Box.createHorizontalStrut(padding));
	    p.add(component);
	    p.add(Box.createHorizontalStrut(padding));
	} else {
	    p.add(Box.createVerticalStrut(padding));
	    p.add(component);
	    p.add(Box.createVerticalStrut(padding));
	}
	return p;
    }

    /**
     * find out whether the user wants to initialize the DDs
     * blocks until the dialog returns the value
     */
    public static boolean promptForDDInit(String title, String message, String yn) {
	CreateDescriptorsDialogThread dialog =
	      new CreateDescriptorsDialogThread(title, message, yn);
	try {
	    SwingUtilities.invokeAndWait(dialog);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return dialog.isCreateDesc();
    }

    /***
     * UIUtils test via specifying model
     */
    public static void main (String[] args) {
	JFrame frame = new JFrame("UIUtils");
	JPanel panel =
	    newCreateKeyValuePanelWithChoosers(new JComponent[] {
		new JLabel("Foo"),
		new JTextField(30),
		UIFactory.getChooser(),
		new JLabel("Bar"),
		new JComboBox(),
		UIFactory.getChooser(),
		new JLabel("Baz"),
		new JTextField(30),
		null,
		new JLabel("Qux"),
		new JTextField(30),
		UIFactory.getChooser()
	    }, false);
	
	panel.setBackground(Color.red);
	frame.getContentPane().add(panel);
	frame.pack();
	frame.setVisible(true);
    }
}
