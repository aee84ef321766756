/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml.dsig;

import com.rsa.certj.xml.XMLException;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** A Manifest: a list of references checked on their own. */
public class Manifest {
    private final Vector references = new Vector();
    private String id;

    public void parseManifest(Element manifest, String xmlns) throws XMLException {
        references.removeAllElements();
        id = manifest.hasAttribute("Id") ? manifest.getAttribute("Id") : null;
        NodeList refs = manifest.getElementsByTagNameNS(xmlns, "Reference");
        for (int i = 0; i < refs.getLength(); i++) {
            if (refs.item(i).getParentNode() != manifest)
                continue;
            Reference r = new Reference();
            r.parseReference((Element) refs.item(i), xmlns);
            references.addElement(r);
        }
    }

    public Element generateManifestElement(XMLSignature sig, Document doc) throws XMLException {
        String prefix = sig.getNamespacePrefix() == null ? "" : sig.getNamespacePrefix() + ":";
        Element m = doc.createElementNS(sig.getXMLNamespace(), prefix + "Manifest");
        if (id != null)
            m.setAttribute("Id", id);
        for (int i = 0; i < references.size(); i++)
            m.appendChild(((Reference) references.elementAt(i)).generateReferenceElement(sig, doc));
        return m;
    }

    /** Computes the digest value of every reference into the document. */
    public void processReferences(Node data, String prefix, String xmlns) throws XMLException {
        for (int i = 0; i < references.size(); i++)
            ((Reference) references.elementAt(i)).makeDigestValue(data, false, prefix, xmlns);
    }

    /** True when all references verify; reasons, one per reference, say why not. */
    public boolean verify(XMLSignature sig, StringBuffer[] reasons) throws XMLException {
        boolean ok = true;
        for (int i = 0; i < references.size(); i++) {
            StringBuffer reason = reasons != null && i < reasons.length ? reasons[i] : null;
            if (!((Reference) references.elementAt(i)).verify(sig, reason))
                ok = false;
        }
        return ok;
    }
}
