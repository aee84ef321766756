/*
 * Encodes UserAuthData, a sequence of octets, as a 32-bit length followed by the bytes, and builds
 * the TypeCode of that alias.
 */
package com.soldarex.Tobj;

/**
 * Reads and writes UserAuthData, the octets a client adds to its logon.
 */
public abstract class UserAuthDataHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/UserAuthData:1.0";

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // The TypeCode is composed in three steps: octet, then an unbounded sequence of it
            // (bound 0), then an alias naming it with this ID.
            __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (UserAuthDataHelper.id (), "UserAuthData", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static byte[] read (org.omg.CORBA.portable.InputStream istream)
    {
        // For example, {7, 8, 9} travels as the long 3 followed by three octets; a negative length
        // makes this allocation throw.
        byte[] value = new byte[istream.read_long ()];
        istream.read_octet_array (value, 0, value.length);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
    {
        ostream.write_long (value.length);
        ostream.write_octet_array (value, 0, value.length);
    }
}
