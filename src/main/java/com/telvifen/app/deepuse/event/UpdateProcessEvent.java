package com.telvifen.app.deepuse.event;

/**
 * 流程节点有变动，流程树刷新
 */
public class UpdateProcessEvent {
}
