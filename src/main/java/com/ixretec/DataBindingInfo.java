/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixretec;

public class DataBindingInfo {
}
