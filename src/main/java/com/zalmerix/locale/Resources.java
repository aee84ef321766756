/*
 * Loads the jSSLPlusResources bundle for the default locale once, when the class loads, and looks
 * up messages by id from it. If that load failed, the failure is kept and rethrown by every later
 * lookup.
 */
package com.zalmerix.locale;

import com.bea.sslplus.WeblogicHandler;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Resources
{
    private static ResourceBundle currentResourceBundle;
    private static MissingResourceException initException;
    private static final String defaultResourceClassName =
        "com.zalmerix.locale.jSSLPlusResources";

    static
    {
        try
        {
            currentResourceBundle =
                ResourceBundle.getBundle(defaultResourceClassName,
                Locale.getDefault());
        }
        catch(MissingResourceException e)
        {
            WeblogicHandler.debugEaten(e);
            initException = e;
        }
    }

    public static String getMessage(String id)
    {
        if(currentResourceBundle != null)
        {
            String msg;
            try
            {
                // An entry that is not a String yields null instead of an exception; an unknown id
                // still throws MissingResourceException from getObject.
                msg = (String)currentResourceBundle.getObject(id);
            }
            catch(ClassCastException e)
            {
                WeblogicHandler.debugEaten(e);
                msg = null;
            }
            return msg;
        } else
        {
            throw initException;
        }
    }
}
