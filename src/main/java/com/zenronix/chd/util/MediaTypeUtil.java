/*
 * Picks a media type for an uploaded file, first from the type the file declares and then from its
 * file name.
 */
package com.zenronix.chd.util;

import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件的媒体类型解析
 */
public final class MediaTypeUtil {

    private MediaTypeUtil() {
    }

    /**
     * 优先取文件自带的类型，其次按文件名后缀推断，都没有时为 application/octet-stream
     */
    public static MediaType resolveAudioContentType(MultipartFile file) {
        if (StringUtils.hasText(file.getContentType())) {
            // A malformed declared type makes parseMediaType throw InvalidMediaTypeException
            // rather than fall back to the file name.
            return MediaType.parseMediaType(file.getContentType());
        }
        // Names with an extension Spring does not know, such as voice.zzq, end at octet-stream;
        // voice.mp3 maps to audio/mpeg.
        return MediaTypeFactory.getMediaType(file.getOriginalFilename()).orElse(MediaType.APPLICATION_OCTET_STREAM);
    }
}
