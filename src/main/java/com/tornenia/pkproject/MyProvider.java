/*
 * Subclasses FileProvider without adding or overriding anything.
 */
package com.tornenia.pkproject;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {

}
