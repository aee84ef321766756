/* Small replacement for the old doclet API (com.sun.javadoc), which Java 17 no longer has; built on the JDK's jdk.javadoc doclet API. Written from its callers. */
package com.sun.javadoc;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;

import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.util.DocTrees;
import com.sun.source.util.TreePath;

import jdk.javadoc.doclet.Doclet;
import jdk.javadoc.doclet.DocletEnvironment;
import jdk.javadoc.doclet.Reporter;

/**
 * Runs an old-style doclet (a class with static start(RootDoc) and, optionally,
 * validOptions(String[][], DocErrorReporter)) under the JDK's javadoc tool:
 *
 * javadoc -doclet com.sun.javadoc.LegacyDoclet -legacydoclet weblogic.tools.tlgen.TLGen -o out.tld ...
 *
 * The old doclet's class is named by -legacydoclet (or the property legacy.doclet); the options
 * -o and -d (one value each) are passed on to it.
 */
public class LegacyDoclet implements Doclet {

    /**
     * Only these two options reach the old doclet, each with exactly one value; the old javadoc
     * instead asked the doclet's static optionLength method how many values any unknown option
     * takes, and this class never calls optionLength.
     */
    private static final String[][] PASSED = { {"-o", "<file>"}, {"-d", "<directory>"} };

    private Reporter reporter;
    private String legacy = System.getProperty("legacy.doclet");
    private Map options = new LinkedHashMap();

    public void init(Locale locale, Reporter reporter) {
        this.reporter = reporter;
    }

    public String getName() {
        return "LegacyDoclet";
    }

    public Set<? extends Option> getSupportedOptions() {
        Set<Option> s = new HashSet<Option>();
        s.add(new Opt("-legacydoclet", "the old-style doclet class", "<class>") {
            public boolean process(String option, List<String> args) {
                legacy = args.get(0);
                return true;
            }
        });
        for (int i = 0; i < PASSED.length; i++) {
            s.add(new Opt(PASSED[i][0], "passed to the old-style doclet", PASSED[i][1]) {
                public boolean process(String option, List<String> args) {
                    options.put(option, args.get(0));
                    return true;
                }
            });
        }
        return s;
    }

    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latest();
    }

    public boolean run(DocletEnvironment env) {
        if (legacy == null) {
            reporter.print(Diagnostic.Kind.ERROR, "no doclet: give -legacydoclet <class>");
            return false;
        }
        Root root = new Root(env, reporter, options);
        try {
            Class c = Class.forName(legacy, true, getClass().getClassLoader());
            try {
                Method v = c.getMethod("validOptions", new Class[] {String[][].class, DocErrorReporter.class});
                if (!((Boolean) v.invoke(null, new Object[] {root.options(), root})).booleanValue()) {
                    return false;
                }
            } catch (NoSuchMethodException e) {
                // the doclet takes any options
            }
            Method start = c.getMethod("start", new Class[] {RootDoc.class});
            Object ok = start.invoke(null, new Object[] {root});
            return !(ok instanceof Boolean) || ((Boolean) ok).booleanValue();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getTargetException();
            reporter.print(Diagnostic.Kind.ERROR, legacy + ": " + t);
            t.printStackTrace();
            return false;
        } catch (Exception e) {
            reporter.print(Diagnostic.Kind.ERROR, legacy + ": " + e);
            return false;
        }
    }

    /** An option with one value. */
    abstract static class Opt implements Option {
        private final String name;
        private final String description;
        private final String parameters;

        Opt(String name, String description, String parameters) {
            this.name = name;
            this.description = description;
            this.parameters = parameters;
        }

        public int getArgumentCount() {
            return 1;
        }

        public String getDescription() {
            return description;
        }

        public Option.Kind getKind() {
            return Option.Kind.STANDARD;
        }

        public List<String> getNames() {
            return Arrays.asList(new String[] {name});
        }

        public String getParameters() {
            return parameters;
        }
    }

    /** The run seen as the old RootDoc. */
    static class Root implements RootDoc {
        final DocletEnvironment env;
        final Reporter reporter;
        final Map options;

        Root(DocletEnvironment env, Reporter reporter, Map options) {
            this.env = env;
            this.reporter = reporter;
            this.options = options;
        }

        public ClassDoc[] classes() {
            List l = new ArrayList();
            for (Element e : env.getIncludedElements()) {
                // Enums, annotation types and records are skipped by this kind test, unlike the
                // old RootDoc.classes(), which also returned enums and annotation types as
                // ClassDoc objects.
                if (e.getKind() == ElementKind.CLASS || e.getKind() == ElementKind.INTERFACE) {
                    l.add(new ClassImpl(this, (TypeElement) e));
                }
            }
            return (ClassDoc[]) l.toArray(new ClassDoc[l.size()]);
        }

        public String[][] options() {
            String[][] r = new String[options.size()][];
            int i = 0;
            for (Object o : options.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                r[i++] = new String[] {(String) e.getKey(), (String) e.getValue()};
            }
            return r;
        }

        public void printError(String msg) {
            reporter.print(Diagnostic.Kind.ERROR, msg);
        }

        public void printError(SourcePosition pos, String msg) {
            reporter.print(Diagnostic.Kind.ERROR, pos + ": " + msg);
        }

        public void printWarning(String msg) {
            reporter.print(Diagnostic.Kind.WARNING, msg);
        }

        public void printWarning(SourcePosition pos, String msg) {
            reporter.print(Diagnostic.Kind.WARNING, pos + ": " + msg);
        }

        public void printNotice(String msg) {
            reporter.print(Diagnostic.Kind.NOTE, msg);
        }

        SourcePosition position(Element e) {
            DocTrees trees = env.getDocTrees();
            TreePath p = trees.getPath(e);
            if (p == null) {
                return new Pos(null, 0);
            }
            CompilationUnitTree cu = p.getCompilationUnit();
            long start = trees.getSourcePositions().getStartPosition(cu, p.getLeaf());
            int line = start < 0 ? 0 : (int) cu.getLineMap().getLineNumber(start);
            return new Pos(new File(cu.getSourceFile().toUri().getPath()), line);
        }

        /** The block tags of an element's comment, parsed from its text. */
        Tag[] tags(Element e) {
            String c = env.getElementUtils().getDocComment(e);
            List l = new ArrayList();
            if (c == null) {
                return new Tag[0];
            }
            SourcePosition pos = position(e);
            String name = null;
            StringBuffer text = new StringBuffer();
            String[] lines = c.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                if (line.startsWith("@")) {
                    if (name != null) {
                        l.add(new TagImpl(name, text.toString().trim(), pos));
                    }
                    int sp = 0;
                    while (sp < line.length() && !Character.isWhitespace(line.charAt(sp))) {
                        sp++;
                    }
                    name = line.substring(0, sp);
                    text.setLength(0);
                    text.append(line.substring(sp));
                } else if (name != null) {
                    text.append('\n').append(line);
                }
            }
            if (name != null) {
                l.add(new TagImpl(name, text.toString().trim(), pos));
            }
            return (Tag[]) l.toArray(new Tag[l.size()]);
        }
    }

    static class Pos implements SourcePosition {
        private final File file;
        private final int line;

        Pos(File file, int line) {
            this.file = file;
            this.line = line;
        }

        public File file() {
            return file;
        }

        public int line() {
            return line;
        }

        /**
         * Always 0 in this stub, which the old API defines as "no column information", while the
         * old javadoc reported the real column.
         */
        public int column() {
            return 0;
        }

        public String toString() {
            return (file == null ? "?" : file.getPath()) + ":" + line;
        }
    }

    static class TagImpl implements Tag {
        private final String name;
        private final String text;
        private final SourcePosition pos;

        TagImpl(String name, String text, SourcePosition pos) {
            this.name = name;
            this.text = text;
            this.pos = pos;
        }

        public String name() {
            return name;
        }

        public String text() {
            return text;
        }

        public SourcePosition position() {
            return pos;
        }

        public String toString() {
            return name + " " + text;
        }
    }

    static class ClassImpl implements ClassDoc {
        private final Root root;
        private final TypeElement type;

        ClassImpl(Root root, TypeElement type) {
            this.root = root;
            this.type = type;
        }

        public String name() {
            return type.getSimpleName().toString();
        }

        public String qualifiedName() {
            return type.getQualifiedName().toString();
        }

        public ClassDoc superclass() {
            TypeMirror s = type.getSuperclass();
            if (s.getKind() == TypeKind.DECLARED) {
                return new ClassImpl(root, (TypeElement) ((DeclaredType) s).asElement());
            }
            if (s.getKind() == TypeKind.ERROR) {
                return new Unresolved();
            }
            return null;
        }

        public MethodDoc[] methods() {
            List l = new ArrayList();
            // Every declared method comes back here, private ones included, whereas the old
            // ClassDoc.methods() returned only the methods that passed javadoc's access filter,
            // which by default keeps public and protected ones.
            for (ExecutableElement m : ElementFilter.methodsIn(type.getEnclosedElements())) {
                l.add(new MethodImpl(root, m));
            }
            return (MethodDoc[]) l.toArray(new MethodDoc[l.size()]);
        }

        public Tag[] tags() {
            return root.tags(type);
        }

        public SourcePosition position() {
            return root.position(type);
        }

        public String toString() {
            return qualifiedName();
        }
    }

    /** A superclass the run cannot resolve; its name is "<any>". */
    static class Unresolved implements ClassDoc {
        public String name() {
            return "<any>";
        }

        public String qualifiedName() {
            return "<any>";
        }

        public ClassDoc superclass() {
            return null;
        }

        public MethodDoc[] methods() {
            return new MethodDoc[0];
        }

        public Tag[] tags() {
            return new Tag[0];
        }

        public SourcePosition position() {
            return new Pos(null, 0);
        }
    }

    static class MethodImpl implements MethodDoc {
        private final Root root;
        private final ExecutableElement method;

        MethodImpl(Root root, ExecutableElement method) {
            this.root = root;
            this.method = method;
        }

        public String name() {
            return method.getSimpleName().toString();
        }

        public boolean isAbstract() {
            return method.getModifiers().contains(Modifier.ABSTRACT);
        }

        public boolean isPublic() {
            return method.getModifiers().contains(Modifier.PUBLIC);
        }

        public Type returnType() {
            return new TypeImpl(method.getReturnType());
        }

        public Parameter[] parameters() {
            List l = new ArrayList();
            for (VariableElement p : method.getParameters()) {
                l.add(new ParamImpl(p));
            }
            return (Parameter[]) l.toArray(new Parameter[l.size()]);
        }

        public Tag[] tags() {
            return root.tags(method);
        }

        public SourcePosition position() {
            return root.position(method);
        }
    }

    static class ParamImpl implements Parameter {
        private final VariableElement p;

        ParamImpl(VariableElement p) {
            this.p = p;
        }

        public String name() {
            return p.getSimpleName().toString();
        }

        public Type type() {
            return new TypeImpl(p.asType());
        }

        public String typeName() {
            Type t = type();
            return t.typeName() + t.dimension();
        }
    }

    static class TypeImpl implements Type {
        private final TypeMirror base;
        private final int dims;

        TypeImpl(TypeMirror t) {
            int d = 0;
            while (t.getKind() == TypeKind.ARRAY) {
                t = ((ArrayType) t).getComponentType();
                d++;
            }
            base = t;
            dims = d;
        }

        public String qualifiedTypeName() {
            if (base.getKind() == TypeKind.DECLARED) {
                return ((TypeElement) ((DeclaredType) base).asElement()).getQualifiedName().toString();
            }
            return base.toString();
        }

        public String typeName() {
            if (base.getKind() == TypeKind.DECLARED) {
                return ((DeclaredType) base).asElement().getSimpleName().toString();
            }
            String s = base.toString();
            return s.substring(s.lastIndexOf('.') + 1);
        }

        public String dimension() {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < dims; i++) {
                sb.append("[]");
            }
            return sb.toString();
        }

        public String toString() {
            return qualifiedTypeName() + dimension();
        }
    }
}
