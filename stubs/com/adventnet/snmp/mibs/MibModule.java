// Small replacement for the bundled SNMP toolkit's MIB module, which is missing: it reads one MIB
// module (SMIv1 or SMIv2 text): its IMPORTS, OBJECT IDENTIFIER assignments, type assignments and
// TEXTUAL-CONVENTIONs, and hands each macro (OBJECT-TYPE, MODULE-IDENTITY, TRAP-TYPE ...) to
// MibMacro, giving it the tokenizer and the OID and syntax lookups it needs.
package com.adventnet.snmp.mibs;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

public class MibModule implements Serializable {

    private static final String[] MACROS = {MibMacro.objectType, "TRAP-TYPE", MibMacro.moduleIdentity,
        MibMacro.objectIdentity, MibMacro.notificationType, MibMacro.moduleCompliance,
        MibMacro.objectGroup, MibMacro.notificationGroup, MibMacro.agentCapabilities};

    public String name;
    MibOperations mibOps;
    Hashtable nodeList;
    Hashtable syntaxList;
    String importFromModule;
    boolean fromModuleCompliance;
    boolean isVersion2Mib;
    private final Hashtable imports = new Hashtable();
    private final Vector nodes = new Vector();
    private final Vector traps = new Vector();

    MibModule(MibOperations mibOps) {
        this.mibOps = mibOps;
        this.nodeList = mibOps.nodeList;
        this.syntaxList = mibOps.syntaxList;
    }

    public String getName() {
        return name;
    }

    public boolean isVersion2Mib() {
        return isVersion2Mib;
    }

    /** The traps (TRAP-TYPE) the module defines. */
    public Vector getTraps() {
        return traps;
    }

    /** The nodes the module defines whose parent it does not define: its subtrees. */
    public Vector getRootNodes() {
        Vector roots = new Vector();
        for (int i = 0; i < nodes.size(); i++) {
            MibNode n = (MibNode) nodes.elementAt(i);
            if (n.parent == null || !nodes.contains(n.parent)) {
                roots.addElement(n);
            }
        }
        return roots;
    }

    // ---- tokens ----

    /** The MIB text without its comments ("--" to the end of the line or to the next "--"). */
    private static String strip(Reader in) throws IOException {
        StringBuffer out = new StringBuffer();
        int c;
        boolean quoted = false;
        boolean comment = false;
        int last = -1;
        while ((c = in.read()) != -1) {
            if (comment) {
                if (c == '\n') {
                    comment = false;
                    out.append('\n');
                } else if (c == '-' && last == '-') {
                    comment = false;
                    c = -1;
                }
            } else if (quoted) {
                out.append((char) c);
                if (c == '"') {
                    quoted = false;
                }
            } else if (c == '-' && last == '-') {
                out.setLength(out.length() - 1);
                comment = true;
                c = -1;
            } else {
                out.append((char) c);
                if (c == '"') {
                    quoted = true;
                }
            }
            last = c;
        }
        return out.toString();
    }

    static StreamTokenizer tokenizer(Reader in) throws IOException {
        String text = strip(in);
        StringBuffer spaced = new StringBuffer();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            }
            if (!quoted && text.startsWith("::=", i)) {
                spaced.append(" ::= ");
                i += 2;
            } else {
                spaced.append(c);
            }
        }
        StreamTokenizer st = new StreamTokenizer(new StringReader(spaced.toString()));
        st.resetSyntax();
        st.wordChars('a', 'z');
        st.wordChars('A', 'Z');
        st.wordChars('0', '9');
        st.wordChars('-', '-');
        st.wordChars('.', '.');
        st.wordChars('_', '_');
        st.wordChars(':', ':');
        st.wordChars('=', '=');
        st.wordChars('\'', '\'');
        st.wordChars(128, 0xFFFF);
        st.whitespaceChars(0, ' ');
        st.quoteChar('"');
        return st;
    }

    /** The next token: a word, a quoted text without its quotes, or one sign; null at the end. */
    String getToken(StreamTokenizer st) throws IOException {
        int t = st.nextToken();
        if (t == StreamTokenizer.TT_EOF) {
            return null;
        }
        if (t == StreamTokenizer.TT_WORD || t == '"') {
            return st.sval;
        }
        return String.valueOf((char) t);
    }

    void errorToken(String message, StreamTokenizer st) throws MibException {
        throw new MibException((name == null ? "" : name + ": ") + message + " (line " + st.lineno() + ")");
    }

    // ---- OIDs ----

    /**
     * Reads an OID value "{ parent 3 }", "{ iso 3 6 1 }" or "{ iso(1) org(3) 6 }": a name and the
     * sub-ids under it, or, when every part has its number, "." and the numbers from the top.
     */
    Vector parseOID(StreamTokenizer st) throws IOException, MibException {
        String tok = getToken(st);
        if (tok == null || !tok.equals("{")) {
            errorToken("OID: Bad parse, expecting { ", st);
        }
        Vector names = new Vector();
        Vector numbers = new Vector();
        while ((tok = getToken(st)) != null && !tok.equals("}")) {
            if (tok.equals("(")) {
                String number = getToken(st);
                getToken(st);
                numbers.setElementAt(number, numbers.size() - 1);
            } else if (!tok.equals(",")) {
                boolean digit = Character.isDigit(tok.charAt(0));
                names.addElement(digit ? null : tok);
                numbers.addElement(digit ? tok : null);
            }
        }
        if (tok == null || names.isEmpty()) {
            errorToken("OID: Unexpected end of data", st);
        }
        Vector v = new Vector();
        if (!numbers.contains(null)) {
            v.addElement(".");
            v.addAll(numbers);
            return v;
        }
        v.addElement(names.firstElement());
        for (int i = 1; i < numbers.size(); i++) {
            if (numbers.elementAt(i) == null) {
                errorToken("OID: no number for " + names.elementAt(i), st);
            }
            v.addElement(numbers.elementAt(i));
        }
        return v;
    }

    /**
     * The node the OID value names: its first element a name (or a number of the tree's top),
     * the others sub-ids; a sub-id that no node has yet gets a node "Id" + its OID.
     */
    MibNode getMibNode(Vector v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        String first = (String) v.firstElement();
        MibNode node;
        int from = 1;
        if (first.equals(".")) {
            node = mibOps.root;
        } else if (Character.isDigit(first.charAt(0))) {
            node = mibOps.root;
            from = 0;
        } else {
            node = getMibNode(first);
        }
        for (int i = from; node != null && i < v.size(); i++) {
            int subid;
            try {
                subid = (int) Long.parseLong((String) v.elementAt(i));
            } catch (NumberFormatException e) {
                return null;
            }
            MibNode child = null;
            for (int c = 0; c < node.childList.size(); c++) {
                if (((MibNode) node.childList.elementAt(c)).subid == subid) {
                    child = (MibNode) node.childList.elementAt(c);
                }
            }
            if (child == null) {
                child = new MibNode();
                child.subid = subid;
                child.parent = node;
                child.moduleName = name;
                node.childList.addElement(child);
                child.label = "Id" + child.getNumberedOIDString();
            }
            node = child;
        }
        return node;
    }

    /** The node of this name: of this module, of the module it is imported from, or any. */
    MibNode getMibNode(String label) {
        MibNode n = (MibNode) nodeList.get(name + "::=" + label);
        if (n == null && imports.get(label) != null) {
            n = (MibNode) nodeList.get(imports.get(label) + "::=" + label);
        }
        if (n == null) {
            n = mibOps.getMibNode(label);
        }
        return n;
    }

    /** Records a node that MibMacro or this module made, under "module::=label". */
    void changeRoot(MibNode node, StreamTokenizer st) {
        if (node.parent != null && !node.parent.childList.contains(node)) {
            return;
        }
        MibNode n = node;
        if (mibOps.agentNodes && !(node instanceof AgentMibNode) && node.parent != null) {
            n = AgentMibNode.cloneNode(node);
            for (int i = 0; i < n.childList.size(); i++) {
                ((MibNode) n.childList.elementAt(i)).parent = n;
            }
        }
        if (n.moduleName == null) {
            n.moduleName = name;
        }
        nodeList.put(name + "::=" + n.label, n);
        int at = nodes.indexOf(node);
        if (at >= 0) {
            nodes.setElementAt(n, at);
        } else if (!nodes.contains(n)) {
            nodes.addElement(n);
        }
    }

    // ---- syntaxes ----

    /**
     * Reads a syntax: its name ("OCTET STRING", "OBJECT IDENTIFIER", "SEQUENCE OF", a type name),
     * then the tokens of a refinement in braces or parentheses, if one follows.
     */
    Vector parseSyntax(StreamTokenizer st) throws IOException, MibException {
        Vector v = new Vector();
        String tok = getToken(st);
        if (tok == null) {
            errorToken("SYNTAX: Unexpected end of data", st);
        }
        if (tok.equals("OCTET") || tok.equals("OBJECT") || tok.equals("SEQUENCE")) {
            String second = getToken(st);
            tok = tok + " " + second;
        }
        if (tok.equals("BITS")) {
            tok = "OCTET STRING";
        }
        v.addElement(tok);
        if (tok.equals("SEQUENCE OF")) {
            return v;
        }
        String next = getToken(st);
        if (next != null && (next.equals("{") || next.equals("("))) {
            String close = next.equals("{") ? "}" : ")";
            int depth = 1;
            v.addElement(next);
            while (depth > 0) {
                String t = getToken(st);
                if (t == null) {
                    errorToken("SYNTAX: Unexpected end of data", st);
                }
                if (t.equals(next)) {
                    depth++;
                } else if (t.equals(close)) {
                    depth--;
                }
                v.addElement(t);
            }
        } else if (next != null) {
            st.pushBack();
        }
        return v;
    }

    private void skipBraces(StreamTokenizer st) throws IOException, MibException {
        String tok = getToken(st);
        if (tok == null || !tok.equals("{")) {
            errorToken("Expecting {", st);
        }
        int depth = 1;
        while (depth > 0) {
            tok = getToken(st);
            if (tok == null) {
                errorToken("Unexpected end of data", st);
            } else if (tok.equals("{")) {
                depth++;
            } else if (tok.equals("}")) {
                depth--;
            }
        }
    }

    /** Adds the syntax of a type assignment or a TEXTUAL-CONVENTION. */
    private void defineSyntax(String typeName, StreamTokenizer st) throws IOException, MibException {
        Vector spec = parseSyntax(st);
        LeafSyntax base = (LeafSyntax) syntaxList.get(spec.firstElement());
        if (base == null) {
            errorToken("Unknown syntax " + spec.firstElement() + " for " + typeName, st);
        }
        LeafSyntax s = spec.size() > 1 ? new LeafSyntax(typeName, spec, base) : new LeafSyntax(base.name, base.getType());
        if (spec.size() == 1 && base.getEnumint().length > 0) {
            s = new LeafSyntax(typeName, spec, base);
        }
        syntaxList.put(typeName, s);
    }

    // ---- the module ----

    /** Reads the module from the reader; false at the end of the text. */
    boolean parse(StreamTokenizer st) throws IOException, MibException {
        String tok = getToken(st);
        if (tok == null) {
            return false;
        }
        name = tok;
        while ((tok = getToken(st)) != null && !tok.equals("BEGIN")) {
            // DEFINITIONS [IMPLICIT TAGS] ::=
        }
        if (tok == null) {
            errorToken("No BEGIN in module", st);
        }
        MibMacro[] macros = new MibMacro[MACROS.length];
        for (int i = 0; i < MACROS.length; i++) {
            macros[i] = new MibMacro(MACROS[i], null);
        }
        while ((tok = getToken(st)) != null && !tok.equals("END")) {
            if (tok.equals("IMPORTS")) {
                parseImports(st);
            } else if (tok.equals("EXPORTS")) {
                while ((tok = getToken(st)) != null && !tok.equals(";")) {
                    // names the module exports
                }
            } else {
                String label = tok;
                String kind = getToken(st);
                if (kind == null) {
                    errorToken("Unexpected end of data after " + label, st);
                } else if (kind.equals("OBJECT")) {
                    getToken(st);
                    getToken(st);
                    defineNode(label, st);
                } else if (kind.equals("MACRO")) {
                    while ((tok = getToken(st)) != null && !tok.equals("END")) {
                        // the definition of a macro
                    }
                } else if (kind.equals("::=")) {
                    parseTypeAssignment(label, st);
                } else {
                    boolean parsed = false;
                    for (int i = 0; i < macros.length && !parsed; i++) {
                        if (macros[i].name.equals(kind)) {
                            Object o = macros[i].parseMacro(label, kind, this, st);
                            if (o instanceof MibTrap) {
                                traps.addElement(o);
                            }
                            parsed = true;
                        }
                    }
                    if (!parsed) {
                        errorToken("Unknown definition " + label + " " + kind, st);
                    }
                }
            }
        }
        return true;
    }

    private void parseImports(StreamTokenizer st) throws IOException, MibException {
        Vector names = new Vector();
        String tok;
        while ((tok = getToken(st)) != null && !tok.equals(";")) {
            if (tok.equals("FROM")) {
                String module = getToken(st);
                for (int i = 0; i < names.size(); i++) {
                    imports.put(names.elementAt(i), module);
                }
                names.removeAllElements();
                mibOps.loadImported(module, this);
            } else if (!tok.equals(",")) {
                names.addElement(tok);
            }
        }
    }

    private void defineNode(String label, StreamTokenizer st) throws IOException, MibException {
        Vector v = parseOID(st);
        if (v.size() < 2) {
            errorToken("Unable to parse OBJECT IDENTIFIER " + label, st);
        }
        MibNode node = new MibNode();
        node.label = label;
        try {
            node.subid = (int) Long.parseLong((String) v.lastElement());
        } catch (NumberFormatException e) {
            errorToken("OID: Cannot parse Sub-ID", st);
        }
        v.removeElementAt(v.size() - 1);
        node.parent = getMibNode(v);
        if (node.parent == null) {
            errorToken("MIB node " + label + " has no parent", st);
        }
        for (int i = 0; i < node.parent.childList.size(); i++) {
            MibNode other = (MibNode) node.parent.childList.elementAt(i);
            if (other.subid == node.subid) {
                if (other.label.startsWith("Id")) {
                    other.label = label;
                }
                changeRoot(other, st);
                return;
            }
        }
        node.parent.childList.addElement(node);
        changeRoot(node, st);
    }

    private void parseTypeAssignment(String typeName, StreamTokenizer st) throws IOException, MibException {
        String tok = getToken(st);
        if (tok == null) {
            errorToken("Unexpected end of data after " + typeName, st);
        } else if (tok.equals("TEXTUAL-CONVENTION")) {
            while ((tok = getToken(st)) != null && !tok.equals("SYNTAX")) {
                // DISPLAY-HINT, STATUS, DESCRIPTION, REFERENCE
            }
            defineSyntax(typeName, st);
        } else if (tok.equals("SEQUENCE") || tok.equals("CHOICE")) {
            skipBraces(st);
        } else if (tok.equals("[")) {
            while ((tok = getToken(st)) != null && !tok.equals("]")) {
                // [APPLICATION n]
            }
            tok = getToken(st);
            if (tok != null && !tok.equals("IMPLICIT")) {
                st.pushBack();
            }
            defineSyntax(typeName, st);
        } else {
            st.pushBack();
            defineSyntax(typeName, st);
        }
    }
}
