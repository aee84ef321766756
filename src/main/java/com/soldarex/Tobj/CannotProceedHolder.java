/*
 * Streamable wrapper carrying a CannotProceed exception for out and inout parameters; all
 * marshalling and the type code come from CannotProceedHelper.
 */
package com.soldarex.Tobj;

public final class CannotProceedHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Overwritten by each _read; _write sends whatever it holds.
     */
    public com.soldarex.Tobj.CannotProceed value;

    public CannotProceedHolder ()
    {
    }

    public CannotProceedHolder (com.soldarex.Tobj.CannotProceed initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.soldarex.Tobj.CannotProceedHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.CannotProceedHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.CannotProceedHelper.type ();
    }

}
