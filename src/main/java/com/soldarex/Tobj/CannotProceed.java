package com.soldarex.Tobj;

/**
 * The transaction-monitor domain cannot proceed with the request.
 */
public final class CannotProceed extends org.omg.CORBA.UserException
{
    public CannotProceed()
    {
        super(CannotProceedHelper.id());
    }

    public CannotProceed(String reason)
    {
        super(CannotProceedHelper.id() + "  " + reason);
    }
}
