/*
 * Turns descriptor validation faults into editor errors by two paths. loadErrors uses the faults
 * recorded when the module was read and re-reads each descriptor's text from the module's file
 * system. validate writes each current descriptor bean to bytes and parses them again with
 * validation on. Both paths pass every DescriptorValidationException to addErrors, which builds
 * one SmartCompError per parse error, takes the element from the message and takes the key from
 * keyAt on the descriptor text. actionPerformed validates the module given to setModule, else the
 * frame's module.
 */
package weblogic.marathon.actions;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;

import org.xml.sax.SAXParseException;

import weblogic.management.descriptors.DescriptorValidationException;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.SmartCompError;
import weblogic.marathon.model.ModuleCMBean;

/**
 * Checks the descriptors of a module against their DTDs and lists the faults in the editor's
 * error list. Each fault becomes a SmartCompError whose key is the name of the bean (or servlet)
 * it lies in, so that choosing it in the list selects that bean's node, and whose element is the
 * element the parser names.
 */
public class ValidateAction extends AbstractAction {

    /**
     * Finds the first double-quoted name in a parser message; a message quoting "ejb-class" yields
     * the element <ejb-class>.
     */
    private static final Pattern ELEMENT = Pattern.compile("\"([A-Za-z][A-Za-z0-9_.-]*)\"");
    /**
     * The backreference makes the close tag repeat the open tag; group 2 is the value, which may
     * have no whitespace or '<' inside, so <ejb-name> Foo </ejb-name> gives Foo.
     */
    private static final Pattern KEY =
        Pattern.compile("<(ejb-name|servlet-name|filter-name|role-name|module-name)>\\s*([^<\\s]+)\\s*</\\1>");

    private MainAppFrame m_frame;
    private ModuleCMBean m_module;

    public ValidateAction(MainAppFrame frame) {
        super("Validate Descriptors");
        m_frame = frame;
        // Stays disabled until setModule gets a non-null module.
        setEnabled(false);
    }

    public void setModule(ModuleCMBean module) {
        m_module = module;
        setEnabled(module != null);
    }

    public void actionPerformed(ActionEvent e) {
        ModuleCMBean m = m_module != null ? m_module : m_frame.getModule();
        if (m == null) {
            return;
        }
        Collection errors = validate(m);
        // Clears the errors first, so a run that finds nothing also removes the list from an
        // earlier run.
        m_frame.clearErrors();
        if (errors.isEmpty()) {
            m_frame.setStatusLine("The descriptors of " + m.getName() + " are valid");
        } else {
            m_frame.setErrors(errors);
        }
    }

    /** The faults recorded when the module's descriptors were read. */
    public static Collection loadErrors(ModuleCMBean module) {
        List result = new ArrayList();
        TopLevelDescriptorMBean d = module == null ? null : module.getDescriptor();
        // A null module, a null descriptor or another descriptor type gives an empty list.
        if (!(d instanceof TopLevelDescriptorMBeanImpl)) {
            return result;
        }
        List dves = ((TopLevelDescriptorMBeanImpl) d).getValidationErrors();
        for (Iterator i = dves.iterator(); i.hasNext();) {
            DescriptorValidationException dve = (DescriptorValidationException) i.next();
            // read gives null when the file is missing or unreadable, and those errors then get a
            // null key.
            String text = read(module, dve.getFile());
            addErrors(result, dve, text);
        }
        return result;
    }

    /** Checks the descriptors as they are now (written out and read back against their DTDs). */
    public static Collection validate(ModuleCMBean module) {
        List result = new ArrayList();
        TopLevelDescriptorMBean d = module == null ? null : module.getDescriptor();
        if (!(d instanceof TopLevelDescriptorMBeanImpl)) {
            return result;
        }
        Map files = ((TopLevelDescriptorMBeanImpl) d).getDescriptorFiles();
        for (Iterator i = files.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // Descriptor files without a bean are skipped.
            if (e.getValue() == null) {
                continue;
            }
            String path = (String) e.getKey();
            byte[] bytes;
            try {
                bytes = TopLevelDescriptorMBeanImpl.bytes((XMLElementMBean) e.getValue());
                // The final true turns validation on; a fault comes back as a
                // DescriptorValidationException that holds the parse errors.
                XMLElementMBeanDelegate.load(new ByteArrayInputStream(bytes), path, true);
            } catch (DescriptorValidationException dve) {
                String text = null;
                try {
                    // Writes the bean out again to get the text that keyAt searches; if this
                    // fails, text stays null and the errors get no key.
                    text = new String(TopLevelDescriptorMBeanImpl.bytes((XMLElementMBean) e.getValue()), "UTF-8");
                } catch (IOException ioe) {
                    // no text: the errors get no key
                }
                addErrors(result, dve, text);
            } catch (IOException ioe) {
                // A write or read failure that is not a validation fault gives one error with no
                // key and an empty element, prefixed by the path.
                result.add(new SmartCompError(null, "", null, path + ": " + ioe.getMessage()));
            }
        }
        return result;
    }

    private static void addErrors(List result, DescriptorValidationException dve, String text) {
        List es = dve.getErrors();
        for (int j = 0; j < es.size(); j++) {
            SAXParseException x = (SAXParseException) es.get(j);
            String msg = x.getMessage() == null ? String.valueOf(x) : x.getMessage();
            Matcher m = ELEMENT.matcher(msg);
            // With no quoted name in the message, the element is empty.
            String element = m.find() ? "<" + m.group(1) + ">" : "";
            Object key = keyAt(text, x.getLineNumber());
            // The line is added only when the parser reports a positive one, as in ejb-jar.xml:12,
            // else just the file.
            String where = dve.getFile() + (x.getLineNumber() > 0 ? ":" + x.getLineNumber() : "");
            result.add(new SmartCompError(key, element, key, where + ": " + msg));
        }
    }

    /**
     * The name of the bean, servlet or role that the line lies in: the nearest name element at
     * or before the line, else the first after it; null without text.
     */
    static Object keyAt(String text, int line) {
        if (text == null || line <= 0) {
            return null;
        }
        String[] lines = text.split("\n", -1);
        int end = 0;
        for (int i = 0; i < Math.min(line, lines.length); i++) {
            end += lines[i].length() + 1;
        }
        Matcher m = KEY.matcher(text);
        String before = null;
        String after = null;
        while (m.find()) {
            // Every match that starts before end replaces before, so the last one before the line
            // wins.
            if (m.start() < end) {
                before = m.group(2);
            } else {
                after = m.group(2);
                // The first match at or after end is kept only as a fallback, and the search stops
                // there.
                break;
            }
        }
        return before != null ? before : after;
    }

    private static String read(ModuleCMBean module, String path) {
        if (module.getFS() == null || path == null || !module.getFS().exists(path)) {
            return null;
        }
        try {
            InputStream in = module.getFS().getInputStream(path);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                // Copies in 4 KB blocks until read returns no bytes.
                for (int r; (r = in.read(b)) > 0;) {
                    out.write(b, 0, r);
                }
                return out.toString("UTF-8");
            } finally {
                // Closes the stream even when reading fails; any IOException from opening, reading
                // or closing gives null.
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
