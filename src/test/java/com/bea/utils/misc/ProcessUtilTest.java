/*
 * Tests the licence file lookup and its helpers. Each lookup test writes a licence file into a
 * temporary folder, points one of the two home settings at that folder and expects
 * getProcessPathName to return the file; the file carries no valid signature, so getComponentList
 * and memCheck must refuse it. A home folder with no file must make the lookup fail. The last test
 * round-trips dates and base64 bytes and checks how split handles empty pieces.
 */
package com.bea.utils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The licence file lookup: a licence file this test writes is found; no licence is shipped, and
 * one that the maker did not sign is refused when its components are asked for.
 */
public class ProcessUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clear() {
        // Both names are cleared after each test because each test sets one, and no test should
        // see a home folder left by another.
        System.clearProperty("bea.home");
        System.clearProperty("BEA_HOME");
    }

    private File writeLicence(File dir) throws Exception {
        File f = new File(dir, "license.bea");
        FileWriter w = new FileWriter(f);
        // The signature attribute holds no signature made by the licence's maker, so every read of
        // this file past the lookup is expected to be refused.
        w.write("<bea-licenses><license-group format=\"1.0\" product=\"WebLogic Platform\" release=\"8.1\">\n"
                + "<license component=\"JMS\" cpus=\"1\" expiration=\"2030-01-01\" ip=\"any\" type=\"Development\" units=\"1\" signature=\"MC0=\"/>\n"
                + "</license-group></bea-licenses>\n");
        w.close();
        return f;
    }

    @Test
    public void findsTheLicenceFileOfBeaHome() throws Exception {
        File f = writeLicence(tmp.getRoot());
        System.setProperty("bea.home", tmp.getRoot().getAbsolutePath());
        assertEquals(f, ProcessUtil.getProcessPathName("WebLogic Platform", "8.1"));
        Properties wanted = new Properties();
        wanted.setProperty("component", "JMS");
        try {
            ProcessUtil.getComponentList(wanted);
            fail("listed the components of a licence the maker did not sign");
        } catch (BadProcessFileException e) {
            // refused
        }
        wanted.setProperty("product", "WebLogic Platform");
        wanted.setProperty("release", "8.1");
        try {
            ProcessManager.memCheck(wanted);
            fail("accepted an unsigned licence");
        } catch (ProcessException e) {
            // refused
        }
    }

    @Test
    public void findsTheLicenceFileOfTheBeaHomeVariable() throws Exception {
        File f = writeLicence(tmp.getRoot());
        System.setProperty("BEA_HOME", tmp.getRoot().getAbsolutePath());
        assertEquals(f, ProcessUtil.getProcessPathName("WebLogic Platform", "8.1"));
    }

    @Test
    public void noLicenceIsShipped() throws Exception {
        // A new empty folder as home has no licence file, so the lookup must fail, with a message
        // that names the product and release asked for.
        System.setProperty("bea.home", tmp.newFolder("empty").getAbsolutePath());
        try {
            ProcessUtil.getProcessPathName("WebLogic Platform", "8.1");
            fail("found a licence file");
        } catch (ProcessFileNotFoundException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("WebLogic Platform 8.1") >= 0);
        }
    }

    @Test
    public void convertsDatesAndCodes() throws Exception {
        assertEquals("2030-01-31", ProcessUtil.dateToString(ProcessUtil.stringToDate("2030-01-31")));
        try {
            ProcessUtil.stringToDate("1999-01-01");
            fail("accepted a date before 2000");
        } catch (InvalidProcessException e) {
            // refused
        }
        // Zero and bytes with the high bit set check that the base64 round trip keeps every bit.
        byte[] b = {0, 1, 2, (byte) 0xfe, (byte) 0xff};
        assertTrue(ProcessUtil.areEqual(b, ProcessUtil.base64ToBytes(ProcessUtil.bytesToBase64(b))));
        // "a,,b,c," yields 3 entries, a, b and c, so the empty piece between the doubled commas
        // and the one after the trailing comma are dropped.
        assertEquals(3, ProcessUtil.split(",", "a,,b,c,").size());
    }
}
