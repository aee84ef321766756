/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml.dsig;

import com.rsa.certj.xml.NodeListImpl;
import com.rsa.certj.xml.Transformer;
import com.rsa.certj.xml.XMLException;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The enveloped signature transform: removes the Signature element holding this transform. */
public class EnvelopedTransformer extends Transformer {
    private Node transformNode;

    public EnvelopedTransformer() {
        super(ENVELOPED_SIGNATURE_LIST[0]);
    }

    /** The Transform element; its nearest Signature ancestor is what is taken out. */
    public void setEnvelopedExpNode(Node node) {
        transformNode = node;
    }

    public NodeList performTransformation(NodeList nodes) throws XMLException {
        Node sig = transformNode;
        while (sig != null && !"Signature".equals(sig.getLocalName()))
            sig = sig.getParentNode();
        if (sig == null)
            throw new XMLException("Enveloped signature transform outside a Signature element");
        NodeListImpl out = new NodeListImpl();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            Node up = n instanceof Attr ? ((Attr) n).getOwnerElement() : n;
            boolean inside = false;
            for (; up != null; up = up.getParentNode())
                if (up == sig)
                    inside = true;
            if (!inside)
                out.add(n);
        }
        return out;
    }
}
