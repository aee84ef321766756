package weblogic.tools.ui.jvalidate;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * This Document class operates in with a StringField to provide
 * more control 'while the user is entering information. See the
 * StringField class for more details.
 */
class StringFieldDocument extends PlainDocument {

    private StringField stringField = null;
    private PlainDocument
        shadowDocument = new PlainDocument();

    public StringFieldDocument() {
    }

    protected StringFieldDocument(AbstractDocument.Content c) {
        super(c);
    }

    /**
     * setStringField assumes that the param is assigned by the StringField when
     * the document is assigned to the StringField class.
     */
    public void setStringField(StringField sf) {
        stringField = sf;
    }

    /**
     * Returns the StringField associated with this document.
     */
    public StringField getStringField() {
        return stringField;
    }

    /**
     * Removes a portion of the document, event is masked by the StringField
     * If the call is not inside the scope of a call from the StringField, it is
     * delegated to the StringField. If the call is scoped (from a StringField)
     * then the superclass function is called and then the event is 
     * fired back into the StringField
     */
    public void remove(int offset, int length) throws BadLocationException {
        StringField sf = getStringField();
        // Calls made from inside StringField.insertString or StringField.remove are applied here.
        // Any other edit, such as typing, pasting or setText, is routed through the field so it
        // can truncate, validate or reject the edit.
        if (sf.inInsertString || sf.inRemove) {
            super.remove(offset, length);
            // Listeners receive the displayed text, which holds echo characters when masking is
            // on.
            sf.fireTextValueChanged(sf.getText());
        }
        else {
            sf.remove(offset, length);
        }
    }

    /**
     * Inserts a string. If the call is not inside the scope of a call from the
     * StringField, it is delegated to the StringField. Otherwise the superclass
     * function is called and the text change is fired back into the StringField.
     */
    public void insertString(int offset, String str, AttributeSet a)
        throws BadLocationException {
        StringField sf = getStringField();
        // This uses the same scoping rule as remove. An unscoped insert goes to
        // StringField.insertString, which may shorten, mask or drop it.
        if (sf.inInsertString || sf.inRemove) {
            super.insertString(offset, str, a);
            sf.fireTextValueChanged(sf.getText());
        }
        else {
            sf.insertString(offset, str, a);
        }
    }

    /**
     * Returns the shadow document
     * The shadow document is where the actual content of the object is 
     * <i>really</i> stored. The object is used for string validation to see
     * if a key stroke is desired or not, as well as for masking text fields that
     * have a masking symbol
     */
    public Document getShadowDocument() {
        // The shadow holds the text as entered, while the displayed document may hold echo
        // characters.
        return shadowDocument;
    }

    /**
     * Returns a string containing the content of the shadow document
     */
    public String getShadowString() {
        String result = null;
        Document sdoc = null;
        if ((sdoc = getShadowDocument()) != null) {
            try {
                // The full shadow text is returned. Any failure yields null.
                result = sdoc.getText(0, sdoc.getLength());
            }
            catch (Exception ex) {
            }
        }
        return result;
    }

    /**
     * Resets the shadow document to the same content as the normal document. 
     */
    public void syncShadowDocument() {
        try {
            // Clearing and then refilling makes the shadow an exact copy of the displayed
            // document.
            shadowDocument.remove(0, shadowDocument.getLength());
            shadowDocument.insertString(0, getText(0, getLength()), null);
        }
        catch (BadLocationException ex) {
        }
    }
}
