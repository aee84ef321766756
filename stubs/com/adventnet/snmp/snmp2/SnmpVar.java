// Small replacement for the value base class of the bundled SNMP toolkit, which is missing: one
// SNMP value of a given ASN.1 type. Written from its callers; the values travel on the wire through
// org.snmp4j (toVariable/fromVariable).
package com.adventnet.snmp.snmp2;

import java.io.Serializable;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

public abstract class SnmpVar implements Serializable {

    static final byte INTEGER = 0x02;
    static final byte STRING = 0x04;
    static final byte NULLOBJ = 0x05;
    static final byte OBJID = 0x06;
    static final byte IPADDRESS = 0x40;
    static final byte COUNTER = 0x41;
    static final byte GAUGE = 0x42;
    static final byte TIMETICKS = 0x43;
    static final byte OPAQUE = 0x44;
    static final byte COUNTER64 = 0x46;
    static final byte NOSUCHOBJECTEXP = (byte) 0x80;
    static final byte NOSUCHINSTANCEEXP = (byte) 0x81;
    static final byte ENDOFMIBVIEWEXP = (byte) 0x82;

    /** The ASN.1 tag of the value. */
    public abstract byte getType();

    /** The value as a Java object: Integer, String, Long, int[] ... */
    public abstract Object getVarObject();

    public Object toValue() {
        return getVarObject();
    }

    public abstract String toString();

    /** The value in the form org.snmp4j puts on the wire. */
    abstract Variable toVariable();

    /**
     * Makes a value of the given ASN.1 type from its text: a number for the integer types, the
     * string for OCTET STRING, a dotted OID, a dotted IP address. The SNMPv2 exception values
     * (0x80 noSuchObject, 0x81 noSuchInstance, 0x82 endOfMibView) take no text.
     */
    public static SnmpVar createVariable(String value, byte type) throws SnmpException {
        try {
            switch (type) {
                case INTEGER:
                    return new SnmpInt(Integer.parseInt(value.trim()));
                case STRING:
                    return new SnmpString(value);
                case NULLOBJ:
                    return new SnmpNull();
                case OBJID: {
                    SnmpOID oid = new SnmpOID(value);
                    if (oid.toValue() == null) {
                        throw new SnmpException("Invalid OID: " + value);
                    }
                    return oid;
                }
                case COUNTER:
                    return new SnmpCounter(Long.parseLong(value.trim()));
                case TIMETICKS:
                    return new SnmpTimeticks(Long.parseLong(value.trim()));
                case GAUGE:
                    return new WireVar(new Gauge32(Long.parseLong(value.trim())));
                case COUNTER64:
                    return new WireVar(new Counter64(Long.parseLong(value.trim())));
                case IPADDRESS:
                    return new WireVar(new IpAddress(value.trim()));
                case OPAQUE:
                    return new WireVar(new Opaque(value.getBytes()));
                case NOSUCHOBJECTEXP:
                case NOSUCHINSTANCEEXP:
                case ENDOFMIBVIEWEXP:
                    return new WireVar(new Null(type & 0xFF));
                default:
                    throw new SnmpException("Unknown type: " + type);
            }
        } catch (NumberFormatException e) {
            throw new SnmpException("Invalid value " + value + " for type " + type);
        } catch (IllegalArgumentException e) {
            throw new SnmpException("Invalid value " + value + " for type " + type);
        }
    }

    /** The value of an org.snmp4j variable; types without a class of their own keep it wrapped. */
    static SnmpVar fromVariable(Variable v) {
        if (v instanceof Integer32) {
            return new SnmpInt(((Integer32) v).getValue());
        } else if (v instanceof Opaque) {
            return new WireVar(v);
        } else if (v instanceof OctetString) {
            return new SnmpString(((OctetString) v).getValue());
        } else if (v instanceof OID) {
            return new SnmpOID(((OID) v).getValue());
        } else if (v instanceof TimeTicks) {
            return new SnmpTimeticks(((TimeTicks) v).getValue());
        } else if (v instanceof Counter32) {
            return new SnmpCounter(((Counter32) v).getValue());
        } else if (v instanceof Null && v.getSyntax() == NULLOBJ) {
            return new SnmpNull();
        }
        return new WireVar(v);
    }
}
