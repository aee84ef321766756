package weblogic.utils.classfile;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What a class file says of its class: names, modifiers, fields and methods. */
public class ClassFileBean {

  private final int access;
  private final String name;
  private final String superName;
  private final String[] interfaces;
  private final FieldBean[] fields;
  private final MethodBean[] methods;

  /** Reads a class file. */
  ClassFileBean(DataInputStream in) throws IOException {
    if (in.readInt() != 0xCAFEBABE) throw new IOException("Not a class file");
    in.readUnsignedShort();
    in.readUnsignedShort();
    Object[] pool = readConstantPool(in);
    access = in.readUnsignedShort();
    name = className(pool, in.readUnsignedShort());
    int superIndex = in.readUnsignedShort();
    superName = superIndex == 0 ? null : className(pool, superIndex);
    interfaces = new String[in.readUnsignedShort()];
    for (int i = 0; i < interfaces.length; i++) interfaces[i] = className(pool, in.readUnsignedShort());
    fields = new FieldBean[in.readUnsignedShort()];
    for (int i = 0; i < fields.length; i++) {
      int acc = in.readUnsignedShort();
      String n = (String) pool[in.readUnsignedShort()];
      String desc = (String) pool[in.readUnsignedShort()];
      skipAttributes(in);
      fields[i] = new FieldBean(acc, n, typeName(desc, new int[] { 0 }));
    }
    methods = new MethodBean[in.readUnsignedShort()];
    for (int i = 0; i < methods.length; i++) {
      int acc = in.readUnsignedShort();
      String n = (String) pool[in.readUnsignedShort()];
      String desc = (String) pool[in.readUnsignedShort()];
      String[] exceptions = new String[0];
      for (int a = in.readUnsignedShort(); a > 0; a--) {
        String attr = (String) pool[in.readUnsignedShort()];
        int len = in.readInt();
        if (attr.equals("Exceptions")) {
          exceptions = new String[in.readUnsignedShort()];
          for (int e = 0; e < exceptions.length; e++) exceptions[e] = className(pool, in.readUnsignedShort());
        } else {
          in.skipBytes(len);
        }
      }
      List params = new ArrayList();
      int[] pos = { 1 };
      while (desc.charAt(pos[0]) != ')') params.add(typeName(desc, pos));
      pos[0]++;
      methods[i] = new MethodBean(acc, n, (String[]) params.toArray(new String[params.size()]),
                                  typeName(desc, pos), exceptions);
    }
  }

  private static Object[] readConstantPool(DataInputStream in) throws IOException {
    Object[] pool = new Object[in.readUnsignedShort()];
    for (int i = 1; i < pool.length; i++) {
      int tag = in.readUnsignedByte();
      switch (tag) {
        case 1: pool[i] = in.readUTF(); break;
        case 7: pool[i] = new Integer(in.readUnsignedShort()); break;
        case 3: case 4: in.readInt(); break;
        case 5: case 6: in.readLong(); i++; break;
        case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
        case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
        case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
        default: throw new IOException("Bad constant pool tag " + tag);
      }
    }
    return pool;
  }

  private static String className(Object[] pool, int index) {
    return ((String) pool[((Integer) pool[index]).intValue()]).replace('/', '.');
  }

  private static void skipAttributes(DataInputStream in) throws IOException {
    for (int a = in.readUnsignedShort(); a > 0; a--) {
      in.readUnsignedShort();
      in.skipBytes(in.readInt());
    }
  }

  /** The Java name of the type whose descriptor starts at pos[0]; pos[0] moves past it. */
  private static String typeName(String desc, int[] pos) {
    char c = desc.charAt(pos[0]++);
    switch (c) {
      case 'B': return "byte";
      case 'C': return "char";
      case 'D': return "double";
      case 'F': return "float";
      case 'I': return "int";
      case 'J': return "long";
      case 'S': return "short";
      case 'Z': return "boolean";
      case 'V': return "void";
      case '[': return typeName(desc, pos) + "[]";
      case 'L':
        int end = desc.indexOf(';', pos[0]);
        String n = desc.substring(pos[0], end).replace('/', '.');
        pos[0] = end + 1;
        return n;
      default: throw new IllegalArgumentException("Bad descriptor " + desc);
    }
  }

  /** The class's name, a.b.C. */
  public String getName() {
    return name;
  }

  /** The superclass's name; java.lang.Object for interfaces, null for java.lang.Object. */
  public String getSuperName() {
    return superName;
  }

  public String[] getInterfaces() {
    return interfaces;
  }

  public boolean isAbstract() {
    return Modifier.isAbstract(access);
  }

  public FieldBean[] getFields() {
    return fields;
  }

  /** The public methods the class declares, constructors and initializers left out. */
  public MethodBean[] getPublicMethods() {
    List l = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      if (methods[i].isPublic() && !methods[i].getName().startsWith("<")) l.add(methods[i]);
    }
    return (MethodBean[]) l.toArray(new MethodBean[l.size()]);
  }

  /** True if the class declares a public method of the same name and parameter types. */
  public boolean hasMethod(MethodBean m) {
    MethodBean[] ms = getPublicMethods();
    for (int i = 0; i < ms.length; i++) {
      if (ms[i].getName().equals(m.getName()) && Arrays.equals(ms[i].getParams(), m.getParams())) return true;
    }
    return false;
  }

  public String toString() {
    return name;
  }
}
