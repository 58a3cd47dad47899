package com.telvifen.app.deepuse.model.processmanage;

/**
 * 文件功能:日志评论（一条评论）
 * 目前只整体交给评论列表适配器，还没有代码读取其中的字段。
 */
public class LogCommentModel {
}
