package weblogic.jms.store;

import java.io.File;
import java.sql.DriverManager;

/**
 * A database server of this machine (mariadb-server's own programs) made in a folder and run on a
 * port of the test's own, for the JDBC store; closed, it stops. Its driver is told to report the
 * product as MySQL, whose tables the store's code makes.
 */
public class MariaDBServer implements AutoCloseable {

    private final int port;
    private final Process server;

    public MariaDBServer(File dir, int port) throws Exception {
        this.port = port;
        String user = "--user=" + System.getProperty("user.name");
        File data = new File(dir, "data");
        Process install = new ProcessBuilder(find("mariadb-install-db", "mysql_install_db"), "--no-defaults",
            "--datadir=" + data, "--auth-root-authentication-method=normal", "--skip-test-db", user)
            .redirectErrorStream(true).redirectOutput(new File(dir, "install.log")).start();
        if (install.waitFor() != 0)
            throw new IllegalStateException("database not made, see " + dir + "/install.log");
        server = new ProcessBuilder(find("mariadbd", "mysqld"), "--no-defaults", "--datadir=" + data,
            "--port=" + port, "--bind-address=127.0.0.1", "--socket=" + new File(dir, "sock"), user)
            .redirectErrorStream(true).redirectOutput(new File(dir, "server.log")).start();
        for (int i = 0; ; i++) {
            try {
                DriverManager.getConnection(url("mysql")).close();
                return;
            } catch (java.sql.SQLException e) {
                if (i == 100 || !server.isAlive()) {
                    close();
                    throw new IllegalStateException("database server not started, see " + dir + "/server.log", e);
                }
                Thread.sleep(200);
            }
        }
    }

    private static String find(String... names) {
        for (String name : names)
            for (String dir : new String[] {"/usr/sbin", "/usr/bin", "/usr/local/bin"})
                if (new File(dir, name).canExecute())
                    return dir + "/" + name;
        return names[0];
    }

    /** The URL of a database of this server, made at the first connect. */
    public String url(String database) {
        return "jdbc:mariadb://localhost:" + port + "/" + database
            + "?user=root&sslMode=disable&useMysqlMetadata=true&createDatabaseIfNotExist=true";
    }

    public void close() throws InterruptedException {
        server.destroy();
        server.waitFor();
    }
}
