/*
 * Bean for one file that pairs its original and new content with its directory, a Long duration,
 * SQL entries, table structure, and change and risk lists.
 */
package com.zenronix.chd.bo;

import java.util.List;

import lombok.Data;

@Data
public class FileBO {
    String fileName;

    String fileContent;

    String directoryPath;

    String newFileContent;

    Long duringTime;

    /**
     * Unlike the package-private fields above, the fields from here down are private, but Lombok
     * still generates their accessors.
     */
    private List<SqlBO> sqlList;

    private String tableStruct;

    private List<String> changeList;

    private List<String> riskList;

    private String accuracy;
}
