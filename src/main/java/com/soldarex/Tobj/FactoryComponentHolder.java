/*
 * Out and inout wrapper for a FactoryComponent; _read, _write and _type all delegate to
 * FactoryComponentHelper.
 */
package com.soldarex.Tobj;

public final class FactoryComponentHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Public and mutable, so a callee sets it directly to return a value to the caller.
     */
    public com.soldarex.Tobj.FactoryComponent value;

    public FactoryComponentHolder ()
    {
    }

    public FactoryComponentHolder (com.soldarex.Tobj.FactoryComponent initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = com.soldarex.Tobj.FactoryComponentHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.FactoryComponentHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.FactoryComponentHelper.type ();
    }

}
