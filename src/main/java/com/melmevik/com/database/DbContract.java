/*
 * Declares an empty public class with no fields or methods.
 */
package com.melmevik.com.database;

public class DbContract {
}
