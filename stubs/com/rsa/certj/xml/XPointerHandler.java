/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

import com.rsa.certj.xml.dsig.Reference;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Same-document XPointers: "#xpointer(/)" and "#xpointer(id('name'))", comments included. */
public final class XPointerHandler {
    private XPointerHandler() {
    }

    public static NodeList processXPointer(Node data, String uri) throws XMLException {
        String p = uri.substring(1);
        if (p.equals("xpointer(/)"))
            return XPATHTransformer.toNodeset(data.getOwnerDocument() == null ? data : data.getOwnerDocument(), null, true);
        if (p.startsWith("xpointer(id(") && p.endsWith("))")) {
            String id = p.substring(12, p.length() - 2).replace("'", "").replace("\"", "");
            return XPATHTransformer.toNodeset(Reference.resolveId(data, id), null, true);
        }
        throw new XMLException("XPointer not supported: " + uri);
    }
}
