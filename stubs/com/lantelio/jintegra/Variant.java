// Small replacement for the COM bridge's VARIANT (bundled outside library, missing here), written from
// its callers: a named, typed value and its NDR form, the wireVARIANT of the automation protocol
// (size, type, reserved words, the type again as union switch, then the value, aligned to 8).
// Values: empty, null, I2, I4, R4, R8, DATE, BSTR, DISPATCH, ERROR, BOOL, UNKNOWN, UI1 and
// VARIANT by reference.
package com.lantelio.jintegra;

import java.io.IOException;
import java.util.Date;

final class Variant {
    static final int VT_EMPTY = 0;
    static final int VT_NULL = 1;
    static final int VT_I2 = 2;
    static final int VT_I4 = 3;
    static final int VT_R4 = 4;
    static final int VT_R8 = 5;
    static final int VT_DATE = 7;
    static final int VT_BSTR = 8;
    static final int VT_DISPATCH = 9;
    static final int VT_ERROR = 10;
    static final int VT_BOOL = 11;
    static final int VT_VARIANT = 12;
    static final int VT_UNKNOWN = 13;
    static final int VT_UI1 = 17;
    static final int VT_VOID = 24;
    static final int VT_BYREF = 0x4000;

    private String name;
    private int vt;
    private Object value;

    Variant(String name) {
        this.name = name;
    }

    Variant(String name, int vt, Object value) {
        this.name = name;
        this.vt = vt;
        this.value = value;
    }

    /** A variant of the type that suits a Java value. */
    static Variant of(String name, Object value) {
        int vt = (value == null) ? VT_EMPTY : (value instanceof Integer) ? VT_I4 : (value instanceof Short) ? VT_I2
                : (value instanceof Byte) ? VT_UI1 : (value instanceof Float) ? VT_R4
                : (value instanceof Number) ? VT_R8 : (value instanceof Boolean) ? VT_BOOL
                : (value instanceof Date) ? VT_DATE : (value instanceof String) ? VT_BSTR : VT_DISPATCH;
        return new Variant(name, vt, (vt == VT_R8) ? Double.valueOf(((Number) value).doubleValue()) : value);
    }

    int getVT() {
        return vt;
    }

    Object getVARIANT() {
        return value;
    }

    /** The Java value, through a variant by reference. */
    Object toJava() {
        return (value instanceof Variant) ? ((Variant) value).toJava() : value;
    }

    void read(MarshalReader in) throws IOException {
        in.align(8);
        in.beginSection(name);
        in.readULong(null, "clSize");
        in.readULong(null, "rpcReserved");
        vt = in.readUnsignedShort(null, "vt");
        in.readUnsignedShort(null, null);
        in.readUnsignedShort(null, null);
        in.readUnsignedShort(null, null);
        in.readULong(null, "switch");
        value = readValue(in, vt);
        in.endSection();
    }

    static Object readValue(MarshalReader in, int vt) throws IOException {
        if ((vt & VT_BYREF) != 0) {
            if (in.readULong(null, null) == 0) {
                return null;
            }
            if ((vt & ~VT_BYREF) == VT_VARIANT) {
                Variant v = new Variant("byref");
                v.read(in);
                return v;
            }
            return readValue(in, vt & ~VT_BYREF & 0xfff);
        }
        switch (vt) {
            case VT_I2:
                return Short.valueOf((short) in.readUnsignedShort(null, null));
            case VT_BOOL:
                return Boolean.valueOf(in.readUnsignedShort(null, null) != 0);
            case VT_I4:
            case VT_ERROR:
                return Integer.valueOf(in.readInt(null, null));
            case VT_UI1:
                return Byte.valueOf((byte) in.readUnsignedByte(null, null));
            case VT_R4:
                return Float.valueOf(in.readFloat(null, null));
            case VT_R8:
                return Double.valueOf(in.readDouble(null, null));
            case VT_DATE:
                return NDRStream.comDateToJavaDate(in.readDouble(null, null));
            case VT_BSTR:
                return (in.readULong(null, null) == 0) ? null : in.readString("bstr");
            case VT_DISPATCH:
            case VT_UNKNOWN:
                return (in.readULong(null, null) == 0) ? null : new StdObjRef(false, in);
            case VT_VARIANT:
                Variant v = new Variant("variant");
                v.read(in);
                return v;
            default:
                return null;
        }
    }

    void write(NdrOutputStream out) throws IOException {
        out.align(8);
        NdrOutputStream body = new NdrOutputStream(out.littleEndian, null);
        body.writeULong(0L, null, null);
        body.writeULong(0L, null, null);
        body.writeShort(vt, null, null);
        body.writeShort(0, null, null);
        body.writeShort(0, null, null);
        body.writeShort(0, null, null);
        body.writeULong(vt, null, null);
        writeValue(body, vt, value);
        byte[] bytes = body.getBuffer();
        int quads = (bytes.length + 7) / 8;
        for (int i = 0; i < 4; i++) {
            bytes[out.littleEndian ? i : 3 - i] = (byte) (quads >>> (8 * i));
        }
        out.writeBytes(bytes, 0, bytes.length, name);
    }

    static void writeValue(NdrOutputStream out, int vt, Object value) throws IOException {
        if ((vt & VT_BYREF) != 0) {
            out.writeRefPointer(null, null);
            if ((vt & ~VT_BYREF) == VT_VARIANT) {
                ((value instanceof Variant) ? (Variant) value : of("byref", value)).write(out);
            } else {
                writeValue(out, vt & ~VT_BYREF, value);
            }
            return;
        }
        switch (vt) {
            case VT_I2:
            case VT_BOOL:
                int s = (value instanceof Boolean) ? (((Boolean) value).booleanValue() ? -1 : 0) : ((Number) value).intValue();
                out.writeShort(s, null, null);
                break;
            case VT_I4:
            case VT_ERROR:
                out.writeULong(((Number) value).intValue() & 0xffffffffL, null, null);
                break;
            case VT_UI1:
                out.writeByte(((Number) value).intValue(), null, null);
                break;
            case VT_R4:
                out.writeFloat(((Number) value).floatValue(), null, null);
                break;
            case VT_R8:
                out.writeDouble(((Number) value).doubleValue(), null, null);
                break;
            case VT_DATE:
                out.writeDate((Date) value, null);
                break;
            case VT_BSTR:
                out.writeRefPointer(null, null);
                out.writeBstr(String.valueOf(value), null);
                break;
            case VT_DISPATCH:
            case VT_UNKNOWN:
                if (value == null) {
                    out.writeULong(0L, null, null);
                } else {
                    Uuid iid = (vt == VT_DISPATCH) ? InterfaceIds.IID_IDISPATCH : InterfaceIds.IID_IUNKNOWN;
                    StdObjRef ref = (value instanceof StdObjRef) ? (StdObjRef) value : ProxyRegistry.exportObject(value, iid, null);
                    ref.marshal(out, iid, true);
                }
                break;
            case VT_VARIANT:
                ((value instanceof Variant) ? (Variant) value : of("variant", value)).write(out);
                break;
            default:
                break;
        }
    }

    /** Writes an empty variant, the result of a call that returns nothing. */
    static void writeNull(NdrOutputStream out) throws IOException {
        new Variant("null", VT_EMPTY, null).write(out);
    }

    public String toString() {
        return name + "(" + vt + ")=" + value;
    }
}
