package com.sun.javadoc;
//SKELETON
public class MethodDoc {
}
