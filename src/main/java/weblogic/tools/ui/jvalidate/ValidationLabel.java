package weblogic.tools.ui.jvalidate;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;

/** ValidationLabel reacts to validity changes by taking on the appearance of one of three labels (valid, invalid, partially valid) to convey the current status of the component it is associated with.
  With the correct parameters, it can appear to do nothing if the contents are valid, but it can show a warning label if the contents are invalid.
 */
public class ValidationLabel extends JLabel  implements ValidationListener {


    /** Constructs a ValidationLabel with the text "Label". */
    public ValidationLabel(){
	this("Label");
    } // end of constructor

    /** Constructs a ValidationLabel from texts and colors; missing invalid and partially valid values fall back to the valid ones. */
    public ValidationLabel(String validText,
			   String invalidText,
			   String partiallyValidText,
			   java.awt.Color validColor,
			   java.awt.Color invalidColor,
			   java.awt.Color partiallyValidColor,
			   int	validity){
	this( new JLabel(),
              new JLabel(),
              new JLabel(),
              validity);
             // Defaults are applied after the delegating constructor has already called sync on
             // the blank labels, so a later sync is needed before they show.
             if (invalidColor == null ) invalidColor = validColor;
             if (partiallyValidColor == null ) partiallyValidColor = validColor;
             if (invalidText == null ) invalidText = validText;
             if (partiallyValidText == null ) partiallyValidText = validText;
             // Index 0, 1 and 2 match VALID, INVALID and PARTIALLY_VALID, which is what sync and
             // the named accessors rely on.
             labels[0].setForeground(validColor);
	     labels[1].setForeground(invalidColor);
	     labels[2].setForeground(partiallyValidColor);
	     labels[0].setText(validText);
	     labels[1].setText(invalidText);
	     labels[2].setText(partiallyValidText);
	     sync();

    } // end of constructor


    /** Constructs a ValidationLabel from the three state labels. */
    public ValidationLabel(JLabel validLabel,
			   JLabel invalidLabel,
			   JLabel partiallyValidLabel,
			   int	validity){
	labels[0] = validLabel;
	labels[1] = invalidLabel;
	labels[2] = partiallyValidLabel;
	// Any state other than 0, 1 or 2 makes sync throw ArrayIndexOutOfBoundsException.
	setValidity(validity);
	sync();

    } // end of constructor

    /** Constructs a ValidationLabel showing the same text in blue, red and yellow. */
    public ValidationLabel(String labelText){
	this( new JLabel(labelText),
              new JLabel(labelText),
              new JLabel(labelText),
              Validatable.VALID);
          // These colours are set after the first sync, so sync is called again to apply them.
          labels[0].setForeground(java.awt.Color.blue);
	labels[1].setForeground(java.awt.Color.red);
	labels[2].setForeground(java.awt.Color.yellow);
	sync();
    } // end of constructor

    /** Get the ValidationLabel's presentation state. */
    public int getValidity (){
	return validity;
    }
    /**
        Set the ValidationLabel's presentation state.
     */
    public void setValidity (int state){
	validity  = state;
	sync();
    }


    /**
        Get the ValidationLabel's valid state foreground color.
     */
    public java.awt.Color getValidForeground (){
	return labels[Validatable.VALID].getForeground();
    }
    /** Set the ValidationLabel's valid state foreground color. */
    public void setValidForeground (java.awt.Color newColor){
	labels[Validatable.VALID].setForeground(newColor);
	sync();
    }

    /**
        Get the ValidationLabel's invalid state foreground color.
     */
    public java.awt.Color getInvalidForeground (){
	return labels[Validatable.INVALID].getForeground();
    }
    /** Set the ValidationLabel's invalid state foreground color. */
    public void setInvalidForeground (java.awt.Color newColor){
	labels[Validatable.INVALID].setForeground(newColor);
	sync();
    }

    /**
        Get the ValidationLabel's partially valid state foreground color.
     */
    public java.awt.Color getPartiallyValidForeground (){
	return labels[Validatable.PARTIALLY_VALID].getForeground();
    }
    /** Set the ValidationLabel's partially valid state foreground color. */
    public void setPartiallyValidForeground (java.awt.Color newColor){
	labels[Validatable.PARTIALLY_VALID].setForeground(newColor);
	sync();
    }


    /** Get all three of the Label states as one object. */
    public JLabel[] getLabels(){
	return labels;
    }
    /** Set all three of the Label states at once.*/
    public void setLabels(JLabel[] labelsArray){
	// The array is stored without copying and must hold at least three labels, indexed by state.
	labels = labelsArray;
      sync();
    }

    /** Get the Label state specified by the integer argument.*/
    public JLabel getLabel(int labelIndex){
	return labels[labelIndex];
    }
    /** Set the Label state specified by the integer argument.*/
    public void setLabel(int labelIndex, JLabel label){
	labels[labelIndex] = label;
        sync();
    }


    /** Get the Label use in the valid state.*/
    public JLabel getValidLabel(){
	return labels[Validatable.VALID];
    }
    /** Set the Label use in the valid state.*/
    public void setValidLabel(JLabel validLabel){
	labels[Validatable.VALID] = validLabel;
        sync();
    }


    /** Get the Label use in the invalid state.*/
    public JLabel getInvalidLabel(){
	return labels[Validatable.INVALID];
    }
    /** Set the Label use in the invalid state.*/
    public void setInvalidLabel(JLabel  invalidLabel){
	labels[Validatable.INVALID] = invalidLabel;
        sync();
    }

    /** Get the Label use in the partially valid state.*/
    public JLabel getPartiallyValidLabel(){
	return labels[Validatable.PARTIALLY_VALID];
    }

    /** Set the Label use in the partially valid state.*/
    public void setPartiallyValidLabel(JLabel partiallyValidLabel){
	labels[Validatable.PARTIALLY_VALID] = partiallyValidLabel;
        sync();
    }

    /** Copy all the properties of our current state Label over to
	us(The JLabel class).*/
    private void sync(){
	// This component displays a copy of the current state label's look; changes made straight to a
	// state label appear only on the next sync.
	JLabel current = labels[validity];
	super.setForeground(current.getForeground());
	super.setBackground(current.getBackground());

	super.setText(current.getText());

	super.setIcon(current.getIcon());
	super.setDisabledIcon(current.getDisabledIcon());
	super.setIconTextGap(current.getIconTextGap());

	super.setVerticalTextPosition(current.getVerticalTextPosition());
	super.setHorizontalTextPosition(current.getHorizontalTextPosition());
	revalidate();
	repaint();

    }

    /** Computes its preferred size by taking the max of the valid, invalid and partially valid sizes.
     */
    public Dimension getPreferredSize(){
	// Takes the largest of the three sizes so the layout does not jump when the state changes.
	Dimension validSize =getValidLabel().getPreferredSize();
	Dimension invalidSize = getInvalidLabel().getPreferredSize();
	int width = Math.max(validSize.width, invalidSize.width);
	int height = Math.max(validSize.height, invalidSize.height);
	Dimension partialSize = getPartiallyValidLabel().getPreferredSize();
	width = Math.max(partialSize.width, width);
	height = Math.max(partialSize.height, height);
	return new Dimension( width,height);
    }

    /** Computes its minimal size by taking the max of the valid, invalid and partially valid sizes.
     */
    public Dimension getMinimumSize(){
	Dimension validSize =getValidLabel().getMinimumSize();
	Dimension invalidSize = getInvalidLabel().getMinimumSize();

	int width = Math.max(validSize.width, invalidSize.width);
	int height = Math.max(validSize.height, invalidSize.height);
	Dimension partialSize = getPartiallyValidLabel().getMinimumSize();
	width = Math.max(partialSize.width, width);
	height = Math.max(partialSize.height, height);
	return new Dimension( width,height);

    }

    /** Noop to implement ValidationListener.
     * @param e Ignored.
     */
    public void valueChanged(ValueChangedEvent e){
    }

    /** Switch the ValidationLabel to the appearance of the new state.
     * @param e Informs ValidationLabel which state to adopt.
     */
    public void validityChanged(ValidityChangedEvent e){
	// The event state is used unchecked as an index into labels.
	setValidity(e.getState());
    }

    /** Noop to implement ValidationListener.
     * @param e Ignored.
     */
    public void textValueChanged(ValueChangedEvent e){
    }

    // instance variables
    private int validity = Validatable.VALID;
    private JLabel labels[] = new JLabel [3];


}
