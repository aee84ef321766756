/*
 * User exception whose message is the repository id, followed by two spaces and the reason when
 * one is given.
 */
package com.soldarex.Tobj;

public final class InvalidName
    extends org.omg.CORBA.UserException
{

    public InvalidName()
    {
        super(InvalidNameHelper.id());
    }

    public InvalidName(String reason)
    {
        super(InvalidNameHelper.id() + "  " + reason);
    }
}
