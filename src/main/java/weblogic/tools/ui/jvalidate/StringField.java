package weblogic.tools.ui.jvalidate;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.beans.PropertyVetoException;
import java.text.Format;
import java.text.ParsePosition;

import javax.swing.Action;
import javax.swing.FocusManager;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Keymap;

/**
 * This class extends JTextField to support validation restrictions such as
 *  a maximum length and formatting.
 *  <p>
 *  When a value that checks against a Format is desired, set a <i>format</i>
 *  and use <i>value</i>.
 * @see Format
 */
public class StringField
    extends JTextField implements Validatable, ActionListener
{

    // <font color=#006000>Constants</font>
    /** Default starting values for the TextField. */
    protected final static int DEFAULT_COLUMN_SIZE = 8;

    /**
      * Default text when an empty field is created.
    */
    protected final static String DEFAULT_TEXT = "";

    // <font color=#006000>Properties</font>
    private boolean validateOnChange = true;
    private boolean neverInvalid = false;
    private boolean beepIfInvalid = false;
    private boolean keepFocusIfInvalid = false;
    private boolean revertToValidValue = false;
    private boolean isDirty = false;
    private int maxLength = -1; // no max
    /**
     * 0xFFFF is the "no echo character" marker; getEchoString and insertString compare against it
     * to decide whether to mask the text.
     */
    private char echoChar = (char) 0xFFFF;
    private boolean hasEchoChar = false;
    private Format format = null;
    protected Object value = null;
    /**
     * 0 means valid and 1 means invalid. validateContent updates it and fires change events. The
     * neverInvalid paths, setValue and the focus-lost revert set it back to 0.
     */
    private int validity = 0; // 0 = valid, 1 = invalid

    // <font color=#006000>Framework</font>
    protected EventListenerList
        listenerList = new EventListenerList();
    /**
     * These flags mark which operation is in progress. inInsertString and inRemove tell
     * StringFieldDocument to apply an edit itself instead of routing it back here.
     */
    protected boolean settingText = false;
    protected boolean settingTextSafe = false;
    protected boolean inInsertString = false;
    protected boolean inRemove = false;
    protected boolean settingValue = false;

    /**
     * Each field has its own manager. It is installed only while this field has focus, so tab
     * traversal can consult keepFocusIfInvalid.
     */
    private FocusManager
        focusManager = new StringFieldFocusManager();

    // <font color=#006000>Constructors</font>
    /**
     * Constructs a new empty StringField
     */
    public StringField() {
        this(DEFAULT_TEXT, DEFAULT_COLUMN_SIZE);
    }

    /**
   * Constructs a new StringField instance.
   * @param text The initial text
   */
    public StringField(String text) {
        // The column count equals the text length; "abc" gives 3 columns.
        this(text, text.length());
    }

    /**
      * Constructs a new StringField instance.
      * @param columns The default number of columns to display
    */
    public StringField(int columns) {
        this(DEFAULT_TEXT, columns);
    }

    /**
     * Constructs a new StringField instance.
      * @param text The initial text
      * @param columns The default number of columns to display
    */
    public StringField(String text, int columns) {
        super(null, columns);
        if (text != null)
            setText(text);
        // Pressing Enter fires an action event, and actionPerformed resyncs the text with the
        // value.
        addActionListener(this);
    }

    /**
     * Replaces the current Document with doc.
     *
     * If doc is a StringFieldDocument it is attached to this field.
     */
    public void setDocument(Document doc) {
        super.setDocument(doc);
        // Attaching the document lets it route edits back through this field. Without it,
        // StringFieldDocument has no field to delegate to.
        if ((doc != null) && (doc instanceof StringFieldDocument))
            ((StringFieldDocument) doc).setStringField(this);
    }

    /**
     * Create a new StringFieldDocument (Overides the default
     *  PlainDocument document that is normally created.)
     */
    protected Document createDefaultModel() {
        return new StringFieldDocument();
    }

    /**
     * Registers listener to receive notification when the state of this value has changed.
     * @param listener The listener that will receive the event when the value changes.
     */
    public void addValidationListener(ValidationListener listener) {
        listenerList.add(ValidationListener.class, listener);
    }

    /**
     * Removes listener from the list of objects receiving notification that the value
     * in this field has changed
     * @param listener The listener to be removed.
     */
    public void removeValidationListener(ValidationListener listener) {
        listenerList.remove(ValidationListener.class, listener);
    }

    /**
     * Delivers a ValidityChangedEvent objec to all registered listeners
     * @param status The new validity state of this field
     */
    protected void fireValidityChanged(int status) {
        Object[] listeners = listenerList.getListenerList();
        if (listeners != null) {
            // The listener list stores (class, listener) pairs, so it is walked from the last pair
            // down in steps of 2. Only ValidationListener entries are notified.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ValidationListener.class) {
                    ValidityChangedEvent evt =
                        new ValidityChangedEvent(this, status);
                    ((ValidationListener) listeners[i + 1]).validityChanged(evt);
                }
            }
        }
    }

    /**
     * Delivers a ValueChangedEvent objec to all registered listeners
     * @param newValue The new value that is entered in the field.
     */
    protected void fireValueChanged(Object newValue) {
        Object[] listeners = listenerList.getListenerList();
        if (listeners != null) {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ValidationListener.class) {
                    ValueChangedEvent evt =
                        new ValueChangedEvent(this, newValue);
                    ((ValidationListener) listeners[i + 1]).valueChanged(evt);
                }
            }
        }
    }

    /**
     * Delivers a ValueChangedEvent objec to all registered listeners as a text change
     * @param newValue The new text representing the value now in the field.
     */
    protected void fireTextValueChanged(Object newValue) {
        Object[] listeners = listenerList.getListenerList();
        if (listeners != null) {
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ValidationListener.class) {
                    ValueChangedEvent evt =
                        new ValueChangedEvent(this, newValue);
                    ((ValidationListener) listeners[i + 1]).textValueChanged(evt);
                }
            }
        }
    }

    /**
     * Returns the current shadow document string
     */
    public String getShadowString() {
        StringFieldDocument sfd = null;
        String result = null;
        if ((sfd = (StringFieldDocument) getDocument()) != null)
            result = sfd.getShadowString();
        return result;
    }

    /**
    * Returns the current shadow (or secondary) document.
    * The shadow document contains the document that mirrors the user's
    * normal entry text. Validation and restriction can be done on this.
    */
    public Document getShadowDocument() {
        Document sdoc = null;
        StringFieldDocument sfd = null;
        if ((sfd = (StringFieldDocument) getDocument()) != null)
            sdoc = sfd.getShadowDocument();
        return sdoc;
    }

    /**
     * Sets a flag that determine if the value of the field is checked against
     *  the associated format as it's typed.
     * A property change event is fired when the flag changes
     */
    public void setValidateOnChange(boolean aValidateOnChange) {
        if (aValidateOnChange != validateOnChange) {
            boolean oldValidateOnChange = validateOnChange;
            validateOnChange = aValidateOnChange;
            firePropertyChange(
                "validateOnChange",
                new Boolean(oldValidateOnChange),
                new Boolean(validateOnChange));
        }
    }

    /**
     * Is text field checked against it's format when the value changes?
     */
    public boolean getValidateOnChange() {
        return validateOnChange;
    }

    /**
     * Sets a flag that determines if entering invalid data should be rejected.
     * A property change event is fired when the flag changes
     */
    public void setNeverInvalid(boolean aNeverInvalid) {
        if (aNeverInvalid != neverInvalid) {
            boolean oldNeverInvalid = neverInvalid;
            neverInvalid = aNeverInvalid;
            firePropertyChange(
                "neverInvalid",
                new Boolean(oldNeverInvalid),
                new Boolean(neverInvalid));
        }
    }

    /**
     * Returns the flag that determines if entering invalid data should be rejected.
     */
    public boolean getNeverInvalid() {
        return neverInvalid;
    }

    /**
     * Sets a flag that determines if an beep should be used as notification that a bad value was entered.
     * A property change event is fired when the flag changes
     */
    public void setBeepIfInvalid(boolean aBeepIfInvalid) {
        if (aBeepIfInvalid != beepIfInvalid) {
            boolean oldBeepIfInvalid = beepIfInvalid;
            beepIfInvalid = aBeepIfInvalid;
            firePropertyChange(
                "beepIfInvalid",
                new Boolean(oldBeepIfInvalid),
                new Boolean(beepIfInvalid));
        }
    }

    /**
     * Returns a flag that determines if an beep should be used as notification that a bad value was entered.
     */
    public boolean getBeepIfInvalid() {
        return beepIfInvalid;
    }

    /**
     * Sets the character used to echo all input, retaining a value equal to the entered text
     * A property change event is fired when the character changes
     */
    public void setEchoChar(char newEchoChar) {
        if (echoChar != newEchoChar) {
            char oldValue = echoChar;
            echoChar = newEchoChar;
            firePropertyChange(
                "echoChar",
                new Character(oldValue),
                new Character(echoChar));
            // Any real echo character redisplays the shadow text, so the mask is applied to the
            // existing content.
            if (echoChar != (char) 0xFFFF) {
                String shadow = getShadowString();
                setTextSafe("");
                setTextSafe(shadow);
            }
            else {
                // Setting 0xFFFF only clears the hasEchoChar flag; the text already displayed is
                // left as it is.
                clearEchoChar();
            }
        }
    }

    /**
     * clearEchoChar clears the echo character field.
     */
    public void clearEchoChar() {
        hasEchoChar = false;
    }

    /**
     * Returns the echo character, or 0xFFFF if this text field does not echo.
     */
    public char getEchoChar() {
        return echoChar;
    }

    /**
     * Indicates whether or not this text field has an echo character.
     * @return true if the text field has an echo character;
     * otherwise false.
     */
    public boolean hasEchoChar() {
        return hasEchoChar;
    }

    /**
     * Returns the Format that determines if the entered value is valid
     */
    public Format getFormat() {
        return format;
    }

    /**
     * Sets the Format that determines if the entered value is valid and what
     * the format of that text value is
     */
    public void setFormat(Format newFormat) {
        Format oldFormat = format;
        format = newFormat;
        firePropertyChange("format", oldFormat, newFormat);
        sync();
    }

    /**
     * Returns the flag that controls if the focus should be allowed to leave when the field
     * is considered invalid
     */
    public boolean getKeepFocusIfInvalid() {
        return keepFocusIfInvalid;
    }

    /**
     * Handles focus gained and lost when field is returned/lost
     */
    protected void processFocusEvent(FocusEvent evt) {
        super.processFocusEvent(evt);
        switch (evt.getID()) {
            case FocusEvent.FOCUS_GAINED :
                // While this field has focus, its manager handles focus traversal.
                FocusManager.setCurrentManager(focusManager);
                break;
            case FocusEvent.FOCUS_LOST :
                // On focus loss the global manager is reset, so other components get default
                // traversal.
                FocusManager.setCurrentManager(null);
                // Reverting restores the last accepted value and forces validity to 0, firing both
                // change events. A veto leaves the text and validity untouched.
                if (!isContentValid() && revertToValidValue && value != null) {
                    try {
                        setValue(value);
                        int oldValidity = validity;
                        validity = 0;
                        firePropertyChange(
                            "validity",
                            new Integer(oldValidity),
                            new Integer(validity));
                        fireValidityChanged(validity);
                    }
                    catch (PropertyVetoException ex) {
                    }
                }
                break;
        }
    }

    /**
     * Sets flag that determines if the focus should be allowed to leave when the field
     * is considered invalid
     * A property change event is fired when the flag changes
     */
    public void setKeepFocusIfInvalid(boolean keepIfInvalid) {
        if (keepIfInvalid != keepFocusIfInvalid) {
            boolean oldKeepFocusIfInvalid = keepFocusIfInvalid;
            keepFocusIfInvalid = keepIfInvalid;
            firePropertyChange(
                "keepFocusIfInvalid",
                new Boolean(oldKeepFocusIfInvalid),
                new Boolean(keepFocusIfInvalid));
        }
    }

    /**
     * Returns a true if the StringField will return to the last used valid value when focus is lost
     */
    public boolean getRevertToValidValue() {
        return revertToValidValue;
    }

    /**
     * Sets a flag that determines if the StringField will return to the last set valid value when focus is lost
     * A property change event is fired when the flag changes
     */
    public void setRevertToValidValue(boolean newRevertToValidValue) {
        if (newRevertToValidValue != revertToValidValue) {
            boolean oldRevertToValidValue = revertToValidValue;
            revertToValidValue = newRevertToValidValue;
            firePropertyChange(
                "revertToValidValue",
                new Boolean(oldRevertToValidValue),
                new Boolean(revertToValidValue));
        }
    }

    /**
     * Returns the current value if the text field holds a valid value.
     * If the text field holds an invalid value, null is returned (with a beep if beepIfInvalid is set).
     */
    public Object getValue() {
        Object result = null;
        int vStatus = validity;
        // A clean field is not reparsed; the cached value is returned as long as validity was last
        // 0.
        if (getIsDirty()) {
            vStatus = validateContent();
        }
        if (vStatus == 0) {
            result = value;
        }
        else if (vStatus == 1) {
            if (getBeepIfInvalid())
                Toolkit.getDefaultToolkit().beep();
        }
        return result;
    }

    /**
     * Sets the current value and updates the text to its formatted form
     */
    public void setValue(Object newValue)
        throws PropertyVetoException {
        Format format = getFormat();
        setValueRaw(newValue);
        // Without a format the text is the value's toString(). setTextSafe keeps this write from
        // triggering revalidation.
        setTextSafe(format != null ? format.format(value) : newValue.toString());
        // The text now shows an accepted value, so a field left invalid by earlier text is valid
        // again; getValue trusts the stored validity of a clean field.
        if (validity != 0) {
            int oldValidity = validity;
            validity = 0;
            firePropertyChange(
                "validity",
                new Integer(oldValidity),
                new Integer(validity));
            fireValidityChanged(validity);
        }
    }

    /**
     * Sets the value without changing the text of the field.
     * Used by setValue and validateContent.
     */
    protected void setValueRaw(Object newValue)
        throws PropertyVetoException {
        // A null value is rejected, so value is never set to null through this path.
        if (newValue == null)
            throw new RuntimeException();

        // This is an identity test, so an equal but distinct object still fires the veto and
        // change events.
        if (newValue != value) {
            Object oldValue = value;
            // The veto check runs before assignment, so a vetoed value leaves the field's value
            // unchanged.
            fireVetoableChange("value", oldValue, newValue);
            value = newValue;
            firePropertyChange("value", oldValue, newValue);
            fireValueChanged(value);
        }
    }

    /**
     * Returns a flag that determines if changed from the last time the value was checked
     */
    public boolean getIsDirty() {
        return isDirty;
    }

    /**
     * Sets a flag that determines if changed from the last time the value was checked
     * Should only be set to false after a value has been validated.
     * A property change event is fired when the flag changes
     */
    public void setIsDirty(boolean newIsDirty) {
        if (newIsDirty != isDirty) {
            boolean oldIsDirty = isDirty;
            isDirty = newIsDirty;
            firePropertyChange(
                "isDirty",
                new Boolean(oldIsDirty),
                new Boolean(isDirty));
        }
    }

    /**
     * Returns the maximum number of characters that this text field can contain.
     * If this number is -1, then there is no set limit.
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the maximum number of characters to permit in the string field.
     * A value of -1 means no limit.
     */
    public void setMaxLength(int newMaxLength) {
        if (newMaxLength != maxLength) {
            int oldMaxLength = maxLength;
            maxLength = newMaxLength;
            firePropertyChange(
                "maxLength",
                new Integer(oldMaxLength),
                new Integer(maxLength));
            // Rewriting the shadow text sends it back through insertString, which truncates it to
            // the new limit.
            setTextSafe(getShadowString());
        }
    }

    /**
     * Sets the text of this component to the specified content.
     * @param t the new text to be set
     * @see #getText
     * @see PlainDocument
   */
    public void setText(String t) {
        String oldText = getText();
        if (!oldText.equals(t)) {
            // settingText marks that the document is being rewritten programmatically.
            settingText = true;
            super.setText(t);
            firePropertyChange("text", oldText, t);
            settingText = false;
            // Any programmatic text change marks the field clean.
            setIsDirty(false);
        }
    }

    /**
     * This is a safe version of setText() that allows setText() to reliably change just the text 
     * of this component, no the validity state
     * @param t the new text to be set
     * @see #getText
     * @see PlainDocument
     * @see #setText
   */
    public void setTextSafe(String t) {
        // settingTextSafe makes insertString skip validation, so programmatic text does not change
        // the validity state.
        settingTextSafe = true;
        setText(t);
        settingTextSafe = false;
    }

    /**
     * Sets the current action to the only entry bound to the key stroke
     * bound to the action.
     */
    protected void setStrokeForAction(
        KeyStroke newKeystroke,
        Action newAction) {
        // Every stroke already bound to an action with the same NAME is unbound, leaving
        // newKeystroke as the only binding for that action.
        Keymap km = getKeymap();
        if (km != null) {
            KeyStroke[] oldStrokes = km.getBoundKeyStrokes();
            String key = (String) newAction.getValue(Action.NAME);
            String lookupName;
            Action lookupAction;
            for (int loop = 0; loop < oldStrokes.length; loop++) {
                lookupAction = km.getAction(oldStrokes[loop]);
                lookupName = (String) lookupAction.getValue(Action.NAME);
                if ((lookupName != null) && (lookupName.equals(key))) {                   
                    km.removeKeyStrokeBinding(oldStrokes[loop]);
                }
            }
            km.addActionForKeyStroke(newKeystroke, newAction);
        }
    }

    /**
     * Validates the current text in the shadow document against the format and tries to turn it into
     *  a value. 
     * If validity has changed from the last time this was called, fireValidityChanged is fired.
     * Returns the current status of the field (0 = valid, 1 = invalid).
     */
    public int validateContent() {
        int result = 0;
        Format format = getFormat();

        // represents the user's current text field
        if (format != null) {
            Object testValue = null;
            String mainPart = getShadowString();
            ParsePosition pp = new ParsePosition(0);

            // Parse into testValue, since the entered text is not necessarily a valid value.
            try {
                testValue = format.parseObject(mainPart, pp);
            }
            catch (Exception ex) {
                testValue = null;
            }

            // if the parsed index is not the end of the string then there's extra junk stuck on the end
            if ((testValue == null)
                || (pp.getIndex() <= (mainPart.length() - 1)))
                result = 1;

            // a parsed value may still be vetoed by a listener
            if (result == 0) {
                // A parsed value is only accepted once no veto listener rejects it.
                try {
                    setValueRaw(testValue);
                }
                catch (PropertyVetoException ex) {
                    result = 1;
                }
            }
        }

        // fire the property changed event for validity to anyone interested.
        if (validity != result) {
            int oldValidity = validity;
            validity = result;
            firePropertyChange(
                "validity",
                new Integer(oldValidity),
                new Integer(validity));
            fireValidityChanged(result);
        }
        // The dirty flag is cleared only on a valid result, so an invalid field is reparsed on the
        // next getValue or getValidity.
        if (validity == 0) {
            setIsDirty(false);
        }
        return result;
    }

    /**
     * Returns the value of validity, revalidating first if the field is dirty
     */
    public int getValidity() {
        if (getIsDirty())
            validateContent();
        return validity;
    }

    /**
     * Returns true only if the text is valid according to the associated Format.
   */
    public boolean isContentValid() {
        return (getValidity() == 0);
    }

    /*
     * Resyncs the user entered text and the current value.
     */
    public void sync() {
        try {
            setValue(getValue());
        }
        catch (Exception ex) {
        }
    }

    /**
     * Intercepts remove calls to the document and does the removal if the 
     * results of doing so are OK to the validation scheme.
     */
    public void remove(int offset, int length) throws BadLocationException {
        int vStatus = 0;
        Document sdoc = getShadowDocument();
        StringFieldDocument doc = (StringFieldDocument) getDocument();
        boolean markDirty = true;
        // While this flag is set, StringFieldDocument.remove applies edits directly instead of
        // calling back here.
        inRemove = true;

        // remove from the shadow first to make all determinations about validity
        sdoc.remove(offset, length);

        if (getValidateOnChange() && (!settingText || !settingTextSafe)) {
            vStatus = validateContent();
            if (vStatus == 0)
                markDirty = false;
            if (vStatus == 1 && getBeepIfInvalid())
                Toolkit.getDefaultToolkit().beep();
        }
        // an invalid edit is rejected by restoring the shadow from the real document
        if (getNeverInvalid() && (vStatus == 1)) {
            // The shadow is rolled back from the displayed document and validity is reset to 0
            // and the change events are fired.
            doc.syncShadowDocument();
            int oldValidity = validity;
            validity = 0;
            firePropertyChange(
                "validity",
                new Integer(oldValidity),
                new Integer(validity));
            fireValidityChanged(validity);
        }
        else {
            // The displayed document changes only when the edit is accepted.
            doc.remove(offset, length);
            if (markDirty) {
                setIsDirty(true);
            }
        }
        inRemove = false;
    }

    /**
     * Returns a string of count echo characters, or null if there is no echo character
     */
    private String getEchoString(int count) {
        String echoString;
        char[] dummyText;
        if (echoChar != (char) 0xFFFF) {
            dummyText = new char[count];
            for (int i = 0; i < count; i++)
                dummyText[i] = echoChar;
            echoString = new String(dummyText);
        }
        else {
            echoString = null;
        }
        return echoString;
    }

    /**
     * Intercepts insertString calls to the document and does the insertion if the results are
     *  OK with the validation scheme.
     */
    public void insertString(int offset, String str, AttributeSet a)
        throws BadLocationException {
        int vStatus = 0;
        Document sdoc = getShadowDocument();
        StringFieldDocument doc = (StringFieldDocument) getDocument();
        // This flag prevents a second beep when truncation has already beeped.
        boolean asBeep = false; 	 // determines if a beep has already occurred
        boolean markDirty = true;
        inInsertString = true;

        // first see if the max length is OK, otherwise truncate the inserted text
        if (maxLength != -1) {
            // The limit is measured on the displayed document. For example, with maxLength 5, a
            // current length of 3 and "abcd" inserted, only "ab" is kept. Math.max yields an empty
            // insert once the text is already at or over the limit.
            int currentLength = doc.getLength();
            if ((currentLength + str.length()) > maxLength) {
                str = str.substring(0, Math.max(0, maxLength - currentLength));
                if (getBeepIfInvalid()) {
                    Toolkit.getDefaultToolkit().beep();
                    asBeep = true;
                }
            }
        }

        sdoc.insertString(offset, str, a);
        if (getValidateOnChange() && !settingTextSafe) {
            vStatus = validateContent();
            if (vStatus == 0) {
                markDirty = false;
            }
            if (vStatus == 1 && getBeepIfInvalid() && !asBeep) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
        // an invalid edit is rejected by restoring the shadow from the real document
        if (getNeverInvalid() && vStatus == 1) {
            // An invalid insert is dropped by rebuilding the shadow from the displayed document.
            // Validity is reset to 0 and the change events are fired.
            doc.syncShadowDocument();
            int oldValidity = validity;
            validity = 0;
            firePropertyChange(
                "validity",
                new Integer(oldValidity),
                new Integer(validity));
            fireValidityChanged(validity);
        }
        else {
            // Only the displayed document receives echo characters; the shadow keeps the typed
            // text for validation.
            if (echoChar != (char) 0xFFFF) {
                str = getEchoString(str.length());
            }
            doc.insertString(offset, str, a);
            if (markDirty) {
                setIsDirty(true);
            }
        }
        inInsertString = false;
    }

    // <font color=#006000>Interface Decoration</font>

    public void actionPerformed(ActionEvent e) {
        sync();
    }
}
