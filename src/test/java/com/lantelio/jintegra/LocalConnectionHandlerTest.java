package com.lantelio.jintegra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.lantelio.spi.PDUFeedable;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

import org.junit.Test;

/**
 * A COM client calls Java objects: registering a class for it starts behind the licence check; a
 * connection's first PDU goes to the PDU header table, which needs licence data.
 */
public class LocalConnectionHandlerTest {

    @Test
    public void registeringAClassForComClientsIsRefusedWithoutLicence() {
        try {
            PDUManagerImpl.registerClass(LocalConnectionHandlerTest.class);
            fail("registered without a licence");
        } catch (RuntimeException refused) {
            assertEquals(Messages.NO_LICENSE, refused.getMessage());
        }
        assertFalse("listener started before the licence check", LocalConnectionHandler.initialized);
    }

    @Test
    public void bindFromComClientIsRefusedWithoutHeaderTable() throws Exception {
        ByteArrayOutputStream toClient = new ByteArrayOutputStream();
        PDUFeedable connection = new LocalConnectionHandler().newConnection(toClient, InetAddress.getLoopbackAddress(), 7402);
        byte[] bind = new byte[72];
        bind[0] = 5;
        bind[2] = 11;
        bind[3] = 3;
        bind[4] = 0x10;
        bind[8] = 72;
        try {
            connection.feed(bind);
            fail("a bind was taken without the header table");
        } catch (NoClassDefFoundError refused) {
            assertEquals(InternalInstanciator.class.getName(), refused.getStackTrace()[0].getClassName());
        }
        assertEquals(0, toClient.size());
    }
}
