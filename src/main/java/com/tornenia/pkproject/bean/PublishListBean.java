/*
 * An empty serializable type with the same serialVersionUID value as PopularizeListBean.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class PublishListBean implements Serializable {
    private static final long serialVersionUID = -1207167617985052070L;
}
