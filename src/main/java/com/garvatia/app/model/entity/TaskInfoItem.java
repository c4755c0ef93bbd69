/*
 * Pairs a TaskInfo with a list item type so a multi-type adapter can pick the row layout. Both are
 * fixed at construction and have no setters.
 */
package com.garvatia.app.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.messages.TaskInfo;

/**
 * 隐形实体类，实体类嵌套实体类，用于任务层级显示的分发
 */

public class TaskInfoItem implements MultiItemEntity {
    private int type;
    private TaskInfo taskInfo;

    public TaskInfoItem(int type, TaskInfo taskInfo) {
        this.type = type;
        this.taskInfo = taskInfo;
    }


    /**
     * Returns the type given to the constructor unchanged.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }
}
