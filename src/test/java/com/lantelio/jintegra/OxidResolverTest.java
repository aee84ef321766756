package com.lantelio.jintegra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.junit.Test;

/** Java calls a COM object: the object creation path starts behind the licence check. */
public class OxidResolverTest {

    @Test
    public void remoteActivationIsRefusedWithoutLicence() throws Exception {
        ServerSocket resolver = new ServerSocket(7401, 1, InetAddress.getLoopbackAddress());
        System.setProperty("bridge.resolverPort", "7401");
        try {
            OxidResolver.getResolverByHost("127.0.0.1").remoteActivate(
                    new Uuid("00020812-0000-0000-c000-000000000046"), InterfaceIds.IID_IDISPATCH, null);
            fail("activated without a licence");
        } catch (RuntimeException refused) {
            assertEquals(Messages.NO_LICENSE, refused.getMessage());
        } finally {
            System.clearProperty("bridge.resolverPort");
        }
        resolver.setSoTimeout(200);
        try {
            resolver.accept();
            fail("connected to the resolver before the licence check");
        } catch (SocketTimeoutException expected) {
        } finally {
            resolver.close();
        }
    }
}
