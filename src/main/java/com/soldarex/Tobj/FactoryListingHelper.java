/*
 * Marshals FactoryListing, an unbounded sequence of FactoryComponent aliased under its own
 * repository id. write sends the length as a long, then each element through
 * FactoryComponentHelper, and read does the reverse. insert and extract carry the sequence in an
 * Any.
 */
package com.soldarex.Tobj;

public abstract class FactoryListingHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/FactoryListing:1.0";

    public static void insert (org.omg.CORBA.Any a, FactoryComponent[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static FactoryComponent[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Built in three steps: the element type, an unbounded sequence of it (bound 0), then
            // an alias naming that sequence.
            __typeCode = FactoryComponentHelper.type ();
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (FactoryListingHelper.id (), "FactoryListing", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static FactoryComponent[] read (org.omg.CORBA.portable.InputStream istream)
    {
        FactoryComponent[] value = null;
        // The length comes first on the wire; for example, 2 followed by two components gives a
        // two-element array, and a negative length makes the allocation throw.
        int _len0 = istream.read_long ();
        value = new FactoryComponent[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = FactoryComponentHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, FactoryComponent[] value)
    {
        // value must be non-null, since its length is read before any element is written.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            FactoryComponentHelper.write (ostream, value[_i0]);
    }

}
