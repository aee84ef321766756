/*
 * A StringField whose content check applies its text as the pattern of the editor's
 * SimpleDateFormat. It then formats and reparses the current date to update the sample label and
 * notify the editor's listeners, returning 0 on success and 1 when any step throws.
 */
package weblogic.tools.ui.jvalidate;

import java.util.Date;

class PatternField extends StringField
{
    public PatternField()
    {
	editor = null;
    }

    public PatternField(SimpleDateFormatEditor editor)
    {
	this.editor = editor;
    }

    //
    //  Parse the pattern as content changes - affect the sample.
    //

    public int validateContent()
    {
	String formatString = getShadowString();
	int    result       = 0;

	// Requires an editor from the second constructor; the no-argument constructor leaves it null.
	if (editor.target != null)
	{
	    try
	    {
		editor.target.applyPattern(formatString);
		String sample = editor.target.format (new Date ());
		// Parsing the formatted sample back checks that the pattern round-trips; any exception
		// marks the content invalid.
		editor.target.parse(sample);
		editor.sample.setText(sample);
		editor.sample.setToolTipText(sample);
		this.setToolTipText(sample);
		editor.support.firePropertyChange("", null, null);
	    }
	    catch (Exception e)
	    {
		result = 1;
	    }
	}

	return result;
    }

    private SimpleDateFormatEditor editor   = null;
}
