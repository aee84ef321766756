package com.soldarex.Tobj;

/**
 * A factory that the factory finder of a domain lists: its id and its object reference.
 */
public final class FactoryComponent implements org.omg.CORBA.portable.IDLEntity
{
    public String factory_id = null;
    public org.omg.CORBA.Object factory_ior = null;

    public FactoryComponent ()
    {
    }

    public FactoryComponent (String _factory_id, org.omg.CORBA.Object _factory_ior)
    {
        factory_id = _factory_id;
        factory_ior = _factory_ior;
    }
}
