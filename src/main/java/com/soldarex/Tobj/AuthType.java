/*
 * IDL enum with three fixed constants; each constructor call stores the instance in a static array
 * at its own index, so from_int maps 0, 1 or 2 back to the shared constant.
 */
package com.soldarex.Tobj;

public class AuthType
    implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;
    private static int __size = 3;
    /**
     * Declared before the constants so it already exists when their constructors write into it.
     */
    private static AuthType[] __array = new AuthType [__size];

    public static final int _TOBJ_NOAUTH = 0;
    public static final AuthType TOBJ_NOAUTH = new AuthType(_TOBJ_NOAUTH);
    public static final int _TOBJ_SYSAUTH = 1;
    public static final AuthType TOBJ_SYSAUTH = new AuthType(_TOBJ_SYSAUTH);
    public static final int _TOBJ_APPAUTH = 2;
    public static final AuthType TOBJ_APPAUTH = new AuthType(_TOBJ_APPAUTH);

    public int value ()
    {
        return __value;
    }

    public static AuthType from_int (int value)
    {
        // Values outside 0..2, such as 3 or -1, raise BAD_PARAM.
        if (value >= 0 && value < __size)
            return __array[value];
        else
 	    throw new org.omg.CORBA.BAD_PARAM ();
    }

    protected AuthType (int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
