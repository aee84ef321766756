package com.lantelio.jintegra;

import com.dorrotor.license.Container;

public class InternalInstanciator {
  private static Object instance = null, lock = new Object();
  private static final String emptyString = "";

  protected static Object getObj(Object treat) {
    try {
      return resolveHeader(treat);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw new RuntimeException(e.getMessage());
      } else {
        throw new RuntimeException(decode(""));
      }
    }
  }

  private static Object resolveHeader(Object treat1) {
    try {
      if (treat1 instanceof com.lantelio.jintegra.D5F73474_B4DE_4f02_BDEB_ADAB1ABB5A7D) {
        if (instance != null) {
          return instance;
        } else {
          synchronized (lock) {
            try {
              HeaderFiller dff = null;
              dff = (HeaderFiller) Class.forName(decode("")).newInstance();
              instance = dff.getHeader();
              return instance;
            } catch (ClassNotFoundException cnfe) {
              instance = Container.getValue((cachedClass == null
                  ? (cachedClass = loadClass(decode("")))
                  : cachedClass).getName());
              if (null != instance) {
                return instance;
              } else {
                throw new RuntimeException(decode(""));
              }
            }
          }
        }
      } else {
        throw new RuntimeException(decode(""));
      }
    } catch (Exception e) {
      System.err.println(decode("") + e.getMessage());
      if (e instanceof RuntimeException) {
        throw new RuntimeException(e.getMessage());
      } else {
        throw new RuntimeException(decode(""));
      }
    }
  }

  static Class cachedClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ce) {
      throw new NoClassDefFoundError(ce.getMessage());
    }
  }

  private static String decode(String seed) {
    char[] data = seed.toCharArray();
    for (int i = 0, len = data.length; i < len; i++)
      data[i] ^= "A\u000f8:g".charAt(i % 5);
    return new String(data);
  }
}
