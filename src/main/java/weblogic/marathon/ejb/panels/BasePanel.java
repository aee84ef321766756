/*
 * Gives the EJB panels three shared services. Widgets can be bound to bean properties, so each
 * edit is written straight into the model through a reflective setter call. Content is built
 * lazily the first time the panel is added to a hierarchy. The panel decides which validation
 * errors it shows from its XML elements and value keys. Bindings live in a list; binding a widget
 * again first drops its old binding, and cleanup detaches them all. Subclasses override
 * onFirstExpose, getXMLElements and getValueKeys.
 */
package weblogic.marathon.ejb.panels;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import weblogic.marathon.SmartCompError;
import weblogic.marathon.SmartCompErrorHandler;
import weblogic.tools.ui.Cleanable;

/**
 * The base of the EJB panels. It binds widgets to model properties (addChangeListener: an edit
 * of the widget calls the model's setter of that property, with the value made of the setter's
 * type), builds its content the first time it is shown (onFirstExpose), and says which
 * validation errors it can show (those of the XML elements it edits).
 */
public abstract class BasePanel extends JPanel
    implements SmartCompErrorHandler, PropertyChangeListener, Cleanable {

    /**
     * The bean the panel edits, as given to a constructor or setEditingBean; each binding carries
     * its own bean and does not read this field.
     */
    private Object m_editingBean;
    /**
     * The live bindings, at most one per widget, because bind removes a widget's earlier binding
     * before adding the new one.
     */
    private List m_bindings = new ArrayList();

    public BasePanel() {
    }

    public BasePanel(Object model) {
        m_editingBean = model;
    }

    public BasePanel(LayoutManager layout, Object model) {
        super(layout);
        m_editingBean = model;
    }

    /** Builds the panel's content; called the first time the panel is shown. */
    public void onFirstExpose() {
    }

    /** A panel still empty when it is first shown builds its content. */
    public void addNotify() {
        super.addNotify();
        // The test is on children, not on a flag: a panel that onFirstExpose leaves empty is built
        // again on the next addNotify, and a panel given children before it is shown never gets
        // onFirstExpose.
        if (getComponentCount() == 0) {
            onFirstExpose();
        }
    }

    public void setEditingBean(Object bean) {
        m_editingBean = bean;
    }

    public Object getEditingBean() {
        return m_editingBean;
    }

    /** The XML elements (as "<name>") whose errors this panel shows. */
    public String[] getXMLElements() {
        return new String[0];
    }

    /** The values that tell the errors this panel shows from others of the same elements. */
    protected Object[] getValueKeys(String[] elements) {
        return new Object[0];
    }

    public boolean canHandleError(SmartCompError e) {
        String[] els = getXMLElements();
        // An error is shown only when the panel lists elements and the error contains them.
        if (els == null || els.length == 0 || !e.containsElements(els)) {
            return false;
        }
        Object[] keys = getValueKeys(e.getElementTypes());
        // No value keys means any error on those elements is accepted; with keys the error must
        // also match them. CachePanel returns an empty array, so it takes every error on, for
        // example, "<max-beans-in-cache>".
        return keys == null || keys.length == 0 || e.matchesElementValueKeys(keys);
    }

    public void propertyChange(PropertyChangeEvent evt) {
    }

    // ------------------------------------------------------------- bindings

    /** Binds a widget to a property of a model bean. */
    public void addChangeListener(JComponent comp, Object bean, String xmlElement, String property) {
        // The XML element is not used by the binding; a null fixed value means the widget's own
        // value is pushed on each edit.
        bind(comp, bean, property, null);
    }

    /** Binds a radio button: when it is selected the property gets the given flag. */
    public void addChangeListener(AbstractButton button, Object bean, String xmlElement,
                                  String property, boolean valueWhenSelected) {
        // The flag is written only when the button becomes selected, so two radio buttons bound to
        // one property with true and false each set their own value, and a deselection writes
        // nothing.
        bind(button, bean, property, Boolean.valueOf(valueWhenSelected));
    }

    /** Unbinds a widget. */
    public void removeChangeListener(JComponent comp) {
        // Removes every binding of this widget, found by identity, detaching its listeners first.
        for (Iterator i = m_bindings.iterator(); i.hasNext();) {
            Binding b = (Binding) i.next();
            if (b.comp == comp) {
                b.detach();
                i.remove();
            }
        }
    }

    /** Unbinds every widget. */
    public void removeChangeListeners() {
        // Listeners are detached before the list is cleared, so no widget keeps writing into its
        // bean afterwards.
        for (Iterator i = m_bindings.iterator(); i.hasNext();) {
            ((Binding) i.next()).detach();
        }
        m_bindings.clear();
    }

    public void cleanup() {
        removeChangeListeners();
    }

    private void bind(JComponent comp, Object bean, String property, Boolean fixed) {
        // A null widget or bean is ignored and no binding is made.
        if (comp == null || bean == null) {
            return;
        }
        // Drops the earlier binding so a rebound widget, as in modelToUI of the panels below, does
        // not push each edit twice or into an old bean.
        removeChangeListener(comp);
        Binding b = new Binding(comp, bean, property, fixed);
        b.attach();
        m_bindings.add(b);
    }

    /** The value a widget shows: text, the chosen item, or whether it is checked. */
    static Object valueOf(JComponent comp) {
        if (comp instanceof JComboBox) {
            JComboBox cb = (JComboBox) comp;
            // For an editable combo box the editor holds typed text not yet committed as the
            // selection; when the editor has no item, the selected item is used. The result is
            // always text, or null.
            Object o = cb.isEditable() && cb.getEditor() != null
                ? cb.getEditor().getItem() : cb.getSelectedItem();
            if (o == null) {
                o = cb.getSelectedItem();
            }
            return o == null ? null : o.toString();
        } else if (comp instanceof AbstractButton) {
            return Boolean.valueOf(((AbstractButton) comp).isSelected());
        } else if (comp instanceof JTextComponent) {
            return ((JTextComponent) comp).getText();
        }
        // Other widget types yield null; set then passes null to an object setter and skips a
        // primitive one.
        return null;
    }

    /** Calls the bean's setter of the property with the value made of the setter's type. */
    static void set(Object bean, String property, Object value) {
        // Matches public methods named "set" plus the property, ignoring case, with one parameter;
        // property "JNDIName" matches setJNDIName or setJndiName. Among several matches the last
        // one seen is kept, unless one accepts the value's runtime type, which is taken at once.
        Method[] ms = bean.getClass().getMethods();
        Method found = null;
        for (int i = 0; i < ms.length; i++) {
            if (ms[i].getName().equalsIgnoreCase("set" + property) && ms[i].getParameterTypes().length == 1) {
                found = ms[i];
                if (value != null && ms[i].getParameterTypes()[0].isInstance(value)) {
                    break;
                }
            }
        }
        if (found == null) {
            return;
        }
        Class t = found.getParameterTypes()[0];
        // The value is converted to the setter's parameter type.
        Object arg = convert(value, t);
        // A value that cannot become a primitive, such as empty or non-numeric text for an int
        // setter, skips the call and leaves the model unchanged.
        if (arg == null && t.isPrimitive()) {
            return;
        }
        try {
            found.invoke(bean, new Object[] {arg});
        } catch (InvocationTargetException e) {
            // A runtime exception from the setter is rethrown as it is; a checked one is wrapped
            // in a RuntimeException with it as the cause.
            Throwable c = e.getTargetException();
            if (c instanceof RuntimeException) {
                throw (RuntimeException) c;
            }
            throw new RuntimeException(c.toString(), c);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    private static Object convert(Object v, Class t) {
        // Parsing uses trimmed text but a String setter gets the text untrimmed: " 12 " gives
        // Integer 12 to an int setter and " 12 " to a String setter. Boolean.valueOf gives true
        // only for "true" in any case, so "yes" becomes false.
        String s = v == null ? null : v.toString().trim();
        if (t == String.class) {
            return v == null ? null : v.toString();
        } else if (t == boolean.class || t == Boolean.class) {
            return s == null || s.length() == 0 ? null : Boolean.valueOf(s);
        } else if (t == int.class || t == Integer.class) {
            try {
                return s == null || s.length() == 0 ? null : Integer.valueOf(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Any other parameter type gets the value only if it is already an instance of that type,
        // else null.
        return t.isInstance(v) ? v : null;
    }

    /** One widget bound to one property. */
    private static class Binding implements ActionListener, ItemListener {

        final JComponent comp;
        final Object bean;
        final String property;
        final Boolean fixed;
        /**
         * Kept so that detach can remove exactly the focus listener that attach added.
         */
        private FocusListener focus;

        Binding(JComponent comp, Object bean, String property, Boolean fixed) {
            this.comp = comp;
            this.bean = bean;
            this.property = property;
            this.fixed = fixed;
        }

        void attach() {
            // A combo box pushes on its action events, and also when its editor component loses
            // focus, so typed text reaches the model without Enter.
            if (comp instanceof JComboBox) {
                ((JComboBox) comp).addActionListener(this);
                Component ed = ((JComboBox) comp).getEditor() == null ? null
                    : ((JComboBox) comp).getEditor().getEditorComponent();
                if (ed != null) {
                    focus = new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            push();
                        }
                    };
                    ed.addFocusListener(focus);
                }
            } else if (comp instanceof AbstractButton) {
                ((AbstractButton) comp).addItemListener(this);
            } else if (comp instanceof JTextComponent) {
                // A text field pushes on Enter; every text component pushes when it loses focus,
                // so a text area only writes on focus loss.
                if (comp instanceof javax.swing.JTextField) {
                    ((javax.swing.JTextField) comp).addActionListener(this);
                }
                focus = new FocusAdapter() {
                    public void focusLost(FocusEvent e) {
                        push();
                    }
                };
                comp.addFocusListener(focus);
            }
        }

        void detach() {
            // Removes the same listeners that attach added, by the same widget type test.
            if (comp instanceof JComboBox) {
                ((JComboBox) comp).removeActionListener(this);
                Component ed = ((JComboBox) comp).getEditor() == null ? null
                    : ((JComboBox) comp).getEditor().getEditorComponent();
                if (ed != null && focus != null) {
                    ed.removeFocusListener(focus);
                }
            } else if (comp instanceof AbstractButton) {
                ((AbstractButton) comp).removeItemListener(this);
            } else if (comp instanceof JTextComponent) {
                if (comp instanceof javax.swing.JTextField) {
                    ((javax.swing.JTextField) comp).removeActionListener(this);
                }
                if (focus != null) {
                    comp.removeFocusListener(focus);
                }
            }
        }

        void push() {
            // Fixed values come only from the AbstractButton overload, so the cast holds.
            if (fixed != null) {
                if (((AbstractButton) comp).isSelected()) {
                    set(bean, property, fixed);
                }
                return;
            }
            set(bean, property, valueOf(comp));
        }

        public void actionPerformed(ActionEvent e) {
            push();
        }

        /**
         * Item events come on both select and deselect; push writes a fixed value only on select.
         */
        public void itemStateChanged(ItemEvent e) {
            push();
        }
    }
}
