/*
 * Gathers the public methods of a bean class, together with those of its superclasses inside the
 * module, and holds the class's tags as ordered nested maps of tag, then key, then attribute and
 * value. Callers register tags and attributes on it, and look up methods through findMethod to
 * attach method tags. The possiblySetClassAttribute overloads drop empty, zero or false values, so
 * unset descriptor values leave no trace. toSource renders the result: class tags in insertion
 * order, then a stub for each method that carries tags.
 */
package weblogic.tools.revejbgen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.utils.classfile.ClassFileBean;
import weblogic.utils.classfile.ClassFileLoader;
import weblogic.utils.classfile.MethodBean;

/**
 * A bean class as the reverse generator annotates it: the tags of the class (a tag used once,
 * or a tag used once for each key, such as one finder tag per finder) and its methods with their
 * own tags. toSource() writes it as an annotated source outline.
 */
public class EJBGenClass {

    private String m_ejbName;
    private ClassFileBean m_class;
    /**
     * XMethod entries, subclass methods before superclass methods; later lookups return the first
     * match.
     */
    private List m_methods = new ArrayList();
    /** tag -> (key -> attributes); a unique tag has the key "". */
    private Map m_classTags = new LinkedHashMap();

    /**
     * Walks up the superclass chain. It stops at a null or java./javax. superclass, when no loader
     * is given, or when a superclass cannot be loaded, in which case c becomes null and ends the
     * loop.
     */
    public EJBGenClass(String ejbName, ClassFileBean cf, ClassFileLoader loader) {
        m_ejbName = ejbName;
        m_class = cf;
        ClassFileBean c = cf;
        while (c != null) {
            MethodBean[] ms = c.getPublicMethods();
            for (int i = 0; i < ms.length; i++) {
                // A method already added from a subclass hides the superclass version with the
                // same name and parameters, so overrides appear once.
                if (find(ms[i].getName(), ms[i].getParams()) == null) {
                    XMethod x = new XMethod(ms[i].getReturnType(), ms[i].getName(), ms[i].getParams(),
                                            ms[i].getExceptions(), null);
                    x.setAbstract(ms[i].isAbstract());
                    m_methods.add(x);
                }
            }
            String sup = c.getSuperName();
            if (sup == null || sup.startsWith("java.") || sup.startsWith("javax.") || loader == null) {
                break;
            }
            try {
                c = loader.loadClass(sup);
            } catch (ClassNotFoundException e) {
                c = null;
            }
        }
    }

    public String getEJBName() {
        return m_ejbName;
    }

    public String getClassName() {
        return m_class.getName();
    }

    /**
     * Linear scan, so the first entry whose name and parameter types match wins; returns null when
     * none does.
     */
    private XMethod find(String name, String[] params) {
        for (int i = 0; i < m_methods.size(); i++) {
            XMethod m = (XMethod) m_methods.get(i);
            if (Utils.methodEquals(m.getMethodName(), m.getParameterTypes(), name, params)) {
                return m;
            }
        }
        return null;
    }

    /** The method of the class (or of a superclass in the module), or null. */
    public XMethod findMethod(String name, String[] params, String[] exceptions) {
        return find(name, params);
    }

    public void addUniqueClassTag(String tag) {
        // A unique tag lives under the single key "", so it renders as exactly one block.
        addMultiClassTag(tag, "");
    }

    /**
     * Creates the tag and key maps on first use; calling again with the same tag and key keeps
     * attributes already set.
     */
    public void addMultiClassTag(String tag, String key) {
        Map keys = (Map) m_classTags.get(tag);
        if (keys == null) {
            keys = new LinkedHashMap();
            m_classTags.put(tag, keys);
        }
        if (!keys.containsKey(key)) {
            keys.put(key, new LinkedHashMap());
        }
    }

    /** Sets an attribute of a unique class tag when there is a value. */
    public void possiblySetClassAttribute(String tag, String attr, String value) {
        possiblySetClassAttribute(tag, "", attr, value);
    }

    /** A number: set when it is not 0. */
    public void possiblySetClassAttribute(String tag, String attr, int value) {
        // Zero counts as unset, so a value of 0 neither writes the attribute nor creates the tag.
        if (value != 0) {
            possiblySetClassAttribute(tag, "", attr, String.valueOf(value));
        }
    }

    public void possiblySetClassAttribute(String tag, String key, String attr, String value) {
        // A null or empty value returns before addMultiClassTag, so no empty tag block appears.
        if (value == null || value.length() == 0) {
            return;
        }
        // Makes sure both map levels exist before the put; a later value for the same attribute
        // replaces the earlier one.
        addMultiClassTag(tag, key);
        ((Map) ((Map) m_classTags.get(tag)).get(key)).put(attr, value);
    }

    /** A flag: set only when true. */
    public void possiblySetClassAttribute(String tag, String key, String attr, boolean value) {
        if (value) {
            // Stored as the string "True"; false leaves the attribute and tag untouched.
            possiblySetClassAttribute(tag, key, attr, "True");
        }
    }

    /** The class with its tags as an annotated outline of its source. */
    public String toSource() {
        StringBuffer sb = new StringBuffer();
        String name = m_class.getName();
        // For "com.x.FooBean" dot is 5, giving "package com.x;" and class name "FooBean". A
        // default-package name has dot -1, so it gets no package line and substring(0) keeps the
        // whole name.
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            sb.append("package ").append(name.substring(0, dot)).append(";\n\n");
        }
        sb.append("/**\n");
        for (Iterator t = m_classTags.entrySet().iterator(); t.hasNext();) {
            Map.Entry te = (Map.Entry) t.next();
            Map keys = (Map) te.getValue();
            // Each key gets its own block that repeats the tag name, so two finder keys produce
            // two separate finder blocks.
            for (Iterator k = keys.values().iterator(); k.hasNext();) {
                Map attrs = (Map) k.next();
                sb.append(" * @").append(te.getKey()).append('\n');
                for (Iterator a = attrs.entrySet().iterator(); a.hasNext();) {
                    Map.Entry av = (Map.Entry) a.next();
                    sb.append(" *   ").append(av.getKey()).append(" = ").append(av.getValue()).append('\n');
                }
                sb.append(" *\n");
            }
        }
        sb.append(" */\n");
        sb.append("public ").append(m_class.isAbstract() ? "abstract " : "").append("class ")
          .append(name.substring(dot + 1));
        // Object as superclass is left implicit.
        if (m_class.getSuperName() != null && !"java.lang.Object".equals(m_class.getSuperName())) {
            sb.append(" extends ").append(m_class.getSuperName());
        }
        String[] ifs = m_class.getInterfaces();
        for (int i = 0; ifs != null && i < ifs.length; i++) {
            sb.append(i == 0 ? " implements " : ", ").append(ifs[i]);
        }
        sb.append(" {\n");
        for (int i = 0; i < m_methods.size(); i++) {
            XMethod m = (XMethod) m_methods.get(i);
            // Methods that carry no tags are left out of the outline entirely.
            if (!m.hasTags()) {
                continue;
            }
            sb.append("\n  /**\n");
            for (Iterator l = m.getTagLines().iterator(); l.hasNext();) {
                sb.append("   * ").append(l.next()).append('\n');
            }
            sb.append("   */\n");
            // Abstract methods end with a semicolon; the others get an empty body.
            sb.append("  public ").append(m.isAbstract() ? "abstract " : "").append(m.getSignature())
              .append(m.isAbstract() ? ";\n" : " { }\n");
        }
        sb.append("}\n");
        return sb.toString();
    }

    public String toString() {
        return m_ejbName + " (" + m_class.getName() + ")";
    }
}
