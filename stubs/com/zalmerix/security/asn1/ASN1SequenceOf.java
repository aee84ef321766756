/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.util.Vector;

/** SEQUENCE OF: decoding makes a fresh item of the prototype's class for each element. */
public class ASN1SequenceOf extends ASN1Type {
    private final ASN1Type prototype;
    private final Vector items = new Vector();

    public ASN1SequenceOf(ASN1Type prototype) {
        this.prototype = prototype;
    }

    public byte typeTag() {
        return 16;
    }

    protected boolean isConstructed() {
        return true;
    }

    public void addItem(ASN1Type item) {
        items.addElement(item);
    }

    public ASN1Type getItem(int i) {
        return (ASN1Type) items.elementAt(i);
    }

    public int size() {
        return items.size();
    }

    protected ASN1Type newItem() throws ASN1ParsingException {
        try {
            return (ASN1Type) prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new ASN1ParsingException("Can not create " + prototype.getClass().getName());
        }
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        items.removeAllElements();
        while (!in.eof()) {
            ASN1Type item = newItem();
            item.decode(in);
            items.addElement(item);
        }
    }

    protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException {
        for (int i = 0; i < items.size(); i++)
            getItem(i).encode(out);
    }
}
