/*
 * Out and inout wrapper for AuthType: _read and _write go through AuthTypeHelper, reading into or
 * sending the public value field.
 */
package com.soldarex.Tobj;

public final class AuthTypeHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set or read when built with the no-argument constructor.
     */
    public com.soldarex.Tobj.AuthType value;

    public AuthTypeHolder ()
    {
    }

    public AuthTypeHolder (com.soldarex.Tobj.AuthType initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.soldarex.Tobj.AuthTypeHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.AuthTypeHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.AuthTypeHelper.type ();
    }

}
