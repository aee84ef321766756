package com.soldarex.Tobj;

/**
 * The domain named is not the one the bootstrap address leads to.
 */
public final class InvalidDomain extends org.omg.CORBA.UserException
{
    public InvalidDomain()
    {
        super(InvalidDomainHelper.id());
    }

    public InvalidDomain(String reason)
    {
        super(InvalidDomainHelper.id() + "  " + reason);
    }
}
