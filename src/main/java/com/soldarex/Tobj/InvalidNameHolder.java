/*
 * Out and inout wrapper for an InvalidName exception; _read, _write and _type all delegate to
 * InvalidNameHelper.
 */
package com.soldarex.Tobj;

public final class InvalidNameHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Public and mutable, so the callee fills it to hand the exception back.
     */
    public com.soldarex.Tobj.InvalidName value;

    public InvalidNameHolder ()
    {
    }

    public InvalidNameHolder (com.soldarex.Tobj.InvalidName initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.soldarex.Tobj.InvalidNameHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.InvalidNameHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.InvalidNameHelper.type ();
    }

}
