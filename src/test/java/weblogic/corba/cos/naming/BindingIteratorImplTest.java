package weblogic.corba.cos.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NotContextException;

import org.junit.Test;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;

import weblogic.jndi.Environment;
import weblogic.jndi.internal.NamingNode;
import weblogic.management.deploy.DeploymentJobsTest;

public class BindingIteratorImplTest {

    private static Context tree() throws Exception {
        NamingNode root = new NamingNode(null, "");
        Context ctx = root.getContext(null);
        ctx.bind("queue", "q");
        ctx.createSubcontext("jdbc");
        ctx.bind("topic", "t");
        return ctx;
    }

    @Test
    public void iteratesTheServersNamingTree() throws Exception {
        BindingIteratorImpl it = new BindingIteratorImpl(tree().listBindings(""));
        HashMap found = new HashMap();
        BindingHolder one = new BindingHolder();
        assertTrue(it.next_one(one));
        found.put(one.value.binding_name[0].id + "|" + one.value.binding_name[0].kind, one.value.binding_type);
        BindingListHolder rest = new BindingListHolder();
        assertTrue(it.next_n(10, rest));
        for (int i = 0; i < rest.value.length; i++) {
            Binding b = rest.value[i];
            found.put(b.binding_name[0].id + "|" + b.binding_name[0].kind, b.binding_type);
        }
        assertEquals(3, found.size());
        assertEquals(BindingType.ncontext, found.get("jdbc|"));
        assertEquals(BindingType.nobject, found.get("queue|"));
        assertEquals(BindingType.nobject, found.get("topic|"));
        assertFalse(it.next_one(one));
        assertFalse(it.next_n(1, rest));
        assertEquals(0, rest.value.length);
        it.destroy();
    }

    @Test
    public void isAnItsInterfaceOnly() throws Exception {
        BindingIteratorImpl it = new BindingIteratorImpl(tree().listBindings(""));
        assertTrue(it._is_a("IDL:omg.org/CosNaming/BindingIterator:1.0"));
        assertFalse(it._is_a("IDL:omg.org/CosNaming/NamingContext:1.0"));
        assertTrue(it._is_equivalent(it));
    }

    @Test
    public void listsAContextOfAServerInAnotherProcess() throws Exception {
        File domain = Files.createTempDirectory("naming").toFile();
        StringBuffer out = new StringBuffer();
        Process server = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7763",
            "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
            "weblogic.Server");
        try {
            for (int i = 0; i < 300 && out.indexOf("000331") < 0 && server.isAlive(); i++) Thread.sleep(200);
            assertTrue(out.toString(), out.indexOf("000331") >= 0);
            Environment env = new Environment();
            env.setProviderUrl("t3://localhost:7763");
            env.setSecurityPrincipal("system");
            env.setSecurityCredentials("secret123");
            Context ctx = env.getInitialContext();
            ctx.createSubcontext("demo");
            ctx.bind("demo.queue", "q");
            ctx.bind("demo.topic", "t");
            HashMap found = new HashMap();
            for (NamingEnumeration e = ctx.listBindings("demo"); e.hasMore();) {
                javax.naming.Binding b = (javax.naming.Binding) e.next();
                found.put(b.getName(), b.getObject());
            }
            assertEquals(2, found.size());
            assertEquals("q", found.get("queue"));
            assertEquals("t", found.get("topic"));
            try {
                ctx.list("demo.queue");
                fail("listed a name that is not a context");
            } catch (NotContextException e) {
                // refused by the server's naming tree
            }
        } finally {
            server.destroy();
            server.waitFor(30, TimeUnit.SECONDS);
            DeploymentJobsTest.delete(domain);
        }
    }
}
