package com.telvifen.app.deepuse.model.serviceprovider;

/**
 * 方案详情；详情页读取的字段随页面补充
 */
public class SolutionInfoModel {
}
