package com.telvifen.app.deepuse.event;

/**
 * 组织架构有变动，部门列表刷新
 */
public class UpdateOrgInfoEvent {
}
