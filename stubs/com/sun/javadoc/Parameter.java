package com.sun.javadoc;
//SKELETON
public class Parameter {
}
