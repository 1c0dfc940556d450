package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 版本更新: named only by APIService.update, which nothing calls, so it has no fields.
 */
public class UpdateBean implements Serializable {

    private static final long serialVersionUID = 7281574073434817715L;
}
