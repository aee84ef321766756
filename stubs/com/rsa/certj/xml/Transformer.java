/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

import com.rsa.certj.xml.dsig.EnvelopedTransformer;

import org.w3c.dom.NodeList;

/**
 * A transform of a reference's data: octets to octets (base64) or node set to node set (XPath,
 * enveloped signature, canonicalization). getInstance makes one from its algorithm URI.
 */
public abstract class Transformer {
    public static final String[] BASE64_LIST = {"http://www.w3.org/2000/09/xmldsig#base64"};
    public static final String[] ENVELOPED_SIGNATURE_LIST = {"http://www.w3.org/2000/09/xmldsig#enveloped-signature"};
    public static final String[] XPATH_LIST = {"http://www.w3.org/TR/1999/REC-xpath-19991116"};
    public static final String[] C14N_LIST = {"http://www.w3.org/TR/2001/REC-xml-c14n-20010315"};
    public static final String[] C14N_WITH_COMMENTS_LIST = {"http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments"};

    private final String algorithm;

    protected Transformer(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getTransformAlgorithm() {
        return algorithm;
    }

    public static Transformer getInstance(String algorithm) throws XMLException {
        if (algorithm.equals(BASE64_LIST[0]))
            return new Base64Transformer(Base64Transformer.DECODE);
        if (algorithm.equals(ENVELOPED_SIGNATURE_LIST[0]))
            return new EnvelopedTransformer();
        if (algorithm.equals(XPATH_LIST[0]))
            return new XPATHTransformer();
        if (algorithm.equals(C14N_LIST[0]) || algorithm.equals(C14N_WITH_COMMENTS_LIST[0]))
            return new CanonicalTransformer(algorithm);
        throw new XMLException("Transform not supported: " + algorithm);
    }

    /** Octets in, octets out; transforms of node sets canonicalize the octets' document first. */
    public byte[] performTransformation(byte[] data, int off, int len) throws XMLException {
        throw new XMLException("Transform " + algorithm + " does not take octets");
    }

    public NodeList performTransformation(NodeList nodes) throws XMLException {
        throw new XMLException("Transform " + algorithm + " does not take node sets");
    }

    /** Canonicalization: the node set stays as it is and is made octets at the end. */
    static final class CanonicalTransformer extends Transformer {
        CanonicalTransformer(String algorithm) {
            super(algorithm);
        }

        public NodeList performTransformation(NodeList nodes) {
            return nodes;
        }
    }
}
