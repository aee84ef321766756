/*
 * Marshals AuthType as a CORBA enum. write sends its int value as an IDL long, and read turns that
 * long back into the constant through from_int. insert and extract move values through an Any
 * under a lazily built enum TypeCode.
 */
package com.soldarex.Tobj;

public abstract class AuthTypeHelper
{
    private static String  _id = "IDL:soldarex.com/Tobj/AuthType:1.0";

    public static void insert (org.omg.CORBA.Any a, AuthType that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The value is written first and then loaded back into the Any together with its type
        // code.
        a.read_value (out.create_input_stream (), type ());
    }

    public static AuthType extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        // Built once on the first call; synchronized so concurrent callers share one TypeCode.
        // Member names follow the int values 0 to 2.
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (AuthTypeHelper.id (), "AuthType", new String[] { "TOBJ_NOAUTH", "TOBJ_SYSAUTH", "TOBJ_APPAUTH"} );
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static AuthType read (org.omg.CORBA.portable.InputStream istream)
    {
        return AuthType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, AuthType value)
    {
        ostream.write_long (value.value ());
    }

}
