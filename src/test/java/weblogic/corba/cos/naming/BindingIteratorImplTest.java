/*
 * Builds a small naming tree with two bound objects and one subcontext. It checks that
 * BindingIteratorImpl, wrapping the tree's listBindings enumeration, hands out each binding once
 * through next_one and next_n, each with its CosNaming binding type, and then reports that it is
 * exhausted.
 */
package weblogic.corba.cos.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import javax.naming.Context;

import org.junit.Test;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;

import weblogic.jndi.internal.NamingNode;

public class BindingIteratorImplTest {

    private static Context tree() throws Exception {
        // A root node with a null parent and an empty name; its context holds the three entries at
        // top level.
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
        // Keys join id and kind with a bar, and the kind is expected empty, as in jdbc|. The map
        // accepts the entries in any order.
        found.put(one.value.binding_name[0].id + "|" + one.value.binding_name[0].kind, one.value.binding_type);
        BindingListHolder rest = new BindingListHolder();
        // Asking for 10 when only two remain checks that next_n returns the shorter batch along
        // with true.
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
        // Once exhausted, next_n returns false and an empty array, not null.
        assertFalse(it.next_n(1, rest));
        assertEquals(0, rest.value.length);
        it.destroy();
    }

    @Test
    public void isAnItsInterfaceOnly() throws Exception {
        BindingIteratorImpl it = new BindingIteratorImpl(tree().listBindings(""));
        // Only the BindingIterator repository id is accepted.
        assertTrue(it._is_a("IDL:omg.org/CosNaming/BindingIterator:1.0"));
        assertFalse(it._is_a("IDL:omg.org/CosNaming/NamingContext:1.0"));
        assertTrue(it._is_equivalent(it));
    }
}
