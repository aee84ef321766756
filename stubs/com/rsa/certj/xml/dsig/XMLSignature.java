/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml.dsig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An XML signature in a document, as far as its references need it: the document, the kind of
 * signature (2: enveloped), the namespace and prefix, and where Object elements go.
 */
public class XMLSignature {
    public static final String XML_NAMESPACE_URI = "http://www.w3.org/2000/09/xmldsig#";
    public static final String[] SUPPORTED_DIGEST_ALGORITHMS = {"http://www.w3.org/2000/09/xmldsig#sha1"};
    public static final int ENVELOPED_SIGNATURE = 2;

    private final Document document;
    private final int signatureType;
    private final String prefix;
    /** Whether a reference by XPointer keeps comments. */
    public boolean commentXPointer = true;

    public XMLSignature(Document document, int signatureType, String prefix) {
        this.document = document;
        this.signatureType = signatureType;
        this.prefix = prefix;
    }

    public Document getDocument() {
        return document;
    }

    public int getSignatureType() {
        return signatureType;
    }

    public String getXMLNamespace() {
        return XML_NAMESPACE_URI;
    }

    public String getNamespacePrefix() {
        return prefix;
    }

    /** Adds an Object element to the document's Signature element, or to the document element. */
    public void addXMLObject(Element object) {
        Node parent = document.getElementsByTagNameNS(XML_NAMESPACE_URI, "Signature").item(0);
        if (parent == null)
            parent = document.getDocumentElement();
        parent.appendChild(object);
    }
}
