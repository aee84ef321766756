/*
 * Describes one validation error: a search key that locates the tree node concerned, the element
 * types and element value keys it relates to, and the message shown for it. Callers compare
 * against these through containsElements and matchesElementValueKeys.
 */
package weblogic.marathon;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import weblogic.utils.Debug;

public final class SmartCompError {

    /**
     * Compared with tree node keys by SmartCompDispatcher; a null key makes the dispatcher search
     * the whole tree.
     */
    private Object searchKey;
    private Vector elementTypes = new Vector();
    private Vector elementValueKeys = new Vector();
    private String message;
    private boolean debug = MainApp.isDebugMode();

    /**
     * Single-value form: each vector holds exactly one entry.
     */
    public SmartCompError(Object key, String elementType, Object elementValueKey, String message) {
        elementTypes.add(elementType);
        searchKey = key;
        this.message = message;
        elementValueKeys.add(elementValueKey);
    }

    public SmartCompError(Object key, String[] elementType, Object[] elementValueKey, String message) {
        searchKey = key;
        elementTypes.addAll(Arrays.asList(elementType));
        elementValueKeys.addAll(Arrays.asList(elementValueKey));
        this.message = message;
    }

    public Object getKey() {
        return searchKey;
    }

    /**
     * Returns a fresh copy, so changes the caller makes do not reach this error.
     */
    public String[] getElementTypes() {
        String[] elementTypes0 = new String[elementTypes.size()];
        elementTypes.copyInto(elementTypes0);
        return elementTypes0;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The message doubles as display text, for example when the error is an item in a JList.
     */
    public String toString() {
        return this.message;
    }

    /**
     * Returns true as soon as any given element is one of this error's element types; an empty
     * array gives false.
     */
    public boolean containsElements(String[] elements) {

        if (debug) {
            String[] myElementTypes = getElementTypes();
            for (int i = 0; i < myElementTypes.length; i++) {
                Debug.say("internal error element: " + myElementTypes[i]);
            }
        }
        for (int i = 0; i < elements.length; i++) {
            if (debug) {
                Debug.say("input element: " + elements[i]);
            }
            if (elementTypes.contains(elements[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the given values that are among this error's element value keys
     * and returns true if that count equals the number of element value keys.
     * This allows errors with the same search key but different causes to be
     * told apart.
     */
    public boolean matchesElementValueKeys(Object[] elements) {
        // With value keys {a, b}, the input {b, a, c} counts 2 and matches, and {a} counts 1 and
        // fails. The input {a, a} also counts 2 and matches, because each given value is counted
        // separately.
        int numKeysMatched = 0;
        if (debug) {
            Iterator ielementKeys = elementValueKeys.iterator();
            while (ielementKeys.hasNext()) {
                Debug.say("internal error key value: " + (String)ielementKeys.next());
            }
        }
        for (int i = 0; i < elements.length; i++) {
            if (debug) {
                Debug.say("given error key value: " + elements[i]);
            }
            if (elementValueKeys.contains(elements[i])) {
                numKeysMatched++;
            }
        }
        return (numKeysMatched == elementValueKeys.size());
    }
}
