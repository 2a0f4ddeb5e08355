/*
 * Sets out the contract for forwarding calls with caller-supplied headers. Two methods take an
 * arbitrary request body, and two take an uploaded file and may throw IOException. Each method
 * returns a String.
 */
package com.zenronix.chd.service;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.web.multipart.MultipartFile;

public interface AgentPlantformTranspondService {

    String chat(HttpHeaders headers, Object requestBody);

    String recomQuestion(HttpHeaders headers, Object requestBody);

    String uploadIntelIcon(HttpHeaders headers, MultipartFile multipartFile) throws IOException;

    String asr(HttpHeaders headers, MultipartFile multipartFile) throws IOException;
}
