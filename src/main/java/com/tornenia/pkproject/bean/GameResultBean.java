/*
 * Serializable type with no fields, holding only a fixed serialVersionUID.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 游戏结果
 */

public class GameResultBean implements Serializable {

    private static final long serialVersionUID = -2282747805161949807L;


}
