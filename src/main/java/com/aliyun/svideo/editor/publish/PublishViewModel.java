package com.aliyun.svideo.editor.publish;

/**
 * Model of the publish page (ugsv_editor_publish).
 */
public class PublishViewModel {
}
