package com.tornenia.pkproject.event;

/**
 * @Describe 点赞成功Event
 */
public class AddPraiseEvent {
}
