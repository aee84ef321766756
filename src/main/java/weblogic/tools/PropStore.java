/*
 * Keeps the tools' settings in one shared Properties that props() loads from the file on first
 * use. get, put and save all go through it, so a put is seen by later gets but reaches the file
 * only when save() runs. get asks system properties first.
 */
package weblogic.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The tools' user settings, kept in the file .weblogic-tools.properties of the user's home
 * folder (or the file the property tools.properties names). A system property of the same name
 * wins over the file.
 */
public class PropStore {

    private static Properties props;

    private PropStore() {
    }

    private static File file() {
        String f = System.getProperty("tools.properties");
        return f != null ? new File(f) : new File(System.getProperty("user.home"), ".weblogic-tools.properties");
    }

    private static synchronized Properties props() {
        if (props == null) {
            props = new Properties();
            File f = file();
            // With no file the settings stay empty; a read error is printed, and since props is
            // already set the file is not read again.
            if (f.isFile()) {
                try {
                    InputStream in = new FileInputStream(f);
                    try {
                        props.load(in);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    System.out.println("[PropStore] " + f + ": " + e.getMessage());
                }
            }
        }
        return props;
    }

    public static String get(String key) {
        String v = System.getProperty(key);
        return v != null ? v : props().getProperty(key);
    }

    public static String get(String key, String dflt) {
        String v = get(key);
        return v != null ? v : dflt;
    }

    public static synchronized void put(String key, String value) {
        // A null value removes the key, so get then falls back to the system property or the
        // caller's default.
        if (value == null) {
            props().remove(key);
        } else {
            props().setProperty(key, value);
        }
    }

    /** Writes the settings to their file. */
    public static synchronized void save() throws IOException {
        // Replaces the whole file with the loaded settings plus puts; system properties are not
        // written into it.
        OutputStream out = new FileOutputStream(file());
        try {
            props().store(out, "tool settings");
        } finally {
            out.close();
        }
    }
}
