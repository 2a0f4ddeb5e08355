/*
 * Bean that collects a mapper file's directory, header, result maps and SQL pieces.
 */
package com.zenronix.chd.bo;

import java.util.List;

import lombok.Data;

@Data
public class MapperFileBO {

    String directoryPath;

    String headContent;

    /**
     * Defaults to a newline followed by the closing mapper tag, so a new instance already carries
     * the file's tail.
     */
    String footContent="\n</mapper>";

    List<String> resultMapList;

    List<String> sqlList;

    List<String> sqlContentList;

}
