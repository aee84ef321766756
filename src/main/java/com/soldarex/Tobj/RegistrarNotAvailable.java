package com.soldarex.Tobj;

/**
 * The factory registrar of the domain is not available.
 */
public final class RegistrarNotAvailable extends org.omg.CORBA.UserException
{
    public RegistrarNotAvailable()
    {
        super(RegistrarNotAvailableHelper.id());
    }

    public RegistrarNotAvailable(String reason)
    {
        super(RegistrarNotAvailableHelper.id() + "  " + reason);
    }
}
