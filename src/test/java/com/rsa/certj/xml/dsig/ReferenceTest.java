package com.rsa.certj.xml.dsig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rsa.certj.xml.Transformer;
import com.rsa.certj.xml.XMLException;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A Reference digests part of a small document, is written into the document, read back
 * and verified; a change to the referenced data makes verification fail.
 */
public class ReferenceTest {
    static final String NS = XMLSignature.XML_NAMESPACE_URI;
    static final String SHA1 = XMLSignature.SUPPORTED_DIGEST_ALGORITHMS[0];

    static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    /** Builds the reference into a Signature element, parses it back and verifies it. */
    static Reference signAndReparse(Document doc, Reference ref, XMLSignature sig) throws Exception {
        Element signature = doc.createElementNS(NS, "ds:Signature");
        doc.getDocumentElement().appendChild(signature);
        signature.appendChild(ref.generateReferenceElement(sig, doc));
        ref.makeDigestValue(doc, false, "ds:", NS);
        Reference read = new Reference();
        read.parseReference((Element) doc.getElementsByTagNameNS(NS, "Reference").item(0), NS);
        return read;
    }

    @Test
    public void referenceDigestsVerifiesAndFailsOnAChangedDocument() throws Exception {
        Document doc = parse("<doc><data Id=\"d1\" b=\"2\" a=\"1\">hello &amp; <b>bye</b></data><other/></doc>");
        XMLSignature sig = new XMLSignature(doc, 1, "ds");
        Reference read = signAndReparse(doc, new Reference("#d1", SHA1, null), sig);
        // the canonical form of the referenced element: attributes in order, escapes kept
        byte[] expected = MessageDigest.getInstance("SHA-1")
            .digest("<data Id=\"d1\" a=\"1\" b=\"2\">hello &amp; <b>bye</b></data>".getBytes("UTF-8"));
        assertArrayEquals(expected, read.getDigestValue());
        assertEquals("#d1", read.getURI());
        StringBuffer reason = new StringBuffer();
        assertTrue(reason.toString(), read.verify(sig, reason));

        ((Element) doc.getElementsByTagName("b").item(0)).setTextContent("bye!");
        reason = new StringBuffer();
        assertFalse(read.verify(sig, reason));
        assertEquals("Digest value not matched", reason.toString());
    }

    @Test
    public void sameDocumentReferenceWithItsTransformsClearedIsDigested() throws Exception {
        Document doc = parse("<doc><data Id=\"d1\">hello</data></doc>");
        Reference ref = new Reference("#d1", SHA1, new Transformer[] {new EnvelopedTransformer()});
        ref.setTransform(null);
        Reference read = signAndReparse(doc, ref, new XMLSignature(doc, 1, "ds"));
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest("<data Id=\"d1\">hello</data>".getBytes("UTF-8")),
            read.getDigestValue());
    }

    @Test
    public void envelopedReferenceIgnoresTheSignatureButNotTheData() throws Exception {
        Document doc = parse("<doc Id=\"root\"><a>1</a></doc>");
        XMLSignature sig = new XMLSignature(doc, 2, "ds");
        Reference ref = new Reference("", SHA1, new Transformer[] {new EnvelopedTransformer()});
        Reference read = signAndReparse(doc, ref, sig);
        byte[] expected = MessageDigest.getInstance("SHA-1").digest("<doc Id=\"root\"><a>1</a></doc>".getBytes("UTF-8"));
        assertArrayEquals(expected, read.getDigestValue());
        assertTrue(read.verify(sig, null));
        doc.getElementsByTagName("a").item(0).setTextContent("2");
        assertFalse(read.verify(sig, null));
        // an enveloped transform in a signature that is not enveloped is refused
        try {
            ref.generateReferenceElement(new XMLSignature(doc, 1, "ds"), doc);
            fail("enveloped transform accepted in a detached signature");
        } catch (XMLException expectedException) {
        }
    }

    @Test
    public void missingDigestMethodAndUnknownDigestAreRefused() throws Exception {
        Document doc = parse("<doc><ds:Reference xmlns:ds=\"" + NS + "\" URI=\"\"><ds:DigestValue>AA==</ds:DigestValue>"
            + "</ds:Reference></doc>");
        try {
            new Reference().parseReference((Element) doc.getElementsByTagNameNS(NS, "Reference").item(0), NS);
            fail("reference without DigestMethod accepted");
        } catch (XMLException expected) {
        }
        Reference md5 = new Reference("", "http://www.w3.org/2001/04/xmldsig-more#md5", null);
        doc = parse("<doc/>");
        try {
            md5.makeDigestValue(doc, true, "ds:", NS);
            fail("unsupported digest accepted");
        } catch (XMLException expected) {
            assertTrue(expected.getMessage().contains("Not supported digest method"));
        }
    }
}
