/*
 * Tests whether a string is null or holds only whitespace.
 */
package com.tornenia.pkproject.j_push;

public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
