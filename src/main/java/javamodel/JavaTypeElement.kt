// A type in kotlin-reflect's model of Java code.
package javamodel

typealias JavaTypeElement = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
