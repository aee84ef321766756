/*
 * A demo panel that builds one of each validating field, pairs most of them with a
 * ValidationLabel, and lays labels and fields out in two GridBag columns. main shows it in a frame
 * that ends the process when closed. Fields live in static members, so each new instance replaces
 * the earlier references.
 */
package weblogic.tools.ui.jvalidate;

public class SimpleExample extends javax.swing.JPanel
{
    static LongField 		longField;
    static DoubleField 		doubleField;
    static DateField 		dateField;
    static PasswordField 	passwdField;
    static CompletionField 	completionField;
    static CompletionBox  	completionBox;
    static javax.swing.JComboBox		combo;
    static javax.swing.JFrame 		frame;

    public SimpleExample()
    {
		super(true);
	
		ValidationLabel lLabel = new ValidationLabel();
		lLabel.setText("Long:");
		longField = new LongField(10);
		// Registering the label as a validation listener lets the field report its validation
		// state to it.
		longField.addValidationListener(lLabel);
	
		ValidationLabel dLabel = new ValidationLabel();
		dLabel.setText("Double:");
		doubleField = new DoubleField(10);
		doubleField.addValidationListener(dLabel);
	
		ValidationLabel daLabel = new ValidationLabel();
		daLabel.setText("Date:");
		dateField = new DateField(10);
		dateField.addValidationListener(daLabel);
	
		ValidationLabel pLabel = new ValidationLabel();
		pLabel.setText("Password:");
		passwdField = new PasswordField(10);
		passwdField.addValidationListener(pLabel);
	
		// The completion row uses a plain JLabel with no listener, unlike the rows above it.
		javax.swing.JLabel cLabel = new javax.swing.JLabel("Completion:");
		completionField = new CompletionField(10);
	
		
		// The completion box and combo get no label; they fill rows 5 and 6 of the field column,
		// leaving the label column empty there.
		completionBox = new CompletionBox();
		combo = new javax.swing.JComboBox();
		combo.addItem("foo");
		combo.addItem("bar");
	
		java.awt.GridBagLayout grid = new java.awt.GridBagLayout();
		java.awt.GridBagConstraints gc = new java.awt.GridBagConstraints();
		java.awt.Insets spacing = new java.awt.Insets(5,5,5,5);
	
		this.setLayout(grid);
		gc.fill = java.awt.GridBagConstraints.NONE;
		gc.insets = spacing;
		// A weighty of 1 on every cell spreads extra vertical space evenly across the rows.
		gc.weighty = 1;
		gc.gridx = 0;
		gc.gridy = 0;
		// Labels anchor EAST so they sit against the field column.
		gc.anchor = java.awt.GridBagConstraints.EAST;
		grid.setConstraints(lLabel,gc);
		add(lLabel);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(dLabel,gc);
		add(dLabel);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(daLabel,gc);
		add(daLabel);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(pLabel,gc);
		add(pLabel);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(cLabel,gc);
		add(cLabel);
		gc.gridy = gc.gridy + 1;
	
		// The row returns to 0 so the fields start beside the first label.
		gc.gridy = 0;
	
		gc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// REMAINDER with weightx 1 makes each field the last cell in its row and lets it take
		// extra width.
		gc.gridwidth= java.awt.GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		gc.gridx = 1;
		gc.gridy = 0;
		gc.anchor = java.awt.GridBagConstraints.CENTER;
	
		grid.setConstraints(longField,gc);
		add(longField);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(doubleField,gc);
		add(doubleField);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(dateField,gc);
		add(dateField);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(passwdField,gc);
		add(passwdField);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(completionField,gc);
		add(completionField);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(completionBox,gc);
		add(completionBox);
		gc.gridy = gc.gridy + 1;
		grid.setConstraints(combo,gc);
		add(combo);
		gc.gridy = gc.gridy + 1;
    }

    public static void main(String args[])
    {
		// Closing the window ends the whole process through System.exit.
		java.awt.event.WindowAdapter closer = new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent ve) 
				{
					System.exit(0);
				}
			};

		frame = new javax.swing.JFrame("SimpleExample");
		frame.addWindowListener(closer);
		// The "Center" constraint places the panel in the center of the content pane's
		// BorderLayout.
		frame.getContentPane().add("Center", new SimpleExample());
		// pack sizes the frame to the panel's preferred size before it is shown.
		frame.pack();
		frame.setVisible(true);
    }
}
