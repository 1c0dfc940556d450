/*
 * Empty subclass of JPush's JCommonService; it inherits all of its behavior unchanged.
 */
package com.tornenia.pkproject.j_push;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {

}
