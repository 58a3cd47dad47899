package com.telvifen.app.deepuse.event;

/**
 * 联系人有变动，通讯录刷新
 */
public class UpdateContactEvent {
}
