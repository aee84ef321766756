/*
 * Converts the InvalidName exception to and from its wire form and CORBA Any values, and builds
 * its TypeCode once. The exception has no members, so only its repository ID is sent.
 */
package com.soldarex.Tobj;

/**
 * Reads, writes and describes the InvalidName exception.
 */
public abstract class InvalidNameHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/InvalidName:1.0";

    public static void insert (org.omg.CORBA.Any a, InvalidName that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static InvalidName extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        // Created lazily under the class lock, so every caller shares one TypeCode.
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (InvalidNameHelper.id (), "InvalidName", new org.omg.CORBA.StructMember [0]);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static InvalidName read (org.omg.CORBA.portable.InputStream istream)
    {
        // The exception read back is made with no arguments, so its message is only the repository
        // ID, whatever reason the sender gave.
        InvalidName value = new InvalidName ();
        // read and discard the repository ID
        istream.read_string ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, InvalidName value)
    {
        // write the repository ID
        ostream.write_string (id ());
    }
}
