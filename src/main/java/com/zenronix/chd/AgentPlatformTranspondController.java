/*
 * Exposes four HTTP endpoints that hand each request straight to AgentPlantformTranspondService
 * and return its String result unchanged. Two endpoints pass the full header set with an untyped
 * JSON body, and two pass the headers with a multipart part named "file". The controller keeps no
 * state of its own beyond the injected service, and it does nothing to the data before or after
 * the call.
 */
package com.zenronix.chd;

import com.zenronix.chd.service.AgentPlantformTranspondService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping
public class AgentPlatformTranspondController {
    private static final Logger log = LoggerFactory.getLogger(AgentPlatformTranspondController.class);

    @Autowired
    private AgentPlantformTranspondService agentPlantformTranspondService;

    /**
     * The body is bound as Object, so any JSON shape is accepted and passed on as parsed; with no
     * method given, the mapping matches every HTTP method.
     */
    @RequestMapping("/dicagent/api/v1/dic_agent/agent/chat")
    public String chat(@RequestHeader HttpHeaders headers, @RequestBody Object object)  {
        return agentPlantformTranspondService.chat(headers, object);
    }

    @RequestMapping("/dicagent/api/v1/dic_admin/recomQuestion")
    public String recomQuestion(@RequestHeader HttpHeaders headers, @RequestBody Object object)  {
        return agentPlantformTranspondService.recomQuestion(headers, object);
    }

    /**
     * An IOException raised by the service is not caught here, so Spring's error handling produces
     * the response.
     */
    @RequestMapping("/ability/admin/file/uploadIntelIcon")
    public String uploadIntelIcon(@RequestHeader HttpHeaders inHeaders, @RequestParam("file") MultipartFile file) throws IOException {
        return agentPlantformTranspondService.uploadIntelIcon(inHeaders, file);
    }

    /**
     * A request without a "file" part fails parameter binding before the service is called.
     */
    @RequestMapping("/agent/invoice/asr")
    public String asr(@RequestHeader HttpHeaders inHeaders, @RequestParam("file") MultipartFile file) throws IOException {
        return agentPlantformTranspondService.asr(inHeaders, file);
    }


}
