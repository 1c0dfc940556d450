/*
 * Declares no fields; it is Serializable with a fixed serialVersionUID only.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class PopularizeListBean implements Serializable {
    private static final long serialVersionUID = -1207167617985052070L;
}
