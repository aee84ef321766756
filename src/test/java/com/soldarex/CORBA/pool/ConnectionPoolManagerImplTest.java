package com.soldarex.CORBA.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.soldarex.CORBA.pool.weblogic.ServerInfraImpl;
import com.soldarex.Tobj.InvalidDomain;

import standin.wle.DomainStandIn;

/**
 * Pools to a transaction-monitor domain (its stand-in on port 8081; 8082 has nothing).
 */
public class ConnectionPoolManagerImplTest {

    private DomainStandIn domain;
    private ConnectionPoolManagerImpl manager;

    @Before
    public void setUp() throws Exception {
        domain = new DomainStandIn(8081, "simpapp", "app1");
        domain.start();
        manager = new ConnectionPoolManagerImpl(new ServerInfraImpl());
    }

    @After
    public void tearDown() throws Exception {
        if (manager != null) manager.shutdownAllPools();
        if (domain != null) domain.close();
    }

    private static UserInfo user(String appPassword) {
        UserInfo u = new UserInfo();
        u.setUserName("joe");
        u.setUserPassword("pw");
        u.setAppPassword(appPassword);
        return u;
    }

    private void waitForConnections(int n) throws InterruptedException {
        for (int i = 0; i < 50 && domain.getConnectionCount() != n; i++) Thread.sleep(100);
        assertEquals(n, domain.getConnectionCount());
    }

    @Test
    public void startsThePoolOnAFailoverAddress() throws Exception {
        ConnectionPool pool = manager.startPool(new String[] {"//localhost:8082"},
            new String[] {"//localhost:8081"}, 2, 3, user("app1"), "wlecPool", "simpapp", false, null, false);
        assertEquals("//localhost:8081", pool.getConnectedAddress());
        assertEquals(2, pool.getConnectionCount());
        waitForConnections(2);
        assertSame(pool, ConnectionPoolManager.getPoolForDomain("simpapp"));
        assertTrue(manager.contains(pool));
        pool.reserve();
        pool.reserve();
        pool.reserve();
        waitForConnections(3);
        try {
            pool.reserve();
            fail("grew past its maximum");
        } catch (IllegalStateException e) {
            // all in use
        }
        manager.shutdownAllPools();
        waitForConnections(0);
        assertNull(ConnectionPoolManager.getPoolForDomain("simpapp"));
    }

    @Test
    public void refusesAnotherDomainAndABadApplicationPassword() throws Exception {
        try {
            manager.startPool(new String[] {"//localhost:8081"}, null, 1, 1, user("app1"),
                              "p1", "otherapp", false, null, false);
            fail("connected to another domain");
        } catch (InvalidDomain e) {
            // refused
        }
        try {
            manager.startPool(new String[] {"//localhost:8081"}, null, 1, 1, user("wrong"),
                              "p2", "simpapp", false, null, false);
            fail("logged on with a bad application password");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("bad application password") >= 0);
        }
        assertNull(manager.get("p2"));
    }
}
