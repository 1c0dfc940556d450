package com.tornenia.pkproject.event;

/**
 * @Describe 比赛状态更新event
 */
public class GameStatusChangeEvent {
}
