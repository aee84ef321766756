package com.soldarex.Tobj;

/**
 * The factory finder of a transaction-monitor domain: where a client finds the factories of the
 * domain's objects.
 */
public interface FactoryFinder extends FactoryFinderOperations, org.omg.CosLifeCycle.FactoryFinder,
    org.omg.CORBA.portable.IDLEntity
{
}
