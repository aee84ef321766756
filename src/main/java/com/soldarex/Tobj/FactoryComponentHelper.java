/*
 * CORBA helper for the FactoryComponent struct. write puts factory_id as a string and then
 * factory_ior as an object reference, read takes them back in the same order, and type describes
 * the same two members. insert and extract route a value through an Any using these, and the
 * TypeCode is built once on first use.
 */
package com.soldarex.Tobj;

/**
 * Reads, writes and describes FactoryComponent structures.
 */
public abstract class FactoryComponentHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/FactoryComponent:1.0";

    public static void insert (org.omg.CORBA.Any a, FactoryComponent that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static FactoryComponent extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Synchronized so that concurrent first calls share one TypeCode instead of racing on the null
     * check.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
            _members0[0] = new org.omg.CORBA.StructMember ("factory_id",
                org.omg.CORBA.ORB.init ().create_string_tc (0), null);
            _members0[1] = new org.omg.CORBA.StructMember ("factory_ior",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_objref), null);
            __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (FactoryComponentHelper.id (), "FactoryComponent", _members0);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static FactoryComponent read (org.omg.CORBA.portable.InputStream istream)
    {
        FactoryComponent value = new FactoryComponent ();
        // The field order here must match write and the TypeCode members, or the stream is
        // misread.
        value.factory_id = istream.read_string ();
        value.factory_ior = istream.read_Object ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, FactoryComponent value)
    {
        ostream.write_string (value.factory_id);
        ostream.write_Object (value.factory_ior);
    }
}
