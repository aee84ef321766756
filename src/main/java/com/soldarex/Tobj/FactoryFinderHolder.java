/*
 * Out and inout wrapper for a FactoryFinder reference, marshalled through FactoryFinderHelper's
 * read and write.
 */
package com.soldarex.Tobj;

public final class FactoryFinderHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.soldarex.Tobj.FactoryFinder value;

    public FactoryFinderHolder ()
    {
    }

    public FactoryFinderHolder (com.soldarex.Tobj.FactoryFinder initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Received references pass through narrow, so value is a FactoryFinder or null.
        value = com.soldarex.Tobj.FactoryFinderHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.FactoryFinderHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.FactoryFinderHelper.type ();
    }

}
