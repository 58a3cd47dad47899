package com.telvifen.app.deepuse.model.project;

/**
 * 派工客户：列表已请求，但调用方还没有读取其中的字段
 */
public class ObtainNameModel {

}
