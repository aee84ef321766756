/*
 * Converts the InvalidDomain exception to and from its wire form and CORBA Any values, and gives
 * its TypeCode. The exception declares no members, so its wire form is only the repository ID.
 */
package com.soldarex.Tobj;

/**
 * Reads, writes and describes the InvalidDomain exception.
 */
public abstract class InvalidDomainHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/InvalidDomain:1.0";

    public static void insert (org.omg.CORBA.Any a, InvalidDomain that)
    {
        // The exception is written to a stream the Any creates and read back into it, so the Any
        // holds the value under the TypeCode set just before.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static InvalidDomain extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        // Built once on the first call; the lock keeps concurrent first calls from building it
        // twice.
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (InvalidDomainHelper.id (), "InvalidDomain", new org.omg.CORBA.StructMember [0]);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static InvalidDomain read (org.omg.CORBA.portable.InputStream istream)
    {
        InvalidDomain value = new InvalidDomain ();
        // read and discard the repository ID
        istream.read_string ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, InvalidDomain value)
    {
        // write the repository ID
        ostream.write_string (id ());
    }
}
