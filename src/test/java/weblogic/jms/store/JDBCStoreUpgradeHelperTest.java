package weblogic.jms.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.jms.Session;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mariadb.jdbc.MariaDbDataSource;

import weblogic.jdbc.common.internal.ConnectionPoolManager;
import weblogic.jms.JMSService;
import weblogic.jms.backend.BEConnection;
import weblogic.jms.backend.BEConsumer;
import weblogic.jms.backend.BEMessageReference;
import weblogic.jms.backend.BESession;
import weblogic.jms.backend.BETopic;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.TextMessageImpl;

/**
 * The JDBC store of an older release (its five tables, version 510) is moved into the new store
 * when the JMS server starts: its durable subscriber and the message the subscriber had not
 * received come back; the old store is marked migrated and not moved again.
 */
public class JDBCStoreUpgradeHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MariaDBServer db;

    @After
    public void clean() throws Exception {
        if (db != null)
            db.close();
        ConnectionPoolManager.removePool("upPool");
        System.clearProperty("weblogic.home");
        new File("drop_JMSServerU_oldtables.ddl").delete();
    }

    private static void sql(Connection c, String s) throws Exception {
        Statement st = c.createStatement();
        st.execute(s);
        st.close();
    }

    private BackEnd start() throws Exception {
        BackEnd be = new BackEnd("JMSServerU", JMSService.getJMSService(), null);
        JMSStore store = new JMSStore(-1, "JMSServerU", be, "upPool", null, null, false, "JS");
        store.open();
        be.setStore(store);
        be.addDestination(new BETopic(JMSID.create(), "T", be, "jms.T", true, 0));
        be.start();
        return be;
    }

    @Test
    public void movesTheOldStoreIntoTheNewOne() throws Exception {
        // the older release's message reader, alone in its jar
        File lib = tmp.newFolder("lib");
        JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(lib, "jms510.jar")));
        String name = "weblogic/jms/server/upgrade/UpgradeHelperImpl.class";
        jar.putNextEntry(new ZipEntry(name));
        InputStream in = getClass().getClassLoader().getResourceAsStream(name);
        jar.write(in.readAllBytes());
        in.close();
        jar.close();
        System.setProperty("weblogic.home", tmp.getRoot().getAbsolutePath());

        db = new MariaDBServer(tmp.newFolder("db"), 8191);
        MariaDbDataSource ds = new MariaDbDataSource(db.url("olddb"));
        ConnectionPoolManager.addPool("upPool", ds);
        Connection c = ds.getConnection();
        sql(c, "CREATE TABLE JMSDestination (destId INT, destName VARCHAR(64), destType INT)");
        sql(c, "CREATE TABLE JMSConsumer (consumerId INT, clientName VARCHAR(64), consumerName VARCHAR(64), destId INT, selector VARCHAR(255), noLocal BOOLEAN)");
        sql(c, "CREATE TABLE JMSMessage (messageId BIGINT, message VARBINARY(1000), destId INT, state INT, timeToLive BIGINT)");
        sql(c, "CREATE TABLE JMSMessageQueue (consumerId INT, messageId BIGINT, state INT)");
        sql(c, "CREATE TABLE JMSTableId (tableName VARCHAR(64), tableId INT)");
        sql(c, "INSERT INTO JMSTableId VALUES ('JMSVersion', 510)");
        sql(c, "INSERT INTO JMSDestination VALUES (1, 'T', 0)");
        sql(c, "INSERT INTO JMSConsumer VALUES (1, 'client', 'sub', 1, 'TRUE', FALSE)");
        PreparedStatement p = c.prepareStatement("INSERT INTO JMSMessage VALUES (?, ?, 1, 1, 0)");
        p.setLong(1, 1);
        p.setBytes(2, "TEXT:kept from the old store".getBytes("UTF-8"));
        p.executeUpdate();
        p.setLong(1, 2);
        p.setBytes(2, "TEXT:acknowledged already".getBytes("UTF-8"));
        p.executeUpdate();
        sql(c, "INSERT INTO JMSMessageQueue VALUES (1, 1, 1)");
        sql(c, "INSERT INTO JMSMessageQueue VALUES (1, 2, 3)");

        BackEnd be = start();
        BESession session = new BESession(new BEConnection(JMSID.create(), null), Session.AUTO_ACKNOWLEDGE);
        BEConsumer sub = be.createDurableSubscriber(session, "client", "sub", "T", null, false, false);
        BEMessageReference ref = sub.removeMessage();
        assertEquals("kept from the old store", ((TextMessageImpl) ref.getMessage()).getText());
        assertNull(sub.removeMessage());
        be.shutdown();

        ResultSet rs = c.createStatement().executeQuery("SELECT tableId FROM JMSTableId WHERE tableName = 'JMSNewVersion'");
        rs.next();
        assertEquals(600, rs.getInt(1));
        c.close();

        // started again, nothing is moved twice: the subscriber is back with its message
        be = start();
        sub = be.createDurableSubscriber(session, "client", "sub", "T", null, false, false);
        ref = sub.removeMessage();
        assertEquals("kept from the old store", ((TextMessageImpl) ref.getMessage()).getText());
        assertNull(sub.removeMessage());
        be.shutdown();
    }

    @Test
    public void staleMigrationRecordOverAnEmptyStoreIsDropped() throws Exception {
        db = new MariaDBServer(tmp.newFolder("db"), 8191);
        MariaDbDataSource ds = new MariaDbDataSource(db.url("newdb"));
        ConnectionPoolManager.addPool("upPool", ds);
        start().shutdown();
        Connection c = ds.getConnection();
        sql(c, "INSERT INTO JMSState VALUES (-2, 1, 0)");
        start().shutdown();
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM JMSState WHERE recordHandle = -2");
        rs.next();
        assertEquals(0, rs.getInt(1));
        c.close();
    }
}
