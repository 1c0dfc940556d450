package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * No fields; every instance serializes to identical content.
 */
public class RealnameCompanyBean implements Serializable {
    private static final long serialVersionUID = -3024688652587217605L;
}
