/*
 * CORBA helper for the CannotProceed exception, which has no members, so on the wire it is only
 * its repository ID. insert and extract move it into and out of an Any through write and read, and
 * type builds its TypeCode once on first use.
 */
package com.soldarex.Tobj;

/**
 * Reads, writes and describes the CannotProceed exception.
 */
public abstract class CannotProceedHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/CannotProceed:1.0";

    public static void insert (org.omg.CORBA.Any a, CannotProceed that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The value reaches the Any by writing it to the Any's own output stream and reading that
        // back as the Any's contents under this TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static CannotProceed extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Synchronized so that concurrent first calls build one shared TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // An exception TypeCode with no members, matching read and write, which carry nothing
            // after the ID.
            __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (CannotProceedHelper.id (), "CannotProceed", new org.omg.CORBA.StructMember [0]);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static CannotProceed read (org.omg.CORBA.portable.InputStream istream)
    {
        // The decoded exception's message is only the ID: a reason given to the sender's
        // constructor is never written, so it cannot be read back.
        CannotProceed value = new CannotProceed ();
        // read and discard the repository ID
        istream.read_string ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, CannotProceed value)
    {
        // write the repository ID
        ostream.write_string (id ());
    }
}
