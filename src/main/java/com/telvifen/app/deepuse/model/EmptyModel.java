package com.telvifen.app.deepuse.model;

/**
 * 空 Model
 *
 */
public class EmptyModel {
}
