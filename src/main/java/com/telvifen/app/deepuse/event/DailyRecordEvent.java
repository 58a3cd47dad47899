package com.telvifen.app.deepuse.event;

/**
 * 日报有变动（新建、评论、成员变化），日志列表刷新
 */
public class DailyRecordEvent {
}
