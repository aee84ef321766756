package weblogic;

import java.io.File;

/** Where the server is installed: the weblogic.home property, else the working directory. */
public final class Home {
    private Home() {
    }

    public static String getPath() {
        String home = System.getProperty("weblogic.home");
        if (home == null)
            home = System.getProperty("user.dir");
        return new File(home).getAbsolutePath();
    }
}
