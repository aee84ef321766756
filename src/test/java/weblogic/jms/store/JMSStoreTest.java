package weblogic.jms.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mariadb.jdbc.MariaDbDataSource;

import weblogic.jdbc.common.internal.ConnectionPoolManager;
import weblogic.jms.common.TextMessageImpl;

public class JMSStoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static StoreRequest done(StoreRequest r) throws Exception {
        assertTrue(r.waitForCompletion(10000));
        if (r.getException() != null) throw r.getException();
        return r;
    }

    /** Writes a, b and c, changes b's state, deletes c and closes the store. */
    private static void writeChangeDelete(JMSStore store) throws Exception {
        store.open();
        assertNull(store.recover());
        store.start();
        done(store.asyncWrite(new TextMessageImpl("a"), 0, null, null, false, 0));
        StoreEntry b = done(store.asyncWrite(new TextMessageImpl("b"), 0, null, null, false, 0)).getStoreEntry();
        StoreEntry c = done(store.asyncWrite(new TextMessageImpl("c"), 0, null, null, false, 0)).getStoreEntry();
        done(store.asyncChange(b, 3, null, 0));
        done(store.asyncDelete(c, null, null, 0));
        done(store.asyncClose(null));
    }

    /** The texts recovered by a new store over the same medium, with their states. */
    private static HashMap recoverAll(JMSStore store) throws Exception {
        store.open();
        HashMap found = new HashMap();
        for (StoreEntry e = store.recover(); e != null;
             e = e.getNext() != null ? e.getNext() : store.recover()) {
            found.put(((TextMessageImpl) e.storeObject).getText(), new Integer(e.getState()));
        }
        store.start();
        done(store.asyncClose(null));
        return found;
    }

    @Test
    public void fileStoreKeepsRecordsAcrossRestart() throws Exception {
        String dir = tmp.newFolder("fs").getAbsolutePath();
        writeChangeDelete(new JMSStore(-1, "jmsserver", "FS", dir, false));
        HashMap found = recoverAll(new JMSStore(-1, "jmsserver", "FS", dir, false));
        assertEquals(2, found.size());
        assertEquals(new Integer(0), found.get("a"));
        assertEquals(new Integer(3), found.get("b"));
    }

    @Test
    public void jdbcStoreKeepsRecordsAcrossRestart() throws Exception {
        try (MariaDBServer db = new MariaDBServer(tmp.newFolder("db"), 8190)) {
            ConnectionPoolManager.addPool("jmsTestPool", new MariaDbDataSource(db.url("jms")));
            writeChangeDelete(new JMSStore(-1, "jmsserver", null, "jmsTestPool", "T1", null, false, "JS"));
            HashMap found = recoverAll(new JMSStore(-1, "jmsserver", null, "jmsTestPool", "T1", null, false, "JS"));
            assertEquals(2, found.size());
            assertEquals(new Integer(0), found.get("a"));
            assertEquals(new Integer(3), found.get("b"));
        } finally {
            ConnectionPoolManager.removePool("jmsTestPool");
        }
    }

    @Test
    public void jdbcStoreRefusesMissingPool() throws Exception {
        JMSStore store = new JMSStore(-1, "jmsserver", null, "noSuchPool", "T2", null, false, "JS");
        try {
            store.open();
            fail("opened over a pool that does not exist");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("connection pool does not exist") >= 0);
        }
    }

    @Test
    public void exerciserPrintsItsFigures() throws Exception {
        File dir = tmp.newFolder("ex");
        StringWriter out = new StringWriter();
        TestStoreIOStream.main(new String[] {"-n", "400", "-m", "40", "-l", "3000",
            "-wprecover", "150", "-d", dir.getAbsolutePath()}, new PrintWriter(out));
        String text = out.toString();
        assertTrue(text, text.indexOf("writes   400") >= 0);
        assertTrue(text, text.indexOf("recovers 2") >= 0);
        assertTrue(text, text.indexOf("Exception") < 0);
        // a second run recovers and checks the 40 elements the first one left
        out = new StringWriter();
        TestStoreIOStream.main(new String[] {"-n", "10", "-m", "40", "-d", dir.getAbsolutePath()},
                               new PrintWriter(out));
        assertTrue(out.toString(), out.toString().indexOf("Exception") < 0);
        assertTrue(out.toString(), out.toString().indexOf("allocChks=40") >= 0);
    }

    @Test
    public void exerciserRejectsUnknownSyncPolicy() {
        try {
            TestStoreIOStream.main(new String[] {"-syncPolicy", "Sometimes"}, null);
            fail("accepted an unknown policy");
        } catch (NumberFormatException e) {
            assertTrue(e.getMessage().indexOf("Cache-Flush") >= 0);
        }
    }

    @Test
    public void corruptRecordIsSkippedAtRecovery() throws Exception {
        String dir = tmp.newFolder("bad").getAbsolutePath();
        FileIOStream io = new FileIOStream("S", dir, new ObjectIOBypassImpl());
        io.open("server");
        assertNull(io.recover());
        long h1 = io.write(new TextMessageImpl("one"), 1, 0);
        io.write(new TextMessageImpl("two"), 2, 0);
        io.close();
        RandomAccessFile f = new RandomAccessFile(new File(dir, "S000000.dat"), "rw");
        f.seek(FileIOHeap.handleToFileByte(h1) + 60);
        f.write(0x55);
        f.close();
        io = new FileIOStream("S", dir, new ObjectIOBypassImpl());
        io.open("server");
        StoreEntry e = io.recover();
        assertEquals("two", ((TextMessageImpl) e.storeObject).getText());
        assertEquals(2, e.getState());
        assertNull(e.getNext());
        io.close();
    }

    @Test
    public void blocksFreedBeforeTheLastChunkAreAllocatedAgainWithIt() {
        FileIOHeap heap = new FileIOHeap();
        heap.bexpand((short) 0, 0, 10);
        heap.bfree(heap.balloc(3));
        assertTrue(heap.balloc(10) != -1);
    }

    @Test
    public void missingStoreFileRefusesOpen() throws Exception {
        String dir = tmp.newFolder("gap").getAbsolutePath();
        new File(dir, "S000001.dat").createNewFile();
        FileIOStream io = new FileIOStream("S", dir, new ObjectIOBypassImpl());
        try {
            io.open("server");
            fail("opened with file 0 missing");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("missing file <S000000.dat>") >= 0);
        }
    }
}
