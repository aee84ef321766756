package com.soldarex.Tobj;

/**
 * The client stub of a domain's factory finder: each operation is a request to the domain.
 */
public class _FactoryFinderStub extends org.omg.CORBA.portable.ObjectImpl implements FactoryFinder
{
    private static String[] __ids = { "IDL:soldarex.com/Tobj/FactoryFinder:1.0", "IDL:omg.org/CosLifeCycle/FactoryFinder:1.0" };

    public String[] _ids ()
    {
        return (String[])__ids.clone ();
    }

    private org.omg.CORBA.portable.InputStream invoke (org.omg.CORBA.portable.OutputStream out)
        throws org.omg.CORBA.portable.ApplicationException, org.omg.CORBA.portable.RemarshalException
    {
        return _invoke (out);
    }

    private static String exceptionId (org.omg.CORBA.portable.ApplicationException e)
    {
        return e.getId ();
    }

    public FactoryComponent[] list_factories () throws CannotProceed, RegistrarNotAvailable
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            in = invoke (_request ("list_factories", true));
            return FactoryListingHelper.read (in);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream ();
            String id = exceptionId (e);
            if (id.equals (CannotProceedHelper.id ())) throw CannotProceedHelper.read (in);
            if (id.equals (RegistrarNotAvailableHelper.id ())) throw RegistrarNotAvailableHelper.read (in);
            throw new org.omg.CORBA.MARSHAL (id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return list_factories ();
        } finally {
            _releaseReply (in);
        }
    }

    private org.omg.CORBA.Object[] objects (org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object[] v = new org.omg.CORBA.Object[in.read_long ()];
        for (int i = 0; i < v.length; i++) v[i] = in.read_Object ();
        return v;
    }

    private org.omg.CORBA.portable.InputStream find (String op, String id, org.omg.CosNaming.NameComponent[] key)
        throws org.omg.CosLifeCycle.NoFactory, CannotProceed, RegistrarNotAvailable
    {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request (op, true);
            if (key == null) {
                out.write_string (id);
            } else {
                org.omg.CosNaming.NameHelper.write (out, key);
            }
            return invoke (out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream ();
            String eid = exceptionId (e);
            if (eid.equals (CannotProceedHelper.id ())) throw CannotProceedHelper.read (in);
            if (eid.equals (RegistrarNotAvailableHelper.id ())) throw RegistrarNotAvailableHelper.read (in);
            if (eid.equals ("IDL:omg.org/CosLifeCycle/NoFactory:1.0")) {
                in.read_string ();
                throw new org.omg.CosLifeCycle.NoFactory (org.omg.CosNaming.NameHelper.read (in));
            }
            throw new org.omg.CORBA.MARSHAL (eid);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return find (op, id, key);
        } finally {
            _releaseReply (in);
        }
    }

    public org.omg.CORBA.Object[] find_factories_by_id (String id)
        throws org.omg.CosLifeCycle.NoFactory, CannotProceed, RegistrarNotAvailable
    {
        org.omg.CORBA.portable.InputStream in = find ("find_factories_by_id", id, null);
        try {
            return objects (in);
        } finally {
            _releaseReply (in);
        }
    }

    public org.omg.CORBA.Object find_one_factory_by_id (String id)
        throws org.omg.CosLifeCycle.NoFactory, CannotProceed, RegistrarNotAvailable
    {
        org.omg.CORBA.portable.InputStream in = find ("find_one_factory_by_id", id, null);
        try {
            return in.read_Object ();
        } finally {
            _releaseReply (in);
        }
    }

    public org.omg.CORBA.Object find_one_factory (org.omg.CosNaming.NameComponent[] factory_id)
        throws org.omg.CosLifeCycle.NoFactory, CannotProceed, RegistrarNotAvailable
    {
        org.omg.CORBA.portable.InputStream in = find ("find_one_factory", null, factory_id);
        try {
            return in.read_Object ();
        } finally {
            _releaseReply (in);
        }
    }

    public org.omg.CORBA.Object[] find_factories (org.omg.CosNaming.NameComponent[] factory_key)
        throws org.omg.CosLifeCycle.NoFactory
    {
        try {
            org.omg.CORBA.portable.InputStream in = find ("find_factories", null, factory_key);
            try {
                return objects (in);
            } finally {
                _releaseReply (in);
            }
        } catch (CannotProceed e) {
            throw new org.omg.CORBA.TRANSIENT (e.getMessage ());
        } catch (RegistrarNotAvailable e) {
            throw new org.omg.CORBA.TRANSIENT (e.getMessage ());
        }
    }
}
