/*
 * POST /test accepts any JSON body, logs it at info level after fastjson serializes it back to a
 * string, and always returns the fixed text "hello world". The injected CallLogService is not
 * called by the shown handler.
 */
package com.zenronix.chd;

import com.alibaba.fastjson.JSON;
import com.zenronix.chd.service.CallLogService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TestController {
    private static final Logger log = LoggerFactory.getLogger(TestController.class);

    @Autowired
    CallLogService callLogService;

    @RequestMapping(value = "/test",method = RequestMethod.POST)
    public String test(@RequestBody Object requestBody) {
        // Because the body is bound as Object, the logged text shows the parsed structure, not the
        // raw request bytes.
        log.info("Received request body: {}", JSON.toJSONString(requestBody));
        return "hello world";
    }
}
