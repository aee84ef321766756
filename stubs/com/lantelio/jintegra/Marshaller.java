// Small replacement for the COM bridge's marshaller of described calls (bundled outside library,
// missing here), written from LeasedObjectProxy: reads the [in] parameters of a member as Java
// arguments and writes its [out, retval] result.
package com.lantelio.jintegra;

import java.io.IOException;

final class Marshaller {
    private MemberDesc member;

    Marshaller(MemberDesc member) {
        this.member = member;
    }

    Object[] readArguments(MarshalReader in) throws IOException {
        Object[] args = new Object[member.parameterTypes.length];
        int a = 0;
        for (int i = 0; i < member.params.length && a < args.length; i++) {
            Param p = member.params[i];
            if ((p.flags & Param.RETVAL) != 0 || p.vt == Variant.VT_VOID) {
                continue;
            }
            Object value = null;
            if ((p.flags & Param.IN) != 0) {
                if ((p.vt & ~Variant.VT_BYREF) == Variant.VT_VARIANT) {
                    Variant v = new Variant(p.name);
                    v.read(in);
                    value = v.toJava();
                } else {
                    value = Variant.readValue(in, p.vt);
                }
            }
            args[a] = ObjectProxy.coerce(value, member.parameterTypes[a]);
            a++;
        }
        return args;
    }

    void writeResults(NdrOutputStream out, Object result) throws IOException {
        for (int i = 0; i < member.params.length; i++) {
            Param p = member.params[i];
            if ((p.flags & Param.RETVAL) != 0) {
                int vt = p.vt & ~Variant.VT_BYREF;
                if (vt == Variant.VT_VARIANT) {
                    Variant.of(p.name, result).write(out);
                } else {
                    Variant.writeValue(out, vt, result);
                }
            }
        }
    }
}
