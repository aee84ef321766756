/*
 * Streamable wrapper carrying an InvalidDomain exception for out and inout parameters; reading,
 * writing and the type code come from InvalidDomainHelper.
 */
package com.soldarex.Tobj;

public final class InvalidDomainHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set or read when built with the no-argument constructor.
     */
    public com.soldarex.Tobj.InvalidDomain value;

    public InvalidDomainHolder ()
    {
    }

    public InvalidDomainHolder (com.soldarex.Tobj.InvalidDomain initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.soldarex.Tobj.InvalidDomainHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.InvalidDomainHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.InvalidDomainHelper.type ();
    }

}
