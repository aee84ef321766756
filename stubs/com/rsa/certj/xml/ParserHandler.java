/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** Parses documents, and turns node sets into octets by Canonical XML 1.0. */
public final class ParserHandler {
    private ParserHandler() {
    }

    public static Document parseXML(InputSource in) throws XMLException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            return f.newDocumentBuilder().parse(in);
        } catch (Exception e) {
            throw new XMLException("Can not parse the document: " + e.getMessage());
        }
    }

    /**
     * The canonical form of a node set (Canonical XML 1.0, with or without comments): the
     * document is walked in order and the nodes of the set are written. Nothing under omit is.
     */
    public static byte[] nodeToByteArray(NodeList nodes, boolean canonical, boolean comments, Node omit)
            throws XMLException {
        // The canonical argument is never read, so a false value gets the same Canonical XML 1.0
        // output as true; only comments and omit change what this stub writes.
        if (nodes.getLength() == 0)
            return new byte[0];
        Set set = new HashSet();
        for (int i = 0; i < nodes.getLength(); i++)
            set.add(nodes.item(i));
        Node first = nodes.item(0);
        Document doc = first.getNodeType() == Node.DOCUMENT_NODE ? (Document) first : first.getOwnerDocument();
        StringBuffer out = new StringBuffer();
        write(doc, set, comments, omit, out);
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void write(Node n, Set set, boolean comments, Node omit, StringBuffer out) {
        if (n == omit)
            return;
        boolean in = set.contains(n);
        switch (n.getNodeType()) {
            case Node.DOCUMENT_NODE:
                // comments and processing instructions outside the document element get a line
                // break on the side facing it
                boolean afterRoot = false;
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (c.getNodeType() == Node.ELEMENT_NODE) {
                        write(c, set, comments, omit, out);
                        afterRoot = true;
                        continue;
                    }
                    boolean shown = set.contains(c) && (c.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE
                        || c.getNodeType() == Node.COMMENT_NODE && comments);
                    if (shown && afterRoot)
                        out.append('\n');
                    write(c, set, comments, omit, out);
                    if (shown && !afterRoot)
                        out.append('\n');
                }
                return;
            case Node.ELEMENT_NODE:
                if (in) {
                    out.append('<').append(n.getNodeName());
                    writeNamespaces(n, set, out);
                    writeAttributes(n, set, out);
                    out.append('>');
                }
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
                    write(c, set, comments, omit, out);
                if (in)
                    out.append("</").append(n.getNodeName()).append('>');
                return;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                if (in)
                    out.append(escape(n.getNodeValue(), false));
                return;
            case Node.COMMENT_NODE:
                if (in && comments)
                    out.append("<!--").append(n.getNodeValue()).append("-->");
                return;
            case Node.PROCESSING_INSTRUCTION_NODE:
                if (in)
                    out.append("<?").append(n.getNodeName())
                        .append(n.getNodeValue().length() > 0 ? " " + n.getNodeValue() : "").append("?>");
                return;
            default:
                return;
        }
    }

    private static boolean isNamespace(Node a) {
        return a.getNodeName().equals("xmlns") || a.getNodeName().startsWith("xmlns:");
    }

    /**
     * Namespace declarations of the element in the set; an element whose parent is not in the set
     * also shows the declarations it inherits, as its namespace nodes.
     */
    private static void writeNamespaces(Node e, Set set, StringBuffer out) {
        java.util.TreeMap decls = new java.util.TreeMap();
        Node parent = e.getParentNode();
        boolean apex = parent == null || !set.contains(parent);
        for (Node a = e; a != null && a.getNodeType() == Node.ELEMENT_NODE; a = a.getParentNode()) {
            NamedNodeMap attrs = a.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Node at = attrs.item(i);
                if (!isNamespace(at) || decls.containsKey(at.getNodeName()))
                    continue;
                if (a == e ? set.contains(at) : apex)
                    decls.put(at.getNodeName(), at.getNodeValue());
                else
                    decls.put(at.getNodeName(), null);
            }
            if (!apex)
                break;
        }
        for (Object k : decls.keySet()) {
            String v = (String) decls.get(k);
            if (v == null || (k.equals("xmlns") && v.length() == 0 && apex))
                continue;
            out.append(' ').append(k).append("=\"").append(escape(v, true)).append('"');
        }
    }

    private static void writeAttributes(Node e, Set set, StringBuffer out) {
        NamedNodeMap attrs = e.getAttributes();
        ArrayList list = new ArrayList();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            if (!isNamespace(a) && set.contains(a))
                list.add(a);
        }
        Collections.sort(list, new Comparator() {
            public int compare(Object x, Object y) {
                Attr a = (Attr) x, b = (Attr) y;
                String na = a.getNamespaceURI() == null ? "" : a.getNamespaceURI();
                String nb = b.getNamespaceURI() == null ? "" : b.getNamespaceURI();
                int c = na.compareTo(nb);
                if (c != 0)
                    return c;
                String la = a.getLocalName() == null ? a.getName() : a.getLocalName();
                String lb = b.getLocalName() == null ? b.getName() : b.getLocalName();
                return la.compareTo(lb);
            }
        });
        for (int i = 0; i < list.size(); i++) {
            Attr a = (Attr) list.get(i);
            out.append(' ').append(a.getName()).append("=\"").append(escape(a.getValue(), true)).append('"');
        }
    }

    private static String escape(String s, boolean attribute) {
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':
                    b.append("&amp;");
                    break;
                case '<':
                    b.append("&lt;");
                    break;
                case '>':
                    b.append(attribute ? ">" : "&gt;");
                    break;
                case '"':
                    b.append(attribute ? "&quot;" : "\"");
                    break;
                case '\t':
                    b.append(attribute ? "&#x9;" : "\t");
                    break;
                case '\n':
                    b.append(attribute ? "&#xA;" : "\n");
                    break;
                case '\r':
                    b.append("&#xD;");
                    break;
                default:
                    b.append(c);
            }
        }
        return b.toString();
    }
}
