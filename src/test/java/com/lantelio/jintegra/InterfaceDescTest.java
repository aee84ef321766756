package com.lantelio.jintegra;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Member lookup along the interface chain, and the interfaces that need no wrapper. */
public class InterfaceDescTest {

    private static MemberDesc member(String name) {
        return new MemberDesc(name, new Class[0], new Param[0]);
    }

    @Test
    public void membersAreFoundByVtableIndexAlongTheParents() {
        MemberDesc get = member("get");
        MemberDesc put = member("put");
        MemberDesc run = member("run");
        InterfaceDesc parent = new InterfaceDesc(new Uuid("11111111-0000-0000-0000-000000000001"), null, null, 7,
                new MemberDesc[] {get, put});
        InterfaceDesc child = new InterfaceDesc(new Uuid("11111111-0000-0000-0000-000000000002"), null,
                "11111111-0000-0000-0000-000000000001", 9, new MemberDesc[] {run});
        child.parentDesc = parent;
        assertSame(get, child.getMember(7));
        assertSame(put, child.getMember(8));
        assertSame(run, child.getMember(9));
        assertNull(parent.getMember(3));
        try {
            child.getMember(10);
            fail("member past the end");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void unknownAndDispatchInterfacesHaveNoDescription() {
        StdObjRef objRef = new StdObjRef(1L, 2L, null, null);
        assertNull(InterfaceDesc.findByUuid(InterfaceIds.IID_IDISPATCH));
        assertNull(InterfaceDesc.findByUuid(new Uuid("22222222-0000-0000-0000-000000000000")));
        assertSame(objRef, InterfaceDesc.wrapByUuid(objRef, InterfaceIds.IID_IUNKNOWN));
        assertSame(objRef, InterfaceDesc.wrapByUuid(objRef, InterfaceIds.IID_IDISPATCH));
        assertSame(objRef, InterfaceDesc.wrapByUuid(objRef, new Uuid("22222222-0000-0000-0000-000000000000")));
    }
}
