/*
 * Forwards chat, recommended-question, icon-upload and ASR audio requests to external agent
 * endpoints whose URLs come from configuration, and returns each response body as a string. Every
 * method first reads the auth-token header and, when it is absent or empty, falls back to the
 * configuration dictionary entry described as chdToken. The two JSON calls forward the caller's
 * own headers, writing the fallback token into them. The two upload calls instead build fresh
 * multipart headers and wrap the uploaded file as a single part named file. Only chat also saves
 * its response, together with the original request object, through ResultEvaluationService.
 */
package com.zenronix.chd.impl;

import com.zenronix.chd.bo.ConfDictionaryReqBO;
import com.zenronix.chd.bo.ConfDictionaryRspBO;
import com.zenronix.chd.service.AgentPlantformTranspondService;
import com.zenronix.chd.service.ConfDictionaryService;
import com.zenronix.chd.service.ResultEvaluationService;
import com.zenronix.chd.util.MediaTypeUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.InputStreamResource;
import org.springframework.core.io.Resource;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

@Service("agentPlantformTranspondService")
public class AgentPlantformTranspondServiceImpl implements AgentPlantformTranspondService {

    private static final Logger log = LoggerFactory.getLogger(AgentPlantformTranspondServiceImpl.class);

    @Autowired
    private ConfDictionaryService confDictionaryService;

    /**
     * Each placeholder has no default value, so the property must be defined for this bean to be
     * created.
     */
    @Value("${agent.api.url.chat}")
    private String chatUrl;

    @Value("${agent.api.url.recomQuestion}")
    private String recomQuestionUrl;

    @Value("${agent.api.url.asr}")
    private String asrUrl;

    @Value("${agent.api.url.uploadIntelIconUrl}")
    private String uploadIntelIconUrl;

    @Autowired
    private ResultEvaluationService resultEvaluationService;


    @Override
    public String chat(HttpHeaders headers, Object object) {
        // getFirst returns null when the header is absent, and the check below treats that the
        // same as an empty token.
        String token = headers.getFirst("auth-token");
        if (token == null || token.isEmpty()) {
            ConfDictionaryReqBO confDictionaryReqBO = new ConfDictionaryReqBO();
            confDictionaryReqBO.setDictionaryDesc("chdToken");
            ConfDictionaryRspBO confDictionaryRspBO = confDictionaryService.queryConfDictionarySingle(confDictionaryReqBO);
            // Requires the dictionary lookup to return data for chdToken, because getData() is
            // dereferenced without a check.
            token = confDictionaryRspBO.getData().getDictionaryValue();
            // The caller's headers are the ones forwarded, so writing the fallback here is what
            // delivers it to the target; the caller's HttpHeaders object is changed as a side
            // effect.
            headers.set("auth-token", token);
        }
        RestTemplate restTemplate = new RestTemplate();
        HttpEntity<Object> entity = new HttpEntity<Object>(object, headers);
        // With the default error handler, a 4xx or 5xx reply throws here, so a failed call returns
        // nothing and saves nothing.
        ResponseEntity<String> response = restTemplate.exchange(chatUrl, HttpMethod.POST, entity, String.class);
        log.debug("chat接口转发");
        // 保存 chat 响应结果到数据库
        resultEvaluationService.saveChatResponseToDatabase(response.getBody(), object);
        return response.getBody();
    }

    @Override
    public String recomQuestion(HttpHeaders headers, Object object) {
        String token = headers.getFirst("auth-token");
        if (token == null || token.isEmpty()) {
            ConfDictionaryReqBO confDictionaryReqBO = new ConfDictionaryReqBO();
            confDictionaryReqBO.setDictionaryDesc("chdToken");
            ConfDictionaryRspBO confDictionaryRspBO = confDictionaryService.queryConfDictionarySingle(confDictionaryReqBO);
            token = confDictionaryRspBO.getData().getDictionaryValue();
            headers.set("auth-token", token);
        }
        RestTemplate restTemplate = new RestTemplate();
        HttpEntity<Object> entity = new HttpEntity<Object>(object, headers);
        // Forwarding works the same way as in chat but targets the recommended-question URL, and
        // the reply is returned without being saved.
        ResponseEntity<String> response = restTemplate.exchange(recomQuestionUrl, HttpMethod.POST, entity, String.class);
        log.debug("recomQuestion接口转发");
        return response.getBody();
    }


    // 上传智启图标接口（代理）
    @Override
    public String uploadIntelIcon(HttpHeaders inHeaders, MultipartFile file) throws IOException {
        // 获取鉴权 token，缺失时从配置字典读取
        String token = inHeaders.getFirst("auth-token");
        // The fallback token is not written back into inHeaders; it is used only in the fresh
        // headers built below.
        if (token == null || token.isEmpty()) {
            ConfDictionaryReqBO req = new ConfDictionaryReqBO();
            req.setDictionaryDesc("chdToken");
            ConfDictionaryRspBO rsp = confDictionaryService.queryConfDictionarySingle(req);
            token = rsp.getData().getDictionaryValue();
        }

        // 新的请求头（multipart 和目标地址鉴权）
        HttpHeaders headers = new HttpHeaders();
        // For multipart/form-data, RestTemplate's form converter adds the part boundary to this
        // content type when it writes the body.
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.set("auth-token", token);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));

        // 构建 multipart 主体
        HttpHeaders partHeaders = new HttpHeaders();
        // requireNonNull makes an upload that has no original filename fail with a
        // NullPointerException before any request is sent.
        partHeaders.setContentDisposition(ContentDisposition.formData().name("file").filename(Objects.requireNonNull(file.getOriginalFilename())).build());
        // A part type sent by the client is parsed as given, and a malformed value throws
        // InvalidMediaTypeException; when the client sends none, application/octet-stream is used.
        MediaType contentType = (file.getContentType() != null) ? MediaType.parseMediaType(file.getContentType()) : MediaType.APPLICATION_OCTET_STREAM;
        partHeaders.setContentType(contentType);
        // The overrides take the filename and the size from the MultipartFile, because an
        // InputStreamResource stream can be read only once and its default contentLength would
        // consume it.
        InputStreamResource resource = new InputStreamResource(file.getInputStream()) {
            @Override
            public String getFilename() {
                return file.getOriginalFilename();
            }
            @Override
            public long contentLength() {
                return file.getSize();
            }
        };
        HttpEntity<Resource> filePart = new HttpEntity<>(resource, partHeaders);
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // The map key is the form field name and matches the name in the part's
        // Content-Disposition.
        body.add("file", filePart);
        HttpEntity<MultiValueMap<String, Object>> reqEntity = new HttpEntity<>(body, headers);

        RestTemplate restTemplate = new RestTemplate();
        // postForEntity sends reqEntity as the request body; the returned body text can be null if
        // the reply is empty.
        ResponseEntity<String> resp = restTemplate.postForEntity(uploadIntelIconUrl, reqEntity, String.class);
        log.debug("uploadIntelIcon接口转发");
        return resp.getBody();
    }
    // ASR(音频转文字) 接口代理，使用 RestTemplate 透传 multipart 文件
    @Override
    public String asr(HttpHeaders inHeaders, MultipartFile file) throws IOException {
        // 获取鉴权 token，缺失时从配置字典读取
        String token = inHeaders.getFirst("auth-token");
        if (token == null || token.isEmpty()) {
            ConfDictionaryReqBO req = new ConfDictionaryReqBO();
            req.setDictionaryDesc("chdToken");
            ConfDictionaryRspBO rsp = confDictionaryService.queryConfDictionarySingle(req);
            token = rsp.getData().getDictionaryValue();
        }

        // 构造请求头（multipart + auth-token）
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.set("auth-token", token);

        // 将上传来的文件封装为 multipart 资源转发给第三方
        HttpHeaders partHeaders = new HttpHeaders();
        partHeaders.setContentDisposition(
                ContentDisposition.formData().name("file").filename(Objects.requireNonNull(file.getOriginalFilename())).build()
        );
        // Unlike the icon upload, this part type comes from MediaTypeUtil.resolveAudioContentType
        // instead of being parsed here from the client's content type.
        MediaType mediaType = MediaTypeUtil.resolveAudioContentType(file);
        partHeaders.setContentType(mediaType);
        // This uses the same single-read stream wrapper as the icon upload, with the filename and
        // size taken from the MultipartFile.
        InputStreamResource resource = new InputStreamResource(file.getInputStream()) {
            @Override
            public String getFilename() {
                return file.getOriginalFilename();
            }

            @Override
            public long contentLength() {
                return file.getSize();
            }
        };
        HttpEntity<Resource> filePart = new HttpEntity<>(resource, partHeaders);
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        body.add("file", filePart);
        HttpEntity<MultiValueMap<String, Object>> request = new HttpEntity<>(body, headers);

        // 发起请求
        RestTemplate restTemplate = new RestTemplate();
        ResponseEntity<String> resp = restTemplate.postForEntity(asrUrl, request, String.class);
        log.debug("asr接口转发");
        return resp.getBody();
    }
}
