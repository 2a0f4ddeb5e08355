/*
 * Refreshes an external token every half hour by reading the current value from the configuration
 * dictionary and posting it back to a configured API. exec reads the dictionary entry whose
 * description is "chdToken" through ConfDictionaryService. It sends that value as an "auth-token"
 * header on an empty JSON POST to the url property. A failed POST is logged and swallowed, but the
 * dictionary lookup runs outside the try block.
 */
package com.zenronix.chd.job;

import com.zenronix.chd.bo.ConfDictionaryReqBO;
import com.zenronix.chd.bo.ConfDictionaryRspBO;
import com.zenronix.chd.service.ConfDictionaryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class TokenRefreshJob {
    private static final Logger log = LoggerFactory.getLogger(TokenRefreshJob.class);

    @Value("${agent.tydiczt.com.api}")
    private String url;

    @Autowired
    private ConfDictionaryService confDictionaryService;

    /**
     * The cron fields are second 0 and minute 0/30, so the job fires at minute 0 and minute 30 of
     * every hour, e.g. 10:00 then 10:30.
     */
    @Scheduled(cron = "0 0/30 * * * ?")
    public void exec() {
        // 获取最新token
        ConfDictionaryReqBO confDictionaryReqBO = new ConfDictionaryReqBO();
        confDictionaryReqBO.setDictionaryDesc("chdToken");
        ConfDictionaryRspBO confDictionaryRspBO = confDictionaryService.queryConfDictionarySingle(confDictionaryReqBO);
        // An exception from the lookup, or a response whose getData() is null, propagates out of
        // exec before any HTTP call is made.
        String token = confDictionaryRspBO.getData().getDictionaryValue();

        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The body is null, so only the headers are sent with the POST.
        HttpEntity<String> entity = new HttpEntity<>(null, headers);
        try {
            String result = restTemplate.postForObject(url, entity, String.class);
            log.info("============================token refresh============================");
            log.info("result = " + result);
            log.info("============================token refresh============================");
        } catch (Exception e) {
            // Only the exception message is logged, at info level, and the job ends; the next
            // scheduled run tries again with whatever token is stored then.
            log.info("Refresh Failure：" + e.getMessage());
        }
    }
}
