package weblogic.tools.ui.jvalidate;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

//
//  Allow direct editing of a java.text.SimpleDateFormat.
//

public class SimpleDateFormatEditor extends JPanel implements PropertyEditor
{
    //
    //  Provide object to editor for editing.
    //

    public void setValue(Object object)
    {
	// The pattern field is built once and reused; later calls only refresh it.
	target = (SimpleDateFormat) object;
	boolean firstCall = (patternField == null);

	//
	//  Build interactive pattern field that will modify and evaluate
	//  target as a valid SimpleDateFormat is built.
	//

	if (firstCall)
	    patternField   = new PatternField (this);

	if (target != null)
	{
	    patternField.setText (target.toPattern());
	    sample.setText (target.format (new Date()));
	}

	// The sample label listens for validation results from the pattern field.
	if (firstCall)
	    patternField.addValidationListener (sample);

	//
	//  Lay out the pattern editor and the sample.
	//

	this.setBorder (new EtchedBorder());

	GridBagLayout       gbag = new GridBagLayout ();
	GridBagConstraints  gbc  = new GridBagConstraints ();

	this.setLayout (gbag);

	gbc.fill        = GridBagConstraints.HORIZONTAL;
	gbc.weightx     = 1.0;
	gbc.insets      = new Insets (5,5,5,5);
	gbc.anchor      = GridBagConstraints.WEST;
	gbag.setConstraints (patternField, gbc);
	add (patternField);

	// The sample fills the rest of the row, to the right of the pattern field.
	gbc.gridwidth   = GridBagConstraints.REMAINDER;
	gbc.gridx       = 1;
	gbc.anchor      = GridBagConstraints.EAST;
	gbag.setConstraints (sample, gbc);
	add (sample);

	this.invalidate ();
	this.repaint ();
    }

    //
    //  Return the object that has been edited.
    //

    public Object getValue ()
    {
	return target;
    }

    // paintablity
    public boolean isPaintable ()
    {
	return true;
    }

    //  Paint box to show user what this looks like.
    //
    public void paintValue (Graphics gfx, Rectangle box)
    {
	if (target != null)
	{
	    String     s   = target.toPattern ();
	    FontMetrics fm = gfx.getFontMetrics();
	    int         wid = fm.stringWidth (s);
	    int			hgt = fm.getHeight();

	    gfx.drawString (s, box.x+box.width/2-wid/2, box.y+box.height/2+hgt/2);
	}
    }

    //
    //  Generate a Java initialization string.
    //

    public String getJavaInitializationString ()
    {
	String s = "";

	if (target != null)
	{
	    s = target.toPattern ();
	}

	// The pattern is inserted as a quoted string literal.
	return "new java.text.SimpleDateFormat (\"" + s.replace ("\\", "\\\\").replace ("\"", "\\\"") + "\")";
    }

    //  ascii text
    public String getAsText ()
    {
	return null;
    }

    public void setAsText (String text) throws IllegalArgumentException

    {
    }

    //  list
    public String[] getTags ()
    {
	return null;
    }

    //  custom editor
    public Component getCustomEditor ()
    {
	return this;
    }

    public boolean supportsCustomEditor ()
    {
	return true;
    }

    //  property change listener
    public void addPropertyChangeListener(PropertyChangeListener listener) {
	support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
	support.removePropertyChangeListener(listener);
    }

    protected SimpleDateFormat target	= null;
    protected ValidationLabel  sample	= new ValidationLabel ("Sample:");
    private   PatternField     patternField = null;
    protected PropertyChangeSupport     support = new PropertyChangeSupport(this);
}
