package weblogic.tools.ui.jvalidate;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.DefaultFocusManager;

/**
 * This focus manager checks if the StringField will keep focus
 * before performing focus actions.
 *
 */
class StringFieldFocusManager extends DefaultFocusManager {

    /**
     * Passes event on to default method. 
     */
    public void processKeyEvent(Component c, KeyEvent e) {
        super.processKeyEvent(c, e);
    }

    /**
     * Test if field is marked keepFocusIfInvalid before changing focus
     */
    public void focusNextComponent(Component aComponent) {
        // The cast assumes the focused component is a StringField. This holds because the field
        // installs this manager only while it has focus.
        StringField currentComponent = (StringField) aComponent;
        if (currentComponent.getKeepFocusIfInvalid()) {
            // An invalid field keeps focus because traversal is skipped.
            if (currentComponent.isContentValid())
                super.focusNextComponent(aComponent);
        }
        else
            super.focusNextComponent(aComponent);
    }

    /**
     * Test if field is marked keepFocusIfInvalid before changing focus
     */
    public void focusPreviousComponent(Component aComponent) {
        StringField currentComponent = (StringField) aComponent;
        if (currentComponent.getKeepFocusIfInvalid()) {
            // This applies the same rule to backward traversal.
            if (currentComponent.isContentValid())
                super.focusPreviousComponent(aComponent);
        }
        else
            super.focusPreviousComponent(aComponent);
    }
}
