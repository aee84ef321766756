// Small replacement for the message class of the bundled SNMP toolkit, which is missing: the SNMP
// message around a PDU (version, community). Snmp3Message, which extends it, adds the SNMPv3
// header and security parameters. The PDU itself is read and written by org.snmp4j.
package com.adventnet.snmp.snmp2;

import java.io.Serializable;
import java.nio.ByteBuffer;

import org.snmp4j.asn1.BEROutputStream;

public class SnmpMessage implements Serializable {

    int msgVersion;
    String community;
    String writeCommunity;
    String communityEnc;
    boolean isDebug;
    boolean alwaysEncode;
    SnmpPDU pdu;
    transient ASN1Parser asnParser;

    SnmpMessage() {
        pdu = new SnmpPDU();
        pdu.msg = this;
        asnParser = new ASN1Parser();
    }

    SnmpMessage(SnmpPDU sPDU) {
        pdu = sPDU;
        pdu.msg = this;
        msgVersion = sPDU.getVersion();
        community = sPDU.getCommunity();
        asnParser = new ASN1Parser();
    }

    /**
     * Reads a received message: its version and, for SNMPv1 and v2c, the community and the PDU.
     * The SNMPv3 header that follows the version is read by Snmp3Message.
     */
    SnmpMessage(byte[] data) throws SnmpException {
        asnParser = new ASN1Parser(data);
        pdu = new SnmpPDU();
        pdu.msg = this;
        try {
            if (!asnParser.isMessageSequence()) {
                throw new SnmpException("Parse Error: not an SNMP message");
            }
            asnParser.decodeLength();
            if (!asnParser.isInteger()) {
                throw new SnmpException("Parse Error: Decoding version");
            }
            msgVersion = asnParser.decodeInteger();
            pdu.version = msgVersion;
            if (msgVersion == 0 || msgVersion == 1) {
                if (!asnParser.isOctetString()) {
                    throw new SnmpException("Parse Error: Decoding community");
                }
                community = new String(asnParser.decodeOctetString());
                pdu.setCommunity(community);
                pdu.decode_hdr();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpException("Parse Error: unrecognized SNMP message");
        }
    }

    public SnmpPDU getPDU() {
        return pdu;
    }

    /** The encoded message, once encode() has run. */
    byte[] getData() {
        return asnParser.data;
    }

    /** Writes the PDU; Snmp3Message then writes its security parameters and header in front. */
    void encodePdu() throws SnmpException {
        try {
            org.snmp4j.PDU p = pdu.toPdu4j();
            BEROutputStream out = new BEROutputStream(ByteBuffer.allocate(p.getBERLength()));
            p.encodeBER(out);
            asnParser = new ASN1Parser();
            asnParser.prependEncoded(out.getBuffer().array());
        } catch (java.io.IOException e) {
            throw new SnmpException("Encode Error: " + e.getMessage());
        }
    }

    /** Writes the community (SNMPv1, v2c) and the version, and wraps the message. */
    boolean encode() {
        encodeMsgVersion();
        return true;
    }

    void encodeMsgVersion() {
        if (msgVersion == 0 || msgVersion == 1) {
            byte[] c = (community == null ? "" : community).getBytes();
            asnParser.encodeOctets(c, c.length);
        }
        asnParser.encodeInt(msgVersion);
        asnParser.encodeSequence();
    }

    /**
     * SNMPv1 and v2c messages carry no security of their own: the session's clients check their
     * community.
     */
    boolean authenticate(SnmpSession session) {
        return true;
    }
}
