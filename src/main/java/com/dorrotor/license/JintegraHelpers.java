/*
 * Static helpers for license handling: they search path-like system properties for a file or its
 * directory, load resources through a lazily loaded class, parse a leading integer out of text,
 * and run checks that throw RuntimeException on failure. String constants are kept encoded and
 * passed through decodeString on each use. The static initializer must run before the path
 * searches, because they tokenize and join with pathSeparator and fileSeparator.
 * deserializeLicense reads serializedData once and hands the result to Container, which register
 * also writes to.
 */
package com.dorrotor.license;

import com.dorrotor.license.Acme.Crypto.g;
import com.dorrotor.license.Acme.Crypto.h;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

class JintegraHelpers {
    //Helpers belong in here
    protected final static String pathPrefix = "";
    protected final static String classPrefix = "";
    protected final static String fileSuffix = "";
    /**
     * Both separators are filled from system properties in the static initializer and keep their
     * initial values if that fails.
     */
    protected static String pathSeparator = "";
    protected static String fileSeparator = "";
    /**
     * Read only by deserializeLicense; nothing in this class assigns it.
     */
    protected static byte[] serializedData = null;
    /**
     * Stays true until one deserialization succeeds, so failed attempts are retried on the next
     * call.
     */
    private static boolean pendingLoad = true;
    private static boolean debugEnabled = false;
    private final static String emptyTag = "";

    /**
     * Local copy of what register also puts into Container; lookup consults only this table.
     */
    private static Hashtable registry = new Hashtable();

    static {
        try {
            // Any Throwable here, such as a SecurityException from getProperty, leaves debug
            // output off and the separators at their defaults.
            String str = System.getProperty(decodeString(""));
            if ((str != null) && (str.equals(decodeString("")))) {
                debugEnabled = true;
            }
            pathSeparator = System.getProperty(decodeString(""));
            fileSeparator = System.getProperty(decodeString(""));
        } catch (Throwable t) {
            // keep the defaults
        }
    }

    protected static void register(String entry) {
        // The key is the same decoded constant on every call, so each register replaces the
        // previous entry in both tables.
        registry.put(decodeString(""), entry);
        Container.put(decodeString(""), entry);
    }

    protected static String lookup(String key) {
        return ((String) registry.get(key));
    }

    /**
     * Returns silently when the test holds; otherwise throws an unchecked RuntimeException with a
     * decoded message.
     */
    protected static void doCheck(boolean test) {
        if (test == true) {
            return;
        }
        throw new RuntimeException(decodeString(""));
    }

    protected static int parseNumber(String number) {
        String buffer = emptyTag;
        int returnValue = 0;

        // The cut needs trimPos > 0, so a space at index 0 is kept; for example "12 build" becomes
        // "12", which parses to 12.
        int trimPos = number.indexOf(" ");

        if (trimPos > 0) {
            number = number.substring(0, number.indexOf(" "));
        }
        // Then cuts again at the first occurrence of a decoded marker, with the same rule that a
        // match at index 0 is ignored.
        trimPos = number.indexOf(decodeString(""));

        if (trimPos > 0) {
            number = number.substring(0, number.indexOf(decodeString("")));
        }

        StringTokenizer tokenizer = new StringTokenizer(number, emptyTag);

        // joins at most the first two tokens
        boolean needMore = true;
        int counter = 0;

        while (true) {
            if (needMore == true) {
                if (tokenizer.hasMoreTokens() == false) {
                    break;
                }
                needMore = false;
                continue;
            } else {
                if (counter > 1) {
                    break;
                }
            }

            String tempString = tokenizer.nextToken();

            buffer += tempString;
            counter = counter + 1;
            needMore = true;
        }

        // An empty or non-numeric buffer makes new Integer throw NumberFormatException, so the
        // result is 0; a null argument fails earlier, at indexOf.
        try {
            returnValue = new Integer(buffer).intValue();

        } catch (NumberFormatException e) {
            // not a number, return 0
        }

        return (returnValue);
    }

    /**
     * Same as the one-argument doCheck, but appends info to the decoded message.
     */
    protected static void doCheck(boolean test, String info) {
        if (test == true) {
            return;
        }
        throw new RuntimeException(decodeString("") + info);
    }

    protected static String findConfigPath() {
        try {
            String tempString = System.getProperty(decodeString(""));
            // An unset property, or one equal to emptyTag, yields null without searching.
            if ((tempString == null) || tempString.equals(emptyTag)) {
                return (null);
            }
            return (findExistingPath(tempString));
        } catch (Exception e) {
            // fall through to null
        }
        return (null);
    }

    protected static String getResourceUrl() {
        // The Class is loaded once and cached in resourceClass; if getResource finds nothing,
        // calling toString on the null result throws NullPointerException.
        return ((resourceClass == null ? (resourceClass = loadClass(decodeString(""))) : resourceClass).getResource(decodeString(""))).toString();


    }

    protected static InputStream openResourceStream() {
        try {
            // Any Exception gives null, but a NoClassDefFoundError from loadClass is an Error and
            // propagates.
            return (resourceClass == null ? (resourceClass = loadClass(decodeString(""))) : resourceClass).getResource(decodeString("")).openStream();
        } catch (Exception e) {
            return (null);
        }
    }

    protected static String findExistingPath(String configPath) {
        // Returns the full path of the decoded file name inside the first path entry where it can
        // be opened, or null if there is none. Entries go through trimExtension first, so an
        // archive entry is searched as its containing directory.
        StringTokenizer tokenizer = new StringTokenizer(configPath, pathSeparator);

        boolean needMore = true;
        while (true) {
            if (needMore == true) {
                if (tokenizer.hasMoreTokens() == false) {
                    break;
                }
            }
            needMore = false;
            String tempString = tokenizer.nextToken();

            tempString = trimExtension(tempString);

            // see if the file can be opened in this path entry
            tempString = tempString + fileSeparator + decodeString("");
            try {
                FileInputStream test = new FileInputStream(tempString);
                test.close();
                // Reaching this line means the open and close both succeeded; any failure sets
                // needMore so the loop moves to the next entry.
                return (new String("") + tempString);
            } catch (Exception e) {
                needMore = true;
            }

        }
        return (null);
    }

    // this method will locate the directory containing any given file, or null
    protected static String findDirectoryFor(String request) {
        // The directory named by the first property is checked directly. If that property is
        // unset, the concatenation starts with the text "null".
        String configFrom = System.getProperty(decodeString(""));
        File testFile = new File(configFrom + fileSeparator + request);
        if (testFile.exists()) {
            return (configFrom);
        }

        configFrom = System.getProperty(decodeString(""));
        StringTokenizer tokenizer = new StringTokenizer(configFrom, pathSeparator);

        boolean needMore = true;
        while (true) {
            if (needMore == true) {
                if (tokenizer.hasMoreTokens() == false) {
                    break;
                }
            }
            needMore = false;
            String tempString = tokenizer.nextToken();

            tempString = trimExtension(tempString);

            // see if the file can be opened in this path entry
            String filePath = tempString + fileSeparator + request;
            try {
                FileInputStream test = new FileInputStream(filePath);
                test.close();
                // Returns the directory itself, not the joined file path.
                return (tempString);
            } catch (Exception e) {
                needMore = true;
            }

        }
        return (null);
    }

    protected static String resolveFilePath(String request) {

        // Unlike findDirectoryFor, this returns the full file path when the file exists.
        String fileFrom = System.getProperty(decodeString("")) + fileSeparator + request;
        File testFile = new File(fileFrom);
        if (testFile.exists()) {
            return (fileFrom);
        }

        String configFrom = System.getProperty(decodeString(""));

        StringTokenizer tokenizer = new StringTokenizer(fileFrom, pathSeparator);

        boolean needMore = true;
        while (true) {
            if (needMore == true) {
                if (tokenizer.hasMoreTokens() == false) {
                    break;
                }
            }
            needMore = false;
            String tempString = tokenizer.nextToken();

            tempString = trimExtension(tempString);

            // see if the file can be opened in this path entry
            tempString = tempString + fileSeparator + request;
            try {
                FileInputStream test = new FileInputStream(tempString);
                test.close();
                return (tempString);
            } catch (Exception e) {
                needMore = true;
            }

        }
        return (null);
    }

    protected static String digestString(String call) {
        // The result is whatever toString on h returns after d has been given the input.
        final g digest = new h();
        digest.d(call);
        return (digest.toString());
    }

    protected static String digest(String call) { return digestString(call); }
    protected static int parseFlags(String options) { return parseNumber(options); }
    /**
     * Throws the RuntimeException from doCheck unless verifier implements Checkable.
     */
    protected static void inspect(Object verifier) { doCheck(verifier instanceof Checkable); }

    protected static void deserializeLicense(Object license) {
        // The argument is only type-checked; it is not used after this.
        if (!(license instanceof Checkable)) {
            throw new LicenseException(decodeString(""));
        }

        try {
            if (pendingLoad == true) {
                // Runs only while pendingLoad is true; a null serializedData, or a read or class
                // failure other than NoClassDefFoundError, is swallowed and leaves pendingLoad
                // set.
                ByteArrayInputStream bis = new ByteArrayInputStream(serializedData);
                ObjectInputStream ois = new ObjectInputStream(bis);

                Object token = ois.readObject();

                // store the object under the container class name
                Container.put((containerClass == null ? (containerClass = loadClass(decodeString(""))) : containerClass).getName(), token);

                // Cleared only after the put, so a failure before this point lets a later call try
                // again.
                pendingLoad = false;

                ois.close();
            }
        } catch (Throwable t) {
            if (t instanceof NoClassDefFoundError) {
                // A missing class, including the container class raised by loadClass, becomes a
                // LicenseException.
                throw new LicenseException();
            }
        }

    }

    protected static void logError(Throwable t) {
        // Prints nothing unless the debug property matched in the static initializer.
        if (debugEnabled != true) {
            return;
        }
        System.err.println(decodeString(""));
        System.err.println(t.getMessage());
        t.printStackTrace();
        System.err.println(decodeString(""));
    }

    // if the path ends with the marker suffix, return the directory that holds it
    private static String trimExtension(String target) {
        // The length must exceed 4 so that at least one character remains before the
        // four-character suffix.
        if (target.length() > 4) {
            String token2 = target.substring(target.length() - 4, target.length());
            if (token2.equals(decodeString(""))) {
                String token3 = target.substring(0, target.length() - 4);
                // Scans from the right for the last separator at an index above 1; if none is
                // found, token3 is returned with only the suffix removed.
                for (int i = token3.length() - 1; i > 1; i--) {
                    String token4 = emptyTag + token3.charAt(i);
                    if (token4.equals(fileSeparator)) {
                        token3 = token3.substring(0, i);
                        break;
                    }
                }
                return (token3);
            }
        }
        return (target);
    }

    /**
     * Filled on first use by getResourceUrl, openResourceStream and deserializeLicense, then
     * reused.
     */
    static Class resourceClass, containerClass;

    static Class loadClass(String name) {
        try {
            return (Class.forName(name));
        } catch (ClassNotFoundException e) {
            // Converting to an Error lets the failure pass through catch (Exception) blocks in
            // callers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * XORs each character with a key that cycles through five fixed values by index mod 5. Because
     * XOR is its own inverse, applying it twice gives back the input.
     */
    private static String decodeString( String input ) {
        char[] chars = input.toCharArray();
        for( int i = 0, len = chars.length; i < len; i++ ) {
            int k;
            switch( i % 5 ) {
                case 0:  k = '\u004C'; break;
                case 1:  k = '\u004A'; break;
                case 2:  k = '\u007B'; break;
                case 3:  k = '\u0043'; break;
                default: k = '\u003D'; break;
            }
            chars[i] ^= k;
        }
        return new String( chars );
    }
}
