/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** A node set in document order. */
public class NodeListImpl implements NodeList {
    private final ArrayList nodes = new ArrayList();

    public void add(Node n) {
        nodes.add(n);
    }

    public Node item(int i) {
        return i < nodes.size() ? (Node) nodes.get(i) : null;
    }

    public int getLength() {
        return nodes.size();
    }
}
