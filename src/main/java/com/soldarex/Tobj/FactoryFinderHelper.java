/*
 * Marshals FactoryFinder object references. write sends the reference, while read receives it as a
 * _FactoryFinderStub and narrows it. insert and extract carry references in an Any under a lazily
 * built interface TypeCode, and narrow turns a plain CORBA object into a FactoryFinder.
 */
package com.soldarex.Tobj;

public abstract class FactoryFinderHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/FactoryFinder:1.0";

    public static void insert (org.omg.CORBA.Any a, FactoryFinder that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static FactoryFinder extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (FactoryFinderHelper.id (), "FactoryFinder");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static FactoryFinder read (org.omg.CORBA.portable.InputStream istream)
    {
        return FactoryFinderHelper.narrow (istream.read_Object (_FactoryFinderStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, FactoryFinder value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static FactoryFinder narrow (org.omg.CORBA.Object obj)
    {
        // A null object gives null, and an object that already is a FactoryFinder is returned as
        // is. One that fails _is_a for this repository id raises BAD_PARAM. Otherwise a new stub
        // shares the object's delegate, so its calls reach the same remote object.
        if (obj == null)
            return null;
        else if (obj instanceof FactoryFinder)
            return (FactoryFinder)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _FactoryFinderStub stub = new _FactoryFinderStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }
}
