package com.zenronix.chd.bo;

import java.util.List;

import lombok.Data;

/**
 * 任务输出模型
 */
@Data  // 自动生成 getter / setter / toString / equals / hashCode 方法
public class TaskOutput {

    /**
     * richContents 数组
     */
    private List<RichContent> richList;
}
