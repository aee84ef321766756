/*
 * Out and inout wrapper for a FactoryComponent array, marshalled as a FactoryListing sequence by
 * FactoryListingHelper.
 */
package com.soldarex.Tobj;

public final class FactoryListingHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.soldarex.Tobj.FactoryComponent[] value;

    public FactoryListingHolder ()
    {
    }

    public FactoryListingHolder (com.soldarex.Tobj.FactoryComponent[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the array with a new one whose length comes from the stream.
        value = com.soldarex.Tobj.FactoryListingHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        com.soldarex.Tobj.FactoryListingHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.soldarex.Tobj.FactoryListingHelper.type ();
    }

}
