/*
 * Pairs a piece of text with its formatFlag; Lombok @Data adds equals, hashCode and toString
 * around the accessors written here.
 */
package com.zenronix.chd.bo;

import lombok.Data;

@Data
public class RichContent {

    private String formatFlag;

    private String text;

    public String getFormatFlag() {
        return formatFlag;
    }

    public String getText() {
        return text;
    }

    public void setFormatFlag(final String formatFlag) {
        this.formatFlag = formatFlag;
    }

    public void setText(final String text) {
        this.text = text;
    }

}
